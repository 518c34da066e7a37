/*
 * Gathers the app's shared literals in one class: string values (mostly lowercase snake_case
 * identifiers, plus status codes, header-style names and display units), date and number patterns,
 * small int amounts and flags, several nested enums, and empty source-retention annotations. The
 * class has no methods and runs no logic. Other code reads the fields directly, so any behaviour
 * depends on how callers compare or pass these values. Final String and primitive fields are
 * compile-time constants that javac copies into each caller's class file, so changing one takes
 * effect only in classes recompiled afterwards. A few fields are non-final or boxed; those are
 * read at run time as shared static state.
 */
package com.brasalio.sellanor.utils.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Several distinct fields share one value, for example VF_MB and VF_HOME_DATA_MB are both "MB".
 * Java rejects duplicate case labels in a string switch, so two such fields can never be separate
 * cases of the same switch.
 */
public class BusinessConstants {

    /**
     * The DSL-and-cable field holds "vf_dashboard_fixed_number_prefix", wording that differs from
     * its field name. Callers receive that value, not anything derived from the name.
     */
    public static final String VF_DASHBOARD_MOBILE_NUMBER_PREFIX = "vf_dashboard_mobile_number_prefix";
    public static final String VF_DASHBOARD_DSL_AND_KABEL_NUMBER_PREFIX = "vf_dashboard_fixed_number_prefix";
    /**
     * The mobile type values are upper-case codes ("VOICE", "DATA"), while the incident types at
     * the end of this group are lower-case words. A value from one set therefore never equals its
     * counterpart in the other under equals().
     */
    public static final String VF_NETZ_INFO_MOBILE_TYPE_VOICE = "VOICE";
    public static final String VF_NETZ_INFO_MOBILE_TYPE_INTERNET = "DATA";
    /**
     * The network generation labels are two-character strings with an upper-case G, and equals()
     * treats "4g" and "4G" as different.
     */
    public static final String VF_NETZ_INFO_NETWORK_TYPE_4G = "4G";
    public static final String VF_NETZ_INFO_NETWORK_TYPE_3G = "3G";
    public static final String VF_NETZ_INFO_NETWORK_TYPE_2G = "2G";
    public static final String VF_NETZ_INFO_INCIDENT_TYPE_VOICE = "telefonie";
    public static final String VF_NETZ_INFO_INCIDENT_TYPE_INTERNET = "internet";

    /**
     * A final boolean is a compile-time constant whose value is copied into callers when they are
     * compiled, so flipping it needs every dependent class rebuilt.
     */
    public static final boolean VF_SIM_SWAP_WAVE_CHARGE_INDICATOR = true;

    /**
     * Each flow key's value is the same text as its field name.
     */
    public static final String KEY_RED_PLUS_FLOW = "RED_PLUS_FLOW";
    public static final String KEY_HUNDRED_MB_FLOW = "HUNDRED_MB_FLOW";
    public static final String KEY_HOME_FLOW = "HOME_FLOW";
    public static final String KEY_LOGIN_FLOW = "LOGIN_FLOW";
    public static final String KEY_TARIFF_FLOW = "TARIFF_FLOW";

    /**
     * Both scheme values include the "://" separator, so a startsWith test with them matches only
     * complete scheme prefixes. The portal entry below is an https address rather than a custom
     * scheme.
     */
    public static final String MCY_SCHEME_APP_LINKS = "mcy://";
    public static final String MVF_SCHEME_APP_LINKS = "mvf://";
    public static final String MVF_SCHEME_APP_PORTAL_LINKS = "https://www.carrier.example/selfcare/app";

    /**
     * These are two distinct int modes, 0 and 1. The field named mode further down holds the
     * string "mode", not one of these ints.
     */
    public static final int SETTINGS_MODE = 0;
    public static final int ON_BOARDING_MODE = 1;

    /**
     * These field names use mixed case instead of upper-case constant style, and each value
     * repeats its field name exactly.
     */
    public static final String Audience = "Audience";
    public static final String Analytics = "Analytics";
    public static final String Angebote = "Angebote";

    public static final String VF_FIXEDNET_LOGIN_TAB_NAME = "vf_dsl_login_welcome";
    public static final String VF_FIXEDNET_LOGIN_TAB_TITLE = "vf_dsl_login_title";
    public static final String VF_MOBILE_LOGIN_TAB_NAME = "vf_mobile_login_welcome";

    /**
     * These are unit labels kept as plain text. "Minuten", "Min" and the later VF_MIN "Min." are
     * three different strings, so trimming a word or adding a dot changes which one a comparison
     * matches.
     */
    public static final String VF_HOME_DATA_MB = "MB";
    public static final String VF_HOME_DATA_GB = "GB";
    public static final String VF_HOME_MIN = "Minuten";
    public static final String VF_HOME_MIN_TRIMMED = "Min";
    public static final String VF_HOME_SMS = "SMS";
    public static final String VF_HOME_MMS = "MMS";
    public static final String VF_HOME_FLAT = "Flat";
    public static final String REF_DATA_INDICATOR = "ref-data-indicator";

    public static final String VF_ANGEBOTE_ON = "vf_angebote_on";
    public static final String VF_ANGEBOTE_OFF = "vf_angebote_off";
    /**
     * Repeats the "MB" held by VF_HOME_DATA_MB; "Min." here differs from VF_HOME_MIN_TRIMMED by
     * the trailing dot.
     */
    public static final String VF_MB = "MB";
    public static final String VF_MIN = "Min.";
    /**
     * "umdid" appears here, again as KEY_UMDID and again inside MVF_EXCEPT_KEYS; editing one does
     * not update the others. SET_COOKIE_KEY is lower case, and HTTP header names are
     * case-insensitive, so catching "Set-Cookie" needs a case-insensitive comparison.
     */
    public static final String UMDID_COOKIE_KEY = "umdid";
    public static final String SET_COOKIE_KEY = "set-cookie";

    /**
     * "UCM" here is the same string as KEY_LOGGED_USER_UCM, while "CALLYA" has no counterpart
     * among the logged-user values.
     */
    public static final String SUBSCRIBER_TYPE = "subscrType";
    public static final String SUBSCRIBER_TYPE_CALLYA = "CALLYA";
    public static final String SUBSCRIBER_TYPE_UCM = "UCM";

    public static final String VF_TYPE = "type";
    public static final String VF_TYPE_MOBILE = "mobile";
    public static final String VF_MSIDN = "msisdn";
    /**
     * These three values are the names used above with a leading '&'. "&msisdn" and "msisdn" never
     * compare equal, so the prefixed and bare forms are not interchangeable.
     */
    public static final String VF_USER_MSISDN = "&msisdn";
    public static final String VF_USER_TYPE = "&type";
    public static final String VF_USER_EMAIL = "&email";
    /**
     * This is an int character count. A 10-character input sits exactly at this value, so whether
     * it passes depends on the comparison operator used at the call site.
     */
    public static final int VF_MIN_MSISDN_LENGTH = 10;

    public static final String IS_FROM_COLLAPSED_VIEW_FROM_PERMISSION_ADAPTER = "IS_FROM_COLLAPSED_VIEW_FROM_PERMISSION_ADAPTER";
    public static final String IS_FROM_EXPANDED_VIEW_FROM_PERMISSION_ADAPTER = "IS_FROM_EXPANDED_VIEW_FROM_PERMISSION_ADAPTER";
    public static final String FROM_ONBOARDING_PERMISSIONS_SCREEN = "fromOnBoardingPermissionsScreen";

    public static final String INFO_VERSIONCODE = "info_versioncode";

    public static final String VF_ACCOUNT_ID = "accountId";

    /**
     * In DecimalFormat pattern syntax, "#0.00" forces at least one integer digit and exactly two
     * fraction digits. With a dot-decimal locale, 7 becomes "7.00" and 0.5 becomes "0.50". Under
     * VF_APP_LOCALE's German symbols the separator is a comma, giving "7,00", the same shape as
     * ZERO_PRICE.
     */
    public static final String MCY_CURRENCY_FORMAT_PRICE = "#0.00";
    /**
     * These use the SimpleDateFormat / DateTimeFormatter letters: MM is month, mm is minutes and
     * HH is a 0-23 hour. The ISO pattern quotes the T as a literal and stops at seconds with no
     * zone or fraction letters, so SimpleDateFormat.parse(String) ignores trailing text such as an
     * offset, while DateTimeFormatter rejects it. MVF_DATE_SERVER_FORMAT has no separators and
     * reads exactly eight digits, year first. The app timestamp pattern differs from the ISO one
     * only by a space in place of the T.
     */
    public static final String VF_NILL_DATE_FORMAT = "yyyy-MM-dd";
    public static final String VF_DATE_TIME_STAMP_ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String MVF_DATE_SERVER_FORMAT = "yyyyMMdd";
    public static final String VF_DATE_TIME_STAMP_APP_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String VF_UHR = "Uhr";


