package com.brasalio.sellanor.constant;

/**
 * <h1>ErrorConstants</h1>
 * Error related constants
 */
public class ErrorConstants {

    /**
     * Config read failures use 200 and 202 to 213, with 201 left free. Every int code in this
     * class is distinct, so a code alone tells which group it belongs to.
     */
    public static final int CONFIG_TYPE_VERSION_FAILED = 200; //failed to read config from versionc check
    public static final int CONFIG_TYPE_ABBR_FAILED = 202;//failed to read config from abbreviation file
    public static final int CONFIG_TYPE_MISC_FAILED = 203;//failed to read config from miscellaneous file
    public static final int CONFIG_TYPE_TARIFF_FAILED = 204;//failed to read config from tariff file
    public static final int CONFIG_TYPE_TARIFF_OPTION_FAILED = 205;//failed to read config from tariff option file
    public static final int CONFIG_TYPE_HELP_FAILED = 206;//failed to read config from help file
    public static final int CONFIG_TYPE_MAINTENANCE_FAILED = 207;//failed to read config from maintanence file
    public static final int CONFIG_TYPE_MENU_FAILED = 208;//failed to read config from menu file
    public static final int CONFIG_TYPE_ROAMING_FAILED = 209;//failed to read config from roaming file
    public static final int CONFIG_TYPE_PREPAID_TARIFF_FAILED = 210;//failed to read config from prepaid file
    public static final int CONFIG_TYPE_CAMPAIGN_FAILED = 211;//failed to read config from camapign file
    /**
     * 2111 and 2115 lie outside the 200 to 213 run, so a bounds test on that run would miss this
     * code and the yolo code.
     */
    public static final int CONFIG_TYPE_NETWORK_FEEDBACK_FAILED = 2111;//failed to read config from network feedback file

    public static final int CONFIG_TYPE_YOLO_FAILED = 2115;//failed to read config file
    public static final int CONFIG_TYPE_RED_PLUS_FAILED = 212;//failed to read config from red plus file
    public static final int CONFIG_TYPE_SERVICES_FAILED = 213;//failed to read config from services file

    /**
     * Network failures use 90 to 96, which lie below the MCY, MVF and config ranges and overlap
     * none of them.
     */
    public static final int NETWORK_TYPE_SERVER = 90;//server error
    public static final int NETWORK_TYPE_AUTH = 91;//unauthorized request error
    public static final int NETWORK_TYPE_PARSE = 92;//parsing error
    public static final int NETWORK_TYPE_NETWORK = 93;//network error
    public static final int NETWORK_TYPE_NOCONNECTION = 94;//no connection error
    public static final int NETWORK_TYPE_TIMEOUT = 95;//timeout error
    public static final int NETWORK_TYPE_UNKNOWN = 96;//unknown error

    /**
     * 300 sits alone between the config codes and the MCY 501/502 codes.
     */
    public static final int VF_TYPE_THROWN_EXCEPTION = 300; // thrown exceptions

