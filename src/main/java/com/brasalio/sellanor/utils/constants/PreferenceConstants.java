/*
 * Holds key names and a few fixed values for stored preferences: tokens and session ids, the
 * logged-in user and its server, onboarding and rating flags, and account-level secure data. The
 * string, not the constant name, identifies an entry, so a constant can be renamed freely, while
 * changing its string would cut it off from data saved under the old one.
 */
package com.brasalio.sellanor.utils.constants;

public class PreferenceConstants {

    public static final String KEY_VF_MINT_TOKEN = "VFMintToken";
    public static final String KEY_VF_MINT_SESSION_ID = "VFMintSessionId";
    public static final String KEY_VF_MINT_MDKEKS_TOKEN = "VFMintSessionMDKEKSToken";
    public static final String KEY_VF_MINT_I_PLANET_DIRECTORY_PRO_TOKEN = "VFMintSessionIPlanetDirectoryProToken";
    public static final String KEY_VF_MINT_SSO_TOKEN = "VFMintSsoToken";
    public static final String KEY_VF_LOGGED_USER_TYPE = "LoggedUserType";
    public static final String KEY_VF_LOGGED_USER = "loggedUser";
    /**
     * The constant is named KEY_USER_SECURE, but its string is "USER_ACCOUNT_ID", and that string
     * is what identifies the stored entry.
     */
    public static final String KEY_USER_SECURE = "USER_ACCOUNT_ID";
    public static final String KEY_VF_LOGGED_USER_SERVER = "LoggedState";
    /**
     * By name, the three VALUE_ constants are the values stored under KEY_VF_LOGGED_USER_SERVER,
     * one for each server group.
     */
    public static final String VALUE_VF_LOGGED_USER_SERVER_MVF = "MvfServer";
    public static final String VALUE_VF_LOGGED_USER_SERVER_MCY = "McyServer";
    public static final String VALUE_VF_LOGGED_USER_SERVER_DSL = "DslServer";
    public static final String KEY_MVF_LOGIN_3G_ACCEPTED = "accpet_login_3g";
    public static final String KEY_MVF_BILL_STATE = "BillState";
    /**
     * Short, generic strings such as "msisdn", "limitvalue" and "groupid" must stay unique among
     * all the keys kept in the same store.
     */
    public static final String KEY_MVF_RED_PLUS_MEMBER_MSISDN = "msisdn";
    public static final String KEY_MVF_RED_PLUS_MEMBER_LIMIT = "limitvalue";
    public static final String KEY_MVF_RED_PLUS_GROUP_ID = "groupid";
    public static final String KEY_MVF_RED_PLUS_UPDATE_MODE = "updateMode";
    public static final String KEY_MVF_DATA_FORECAST_FIRST_TIME = "data_forecast_first_time";
    public static final String KEY_ON_BOARDING_CURRENT_STATE = "on_boarding_current_state";
    public static final String KEY_PREVIOUS_LOGGED_USERS = "PREVIOUS_LOGGED_USERS";
    public static final String KEY_IS_USER_RATE_APP= "isUserRateTheApp";
    public static final String KEY_SCREEN_VISITS_MAP = "ScreenVisits";

    public static final String KEY_SAVING_INSTANCE_STATE   = "destroyingActivity";

    // PREF. KEYS
    public static final String KEY_VF_APP_SETTING = "VFAppSetting";
    public static final String KEY_VF_LOGIN_METHOD = "LoginMethod";
    public static final String KEY_VF_APPLICATION_MODE = "AppMode";

    /**
     * By name, two of these keys hold the secure username and password, and the third names the
     * preference store that holds them.
     */
    public static final String KEY_VF_ACCOUNT_LEVEL_SECURE_USERNAME = "AccountLevelUserName";
    public static final String KEY_VF_ACCOUNT_LEVEL_SECURE_PASSWORD = "AccountLevelPassword";
    public static final String KEY_VF_ACCOUNT_LEVEL_SECURE_DATA_PREFERENCE_NAME = "AccountLevelSecureDataPreferenceName";

    public static final String IS_USER_ON_BOARDED = "IS_USER_ON_BOARDED";
    public static final String IS_USER_TAKE_SUPER_HERO_ACTION = "IS_USER_TAKE_SUPER_HERO_ACTION";


}