    /**
     * The three MCY_ entries form a title, subtitle and button set; the two MVF_ entries that
     * follow form a title and subtitle pair.
     */
    public static final String MCY_QUICK_CHECK_DATA_ADD_ON_BUTTON = "mcy_quick_check_data_add_on_button";
    public static final String MCY_QUICK_CHECK_DATA_ADD_ON_SUBTITLE = "mcy_quick_check_data_add_on_subtitle";
    public static final String MCY_QUICK_CHECK_DATA_ADD_ON_TITLE = "mcy_quick_check_data_add_on_title";
    public static final String MVF_QUICK_CHECK_DATA_REQUEST_TITLE = "mvf_quick_check_data_request_title";

    public static final String MVF_QUICK_CHECK_DATA_REQUEST_SUBTITLE = "mvf_quick_check_data_request_subtitle";

    public static final String VF_SIM_NUMBER = "sim_number";
    /**
     * This is a display string containing a space and a unit, not a number, so parsing it as a
     * number fails.
     */
    public static final String VALUE_OF_USED_IN_CASE_NULL = "0 MB";

    /**
     * The value contains a comma decimal separator and the euro sign. The non-ASCII "€" here and
     * in the currency fields below decodes correctly only if javac reads this file in the encoding
     * it was saved in.
     */
    public static final String ZERO_PRICE = "0,00 €";

    public static final String VF_AUFLADEN_VALUE = "product";

    /**
     * This lower-case status reappears as EXPIRED_BACKEND_STATE. VF_Consumption_REMAINING and
     * GIGA_LIVE are plain lower-case words as well.
     */
    public static final String MCY_EXPIRED_PACKAGE_STATUS = "expired";
    public static final String VF_Consumption_REMAINING = "remaining";
    public static final String GIGA_LIVE = "gigalive";

    /**
     * The cycle units are lower-case singular nouns, so a plural such as "days" or an upper-case
     * "DAY" matches none of them.
     */
    public static final String CYCLE_UNIT_YEAR = "year";
    public static final String CYCLE_UNIT_HOUR = "hour";
    public static final String CYCLE_UNIT_DAY = "day";
    public static final String CYCLE_UNIT_WEEK = "week";
    public static final String CYCLE_UNIT_MONTH = "month";
    public static final String CYCLE_UNIT_MINUTE = "minute";
    public static final String CYCLE_UNIT_SECOND = "second";
    /**
     * The consumption keys use camelCase values, unlike the snake_case values elsewhere.
     * VF_Consumption_INACTIVE_PREFIX holds "inActiveValue", the same string as
     * MCY_PAC_INACTIVE_VALUE.
     */
    public static final String VF_Consumption_DAYS_REMAINING_SUFFIX = "daysRemainingSuffix";
    public static final String VF_Consumption_DAY_REMAINING_SUFFIX = "dayRemainingSuffix";
    public static final String VF_Consumption_ONE_DAY_REMAINING = "daysRemainingOneDay";
    public static final String VF_Consumption_HOUR_REMAINING_SUFFIX = "hourRemainingSuffix";
    public static final String VF_Consumption_HOURS_REMAINING_SUFFIX = "hoursRemainingSuffix";
    public static final String VF_Consumption_INACTIVE_PREFIX = "inActiveValue";
    public static final String VF_Consumption_FLAT_PREFIX = "flatPrefix";

    /**
     * The button and settings values begin with "vf_poop_" rather than the
     * "vf_data_protection_landing_" stem of the three entries above, so searching for the stem
     * misses them.
     */
    public static final String VF_DATA_PROTECTION_LANDING_TITLE = "vf_data_protection_landing_title";
    public static final String VF_DATA_PROTECTION_LANDING_SUBTITLE = "vf_data_protection_landing_subtitle";
    public static final String VF_DATA_PROTECTION_LANDING_SUBLINE = "vf_data_protection_landing_subline";
    public static final String VF_DATA_PROTECTION_LANDING_BTN = "vf_poop_accept_and_continue";
    public static final String VF_DATA_PROTECTION_LANDING_SETTINGS = "vf_poop_data_protection_settings";
    /**
     * These are single-character symbols; VF_EURO_CURRENCY and EURO_CURRENCY_UNIT hold the same
     * "€".
     */
    public static final String VF_EURO_CURRENCY = "€";
    public static final String VF_PERCENTAGE_SIGN = "%";
    public static final String VF_DOLLAR = "$";
    /**
     * A one-character "+" value, unlike the hyphenated lower-case key names that follow it.
     */
    public static final String MVF_VALUE_SALES_ORDER_COMPANY_FIRST_NAME = "+";
    public static final String MVF_KEY_SALES_ORDER_ID = "order-id";
    public static final String MVF_KEY_SALES_ORDER_SUBSCRIPTION_ID = "subscription-id";
    public static final String MVF_KEY_SALES_ORDER_POST_CODE = "post-code";
    public static final String MVF_KEY_SALES_ORDER_FAMILY_NAME = "family-name";
    public static final String MVF_KEY_SALES_ORDER_FIRST_NAME = "first-name";

    /**
     * The data-push keys cover a confirmation step (title, message, cancel and accept buttons) and
     * a success step (message, ok text and title).
     */
    public static final String MVF_KEY_DATA_PUSH_TITLE = "vf_data_push_confirmation_title";
    public static final String MVF_KEY_DATA_PUSH_CONFIRMATION = "vf_data_push_confirmation_message";
    public static final String MVF_KEY_DATA_PUSH_CANCEL_BTN = "vf_data_push_confirmation_cancel_btn";
    public static final String MVF_KEY_DATA_PUSH_ACCEPT_BTN = "vf_data_push_confirmation_accept_btn";
    public static final String MVF_KEY_DATA_PUSH_SUCCESS = "vf_data_push_success_message";
    public static final String MVF_KEY_DATA_PUSH_SUCCESS_OK_TEXT = "vf_data_push_success_message_ok_text";
    public static final String MVF_KEY_DATA_PUSH_SUCCESS_TITLE = "vf_data_push_success_message_title";
    /**
     * "vf_package_one_day_remaining" is distinct from VF_Consumption_ONE_DAY_REMAINING's
     * "daysRemainingOneDay", and the start/end prefixes here differ from the camelCase tile
     * prefixes declared later.
     */
    public static final String MVF_PACKAGE_ONE_DAY_REMAINING = "vf_package_one_day_remaining";
    public static final String VF_PACKAGE_START_DATE_PREFIX = "vf_package_start_date_prefix";
    public static final String VF_PACKAGE_END_DATE_PREFIX = "vf_package_end_date_prefix";
    /**
     * The top-up amounts are whole ints. The ordinal words in the names do not follow the numbers
     * (FIRST 15, SECOND 25, THIRD 50), and 80 and 5 sit between and after them, so any list of
     * them should be ordered by value, not by field name.
     */
    public static final int MCY_AUFLADEN_CHANGE_AMOUNT_FIRST = 15;
    public static final int MCY_AUFLADEN_CHANGE_AMOUNT_SECOND= 25;
    public static final int MCY_AUFLADEN_CHANGE_AMOUNT_EIGHTY = 80;
    public static final int MCY_AUFLADEN_CHANGE_AMOUNT_THIRD = 50;
    public static final int MCY_AUFLADEN_CHANGE_AMOUNT_FIVE = 5;

    @Retention(RetentionPolicy.SOURCE)
    public @interface AufladenOnlineValues {

    }

    /**
     * Each SO_ value spells its own field name exactly.
     */
    public static final String SO_SS = "SO_SS";


    public static final String SO_118X = "SO_118X";
    public static final String SO_180X = "SO_180X";

    public static final String SO_PSMS = "SO_PSMS";
    public static final String SO_PSN = "SO_PSN";

    public static final String SO_SO = "SO_SO";
    public static final String SO_PTELSN = "SO_PTELSN";

    public static final String SO_PTELKW = "SO_PTELKW";

    /**
     * These are four distinct ints running from 1 through 4; none of them is 0.
     */
    public static final int SALES_ORDERS_SUBSCRIBER = 1;
    public static final int SALES_ORDERS_SOHO_BUSINESS_ONLINE_SHOP = 2;
    public static final int SALES_ORDERS_INDIVIDUAL_ONLINE_SHOP =3;
    public static final int SALES_ORDERS_VODAFONE_SHOP = 4;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SalesOrderRequestStatus {

    }

    /**
     * The Callya digital keys come in label, button text and banner triples for the no-bank,
     * below-20-euro and paused states. The booked-inactive state between them has a banner key
     * only.
     */
    public static final String CALLYA_DIGITAL_NO_BANK_REGISTERED_LABEL = "mcy_callya_digital_tariff_details_no_bank_registered_label";
    public static final String CALLYA_DIGITAL_NO_BANK_REGISTERED_BUTTON_TEXT_KEY = "mcy_callya_digital_tariff_details_no_bank_registered_button_text";
    public static final String CALLYA_DIGITAL_NO_BANK_REGISTERED_BANNER = "mcy_callya_digital_tariff_details_no_bank_registered_banner";

    public static final String CALLYA_DIGITAL_TOPUP_LESS_THAN_20_EURO_LABEL = "mcy_callya_digital_tariff_details_topup_less_than_20_euro_label";
    public static final String CALLYA_DIGITAL_TOPUP_LESS_THAN_20_EURO_BUTTON_TEXT_KEY = "mcy_callya_digital_tariff_details_topup_less_than_20_euro_button_text";
    public static final String CALLYA_DIGITAL_TOPUP_LESS_THAN_20_EURO_BANNER = "mcy_callya_digital_tariff_details_topup_less_than_20_euro_banner";

