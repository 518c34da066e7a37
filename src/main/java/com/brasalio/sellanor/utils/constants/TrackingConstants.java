/*
 * Holds fixed strings for analytics: colon-separated screen and action paths such as tariff:SIM
 * swap:defect, vf.-prefixed context keys with the plain values written into them, and funnel step
 * codes and step names. It also holds a few non-final static fields, which act as shared mutable
 * state: any class can reassign them, and every later reader in the process sees the new value.
 * Each final String here is initialised with a literal, so it is a compile-time constant that the
 * Java compiler copies into every class that reads it. A changed value therefore reaches those
 * classes only after they are recompiled, while the non-final fields are read at run time. Many
 * constants hold the same text under different names, so they address one and the same tracking
 * field or name.
 */
package com.brasalio.sellanor.utils.constants;

/**
 * Every member is static and the class declares no constructor, so no member needs an instance; a
 * read of a final constant compiles to the literal itself.
 */
public class TrackingConstants {
    /**
     * Mutable flag, false when the class loads; because it is neither final nor private, any class
     * can reassign it, and the next line's flag behaves the same way.
     */
    public static boolean LOGIN_INCLUDE_PARAMS_TRACK = false;
    public static boolean LOGIN_INCLUDE_COOKIE_TRACK = false;
    /**
     * VF_SCREEN_NAME_MULTIORDER and VF_TARIFF_ACTION_ORDER_MULTICARD hold the same path, and the
     * two order actions extend that path by one segment each, so a startsWith test on the base
     * path also matches both order actions.
     */
    public static String VF_SCREEN_NAME_MULTIORDER = "tariff:multicard order";
    public static String VF_TARIFF_ACTION_ORDER_ONLINE = "tariff:multicard order:online-Shop";
    public static String VF_TARIFF_ACTION_ORDER_CALL = "tariff:multicard order:phone";
    public static String VF_TARIFF_ACTION_ORDER_MULTICARD = "tariff:multicard order";
    /**
     * These four non-final ids share one base string: VF_TARRIF_SEND_ID is the bare base, and the
     * others add one colon segment, with VF_TARRIF_SUCCESS_ID carrying the segment send; a
     * startsWith test on the base therefore matches all four.
     */
    public static String VF_TARRIF_DENIED_ID = "redplus data request:denied";
    public static String VF_TARRIF_FAILURE_ID = "redplus data request:failure";
    public static String VF_TARRIF_SEND_ID = "redplus data request";
    public static String VF_TARRIF_SUCCESS_ID = "redplus data request:send";
    /**
     * Same text as MCY_TRACK_SIM_OVERVIEW_STATE further down, and the two PUK screens that follow
     * extend it by one segment, one for the physical SIM and one for the eSIM.
     */
    public static String VF_TARRIF_SIM_OVERVIEW_SCREEEN = "tariff:SIM-overview";
    public static String VF_TARRIF_PHYSICAL_SIM_PUK_SCREEEN = "tariff:SIM-overview:zugangsdaten";
    public static String VF_TARRIF_E_SIM_PUK_SCREEEN = "tariff:SIM-overview:eSIM-zugangsdaten";
    /**
     * Unlike the non-final fields around it, this and the next constant are final, so the compiler
     * copies their literal into each reading class and an edit here needs those classes rebuilt.
     */
    public static final String VF_SIM_SWAP_CONFIRMATION_MESSAGE_SCREEN = "tariff:SIM swap:activation popup";
    public static final String VF_SIM_PUK_PIN_HELP_WEB_VIEW_SCREEN = "help and support:SIM and eSIM (webview)";

    public static final String VF_TRACKING_SCREEN_NAME_LOGGED_OUT_OFFERS = "offers:logged out mode";
    /**
     * VF_TARRIF_E_SIM_CANCEL_SCRENN_TRACK and VF_TARRIF_E_SIM_CANCEL_BUTTON_CLICK_ACTION hold the
     * same string, and the confirm screen and check button each add one segment to it; since all
     * are non-final, reassigning one at run time leaves the others as they were.
     */
    public static String VF_TARRIF_E_SIM_CANCEL_SCRENN_TRACK = "tariff:multicard cancel";
    public static String VF_TARRIF_E_SIM_CANCEL_CONFIRM_SCRENN_TRACK = "tariff:multicard cancel:confirm";
    public static String VF_TARRIF_E_SIM_CANCEL_MULTICARD = "cancel multicard";
    /**
     * Same text as the final ACTION_BUTTON_CLICK_MULTICARD_CANCEL; this copy can be reassigned and
     * that one cannot, so after a reassignment an equals check between the two turns false.
     */
    public static String VF_TARRIF_E_SIM_CANCEL_BUTTON_CLICK = "tariff:multicard cancel:check";
    public static String VF_TARRIF_E_SIM_CANCEL_BUTTON_CLICK_ACTION = "tariff:multicard cancel";
    /**
     * Packs a label, the button click action and a parenthesised part into one string with spaces,
     * unlike the plain path in VF_TARRIF_ACTION_SHOW_TARRIF_SIM_INFO, so an equals check against
     * one never matches the other.
     */
    public static String MVF_TARRIF_ACTION_SHOW_TARRIF_SIM_INFO = "Action: button:click (redplus data request)";

    /**
     * Both switcher actions extend the screen name held in VF_TRACK_PRODUCT_SWITCHER_STATE by one
     * segment, close or switch.
     */
    public static final String VF_ACTION_BUTTON_CLICK_PRODUCT_SWITCHER_CLOSE = "product switcher:close";
    public static final String VF_ACTION_BUTTON_CLICK_PRODUCT_SWITCHER_SWITCH = "product switcher:switch";
    public static final String VF_ACTION_LOGIN_CONFIRMATION = "login:confirmation";
    /**
     * Starts as an empty string rather than null, so length checks or concatenation on it work
     * before any class assigns a login type; it keeps that value until some class writes it.
     */
    public static String LOGIN_TYPE_TRACK = "";
    /**
     * Starts with the same text as VF_CONTEXT_CUSTOMER_TYPE_UNKNOWN_VALUE, so an equals check
     * between the two is true until this field is reassigned.
     */
    public static String VF_CUSTOMER_TYPE_TRACK = "unknown";
    public static String VF_TARRIF_ACTION_SHOW_TARRIF_SIM_INFO = "tariff:SIM info";


    //NetZ track
    public static final String VF_TRACK_NETZ_INFO_MOBILE_POSTAL_STATE = "network:netinfo:mobile net:enter postal code";
    /**
     * The network info screens form two parallel pairs, mobile and fixed, each with a postal-code
     * step and a results step under one shared root path; the mobile expert check below adds a
     * webview screen under the mobile branch.
     */
    public static final String VF_TRACK_NETZ_INFO_MOBILE_RESULT_STATE = "network:netinfo:mobile net:results";
    public static final String VF_TRACK_NETZ_INFO_FIXED_POSTAL_STATE = "network:netinfo:fixed net:enter postal code";
    public static final String VF_TRACK_NETZ_INFO_FIXED_RESULT_STATE = "network:netinfo:fixed net:results";
    public static final String VF_TRACK_NETZ_INFO_MOBILE_NET_EXPERT_CHECK_STATE = "network:netinfo:mobile net:expert check (webview)";

    //Speed Tests
    public static final String VF_TRACK_SPEED_TEST_RESULTS_STATE = "network:speedtest:your speedtests";
    /**
     * The speed test results screen declared just above sits one segment below this path, so a
     * startsWith test on this value matches both.
     */
    public static final String VF_TRACK_SPEED_TEST_STATE = "network:speedtest";

    /**
     * Opaque service codes, compared or sent exactly as written. Each identifier suffix reappears
     * in a VF_VALUE_BEW_ constant further down that holds a readable label, and PDX_NONE pairs
     * with VF_VALUE_BEW_PDX.
     */
    public static final String VF_SERVICE_ID_BEW_DEVICE = "TOUT";
    public static final String VF_SERVICE_ID_BEW_DEVICE_VVL = "TWIB";
    public static final String VF_SERVICE_ID_BEW_LOCATION = "GEO";
    public static final String VF_SERVICE_ID_BEW_PDX_NONE = "PDX_NONE";
    public static final String VF_SERVICE_ID_BEW_MAIL = "POST";
    public static final String VF_SERVICE_ID_BEW_SMS = "SMMS";
    public static final String VF_SERVICE_ID_BEW_EMAIL = "EMAL";
    public static final String VF_SERVICE_ID_BEW_PERSONAL_DATA = "PDEV";
    public static final String VF_SERVICE_ID_BEW_TRAFFIC_DATA = "CDEV";
    public static final String VF_SERVICE_ID_BEW_WEB_TRACKING = "WBT";

    /*****    BEV Tracking Keys    *****/
    public static final String VF_TRACK_TERMS_STATE = "settings and info:bew";
    /**
     * Its value lies under the offers path for a successful booking, not under the settings path
     * of the screen key just above.
     */
    public static final String VF_TRACK_TERMS_SUCCESS_STATE = "offers:offer details:book success";
    public static final String KEY_VF_ACTION_BEW_SAVE = "bew:save";
    /**
     * BEW_VERSION is a vf.-prefixed context key, while the constants around it hold screen paths,
     * action values and login context values.
     */
    public static final String BEW_VERSION = "vf.BEWversion";
    /**
     * Same text as VF_TRACK_LOGIN_STATE, VF_CONTEXT_TRANSACTION_LOGIN and VF_FUNNEL_TYPE_LOGIN, so
     * all four compare equal.
     */
    public static final String VF_CONTEXT_JOURNEY_BEW_LOGIN = "login";

    public static final String VF_JOURNEY_INFO_PERMISSION_NAME = "target info permissions";
    public static final String VF_JOURNEY_BEW_NAME = "BEW";
    /**
     * VF_JOURNEY_NAME_EMAIL_VALIDATION names the journey and VF_EMAIL_VALIDATION_SCREEN the
     * screen; the screen path puts the settings root in front of the same words.
     */
    public static final String VF_JOURNEY_NAME_EMAIL_VALIDATION = "e-mail validation";
    public static final String VF_EMAIL_VALIDATION_SCREEN = "settings and info:e-mail validation";

    /**
     * These three values share the login root and name an OS permission screen and two save
     * actions, one for info permissions and one for cookie permissions.
     */
    public static final String on_boarding_os_permission = "login:os permissions";
    public static final String on_boarding_submit_button = "login:save info permissions";
    public static final String on_boarding_submit_button_marketing_permissions = "login:save cookie permissions";
    /**
     * Four navigation-source labels: a button click, an automatic move, a push notification and a
     * tile click. Each is a plain phrase with no colon path, and TILE_CLICK differs from the bare
     * click held by VF_TILE_CLICK further down.
     */
    public static final String APP_NAVIGATION = "button click";
    public static final String AUTOMATIC_NAVIGATION = "automatic";
    public static final String PUSH_NOTIFICATION = "push notification";
    public static final String TILE_CLICK = "tile click";

    /* VF DATA ROLL OVER TRACKING */

    public static final String MVF_TRACK_EVENT_DATA_ROLLOVER_CLICK = "gigadepotmsg:click";
    /**
     * These event names have two parts, an item and its action after a colon, unlike the screen
     * paths that start with an area such as home or tariff.
     */
    public static final String MVF_TRACK_EVENT_DEACTIVATE_SPEED_GO = "speedgo:off";

    public static final String OFFER_TYPE_GIGAKOMBI = "gigakombi";
    /**
     * Both webview values mark their screen with a parenthesised webview suffix, the same
     * convention as the forum, help and offer detail screens elsewhere in this class.
     */
    public static final String VF_VALUE_WEBVIEW_CABLE_BILL = "bill:overview (webview)";
    public static final String VF_VALUE_WEBVIEW_CABLE_TARIFF = "tariff:tariff overview (webview)";
    /**
     * Toggle labels for the number-blocking settings. They are compared as whole strings, so each
     * 0900 entry must be matched with its full text, including its description, not by the digits
     * alone.
     */
    public static final String VF_PREMIUM_VOICE_TOGGLE_NAME = "Premium-Voice";
    public static final String VF_PREMIUM_SMS_TOGGLE_NAME = "Premium-SMS";
    public static final String VF_SHORT_TERM_MASS_TOGGLE_NAME = "short-term mass traffic";
    public static final String VF_SHORT_INTERNAL_NUMBERS_TOGGLE_NAME = "short internal numbers";
    public static final String VF_0900_5_TOGGLE_NAME = "0900-5 adult entertainment";
    public static final String VF_0900_3_TOGGLE_NAME = "0900-3 entertainment non-adult";
    public static final String VF_0900_9_TOGGLE_NAME = "0900-9 dial-up";
    public static final String VF_0900_1_TOGGLE_NAME = "0900-1 info";
    /**
     * The all-numbers toggle and the four single-range toggles above all begin with 0900, so a
     * startsWith test on 0900 matches all five.
     */
    public static final String VF_0900_ALL_NUMBERS_TOGGLE_NAME = "0900 all numbers";
    public static final String VF_INFORMATION_TOGGLE_NAME = "information";
    public static final String VF_SERVICES_TOGGLE_NAME = "services";
    /**
     * The overview screen is the root of the two screens that follow it, service numbers and 0900
     * numbers, each one segment deeper.
     */
    public static final String VF_OVERVIEW_SCREEN_STATE = "settings and info:block numbers";
    public static final String VF_SERVICE_NUMBERS_SCREEN_STATE = "settings and info:block numbers:service-numbers";
    public static final String VF_0900_NUMBERS_SCREEN_STATE = "settings and info:block numbers:0900-numbers";

    public static final String TARIFF_DSL_DETAILS = "tariff:dsl details";

    /**
     * Mixes two kinds of value: the dismiss action name, and APP_RATING_DISMISS_SCREEN_KEY on the
     * next line, a vf.-prefixed key. The other app appraisal screens share the same first segment.
     */
    public static final String APP_RATING_DISMISS_ACTION_NAME = "app appraisal:dismiss";
    public static final String APP_RATING_DISMISS_SCREEN_KEY = "vf.AppAppraisalScreenDismiss";
    public static final String APP_RATING_EXPERIENCE_STATE_NAME = "app appraisal:app experience";
    public static final String APP_FEEDBACK_SCREEN_NAME = "app appraisal:ask feedback";
    /**
     * Funnel type and funnel name for the rating flow; the webview step further down supplies its
     * step code, step name and status as separate strings, step 3b with status success.
     */
    public static final String APP_FEEDBACK_AND_RATING_FUNNEL_TYPE = "app appraisal";
    public static final String APP_FEEDBACK_AND_RATING_FUNNEL_NAME = "app feedback and rating";
    public static final String APP_FEEDBACK_WEBVIEW_SCREEN_NAME = "app appraisal:feedback forum (webview)";
    /**
     * The satisfied and not-satisfied values differ only by the word not, so a contains check for
     * satisfied matches both; use equals to tell them apart.
     */
    public static final String APP_APPRAISAL_USER_SATISFIED = "app appraisal:satisfied";
    public static final String APP_APPRAISAL_USER_NOT_SATISFIED = "app appraisal:not satisfied";
    public static final String APP_FEEDBACK_WEBVIEW_FUNNEL_STEP = "3b";
    public static final String APP_FEEDBACK_WEBVIEW_FUNNEL_STEP_NAME = "provide feedback";
    public static final String APP_FEEDBACK_WEBVIEW_FUNNEL_STATUS = "success";

    /**
     * A plain phrase with spaces, unlike the two vf.-prefixed unfold keys further down, which are
     * distinct field names.
     */
    public static final String COOKIE_PERMISSIONS_UNFOLD = "cookie permissions unfold";
    /**
     * The inactivity popup constants come in two shapes: action values that begin with an
     * inactivity popup segment and name where the user goes, and vf.-prefixed keys that record
     * which content was shown.
     */
    public static final String INACTIVE_CAMPAIN_SCREEN_TAG = "pop-up:activity pop-up";
    public static final String INACTIVE_CAMPAIN_OPENAPP = "inactivity popup:app open";
    public static final String INACTIVE_CAMPAIN_BILL = "inactivity popup:bill";
    public static final String INACTIVE_CAMPAIN_HOME_SCREEN = "inactivity popup:homescreen";
    public static final String INACTIVE_CAMPAIN_SETTINGS = "inactivity popup:new settings";
    public static final String INACTIVE_CAMPAIN_DISMISS = "inactivity popup:dismiss";
    /**
     * Three distinct shown keys, one for the last bill, one for remaining data and one for static
     * content.
     */
    public static final String INACTIVE_CAMPAIN_LAST_BILL_SHOWN = "vf.LastBillShown";
    public static final String INACTIVE_CAMPAIN_REMAINING_DATA_SHOWN = "vf.DataRemainingShown";
    public static final String INACTIVE_CAMPAIN_STATIC_SCREEN_SHOWN = "vf.StaticContentShown";
    /**
     * Toggle label that is the same phrase that opens each inactivity action value above, but
     * without a colon segment.
     */
    public static final String INACTIVITY_POPUP_TOGGLE_NAME = "inactivity popup";

    /**
     * Action path for starting a cancellation; the cancel contract screens below share its tariff
     * root but continue with their own segments.
     */
    public static final String MVF_TARIFF_START_CANCEL_CONTRACT = "tariff:start cancel contract";
    /**
     * The two consent click values differ only in their first word, change or accept, and both end
     * with a click segment.
     */
    public static final String CHANGE_CONCENT_CLICK = "change-consent:click";
    public static final String ACCEPT_CONCENT_CLICK = "accept-consent:click";
    public static final String DISCOVERY_SECTION_CLICK = "discovery section";
    public static final String TRACK_PERSONAL_STATE = "personal data";
    /**
     * Both constants hold the same text, so a flow check and an offer-type check on this string
     * give the same result.
     */
    public static final String CONTRACT_CANCELLATION_FLOW_STRING = "contract cancellation";
    public static final String CONTRACT_CANCELLATION_OFFER_TYPE = "contract cancellation";