    /**
     * MCY types use 1 to 16, and the next free value is 17. Declaration order does not follow the
     * values.
     */
    public static final int MCY_TYPE_PLEASE_LOGIN = 1; //please login.
    public static final int MCY_TYPE_USER_UNKONWN = 2; //user not known
    public static final int MCY_TYPE_BAD_lOGIN = 3; //bad login
    public static final int MCY_TYPE_FORBIDDEN_LOGIN = 4; //forbidden in ldap
    public static final int MCY_TYPE_SELLANOR_LOGIN = 5; //sellanor login tried
    public static final int MCY_TYPE_SHOPFINDER = 6; // error means shopfinder should be opened
    public static final int MCY_TYPE_MISSING_MSISDN = 7; // no sim card detected
    public static final int MCY_TYPE_NOT_ELIGIBLE = 8; // not eligible to use prepaid	 app means shopfinder should be opened
    public static final int MCY_TYPE_INPUT = 9; // Input missing
    public static final int MCY_TYPE_ALPHACOM_EXPIRED = 10; // Alphacom session expired
    /**
     * Takes 15 although it is declared before 11 to 14. With it, all values 1 to 16 are in use.
     */
    public static final int MCY_TYPE_ALPHACOM_LOGIN_ERROR = 15; // Alphacom login error
    public static final int MCY_TYPE_NODATA = 11; // Deine aktuellen Daten konnten nicht gelesen werden. Bitte versuch es erneut.
    public static final int MCY_TYPE_PIN = 12; //The user must authenticate to enter the shop
    public static final int MCY_TYPE_REGISTRATION = 13; // Prompted to register for push notification
    public static final int MCY_TYPE_TOPPINGS_OPTED_IN = 14; // Prompted to show toppings message
    public static final int MCY_TYPE_SUBSCRIBER = 16; // cafex problem. service nehmen.
    //MCY
    //cafex couldn't be reached in the first page.
    public static final int MCY_TYPE_ALPHA_COMM_LOGIN_ERROR_501 = 501;
    //cafex couldn't be reached while logging in.
    public static final int MCY_TYPE_ALPHA_COMM_LOGIN_ERROR_502 = 502;

    /**
     * MVF types run from 101 to 135 without gaps. 104 and 105 are declared in swapped order.
     */
    public static final int MVF_TYPE_NO_CUSTOMER_PASSWORD = 101; // customer number is sent without password
    public static final int MVF_TYPE_FORBIDDEN_LOGIN = 102; // forbidden login
    public static final int MVF_TYPE_NO_INTERNET_PASSWORD = 103; // email address is sent without password
    public static final int MVF_TYPE_UNKNOWN_LOGIN = 105; // user is unknow
    public static final int MVF_TYPE_BAD_LOGIN = 104; // bad login
    public static final int MVF_TYPE_FORBIDDEN_LOGIN_PERM = 106; // user is forbidden forever
    public static final int MVF_TYPE_FORBIDDEN_LOGIN_TEMP = 107; // user is forbidden for a period of time
    public static final int MVF_TYPE_MEINCALLYA_LOGIN = 108; // user is moved to meincallya
    /**
     * The suffix is the server code in the matching MVF_SERVER_BLOCKED_LOGIN string. The type is
     * 312 lower, e.g. "421" pairs with 109 and "429" with 117.
     */
    public static final int MVF_TYPE_BLOCKED_LOGIN_421 = 109; // user can't login for 15 minutes
    public static final int MVF_TYPE_BLOCKED_LOGIN_422 = 110; // user can't login for 30 minutes
    public static final int MVF_TYPE_BLOCKED_LOGIN_423 = 111; // user can't login for 1 hour
    public static final int MVF_TYPE_BLOCKED_LOGIN_424 = 112; // user can't login for 2 hours
    public static final int MVF_TYPE_BLOCKED_LOGIN_425 = 113; // user can't login for 6 hours
    public static final int MVF_TYPE_BLOCKED_LOGIN_426 = 114; // user can't login for 12 hours
    public static final int MVF_TYPE_BLOCKED_LOGIN_427 = 115; // user can't login for 1 day
    public static final int MVF_TYPE_BLOCKED_LOGIN_428 = 116; // user can't login for 3 days
    public static final int MVF_TYPE_BLOCKED_LOGIN_429 = 117; // user can't login for 1 week
    public static final int MVF_TYPE_PLEASE_LOGIN = 118; // please login
    /**
     * Invalid access follows the same pattern: server codes 450 to 454 pair by name with types 119
     * to 123, an offset of 331.
     */
    public static final int MVF_TYPE_INVALID_ACCESS_450 = 119; // invalid 450 access
    public static final int MVF_TYPE_INVALID_ACCESS_451 = 120; // invalid 451 access
    public static final int MVF_TYPE_INVALID_ACCESS_452 = 121; // invalid 452 access
    public static final int MVF_TYPE_INVALID_ACCESS_453 = 122; // invalid 453 access
    public static final int MVF_TYPE_INVALID_ACCESS_454 = 123; // invalid 454 access
    public static final int MVF_TYPE_NO_BILL = 124; // no bill
    public static final int MVF_TYPE_MEINCALLYA_BLOCK = 125; // meincallya block
    public static final int MVF_TYPE_NO_CUSTOMER_PASSWORD_WRONG_PASSWORD = 126; // wrong password type
    public static final int MVF_TYPE_500_ERROR_VIEW = 127; // no bill 500 type with error view
    public static final int MVF_TYPE_500_ALERT_VIEW = 128; // no bill 500 type with alert dialog
    public static final int MVF_TYPE_NO_CODE_BILL = 129; // no bill no code
    public static final int MVF_TYPE_NO_CODE_CHECK = 130; // please check error
    public static final int MVF_TYPE_NO_CODE_SORRY = 131; //sorry
    public static final int MVF_TYPE_NO_CODE_TARIFF = 132; // tariff option already booked
    public static final int MVF_TYPE_YOUNG_PEOPLE_CHANGE = 133; // young people change error
    public static final int MVF_TYPE_RED_PLUS_TASK = 134; // could not get members error
    public static final int MVF_TYPE_QUICK_CHECK = 135; // should logout user

