/*
 * Holds key strings for stored preferences and saved state, plus two VALUE_ strings whose names
 * match KEY_VF_LOGGED_USER_SERVER.
 */
package com.brasalio.sellanor.constant;

public class PreferenceConstants {
    public static final String KEY_VF_APP_SETTING = "VFAppSetting";
    public static final String KEY_VF_MOBILE_SESSION = "VFMobileSession";
    public static final String KEY_VF_LOGGED_USER_TYPE = "LoggedUserType";
    /**
     * The key text is "LoggedState", not the constant name; changing the string makes later reads
     * look up a different entry than earlier writes used.
     */
    public static final String KEY_VF_LOGGED_USER_SERVER = "LoggedState";
    public static final String KEY_VF_LOGGED_USER = "loggedUser";
    public static final String KEY_MVF_BILL_STATE = "BillState";
    public static final String KEY_BG_URL = "backgroundUrl";
    public static final String KEY_SAVING_INSTANCE_STATE = "destroyingActivity";
    public static final String VALUE_VF_LOGGED_USER_SERVER_MVF = "MvfServer";
    public static final String VALUE_VF_LOGGED_USER_SERVER_MCY = "McyServer";

    public static final String KEY_MVF_RED_PLUS_UPDATE_MODE = "updateMode";
    public static final String KEY_MVF_RED_PLUS_GROUP_ID = "groupid";
    public static final String KEY_MVF_RED_PLUS_MEMBER_MSISDN = "msisdn";
    public static final String KEY_MVF_RED_PLUS_MEMBER_LIMIT = "limitvalue";
    public static final String KEY_ASSOCIATED_FINGER_PRINT = "associatedFingerPrint";

}