    public static final String CALLYA_DIGITAL_BOOKED_INACTIVE_BANNER_KEY = "mcy_callya_digital_tariff_details_booked_inactive";

    public static final String CALLYA_DIGITAL_TOPUP_PAUSED_LABEL = "mcy_callya_digital_tariff_details_topup_paused_label";
    public static final String CALLYA_DIGITAL_TOPUP_PAUSED_BUTTON_TEXT_KEY = "mcy_callya_digital_tariff_details_topup_paused_button_text";
    public static final String CALLYA_DIGITAL_TOPUP_PAUSED_BANNER = "mcy_callya_digital_tariff_details_topup_paused_banner";

    /**
     * "M3PBARR7" starts with "M3PBARR", so a startsWith("M3PBARR") test matches both codes; only
     * equals() tells them apart.
     */
    public static final String MVF_DEACTIVATE_ALL_PAYMENT_SUBSCRIPTION_M3PBARR_CODE = "M3PBARR";
    public static final String MVF_ACTIVATE_ONE_OFF_PAYMENT_SUBSCRIPTION_M3PBARR7_CODE = "M3PBARR7";

    /**
     * This defect code, "BN", differs from MCY_SIM_SWAP_REASON_DEFECT ("BG") further down; the two
     * values are not interchangeable.
     */
    public static final String MVF_SIM_SWAP_REASON_DEFECT = "BN";

    public static final String MVF_SIM_SWAP_INSTRUCTION_DESCRIPTION = "mvf_sim_swap_instruction_html_android";

    /**
     * The market values are short upper-case codes, while KEY_MARKET_CODE and KEY_UMDID are
     * lower-case key names.
     */
    public static final String MCY_MMO_MARKET_SOC_VALUE = "MMO";

    public static final String MCY_PU_MARKET_SOC_VALUE = "PUA";

    public static final String VALUE_MARKET_CODE_MMC = "MMC";

    public static final String KEY_MARKET_CODE = "market-code";
    public static final String KEY_UMDID = "umdid";

    public static final String MVF_MINT_TOKEN = "mint";
    public static final String MVF_MINT_SSO_TOKEN = "mint-sso-token";
    public static final String MVF_MINT_SESSION_ID = "mint-session-id";

    /**
     * The three-character delimiter contains no regex metacharacters, so String.split("-0-")
     * splits on it literally: "a-0-b" yields ["a", "b"].
     */
    public static final String VF_BG_DELIMITER = "-0-";

    /**
     * "cancelled" is also CANCELLED_BACKEND_STATE and KEY_ENJOY_MORE_CANCELLED. Likewise,
     * "sleeping" two fields down is also SLEEPING_BACKEND_STATE and INACTIVE.
     */
    public static final String MCY_CANCELLED_PACKAGE_STATUS = "cancelled";

    public static final String MCY_SLEEPING_PACKAGE_STATUS = "sleeping";

    /**
     * Holds the same value as VF_INFO_SEND_CUSTOMER_DATA declared further down.
     */
    public static final String SENDING_CUSTOMER_DATA = "vf_info_send_customer_data";

    public static final String VF_SMS_MMS = "SMS/MMS";
    public static final String MVF_USER_CUSTOMER_PASSWORD = "customer_password";
    public static final String MVF_CUSTOMER_PASSWORD_NOT_ELIGIBLE = "mvf_customerpassword_store_password_label";
    public static final String MVF_CUSTOMER_PASSWORD_ELIGIBLE = "vf_info_login_customer_password";
    /**
     * Eight title keys and eight matching description keys follow the form
     * "vf_ixnebex_security_item" + n + "_title" or "_description", for n from 1 to 8. For example,
     * "vf_ixnebex_security_item" + 3 + "_title" equals MVF_IXNEBEX_SECURITY_ITEM3_TITLE. The
     * values start with "vf_" even though the field names start with MVF_.
     */
    public static final String MVF_IXNEBEX_SECURITY_ITEM1_TITLE = "vf_ixnebex_security_item1_title";
    public static final String MVF_IXNEBEX_SECURITY_ITEM2_TITLE = "vf_ixnebex_security_item2_title";
    public static final String MVF_IXNEBEX_SECURITY_ITEM3_TITLE = "vf_ixnebex_security_item3_title";
    public static final String MVF_IXNEBEX_SECURITY_ITEM4_TITLE = "vf_ixnebex_security_item4_title";
    public static final String MVF_IXNEBEX_SECURITY_ITEM5_TITLE = "vf_ixnebex_security_item5_title";
    public static final String MVF_IXNEBEX_SECURITY_ITEM6_TITLE = "vf_ixnebex_security_item6_title";
    public static final String MVF_IXNEBEX_SECURITY_ITEM7_TITLE = "vf_ixnebex_security_item7_title";
    public static final String MVF_IXNEBEX_SECURITY_ITEM8_TITLE = "vf_ixnebex_security_item8_title";

    public static final String MVF_IXNEBEX_SECURITY_ITEM1_DESC = "vf_ixnebex_security_item1_description";
    public static final String MVF_IXNEBEX_SECURITY_ITEM2_DESC = "vf_ixnebex_security_item2_description";
    public static final String MVF_IXNEBEX_SECURITY_ITEM3_DESC = "vf_ixnebex_security_item3_description";
    public static final String MVF_IXNEBEX_SECURITY_ITEM4_DESC = "vf_ixnebex_security_item4_description";
    public static final String MVF_IXNEBEX_SECURITY_ITEM5_DESC = "vf_ixnebex_security_item5_description";
    public static final String MVF_IXNEBEX_SECURITY_ITEM6_DESC = "vf_ixnebex_security_item6_description";
    public static final String MVF_IXNEBEX_SECURITY_ITEM7_DESC = "vf_ixnebex_security_item7_description";
    public static final String MVF_IXNEBEX_SECURITY_ITEM8_DESC = "vf_ixnebex_security_item8_description";

    public static final String MAY_PAC_TARIFF_KEY = "tariffKey";

    /**
     * "esim" both contains and ends with "sim", so contains("sim") or endsWith("sim") matches both
     * formats; only equals() distinguishes them.
     */
    public static final String VF_SIM_FORMAT = "sim_format";
    public static final String VF_SIM_FORMAT_ESIM = "esim";
    public static final String VF_SIM_FORMAT_SIM = "sim";
    /**
     * The swap reasons are two-letter upper-case codes, and an equals() comparison with them is
     * case-sensitive.
     */
    public static final String VF_SIM_SWAP_REASON_NEW_DEVICE = "TU";
    public static final String VF_SIM_SWAP_REASON_LOST_STOLEN = "VE";
    public static final String VF_SIM_SWAP_REASON = "sim_swap_reason";

    public static final String IS_USER_ACCEPT_CONSENT = "accept_consent";
    public static final String VF_BACK_LABEL_TEXT = "vf_back_label_text";
    /**
     * Holds the same "yyyy-MM-dd" pattern as VF_NILL_DATE_FORMAT.
     */
    public static final String VF_TIME_STAMP_APP_FORMAT = "yyyy-MM-dd";

    /**
     * The prefix is four characters including the colon. A startsWith test with it is
     * case-sensitive, so "lpa:" does not match.
     */
    public static final String VF_SIM_LPA_PREFIX = "LPA:";
    public static final String VF_SIM_SERIAL = "serial-number";
    /**
     * The address type and method are single upper-case letters, compared exactly like the other
     * codes.
     */
    public static final String VF_SIM_SWAP_ADDRESS_TYPE = "U";
    public static final String VF_SIM_SWAP_METHOD  = "P";

    /**
     * The permission codes "ADV" and "DEV" are upper case, while the title keys are lower
     * snake_case ending in the same two words in lower case.
     */
    public static final String VF_BEW_VERSION = "V";
    public static final String VF_BEW_TITLE_DEV = "vf_bew_title_dev";
    public static final String VF_BEW_TITLE_ADV = "vf_bew_title_adv";
    public static final String VF_BEW_FOOTER_TEXT = "vf_bew_footer_text";
    public static final String BEW_ADV_PERMISSION = "ADV";
    public static final String BEW_DEV_PERMISSION = "DEV";

    /**
     * The icon and business-hint values are camelCase, matching the other VF_Consumption_ entries
     * rather than the snake_case keys.
     */
    public static final String VF_Consumption_ICON_VOICE = "iconVoice";
    public static final String VF_Consumption_ICON_SMS = "iconSMS";
    public static final String VF_Consumption_ICON_MMS = "iconMMS";
    public static final String VF_Consumption_ICON_MB = "iconMB";
    public static final String VF_Consumption_ICON_OTHER = "iconOther";
    public static final String VF_Consumption_BUSINESS_HINT_DATA_REQUEST = "callToActionRequestMoreData";
    public static final String VF_Consumption_BUSINESS_HINT_SPEED_BUCKET = "callToActionSpeedbucket";
    public static final String VF_Consumption_BUSINESS_HINT_GIGA_DEPOT = "callToActionGigaDepot";
    public static final String VF_Consumption_USED_SUFFIX = "usedSuffix";

