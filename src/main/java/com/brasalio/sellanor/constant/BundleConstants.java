/*
 * Collects the string keys used to store and read values by name, plus one int constant. Every
 * string value in the class is distinct, so two keys defined here never collide. The casing of the
 * values does not follow any one rule: some repeat the constant's name, some are camelCase or
 * lower-case, and some drop the KEY_ prefix. A key therefore cannot be worked out from its
 * constant name, and the constant should always be referenced. Most fields are final and inlined
 * at compile time; the two that are not are marked where they are declared.
 */
package com.brasalio.sellanor.constant;

public class BundleConstants {
    /**
     * The three flag keys below all begin with this key's value, WEB_VIEW_URL. Keys are matched as
     * whole strings, so sharing a prefix causes no overlap.
     */
    public static final String KEY_WEB_VIEW_URL = "WEB_VIEW_URL";
    public static final String KEY_WEB_VIEW_URL_FAQ_FLAG = "WEB_VIEW_URL_FAQ_FLAG";
    public static final String KEY_WEB_VIEW_URL_ROAMING_TARIFFOPTIONS_TERMS_FLAG = "WEB_VIEW_URL_ROAMING_TARIFFOPTIONS_TERMS_FLAG";
    public static final String KEY_WEB_VIEW_URL_REDPLUS_HELP_FLAG = "WEB_VIEW_URL_REDPLUS_HELP_FLAG";

    /**
     * The dialog keys are short lower-case words such as title, unlike
     * ActivityConstants.KEY_TITLE, whose value is KEY_TITLE. The two never match each other.
     */
    public static final String KEY_DIALOG_TITLE = "title";
    public static final String KEY_DIALOG_DESCRIPTION = "description";
    public static final String KEY_DIALOG_SUBTITLE = "subtitle";
    public static final String KEY_DIALOG_OK_CHOICE = "okChoice";
    public static final String KEY_DIALOG_OK_CHOICE_STRING = "okChoiceString";
    public static final String KEY_DIALOG_CANCEL_CHOICE_STRING = "cancelChoiceString";
    public static final String KEY_DIALOG_ENABLE_CHOICE = "enableChoice";
    public static final String KEY_DIALOG_URL = "dialogurl";
    public static final String KEY_DIALOG_URL_BUTTON = "dialogurlbutton";

    public static final String KEY_ACTIVITY_ID = "activityId";
    /**
     * The value SOCC is not the tail of the constant's name. Code that builds the key from the
     * name instead of using the constant would miss it.
     */
    public static final String KEY_MCY_TARIFF_DETAILS_SOC = "SOCC";
    public static final String KEY_MCY_TARIFF_DETAILS_ISTARIFF = "istariff";
    public static final String KEY_MCY_TARIFF_DETAILS_ISHUNDRED_MEGA = "100MEGA";
    public static final String KEY_LOAD_ANIMATE = "keyAnimate";
    public static final String KEY_SHOULD_RELOAD_FRAGMENT_DATA = "shouldReloadFragment";
    /**
     * The value cancel is a separate key from cancelChoiceString, because matching compares whole
     * strings, not prefixes.
     */
    public static final String KEY_MCY_TARIFF_DETAILS_CANCELABLE = "cancel";

    public static final String KEY_TIME_TOKEN = "timeToken";
    public static final String KEY_OPT_IN_CODE = "optInCode";
    /**
     * The value tariffdetails differs from tariffDetailsPackage further down only in length and
     * case. Java string comparison is case-sensitive, so they are two distinct keys.
     */
    public static final String KEY_TARIFF_DETAILS = "tariffdetails";
    public static final String KEY_CONTRACT_IN_TARIFF = "contractInTariff";
    /**
     * The value speedgo equals DeepLinkConstants.KEY_SCREEN_SPEED_GO, so the two constants are
     * interchangeable wherever plain string equality is used.
     */
    public static final String KEY_SPEED_GO = "speedgo";
    public static final String KEY_SPEED_BUCKET_LIST = "speedbuckets";
    public static final String KEY_SEGMENT_TYPE = "segmentType";