    /**
     * Same sentence as the MCY_TYPE_NODATA comment. An exact string match needs all of it,
     * including the final period.
     */
    public static final String MCY_SERVER_NO_DATA = "Deine aktuellen Daten konnten nicht gelesen werden. Bitte versuch es erneut.";
    public static final String MCY_SERVER_SUCCESS = "success"; // all ok type
    public static final String MCY_SERVER_LOGIN_UNAUTHORIZED_TYPE = "unauthorized"; // unauthorized login
    /**
     * Numeric id paired with the "unauthorized" type string above. 21 is not used by any MCY_TYPE
     * value.
     */
    public static final int MCY_SERVER_LOGIN_UNAUTHORIZED_ID = 21; // unauthorized login
    public static final String MCY_SERVER_LOGIN_UNAUTHORIZED_MSG = "Login erforderlich."; // unauthorized login
    public static final String MCY_SERVER_LOGIN_FORBIDDEN_MSG_TEMP = "Dieser Benutzer ist temporär geperrt."; // forbidden login
    /**
     * Unlike the temporary message, this text has no final period, so an exact match must leave it
     * out.
     */
    public static final String MCY_SERVER_LOGIN_FORBIDDEN_MSG_PERM = "Dieser Benutzer ist permanent gesperrt"; // forbidden login
    public static final String MCY_SERVER_LOGIN_BAD_MSG = "Passwort ist falsch"; // bad password
    /**
     * The text is "creditRedirect", not the constant name, so a search for the server value must
     * use that text.
     */
    public static final String MCY_SERVER_MEIN_VODAFONE_TYPE = "creditRedirect"; // creditRedirect
    public static final String MCY_SERVER_RECHARGE_BANK = "autoTopUp";
    public static final String MCY_SERVER_NOT_ELIGIBLE_TYPE = "notEligible";
    public static final String MCY_SERVER_MISSING_MSISDN_TYPE = "missingMsisdn";
    public static final String MCY_SERVER_UNKNOWN = "unknown";
    public static final String MCY_SERVER_PIN_NEEDED = "enterPin";
    public static final String MCY_SERVER_INPUT_TYPE = "input";