    /**
     * Both fields hold "acn", so they are the same string despite their different names.
     */
    public static final String DSL_ACCOUNT_NAME = "acn";
    public static final String MVF_DSL_ACCOUNT_NUMBER = "acn";

    /**
     * The trace name is lower case and hyphenated.
     */
    public static final String SMAPI_TRACE_ID  = "vf-trace-transaction-id";

    /**
     * The history codes are upper-case strings of three or four letters. The PYM_ group below is a
     * second set, and its "DD" also equals VALUE_MODE_OF_PAYMENT.
     */
    public static final String MCY_TOPUP_HISTORY_CODE_ADJ = "ADJ";
    public static final String MCY_TOPUP_HISTORY_CODE_BTR = "BTR";
    public static final String MCY_TOPUP_HISTORY_CODE_FNTT = "FNTT";
    public static final String MCY_TOPUP_HISTORY_CODE_PYM = "PYM";
    public static final String MCY_TOPUP_HISTORY_CODE_VCI = "VCI";
    public static final String MCY_TOPUP_HISTORY_CODE_VCH = "VCH";

    public static final String MCY_TOPUP_HISTORY_PYM_PSP = "PSP";
    public static final String MCY_TOPUP_HISTORY_PYM_ATOP = "ATOP";
    public static final String MCY_TOPUP_HISTORY_PYM_DD = "DD";
    public static final String MCY_TOPUP_HISTORY_PYM_TC = "TC";

    public static final String MCY_TOPUP_HISTORY_PYM_ATM = "ATM";

    public static final String MCY_TOPUP_HISTORY_PYM_CA = "CA";

    @Retention(RetentionPolicy.SOURCE)
    public @interface McyTopupHistoryPYMCodes {

    }


    /**
     * The three customer-password values share the stem "vf_info_remove_customer_passowrd_",
     * including the subtitle, whose field name is spelled differently. Lookups go by the value, so
     * renaming a field never changes what it matches.
     */
    public static final String VF_INFO_REMOVE_CUSTOMER_PASSOWRD_BUTTON = "vf_info_remove_customer_passowrd_button";
    public static final String VF_INFO_REMOVE_CUSTOMER_PASSOWRD_DESCRIPTION = "vf_info_remove_customer_passowrd_description";
    public static final String VF_INFO_REMOVE_CUSTOMER_PASSWORD_SUBTITLE = "vf_info_remove_customer_passowrd_subtitle";
    public static final String MVF_INFO_REMOVE_FINGER_PRINT_BUTTON = "mvf_info_remove_finger_print_button";
    public static final String MVF_INFO_REMOVE_FINGER_PRINT_DESCRIPTION = "mvf_info_remove_finger_print_description";
    public static final String MVF_INFO_REMOVE_FINGER_PRINT_SUBTITLE = "mvf_info_remove_finger_print_subtitle";
    public static final String MVF_INFO_REMOVE_FINGER_PRINT_TITLE = "mvf_info_remove_finger_print_title";
    /**
     * Holds the same value as SENDING_CUSTOMER_DATA.
     */
    public static final String VF_INFO_SEND_CUSTOMER_DATA = "vf_info_send_customer_data";

    /**
     * Several values differ from their field names: VF_INFO_TITLE holds "vf_title_page_info",
     * VF_INFO_LANDING_PAGE_TITLE holds "vf_info_title" and VF_INFO_IMPRESSUM holds
     * "vf_info_imprint". Search by the value when tracing a text.
     */
    public static final String VF_INFO = "vf_info";
    public static final String VF_INFO_TITLE = "vf_title_page_info";
    public static final String VF_INFO_LANDING_PAGE_TITLE = "vf_info_title";
    public static final String VF_INFO_IMPRESSUM = "vf_info_imprint";
    public static final String VF_INFO_LOGOUT = "vf_info_logout";
    public static final String VF_INFO_OMNITURE = "vf_info_omniture";
    public static final String VF_INFO_PUSH = "vf_info_push";
    public static final String VF_INFO_PUSH_SUBTITLE = "vf_info_push_subtitle";
    public static final String VF_INFO_USAGE_DATA = "vf_info_usage_data";
    public static final String VF_BLOCK_SETTINGS = "vf_block_settings_title";
    public static final String VF_DATEN_FUR_TATEN = "vf_daten_fur_taten";
    public static final String MVF_ROAMING_OPTIONS_TERMS_OF_USE = "vf_info_terms_of_use";

    /**
     * VF_HELP_NET_PERFORM_CLICKCELL holds an ixnebex key rather than one built from its own field
     * name.
     */
    public static final String VF_HELP_APP_USAGE_CLICKCELL = "vf_help_app_usage_clickcell";
    public static final String VF_HELP_BEW_PERMISSION_CLICKCELL = "vf_help_bew_permission_clickcell";
    public static final String VF_HELP_NET_PERFORM_CLICKCELL = "vf_help_ixnebex_clickcell";

    /**
     * These values begin with "vf_help_" even though the field names start with VF_INFO_.
     */
    public static final String VF_INFO_BEW_SETTING_PERMISSION_TITLE = "vf_help_bew_permission_title";
    public static final String VF_INFO_BEW_SETTING_DESCRIPTION = "vf_help_bew_permission_description";
    public static final String VF_INFO_BEW_SETTING_PERMISSION_ADV_DESCRIPTION = "vf_help_bew_permission_adv_description";
    public static final String VF_INFO_BEW_SETTING_PERMISSION_DEV_DESCRIPTION = "vf_help_bew_permission_dev_description";
    public static final String VF_INFO_BEW_SETTING_PERMISSION_PDX_DESCRIPTION = "vf_help_bew_permission_pdx_description";

    public static final String VF_NEW_WIFI_LOGOUT_BUTTON = "vf_new_wifi_logout_button";
    public static final String VF_NEW_WIFI_LOGOUT_DESCRIPTION_PARAGRAPH = "vf_new_wifi_logout_description_paragraph";
    public static final String VF_NEW_WIFI_LOGOUT_DESCRIPTION_PARAGRAPH2 = "vf_new_wifi_logout_second_description_paragraph";

    /**
     * Each on/off pair consists of separate strings, and VF_ONLINE_MARKETING_COOKIES, without a
     * suffix, is a third distinct value.
     */
    public static final String VF_PERFORMANCE_COOKIES_ON = "vf_performance_cookies_on";
    public static final String VF_PERFORMANCE_COOKIES_OFF = "vf_performance_cookies_off";
    public static final String VF_ONLINE_MARKETING_COOKIES = "vf_online_marketing_cookies";
    public static final String VF_ONLINE_MARKETING_COOKIES_ON = "vf_online_marketing_cookies_on";
    public static final String VF_ONLINE_MARKETING_COOKIES_OFF = "vf_online_marketing_cookies_off";

    public static final String VF_INFO_BEW_TEXT_SETTING = "vf_info_bew_text";
    public static final String VF_INFO_BEW_ADVICE_CONSENT_SUBTITLE = "vf_help_bew_advice_consent_subtitle";
    public static final String VF_INFO_BEW_ADVICE_CONSENT_TITLE = "vf_help_bew_advice_consent_title";
    /**
     * Unlike its neighbours, this value has no "vf_" prefix.
     */
    public static final String VF_NETZFEEDBACK_OUTSIDE_GERMANY_ERROR_MSG = "network_feedback_outside_germany_error_message";
    /**
     * This is a non-static inner class whose fields are reached as
     * BusinessConstants.OnBoardingCookiesStepTexts.X without any instance. Before Java 16, an
     * inner class may declare only static fields that are compile-time constants. Adding a
     * non-constant static field here would therefore not compile on older source levels unless the
     * class is made static. Creating an instance would need an enclosing BusinessConstants
     * instance.
     */
    public class OnBoardingCookiesStepTexts {
        public static final String ON_BOARDING_BEW_STEP_LABEL = "on_boarding_bew_step_label";
        public static final String ON_BOARDING_BEW_STEP_SUBTITLE = "on_boarding_bew_step_subtitle";
        public static final String ON_BOARDING_BEW_STEP_DESCRIPTION = "on_boarding_bew_step_description";

