/*
 * Collects the numeric type ids and the server strings used to build and classify errors, grouped
 * by prefix into MCY, MINT, MVF, NETWORK, NIL, CONFIG and a few others. It holds no state and no
 * logic, and each field is a compile-time constant, so its value is copied into every class that
 * reads it and a change takes effect only once those classes are recompiled. Numbers are not
 * unique across groups: 400 is both MINT_TYPE_PLEASE_LOGIN and MINT_UNAUTHORIZED_400, so a type id
 * only identifies an error together with its group. Server codes and texts are Strings, and a
 * String equals another only when every character matches, case included.
 */
package com.brasalio.sellanor.utils.constants;

/**
 * Contains all the constants needed for creating an Error.
 * Error types, codes, messsages.
 */


public class ErrorConstants {

    /**
     * The permanent and temporary texts differ in wording and in the final period, which only the
     * temporary one has, so telling them apart needs a comparison of the whole string.
     */
    public static final String MCY_SERVER_LOGIN_FORBIDDEN_MSG_PERM = "Dieser Benutzer ist permanent gesperrt";
    public static final String MCY_SERVER_LOGIN_FORBIDDEN_MSG_TEMP = "Dieser Benutzer ist temporär geperrt.";
    /**
     * The camel-case MCY_SERVER values such as "autoTopUp" are type tokens, while the _MSG values
     * are full German sentences; a token equals only an identical string, so "autotopup" would not
     * equal it.
     */
    public static final String MCY_SERVER_RECHARGE_BANK = "autoTopUp";
    public static final String MCY_SERVER_UNKNOWN = "unknown";
    public static final String MCY_SERVER_MEIN_VODAFONE_TYPE = "creditRedirect";
    public static final String MCY_SERVER_MISSING_MSISDN_TYPE = "missingMsisdn";
    public static final String MCY_SERVER_NOT_ELIGIBLE_TYPE = "notEligible";
    public static final String MCY_SERVER_PIN_NEEDED = "enterPin";
    public static final String MCY_SERVER_NO_DATA = "Deine aktuellen Daten konnten nicht gelesen werden. Bitte versuch es erneut.";
    public static final String MCY_SERVER_LOGIN_UNAUTHORIZED_MSG = "Login erforderlich.";
    public static final String MCY_SERVER_LOGIN_UNAUTHORIZED_TYPE = "unauthorized";
    public static final String MCY_SERVER_SUCCESS = "success";
    public static final String MCY_SERVER_LOGIN_BAD_MSG = "Passwort ist falsch";
    public static final String MCY_SERVER_INPUT_TYPE = "input";
    /**
     * The MCY_TYPE ids cover every number from 1 to 19 with no repeats, and 21 and the 501 and 502
     * entries come on top, but they are listed out of numeric order, so scan the whole list before
     * choosing a new id; 20 is free in this group.
     */
    public static final int MCY_TYPE_SUBSCRIBER = 16;
    public static final int MCY_TYPE_USER_UNKONWN = 2;
    /**
     * 501 and 502 are the same ints as MINT_SERVER_ERROR_501 and _502, so these values alone do
     * not tell the MCY and MINT cases apart.
     */
    public static final int MCY_TYPE_ALPHA_COMM_LOGIN_ERROR_501 = 501;
    public static final int MCY_TYPE_ALPHA_COMM_LOGIN_ERROR_502 = 502;
    public static final int MCY_TYPE_BAD_lOGIN = 3;
    public static final int MCY_TYPE_FORBIDDEN_LOGIN = 4;
    public static final int MCY_TYPE_INPUT = 9;
    public static final int MCY_TYPE_SELLANOR_LOGIN = 5;
    public static final int MCY_TYPE_MISSING_MSISDN = 7;
    public static final int MCY_TYPE_NODATA = 11;
    public static final int MCY_TYPE_NOT_ELIGIBLE = 8;
    public static final int MCY_TYPE_PIN = 12;
    public static final int MCY_TYPE_PLEASE_LOGIN = 1;
    public static final int MCY_TYPE_SHOPFINDER = 6;
    public static final int MCY_TYPE_REGISTRATION = 13;
    public static final int MCY_TYPE_TOPPINGS_OPTED_IN = 14;
    public static final int MCY_TYPE_ALPHACOM_EXPIRED = 10;
    public static final int MCY_TYPE_ALPHACOM_LOGIN_ERROR = 15;
    public static final int MCY_TYPE_DIY = 17;
    public static final int MCY_HOME_TAP_ERROR = 18;
    public static final int MCY_HUNDRED_MB_NOT_ELIGIBLE = 19;
    /**
     * This id is paired by name with MCY_SERVER_LOGIN_UNAUTHORIZED_MSG and _TYPE, and its value of
     * 21 sits just past the unused 20.
     */
    public static final int MCY_SERVER_LOGIN_UNAUTHORIZED_ID = 21;