    /**
     * Screens of the contract cancellation flow. All share the tariff:cancel contract: prefix
     * except the main reasons screen, which reads cancel contract reasons with a space instead of
     * a colon, so a startsWith test on that prefix misses it.
     */
    public static final String CANCEL_CONTRACT_MAIN_REASON = "tariff:cancel contract reasons";
    public static final String CANCEL_CONTRACT_OTHER_REASONS = "tariff:cancel contract:other reasons";
    public static final String CANCEL_CONTRACT_CALLYA_WEBVIEW = "tariff:cancel contract:switch to callya (webview)";
    /**
     * Same text as CANCELLATION_BEW_SCREEN_TAG further down, and the webview screen declared above
     * this line equals CANCELLATION_REASON_VALUE_SWITCH_CALLYA_WEB.
     */
    public static final String CANCEL_CONTRACT_BEW = "tariff:cancel contract:BEW";
    public static final String CANCEL_CONTRACT_PASSWORD = "tariff:cancel contract:password";
    public static final String CANCEL_CONTRACT_SUMMARY = "tariff:cancel contract:summary";
    public static final String CANCEL_CONTRACT_CONFIRMATION = "tariff:cancel contract:confirmation";
    /**
     * Button ids drop the tariff root, so none equals a screen path here: the reasons button is
     * the main reasons screen path without its first segment and with a colon in place of the
     * space before reasons.
     */
    public static final String CANCEL_CONTRACT_REASON_BUTTON_ID = "cancel contract:reasons";
    public static final String CANCEL_CONTRACT_OTHER_REASON_BUTTON_ID = "cancel contract:other reasons";

    /**
     * Five answer labels for the other-reasons step; they are free phrases, compared or sent word
     * for word.
     */
    public static final String CANCELLATION_OTHER_NOT_ENOUGH_EXTRAS = "not enough extras";
    public static final String CANCELLATION_OTHER_EXPENSIVE_DEVICE = "device is too expensive";
    public static final String CANCELLATION_OTHER_NO_LONGER_FITS = "contract no longer fits me";
    public static final String CANCELLATION_OTHER_CUSTOMER_SERVICE_DISSATISFACTION = "dissatisfied over customer service";
    public static final String CANCELLATION_OTHER_NETWORK_ISSUES = "often network issues";

    /**
     * This key and CANCELLATION_OTHER_REASON_KEY on the next line hold the same field name, so a
     * main reason and an other reason written with them go into one field.
     */
    public static final String CANCELLATION_REASON_KEY = "vf.CancelContractReasons";
    public static final String CANCELLATION_OTHER_REASON_KEY = "vf.CancelContractReasons";
    public static final String CANCELLATION_BEW_SCREEN_TAG = "tariff:cancel contract:BEW";

    /**
     * Six short reason labels follow, and the seventh,
     * CANCELLATION_REASON_VALUE_SWITCH_CALLYA_WEB, is a full screen path equal to
     * CANCEL_CONTRACT_CALLYA_WEBVIEW. The new device label equals
     * FUNNEL_CONTEXT_MCY_SIM_SWAP_NEW_DEVICE_REASON.
     */
    public static final String CANCELLATION_REASON_VALUE_TOO_EXPENSIVE = "contract is too expensive";
    public static final String CANCELLATION_REASON_VALUE_SWITCH_TARIFF = "switch tariff";
    public static final String CANCELLATION_REASON_VALUE_NEW_DEVICE = "new device";
    public static final String CANCELLATION_REASON_VALUE_SWITCH_CALLYA = "switch to Callya";
    public static final String CANCELLATION_REASON_VALUE_OTHER_REASONS = "other reason";
    public static final String CANCELLATION_REASON_VALUE_NO_REASON = "no reason";
    public static final String CANCELLATION_REASON_VALUE_SWITCH_CALLYA_WEB = "tariff:cancel contract:switch to callya (webview)";

    /**
     * Four button actions extend the cancel contract path with the reason each stands for: too
     * expensive, switch tariff, new device and switch to a prepaid tariff.
     */
    public static final String ACTION_BUTTON_CLICK_TOO_EXPENSIVE_REASON = "tariff:cancel contract:too expensive";
    public static final String ACTION_BUTTON_CLICK_SWITCH_TARIFF = "tariff:cancel contract:switch tariff";
    public static final String ACTION_BUTTON_CLICK_NEW_DEVICE = "tariff:cancel contract:new device";
    public static final String ACTION_BUTTON_CLICK_SWITCH_TO_CALLYA = "tariff:cancel contract:switch to callya";

    /*****    MCY SIM Swap Flow Tracking Keys    *****/
    public static final String MCY_SIM_SWAP_TOPUP_BUTTON_ID = "SIM swap:topup";
    /**
     * Single-word funnel outcome and statuses. The same words topup, start and success also appear
     * as values for other flows in this class, so these strings are not unique to this funnel.
     */
    public static final String FUNNEL_OUTCOME_MCY_SIM_SWAP_START_TOPUP = "topup";
    public static final String FUNNEL_STATUS_MCY_SIM_SWAP_START_SIM_SWAP = "start";
    public static final String FUNNEL_STATUS_MCY_SIM_SWAP_SUCCESS_POPUP = "success";
    /**
     * Step codes and step names pair by identifier suffix: VERIFY_DEFECT gives 1a and verify
     * defect, ANY_REASON gives 1b and overview SIM swap, START_TOPUP gives 2a and start topup, and
     * SUCCESS_POPUP gives 2b and order replacement.
     */
    public static final String FUNNEL_STEP_MCY_SIM_SWAP_VERIFY_DEFECT = "1a";
    public static final String FUNNEL_STEP_MCY_SIM_SWAP_ANY_REASON = "1b";
    public static final String FUNNEL_STEP_MCY_SIM_SWAP_START_TOPUP = "2a";
    public static final String FUNNEL_STEP_MCY_SIM_SWAP_SUCCESS_POPUP = "2b";
    public static final String FUNNEL_STEP_NAME_MCY_SIM_SWAP_VERIFY_DEFECT = "verify defect";
    public static final String FUNNEL_STEP_NAME_MCY_SIM_SWAP_ANY_REASON = "overview SIM swap";
    public static final String FUNNEL_STEP_NAME_MCY_SIM_SWAP_START_TOPUP = "start topup";
    public static final String FUNNEL_STEP_NAME_MCY_SIM_SWAP_SUCCESS_POPUP = "order replacement";
    /**
     * Funnel name, context values and type for the same flow; the new device context value equals
     * CANCELLATION_REASON_VALUE_NEW_DEVICE, so the two cannot be told apart by text alone.
     */
    public static final String FUNNEL_NAME_MCY_SIM_SWAP = "SIM swap prepaid";
    public static final String FUNNEL_CONTEXT_MCY_SIM_SWAP_VERIFY_DEFECT = "defect";
    public static final String FUNNEL_CONTEXT_MCY_SIM_SWAP_LOST_DEVICE_REASON = "lost or stolen";
    public static final String FUNNEL_CONTEXT_MCY_SIM_SWAP_NEW_DEVICE_REASON = "new device";
    public static final String FUNNEL_TYPE_MCY_SIM_SWAP = "SIM";
    /**
     * Journey name; ACTION_BUTTON_CLICK_SIM_SWAP two lines down puts the tariff root in front of
     * the same words.
     */
    public static final String SIM_SWAP_JOURNEY_NAME = "SIM swap";
    public static final String SIM_SWAP_REASONS_OVERVIEW = "tariff:SIM swap reasons";
    public static final String ACTION_BUTTON_CLICK_SIM_SWAP = "tariff:SIM swap";
    /**
     * Four of these five state paths equal a constant in the next group: VERIFY_DEFECT equals
     * SCREEN_TAG_SIM_SWAP_VERIFY_DEFECT, and the three choice states equal
     * SIM_SWAP_REASONS_LOST_STOLEN, SIM_SWAP_REASONS_NEW_DEVICE and SIM_SWAP_REASON_DEFECT.
     */
    public static final String TRACK_STATE_MCY_SIM_SWAP_VERIFY_DEFECT = "tariff:SIM swap:verify defect";
    public static final String TRACK_STATE_MCY_SIM_SWAP_SUCCESS_POPUP = "tariff:SIM swap:success popup";
    public static final String TRACK_STATE_MCY_SIM_SWAP_LOST_OR_STOLEN_REASON = "tariff:SIM swap:choice - lost or stolen";
    public static final String TRACK_STATE_MCY_SIM_SWAP_NEW_DEVICE_REASON = "tariff:SIM swap:choice - new device";
    public static final String TRACK_STATE_MCY_SIM_SWAP_DEFECT_REASON = "tariff:SIM swap:choice - defect";

    public static final String SIM_SWAP_REASONS_LOST_STOLEN = "tariff:SIM swap:choice - lost or stolen";
    public static final String SIM_SWAP_REASONS_NEW_DEVICE = "tariff:SIM swap:choice - new device";
    public static final String SIM_SWAP_REASON_DEFECT = "tariff:SIM swap:choice - defect";
    public static final String SCREEN_TAG_SIM_SWAP_VERIFY_DEFECT = "tariff:SIM swap:verify defect";
    /**
     * The choice buttons drop the word choice and the dash used in the state paths, so the
     * lost-or-stolen button reads tariff:SIM swap:lost or stolen while its state reads tariff:SIM
     * swap:choice - lost or stolen.
     */
    public static final String ACTION_BUTTON_CLICK_SIM_SWAP_LOST_STOLEN = "tariff:SIM swap:lost or stolen";
    public static final String ACTION_BUTTON_CLICK_SIM_SWAP_NEW_DEVICE = "tariff:SIM swap:new device";
    public static final String ACTION_BUTTON_CLICK_SIM_SWAP_DEFECT = "tariff:SIM swap:defect";
    /**
     * Adds a check segment under the defect button path; the order buttons that follow add an
     * order segment under each of the three reason buttons.
     */
    public static final String ACTION_BUTTON_CLICK_SIM_SWAP_DEFECT_CHECK = "tariff:SIM swap:defect:check";

    public static final String ACTION_BUTTON_CLICK_SIM_SWAP_DEFECT_ORDER = "tariff:SIM swap:defect:order";
    public static final String ACTION_BUTTON_CLICK_SIM_SWAP_LOST_STOLEN_ORDER = "tariff:SIM swap:lost or stolen:order";
    public static final String ACTION_BUTTON_CLICK_SIM_SWAP_NEW_DEVICE_ORDER = "tariff:SIM swap:new device:order";
    /**
     * The activation button path and the journey name share the words SIM swap activation, and the
     * journey name lacks the tariff root.
     */
    public static final String ACTION_BUTTON_CLICK_SIM_SWAP_ACTIVATION = "tariff:SIM swap activation";
    public static final String ACTION_SIM_SWAP_ACTIVATION_JOURNEY_NAME = "SIM swap activation";

    /**
     * MCY_TRACK_SIM_OVERVIEW_STATE equals VF_TARRIF_SIM_OVERVIEW_SCREEEN, and
     * MCY_TRACK_SIM_OVERVIEW_SHOW_PUK equals VF_TARRIF_ACTION_SHOW_PHYSICAL_PUK. The earlier
     * copies are non-final and can be reassigned, while these cannot.
     */
    public static final String MCY_TRACK_SIM_OVERVIEW_STATE = "tariff:SIM-overview";
    public static final String MCY_TRACK_SIM_OVERVIEW_SHOW_PUK = "tariff:SIM info:access codes universal SIM";
    /**
     * The two help webview states share the tariff:SIM root but branch at PUK code and at swap.
     */
    public static final String MCY_TRACK_SIM_OVERVIEW_PUK_HELP_WEBVIEW_STATE = "tariff:SIM PUK code:help (webview)";
    public static final String MCY_TRACK_SIM_OVERVIEW_SWAP_HELP_WEBVIEW_STATE = "tariff:SIM swap:help (webview)";

    /**
     * MNP activation constants: a transaction value, an event path for the popup and one for the
     * status. The status path has no MNP word in it.
     */
    public static final String VF_CONTEXT_TRANSACTION_MNP_SIM_ACTIVATION_VALUE = "MNP SIM activation";
    public static final String VF_TRACK_EVENT_MNP_SIM_ACTIVATION_POPUP = "tariff:MNP SIM activation popup";
    public static final String VF_TRACK_EVENT_MNP_SIM_ACTIVATION_STATUS = "tariff:SIM activation status";
    public static final String ACTION_BUTTON_CLICK_MULTICARD_CANCEL = "tariff:multicard cancel:check";


    /* Yolo Flow */
    public static final String MVF_TRACK_TARIFF_YOLO_STATE = "tariff:options:young";
    /**
     * The tutorial path adds the word tutorial to the last segment of MVF_TRACK_TARIFF_YOLO_STATE
     * rather than adding a new segment. A startsWith test on that state path still matches the
     * tutorial, since the one string begins with the other.
     */
    public static final String VF_TRACK_YOLO_TUTORIAL_STATE = "tariff:options:young tutorial";
    public static final String MVF_CONTEXT_TRANSACTION_YOLO_UPDATE_KEY = "tariff switch yolo";
    /**
     * The two banner values differ only in the letter after the underscore, H or L.
     */
    public static final String MVF_CONTEXT_BANNER_YOLO_HIGH_VALUE = "yolo_H";
    public static final String MVF_CONTEXT_BANNER_YOLO_LOW_VALUE = "yolo_L";
    /**
     * Eight keys in old and new pairs for cost, data, minutes and SMS; each new key has New after
     * Tariff where its partner has Old, so swapping that one word maps every key to its partner.
     */
    public static final String VF_CONTEXT_YOLO_NEW_COST_KEY = "vf.TariffNewCost";
    public static final String VF_CONTEXT_YOLO_NEW_DATA_KEY = "vf.TariffNewData";
    public static final String VF_CONTEXT_YOLO_NEW_MINUTES_KEY = "vf.TariffNewMinutes";
    public static final String VF_CONTEXT_YOLO_NEW_SMS_KEY = "vf.TariffNewSMS";
    public static final String VF_CONTEXT_YOLO_OLD_COST_KEY = "vf.TariffOldCost";
    public static final String VF_CONTEXT_YOLO_OLD_DATA_KEY = "vf.TariffOldData";
    public static final String VF_CONTEXT_YOLO_OLD_MINUTES_KEY = "vf.TariffOldMinutes";
    public static final String VF_CONTEXT_YOLO_OLD_SMS_KEY = "vf.TariffOldSMS";

    /* Home Details Forecast Grpah */
    public static final String VF_TRACK_HOME_DETAILS_FORECAST_GRAPH_INFO_STATE = "home:details:graph info";
    /**
     * Same text as VF_CONTEXT_TARGET_SOURCE_HOMEDETAILS_VALUE, and the graph info state just above
     * is this path plus one segment.
     */
    public static final String VF_TRACK_HOME_DETAILS_STATE = "home:details";
    /**
     * Two vf.-prefixed keys for the forecast graph, one for whether it shows and one for whether
     * the forecast exceeds the package.
     */
    public static final String MVF_CONTEXT_HOME_FORECAST_GRAPH_SHOW_KEY = "vf.HomeDetailsGraphShow";
    public static final String MVF_CONTEXT_HOME_FORECAST_GRAPH_EXCEEDING_KEY = "vf.HomeDetailsGraphForecastExceedsPackage";

    /*HOME Details NON RedPlus Method*/
    public static String MVF_RED_PLUS_ACTION_PHONE_ID = "home:redplus extra card:phone";
    /**
     * Four non-final action paths under the tariff:SIM info root. The physical one equals
     * MCY_TRACK_SIM_OVERVIEW_SHOW_PUK, the eSIM PUK and PIN entries end in a puk or pin segment,
     * and the confirmation code entry ends with eSIM.
     */
    public static String VF_TARRIF_ACTION_SHOW_PHYSICAL_PUK = "tariff:SIM info:access codes universal SIM";
    public static String VF_TARRIF_ACTION_SHOW_E_SIM_PUK = "tariff:SIM info:access codes eSIM:puk";
    public static String VF_TARRIF_ACTION_SHOW_E_SIM_PIN = "tariff:SIM info:access codes eSIM:pin";
    public static String VF_TARRIF_ACTION_SHOW_E_SIM_CONFIRMATION_CODE = "tariff:SIM info:confirmation code eSIM";


    /**
     * The webview and phone action ids extend MVF_RED_PLUS_ACTION by one segment.
     * MVF_RED_PLUS_ACTION_SCREEN holds its own second segment, so a startsWith test with
     * MVF_RED_PLUS_ACTION does not match it.
     */
    public static String MVF_RED_PLUS_ACTION_WEB_ID = "home:redplus extra card:webview";
    public static String MVF_RED_PLUS_ACTION_SCREEN = "home:redlus extra card:offer";


    public static String MVF_RED_PLUS_ACTION = "home:redplus extra card";
    /**
     * Final, unlike the non-final action strings around it, so its literal is fixed at compile
     * time in every class that reads it.
     */
    public final static String VF_TRACK_HOME_DETAILS_NON_RED_PLUS_STATE = "home:redplus for non-redplus";


