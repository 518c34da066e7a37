/*
 * String keys, plus one int code, gathered as public static fields with no methods. Most are
 * final, so they are constant expressions that can serve as switch case labels. A group of them,
 * including every field from KEY_TILE_ID to the end, are not final and are plain static variables
 * read at run time. The values follow no single pattern: some repeat the constant name, others use
 * camelCase, snake_case, a hyphen or another word entirely. KEY_ORDERS and KEY_ORDER share one
 * value.
 */
package com.brasalio.sellanor.utils.constants;

public class BundleConstants {
	public static final String KEY_RECHARGE_QR_CODE_SCANNED_FLAG = "qrcodescannedflag";
	public static final String KEY_RECHARGE_QR_CODE = "qrcode";
	public static final String KEY_RECHARGE_ERROR_TYPE = "rechargeErrorType";

	public static final String KEY_ACTIVITY_ID = "activityId";
	public static final String KEY_REFRESH_BADGE_SERVICE = "refreshBadgeService";
	/**
	 * Values here are short generic words such as "title" and "subtitle"; any other key with the
	 * same text in the same map reads and overwrites the same entry.
	 */
	public static final String KEY_DIALOG_TITLE = "title";
	public static final String KEY_DIALOG_SUBTITLE = "subtitle";
	public static final String KEY_DIALOG_URL = "dialogurl";
	public static final String KEY_DIALOG_URL_BUTTON = "dialogurlbutton";
	public static final String KEY_DIALOG_OK_CHOICE_STRING = "okChoiceString";
	public static final String KEY_DIALOG_CANCEL_CHOICE_STRING = "cancelChoiceString";
	public static final String KEY_DIALOG_ENABLE_CHOICE = "enableChoice";


	public static final String KEY_CATEGORY_ID = "categoryId";
	public static final String KEY_TIME_TOKEN = "timeToken";
	public static final String KEY_ROAMING_DETAILS_PACKAGE = "roamingDetailsPackage";
	public static final String KEY_TARIFF_DETAILS = "tariffdetails";
	public static final String KEY_TARIFF_PACKAGE = "tariffPackage";
	public static final String KEY_TARIFF_DETAILS_PACKAGE = "tariffDetailsPackage";
	public static final String KEY_TARIFF_PACKAGE_INDEX = "tariffPackageIndex";
	public static final String KEY_BOOKED_TARIFF_DETAILS_PACKAGE = "tariffbookedDetailsPackage";
	public static final String KEY_SPEED_BUCKET_LIST = "speedBucketsHighSpeedList";
	public static final String KEY_TARIFF_MODEL = "keyTariffModel";
	/**
	 * KEY_ORDERS and KEY_ORDER both equal "keyOrderModel", so they address one entry: storing
	 * under one replaces what was stored under the other, and either reads it back.
	 */
	public static final String KEY_ORDERS = "keyOrderModel";
	public static final String KEY_ORDER = "keyOrderModel";
	public static final String KEY_ROAMING_HOME_DETAILS = "roamingHomeDetails";
	public static final String KEY_ROAMING_DETAILS_MODULE = "roamingModule";
	public static final String KEY_ROAMING_COUNTRY = "roamingCountry";
	public static final String KEY_SALES_ORDERS_ID = "orderId";
	public static final String KEY_SALES_ORDERS_FAMILY_NAME = "familyName";
	public static final String KEY_SALES_ORDERS_POST_CODE = "postCode";
	public static final String KEY_SALES_ORDERS_REQUEST_STATUS ="salesOrderRequestStatus";
	public static final String KEY_SALES_ORDERS_FIRST_NAME = "firstName";
	public static final String KEY_SALES_ORDERS_SUBSCRIPTION_ID = "subscriptionId";
	public static final String KEY_LOAD_ANIMATE = "keyAnimate";
	/**
	 * KEY_ANGEBOTE_TAB maps to "offer", so these tab values do not follow their constant names.
	 */
	public static final String KEY_ANGEBOTE_TAB = "offer";
	public static final String KEY_GIGALIVE_TAB = "gigalive";
	public static final String KEY_GIGALIVE_ANGEBOTE_TAB = "gigaliveAngebote";
	