        public static final String ON_BOARDING_OS_STEP_LABEL = "on_boarding_os_step_label";
        public static final String ON_BOARDING_MARKETING_BOTTOM_COLLAPSED_BUTTON_LABEL = "on_boarding_marketing_bottom_collapsed_button_label";
        public static final String ON_BOARDING_MARKETING_BOTTOM_EXPAND_BUTTON_LABEL = "on_boarding_marketing_bottom_expand_button_label";
        public static final String ON_BOARDING_MARKETING_STEP_LABEL = "on_boarding_marketing_step_label";
        public static final String ON_BOARDING_MARKETING_STEP_DESCRIPTION = "on_boarding_marketing_step_description";
        public static final String ON_BOARDING_MARKETING_STEP_SUB_DESCRIPTION = "on_boarding_marketing_step_sub_description";
        public static final String ON_BOARDING_MARKETING_LIST_TITLE = "on_boarding_marketing_list_title";
        public static final String ON_BOARDING_MARKETING_STEP_SUB_TITLE = "on_boarding_marketing_step_sub_title";
        public static final String ON_BOARDING_MARKETING_LIST_SUB_TITLE = "on_boarding_marketing_list_sub_title";
        public static final String ON_BOARDING_COLLAPSED_SUBMIT_BUTTON_TEXT = "on_boarding_collapsed_submit_button_text";
        public static final String ON_BOARDING_EXPANDED_SUBMIT_BUTTON_TEXT = "on_boarding_expanded_submit_button_text";
        public static final String ON_BOARDING_FIRST_STEP1_LABEL = "on_boarding_first_step1_label";
        public static final String ON_BOARDING_SUBMIT_BUTTON_LABEL = "on_boarding_submit_button_label";
        public static final String ON_BOARDING_DATA_PROTECTION_BUTTON_LABEL = "on_boarding_data_protection_button_label";
        /**
         * "on_boarding_Hello" keeps an upper-case H, so a lower-cased lookup would not match.
         */
        public static final String ON_BOARDING_HELLO = "on_boarding_Hello";
        public static final String ON_BOARDING_WELCOME_MESSAGE = "on_boarding_welcome_message";

    }

    public static final String MCY_UNLIMITED_PACKAGE_TYPE = "unlimited";

    /**
     * The enum constants are lower case, so name() returns "monthly". valueOf is case-sensitive,
     * which means valueOf("Monthly") throws IllegalArgumentException. ordinal() follows
     * declaration order (monthly 0, daily 1, weekly 2), so reordering the constants changes any
     * stored ordinal.
     */
    public enum tariffDuration {
        monthly, daily, weekly
    }

    /**
     * These are camelCase state values; "inActiveValue" doubles as VF_Consumption_INACTIVE_PREFIX.
     */
    public static final String MCY_PAC_ACTIVE_VALUE = "activeValue";
    public static final String MCY_PAC_INACTIVE_VALUE = "inActiveValue";
    public static final String MCY_PAC_NEARLY_INACTIVE_VALUE = "nearlyInActiveValue";
    public static final String MCY_PAC_OPTIONEN_KEY = "tariffOptionKey";

    /**
     * These five fields are static but not final. They are not inlined into callers but read at
     * run time, and any code can reassign them, changing the value for the whole process. Each
     * code's digits match the amount in its field name, for example "CYAUTO15A" for 15.
     */
    public static String MCY_BANK_CHANGE_SOC_CODE_15 = "CYAUTO15A";
    public static String MCY_BANK_CHANGE_SOC_CODE_20 = "CYAUTO20A";
    public static String MCY_BANK_CHANGE_SOC_CODE_25 = "CYAUTO25A";
    public static String MCY_BANK_CHANGE_SOC_CODE_50 = "CYAUTO50A";
    public static String MCY_AUTO_TOP_UP_CATEGORY = "AutoTopUp";

    public static final String EURO_CURRENCY_UNIT = "€";

    public static final String HOTLINE_NUMBER = "01720000000";
    public static final String ORDER_SIM_NUMBER = "08000000000";
    /**
     * "DD" equals MCY_TOPUP_HISTORY_PYM_DD.
     */
    public static final String VALUE_MODE_OF_PAYMENT = "DD";

    /**
     * The two future-state values differ in initial case ("BookedInFuture" vs
     * "cancelledInFuture"), so a case-sensitive prefix or suffix check cannot treat them alike.
     */
    public static final String BOOKED_IN_FUTURE = "BookedInFuture";
    public static final String CANCELLED_IN_FUTURE = "cancelledInFuture";

    public static final String MCY_SIM_SWAP_REASON_DEFECT = "BG";
    /**
     * The pass identifiers are upper-case words.
     */
    public static final String ENJOY_MORE_VIDEO_PASS_IDENTIFIER = "VIDEO";
    public static final String ENJOY_MORE_MUSIC_PASS_IDENTIFIER = "MUSIC";
    public static final String ENJOY_MORE_SOCIAL_PASS_IDENTIFIER = "SOCIAL";
    public static final String ENJOY_MORE_CHAT_PASS_IDENTIFIER = "CHAT";

    /**
     * The logged-user values mix styles: single letters for the postpaid kinds, "PRE" for prepaid,
     * and separately a capitalised "Postpaid" beside a lower-case "prepaid". "PRE" and "prepaid"
     * are different strings, as are "I" and "Postpaid".
     */
    public static final String KEY_LOGGED_USER_PRE_PAID = "PRE";
    public static final String KEY_LOGGED_USER_POST_PAID_INDIVIDUAL = "I";
    public static final String KEY_LOGGED_USER_POST_PAID_SOHO = "S";
    public static final String KEY_LOGGED_USER_POST_PAID_BUSINESS = "B";
    public static final String KEY_LOGGED_USER_MOBILE = "MOBILE";
    public static final String KEY_LOGGED_USER_CABLE = "CABLE";
    public static final String KEY_LOGGED_USER_DSL = "DSL";
    public static final String KEY_LOGGED_USER_UCM = "UCM";
    public static final String KEY_LOGGED_USER_POSTPAID = "Postpaid";
    public static final String KEY_LOGGED_USER_PREPAID = "prepaid";
    public static final String KEY_LOGGED_USER_ACCOUNT_LEVEL = "ACCOUNT_LEVEL";
    public static final String KEY_PENDING_ACTIVATION_FOR_BUSINESS = "online_sim_activation_bottom_bar_alert_for_business";

    public static final String MCY_TARIFF_BOOKABLE_TABS_ENTERTAINMENT_OPTIONS = "mcy_tariff_bookable_tabs_entertainment_options";

    /**
     * name() gives "Enabled" or "Disabled", and valueOf needs exactly that case.
     */
    public enum permissionStatus {
        Enabled, Disabled
    }

    public static final String VF_DATE_APP_FORMAT = "dd.MM.yyyy";
    /**
     * Locale.GERMAN carries only a language, with no country. Formats built with it use German
     * symbols, such as the comma decimal separator, but no country-specific data.
     */
    public static final Locale VF_APP_LOCALE = Locale.GERMAN;
    public static final String VF_PACKAGE_TILE_START_DATE_PREFIX = "vfPackageStartDatePrefix";
    public static final String VF_PACKAGE_TILE_END_DATE_PREFIX = "vfPackageEndDatePrefix";
    public static final String VF_PACKAGE_TILE_MCY_IN_ACTIVE_LABEL = "mcy_package_inactive_label";

    /**
     * valueOf("MULTISIM1") resolves, but a lower-case input throws. All three names begin with
     * "MULTISIM", so a startsWith test on that word matches every constant.
     */
    public enum multiSimSOCS {
        MULTISIM, MULTISIM1, MULTISIM2
    }

    public static final String MVF_RED_PLUS_MULTI_SIM_NAME = "Red+ MultiSIM";


    public static final String MVF_RED_PLUS_Type = "RedPlus";

    /**
     * The amounts are strings, each 100 times the euro figure in its field name: 5 becomes "500",
     * 15 becomes "1500" and 25 becomes "2500". The 80 entry joins three parts with hyphens;
     * "5000-1500-1500".split("-") gives three elements that sum to 5000 + 1500 + 1500 = 8000.
     */
    public static final String ONLINE_RECHARGE_5_EURO = "500";
    public static final String ONLINE_RECHARGE_15_EURO = "1500";
    public static final String ONLINE_RECHARGE_25_EURO = "2500";
    public static final String ONLINE_RECHARGE_80_EURO = "5000-1500-1500";

    /**
     * -1.0 is exactly representable as a double, so an == test against it is exact when the value
     * was assigned from this constant. A price produced by arithmetic may not land exactly on it.
     */
    public static final double MCY_CORRUBTED_PRICE = -1.0;

    public static final String VF_LOGGED_OUT_MODE_POOP_HEADLINE = "vf_logged_out_mode_poop_headline";
    public static final String VF_LOGGED_OUT_MODE_POOP_CONTENT = "vf_logged_out_mode_poop_content";
    public static final String VF_LOGGED_OUT_MODE_POOP_ACCEPT = "vf_logged_out_mode_poop_accept";
    public static final String VF_LOGGED_OUT_MODE_POOP_DECLINE = "vf_logged_out_mode_poop_decline";

    /**
     * The value starts with "msisdn_on_dashboard", not with words from its field name.
     */
    public static final String  VF_DASHBOARD_MADISON_TEXT_COPIED_SUCCESSFULLY_KEY = "msisdn_on_dashboard_text_copied_successfully";
    public static final String VF_DASHBOARD_YOLO_ITEM_TITLE = "vf_dashboard_tariffoptions_yolo";

    @Retention(RetentionPolicy.SOURCE)
    public @interface UcmPackageSTATE {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UcmLocalPackageSTATE {

    }

    /**
     * ACTIVE and ACTIVE_BACKEND_STATE are both "active", and BOOKABLE equals
     * KEY_ENJOY_MORE_BOOKABLE. NEARLY_EXPIRED is camelCase, unlike the lower-case backend states
     * below.
     */
    public static final String ACTIVE = "active";
    public static final String NEARLY_EXPIRED = "NearlyExpired";
    public static final String BOOKABLE = "bookable";