    /**
     * Four popup and composer screens and the request screen on the fifth line share one root path
     * under highspeed. Each is non-final, so reassigning one at run time changes what later
     * readers get without touching the others.
     */
    public static String MVF_Red_PlUS_SMS_COMS_COMPOSER_SCREEEN = "highspeed:redplus data request:sms composer";
    public static String MVF_Red_PlUS_FAILURE_POPUP_SCREEEN = "highspeed:redplus data request:failure popup";
    public static String MVF_Red_PlUS_SUCCESS_POPUP_SCREEEN = "highspeed:redplus data request:success popup";
    public static String MVF_Red_PlUS_DENIAL_POPUP_SCREEEN = "highspeed:redplus data request:denied popup";
    public static String MVF_RED_PLUS_SEND_DATA_SCREEEN = "highspeed:redplus data request";

    /* MVF RedPlus Flow */
    public static final String MVF_TRACK_HOME_RED_PLUS_STATE = "home:redplus";
    /**
     * The webview screens of this flow carry a parenthesised webview suffix, while the add and
     * edit member screens join their words into one segment with no spaces.
     */
    public static final String MVF_TRACK_RED_PLUS_PARENTS_COUNCILOR_STATE = "home:redplus:parentscouncilor (webview)";
    public static final String MVF_TRACK_RED_PLUS_SECURITY_SETTINGS_STATE = "home:redplus:securitysetting (webview)";
    public static final String MVF_TRACK_RED_PLUS_ADD_MEMBER_STATE = "home:redplus:addnewmember";
    public static final String MVF_TRACK_RED_PLUS_EDIT_MEMBER_STATE = "home:redplus:editmember";
    /**
     * Error code key in the vf. form; the space-separated Error Code key further down is a
     * different string and so a different field.
     */
    public static final String VF_CONTEXT_TRANSACTION_ERROR_CODE_KEY = "vf.ErrorCode";

    public static final String VF_TRACK_RED_PLUS_HELP_STATE = "home:redplus:help (webview)";
    /**
     * Two click events, a member data request context value and an update transaction value; the
     * member data request value equals VF_TRACK_EVENT_HOME_PLUS_BUTTON_TYPE.
     */
    public static final String MVF_TRACK_EVENT_RED_PLUS_ADD_MEMBER_CLICK = "redplus member add cta";
    public static final String MVF_TRACK_EVENT_RED_PLUS_MEMBER_UPDATE_CLICK = "redplus member update";
    public static final String VF_CONTEXT_RED_PLUS_MEMBER_DATA_REQUEST = "redplus member data request";
    public static final String MVF_CONTEXT_TRANSACTION_RED_PLUS_UPDATE = "redplus data volume update";
    /**
     * The three values after this key share its ADD_MEMBER_METHOD name stem: hotline call, online
     * shop and shopfinder. The online shop text also equals
     * MVF_CONTEXT_CONTRACT_TYPE_ONLINE_SHOP_VALUE.
     */
    public static final String MVF_CONTEXT_RED_PLUS_ADD_MEMBER_METHOD_KEY = "vf.RedPlusMemberAddMethod";
    public static final String MVF_CONTEXT_RED_PLUS_ADD_MEMBER_METHOD_CALL_VALUE = "hotline call";
    public static final String MVF_CONTEXT_RED_PLUS_ADD_MEMBER_METHOD_ONLINE_SHOP_VALUE = "online shop";
    public static final String MVF_CONTEXT_RED_PLUS_ADD_MEMBER_METHOD_SHOP_FINDER_VALUE = "shopfinder";
    public static final String VF_CONTEXT_CUSTOMER_RED_PLUS_OWNER_KEY = "vf.CustomerRedPlusOwner";


    /* BEV Flow */
    public static final String MVF_TRACK_EVENT_REGISTER_CLICK = "internet password register:click";
    /**
     * Click event for the forgotten-password link; the register click just above equals
     * GDPR_CONTEXT_ACTION_ACCEPT_INTERNET_PASSWORD_CONSENT.
     */
    public static final String MVF_TRACK_EVENT_FORGOT_PASSWORD_CLICK = "internet password forgot:click";
    /**
     * Fixed placeholder text; it is a normal non-empty string, so code that tests for a missing
     * value by null or emptiness does not treat it as missing.
     */
    public static final String VF_NO_UMDID_VALUE = "No UMDID";
    /**
     * The keys from here through NIL Request are capitalised words with spaces, a naming scheme
     * separate from the vf.-prefixed context keys, so the two sets never share a field name.
     */
    public static final String KEY_VF_FABRIC_SUCCESS_KEY = "Success";
    public static final String KEY_VF_FABRIC_TAN_CODE_KEY = "TAN Code";
    public static final String KEY_VF_FABRIC_FAILED_PATH_KEY = "Failed path";
    public static final String KEY_VF_FABRIC_Localized_String_KEY = "Localized string";
    public static final String KEY_VF_FABRIC_MSISDN_CREDENTIALS_KEY = "MSISDN Credentials";
    public static final String KEY_VF_FABRIC_HEADER_ENRICHMENT_KEY = "Header Enrichment";
    public static final String KEY_VF_FABRIC_ERROR_CODE_KEY = "Error Code";
    public static final String KEY_VF_FABRIC_NIL_REQUEST = "NIL Request";
    /**
     * Login screen paths for fixed, mobile and the selection between them; the fixed one uses the
     * word fixed where some other constants use dsl.
     */
    public static final String LOGIN_DSL = "login:fixed";
    public static final String LOGIN_MOBILE = "login:mobile";
    public static final String LOGIN_SELECTION = "login:selection";
    /**
     * SCREEN_LOGIN_WITHOUT_PASSWORD and VF_TRACK_WITHOUT_PASSWORD_LOGIN_STATE hold the same path,
     * and VF_CONTEXT_LOGIN_METHOD_3G_VALUE holds its last segment.
     */
    public static final String SCREEN_LOGIN_WITHOUT_PASSWORD = "login:without password";
    public static final String KEY_VF_FABRIC_SEAMLESS_TOKEN_KEY = "Seamless Token";
    public static final String VF_TRACK_INTERNET_LOGIN_STATE = "login:internet password";
    public static final String VF_TRACK_WITHOUT_PASSWORD_LOGIN_STATE = "login:without password";
    /**
     * Graph click event, with details and bar as its two element values on the next lines.
     */
    public static final String MVF_BILL_ACTION_GRAPH_CLICK = "graph:click";
    public static final String MVF_BILL_GRAPH_ELEMENT_DETAILS = "details";
    public static final String MVF_BILL_GRAPH_ELEMENT_BAR = "bar";

    /*****    Bill Tracking Keys   ****/
    public static final String MVF_BILL_CONTEXT_GRAPH_ELEMENT = "vf.GraphElement";
    /**
     * MVF_BILL_CONTEXT_GRAPH_NAME and the element key above are the only vf.-prefixed keys in this
     * block; MVF_BILL_OVERVIEW_GRAPH_NAME on the next line is a value with a space, not a key.
     */
    public static final String MVF_BILL_CONTEXT_GRAPH_NAME = "vf.GraphName";
    public static final String MVF_BILL_OVERVIEW_GRAPH_NAME = "bill overview";
    /**
     * Its last segment is in another language, and it extends
     * MVF_TRACK_BILL_OVERVIEW_DETAILS_STATE by that one segment.
     */
    public static final String MVF_BILL_MOBILE_PAYMENT_SUBSCRIPTIONS_SCREEN_NAME = "bill:overview:bill details:mobiles bezahlen";
    public static final String MVF_TRACK_BILL_ARCHIVE_STATE = "bill:archive";
    public static final String MVF_TRACK_BILL_OVERVIEW_STATE = "bill:overview";
    public static final String MVF_TRACK_BILL_OVERVIEW_DETAILS_STATE = "bill:overview:bill details";
    /**
     * Ends in a colon: appending a category such as roaming yields bill:overview:bill
     * details:roaming, while used alone it differs from MVF_TRACK_BILL_OVERVIEW_DETAILS_STATE only
     * by that trailing colon.
     */
    public static final String MVF_TRACK_BILL_OVERVIEW_DETAILS_CATEGORY_STATE = "bill:overview:bill details:";
    public static final String MVF_TRACK_BILL_OVERVIEW_HELP_STATE = "bill:overview:help (webview)";
    public static final String MVF_TRACK_BILL_OVERVIEW_SHOCK_STATE = "bill:overview:bill shock";
    public static final String MVF_TRACK_BILL_OVERVIEW_USAGE_STATE = "bill:overview:cost and usage overview";
    public static final String MVF_TRACK_EVENT_BILL_ARCHIVE_DOWNLOAD = "bill:download";
    public static final String MVF_CONTEXT_TRANSACTION_BILL_ITEMIZED_VALUE = "bill cost and usage overview";

    /*****    Hamburger menu Click events   ****/
    public static final String MENU_CLICK = "menu click";

    /*****    Onboarding Click events   ****/
    public static final String VF_TARGET_ONBOARDING = "vf.Onboarding";
    /**
     * Two distinct unfold keys exist, this one and VF_COOKIE_PERMISSIONS_UNFOLD_ACTION below with
     * a shorter field name; neither equals COOKIE_PERMISSIONS_UNFOLD, which is a plain phrase.
     */
    public static final String VF_COOKIE_PERMISSIONS_UNFOLD_MARKETING = "vf.CookiePermissionsUnfolded";

    /*****    Permission toggles   ****/
    public static final String VF_COOKIE_PERMISSIONS_UNFOLD_ACTION = "vf.CookiesUnfolded";
    /**
     * A shown key plus three toggle keys for cookie and offer permissions, all vf.-prefixed field
     * names.
     */
    public static final String COOKIE_TOGGLES_SHOWN = "vf.CookieTogglesShown";
    public static final String MARKETING_COOKIE_TOGGLE_VALUE = "vf.MarketingCookies";
    public static final String PERFORMANCE_COOKIE_TOGGLE_VALUE = "vf.PerformanceCookies";
    public static final String PERSONALIZED_OFFERS_TOGGLE_VALUE = "vf.PersonalizedOffers";
    /**
     * NET_PERFORM_SHOWN and NET_PERFORM_TOGGLE_VALUE differ only by the Shown suffix, the same
     * shown-and-value pattern as the cookie keys above.
     */
    public static final String NET_PERFORM_SHOWN = "vf.IxneBexShown";
    public static final String NET_PERFORM_TOGGLE_VALUE = "vf.IxneBex";
    /**
     * Three switch labels that all end in the word login and differ in their leading words; they
     * are phrases, not vf.-prefixed keys.
     */
    public static final String MARKETING_DATA_PERMISSION_SWITCH = "online marketing data login";
    public static final String PERSONALIZED_MARKETING_DATA_PERMISSION_SWITCH = "personalised marketing login";
    public static final String USAGE_DATA_PERMISSION_SWITCH = "usage data login";
    /**
     * Switch identifiers in camel case, a naming style next to colon paths, spaced phrases and
     * vf.-prefixed keys; equals is case-sensitive, so they must be matched with exact case.
     */
    public static final String POPUP_SWITCH = "popupSwitch";
    public static final String VF_CONTEXT_ACTION_BEW_SWITCH = "BEWswitch";
    public static final String VF_CONTEXT_ACTION_BLOCK_NUMBERS_SWITCH = "blockNumbersSwitch";
    public static final String VF_CONTEXT_ACTION_CONSTENT_SWITCH = "ConsentSwitch";

    /* MVF Track Prepaid flow */
    public static final String MCY_TRACK_TOPUP_STATE = "topup";
    /**
     * The top-up screens hang under one topup root: a pin leaf, an auto management leaf, an auto
     * register screen with a webview child, and an auto register landing screen whose segment only
     * begins with the same words.
     */
    public static final String MCY_TRACK_TOPUP_PIN_STATE = "topup:pin";
    public static final String MCY_TRACK_TOPUP_AUTO_MANAGEMENT_STATE = "topup:auto management";
    public static final String MCY_TRACK_TOPUP_AUTO_REGISTER_LANDING = "topup:auto register landing";
    public static final String MCY_TRACK_TOPUP_AUTO_REGISTER_WEBVIEW_STATE = "topup:auto register:sofort (webview)";
    public static final String MCY_TRACK_TOPUP_AUTO_REGISTER_STATE = "topup:auto register";
    /**
     * KEY_MCY_RECHARGE is a phrase value, while KEY_MCY_RECHARGE_AMOUNT is a field key equal to
     * MCY_CONTEXT_TOPUP_AMOUNT_ONCE_KEY, so both names write one field.
     */
    public static final String KEY_MCY_RECHARGE = "topup once amount preselect";
    public static final String KEY_MCY_RECHARGE_AMOUNT = "vf.TopupOnceAmount";
    /**
     * The history name and history screen differ only in the separator: a space in the name and a
     * colon in the screen path.
     */
    public static final String MCY_CONTEXT_TOPUP_HISTORY_NAME = "topup history";
    public static final String MCY_CONTEXT_TOPUP_HISTORY_SCREEN_TRACK = "topup:history";
    /**
     * QR scanner open event in the same item-colon-action shape as the other events.
     */
    public static final String MCY_TRACK_EVENT_BALANCE_QR_SCANNER_OPEN = "qr-scanner:open";
    public static final String MCY_TRACK_PAC_STATE = "home:pac";
    /**
     * Differs from MVF_CONTEXT_ADD_ON_KEY further down in its middle word, so the two record
     * separate fields.
     */
    public static final String MCY_TRACK_CONTEXT_ADD_ON_PRE_KEY = "vf.event.AddonsButtonShown";

    /* MCY Topup Flow */
    public static final String MCY_CONTEXT_TRANSACTION_TOPUP_ONCE_VALUE = "topup once";
    /**
     * This and the next three values are topup auto plus one word, registration, enable, update or
     * cancel, while the once value just above is topup once.
     */
    public static final String MCY_CONTEXT_TRANSACTION_TOPUP_AUTO_REGISTRATION_VALUE = "topup auto registration";
    public static final String MCY_CONTEXT_TRANSACTION_TOPUP_AUTO_ENABLE_VALUE = "topup auto enable";
    public static final String MCY_CONTEXT_TRANSACTION_TOPUP_AUTO_UPDATE_VALUE = "topup auto update";
    public static final String MCY_CONTEXT_TRANSACTION_TOPUP_AUTO_CANCEL_VALUE = "topup auto cancel";
    /**
     * Banner values; the pac value equals the last segment of MCY_TRACK_PAC_STATE.
     */
    public static final String MCY_CONTEXT_BANNER_POINTS_VALUE = "pontis offer";
    public static final String MCY_CONTEXT_BANNER_PAC_VALUE = "pac";
    /**
     * Top-up detail values: voucher top-up, online with login, online without registration and a
     * bare voucher label. The online values match the online screens below only in words, not as
     * identical strings.
     */
    public static final String MCY_CONTEXT_TOPUP_DETAILS_VALUE = "topup voucher";
    public static final String MCY_CONTEXT_TOPUP_DETAILS_ALPHACOM_VALUE = "topup online login";
    public static final String MCY_CONTEXT_TOPUP_DETAILS_ALPHACOM_WITHOUT_REGISTER_VALUE = "topup online no registration";
    public static final String MCY_CONTEXT_TOPUP_DETAILS_VOUCHER_VALUE = "voucher";
    /**
     * The once and auto amount keys differ in one word, and MCY_CONTEXT_TOPUP_PAYMENT_ONCE_KEY
     * names the payment type for the once case.
     */
    public static final String MCY_CONTEXT_TOPUP_AMOUNT_ONCE_KEY = "vf.TopupOnceAmount";
    public static final String MCY_CONTEXT_TOPUP_AMOUNT_AUTO_KEY = "vf.TopupAutoAmount";
    public static final String MCY_CONTEXT_TOPUP_PAYMENT_ONCE_KEY = "vf.TopupOncePaymentType";
    /**
     * Online top-up screens: a root with three children for register, login and without
     * registration, the last declared after an unrelated value.
     */
    public static final String MCY_TRACK_TOPUP_ALPHACOM_STATE = "topup:online";
    public static final String MCY_TRACK_TOPUP_ALPHACOM_REGISTER_STATE = "topup:online:register";
    public static final String MCY_TRACK_TOPUP_ALPHACOM_LOGIN_STATE = "topup:online:login";
    /**
     * Same text as VF_CONTEXT_TRANSACTION_ERROR_UN_AVAILABLE_VALUE. It differs from
     * VF_CONTEXT_UNAVAILABLE_KEY by that key's leading space, and from
     * DSL_UNAVAILABLE_TRACKING_CODE by that constant's capital letter.
     */
    public static final String MCY_CONTEXT_TOPUP_AMOUNT_VALUE = "unavailable";
    public static final String MCY_TRACK_TOPUP_ALPHACOM_WITHOUT_REGISTER_STATE = "topup:online:without registration";
    public static final String MVF_CONTEXT_PERSONAL_BILLING_VALUE = "billing address";
    public static final String MVF_CONTEXT_PERSONAL_PARTICIPANT_VALUE = "participant address";
    public static final String GAMING_OPTION_PASS = "tariff:options:vodafone gaming-pass";
    /**
     * Ends with an underscore, so any suffix appended, such as 2, joins with no further separator
     * and stays inside the same last segment.
     */
    public static final String MVF_ENJOY_MORE_TUTORIAL = "layover:tutorial:Enjoy_More_screen_";
    /**
     * The switch screen and four detail screens below each extend this tab path by one segment;
     * the details differ only in chat, music, social or video.
     */
    public static final String MVF_ENJOY_MORE_TARIFF_TAB = "tariff:options:vodafone pass";
    public static final String MVF_ENJOY_MORE_SWITCH = "tariff:options:vodafone pass:switch booked with unbooked";
    public static final String MVF_ENJOY_MORE_DETAILS_CHAT = "tariff:options:vodafone pass:chat";
    public static final String MVF_ENJOY_MORE_DETAILS_MUSIC = "tariff:options:vodafone pass:music";
    public static final String MVF_ENJOY_MORE_DETAILS_SOCIAL = "tariff:options:vodafone pass:social";
    public static final String MVF_ENJOY_MORE_DETAILS_VIDEO = "tariff:options:vodafone pass:video";
    /**
     * The home tab and its call-to-action share one path, with the action adding a cta segment.
     */
    public static final String MVF_HOME_ENJOY_MORE_TAB = "home:vodafone pass";
    public static final String MVF_HOME_ENJOY_MORE_HOME_PASS_CTA = "home:vodafone pass:cta";


