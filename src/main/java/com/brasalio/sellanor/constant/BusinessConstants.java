/*
 * Gathers business codes, unit labels, date patterns, numeric mode and priority codes, and a fixed
 * locale into one class of static fields. The date patterns follow java.text.SimpleDateFormat
 * syntax, and month names come out in German only where VF_APP_LOCALE is passed in. Most fields
 * are compile-time constants and are inlined into callers. The SOC codes, the auto top-up category
 * and the chat teaser topics are not final, so they can be reassigned at runtime, and all readers
 * share whatever value was set last.
 */
package com.brasalio.sellanor.constant;

import java.util.Locale;

public class BusinessConstants {
    /**
     * The pattern gives a four-digit year, month and day joined by hyphens, a literal T, a 24-hour
     * time, and a numeric zone offset from Z, such as +0100.
     */
    public static final String MCY_DATE_SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    /**
     * The customer-type codes are distinct strings of different lengths: single letters (M, B, I,
     * S), two or three letters (PU, PRE), and the word prepaid. An equality test on any one of
     * them never matches another.
     */
    public static final String KEY_LOGGED_USER_PREPAID = "prepaid";
    public static final String KEY_LOGGED_USER_RED_MEMBER = "M";
    public static final String KEY_LOGGED_USER_POST_PAID_BUSINESS = "B";
    public static final String KEY_LOGGED_USER_POST_PAID_INDIVIDUAL = "I";
    public static final String KEY_LOGGED_USER_POST_PAID_SOHO = "S";
    public static final String KEY_LOGGED_USER_PRE_PAID = "PRE";
    public static final String KEY_LOGGED_USER_PRE_PAID_PU = "PU";

    /**
     * These three SOC codes are not final and can be reassigned. The number inside each code, 15,
     * 25 or 50, equals the matching amount constant below, so an amount can be paired with its
     * code by that number.
     */
    public static String MCY_BANK_CHANGE_SOC_CODE_15 = "CYAUTO15A";
    public static String MCY_BANK_CHANGE_SOC_CODE_25 = "CYAUTO25A";
    public static String MCY_BANK_CHANGE_SOC_CODE_50 = "CYAUTO50A";
    public static final int MCY_AUFLADEN_CHANGE_AMOUNT_FIRST = 15;
    public static final int MCY_AUFLADEN_CHANGE_AMOUNT_SECOND = 25;
    public static final int MCY_AUFLADEN_CHANGE_AMOUNT_THIRD = 50;
    /**
     * The type values are the ints 0 for A and 1 for B.
     */
    public static final int VF_KEY_IXNEBEX_TYPE_B = 1;
    public static final int VF_KEY_IXNEBEX_TYPE_A = 0;
    public static final String MCY_PU_MARKET_SOC_VALUE = "PUA";
    public static String MCY_AUTO_TOP_UP_CATEGORY = "AutoTopUp";

    /**
     * VF_HOME_SMS and VF_SMS are both SMS, and VF_HOME_DATA_MB and VF_MB are both MB. Equality
     * tests cannot tell the members of each pair apart.
     */
    public static final String VF_HOME_SMS = "SMS";
    public static final String VF_HOME_MMS = "MMS";
    public static final String VF_HOME_MIN = "Minuten";
    public static final String VF_HOME_MIN_TRIMMED = "Min";
    public static final String VF_HOME_FLAT = "Flat";
    public static final String VF_HOME_DATA_GB = "GB";
    public static final String VF_HOME_DATA_MB = "MB";


    public static final String VF_NETZ_INFO_INCIDENT_TYPE_INTERNET = "internet";
    public static final String VF_NETZ_INFO_INCIDENT_TYPE_VOICE = "telefonie";

    public static final String VF_NETZ_INFO_MOBILE_TYPE_VOICE = "VOICE";
    public static final String VF_NETZ_INFO_MOBILE_TYPE_INTERNET = "DATA";

    public static final String VF_NETZ_INFO_NETWORK_TYPE_2G = "2G";
    public static final String VF_NETZ_INFO_NETWORK_TYPE_3G = "3G";
    public static final String VF_NETZ_INFO_NETWORK_TYPE_4G = "4G";

    //Chat Teaser
    public static String CHAT_HOME_TOPIC_TEASER = "Home";
    /**
     * The chat teaser topics are not final, so unlike the constants around them they are read at
     * runtime and can be changed by any code.
     */
    public static String CHAT_QUICKCHECK_TOPIC_TEASER = "Quickcheck";
    public static String CHAT_BILL_TOPIC_TEASER = "Rechnung";
    public static String CHAT_KUNDENDATEN_TOPIC_TEASER = "Kundendaten";
    public static String CHAT_TARIF_TOPIC_TEASER = "Vertrag";
    public static String CHAT_AUSLAND_TOPIC_TEASER = "Ausland";
    public static String CHAT_INCIDENT_FIXED_TOPIC_TEASER = "Netzinfo_Fixed";
    public static String CHAT_INCIDENT_MOBILE_TOPIC_TEASER = "Netzinfo";
    public static String CHAT_HELP_TOPIC_TEASER = "Hilfe_Kontakt";
    public static String CHAT_ANGEBOTE_TOPIC_TEASER = "Angebote";
    public static String CHAT_INFO_TOPIC_TEASER = "Info";