	public static final String KEY_CUSTOMER_DATA_TYPE = "KEY_CUSTOMER_DATA_TYPE";
	
	
	/**
	 * The two MCY values carry an MCY_ prefix, while the two bank keys below repeat their constant
	 * names.
	 */
	public static final String KEY_MCY_CUSTOMER_CONTACT_DATA = "MCY_CustomerContactData";
	public static final String KEY_MCY_CUSTOMER_ADDRESS_DATA = "MCY_CustomerAddressData";
	public static final String KEY_CUSTOMER_DATA_BANK_BIC = "KEY_CUSTOMER_DATA_BANK_BIC";
	public static final String KEY_CUSTOMER_DATA_BANK_IBAN = "KEY_CUSTOMER_DATA_BANK_IBAN";

	/**
	 * The AlphaComm values mix two spellings: customer details and required fields are lowercase
	 * snake_case, while the other six use upper-case text without the KEY_ prefix.
	 */
	public static final String KEY_ALPHACOMM_CUSTOMER_DETAILS = "alphacomm_customer_details";
	public static final String KEY_ALPHACOMM_SELECTED_AMOUNT = "ALPHACOMM_SELECTED_AMOUNT";
	public static final String KEY_ALPHACOMM_SELECTED_METHOD = "ALPHACOMM_SELECTED_METHOD";
	public static final String KEY_ALPHACOMM_GET_REQUIRED_FIELDS = "alphacomm_required_fields";
	public static final String KEY_ALPHA_COMM_SESSION = "ALPHA_COMM_SESSION";
	public static final String KEY_ALPHA_COMM_WEB_VIEW_URL = "ALPHA_COMM_WEB_VIEW_URL";
	public static final String KEY_ALPHA_COMM_TITLE = "ALPHA_COMM_TITLE";
	public static final String KEY_ALPHA_COMM_ADD_TO_STACK = "ALPHA_COMM_ADD_TO_STACK";
	
	/**
	 * Unlike the keys above, this field and the next are not final, so they cannot serve as switch
	 * case labels, and an assignment anywhere changes the key for every reader.
	 */
	public static String KEY_DIALOG_BAN_HANDLE_FAILED_REQUEST = "dialog_ban_handle_failed_request";
	public static String KEY_DIALOG_BAN_FROM_CONTRACT_CANCELLATION = "dialog_ban_from_contract_cancellation";
	//Deep link
    public static final String KEY_DL_TARIFF_TAB_ID = "tariffTabId";
    public static final String KEY_DL_BOOKED_TARIFF_TAB_ID = "bookedTariffTabId"; 
    public static final String KEY_DL_DUNNING = "isDeepLinkToDunning";
    public static final String KEY_DL_BOOKED_TARIFF_FROM_SIDE_MENU = "bookedTariffFromSideMenu";
    public static final String KEY_DL_HOME_TAB_ID = "homeTabId";
    public static final String KEY_DL_NETZ_INFO_TAB_ID = "netzInfoTabId";
    public static final String KEY_DL_BILL_TAB_INDEX = "billTabIndex";
    /**
     * These scroll and reset keys are again not final, so their current values are read at run
     * time.
     */
    public static String KEY_FRAGMENT_SCROLL_X = "fragment_scroll_x";
    public static String KEY_FRAGMENT_SCROLL_Y = "fragment_scroll_y";
    public static String KEY_FRAGMENT_RESET_NOTIFY_CONFIG_LOAD = "reset_notify_config_load";
    
    
    public static final String KEY_BILL_SHOCK_PREV_DATE = "KEY_BILL_SHOCK_PREV_DATE";
    public static final String KEY_BILL_SHOCK_CURRENT_DATE = "KEY_BILL_SHOCK_CURRENT_DATE";

    //Bill Details
	public static final String KEY_BILL_OVERVIEW_BILL_DATE = "KEY_BILL_OVERVIEW_BILL_DATE";
	//Bill overview
	public static final String KEY_BILL_OVERVIEW_SELECTED_CATEGORY= "KEY_BILL_OVERVIEW_SELECTED_CATEGORY";
	/**
	 * This is the only key in this bill group written in camelCase; the other three repeat their
	 * constant names.
	 */
	public static final String KEY_BILL_ARCHIVE_DOCUMENT_INDEX= "billArchiveDocumentIndex";
	public static final String KEY_BILL_GRAPH_BILL_DATE= "KEY_BILL_GRAPH_BILL_DATE";
	
	