    public static final String VF_TRACK_FORUM_STATE = "help and support:forum (webview)";

    // myVodafone details
    public static final String VF_CUSTOMER_EMAIL_VALIDATED = "vf.CustomerEmailValidated";
    /**
     * Three status values for e-mail validation; yes and no equal VF_CONTEXT_YES_VALUE and
     * VF_CONTEXT_NO_VALUE.
     */
    public static final String EMAIL_VALIDATION_STATUS_VALID = "yes";
    public static final String EMAIL_VALIDATION_STATUS_INVALID = "no";
    public static final String EMAIL_VALIDATION_STATUS_FAILED = "failed";

    /*****    MVF HOME Warranty Giga Flow   ****/
    public static final String VF_TRACK_4G_SATISFACTION = "network:giga-garantie";
    /**
     * The state path writes the feature name with a hyphen and this transaction value writes it
     * with a space, so neither string can be matched to the other by a simple case change.
     */
    public static final String VF_CONTEXT_TRANSACTION_4G_SATISFACTION = "giga garantie submission";

    /**
     * Banner values. MVF_CONTEXT_BANNER_VVL equals VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_VVL,
     * VF_CONTEXT_BANNER_OFFER_VALUE equals VF_CONTEXT_TARGET_LOCATION_OFFER_VALUE, and
     * VF_CONTEXT_BANNER_UNKNOWN_VALUE equals VF_CONTEXT_CUSTOMER_TYPE_UNKNOWN_VALUE.
     */
    public static final String VF_CONTEXT_BANNER_100MB_VALUE = "100MB";
    public static final String VF_CONTEXT_BANNER_SATISFACTION_VALUE = "4G satisfaction";
    public static final String VF_CONTEXT_BANNER_GIGA_BOOST_VALUE = "gigaboost";
    public static final String MVF_CONTEXT_BANNER_VVL = "VVL";
    public static final String VF_CONTEXT_BANNER_OFFER_VALUE = "offer";
    public static final String VF_CONTEXT_BANNER_FALLBACK_VALUE = "fallback";
    public static final String VF_CONTEXT_BANNER_UNKNOWN_VALUE = "unknown";


    /***** Analytics Tracking Keys   *****/
    public static final String VF_CONTEXT_SCREEN_TYPE_KEY = "vf.ScreenType";
    /**
     * These two privacy screens, and several others further down, extend
     * VF_TRACK_SETTINGS_PRIVACY_STATE by copying its literal text rather than referring to it. An
     * edit to that text must be made in each copy to keep the paths aligned.
     */
    public static final String GDPR_TRACK_DATA_PRIVACY_SETTINGS_BEV_SETTINGS_SCREEN = "settings and info:data privacy setings:bew";
    public static final String GDPR_TRACK_DATA_PRIVACY_SETTINGS_IXNEBEX_TERMS_CONDITIONS = "settings and info:data privacy setings:privacy policy";
    public static final String GDPR_CONTEXT_SCREEN_LOGIN_DATA_PRIVACY_SYSTEM_PERMISSIONS = "login:data privacy:system permissions";
    /**
     * A capitalised single word, unlike the lower-case screen paths elsewhere; equality checks are
     * case-sensitive.
     */
    public static final String SPLASH = "Splash";
    /**
     * Two refresh gestures as spaced phrases: pull down and double click.
     */
    public static final String VF_REFRESH_HOME_PULL_DOWN = "pull down";
    public static final String VF_REFRESH_HOME_DOUBLE_CLICK = "double click";
    /**
     * VF_BUTTON_ID_KEY and VF_CONTEXT_BUTTON_ID hold the same key. VF_BUTTON_ACTION_CLICK is the
     * action value, and its text also appears inside MVF_TARRIF_ACTION_SHOW_TARRIF_SIM_INFO.
     */
    public static final String VF_BUTTON_ID_KEY = "vf.ButtonID";
    public static final String VF_BUTTON_ACTION_CLICK = "button:click";

    /**
     * Generic action and toggle keys; VF_CONTEXT_TOGGLE_ACTION is followed by its two values, on
     * and off.
     */
    public static final String VF_CONTEXT_ACTION = "vf.Action";
    public static final String VF_CONTEXT_TOGGLE_ACTION = "vf.ToggleAction";
    public static final String VF_CONTEXT_TOGGLE_ACTION_ON = "on";
    public static final String VF_CONTEXT_TOGGLE_ACTION_OFF = "off";
    public static final String VF_CONTEXT_TOGGLE_NAME = "vf.ToggleName";
    /**
     * Key and value pairs for fixed app facts: country de, a fixed app name and os android; only
     * these three keys have value constants beside them.
     */
    public static final String VF_CONTEXT_APP_COUNTRY_KEY = "vf.AppCountry";
    public static final String VF_CONTEXT_APP_COUNTRY_VALUE = "de";
    public static final String VF_CONTEXT_APP_NAME_KEY = "vf.AppName";
    public static final String VF_CONTEXT_APP_NAME_VALUE = "my vodafone";
    public static final String VF_CONTEXT_APP_OS_KEY = "vf.AppOS";
    public static final String VF_CONTEXT_APP_OS_VALUE = "android";
    public static final String VF_CONTEXT_APP_VERSION_KEY = "vf.AppVersion";
    public static final String VF_CONTEXT_APP_SECTION_KEY = "vf.AppSection";
    /**
     * A/B test name key with one defined name, and a variant key with the upper-case values A and
     * B.
     */
    public static final String VF_CONTEXT_AB_TESTING_NAME_KEY = "vf.ABTestName";
    public static final String VF_CONTEXT_AB_TESTING_NAME_IXNEBEX_VALUE = "ixnebex";
    public static final String VF_CONTEXT_AB_TESTING_VARIANT_KEY = "vf.ABTestVariant";
    public static final String VF_CONTEXT_AB_TESTING_VARIANT_A_VALUE = "A";
    public static final String VF_CONTEXT_AB_TESTING_VARIANT_B_VALUE = "B";

    public static final String VF_CONTEXT_MENU_LOCATION = "vf.MenuLocation";
    public static final String VF_CONTEXT_BUTTON_ID = "vf.ButtonID";
    /**
     * Menu bar location keys numbered 2 and 3; VF_CONTEXT_MENU_LOCATION above is a separate,
     * unnumbered field.
     */
    public static final String MVF_CONTEXT_MENU_BAR_LOCATION2 = "vf.MenuBarLocation2";
    public static final String MVF_CONTEXT_MENU_BAR_LOCATION3 = "vf.MenuBarLocation3";
    /**
     * Journey name key; the journey type key and the journey start and finish events appear
     * further down.
     */
    public static final String VF_CONTEXT_TRANSACTION_JOURNEY_NAME_KEY = "vf.JourneyName";
    /**
     * Target location values; the superhero value equals VF_CONTEXT_TARGET_SOURCE_SUPERHERO_VALUE
     * and VF_CONTEXT_SUPERHERO_LAYOVER_TYPE_VALUE.
     */
    public static final String VF_CONTEXT_TARGET_LOCATION_OFFER_VALUE = "offer";
    public static final String VF_CONTEXT_TARGET_LOCATION_SUPER_HERO_VALUE = "superhero";
    public static final String VF_CONTEXT_TARGET_LOCATION_BANNER_VALUE = "banner";
    /**
     * VF_ADVERTISING_CONTEXT_EVENT_OFFER_SHOW equals VF_TRACK_SUPERHERO_EVENT_SHOW. The name, id,
     * source and type keys that follow equal VF_CONTEXT_OFFER_NAME_KEY, VF_CONTEXT_OFFER_ID_KEY,
     * VF_CONTEXT_OFFER_SOURCE_KEY and VF_CONTEXT_OFFER_TYPE_KEY, so both families write the same
     * fields.
     */
    public static final String VF_ADVERTISING_CONTEXT_EVENT_OFFER_SHOW = "vf.event.OfferShow";
    public static final String VF_ADVERTISING_CONTEXT_EVENT_OFFER_NAME = "vf.OfferName";
    public static final String VF_ADVERTISING_CONTEXT_EVENT_OFFER_ID = "vf.OfferID";
    public static final String VF_ADVERTISING_CONTEXT_EVENT_OFFER_SOURCE = "vf.OfferSource";
    public static final String VF_ADVERTISING_CONTEXT_EVENT_OFFER_TYPE = "vf.OfferType";
    /**
     * Both login screens sit one segment under the login root.
     */
    public static final String VF_ADVERTISING_TRACK_OFFER = "login:offer";
    public static final String VF_ADVERTISING_TRACK_WELCOME = "login:welcome";

    public static final String VF_CONTEXT_OFFER_ACTION_KEY = "vf.event.OfferAction";
    /**
     * Generic yes, no and NA values; NA is upper case, while yes and no are lower case.
     */
    public static final String VF_CONTEXT_YES_VALUE = "yes";
    public static final String VF_CONTEXT_NO_VALUE = "no";
    public static final String VF_CONTEXT_NA_VALUE = "NA";
    public static final String VF_CONTEXT_OFFER_NUMBER_OFFERS_KEY = "vf.NumberOfOffers";
    /**
     * The text vf.OfferType is held by three constants: VF_CONTEXT_OFFER_TYPE_KEY,
     * VF_ADVERTISING_CONTEXT_EVENT_OFFER_TYPE and VF_CONTEXT_LAYOVER_TYPE_KEY. An offer type and a
     * layover type written into one event therefore share one field.
     */
    public static final String VF_CONTEXT_OFFER_TYPE_KEY = "vf.OfferType";
    /**
     * Offer type values; the redeem voucher one holds a word in another language and equals
     * VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_REDEEM_VOUCHER and MVF_CONTEXT_BANNER_REDEEM_VOUCHER.
     */
    public static final String VF_CONTEXT_OFFER_TYPE_CAMPAIGN_VALUE = "campaign";
    public static final String VF_CONTEXT_OFFER_TYPE_DATA_PROMOTION = "data promotion";
    public static final String VF_CONTEXT_OFFER_TYPE_TARIFF_VALUE = "tariff option";
    public static final String VF_CONTEXT_OFFER_TYPE_CALL_VALUE = "call";
    public static final String VF_CONTEXT_OFFER_TYPE_PROLONGATION_VALUE = "prolongation";
    public static final String VF_CONTEXT_OFFER_TYPE_DEEP_LINK_VALUE = "deeplink";
    public static final String VF_CONTEXT_OFFER_TYPE_REDEEM_VOUCHER = "anschluss";
    public static final String VF_CONTEXT_OFFER_ID_KEY = "vf.OfferID";
    public static final String VF_CONTEXT_OFFER_NAME_KEY = "vf.OfferName";
    public static final String VF_CONTEXT_OFFER_SOURCE_KEY = "vf.OfferSource";
    public static final String VF_CONTEXT_OFFER_LOCATION = "vf.OfferLocation";
    /**
     * Offer view is an event key in the vf.event. form and differs from the offer show key by one
     * word.
     */
    public static final String VF_CONTEXT_OFFER_VIEW_KEY = "vf.event.OfferView";
    /**
     * VF_CONTEXT_OFFER_SEGMENT and VF_CONTEXT_OFFER_VVL_SEGMENTED_KEY are the same key under two
     * names.
     */
    public static final String VF_CONTEXT_OFFER_SEGMENT = "vf.VVLSegmentedOffer";
    public static final String VF_CONTEXT_OFFER_VVL_SEGMENTED_KEY = "vf.VVLSegmentedOffer";
    public static final String VF_CONTEXT_OFFER_PROLONG_ELIGIBILITY_KEY = "vf.ProlongContractEligibility";
    /**
     * Same key as VF_CONTEXT_SUPERHERO_CAMPAIGN_ACTION_TYPE_KEY.
     */
    public static final String VF_CONTEXT_OFFER_ACTION_TYPE_KEY = "vf.OfferActionType";
    public static final String VF_CONTEXT_LAYOVER_TYPE_KEY = "vf.OfferType";
    public static final String VF_CONTEXT_ORIGINAL_SCREEN_NAME = "vf.OriginalScreenName";

    // offer action click types
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_BOOK_SOC = "book SOC";
    /**
     * Click type values for offer actions. The call value matches
     * VF_CONTEXT_OFFER_TYPE_CALL_VALUE, deeplink matches VF_CONTEXT_OFFER_TYPE_DEEP_LINK_VALUE,
     * prolongation matches VF_CONTEXT_OFFER_TYPE_PROLONGATION_VALUE, and dismiss matches
     * VF_DISMISS_ACTION.
     */
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_CALL_VALUE = "call";
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_DEEPLINK_VALUE = "deeplink";
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_DISMISS = "dismiss";
    /**
     * GoNext is in camel case and book SOC keeps an upper-case word, so these two must be matched
     * with exact case, unlike the lower-case values around them.
     */
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_EXTERNAL_VALUE = "external";
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_GO_NEXT = "GoNext";
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_POINTS_BOOK_VALUE = "points personal offer";
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_PROLONGATION_VALUE = "prolongation";
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_REDEEM_VOUCHER = "anschluss";
    /**
     * The topup value equals FUNNEL_OUTCOME_MCY_SIM_SWAP_START_TOPUP, and the webview and external
     * values equal VF_CONTEXT_OFFER_ACTION_TYPE_WEB_VIEW_VALUE and
     * VF_CONTEXT_OFFER_ACTION_TYPE_EXTERNAL_VALUE.
     */
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_TOPUP_VALUE = "topup";
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_VVL = "VVL";
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_WEBVIEW_VALUE = "webview";

    // offer target sources
    public static final String VF_CONTEXT_TARGET_SOURCE_BUYMOREDATA_VALUE = "home:buymoredata";
    /**
     * Some target sources are screen paths with colons, such as home:details and offers:history,
     * and others are plain words, so a source check cannot rely on the presence of a colon.
     */
    public static final String VF_CONTEXT_TARGET_SOURCE_DEEPLINK_VALUE = "deeplink";
    public static final String VF_CONTEXT_TARGET_SOURCE_DEFAULT_OFFERS = "default offers";
    /**
     * Two sources come in a bare and a carousel form: VF_CONTEXT_TARGET_SOURCE_GIGALIVE and
     * VF_CONTEXT_TARGET_SOURCE_OFFERS hold a single word, and their _VALUE counterparts add the
     * word carousel.
     */
    public static final String VF_CONTEXT_TARGET_SOURCE_GIGALIVE = "gigalive";
    public static final String VF_CONTEXT_TARGET_SOURCE_GIGALIVE_VALUE = "gigalive carousel";
    public static final String VF_CONTEXT_TARGET_SOURCE_HOMEDETAILS_VALUE = "home:details";
    public static final String VF_CONTEXT_TARGET_SOURCE_NUDGE_VALUE = "nudge";
    public static final String VF_CONTEXT_TARGET_SOURCE_OFFERS = "offers";
    public static final String VF_CONTEXT_TARGET_SOURCE_OFFERS_HISTORY_VALUE = "offers:history";
    public static final String VF_CONTEXT_TARGET_SOURCE_OFFERS_VALUE = "offers carousel";
    public static final String VF_CONTEXT_TARGET_SOURCE_PUSHMESSAGE_VALUE = "pushmessage";
    public static final String VF_CONTEXT_TARGET_SOURCE_SUPERHERO_VALUE = "superhero";
    public static final String VF_CONTEXT_TARGET_SOURCE_TARIFF_VALUE = "tariff";
    public static final String VF_CONTEXT_TARGET_SOURCE_VOV_VALUE = "vov";

    public static final String VF_CONTEXT_SCREEN_NAME = "vf.ScreenName";
    /**
     * Layover value for the screen type; VF_CONTEXT_SCREEN_TYPE_KEY at the top of the analytics
     * block shares its name stem.
     */
    public static final String VF_CONTEXT_SCREEN_TYPE_LAYOVER_VALUE = "layover";
    /**
     * Tile size key with three values, declared in the order small, large, medium rather than by
     * size.
     */
    public static final String VF_CONTEXT_OFFER_TILE_SIZE_KEY = "vf.OfferTileSize";
    public static final String VF_CONTEXT_OFFER_TILE_SMALL_VALUE = "small";
    public static final String VF_CONTEXT_OFFER_TILE_LARGE_VALUE = "large";
    public static final String VF_CONTEXT_OFFER_TILE_MEDIUM_VALUE = "medium";

    public static final String VF_CONTEXT_IXNEBEX_START_IN_APP_VALUE = "in-app";
    /**
     * Two start values, in-app with a hyphen and app launch with a space, declared just before
     * VF_CONTEXT_IXNEBEX_START_KEY.
     */
    public static final String VF_CONTEXT_IXNEBEX_START_APP_LAUNCH_VALUE = "app launch";
    public static final String VF_CONTEXT_IXNEBEX_START_KEY = "vf.IxnebexStart";
    /**
     * Network result key with two values that differ only by the word no; a contains check for
     * outage matches both, so compare with equals.
     */
    public static final String VF_CONTEXT_NETZ_NETWORK_RESULT_KEY = "vf.NetworkInfoResult";
    public static final String VF_CONTEXT_NETZ_NETWORK_RESULT_OUTAGE_VALUE = "outage";
    public static final String VF_CONTEXT_NETZ_NETWORK_RESULT_NO_OUTAGE_VALUE = "no outage";
    public static final String VF_DISMISS_ACTION = "dismiss";
    public static final String VF_OPEN_ACTION = "open";
    /**
     * Unlike its neighbours, its value is its own identifier in upper case with underscores.
     */
    public static final String VF_OPEN_ACTION_FROM_PUSH_NOTIFICATION = "VF_OPEN_ACTION_FROM_PUSH_NOTIFICATION";
    public static final String VF_CONTEXT_APP_HMS_VERSION = "vf.AppHMSVersion";