    public static final String KEY_RECHARGE_QR_CODE = "qrcode";
    public static final String KEY_RECHARGE_QR_CODE_SCANNED_FLAG = "qrcodescannedflag";
    public static final String KEY_RECHARGE_ERROR_TYPE = "rechargeErrorType";

    /**
     * These keys mix ALPHACOMM and ALPHA_COMM, and upper and lower case, in both names and values.
     * Only the value decides a match, so copy the constant rather than retyping the string.
     */
    public static final String KEY_ALPHACOMM_SELECTED_METHOD = "ALPHACOMM_SELECTED_METHOD";
    public static final String KEY_ALPHACOMM_SELECTED_AMOUNT = "ALPHACOMM_SELECTED_AMOUNT";
    public static final String KEY_ALPHA_COMM_WEB_VIEW_URL = "ALPHA_COMM_WEB_VIEW_URL";
    public static final String KEY_ALPHA_COMM_ADD_TO_STACK = "ALPHA_COMM_ADD_TO_STACK";
    public static final String KEY_ALPHA_COMM_SESSION = "ALPHA_COMM_SESSION";
    public static final String KEY_ALPHACOMM_CUSTOMER_DETAILS = "alphacomm_customer_details";
    public static final String KEY_ALPHACOMM_GET_REQUIRED_FIELDS = "alphacomm_required_fields";
    public static final String KEY_ALPHA_COMM_TITLE = "ALPHA_COMM_TITLE";


    public static final String KEY_LOGIN_HOME_MSISDN = "loginMsisdn";
    public static final String KEY_LOGIN_HOME_PASSWORD = "loginPassword";
    /**
     * The two values share the prefix net_perform_ but end in INITIAL and Readonly, with different
     * casing. They are distinct keys.
     */
    public static final String KEY_IXNEBEX_INITIAL = "net_perform_INITIAL";
    public static final String KEY_IXNEBEX_READONLY = "net_perform_Readonly";
    public static final String KEY_SKIP_INSTRUCTIONS = "KEY_SKIP_INSTRUCTIONS";

    public static final String KEY_CATEGORY_ID = "categoryId";
    public static final String KEY_ANGEBOTE_ITEM = "angeboteItem";
    public static final String KEY_ANGEBOTE_LAST_BOOKED_OFFER_ID = "lastBookedPontisOfferId";
    /**
     * This is the only int in the class, so it is compared numerically rather than as a string.
     */
    public static final int KEY_ANGEBOTE_DETAILS_REQUEST_CODE = 7;

    public static final String KEY_LAST_METHOD_USED = "last_method_used";


    /**
     * This field and the next are static but not final. They are not inlined, and any code can
     * reassign them, after which every later read in the process sees the new value.
     */
    public static String KEY_PERSONAL_AGENT_STATUS = "keyPersonalAgentStatus";
    public static String KEY_PERSONAL_AGENT_ID = "keyPersonalAgentId";
    public static final String KEY_RED_PLUS_TAB = "red_plus_tab";
    public static final String KEY_FORUM_CATEGORY_TITLE = "forumcategorytitle";

    /**
     * The value billDate equals DeepLinkConstants.KEY_SCREEN_DETAILS_BILL_DATE, so a value stored
     * under one constant can be read back through the other.
     */
    public static final String KEY_DL_BILL_DATE = "billDate";
    public static final String KEY_DL_BILL_TAB_INDEX = "billTabIndex";
    public static final String KEY_DL_TARIFF_SOC = "tariffSoc";
    public static final String KEY_DL_TARIFF_TAB_ID = "tariffTabId";
    public static final String KEY_DL_HOME_TAB_ID = "homeTabId";
    public static final String KEY_DL_NETZ_INFO_TAB_ID = "netzInfoTabId";