    /**
     * The MINT_TYPE ids hold 400 to 403, the same ints as MINT_UNAUTHORIZED_400 to _403 below, so
     * one switch cannot list both constants of a pair as separate cases, since Java rejects
     * duplicate case labels.
     */
    public static final int MINT_TYPE_PLEASE_LOGIN = 400;
    public static final int MINT_TYPE_SMS_INVALID_MSISDN = 401;
    public static final int MINT_TYPE_SMS_INVALID_SMS_CODE = 402;
    public static final int MINT_TYPE_SERVER_ERROR = 403;

    /**
     * Each constant holds the number in its name; 404, 409 and 422 have no MINT_TYPE counterpart.
     */
    public static final int MINT_UNAUTHORIZED_400 = 400;
    public static final int MINT_UNAUTHORIZED_401 = 401;
    public static final int MINT_UNAUTHORIZED_402 = 402;
    public static final int MINT_UNAUTHORIZED_403 = 403;
    public static final int MINT_UNAUTHORIZED_404 = 404;
    public static final int MINT_UNAUTHORIZED_409 = 409;
    public static final int MINT_UNAUTHORIZED_422 = 422;

    /**
     * These run from 500 to 510 in steps of one and share ints with NIL_SERVER_ERROR_500, _503,
     * _504 and _510 and with the MCY 501 and 502 ids.
     */
    public static final int MINT_SERVER_ERROR_500 = 500;
    public static final int MINT_SERVER_ERROR_501 = 501;
    public static final int MINT_SERVER_ERROR_502 = 502;
    public static final int MINT_SERVER_ERROR_503 = 503;
    public static final int MINT_SERVER_ERROR_504 = 504;
    public static final int MINT_SERVER_ERROR_505 = 505;
    public static final int MINT_SERVER_ERROR_506 = 506;
    public static final int MINT_SERVER_ERROR_507 = 507;
    public static final int MINT_SERVER_ERROR_508 = 508;
    public static final int MINT_SERVER_ERROR_509 =509;
    public static final int MINT_SERVER_ERROR_510 =510;

    /**
     * MVF_TYPE ids are app-side numbers from 101 upward, kept apart from the String server codes
     * further down, and a number in a name is the server code it pairs with:
     * MVF_TYPE_BLOCKED_LOGIN_425 holds 113, while MVF_SERVER_BLOCKED_LOGIN_425_CODE holds "425".
     */
    public static final int MVF_TYPE_BAD_LOGIN = 104;
    public static final int MVF_TYPE_FORBIDDEN_LOGIN = 102;
    public static final int MVF_TYPE_FORBIDDEN_LOGIN_PERM = 106;
    /**
     * The blocked-login ids climb by one with their code, so id = code - 312: 421 gives 109 and
     * 429 gives 117. The next number, 118, is MVF_TYPE_PLEASE_LOGIN.
     */
    public static final int MVF_TYPE_BLOCKED_LOGIN_421 = 109;
    public static final int MVF_TYPE_BLOCKED_LOGIN_422 = 110;
    public static final int MVF_TYPE_BLOCKED_LOGIN_423 = 111;
    public static final int MVF_TYPE_BLOCKED_LOGIN_424 = 112;
    public static final int MVF_TYPE_BLOCKED_LOGIN_425 = 113;
    public static final int MVF_TYPE_BLOCKED_LOGIN_426 = 114;
    public static final int MVF_TYPE_BLOCKED_LOGIN_427 = 115;
    public static final int MVF_TYPE_BLOCKED_LOGIN_428 = 116;
    public static final int MVF_TYPE_BLOCKED_LOGIN_429 = 117;
    /**
     * The same pattern holds for 450 to 454, shifted to 119 to 123, so id = code - 331; for
     * example, 452 gives 121.
     */
    public static final int MVF_TYPE_INVALID_ACCESS_450 = 119;
    public static final int MVF_TYPE_INVALID_ACCESS_451 = 120;
    public static final int MVF_TYPE_INVALID_ACCESS_452 = 121;
    public static final int MVF_TYPE_INVALID_ACCESS_453 = 122;
    public static final int MVF_TYPE_INVALID_ACCESS_454 = 123;
    public static final int MVF_TYPE_FORBIDDEN_LOGIN_TEMP = 107;
    public static final int MVF_TYPE_NO_CUSTOMER_PASSWORD = 101;
    public static final int MVF_TYPE_NO_INTERNET_PASSWORD = 103;
    public static final int MVF_TYPE_UNKNOWN_LOGIN = 105;
    public static final int MVF_TYPE_MEINCALLYA_LOGIN = 108;
    public static final int MVF_TYPE_500_ERROR_VIEW = 127;
    public static final int MVF_TYPE_500_ALERT_VIEW = 128;
    /**
     * Ids 135 to 138 appear out of order, and 138 is the highest MVF id, so the next free number
     * above the group is 139.
     */
    public static final int MVF_NO_BILLS_FOUND = 137;
    public static final int MVF_CORRUPTED_BILLS = 138;
    public static final int MVF_TYPE_BLOCK_WITH_REFRESH = 136;
    public static final int MVF_TYPE_QUICK_CHECK = 135;