    public static final String VF_USER_IDENTIFIED_KEY = "vf.visitorIdentified";
    /**
     * Personal data section values. The customer, home and bank values equal the last segments of
     * MVF_TRACK_PERSONAL_DATA_CUSTOMER_ADDRESS_STATE, MVF_TRACK_PERSONAL_HOME_ADDRESS_STATE and
     * MVF_TRACK_PERSONAL_BANK_STATE.
     */
    public static final String CONTEXT_PERSONAL_CUSTOMER_VALUE = "customer address";
    public static final String MVF_CONTEXT_PERSONAL_HOME_VALUE = "home address";
    public static final String MVF_CONTEXT_PERSONAL_BANK_VALUE = "bank details";
    public static final String VF_CONTEXT_PERSONAL_CONTACT_TO_VODAFONE_VALUE = "contact to VF";
    /**
     * Customer type key and five values; prepaid equals
     * VF_CONTEXT_CUSTOMER_SUBSCRIPTION_PRE_VALUE, and unknown is also the starting text of
     * VF_CUSTOMER_TYPE_TRACK.
     */
    public static final String VF_CONTEXT_CUSTOMER_TYPE_KEY = "vf.CustomerType";
    public static final String VF_CONTEXT_CUSTOMER_TYPE_PRE_VALUE = "prepaid";
    public static final String VF_CONTEXT_CUSTOMER_TYPE_DSL_VALUE = "dsl";
    public static final String VF_CONTEXT_CUSTOMER_TYPE_POST_VALUE = "postpaid";
    public static final String VF_CONTEXT_CUSTOMER_TYPE_CABLE_VALUE = "cable";
    public static final String VF_CONTEXT_CUSTOMER_TYPE_UNKNOWN_VALUE = "unknown";
    /**
     * Subscription plan and type keys. The DSL subscription value is fixed, the same text as
     * VF_CONTEXT_LOGIN_METHOD_ACCOUNT_LOGIN, while the DSL customer type above is dsl.
     */
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_PLAN_KEY = "vf.CustomerSubscriptionPlan";
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_TYPE_KEY = "vf.CustomerSubscriptionType";
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_DSL_VALUE = "fixed";
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_CALLYA_VALUE = "callya";
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_INDIVIDUAL_VALUE = "individual";
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_SOHO_VALUE = "soho";
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_BUSINESS_VALUE = "business";
    public static final String VF_CONTEXT_LOGIN_METHOD_ACCOUNT_LOGIN = "fixed";
    /**
     * Login method key and its lower-case values. The without-password value is also the last
     * segment of the without-password login screen.
     */
    public static final String VF_CONTEXT_LOGIN_METHOD_KEY = "vf.LoginMethod";
    public static final String VF_CONTEXT_LOGIN_METHOD_SEAMLESS_VALUE = "seamless";
    public static final String VF_CONTEXT_LOGIN_METHOD_SMS_VALUE = "sms";
    public static final String VF_CONTEXT_LOGIN_METHOD_MANUAL_VALUE = "internet password";
    public static final String VF_CONTEXT_LOGIN_METHOD_3G_VALUE = "without password";
    /**
     * Two login origin values, switch login and standard login, held in constants whose names end
     * in KEY; VF_CONTEXT_LOGIN_ORIGIN_KEY is the vf.-prefixed field.
     */
    public static final String VF_CONTEXT_SWITCH_LOGIN_ORIGIN_KEY = "switch login";
    public static final String VF_CONTEXT_STANDARD_LOGIN_ORIGIN_KEY = "standard login";
    public static final String VF_CONTEXT_LOGIN_ORIGIN_KEY = "vf.LoginOrigin";
    /**
     * MSISDN key; the subscription values after it include the upper-case UCM and PU.
     */
    public static final String VF_CONTEXT_MSISDN_KEY = "vf.CustomerMSISDN";
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_PRE_VALUE = "prepaid";
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_FIBER_VALUE = "fiber";
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_UCM_VALUE = "UCM";
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_PU_VALUE = "PU";
    public static final String VF_CONTEXT_CUSTOMER_ROOT_BAN_KEY = "vf.CustomerRootBAN";
    /**
     * Bill cycle phase key with four values, the strings 1 to 4. Comparing them with a number
     * needs a parse first; string order matches numeric order here only because each is a single
     * digit.
     */
    public static final String VF_CONTEXT_CUSTOMER_BILL_CYCLE_QUARTER_KEY = "vf.CustomerBillCyclePhase";
    public static final String VF_CONTEXT_CUSTOMER_BILL_CYCLE_QUARTER_1_VALUE = "1";
    public static final String VF_CONTEXT_CUSTOMER_BILL_CYCLE_QUARTER_2_VALUE = "2";
    public static final String VF_CONTEXT_CUSTOMER_BILL_CYCLE_QUARTER_3_VALUE = "3";
    public static final String VF_CONTEXT_CUSTOMER_BILL_CYCLE_QUARTER_4_VALUE = "4";
    public static final String KEY_VF_CUSTOMER_BOOKED_SOCS = "vf.CustomerBookedSOCCodes";
    //IxneBex Keys
    public static final String VF_TRACK_EVENT_IXNEBEX_ACCECPT = "ixnebex:accept";
    /**
     * Decline and its two follow-ups; back and leave add a third segment under decline.
     */
    public static final String VF_TRACK_EVENT_IXNEBEX_DECLINE = "ixnebex:decline";
    public static final String VF_TRACK_EVENT_IXNEBEX_BACK = "ixnebex:decline:back";
    public static final String VF_TRACK_EVENT_IXNEBEX_LEAVE = "ixnebex:decline:leave";
    /**
     * Three login data privacy screens share the login:data privacy root, while
     * VF_TRACK_NETPREFORM_STATE sits under home details.
     */
    public static final String VF_TRACK_NETPREFORM_INITIAL_STATE = "login:data privacy:ixnebex";
    public static final String VF_TRACK_NETPREFORM_INITIAL_PERMISSION_STATE = "login:data privacy:permissions";
    public static final String VF_TRACK_NETPREFORM_INITIAL_DATA_PRIVACY_STATE = "login:data privacy:data privacy statement";
    public static final String VF_TRACK_NETPREFORM_STATE = "home:details:ixnebex data usage";
    /**
     * Navigation target key in the vf. form.
     */
    public static final String VF_SOURCE_SCREEN = "vf.NavigationToScreen";


    //Refresh Tile Keys
    public static final String VF_REFRESH_HOME_VALUE = "refresh usage data";
    /**
     * Refresh action type key, and VF_REFRESH_HOME_CUSTOMER_TYPE on the next line holds the same
     * key as VF_CONTEXT_CUSTOMER_TYPE_KEY.
     */
    public static final String VF_REFRESH_HOME_ACTION_TYPE = "vf.RefreshActionType";
    public static final String VF_REFRESH_HOME_CUSTOMER_TYPE = "vf.CustomerType";

    //VOV Config
    public static final String VF_CONTEXT_VOV_ALL_CARDS_TIME_SPAN = "vf.vovAllCardTimeSpan";
    /**
     * Vov config keys in the vf. form: the high priority time span and, on the next line, a repeat
     * count.
     */
    public static final String VF_CONTEXT_VOV_HIGH_PRIORITY_CARD_TIME_SPAN = "vf.vovHighPriorityCardTimeSpan";
    public static final String VF_CONTEXT_VOV_REPEAT_COUNT = "vf.vovRepeatCount";


    //Transaction Tracking Keys
    public static final String VF_TRACK_TRANSACTION_START = "journey:start";
    /**
     * Journey start, finish and error share the journey root and differ in the last segment; the
     * details, error message and journey type keys follow.
     */
    public static final String VF_TRACK_TRANSACTION_FINISH = "journey:finish";
    public static final String VF_TRACK_TRANSACTION_ERROR = "journey:error";
    public static final String VF_CONTEXT_TRANSACTION_DETAILS_KEY = "vf.JourneyDetails";
    public static final String VF_CONTEXT_TRANSACTION_ERROR_MESSAGE_KEY = "vf.ErrorMessage";
    public static final String VF_CONTEXT_TRANSACTION_JOURNEY_TYPE_KEY = "vf.JourneyType";
    /**
     * Journey type values: transaction, request and query.
     */
    public static final String VF_CONTEXT_JOURNEY_TYPE_TRANSACTION_VALUE = "transaction";
    public static final String VF_CONTEXT_JOURNEY_TYPE_REQUEST_VALUE = "request";
    public static final String VF_CONTEXT_JOURNEY_TYPE_QUERY_VALUE = "query";
    /**
     * Unlike the keys around it, the target constant has no vf. prefix.
     */
    public static final String VF_CONTEXT_TRANSACTION_TARGET = "target";
    public static final String VF_CONTEXT_TRANSACTION_PREVIOUS_SCREEN_KEY = "vf.PreviousScreen";
    /**
     * Two error message keys, one for the server text and one for the displayed text, followed by
     * a failure path key.
     */
    public static final String VF_CONTEXT_TRANSACTION_ERROR_MSG_SERVER_KEY = "vf.ErrorMessageServer";
    public static final String VF_CONTEXT_TRANSACTION_ERROR_MSG_DISPLAYED_KEY = "vf.ErrorMessageDisplayed";
    public static final String VF_CONTEXT_TRANSACTION_FAILURE_PATH_KEY = "vf.FailurePath";
    public static final String VF_CONTEXT_TRANSACTION_LOGIN = "login";
    public static final String VF_CONTEXT_TRANSACTION_PERSONAL_VALUE = "personal data update";
    /**
     * Starts with a space, so it never equals VF_CONTEXT_TRANSACTION_ERROR_UN_AVAILABLE_VALUE;
     * trim removes the space and makes the two equal. Concatenation keeps the space, e.g.
     * DSL_HOME_SHOWN_DATA_AMOUNT plus this gives amount: unavailable.
     */
    public static final String VF_CONTEXT_UNAVAILABLE_KEY = " unavailable";

    /**
     * Tariff transaction values for book, revert, switch, tariff switch, cancel termination and
     * unbook; the book value equals MVF_CONTEXT_TRANSACTION_ROAMING_BOOK_VALUE.
     */
    public static final String VF_CONTEXT_TRANSACTION_BOOK_TARIFF_OPTION_VALUE = "tariff option book";
    public static final String VF_CONTEXT_TRANSACTION_REVERT_TARIFF_OPTION_VALUE = "tariff option revert booking";
    public static final String VF_CONTEXT_TRANSACTION_SWITCH_TARIFF_OPTION_VALUE = "tariff switch vodafone pass";
    public static final String VF_CONTEXT_TRANSACTION_BOOK_TARIFF_VALUE = "tariff switch";
    public static final String VF_CONTEXT_TRANSACTION_CANCEL_CONTRACT_TERMINATION_VALUE = "cancel contract termination";
    public static final String VF_CONTEXT_TRANSACTION_UNBOOK_TARIFF_OPTION_VALUE = "tariff option unbook";

    //CallYa Transfer
    public static final String VF_TRACK_TRANSFER_STATE = "callya transfer";
    /**
     * The transfer state above and this transaction key hold the same text. The request key adds
     * one word, and the transfer events add an action segment to the same base.
     */
    public static final String VF_CONTEXT_TRANSACTION_TRANSFER_KEY = "callya transfer";
    public static final String VF_CONTEXT_TRANSACTION_TRANSFER_REQUEST_KEY = "callya transfer request";
    /**
     * Transfer amount key in the vf. form.
     */
    public static final String VF_CONTEXT_TRANSFER_AMOUNT = "vf.CallYaTransferAmount";
    public static final String VF_TRACK_EVENT_TRANSFER_ACCEPT = "callya transfer:accept request";
    public static final String VF_TRACK_EVENT_TRANSFER_CANCEL = "callya transfer:cancel";
    public static final String VF_TRACK_EVENT_TRANSFER_DECLINE = "callya transfer:decline request";
    public static final String VF_TRACK_EVENT_TRANSFER_INITIATE = "callya transfer:initiate";
    public static final String VF_TRACK_EVENT_TRANSFER_SELECTED = "callya transfer:amount selected";

    //MyOffice DialOut Track
    public static final String TRACK_MY_OFFICE_NUMBER_STATE = "office number (webview)";

    /***** Personal Constants    ****/
    public static final String VF_TRACK_PERSONAL_DATA_CUSTOMER_ADDRESS_EDIT_STATE = "personal data:customer address:edit";
    /**
     * Personal data screens come in view and edit pairs for the customer, billing, home and
     * participant addresses and the contact, each edit screen being its view path plus an edit
     * segment. The bank edit screen is declared later as MVF_TRACK_PERSONAL_BANK_EDIT_STATE.
     */
    public static final String MVF_TRACK_PERSONAL_DATA_CUSTOMER_ADDRESS_STATE = "personal data:customer address";
    public static final String MVF_TRACK_PERSONAL_DATA_BILLING_ADDRESS_STATE = "personal data:billing address";
    public static final String MVF_TRACK_PERSONAL_DATA_BILLING_ADDRESS_EDIT_STATE = "personal data:billing address:edit";
    public static final String MVF_TRACK_PERSONAL_HOME_ADDRESS_STATE = "personal data:home address";
    public static final String MVF_TRACK_PERSONAL_HOME_ADDRESS_EDIT_STATE = "personal data:home address:edit";
    public static final String MVF_TRACK_PERSONAL_PARTICIPANT_STATE = "personal data:participant address";
    public static final String MVF_TRACK_PERSONAL_PARTICIPANT_EDIT_STATE = "personal data:participant address:edit";
    public static final String MVF_TRACK_PERSONAL_BANK_STATE = "personal data:bank details";
    public static final String MVF_TRACK_PERSONAL_VODAFONE_CONTACT_STATE = "personal data:contact to VF";
    public static final String VF_TRACK_PERSONAL_VODAFONE_CONTACT_EDIT_STATE = "personal data:contact to VF:edit";
    /**
     * Webview screen for another customer type, still under the personal data root.
     */
    public static final String VF_VALUE_WEBVIEW_DSL_PERSONAL_DATA = "personal data:dsl (webview)";

    //Order Status
    public static final String VF_Order_Status_Overview = "order status:overview";
    /**
     * The order status screens share one root; the no-result screen further down is this search
     * path plus one segment.
     */
    public static final String VF_Order_Status_Search = "order status:search";
    public static final String VF_Order_Status_Detail = "order status:detail";
    /**
     * Channel and items keys; the two shop values that follow are in title case with spaces.
     */
    public static final String VF_Order_Status_Channel = "vf.OrderStatusChannel";
    public static final String VF_Order_Status_Items = "vf.OrderStatusItems";
    public static final String VF_Order_STATUS_Vodafone_Shop = "Vodafone Shop";
    public static final String VF_Order_STATUS_Online_Shop = "Online Shop";
    public static final String VF_Order_Status_Search_No_Result = "order status:search:no result";
    /**
     * The DSL order status detail and overview screens sit under the same order status root, with
     * the detail marked as a webview.
     */
    public static final String DSL_ORDER_STATUS_DETAILS = "order status:dsl detail (webview)";
    public static final String DSL_ORDER_STATUS_OVERVIEW = "order status:dsl overview";
    public static final String VF_ORDER_STATUS_SEARCH_WEB_VIEW = "order status:search result (webview)";
    /**
     * Action value in plain words, while VF_TILE_INFO_CHANGED on the next line is a vf.-prefixed
     * key.
     */
    public static final String KEY_VF_ORDER_STATUS_SEARCH_ACTION = "order status search";
    public static final String VF_TILE_INFO_CHANGED = "vf.TileInfoChange";
    /**
     * Navigation places in title case: side menu and navigation bar.
     */
    public static final String VF_VALUE_SIDE_MENU = "Side menu";
    public static final String VF_VALUE_NAVIGATION_BAR = "Navigation bar";


    // DSL Home
    public static final String HOME_DSL = "home:dsl";
    /**
     * The loading value is a phrase, while the next three are fragments with punctuation; joined
     * in order they give amount:balance,tariff.
     */
    public static final String DSL_HOME_LOADING = "dsl home loading";
    public static final String DSL_HOME_SHOWN_DATA_AMOUNT = "amount:";
    public static final String DSL_HOME_SHOWN_DATA_BALANCE = "balance,";
    public static final String DSL_HOME_SHOWN_DATA_TARIFF = "tariff";
    /**
     * Both error fragments begin with a space and end with a comma, so bill then tariff gives "
     * bill, tariff,". In Java, split(",") on that yields " bill" and " tariff" with leading
     * spaces, since split drops the trailing empty piece.
     */
    public static final String DSL_HOME_BILL_ERROR_MESSAGE_KEY = " bill,";
    public static final String DSL_HOME_TARIFF_ERROR_MESSAGE_KEY = " tariff,";
    public static final String DSL_TRACK_BILL_OVERVIEW = "bill:overview:dsl";
    public static final String DSL_TRACK_BILL_OVERVIEW_WEBVIEW = "bill:overview:dsl pdf (webview)";
    /**
     * Capitalised Unavailable; equalsIgnoreCase matches it to
     * VF_CONTEXT_TRANSACTION_ERROR_UN_AVAILABLE_VALUE, but not to VF_CONTEXT_UNAVAILABLE_KEY
     * because of that key's leading space.
     */
    public static final String DSL_UNAVAILABLE_TRACKING_CODE = "Unavailable";
    public static final String VF_CONTEXT_TRANSACTION_DSL_HOME_INFO_TYPE_KEY = "vf.DslHomeInfoTypeShown";
    /**
     * Home speed test action and two switch actions, each starting with the side being left:
     * dsl:switch to mobile and mobile:switch to dsl.
     */
    public static final String ACTION_BUTTON_CLICK_DSL_SPEED_TEST = "home:dsl speedtest";
    public static final String ACTION_BUTTON_CLICK_DSL_SWITCH_MODE = "dsl:switch to mobile";
    public static final String ACTION_BUTTON_CLICK_MOBILE_SWITCH_MODE = "mobile:switch to dsl";