    public static final String ACTIVE_BACKEND_STATE = "active";
    public static final String EXPIRED_BACKEND_STATE = "expired";
    public static final String SLEEPING_BACKEND_STATE = "sleeping";
    public static final String CANCELLED_BACKEND_STATE = "cancelled";

    /**
     * "soc" here is the same string as MVF_TARIFF_EXTRAS_POST_SOC.
     */
    public static final String MCY_UCM_PACAKAGE_TYPE_ADDON = "supplementary_offering";
    public static final String MCY_UCM_PACAKAGE_TYPE_SOC = "soc";

    public static final String MVF_KEY_ENJOY_MORE_ACTION = "enjoy-more-action";
    public static final String MVF_KEY_ENJOY_MORE_NEW_PASS = "enjoy-more-new-pass";
    public static final String MVF_KEY_ENJOY_MORE_CURRENT_PASS = "enjoy-more-current-pass";
    public static final String VF_NON_PERSONAL_DATA_OPT_OUT_CONFIRMATION_DIALOGUE_DESCRIPTION = "vf_non_personal_data_opt_out_confirmation_dialogue_description";

    public static final String VF_PERSONAL_DATA_OPT_OUT_CONFIRMATION_DIALOGUE_TITLE = "vf_personal_data_opt_out_confirmation_dialogue_title";
    public static final String VF_PERSONAL_DATA_OPT_OUT_CONFIRMATION_DIALOGUE_DESCRIPTION = "vf_personal_data_opt_out_confirmation_dialogue_description";
    public static final String VF_NON_PERSONAL_DATA_OPT_OUT_CONFIRMATION_DIALOGUE_TITLE = "vf_non_personal_data_opt_out_confirmation_dialogue_title";

    public static final String VF_IXNEBEX_TERMS_SECURITY_TITLE = "vf_help_ixnebex_security_title";

    public static final String MVF_ENJOY_MORE_NOTICE_NO_BOOKED_PASS_TITLE = "mvf_enjoy_more_notice_no_booked_pass_title";
    public static final String MVF_ENJOY_MORE_NOTICE_NO_BOOKED_PASS_SUBTITLE = "mvf_enjoy_more_notice_no_booked_pass_subtitle";
    public static final String MVF_ENJOY_MORE_NOTICE_BOOKED_PASS_TITLE = "mvf_enjoy_more_notice_booked_pass_title";
    public static final String MVF_ENJOY_MORE_NOTICE_BOOKED_PASS_SUBTITLE = "mvf_enjoy_more_notice_booked_pass_subtitle";

    public static final String MVF_ENJOY_MORE_NOTICE_NO_BOOKED_PASS_TEXT = "mvf_enjoy_more_notice_no_booked_pass_text";
    /**
     * The limit statuses are lower-case single words.
     */
    public static final String MVF_RED_PLUS_LIMIT_STATUS_THROTTLED ="throttled";
        public static final String MVF_RED_PLUS_LIMIT_STATUS_SET = "set";
        public static final String MVF_RED_PLUS_LIMIT_STATUS_REMOVED = "removed";

    public static final String NR_ACRBAR = "NR_ACRBAR";
    /**
     * BOOK_ACTION and HUNDRED_MB_ACTION both hold "BOOK", as does
     * MVF_TARIFF_EXTRAS_POST_BOOK_ACTION.
     */
    public static final String MCY_UCM_HUNDRED_MB_BOOK_ACTION = "BOOK";
    public static final String MCY_UCM_HUNDRED_MB_CANCEL_ACTION = "CANCEL";
    public static final String MCY_UCM_HUNDRED_MB_ACTION = "BOOK";

    public static final String PASSES_GROUP = "Passes";



    /**
     * A single value joining two words with a colon, so it is compared as one string, not split.
     */
    public static final String QUICK_CHECK_OFFER = "home:details";

    public static final String LI_NBA = "LI-NBA";
    public static final String LI_OM = "LI-OM";
    public static final String LI_OPT = "LI-OPT";

    /**
     * These key names are camelCase, unlike the hyphenated MVF_ keys elsewhere.
     */
    public static final String MVF_KEY_ANGEBOTE_PROLONGATION_DEVICE_ARTICLE_NUMBER = "articleNumber";
    public static final String MVF_KEY_ANGEBOTE_PROLONGATION_DEVICE_NAME = "deviceName";
    public static final String MVF_KEY_ANGEBOTE_PROLONGATION_HARDWARE_PRICE = "hardwarePrice";

    /**
     * The journey and model keys are hyphenated lower case, while the actions are upper case. That
     * is why EnjoyMoreAction.Book.name(), which is "Book", does not equal "BOOK" under equals().
     */
    public static final String MVF_TARIFF_EXTRAS_ADJUSTMENT_JOURNEY_NAME = "mvf-tariff-extras-adjustment-journey-name";
    public static final String MVF_TARIFF_EXTRAS_ADJUSTMENT_MODEL = "mvf-tariff-extras-adjustment-model";
    public static final String MVF_TARIFF_EXTRAS_POST_BOOK_ACTION = "BOOK";
    public static final String MVF_TARIFF_EXTRAS_POST_CANCEL_ACTION = "CANCEL";
    public static final String MVF_TARIFF_EXTRAS_POST_SOC = "soc";
    public static final String DUNNING_UNKNOWN = "UNKNOWN";
    public static final String MVF_BILLS_OVERVIEW_SCREEN_TITLE = "mvf_title_page_bill_overview";
    public static final String MVF_BILLS_PAYMENT_CLICKCELL = "mvf_bills_payment_clickcell";
    public static final String MVF_BILLS_CURRENT_BILL_CLICKCELL = "mvf_bills_current_bill_clickcell";
    public static final String MVF_BILLS_ARCHIVE_CLICKCELL_ITEM = "mvf_bills_archiv_clickcell";
    public static final String MVF_BILL_GRAPH_CLICKCELL = "mvf_bills_graph_clickcell";
    public static final String MVF_BILLS_HELP_CLICKCELL = "mvf_bills_help_clickcell";
    public static final String MVF_BILLS_DUNNING_CLICKCELL = "mvf_bills_dunning_clickcell";
    /**
     * TOBI_PERSONAL_AGENT_BUSY_ABSENT_HOTLINE_BTN_TXT holds "..._absent_busy_...", with the two
     * words in the reverse order of its field name.
     */
    public static final String TOBI_PERSONAL_AGENT_BUSY_HINT = "tobi_personal_agent_busy_status_hint";
    public static final String TOBI_PERSONAL_AGENT_ABSENT_HINT = "tobi_personal_agent_absent_status_hint";
    public static final String TOBI_PERSONAL_AGENT_HEADLINE = "tobi_personal_agent_headline";
    public static final String TOBI_PERSONAL_AGENT_HOTLINE_BTN_HINT = "tobi_personal_agent_hotline_btn_hint";
    public static final String TOBI_PERSONAL_AGENT_AVAILABLE_HINT = "tobi_personal_agent_available_status_hint";
    public static final String TOBI_PERSONAL_AGENT_BUSY_CALLBACK_BTN_TXT = "tobi_personal_agent_busy_callback_btn_txt";
    public static final String TOBI_PERSONAL_AGENT_BUSY_ABSENT_HOTLINE_BTN_TXT = "tobi_personal_agent_absent_busy_hotline_btn_txt";
    public static final String TOBI_PERSONAL_AGENT_AVAILABLE_HOTLINE_BTN_TXT = "tobi_personal_agent_available_hotline_btn_txt";
    public static final String VF_TOBI_PERSONAL_AGENT_ERROR_POP_UP_TITLE = "tobi_personal_agent_hotline_error_pop_up_title";
    public static final String VF_TOBI_PERSONAL_AGENT_ERROR_POP_UP_SUBTITLE = "tobi_personal_agent_hotline_error_pop_up_subtitle";
    public static final String VF_INFO_DATA_PROTECTION_NETWORK_AND_SERVICE_SETTINGS = "vf_info_data_protection_network_and_service_settings";
    public static final String VF_INFO_DATA_PROTECTION_SETTINGS = "vf_info_data_protection_settings";
    public static final String VF_INFO_DATA_PROTECTION_ANALYTICS_SETTINGS = "vf_info_data_protection_analytics_settings";
    public static final String VF_INFO_DATA_PROTECTION_SETTINGS_SUBTITLE = "vf_info_approval_administration_intro";

    public static final String VF_INFO_DATA_PROTECTION_INFORMATION_TITLE = "vf_info_data_protection_information_title";

    public static final String VF_INFO_NETWORK_AND_SERVICE_SETTINGS_DATA_PROTECTION_DETAILS_BUTTON = "vf_info_network_and_service_settings_data_protection_details_button";
    public static final String VF_INFO_NETWORK_AND_SERVICE_SETTINGS_PERSONAL_DATA_DESCR_SUBTITLE = "vf_info_network_and_service_settings_personal_data_descr_subtitle";