    /**
     * Together with the block above, the MVF ids use every number from 101 to 138 exactly once.
     */
    public static final int MVF_TYPE_PLEASE_LOGIN = 118;
    public static final int MVF_TYPE_MEINCALLYA_BLOCK = 125;
    public static final int MVF_TYPE_NO_BILL = 124;
    public static final int MVF_TYPE_NO_CUSTOMER_PASSWORD_WRONG_PASSWORD = 126;
    public static final int MVF_TYPE_NO_CODE_BILL = 129;
    public static final int MVF_TYPE_NO_CODE_CHECK = 130;
    public static final int MVF_TYPE_NO_CODE_SORRY = 131;
    public static final int MVF_TYPE_NO_CODE_TARIFF = 132;
    public static final int MVF_TYPE_YOUNG_PEOPLE_CHANGE = 133;
    public static final int MVF_TYPE_RED_PLUS_TASK = 134;

    public static final String MVF_SERVER_NO_CODE_TARIFF_ERROR_CODE = "EAI000614";
    public static final String MVF_SERVER_NO_CODE_TARIFF_ERROR_TEXT = "Sie haben diese Tarifoption bereits gebucht.";

    /**
     * The HTML entity &#228; is kept literally in both texts. A reply only equals these strings if
     * it carries the same entity, not the decoded letter.
     */
    public static final String MVF_SERVER_NO_CODE_BILL_1 = "Es ist ein technischer Fehler aufgetreten. Bitte versuchen Sie es sp&#228;ter noch einmal.";
    public static final String MVF_SERVER_NO_CODE_BILL_2 = "Es ist ein Fehler aufgetreten. Bitte versuchen Sie es sp&#228;ter noch einmal.";
    /**
     * "Please check" differs from MVF_SERVER_500_1_TEXT, "please check", only in its first letter,
     * so an equals test that matches one never matches the other.
     */
    public static final String MVF_SERVER_NO_CODE_CHECK = "Please check";
    public static final String MVF_SERVER_NO_CODE_SORRY = "sorry";