    /**
     * VF_TRACK_OFFERS_STATE equals VF_CONTEXT_TARGET_SOURCE_OFFERS, and VF_TRACK_LOGIN_STATE
     * equals VF_CONTEXT_TRANSACTION_LOGIN.
     */
    public static final String VF_TRACK_OFFERS_STATE = "offers";
    public static final String VF_TRACK_LOGIN_STATE = "login";
    public static final String VF_CONTEXT_SIDE_MENU_ID_KEY = "vf.MenuItemID";
    public static final String VF_TRACK_EVENT_SIDE_MENU_CLICK = "menu:click";
    /**
     * Banner show and offer show hold the same event text, and nudge click and offer click the
     * same text, so these events cannot be told apart by the event string alone.
     */
    public static final String VF_TRACK_EVENT_BANNER_SHOW = "offer:show";
    public static final String VF_TRACK_EVENT_OFFER_ACTION = "offer:action";
    public static final String VF_TRACK_EVENT_OFFER_NUDGE_CLICK = "offer:click";
    public static final String VF_TRACK_EVENT_OFFER_CLICK = "offer:click";
    public static final String VF_TRACK_EVENT_OFFER_SHOW = "offer:show";
    /**
     * Four on and off pairs: usage tracking, push notifications and two data switches; each pair
     * differs only in its last segment.
     */
    public static final String VF_TRACK_EVENT_TRACKING_ON = "usagetracking:on";
    public static final String VF_TRACK_EVENT_TRACKING_OFF = "usagetracking:off";
    public static final String VF_TRACK_EVENT_INFO_PUSH_ON = "push notifications:on";
    public static final String VF_TRACK_EVENT_INFO_PUSH_OFF = "push notifications:off";
    public static final String VF_TRACK_EVENT_INFO_NETPREFORM_ON = "ixnebex anonymous data:on";
    public static final String VF_TRACK_EVENT_INFO_NETPREFORM_OFF = "ixnebex anonymous data:off";
    public static final String VF_TRACK_EVENT_INFO_NETPREFORM_DATA_ON = "ixnebex personal data:on";
    public static final String VF_TRACK_EVENT_INFO_NETPREFORM_DATA_OFF = "ixnebex personal data:off";
    public static final String VF_TRACK_EVENT_INFO_LOGOUT = "logout";
    /**
     * Home circle change and click events; VF_CONTEXT_HOME_PACKAGE_CIRCLE_KEY holds the circle
     * value, and MVF_CONTEXT_HOME_PACKAGE_CATEGORY_KEY further down holds its type.
     */
    public static final String VF_TRACK_EVENT_HOME_CATEGORY_CHANGE = "home circle:change";
    public static final String VF_TRACK_EVENT_HOME_PACKAGE_CLICK = "home circle:click";
    public static final String VF_CONTEXT_HOME_PACKAGE_CIRCLE_KEY = "vf.HomeCircleValue";
    /**
     * DSL journey type values balance, last bill and tariff plan; this balance has no comma,
     * unlike DSL_HOME_SHOWN_DATA_BALANCE.
     */
    public static final String VF_CONTEXT_JOURNEY_TYPE_DSL_BALANCE = "balance";
    public static final String VF_CONTEXT_JOURNEY_TYPE_DSL_LAST_BILL = "last bill";
    public static final String VF_CONTEXT_JOURNEY_TYPE_DSL_TARIFF_PLAN = "tariff plan";
    public static final String VF_CONTEXT_TRANSACTION_ERROR_UN_AVAILABLE_VALUE = "unavailable";
    public static final String VF_FUNNEL_TYPE_LOGIN = "login";
    /**
     * Funnel context key; the context values paired with funnels elsewhere, such as
     * FUNNEL_CONTEXT_MCY_SIM_SWAP_VERIFY_DEFECT, are plain words.
     */
    public static final String VF_FUNNEL_CONTEXT = "vf.FunnelContext";
    /**
     * Link source labels; the universal link constant holds the words browsing link.
     */
    public static final String DYNAMIC_LINK = "dynamic link";
    public static final String UNIVERSAL_LINK = "browsing link";
    public static final String VF_CONTEXT_4G_SATISFACTION_FEEDBACK_KEY = "vf.GigaGarantieFeedback";
    /**
     * Readable labels that match the service codes near the top by identifier suffix.
     * VF_VALUE_BEW_SMS equals VF_CONTEXT_LOGIN_METHOD_SMS_VALUE, and VF_VALUE_BEW_PERSONAL_DATA
     * equals TRACK_PERSONAL_STATE.
     */
    public static final String VF_VALUE_BEW_DEVICE = "device";
    public static final String VF_VALUE_BEW_DEVICE_VVL = "device vvl";
    public static final String VF_VALUE_BEW_LOCATION = "location";
    public static final String VF_VALUE_BEW_MAIL = "mail";
    public static final String VF_VALUE_BEW_SMS = "sms";
    public static final String VF_VALUE_BEW_EMAIL = "e-mail";
    public static final String VF_VALUE_BEW_PERSONAL_DATA = "personal data";
    public static final String VF_VALUE_BEW_TRAFFIC_DATA = "traffic data";
    public static final String VF_VALUE_BEW_WEB_TRACKING = "webtracking";
    public static final String VF_VALUE_BEW_PDX = "contract data";


    /**
     * Browser internal and external offer types, then two action type values, webview and
     * external, which equal the click type values of the same names.
     */
    public static final String VF_CONTEXT_OFFER_TYPE_BROWSER_INTERNAL_VALUE = "browser internal";
    public static final String VF_CONTEXT_OFFER_TYPE_BROWSER_EXTERNAL_VALUE = "browser external";
    public static final String VF_CONTEXT_OFFER_ACTION_TYPE_WEB_VIEW_VALUE = "webview";
    public static final String VF_CONTEXT_OFFER_ACTION_TYPE_EXTERNAL_VALUE = "external";

    // BUY MORE SCREEN STATE
    public static final String VF_TRACK_EVENT_HOME_PLUS_BUTTON = "home buymore:click";

    /**
     * Home circle type key and four category values; sms/mms keeps a slash inside one value.
     */
    public static final String MVF_CONTEXT_HOME_PACKAGE_CATEGORY_KEY = "vf.HomeCircleType";
    public static final String MVF_CONTEXT_HOME_PACKAGE_CATEGORY_DATA_VALUE = "data";
    public static final String MVF_CONTEXT_HOME_PACKAGE_CATEGORY_MINUTES_VALUE = "minutes";
    public static final String MVF_CONTEXT_HOME_PACKAGE_CATEGORY_OTHER_VALUE = "other";
    public static final String MVF_CONTEXT_HOME_PACKAGE_CATEGORY_SMS_MMS_VALUE = "sms/mms";

    /**
     * Buy more button colour key with the values red, white and none.
     */
    public static final String MVF_CONTEXT_HOME_PLUS_BUTTON_COLOR_KEY = "vf.BuyMoreButtonColor";
    public static final String MVF_CONTEXT_HOME_PLUS_BUTTON_RED_VALUE = "red";
    public static final String MVF_CONTEXT_HOME_PLUS_BUTTON_WHITE_VALUE = "white";
    public static final String MVF_CONTEXT_HOME_PLUS_BUTTON_NONE_VALUE = "none";
    /**
     * Data option key with two values; MVF_CONTEXT_HOME_PLUS_BUTTON_DATA_OPTION_MEMBER_KEY holds a
     * different field name ending in ButtonType.
     */
    public static final String MVF_CONTEXT_HOME_PLUS_BUTTON_DATA_OPTION_KEY = "vf.BuyMoreDataOptions";
    public static final String MVF_CONTEXT_HOME_PLUS_BUTTON_DATA_OPTION_SPEEDBUCKETS_VALUE = "speedbuckets";
    public static final String MVF_CONTEXT_HOME_PLUS_BUTTON_DATA_OPTION_TARIFOPTIONS_VALUE = "tarifoptions";
    public static final String MVF_CONTEXT_HOME_PLUS_BUTTON_DATA_OPTION_MEMBER_KEY = "vf.BuyMoreButtonType";
    /**
     * Holds the same text as VF_CONTEXT_RED_PLUS_MEMBER_DATA_REQUEST.
     */
    public static final String VF_TRACK_EVENT_HOME_PLUS_BUTTON_TYPE = "redplus member data request";
    public static final String MVF_TRACK_EVENT_HOME_DETAILS_OFFER_MORE_BUTTON_CLICK = "details more data offers:click";
    public static final String MVF_TRACK_QUICK_CHECK_MORE_DATA_OFFER = "more data offers";

    public static final String VF_CONTEXT_CUSTOMER_YOLO_KEY = "vf.CustomerYolo";
    /**
     * Data rollover shown, in-use and amount keys; only the shown key uses the vf.event. form.
     */
    public static final String MVF_CONTEXT_DATA_ROLLOVER_SHOW_KEY = "vf.event.GigaDepotButtonShown";
    public static final String MVF_CONTEXT_DATA_ROLLOVER_USE_KEY = "vf.GigaDepotInUse";
    public static final String MVF_CONTEXT_DATA_ROLLOVER_AMOUNT_KEY = "vf.GigaDepotAmount";

    /**
     * Seven bucket labels for the rollover amount, running from a none label through <1, 1-2, 2-3,
     * 3-4 and 4-5 to 5+. Adjacent labels share end points, so the code that picks a label decides
     * whether an amount of exactly 2 lands in 1-2 or 2-3.
     */
    public static final String MVF_CONTEXT_DATA_ROLLOVER_NO_DATA_ROLLOVER_VALUE = "no gigadepot";
    public static final String MVF_CONTEXT_DATA_ROLLOVER_LESS_THAN_1_VALUE = "<1";
    public static final String MVF_CONTEXT_DATA_ROLLOVER_1_to_2_VALUE = "1-2";
    public static final String MVF_CONTEXT_DATA_ROLLOVER_2_to_3_VALUE = "2-3";
    public static final String MVF_CONTEXT_DATA_ROLLOVER_3_to_4_VALUE = "3-4";
    public static final String MVF_CONTEXT_DATA_ROLLOVER_4_to_5_VALUE = "4-5";
    public static final String MVF_CONTEXT_DATA_ROLLOVER_GREATER_THAN_5_VALUE = "5+";

    /**
     * Generic offer booking value; the roaming book value on the next line equals
     * VF_CONTEXT_TRANSACTION_BOOK_TARIFF_OPTION_VALUE.
     */
    public static final String MVF_CONTEXT_TRANSACTION_GENERIC_OFFER_BOOK_VALUE = "campaign book soc";
    public static final String MVF_CONTEXT_TRANSACTION_ROAMING_BOOK_VALUE = "tariff option book";
    public static final String MVF_CONTEXT_VOUCHER_SOC_KEY = "vf.OfferSocID";
    /**
     * Differs from MCY_TRACK_CONTEXT_ADD_ON_PRE_KEY in its middle word, so the two are separate
     * fields.
     */
    public static final String MVF_CONTEXT_ADD_ON_KEY = "vf.event.HighspeedButtonShown";
    public static final String MVF_TRACK_PERSONAL_BANK_EDIT_STATE = "personal data:bank details:edit";
    public static final String MVF_CONTEXT_BILL_SHOCK_SHOWN_KEY = "vf.event.BillShockShown";
    public static final String MVF_CONTEXT_BILL_PERIOD_KEY = "vf.BillPeriod";
    /**
     * Suffixes that start with a space for a number placed in front: 1 with this suffix gives 1
     * month ago, and 3 with the next gives 3 months ago; picking singular or plural is left to the
     * code that joins them.
     */
    public static final String MVF_CONTEXT_BILL_PERIOD_VALUE_SUFFIX_ONE_MONTH = " month ago";
    public static final String MVF_CONTEXT_BILL_PERIOD_VALUE_SUFFIX_MONTHS = " months ago";
    public static final String VF_CONTEXT_MORE_DATA_BUTTON_TYPE = "vf.MoreDataButtonType";

    // Speed buckets and SpeedGo
    public static final String MVF_TRACK_SPEED_BUCKETS_STATE = "home:speedbuckets";
    /**
     * Lies under home details, while the speed buckets state declared just above lies directly
     * under home.
     */
    public static final String MVF_TRACK_SPEED_GO_STATE = "home:details:speedgo";
    public static final String MVF_CONTEXT_SPEED_BUCKET_SOC_KEY = "vf.SpeedbucketSOC";
    public static final String MVF_CONTEXT_TRANSACTION_SPEED_BUCKET_VALUE = "speedbucket book";
    /**
     * Speed go status key with four values: activated, deactivated auto, deactivated manual and
     * not available.
     */
    public static final String MVF_CONTEXT_SPEED_GO_STATUS_KEY = "vf.SpeedGoStatus";
    public static final String MVF_CONTEXT_SPEED_GO_STATUS_ACTIVATED_VALUE = "activated";
    public static final String MVF_CONTEXT_SPEED_GO_STATUS_DEACTIVATED_AUTO_VALUE = "deactivated auto";
    public static final String MVF_CONTEXT_SPEED_GO_STATUS_DEACTIVATED_VALUE = "deactivated manual";
    public static final String MVF_CONTEXT_SPEED_GO_STATUS_NOT_AVAILABLE_VALUE = "not available";

    /**
     * Native, webview and external offer details screens differ only by a parenthesised suffix, so
     * a startsWith test on the native path matches all three.
     */
    public static final String VF_TRACK_OFFER_DETAILS_WEB_VIEW_STATE = "offers:offer details (webview)";
    public static final String VF_TRACK_OFFER_DETAILS_STATE = "offers:offer details";
    public static final String VF_TRACK_OFFER_DETAILS_EXTERNAL_STATE = "offers:offer details (external)";
    /**
     * The shop finder screen and its address child; the faq and info screens that follow sit under
     * the same help and support root.
     */
    public static final String VF_TRACK_SHOP_FINDER_STATE = "help and support:shopfinder";
    public static final String VF_TRACK_SHOP_FINDER_ADDRESS_STATE = "help and support:shopfinder:address";
    public static final String VF_TRACK_FAQ_STATE = "help and support:faq";
    public static final String VF_TRACK_COVID_19_STATE = "help and support:info covid-19 (webview)";

    /**
     * Settings screens; the privacy path here is the text that several screen constants elsewhere
     * in this class copy and extend.
     */
    public static final String VF_TRACK_SETTINGS_STATE = "settings and info";
    public static final String VF_TRACK_SETTINGS_PRIVACY_STATE = "settings and info:data privacy setings";
    public static final String VF_TRACK_SETTINGS_PRIVACY_USAGE_STATE = "settings and info:data privacy setings:usage data";
    public static final String VF_TRACK_SETTINGS_PRIVACY_STATEMENT_STATE = "settings and info:data privacy setings:privacy statement";

    /**
     * Two screens for storing the password, one under settings and one as a standalone name.
     */
    public static final String VF_TRACK_SETTINGS_CUSTOMER_PASSWORD_STATE = "settings and info:store password";
    public static final String MVF_TRACK_CUSTOMER_PASSWORD_STATE = "customer authentication";
    public static final String VF_TRACK_SETTINGS_PUSH_STATE = "settings and info:push notifications";
    public static final String VF_TRACK_SETTINGS_DATEN_FOR_TATEN_STATE = "settings and info:data for deeds";
    public static final String MVF_CONTEXT_TRANSACTION_DATA_FOR_DEEDS = "data for deeds request";
    public static final String VF_TRACK_SETTINGS_IMPRESSUM_STATE = "settings and info:impressum";
    public static final String VF_TRACK_SETTINGS_TERMS_STATE = "settings and info:terms of use";
    /**
     * Logged-out privacy screens; the three action values below them end in accept, deny and back
     * under one logged out mode root.
     */
    public static final String VF_TRACK_SCREEN_NAME_LOGGED_OUT_PRIVACY = "login:logged out mode:data privacy";
    public static final String VF_TRACK_SCREEN_NAME_LOGGED_OUT_PRIVACY_OVERLAY = "login:logged out mode:data privacy statement";
    /**
     * VF_VALUE_BUTTON_SHOW on the next line holds button:show, matching VF_BUTTON_ACTION_CLICK in
     * form.
     */
    public static final String VF_VALUE_BUTTON_LOGGED_OUT_MODE = "logged out mode";
    public static final String VF_VALUE_BUTTON_SHOW = "button:show";
    public static final String VF_VALUE_LOGGED_OUT_ACCEPT_PRIVACY = "logged out mode:data privacy:accept";
    public static final String VF_VALUE_LOGGED_OUT_REJECT_PRIVACY = "logged out mode:data privacy:deny";
    public static final String VF_VALUE_LOGGED_OUT_BACK_PRIVACY = "logged out mode:data privacy:back";