    public static final String VF_INFO_NETWORK_AND_SERVICE_SETTINGS_PERSONAL_DATA_DESCRIPTION = "vf_info_network_and_service_settings_personal_data_description";

    public static final String VF_INFO_NETWORK_AND_SERVICE_SETTINGS_PERSONAL_DATA_OPTIN_SWITCH_TITLE = "vf_info_network_and_service_settings_personal_data_optin_switch_title";

    public static final String VF_INFO_NETWORK_AND_SERVICE_SETTINGS_NON_PERSONAL_DATA_DESCR_SUBTITLE = "vf_info_network_and_service_settings_non_personal_data_descr_subtitle";

    public static final String VF_INFO_NETWORK_AND_SERVICE_SETTINGS_NON_PERSONAL_DATA_DESCRIPTION = "vf_info_network_and_service_settings_non_personal_data_description";
    public static final String VF_INFO_NETWORK_AND_SERVICE_SETTINGS_NON_PERSONAL_DATA_OPTIN_SWITCH_TITLE = "vf_info_network_and_service_settings_non_personal_data_optin_switch_title";
    /**
     * Holds the same value as VF_INFO_NETWORK_AND_SERVICE_SETTINGS_PERSONAL_DATA_DESCRIPTION.
     */
    public static final String VF_INFO_NETWORK_SERVICE_SETTINGS_PERS_DATA_DESC = "vf_info_network_and_service_settings_personal_data_description";
    public static final String VF_INFO_NETWORK_AND_SERVICE_SETTINGS_TITLE = "vf_info_network_and_service_settings_title";
    public static final String VF_SETTINGS_INACTIVITY_POPUP_TITLE = "vf_settings_inactivity_popup_title";
    public static final String VF_SETTINGS_INACTIVITY_POPUP_DESC = "vf_settings_inactivity_popup_desc";
    public static final String VF_SETTINGS_PAGE_SAVE_BUTTON = "vf_settings_page_save_button";
    public static final String VF_SETTINGS_INACTIVITY_POPUP_TOGGLE = "vf_settings_inactivity_popup_toggle";

    /**
     * These values contain upper-case letters after "vf_", so a lookup that lower-cases keys would
     * miss them.
     */
    public static final String VF_SECURITY_AND_PRIVACY_ACTION_BUTTON_TITLE = "vf_Security_And_Privacy_Action_Button_Title";
    public static final String VF_SECURITY_AND_PRIVACY_DESCRIPTION_LABEL = "vf_Security_And_Privacy_Description_Label";
    public static final String VF_SECURITY_AND_PRIVACY_TITLE_LABEL = "vf_Security_And_Privacy_Title_Label";

    public static final String VF_PREFERENCES_OMNITURE_DESCRIPTION = "vf_preferences_omniture_description";
    public static final String VF_PREFERENCES_OMNITURE_SUBTITLE = "vf_preferences_omniture_subtitle";

    public static final String VF_TOBI_CALL_BACK_HEADLINE_TEXT = "vf_tobi_callback_headline_text";
    public static final String VF_TOBI_CALL_BACK_HAS_WAITING_TIME_MSG = "vf_tobi_call_back_has_no_waiting_time";
    public static final String VF_TOBI_CALL_BACK_BUTTON_TEXT = "vf_tobi_callback_btn_text";
    public static final String VF_TOBI_WAITING_TIME_UNIT_SINGULAR = "vf_tobi_waiting_time_unit_singular";
    public static final String VF_TOBI_WAITING_TIME_UNIT_PLURAL = "vf_tobi_waiting_time_unit_plural";
    public static final String VF_TOBI_UNAVAILABLE_ERROR_MSG = "vf_tobi_unavailable_error_msg";
    public static final String VF_TOBI_CALL_BACK_BACK_SUCCESS_MSG = "vf_tobi_callback_success_msg";
    public static final String VF_TOBI_CALL_BACK_BACK_ERROR_MSG = "vf_tobi_callback_error_msg";

    public static final String VF_TOBI_C2C_HEADLINE = "vf_tobi_c2c_headline";
    public static final String VF_TOBI_C2C_BUTTON_TEXT = "vf_tobi_c2c_button_text";
    public static final String VF_TOBI_c2c_BTN_INBOUND_CALL_ERROR_POP_UP_MSG = "vf_tobi_c2c_button_inbound_call_error_pop_up_msg";
    public static final String VF_TOBI_C2C_HAS_WAITING_TIME_MSG = "vf_tobi_c2c_has_no_waiting_time";
    public static final String VF_TOBI_SALES_BTN_INBOUND_CALL_ERROR_POP_UP_MSG ="vf_tobi_sales_button_inbound_call_error_pop_up_msg";
    /**
     * Static but not final, so the value is read at run time and any code can reassign it for the
     * whole process.
     */
    public static String MVF_ENJOY_MORE_ICON_BASE_URL = "https://www.carrier.example";

    public static final String VF_TOBI_RETRY_BUTTON_TEXT = "vf_tobi_retry_button_text";

    public static final String VF_TOBI_MAIN_HEADLINE = "vf_tobi_main_headline";
    public static final String VF_TOBI_MAIN_SUBLINE = "vf_tobi_main_subline";
    public static final String VF_TOBI_MAIN_C2C_BUTTON_TEXT = "vf_tobi_main_c2c_button_text";
    public static final String VF_TOBI_MAIN_CHAT_DESCRIPTION = "vf_tobi_main_chat_description";
    public static final String VF_TOBI_MAIN_CHAT_BUTTON_TEXT = "vf_tobi_main_chat_button_text";
    public static final String VF_TOBI_MAIN_HELP_SECTION_TITLE = "vf_tobi_main_help_section_title";

    public static final String VF_TOBI_MAIN_CALL_BACK_BUTTON_TEXT = "vf_tobi_main_call_back_button_text";
    public static final String VF_TOBI_MAIN_SUPPORT_SECTION_TITLE = "vf_tobi_main_support_section_title";
    public static final String VF_TOBI_MAIN_SALES_SECTION_TITLE = "vf_tobi_main_sales_section_title";
    public static final String VF_TOBI_MAIN_SALES_BUTTON_TEXT = "vf_tobi_main_sales_button_text";

    public static final String MVF_HIGH_SPEED_DATA_PUSH_SOC = "DATAPU1D";

    public static final String MVF_BILLS_NO_BILLS_ERROR_TITLE = "mvf_bills_no_bills_error_title";
    /**
     * B is declared before A; A is 0 and B is 1.
     */
    public static final int VF_KEY_IXNEBEX_TYPE_B = 1;
    public static final int VF_KEY_IXNEBEX_TYPE_A = 0;
    public static final String VF_IXNEBEX_TERMS_HEADLINE = "vf_ixnebex_terms_headline";
    public static final String VF_IXNEBEX_TERMS_DESC_PART1 = "vf_ixnebex_terms_desc_part1";

    public static final String VF_IXNEBEX_TERMS_SECURITY_SUBTITLE = "vf_help_ixnebex_security_description";
    public static final String VF_IXNEBEX_TERMS_ACCEPT_BTN = "vf_ixnebex_terms_accept_btn";
    public static final String VF_IXNEBEX_TERMS_REJECT_BTN = "vf_ixnebex_terms_reject_btn";

    public static final String VF_IXNEBEX_TERMS_SECURITY_PAGE_FOOTER = "vf_ixnebex_terms_security_page_footer";
    public static final String VF_IXNEBEX_TERMS_SECURITY_PAGE_TITLE = "vf_ixnebex_terms_security_page_title";


    public static final String ASN = "ASN";
    public static final String CALLYA_DIGITAL_TARIFF_PRICE_KEY = "CallyaDigitalPrice";

    /**
     * "NOT_VALIDATED" ends with "VALIDATED", so endsWith or contains("VALIDATED") matches both
     * statuses; only equals() separates them.
     */
    public static final String CUSTOMER_EMAIL_STATUS_NOT_VALIDATED = "NOT_VALIDATED";
    public static final String CUSTOMER_EMAIL_STATUS_VALIDATED = "VALIDATED";
    public static final String FC_API_BODY_MAIN_CS_VALUE = "MAIN_CS";

    /**
     * These values are lower case, while EnjoyMoreStatusEnum.Booked.name() is "Booked", so the
     * enum name and this value never match under equals().
     */
    public static final String KEY_ENJOY_MORE_BOOKABLE = "bookable";
    public static final String KEY_ENJOY_MORE_CANCELLED = "cancelled";
    public static final String KEY_ENJOY_MORE_BOOKED = "booked";

    /**
     * A plain int count of 2, inlined into callers like the other final primitives.
     */
    public static final int FAILED_SERVICES_COUNT = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface McyTopupHistoryCodes {

    }