	public static final String KEY_SELECTED_SCREEN_ID = "keySelectedScreenId";
	/**
	 * The value is snake_case, while the three keys around it are camelCase with a key prefix.
	 */
	public static final String KEY_MODULE_ID = "key_module_id";
	public static final String KEY_SCROLL_ENABLED = "keyScrollEnabled";
	public static final String KEY_TRACK_ENABLED = "keyTrackEnabled";

	/**
	 * The value KEY_MvfPackageServiceModel mixes the constant-name prefix with camelCase, so it
	 * must be copied exactly.
	 */
	public static final String KEY_MVF_PACKAGE_SERVICE_MODEL_LIST = "KEY_MvfPackageServiceModel";
	//DSL
	public static String KEY_TARIFF_PLAN_SERVICE_MARKET_CODE = "keyTariffPlanServiceMarketCode";
	public static String KEY_TARIFF_PLAN_SERVICE_MSISDN = "keyTariffPlanServiceMsisdn";
	public static String KEY_TARIFF_PLAN_SERVICE_SUBSCRIBER_TYPE = "keyTariffPlanServiceSubscriberType";

	//Toppings
	public static final String KEY_TOPPINGS_REGISTER_HAS_ERROR = "toppingsRegisterHasError";
	/**
	 * The values drop the word Main, so KEY_TOPPINGS_MAIN_EMAIL holds just "toppingsEmail".
	 */
	public static final String KEY_TOPPINGS_MAIN_EMAIL = "toppingsEmail";
	public static final String KEY_TOPPINGS_MAIN_BIRTHDAY = "toppingsBirthday";

	//WEB_VIEW
	public static final String KEY_WEB_VIEW_TRACK_STATE = "WEB_VIEW_TRACKING_STATE";
	public static final String KEY_WEB_VIEW_TRACK_MAP = "WEB_VIEW_TRACKING_MAP";
	public static final String KEY_WEB_VIEW_URL = "WEB_VIEW_URL";
	public static final String KEY_WEB_VIEW_EVALUATE_JAVASCRIPT_METHOD = "WEB_VIEW_EVALUATE_JAVASCRIPT_METHOD";
	public static final String KEY_WEB_VIEW_EVALUATE_JAVASCRIPT_PARAMETERS = "WEB_VIEW_EVALUATE_JAVASCRIPT_PARAMETERS";

	//Tobi
	public final static String KEY_TOBI_AVAILABILITY_LIST = "key_tobi_availability_list";

	// MCY Tariff Details Package Model.
	public final static String Key_MCY_TARIFF_PACKAGE_MODEL = "package_model";
	/**
	 * These four values are short codes that do not match their constant names; use them only
	 * through the constants.
	 */
	public static final String KEY_MCY_TARIFF_DETAILS_ISHUNDRED_MEGA = "100MEGA";
	public static final String KEY_MCY_TARIFF_DETAILS_SOC ="SOCC";
	public static final String KEY_MCY_TARIFF_DETAILS_CANCELABLE ="cancel";
	public static final String KEY_MCY_TARIFF_DETAILS_ISTARIFF ="istariff";

	//TerMS And Cond
    public final static String KEY_TERMS_AND_CONDITIONS_CONFIGURATION = "KEY_TERMS_AND_CONDITIONS_CONFIGURATION";
	public final static String KEY_TERMS_AND_CONDITIONS_MASTER_CONFIG = "KEY_TERMS_AND_CONDITIONS_MASTER_CONFIG";
	public final static String KEY_TERMS_AND_CONDITIONS_REQUEST_ID = "requestId";
	/**
	 * This is the only int in the class; every other field is a String key.
	 */
	public final static int KEY_TERMS_AND_CONDITIONS_REQUEST_CODE = 13;
	public final static String KEY_TERMS_AND_CONDITIONS_RESULT = "KEY_TERMS_AND_CONDITIONS_RESULT";
	public static final String KEY_OLD_TARIFF_CODE  = "oldTariffCode";