    public static final String VF_TRACK_SETTINGS_PRIVACY_NETWORK_STATE = "settings and info:data privacy setings:network data";
    public static final String VF_TRACK_SETTINGS_LOGOUT_STATE = "settings and info:logout";
    /**
     * The gigalive state equals VF_CONTEXT_TARGET_SOURCE_GIGALIVE, and its three detail screens
     * follow the native, external and webview suffix pattern of the offer details.
     */
    public static final String VF_TRACK_GIGALIVE_STATE = "gigalive";
    public static final String VF_TRACK_GIGALIVE_DETAILS_STATE = "gigalive:details";
    public static final String VF_TRACK_GIGALIVE_DETAILS_EXTERNAL_STATE = "gigalive:details (external)";
    public static final String VF_TRACK_GIGALIVE_DETAILS_WEB_VIEW_STATE = "gigalive:details (webview)";
    /**
     * Switcher screen; the close and switch actions near the top extend it by one segment.
     */
    public static final String VF_TRACK_PRODUCT_SWITCHER_STATE = "product switcher";
    public static final String VF_TRACK_ALREADY_LOGIN_STATE = "login:switch product:mobile";

    /* SuperHero tracking Keys */
    public static final String VF_TRACK_SUPERHERO_SCREEN_NAME = "superhero:offer";
    /**
     * Equals the screen name just above. The event show key equals
     * VF_ADVERTISING_CONTEXT_EVENT_OFFER_SHOW, and the click event equals
     * VF_TRACK_EVENT_OFFER_ACTION, while the show event reads offer:view rather than offer:show.
     */
    public static final String VF_TRACK_SUPERHERO_SHOW_STATE = "superhero:offer";
    public static final String VF_TRACK_SUPERHERO_EVENT_SHOW = "vf.event.OfferShow";
    public static final String VF_TRACK_EVENT_SUPERHERO_SHOW = "offer:view";
    public static final String VF_TRACK_EVENT_SUPERHERO_CLICK = "offer:action";
    public static final String VF_TRACK_EVENT_SUPERHERO_AUFLADEN_CLICK = "topup now cta:click";
    public static final String KEY_APPSFLYER_SUPERHERO_ACTIVATION = "superhero_offer_activation";
    public static final String KEY_APPSFLYER_SUPERHERO_OFFERID = "offerID";
    /**
     * The bare home root; a startsWith test on it matches every home: path in this class.
     */
    public static final String VF_TRACK_HOME_TILE_SCREEN_TAG = "home";
    public static final String VF_TRACK_PERMISSION_LOGIN_STATE = "login:permissions";
    /**
     * VF_TRACK_LOGIN_SMS_CODE_STATE equals GDPR_CONTEXT_SCREEN_LOGIN_SMS_CODE. A startsWith test
     * on login:sms also matches login:sms code and login:sms request, since both begin with it.
     */
    public static final String VF_TRACK_LOGIN_SMS_STATE = "login:sms";
    public static final String VF_TRACK_LOGIN_SMS_CODE_STATE = "login:sms code";
    public static final String VF_TRACK_NETWORK_COVERAGE_STATE = "network:coverage";
    /**
     * Roaming screens share one root, and the countries list and a single country screen differ by
     * one segment.
     */
    public static final String MVF_TRACK_ROAMING_STATE = "roaming";
    public static final String MVF_TRACK_ROAMING_HELP_STATE = "roaming:help (webview)";
    public static final String MVF_TRACK_ROAMING_REGULATION = "roaming:regulation updates";
    public static final String MVF_TRACK_ROAMING_TARIFF_STATE = "roaming:tariff option details";
    public static final String MVF_TRACK_ROAMING_ADVISOR_STATE = "roaming:advisor";
    public static final String MVF_TRACK_ROAMING_COUNTRY_DETAILS_STATE = "roaming:countries:country";
    public static final String MVF_TRACK_ROAMING_COUNTRIES_LIST_STATE = "roaming:countries";
    /**
     * Login screen names in the context group; the two no_password entries use an underscore where
     * other constants use without password.
     */
    public static final String GDPR_CONTEXT_SCREEN_LOGIN_DATA_PRIVACY_PERSONALIZATION_OFFERS = "login:data privacy:personalisation offers";
    public static final String GDPR_CONTEXT_SCREEN_LOGIN_SMS_CODE = "login:sms code";
    public static final String GDPR_CONTEXT_SCREEN_LOGIN_NO_PASSWORD_WIFI = "login:no_password:wifi activated";
    public static final String GDPR_CONTEXT_SCREEN_LOGIN_NO_PASSWORD_CONSENT = "login:no_password:consent";
    public static final String GDPR_CONTEXT_ACTION_ACCEPT_INTERNET_PASSWORD_CONSENT = "internet password register:click";
    public static final String GDPR_CONTEXT_SCREEN_LOGIN_SMS_REQUEST = "login:sms request";
    /**
     * A terms screen one segment below GDPR_CONTEXT_SCREEN_SETTINGS_BEW.
     */
    public static final String GDPR_CONTEXT_SCREEN_SCREEN_SETTINGS_BEW_TERMS_CONDITIONS = "settings and info:data privacy setings:bew:terms and conditions";
    /**
     * Same string as GDPR_TRACK_DATA_PRIVACY_SETTINGS_BEV_SETTINGS_SCREEN. The next line equals
     * GDPR_TRACK_DATA_PRIVACY_SETTINGS_IXNEBEX_TERMS_CONDITIONS.
     */
    public static final String GDPR_CONTEXT_SCREEN_SETTINGS_BEW = "settings and info:data privacy setings:bew";
    public static final String GDPR_CONTEXT_SCREEN_SETTINGS_PRIVACY_POLICY = "settings and info:data privacy setings:privacy policy";


    /* OFFER-HISTORY */
    public static final String VF_TRACK_OFFERS_HISTORY_DETAIL_STATE = "history: offer details";

    /**
     * The redeem banner value is shared with two offer constants, and the roaming banner and
     * roaming advisor transaction values on the next lines hold the same text.
     */
    public static final String MVF_CONTEXT_BANNER_REDEEM_VOUCHER = "anschluss";
    public static final String MVF_CONTEXT_BANNER_ROAMING_VALUE = "roaming advisor";
    public static final String MVF_CONTEXT_TRANSACTION_ROAMING_ADVISOR_VALUE = "roaming advisor";
    public static final String MVF_CONTEXT_TRANSACTION_ROAMING_COUNTRY_VALUE = "roaming countries";
    /**
     * Roaming country and region keys in the vf. form.
     */
    public static final String MVF_CONTEXT_ROAMING_COUNTRY_KEY = "vf.RoamingCountry";
    public static final String MVF_CONTEXT_ROAMING_REGION_KEY = "vf.RoamingRegion";

    /**
     * Bookable tariff view event key, bookable flag key and tariff name key.
     */
    public static final String VF_CONTEXT_TARIFF_BOOKABLE_VIEW_KEY = "vf.event.BookableTariffView";
    public static final String VF_CONTEXT_TARIFF_BOOKABLE_KEY = "vf.IsBookable";
    public static final String VF_CONTEXT_TARIFF_NAME_KEY = "vf.TariffName";

    public static final String VF_CONTEXT_SUPERHERO_LAYOVER_TYPE_VALUE = "superhero";
    /**
     * Key for the place a journey started from.
     */
    public static final String VF_CONTEXT_TRANSACTION_JOURNEY_STARTED_FROM_KEY = "vf.JourneyStartedFrom";

    /**
     * VF_CONTEXT_SUPERHERO_CAMPAIGN_ACTION_TYPE_KEY and VF_CONTEXT_SUPERHERO_CAMPAIGN_NAME_KEY
     * equal the offer action type key and offer name key.
     */
    public static final String VF_CONTEXT_SUPERHERO_CAMPAIGN_ACTION_TYPE_KEY = "vf.OfferActionType";
    public static final String VF_CONTEXT_SUPERHERO_CAMPAIGN_NAME_KEY = "vf.OfferName";
    public static final String VF_CONTEXT_SUPERHERO_CAMPAIGN_BEW_PROVIDED_KEY = "vf.bewprovided";


    //Tarrif Lst Tracking Keys
    public static final String MCY_TRACK_TARIFF_STATE = "tariff";
    /**
     * Tariff screens: list, details and my tariff. MCY_TRACK_TARIFF_BOOKABLE_DETAILS_STATE equals
     * MVF_TRACK_TARIFF_DETAILS_TAB_STATE, and MCY_TRACK_TARIFF_SERVICES_DETAILS_STATE equals
     * MVF_TRACK_TARIFF_SERVICES_DETAILS_STATE.
     */
    public static final String MCY_TRACK_TARIFF_BOOKABLE_STATE = "tariff:tariff list";
    public static final String MCY_TRACK_TARIFF_BOOKABLE_DETAILS_STATE = "tariff:tariff details";
    public static final String MCY_TRACK_TARIFF_BOOKED_DETAILS_STATE = "tariff:my tariff";
    public static final String MCY_TRACK_TARIFF_SERVICES_DETAILS_STATE = "tariff:options:details (webview)";
    public static final String MVF_TRACK_TARIFF_BOOKED_TARIFF_TAB_STATE = "tariff:tariff overview";
    public static final String MVF_TRACK_TARIFF_DETAILS_TAB_STATE = "tariff:tariff details";
    public static final String MVF_TRACK_TARIFF_CONTRACT_TAB_STATE = "tariff:prolong";
    /**
     * Two names for one key, followed by the values nba and online shop.
     */
    public static final String MVF_CONTEXT_CONTACT_OFFER_KEY = "vf.ProlongContractCTAType";
    public static final String MVF_CONTEXT_CONTRACT_TYPE_KEY = "vf.ProlongContractCTAType";
    public static final String MVF_CONTEXT_CONTRACT_TYPE_NBA_VALUE = "nba";
    public static final String MVF_CONTEXT_CONTRACT_TYPE_ONLINE_SHOP_VALUE = "online shop";
    public static final String MVF_TRACK_DISCOUNTS_STATE = "tariff:discount details";
    public static final String VF_CONTEXT_DISCOUNT_NAME_KEY = "vf.TariffDiscountName";
    /**
     * Tariff SOC key, followed by the old and new option name keys for a switch.
     */
    public static final String VF_CONTEXT_TARIFF_SOC_KEY = "vf.TariffSOC";
    public static final String VF_CONTEXT_TARIFF_OPTION_SWITCH_OLD_NAME_KEY = "vf.TariffOptionNameOld";
    public static final String VF_CONTEXT_TARIFF_OPTION_SWITCH_NEW_NAME_KEY = "vf.TariffOptionNameNew";

    //Options Tracking Key
    public static final String VF_CONTEXT_TARIFF_OPTIONS = "tariff options";
    /**
     * Option name, option SOC, and old and new SOC keys; the tariff options constant declared just
     * above is a phrase, not a key.
     */
    public static final String VF_CONTEXT_TARIFF_OPTION_NAME_KEY = "vf.TariffOptionName";
    public static final String VF_CONTEXT_TARIFF_OPTIONS_SOC_KEY = "vf.TariffOptionSOC";
    public static final String VF_CONTEXT_TARIFF_OPTIONS_SWITCH_OLD_SOC_KEY = "vf.TariffOptionSOCOld";
    public static final String VF_CONTEXT_TARIFF_OPTIONS_SWITCH_NEW_SOC_KEY = "vf.TariffOptionSOCNew";

    //Options Screen Tracking Key
    public static final String VF_CONTEXT_TARIFF_OPTIONS_BOOKABLE_VIEW_KEY = "vf.event.BookableTariffOptionView";
    /**
     * The webview and external details paths elsewhere both begin with this text, so a startsWith
     * test on it matches them too.
     */
    public static final String VF_TRACK_TARIFF_OPTIONS_DETAILS_STATE = "tariff:options:details";


    /**
     * Booking values for what a user books; the book SOC value equals
     * VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_BOOK_SOC.
     */
    public static final String VF_CONTEXT_BEW_BOOK_OFFER = "book offer";
    public static final String VF_CONTEXT_BEW_BOOK_VODAFONE_PASS = "book vodafone pass";
    public static final String VF_CONTEXT_BEW_BOOK_SOC = "book SOC";
    /**
     * Priority key, with mandatory and optional as the values declared at the end of this block.
     */
    public static final String KEY_VF_CONTEXT_BEW_PRIORITY = "vf.BEWMandatory";
    public static final String KEY_VF_CONTEXT_BEW_ALLOW_DATA_USAGE_SHOWN = "vf.BEWAllowDataUsageShown";
    public static final String KEY_VF_CONTEXT_BEW_ALLOW_DATA_USAGE = "vf.BEWAllowDataUsage";
    public static final String KEY_VF_CONTEXT_BEW_CONTACT_ME_SHOWN = "vf.BEWAllowContactMeShown";
    /**
     * The save key reads vf.eventBEWsave, with no dot after event, so it is a different field name
     * from any vf.event. key.
     */
    public static final String KEY_VF_CONTEXT_BEW_SAVE = "vf.eventBEWsave";
    public static final String KEY_VF_CONTEXT_BEW_PART_OF_FLOW = "vf.BEWPartOfFlow";
    public static final String VF_CONTEXT_BEW_SUPER_HERO = "bew superhero";
    public static final String KEY_VF_CONTEXT_BEW_CONTACT_ME = "vf.BEWAllowContactMe";
    public static final String VF_CONTEXT_BEW_PRIORITY_MANDATORY_VALUE = "mandatory";
    public static final String VF_CONTEXT_BEW_PRIORITY_OPTIONAL_VALUE = "optional";


    /**
     * Chat location, topic and agent availability keys; the availability values follow: available,
     * busy and offline.
     */
    public static final String VF_CONTEXT_CHAT_LOCATION_KEY = "vf.RedButtonLocation";
    public static final String VF_CONTEXT_CHAT_SELECTED_TOPIC_KEY = "vf.RedButtonTopic";
    public static final String VF_CONTEXT_CHAT_AGENT_AVAILABILITY_KEY = "vf.AgentAvailability";
    public static final String VF_CONTEXT_CHAT_STATUS_AVAILABLE = "available";
    public static final String VF_CONTEXT_CHAT_STATUS_BUSY = "busy";
    public static final String VF_CONTEXT_CHAT_STATUS_OFFLINE = "offline";

    /**
     * Red button events: click to call, chat, click and show.
     */
    public static final String VF_TRACK_EVENT_RED_BUTTON_CALL = "redbutton:clicktocall";
    public static final String VF_TRACK_EVENT_RED_BUTTON_CHAT = "redbutton:chat";
    public static final String VF_TRACK_EVENT_RED_BUTTON_CLICK = "redbutton:click";
    public static final String VF_TRACK_EVENT_RED_BUTTON_SHOW = "redbutton:show";

    // TOBi support
    public static final String TOBI_MAIN_SCREEN = "TOBi support";
    /**
     * Support screen and button values in this group share the first segment of the main screen
     * name, and the call button value appears a second time under a personal agent name.
     */
    public static final String TOBI_SUPPORT_OPEN_BUTTON_ID = "TOBi support:open";
    public static final String TOBI_SUPPORT_CLOSE_BUTTON_ID = "TOBi support:close";
    public static final String TOBI_CHAT_BUTTON_ID = "TOBi support:chat";
    public static final String TOBI_CLICK_TO_CALL_BUTTON_ID = "TOBi support:call";
    public static final String TOBI_CALL_BACK_BUTTON_ID = "TOBi support:callback";
    public static final String TOBI_SALES_BUTTON_ID = "TOBi support:sales call";
    /**
     * Waiting time values for call and callback, with the same root as the buttons.
     */
    public static final String TOBI_CALL_WAITING_TIME = "TOBi support:call waiting time";
    public static final String TOBI_CALL_BACK_WAITING_TIME = "TOBi support:callback waiting time";
    /**
     * Four vf.event. shown keys; the call and callback ones recur later in this group under
     * personal agent names with identical text, so both names write one field.
     */
    public static final String TOBI_HAS_CALL_BUTTON = "vf.event.CallButtonShow";
    public static final String TOBI_HAS_CALL_BACK_BUTTON = "vf.event.CallbackButtonShow";
    public static final String TOBI_HAS_CHAT_BUTTON = "vf.event.ChatButtonShow";
    public static final String TOBI_HAS_SALES_BUTTON = "vf.event.SalesCallButtonShow";
    public static final String TOBI_HOT_LINE_TOPIC = "vf.ServiceHotlineTopic";
    public static final String TOBI_PA_BUTTON_APPEARANCE = "vf.event.PersonalAgentButtonShow";
    public static final String TOBI_PA_CALLBACK_BUTTON_SHOW = "vf.event.CallbackButtonShow";
    public static final String TOBI_PA_ELIGIBLE_PERSONAL_AGENT = "vf.EligiblePersonalAgent";
    /**
     * Popup name built from the blocking error without retry phrase, with an error root in front
     * and a popup suffix; VF_BLOCKING_ERROR_WITHOUT_RETRY holds the bare phrase.
     */
    public static final String TOBI_PA_ERROR_POP_UP_SCREEN_NAME = "error:blocking error without retry popup";
    public static final String TOBI_PA_HOTLINE_BUTTON_ID = "TOBi support:call personal agent";
    public static final String TOBI_PA_STATUS = "vf.PersonalAgentStatus";
    public static final String TOBI_PA_VODAFONE_HOTLINE_BUTTON_ID = "TOBi support:call";
    public static final String TOBI_PA_VODAFONE_HOTLINE_BUTTON_SHOW = "vf.event.CallButtonShow";