    /**
     * These server codes are Strings, so "413" equals only the text form, and a reply code held as
     * an int must be turned into text before it can be compared. Temp is 413 and perm is 412, the
     * reverse of the order they are written in.
     */
    public static final String MVF_SERVER_FORBIDDEN_LOGIN_TEMP_CODE = "413";
    public static final String MVF_SERVER_FORBIDDEN_LOGIN_PERM_CODE = "412";
    /**
     * 400 to 409 repeat the MINT_UNAUTHORIZED numbers as text.
     */
    public static final String MVF_SERVER_ERROR_CODE_400_CODE = "400";
    public static final String MVF_SERVER_ERROR_CODE_401_CODE = "401";
    public static final String MVF_SERVER_ERROR_CODE_402_CODE = "402";
    public static final String MVF_SERVER_ERROR_CODE_403_CODE = "403";
    public static final String MVF_SERVER_ERROR_CODE_404_CODE = "404";
    public static final String MVF_SERVER_ERROR_CODE_409_CODE = "409";
    public static final String MVF_SERVER_BAD_LOGIN_CODE = "410";
    public static final String MVF_SERVER_UNKNOWN_LOGIN_CODE = "411";
    public static final String MVF_SERVER_MEINCALLYA_LOGIN_CODE = "420";
    public static final String MVF_SERVER_BLOCKED_LOGIN_421_CODE = "421";
    public static final String MVF_SERVER_BLOCKED_LOGIN_422_CODE = "422";
    public static final String MVF_SERVER_BLOCKED_LOGIN_423_CODE = "423";
    public static final String MVF_SERVER_BLOCKED_LOGIN_424_CODE = "424";
    public static final String MVF_SERVER_BLOCKED_LOGIN_425_CODE = "425";
    public static final String MVF_SERVER_BLOCKED_LOGIN_426_CODE = "426";
    public static final String MVF_SERVER_BLOCKED_LOGIN_427_CODE = "427";
    public static final String MVF_SERVER_BLOCKED_LOGIN_428_CODE = "428";
    public static final String MVF_SERVER_BLOCKED_LOGIN_429_CODE = "429";
    public static final String MVF_SERVER_INVALID_ACCESS_450_CODE = "450";
    public static final String MVF_SERVER_INVALID_ACCESS_451_CODE = "451";
    public static final String MVF_SERVER_INVALID_ACCESS_452_CODE = "452";
    public static final String MVF_SERVER_INVALID_ACCESS_453_CODE = "453";
    public static final String MVF_SERVER_INVALID_ACCESS_454_CODE = "454";
    public static final String MVF_SERVER_500_CODE = "500";
    public static final String MVF_SERVER_NO_BILL_CODE = "501";
    /**
     * These texts belong by name to code 500. Each one is compared whole, so an added space or a
     * changed letter stops a match.
     */
    public static final String MVF_SERVER_500_1_TEXT = "please check";
    public static final String MVF_SERVER_500_2_TEXT = "Sie haben keine gültige Kontonummer eingegeben!";
    public static final String MVF_SERVER_500_3_TEXT = "Überprüfen Sie bitte Ihre Bankleitzahl";
    public static final String MVF_SERVER_500_4_TEXT = "Sie haben eine ung\u00c3\u00bcltige Stadt eingegeben.";
    public static final String MVF_SERVER_500_5_TEXT = "Kein passenden Junge Leute Tarif gefunden";
    public static final String MVF_SERVER_500_TEXT = "Keine Rechnung verfügbar";
    /**
     * "please login." is all lower case, while the other two texts start with a capital, which
     * matters for exact equality.
     */
    public static final String MVF_SERVER_AUTHENTICATION_REQUIRED = "Authentication required.";
    public static final String MVF_SERVER_WRONG_PASSWORD = "Wrong password.";
    public static final String MVF_SERVER_PLEASE_LOGIN_TEXT = "please login.";



    /**
     * The NETWORK_TYPE ids fill the block from 90 to 96, which no other group in this class uses.
     */
    public static final int NETWORK_TYPE_AUTH = 91;
    public static final int NETWORK_TYPE_PARSE = 92;
    public static final int NETWORK_TYPE_SERVER = 90;
    public static final int NETWORK_TYPE_NETWORK = 93;
    public static final int NETWORK_TYPE_NOCONNECTION = 94;
    public static final int NETWORK_TYPE_TIMEOUT = 95;
    public static final int NETWORK_TYPE_UNKNOWN = 96;

    public static final String TIME_OUT_TYPE = "timeout";