    public static final String MVF_KEY_ANGEBOTE_PROLONGATION_DEVICE_NAME = "deviceName";
    public static final String MVF_KEY_ANGEBOTE_PROLONGATION_DEVICE_ARTICLE_NUMBER = "articleNumber";
    public static final String MVF_KEY_ANGEBOTE_PROLONGATION_HARDWARE_PRICE = "hardwarePrice";

    /**
     * yyyyMMdd produces eight digits with no separators. dd. MMMM yyyy writes the full month name,
     * which comes out in German when formatted with VF_APP_LOCALE.
     */
    public static final String MVF_DATE_SERVER_FORMAT = "yyyyMMdd";
    public static final String MVF_DATE_FULL_FORMAT = "dd. MMMM yyyy";
    /**
     * This is a prefix, so a SOC code matches it by startsWith and not by equality.
     */
    public static final String MVF_HIGHSPEED_SOC_CODE_PREFIX = "01REDPL";
    public static final String MVF_NEXT_PHONE_TARIFF_MARKERSOC = "VVLINTMRK";

    /**
     * No mode uses the value 1. Scenario 1 is split into 11 (booked) and 12 (unbooked), while the
     * other scenarios use single digits equal to their scenario number, from 0 to 6.
     */
    public static final int MVF_NEXTPHONE_MODE_SCENARIO0 = 0;
    public static final int MVF_NEXTPHONE_MODE_SCENARIO1_NOTELIGIBALE_FOR_PRROLONGATION_UNBOOKED = 12;
    public static final int MVF_NEXTPHONE_MODE_SCENARIO1_NOTELIGIBALE_FOR_PRROLONGATION_BOOKED = 11;
    public static final int MVF_NEXTPHONE_MODE_SCENARIO2_ELIGIBALE_FOR_PRROLONGATION = 2;
    public static final int MVF_NEXTPHONE_MODE_SCENARIO3_ELIGIBALE_FOR_CONTRACT_NOTNP = 3;
    public static final int MVF_NEXTPHONE_MODE_SCENARIO4_SHOULD_RENEW = 4;
    public static final int MVF_NEXTPHONE_MODE_SCENARIO5_ELIGIBLE_FOR_ADDITIONAL_RUNTIME = 5;
    public static final int MVF_NEXTPHONE_MODE_SCENARIO6_NORMAL_CONTRACT = 6;



    /**
     * Each prolongation type is a distinct three-letter upper-case code.
     */
    public static final String MVF_NEXTPHONE_PROLONGATION_TYPE_INO = "INO";
    public static final String MVF_NEXTPHONE_PROLONGATION_TYPE_NPH = "NPH";

    public static final String MVF_NEXTPHONE_PROLONGATION_TYPE_ART = "ART";
    public static final String MVF_NEXTPHONE_PROLONGATION_TYPE_STD = "STD";
    public static final String MVF_NEXTPHONE_PROLONGATION_TYPE_INL = "INL";


    /**
     * dd.MM.yyyy gives two-digit day and month and a four-digit year, separated by dots.
     * VF_TIME_STAMP_APP_FORMAT orders the same fields as year-month-day with hyphens.
     */
    public static final String VF_DATE_APP_FORMAT = "dd.MM.yyyy";

    public static final String VF_TIME_STAMP_APP_FORMAT = "yyyy-MM-dd";
    public static final Locale VF_APP_LOCALE = Locale.GERMAN;
    /**
     * The delimiter is the three characters -0-. If it is used to split text, a value that itself
     * contains -0- would be cut at that point.
     */
    public static final String VF_BG_DELIMITER = "-0-";
    public static final String VF_EURO_CURRENCY = "€";
    public static final String VF_PERCENTAGE_SIGN = "%";
    public static final String VF_SMS = "SMS";
    public static final String VF_SMS_MMS = "SMS/MMS";
    public static final String VF_MIN = "Min.";

    public static final String VF_UHR = "Uhr";

    public static final String VF_MB = "MB";

    /**
     * MAX minus MIN is 99, so taken inclusively the high-speed band covers 100 priorities, 600 to
     * 699. The separate priority 999 lies outside that band.
     */
    public static final int MVF_TARIF_OPION_PRIO_HIGH_SPEED_MAX = 699;
    public static final int MVF_TARIF_OPION_PRIO_HIGH_SPEED_MIN = 600;
    public static final int MVF_TARIF_OPION_PRIO_JL = 999;

    /**
     * The string is a content type naming HTML with the UTF-8 charset, not a bare encoding name.
     */
    public static final String ENCODING_UTF8_WEBVIEW = "text/html; charset=UTF-8";
}