    // Error layovers
    public static final String VF_BLOCKING_ERROR_WITH_RETRY = "blocking error with retry";
    /**
     * The two layover phrases differ only by with and without, so a contains check for blocking
     * error with, lacking the word retry, matches both.
     */
    public static final String VF_BLOCKING_ERROR_WITHOUT_RETRY = "blocking error without retry";

    // Inbox
    public static final String VF_TRACK_INBOX_STATE = "inbox";
    /**
     * Message screen one segment below the inbox screen, followed by the delete event and two
     * inbox keys.
     */
    public static final String VF_TRACK_INBOX_DETAILS_STATE = "inbox:message";
    public static final String VF_TRACK_EVENT_INBOX_DELETE = "message:delete";
    public static final String VF_CONTEXT_INBOX_MESSAGE_SHOW_KEY = "vf.event.InboxMessageShow";
    public static final String VF_CONTEXT_INBOX_TITLE_KEY = "vf.InboxMessageTitle";

    // tabs
    public static final String MVF_TRACK_TARIFF_OPTIONS_STATE = "tariff:options:options";

    /**
     * Tariff option tabs; MVF_TRACK_TARIFF_OPTIONS_STATE just above nests options under options,
     * and the services details split into a webview screen and an external one.
     */
    public static final String MVF_TRACK_TARIFF_HIGH_SPEED_STATE = "tariff:options:highspeed";
    public static final String MVF_TRACK_TARIFF_SERVICES_STATE = "tariff:options:services";
    public static final String MVF_TRACK_TARIFF_SERVICES_DETAILS_STATE = "tariff:options:details (webview)";
    public static final String MVF_TRACK_TARIFF_SERVICES_ENTERTAINMENT_STATE = "tariff:options:details:entertainment (external)";


    /**************************************** VF Constants  *************************************/

    public static final String VF_TILE_NAME = "vf.TileName";
    /**
     * Tile values loading, swipe and click, with tile:action and tile:click as event names;
     * VF_TILE_CLICK is the bare word click, distinct from TILE_CLICK near the top.
     */
    public static final String VF_TILE_LOADING = "tile loading";
    public static final String VF_TILE_SWIPE = "swipe";
    public static final String VF_TILE_CLICK = "click";
    public static final String VF_TILE_ACTION = "tile:action";
    public static final String VF_TRACK_EVENT_TILE_CLICK = "tile:click";
    public static final String VF_TILE_SIZE_ = "vf.TileSize";
    public static final String VF_TILE_LOCATION = "vf.TileLocation";
    /**
     * One of several fallback values here: undefined, unknown, unavailable and NA are all
     * different strings.
     */
    public static final String VF_CONTEXT_UNDEFINED_VALUE = "undefined";
    public static final String VF_CONTEXT_TILE_ACTION_TYPE = "vf.TileActionType";


    public static final String VF_TRACK_HOME_FAVORITE_STATE = "home:favorites";
    public static final String VF_TRACK_HOME_PERMISSION_STATE = "permission settings:cookie permissions";
    /**
     * Ends in a colon, unlike MCY_TRACK_TARIFF_STATE: appending options gives tariff:options, the
     * start of the option tab paths.
     */
    public static final String MVF_TRACK_TARIFF_STATE = "tariff:";
    /**
     * Holds an event-style value, an item followed by show.
     */
    public static final String MVF_TRACK_TARIFF_CONTRACT_OFFER_TAB_STATE = "prolongcontractcta:show";
    public static final String VF_CUSTOMER_CONTRACT_CANCEL = "cancel contract";

    public static final String VF_TRACK_HOME_SETTINGS_STATE = "home:settings";


    public static final String MVF_TRACK_NEXT_PHONE_ONLINE_SHOP_STATE = "tariff:prolong contract:online shop (webview)";
    /**
     * VF_TRACK_ACTUAL_COST_STATE and VF_TRACK_HOME_ACTUAL_COST hold the same path, and
     * MVF_TRACK_ACTUAL_COST_STATE is a different home path.
     */
    public static final String VF_TRACK_ACTUAL_COST_STATE = "home:costs overview";
    public static final String VF_TRACK_HOME_ACTUAL_COST = "home:costs overview";
    public static final String MVF_TRACK_ACTUAL_COST_STATE = "home:currentcharges";


    //Yolo Tarrif Tracking Callya Digital

    public static final String CALLYA_DIGITAL_FUNNEL_NAME = "tariff switch callya digital";
    /**
     * Funnel name, type and statuses for this tariff switch flow; start and success are the same
     * words the SIM swap funnel uses.
     */
    public static final String CALLYA_DIGITAL_FUNNEL_TYPE = "tariff change";
    public static final String CALLYA_DIGITAL_SUCCESS_STATUS = "success";
    public static final String CALLYA_DIGITAL_FUNNEL_STATUS = "start";

    /**
     * Steps 1, 2a, 2b and 3, each with a name; 2a and 2b share the second step number.
     */
    public static final String CALLYA_DIGITAL_FUNNEL_STEP_ONE = "1";
    public static final String CALLYA_DIGITAL_FUNNEL_STEP_ONE_NAME = "details tariff";
    public static final String CALLYA_DIGITAL_FUNNEL_SECOND_STEP_2A = "2a";
    public static final String CALLYA_DIGITAL_FUNNEL_SECOND_STEP_2A_NAME = "adjust autotopup";
    public static final String CALLYA_DIGITAL_FUNNEL_SECOND_STEP_2B = "2b";
    public static final String CALLYA_DIGITAL_FUNNEL_SECOND_STEP_2B_NAME = "continue tariff switch";
    public static final String CALLYA_DIGITAL_FUNNEL_THIRD_STEP = "3";
    public static final String CALLYA_DIGITAL_FUNNEL_THIRD_STEP_NAME = "book tariff switch";

    /**
     * Autotopup values: three actions, activate, register and update amount, followed by four
     * state labels.
     */
    public static final String CALLYA_DIGITAL_ACTIVATE_AUTOTOPUP = "activate autotopup";
    public static final String CALLYA_DIGITAL_REGISTER_AUTOTOPUP = "register autotopup";
    public static final String CALLYA_DIGITAL_UPDATE_AUTOTOPUP_AMOUNT = "update autotopup amount";
    public static final String CALLYA_DIGITAL_ACTIVE_SUFFICIENT_AUTOTOPUP = "active sufficient autotopup";
    public static final String CALLYA_DIGITAL_ACTIVE_INSUFFICIENT_AUTOTOPUP = "active insufficient autotopup";
    public static final String CALLYA_DIGITAL_NO_AUTOTOPUP = "no autotopup";
    public static final String CALLYA_DIGITAL_AUTOTOPUP_PAUSED = "autotopup paused";

    /**
     * The adjustment screen lies under a switch-to path, while the continue and success popups lie
     * under tariff options.
     */
    public static final String CALLYA_DIGITAL_AUTOTOPUP_ADJUSTMENT = "tariff:switch to callya digital:adjust autotopup";
    public static final String MCY_TRACK_TARIFF_CALLYA_DIGITAL_CONTINUE_POPUP_STATE = "tariff:options:callya digital:continue popup";
    public static final String MCY_TRACK_TARIFF_CALLYA_DIGITAL_SUCCESS_POPUP_STATE = "tariff:options:callya digital:success popup";


    //Login funnel Tracking Keys
    public static final String VF_FUNNEL_NAME = "vf.FunnelName";
    /**
     * Six vf.Funnel keys; the per-step constants below hold values whose identifier stems match
     * them: NAME, TYPE, STEP, STEP_NAME and FUNNEL_STATUS.
     */
    public static final String VF_FUNNEL_TYPE = "vf.FunnelType";
    public static final String VF_FUNNEL_STEP = "vf.FunnelStep";
    public static final String VF_FUNNEL_STEP_NAME = "vf.FunnelStepName";
    public static final String VF_FUNNEL_STATUS = "vf.FunnelStatus";
    public static final String VF_FUNNEL_OUTCOME = "vf.FunnelOutcome";

    /**
     * Each login flow repeats its funnel name and type once per step with identical text, so every
     * fixed-net step carries name login fixed and type login; editing one copy alone splits that
     * step from the rest.
     */
    public static final String VF_FUNNEL_NAME_LOGIN_FIXED_NET_STEP1 = "login fixed";
    public static final String VF_FUNNEL_NAME_LOGIN_FIXED_NET_STEP2 = "login fixed";
    public static final String VF_FUNNEL_NAME_LOGIN_FIXED_NET_STEP3a = "login fixed";
    public static final String VF_FUNNEL_NAME_LOGIN_FIXED_NET_STEP3b = "login fixed";
    public static final String VF_FUNNEL_TYPE_LOGIN_FIXED_NET_STEP1 = "login";
    public static final String VF_FUNNEL_TYPE_LOGIN_FIXED_NET_STEP2 = "login";
    public static final String VF_FUNNEL_TYPE_LOGIN_FIXED_NET_STEP3a = "login";
    public static final String VF_FUNNEL_TYPE_LOGIN_FIXED_NET_STEP3b = "login";
    /**
     * Step codes as strings: 1, 2, 3a, 3b and 3c, with the three lettered steps sharing number 3.
     */
    public static final String VF_FUNNEL_STEP_LOGIN_FIXED_NET_STEP1 = "1";
    public static final String VF_FUNNEL_STEP_LOGIN_FIXED_NET_STEP2 = "2";
    public static final String VF_FUNNEL_STEP_LOGIN_FIXED_NET_STEP3a = "3a";
    public static final String VF_FUNNEL_STEP_LOGIN_FIXED_NET_STEP3b = "3b";
    public static final String VF_FUNNEL_STEP_LOGIN_FIXED_NET_STEP3c = "3c";
    /**
     * Step names follow the step codes by suffix: 1 initiate login, 2 confirm login, 3a info
     * permissions and 3b os permissions; the same names recur in the internet password and without
     * password flows.
     */
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_FIXED_NET_STEP1 = "initiate login";
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_FIXED_NET_STEP2 = "confirm login";
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_FIXED_NET_STEP3a = "info permissions";
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_FIXED_NET_STEP3b = "os permissions";
    /**
     * Step 1 reports start, and each later step here reports success. Read across by suffix, step
     * 3b of this flow gives login fixed, login, 3b, os permissions and success.
     */
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_FIXED_NET_STEP1 = "start";
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_FIXED_NET_STEP2 = "success";
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_FIXED_NET_STEP3a = "success";
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_FIXED_NET_STEP3b = "success";

    /**
     * Same layout as the fixed-net flow, under the funnel name login internet password.
     */
    public static final String VF_FUNNEL_NAME_LOGIN_INTERNET_PASSWORD_STEP1 = "login internet password";
    public static final String VF_FUNNEL_NAME_LOGIN_INTERNET_PASSWORD_STEP2 = "login internet password";
    public static final String VF_FUNNEL_NAME_LOGIN_INTERNET_PASSWORD_STEP3a = "login internet password";
    public static final String VF_FUNNEL_NAME_LOGIN_INTERNET_PASSWORD_STEP3b = "login internet password";
    public static final String VF_FUNNEL_TYPE_LOGIN_INTERNET_PASSWORD_STEP1 = "login";
    public static final String VF_FUNNEL_TYPE_LOGIN_INTERNET_PASSWORD_STEP2 = "login";
    public static final String VF_FUNNEL_TYPE_LOGIN_INTERNET_PASSWORD_STEP3a = "login";
    public static final String VF_FUNNEL_TYPE_LOGIN_INTERNET_PASSWORD_STEP3b = "login";
    public static final String VF_FUNNEL_STEP_LOGIN_INTERNET_PASSWORD_STEP1 = "1";
    public static final String VF_FUNNEL_STEP_LOGIN_INTERNET_PASSWORD_STEP2 = "2";
    public static final String VF_FUNNEL_STEP_LOGIN_INTERNET_PASSWORD_STEP3a = "3a";
    public static final String VF_FUNNEL_STEP_LOGIN_INTERNET_PASSWORD_STEP3b = "3b";
    public static final String VF_FUNNEL_STEP_LOGIN_INTERNET_PASSWORD_STEP3c = "3c";
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_INTERNET_PASSWORD_STEP1 = "initiate login";
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_INTERNET_PASSWORD_STEP2 = "confirm login";
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_INTERNET_PASSWORD_STEP3a = "info permissions";
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_INTERNET_PASSWORD_STEP3b = "os permissions";
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_INTERNET_PASSWORD_STEP1 = "start";
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_INTERNET_PASSWORD_STEP2 = "success";
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_INTERNET_PASSWORD_STEP3a = "success";
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_INTERNET_PASSWORD_STEP3b = "success";

    /**
     * The SMS flow has one more step: steps 1 to 3 are plain numbers, then 4a, 4b and 4c.
     */
    public static final String VF_FUNNEL_NAME_LOGIN_SMS_STEP1 = "login sms";
    public static final String VF_FUNNEL_NAME_LOGIN_SMS_STEP2 = "login sms";
    public static final String VF_FUNNEL_NAME_LOGIN_SMS_STEP3 = "login sms";
    public static final String VF_FUNNEL_NAME_LOGIN_SMS_STEP4a = "login sms";
    public static final String VF_FUNNEL_NAME_LOGIN_SMS_STEP4b = "login sms";
    public static final String VF_FUNNEL_TYPE_LOGIN_SMS_STEP1 = "login";
    public static final String VF_FUNNEL_TYPE_LOGIN_SMS_STEP2 = "login";
    public static final String VF_FUNNEL_TYPE_LOGIN_SMS_STEP3 = "login";
    public static final String VF_FUNNEL_TYPE_LOGIN_SMS_STEP4a = "login";
    public static final String VF_FUNNEL_TYPE_LOGIN_SMS_STEP4b = "login";
    public static final String VF_FUNNEL_STEP_LOGIN_SMS_STEP1 = "1";
    public static final String VF_FUNNEL_STEP_LOGIN_SMS_STEP2 = "2";
    public static final String VF_FUNNEL_STEP_LOGIN_SMS_STEP3 = "3";
    public static final String VF_FUNNEL_STEP_LOGIN_SMS_STEP4a = "4a";
    public static final String VF_FUNNEL_STEP_LOGIN_SMS_STEP4b = "4b";
    public static final String VF_FUNNEL_STEP_LOGIN_SMS_STEP4c = "4c";
    /**
     * Names shift by one step: the sms code step comes first, so initiate login is step 2 here but
     * step 1 in the other three flows.
     */
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_SMS_STEP1 = "sms code";
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_SMS_STEP2 = "initiate login";
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_SMS_STEP3 = "confirm login";
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_SMS_STEP4a = "info permissions";
    /**
     * A second name for step 4a, cookie permissions, next to the info permissions name; both
     * belong to step code 4a.
     */
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_SMS_STEP4a_COOKIES_PERMISSIONS = "cookie permissions";
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_SMS_STEP4b = "os permissions";
    /**
     * Status constants cover steps 1, 3, 4a and 4b: step 1 is start and the rest are success, so
     * step 3 here pairs with success just as step 2 does in the other flows.
     */
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_SMS_STEP1 = "start";
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_SMS_STEP3 = "success";
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_SMS_STEP4a = "success";
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_SMS_STEP4b = "success";

    /**
     * Same layout as the fixed-net and internet password flows, under the funnel name login
     * without password.
     */
    public static final String VF_FUNNEL_NAME_LOGIN_WITHOUT_PASSWORD_STEP1 = "login without password";
    public static final String VF_FUNNEL_NAME_LOGIN_WITHOUT_PASSWORD_STEP2 = "login without password";
    public static final String VF_FUNNEL_NAME_LOGIN_WITHOUT_PASSWORD_STEP3a = "login without password";
    public static final String VF_FUNNEL_NAME_LOGIN_WITHOUT_PASSWORD_STEP3b = "login without password";
    public static final String VF_FUNNEL_TYPE_LOGIN_WITHOUT_PASSWORD_STEP1 = "login";
    public static final String VF_FUNNEL_TYPE_LOGIN_WITHOUT_PASSWORD_STEP2 = "login";
    public static final String VF_FUNNEL_TYPE_LOGIN_WITHOUT_PASSWORD_STEP3a = "login";
    public static final String VF_FUNNEL_TYPE_LOGIN_WITHOUT_PASSWORD_STEP3b = "login";
    public static final String VF_FUNNEL_STEP_LOGIN_WITHOUT_PASSWORD_STEP1 = "1";
    public static final String VF_FUNNEL_STEP_LOGIN_WITHOUT_PASSWORD_STEP2 = "2";
    public static final String VF_FUNNEL_STEP_LOGIN_WITHOUT_PASSWORD_STEP3a = "3a";
    public static final String VF_FUNNEL_STEP_LOGIN_WITHOUT_PASSWORD_STEP3b = "3b";
    public static final String VF_FUNNEL_STEP_LOGIN_WITHOUT_PASSWORD_STEP3c = "3c";
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_WITHOUT_PASSWORD_STEP1 = "initiate login";
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_WITHOUT_PASSWORD_STEP2 = "confirm login";
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_WITHOUT_PASSWORD_STEP3a = "info permissions";
    public static final String VF_FUNNEL_STEP_NAME_LOGIN_WITHOUT_PASSWORD_STEP3b = "os permissions";
    /**
     * As in the other flows, start at step 1 and success at 2, 3a and 3b; for step 3a the values
     * read login without password, login, 3a, info permissions and success.
     */
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_WITHOUT_PASSWORD_STEP1 = "start";
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_WITHOUT_PASSWORD_STEP2 = "success";
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_WITHOUT_PASSWORD_STEP3a = "success";
    public static final String VF_FUNNEL_FUNNEL_STATUS_LOGIN_WITHOUT_PASSWORD_STEP3b = "success";
}