	//Red Plus
    public final static String KEY_RED_PLUS_TASKS_RED_MEMBER = "redPlusTasksRedMember";
	public final static String KEY_RED_PLUS_MEMBER_EDIT = "red_plus_member_edit";


	//Enjoy More pass
	public final static String KEY_MVF_ENJOY_MORE_TARIFF_OPTION_SERVICE_MODEL = "KEY_MvfEnjoyMoreModel";
	public final static String KEY_ENJOY_MORE_PASS = "enjoyMorePass";
	public final static String KEY_ENJOY_MORE_SOC_CODE = "ENJOY_MORE_SOC";
	public final static String KEY_MVF_SWITCHED_PASS_MODEL = "mvfSwitchedPassModel";
	public final static String KEY_MVF_BOOKABLE_PASSES_LIST = "mvfBookablePasses";
	public static final String KEY_MVF_ENJOY_MORE_PASS_SIZE_SMALL = "small";

	/**
	 * This is the only value in the class with hyphens.
	 */
	public static final String KEY_COMING_FROM_BACK_PRESSED = "from-back-pressed";


	public static final String KEY_BUNDLE_RESULT_LISTENER="KEY_BUNDLE_RESULT_LISTENER";
	public static final String KEY_MVF_YOLO_TARIFF_MODEL = "KEY_MVF_YOLO_TARIFF_MODEL";
	public static final String KEY_CONTRACT_IN_TARIFF="contractInTariff";

	//Vodafone Speed Go
	public static final String KEY_SPEED_GO="speedgo";

	//gaming options
	public static final String KEY_OPT_IN_CODE = "optInCode";

	/**
	 * Every field from here to the end of the class is non-final, so its value stays fixed only
	 * while no code assigns it.
	 */
	public static String KEY_TILE_ID = "tile_id";
	/**
	 * SHOULD_TRACK_JOURNEY has no KEY_ prefix and holds should_track_journey, while
	 * KEY_SHOULD_TRACK_JOURNEY holds should_track, so the two are separate entries.
	 */
	public static String SHOULD_TRACK_JOURNEY = "should_track_journey";
	public static String KEY_SHOULD_TRACK_JOURNEY = "should_track";

	public static String KEY_TRACK_STATE = "track_state";

	public static String KEY_PREVIOUE_USER = "key_previous_user";
	public static String KEY_COME_FROM_PRODUCT_SWITCHER = "comeFromProductSwitcher";
	public static String KEY_FUNNEL_MODEL = "funnel_model";

	public static String KEY_BACK_DATA = "back_data";
	public static String KEY_APP_NAVIGATION_MODEL = "app_navigation_model";

	public static String KEY_SEAMLESS_LOGIN = "isSeamless";

	/**
	 * The value fromHomePlusButton does not echo the QUICK_CHECK wording of the name.
	 */
	public static String KEY_COMING_FROM_HOME_QUICK_CHECK = "fromHomePlusButton";

	public static String KEY_PERMISSIONS_FRAGMENT_MODEL = "permissionsFragmentModel";

	public static String KEY_HOME_REFRESH_DYNAMIC_TILES = "keyHomeRefreshDynamicTiles";

	public static String KEY_HOME_REFRESH_VOV_SECTION = "keyHomeRefreshVovSection";

	public static String KEY_HOME_REFRESH_DATA = "keyHomeRefreshData";

	/**
	 * The value is the bare word tabId, shorter than the constant name.
	 */
	public static String KEY_LOGIN_TAB_ID = "tabId";

	public static String KEY_PERSONAL_AGENT_ID = "keyPersonalAgentId" ;
	public static String KEY_SIM_SWAP_REASON = "sim_swap_reason";
	public static String KEY_SIM_Model = "sim_model";
	/**
	 * The value user_address has no SIM part, unlike the two keys above it.
	 */
	public static String KEY_SIM_USER_ADDRESS = "user_address";

	/**
	 * This last key is also non-final, and its camelCase value matches the constant's words.
	 */
	public static String KEY_RED_PLUS_EDIT_DEFAULT_AVATAR = "redPlusEditDefaultAvatar";
}