    public static final String KEY_BOOKED_TARIFF_DETAILS_PACKAGE = "tariffbookedDetailsPackage";
    public static final String KEY_TARIFF_DETAILS_PACKAGE = "tariffDetailsPackage";
    public static final String KEY_ROAMING_DETAILS_PACKAGE = "roamingDetailsPackage";
    public static final String KEY_ROAMING_COUNTRY = "roamingCountry";
    public static final String KEY_ROAMING_DETAILS_MODULE = "roamingModule";


    public static final String KEY_TARIFF_PACKAGE = "tariffPackage";
    public static final String KEY_TARIFF_PACKAGE_BOOKABLE = "tariffPackageBookable";
    public static final String KEY_TARIFF_PACKAGE_INDEX = "tariffPackageIndex";
    public static final String KEY_TARIFF_OTHER = "tariffOther";
    public static final String KEY_TARIFF_MODEL = "keyTariffModel";

    /**
     * The bill keys mostly repeat their constant names, but the two BILL_GRAPH_TABLET ones leave
     * off the KEY_ prefix, so the name is no reliable guide to the value.
     */
    public static final String KEY_BILL_OVERVIEW_SELECTED_CATEGORY = "KEY_BILL_OVERVIEW_SELECTED_CATEGORY";
    public static final String KEY_BILL_OVERVIEW_BILL_DATE = "KEY_BILL_OVERVIEW_BILL_DATE";
    public static final String KEY_BILL_GRAPH_BILL_DATE = "KEY_BILL_GRAPH_BILL_DATE";
    public static final String KEY_BILL_GRAPH_TABLET_DETAILS_COST_FLAG = "BILL_GRAPH_TABLET_DETAILS_COST_FLAG";
    public static final String KEY_BILL_GRAPH_TABLET_DETAILS = "BILL_GRAPH_TABLET_DETAILS";
    public static final String KEY_BILL_ARCHIVE_DOCUMENT_INDEX = "billArchiveDocumentIndex";
    public static final String KEY_BILL_SHOCK_CURRENT_DATE = "KEY_BILL_SHOCK_CURRENT_DATE";
    public static final String KEY_BILL_SHOCK_PREV_DATE = "KEY_BILL_SHOCK_PREV_DATE";

    public static final String KEY_CUSTOMER_DATA_TYPE = "KEY_CUSTOMER_DATA_TYPE";
    public static final String KEY_CUSTOMER_DATA_BANK_IBAN = "KEY_CUSTOMER_DATA_BANK_IBAN";
    public static final String KEY_CUSTOMER_DATA_BANK_BIC = "KEY_CUSTOMER_DATA_BANK_BIC";

    public static final String KEY_RED_PLUS_MEMBER_EDIT = "red_plus_member_edit";
    public static final String KEY_RED_PLUS_TASKS_RED_MEMBER = "redPlusTasksRedMember";
    public static final String KEY_RED_PLUS_TASKS_PUSH_TASK = "redPlusTasksPushTask";

    public static final String KEY_TOPPINGS_MAIN_EMAIL = "toppingsEmail";
    public static final String KEY_TOPPINGS_MAIN_BIRTHDAY = "toppingsBirthday";
    public static final String KEY_TOPPINGS_REGISTER_HAS_ERROR = "toppingsRegisterHasError";
    /**
     * The value is KEY_MvfPackageServiceModel in mixed case, not the constant's name, so only the
     * constant gives the exact key.
     */
    public static final String KEY_MVF_PACKAGE_SERVICE_MODEL_LIST = "KEY_MvfPackageServiceModel";
    public static final String KEY_TARGET_OVERLAY_IMAGE_URL = "imageUrl";

    public static final String KEY_MVF_YOLO_TARIFF_MODEL = "KEY_MVF_YOLO_TARIFF_MODEL";


}