    /**
     * Server codes are held as strings and only match the exact text: "0401" or "401 " is not
     * equal to "401".
     */
    public static final String MVF_SERVER_NO_CUSTOMER_PASSWORD_CODE = "401";
    public static final String MVF_SERVER_NO_INTERNET_PASSWORD_CODE = "409";
    public static final String MVF_SERVER_BAD_LOGIN_CODE = "410";
    public static final String MVF_SERVER_UNKNOWN_LOGIN_CODE = "411";
    public static final String MVF_SERVER_FORBIDDEN_LOGIN_CODE = "403";
    public static final String MVF_SERVER_FORBIDDEN_LOGIN_PERM_CODE = "412";
    public static final String MVF_SERVER_FORBIDDEN_LOGIN_TEMP_CODE = "413";
    public static final String MVF_SERVER_BLOCKED_LOGIN_421_CODE = "421";
    public static final String MVF_SERVER_BLOCKED_LOGIN_422_CODE = "422";
    public static final String MVF_SERVER_BLOCKED_LOGIN_423_CODE = "423";
    public static final String MVF_SERVER_BLOCKED_LOGIN_424_CODE = "424";
    public static final String MVF_SERVER_BLOCKED_LOGIN_425_CODE = "425";
    public static final String MVF_SERVER_BLOCKED_LOGIN_426_CODE = "426";
    public static final String MVF_SERVER_BLOCKED_LOGIN_427_CODE = "427";
    public static final String MVF_SERVER_BLOCKED_LOGIN_428_CODE = "428";
    public static final String MVF_SERVER_BLOCKED_LOGIN_429_CODE = "429";
    public static final String MVF_SERVER_MEINCALLYA_LOGIN_CODE = "420";
    public static final String MVF_SERVER_INVALID_ACCESS_450_CODE = "450";
    public static final String MVF_SERVER_INVALID_ACCESS_451_CODE = "451";
    public static final String MVF_SERVER_INVALID_ACCESS_452_CODE = "452";
    public static final String MVF_SERVER_INVALID_ACCESS_453_CODE = "453";
    public static final String MVF_SERVER_INVALID_ACCESS_454_CODE = "454";
    /**
     * Has the same digits as MCY_TYPE_ALPHA_COMM_LOGIN_ERROR_501, but this is a String and that
     * one is an int, so the two never compare equal.
     */
    public static final String MVF_SERVER_NO_BILL_CODE = "501";
    public static final String MVF_SERVER_500_CODE = "500";
    public static final String MVF_SERVER_PLEASE_LOGIN_TEXT = "please login.";
    public static final String MVF_SERVER_WRONG_PASSWORD = "Wrong password.";
    public static final String MVF_SERVER_500_2_TEXT = "Sie haben keine gültige Kontonummer eingegeben!";
    /**
     * Differs from MVF_SERVER_NO_CODE_CHECK only in case. equals keeps them apart, but
     * equalsIgnoreCase would not.
     */
    public static final String MVF_SERVER_500_1_TEXT = "please check";
    public static final String MVF_SERVER_500_3_TEXT = "Überprüfen Sie bitte Ihre Bankleitzahl";
    public static final String MVF_SERVER_500_4_TEXT = "Sie haben eine ungÃ¼ltige Stadt eingegeben.";
    public static final String MVF_SERVER_500_5_TEXT = "Kein passenden Junge Leute Tarif gefunden";
    public static final String MVF_SERVER_500_TEXT = "Keine Rechnung verfügbar";
    /**
     * The umlaut is stored as the HTML entity &#228;, so this only equals text where the entity
     * has not been decoded.
     */
    public static final String MVF_SERVER_NO_CODE_BILL_1 = "Es ist ein technischer Fehler aufgetreten. Bitte versuchen Sie es sp&#228;ter noch einmal.";
    public static final String MVF_SERVER_NO_CODE_BILL_2 = "Es ist ein Fehler aufgetreten. Bitte versuchen Sie es sp&#228;ter noch einmal.";
    public static final String MVF_SERVER_NO_CODE_CHECK = "Please check";
    public static final String MVF_SERVER_NO_CODE_SORRY = "sorry";
    public static final String MVF_SERVER_NO_CODE_TARIFF = "Sie haben diese Tarifoption bereits gebucht.";


}