    /**
     * STATUS ENUMERATOR
     */
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_CANCELLED_STATUS = "CANCELLED";
    /**
     * The status values mix case styles. equals() keeps "CANCELLED" apart from the lower-case
     * "cancelled" below, and "RESERVED" apart from "reserved", whereas equalsIgnoreCase would
     * treat each pair as one. "ROLLBACK" and "rolledback" are different words, and the last value
     * contains spaces.
     */
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_PENDING_STATUS = "PENDING";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_COMPLETED_STATUS = "COMPLETED";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_REJECTED_STATUS = "REJECTED";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_DENIED_STATUS = "DENIED";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_ERROR_STATUS = "ERROR";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_RESERVED_STATUS = "RESERVED";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_ROLLBACK_STATUS = "ROLLBACK";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_NOT_AVAIlABLE_STATUS = "NotAvailable";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_IN_PROGRESS_STATUS = "InProgress";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_SUCCESS_STATUS = "success";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_REFUND_STATUS = "refund";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_BEING_PROVISIONED_STATUS = "beingProvisioned";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_GRACE_PERIOD_STATUS = "gracePeriod";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_SYSTEM_FAILED_STATUS = "systemFailed";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_PROVISIONING_FAILED_STATUS = "provisioningFailed";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_PAYMENT_FAILED_STATUS = "paymentFailed";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_ACTIVE_STATUS = "active";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_INACTIVE_STATUS = "inactive";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_CANCELLED_LOWER_STATUS = "cancelled";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_DEPROVISIONED_STATUS = "deprovisioned";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_SUSPENDED_STATUS = "suspended";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_CLOSED_STATUS = "closed";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_ROLLED_BACK_STATUS = "rolledback";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_SLEEP_STATUS = "sleep";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_RESERVED_LOWER_STATUS = "reserved";
    public static final String MVF_MOBILE_PAYMENT_SUBSCRIPTION_GOODWILL_CREDIT_FAILED_STATUS = "Goodwill Credit Failed";


    public static final String MVF_BILLS_SHOCK_VALUE = "mvf_bills_shock_value";
    public static final String MVF_BILLS_NO_BILLS_ERROR_BODY = "mvf_bills_no_bills_error_body";
    /**
     * Each month key is MVF_BILLS_GRAPH_MONTH_PREFIX plus a lower-case three-letter abbreviation,
     * so "mvf_bills_graph_month_" + "jan" equals MVF_BILLS_GRAPH_MONTH_JAN. Upper-case or full
     * month names produce keys with no matching constant.
     */
    public static final String MVF_BILLS_GRAPH_MONTH_JAN = "mvf_bills_graph_month_jan";
    public static final String MVF_BILLS_GRAPH_MONTH_FEB = "mvf_bills_graph_month_feb";
    public static final String MVF_BILLS_GRAPH_MONTH_MAR = "mvf_bills_graph_month_mar";
    public static final String MVF_BILLS_GRAPH_MONTH_APR = "mvf_bills_graph_month_apr";
    public static final String MVF_BILLS_GRAPH_MONTH_MAY = "mvf_bills_graph_month_may";
    public static final String MVF_BILLS_GRAPH_MONTH_JUN = "mvf_bills_graph_month_jun";
    public static final String MVF_BILLS_GRAPH_MONTH_JUL = "mvf_bills_graph_month_jul";
    public static final String MVF_BILLS_GRAPH_MONTH_AUG = "mvf_bills_graph_month_aug";
    public static final String MVF_BILLS_GRAPH_MONTH_SEP = "mvf_bills_graph_month_sep";
    public static final String MVF_BILLS_GRAPH_MONTH_OCT = "mvf_bills_graph_month_oct";
    public static final String MVF_BILLS_GRAPH_MONTH_NOV = "mvf_bills_graph_month_nov";
    public static final String MVF_BILLS_GRAPH_MONTH_DEC = "mvf_bills_graph_month_dec";
    public static final String MVF_BILLS_GRAPH_MONTH_PREFIX = "mvf_bills_graph_month_";
    public static final String MVF_BUSINESS_USER_CURRENT_COST_HINT = "mvf_business_user_current_cost_hint";
    public static final String MVF_BUSINESS_USER_VODAFONE_PASSES_HERO_ITEM_TITLE = "mvf_business_user_vodafone_passes_hero_item_title";
    public static final String MVF_BUSINESS_USER_VODAFONE_PASSES_TITLE = "mvf_business_user_vodafone_passes_title";


    /**
     * This is a boxed Long, not a compile-time constant, so callers read it at run time.
     * Long.valueOf guarantees caching only for -128 to 127, so == between this and a separately
     * boxed 1600L may be false; compare with equals() or after unboxing.
     */
    public static final Long HOME_ANIMATION_PROGRESS = 1600L;

    /**
     * Arrays.asList returns a fixed-size list backed by an array, so add or remove throws
     * UnsupportedOperationException. set succeeds and changes the list for every reader of this
     * shared field. contains() is case-sensitive. Two entries repeat UMDID_COOKIE_KEY and
     * URLS_PARAMETERS_KEY as separate literals, so they do not follow changes to those fields.
     */
    public static final List<String> MVF_EXCEPT_KEYS = Arrays.asList("umdid", "isUserRateTheApp","ScreenVisits","urls_parameters");
    public static final String URLS_PARAMETERS_KEY = "urls_parameters";

    /**
     * A hyphenated upper-case type value.
     */
    public static final String UCM_TARIFF_CHANGE_TYPE = "CCS-PLAN";

    public static final String PRICE_ITEMS = "price-constants";

    /**
     * The action names are title case: Book.name() is "Book", and valueOf("BOOK") throws
     * IllegalArgumentException.
     */
    public enum EnjoyMoreAction {
        Book,
        Cancel,
        Switch,
        Revert
    }

    /**
     * The status names are PascalCase, and their ordinals follow declaration order, from Booked at
     * 0 to SwitchedFutureCancelled at 4.
     */
    public enum EnjoyMoreStatusEnum {
        Booked,
        Bookable,
        Cancelled,
        SwitchedFutureBooked,
        SwitchedFutureCancelled
    }
    /**
     * These field names are lower or mixed case, while their values are snake_case keys; the code
     * uses them exactly as declared.
     */
    public static final String login_3G_Description = "vf_headerenrichment_consent_info";
    public static final String login_3G_Subtitle = "vf_headerenrichment_consent_subline";
    public static final String mode = "mode";
    public static final String VF_ANGEBOTE = "vf_angebote";
    /**
     * A plain int 1, inlined into callers at compile time.
     */
    public static final int VF_ALPHA_VALUE = 1;
    /**
     * DEFAULT_OFFER contains a space, so it never equals a single-word value such as
     * ANGEBOTE_OFFER.
     */
    public static final String ANGEBOTE_OFFER = "offers";
    public static final String DEFAULT_OFFER = "default offers";
    public static final String firstToggleSwitch = "vf_preferences_omniture_send_user_data";

    public static final String VF_PUSH_DESCRIPTION = "vf_push_description";
    public static final String VF_PUSH_SUBTITLE = "vf_push_subtitle";
    public static final String VF_SANDBOX_COOKIE_ENABLED = "key_sandbox_cookie_enabled";


    /**
     * The satisfaction sheet has both yes and no button keys, while the feedback sheet has only a
     * yes key.
     */
    public static final String APP_RATING_USER_SATISFACTION_BOTTOM_SHEET_TITLE = "app_rating_satisfaction_bottom_sheet_title";
    public static final String APP_RATING_USER_SATISFACTION_BOTTOM_SHEET_BODY = "app_rating_satisfaction_bottom_sheet_body";
    public static final String APP_RATING_USER_SATISFACTION_BOTTOM_SHEET_YES_BTN = "app_rating_satisfaction_bottom_sheet_yes_btn";
    public static final String APP_RATING_USER_SATISFACTION_BOTTOM_SHEET_NO_BTN = "app_rating_satisfaction_bottom_sheet_no_btn";

    public static final String APP_RATING_USER_FEEDBACK_BOTTOM_SHEET_TITLE = "app_rating_feedback_bottom_sheet_title";
    public static final String APP_RATING_USER_FEEDBACK_BOTTOM_SHEET_BODY = "app_rating_feedback_bottom_sheet_body";
    public static final String APP_RATING_USER_FEEDBACK_BOTTOM_SHEET_YES_BTN = "app_rating_feedback_bottom_sheet_yes_btn";

    /*
     * MVF Tariff Options
     */
    public static final String MVF_TARIFF_BOOKABLE_NOTE = "mvf_tariff_bookable_note";
    /**
     * The value embeds camelCase "tariffOptions" inside an otherwise snake_case key.
     */
    public static final String MVF_TARIFF_OPTIONS_BOOKABLE_NOTE = "mvf_tariffOptions_bookable_note";

    /**
     * The scheduling and popup values are camelCase, while InactiveCampaignTAG holds an upper-case
     * tag.
     */
    public static final String INACTIVE_CAMPAIGN_SCHEDULING_ENABLED = "jobScheduleEnabled";
    public static final String INACTIVE_CAMPAIGN_POPUP_ENABLED = "popupEnabled";
    public static final String InactiveCampaignTAG = "INACTIVE_CAMPAIGN";

    /**
     * INACTIVE holds "sleeping", not "inactive". An equals check against it matches the same text
     * as SLEEPING_BACKEND_STATE and MCY_SLEEPING_PACKAGE_STATUS, while "inactive" is
     * MVF_MOBILE_PAYMENT_SUBSCRIPTION_INACTIVE_STATUS.
     */
    public static final String INACTIVE = "sleeping";

}