    /**
     * These hold plain HTTP status numbers and are declared out of order, with 510 among the 400s.
     */
    public static final int NIL_SERVER_ERROR_400 = 400;
    public static final int NIL_SERVER_ERROR_403 = 403;
    public static final int NIL_SERVER_ERROR_404 = 404;
    public static final int NIL_SERVER_ERROR_405 = 405;
    public static final int NIL_SERVER_ERROR_510 = 510;
    public static final int NIL_SERVER_ERROR_415 = 415;
    public static final int NIL_SERVER_ERROR_500 = 500;
    public static final int NIL_SERVER_ERROR_503 = 503;
    public static final int NIL_SERVER_ERROR_504 = 504;
    public static final int NIL_UNAUTHORIZED_401 = 401;
    /**
     * 2009 and 2010 belong to no other group, but the CONFIG ids below reach 2122, so a new number
     * near 2000 needs a check against both groups.
     */
    public static final int NIL_DSL_INVALID_USER_MULTI_FIXEDNET = 2009;
    public static final int NIL_DSL_INVALID_USER_NO_FIXEDNET = 2010;
    /**
     * The CONFIG ids skip 201 and 208, stop at 213 in the 200s, and go on in a range from 2111 to
     * 2122 in which 2112 to 2114 are unused.
     */
    public static final int CONFIG_TYPE_VERSION_FAILED = 200;
    public static final int CONFIG_TYPE_ABBR_FAILED = 202;
    public static final int CONFIG_TYPE_MISC_FAILED = 203;
    public static final int CONFIG_TYPE_TARIFF_FAILED = 204;
    public static final int CONFIG_TYPE_TARIFF_OPTION_FAILED = 205;
    public static final int CONFIG_TYPE_HELP_FAILED = 206;
    public static final int CONFIG_TYPE_MAINTENANCE_FAILED = 207;
    public static final int CONFIG_TYPE_ROAMING_FAILED = 209;
    public static final int CONFIG_TYPE_PREPAID_TARIFF_FAILED = 210;
    public static final int CONFIG_TYPE_CAMPAIGN_FAILED = 211;
    public static final int CONFIG_TYPE_RED_PLUS_FAILED = 212;
    public static final int CONFIG_TYPE_SERVICES_FAILED = 213;
    public static final int CONFIG_TYPE_NETWORK_FEEDBACK_FAILED = 2111;
    public static final int CONFIG_TYPE_Content_FAILED = 2116;
    public static final int CONFIG_TYPE_DEEP_LINK_FAILED = 2117;
    public static final int CONFIG_TYPE_SIM_FAILED = 2118;
    public static final int CONFIG_TYPE_TILE_FAILED = 2119;
    public static final int CONFIG_TYPE_YOLO_FAILED = 2115;
    public static final int CONFIG_TYPE_CACHED_SERVICES_FAILED = 2120;
    public static final int CONFIG_TYPE_TOBI_FAILED = 2121;
    public static final int CONFIG_TYPE_ELIGIBILITY_FAILED = 2122;

    /**
     * 214 to 219 follow right after the CONFIG 200s. UCM_TYPE_POPUP then takes 220, which
     * DATASHARING_GET_FAILED at the end of the class also holds.
     */
    public static final int NIL_TYPE_SHOW_LOGIN = 214;
    public static final int NIL_TYPE_RESTART_SESSION = 215;
    public static final int NIL_TYPE_BLOCK_WITH_REFRESH = 216;
    public static final int NIL_TYPE_BLOCK_NO_REFRESH = 217;
    public static final int NIL_TYPE_BAN_AUTHENTICATION = 218;
    public static final int NIL_TYPE_POPUP = 219;
    public static final int UCM_TYPE_POPUP = 220;
    public static final int VF_TYPE_THROWN_EXCEPTION = 300;
    public static final String ERROR_TYPE                 = "error";

    public static final String ERROR_CODE_NIL0F1034 = "NIL0F1034";
    public static final String ERROR_CODE_NIL0F1030 = "NIL0F1030";
    /**
     * This has the same text as MVF_SERVER_ERROR_CODE_401_CODE, so both constants equal "401".
     */
    public static final String SERVER_ERROR_CODE_401_CODE = "401";
    public static final String RETROFIT_NO_CONNECTION_MSG = "No Internet Connection";
    public static final String AUTOMATION_API_FAILED = "Automation API ( test_cases.json ) Failed";

    /**
     * Unlike the fields, these enum values cannot be compared to a server string or int directly.
     * ordinal() follows the declaration order, so reordering them changes any ordinal a caller
     * keeps.
     */
    public enum CustomerPasswordDialogTypes {
        SHOW_NORMAL_DIALOG,
        SHOW_CUSTOMER_WITH_BIOMETRIC_AUTHENTICATION,
        SHOW_DIALOG_WITH_SHOW_ERROR_DIALOG
    }
    /**
     * Four of these ids use round thousands (1000, 2000, 5000 and 8000), far from the other
     * groups.
     */
    public static final int INFO_POST_REQUEST_RETRY_ERROR = 8000;
    public static final int RXJAVA2_NOT_FOUND_ERROR = 1000;
    public static final int VVl_OFFER_NOT_FOUND_ERROR = 2000;
    public static final int GOOGLE_PLAY_SERVICES_UNAVAILABLE=5000;
    public static final int DATASHARING_GET_FAILED=220;
}
