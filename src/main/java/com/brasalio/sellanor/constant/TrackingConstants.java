/*
 * Holds the string constants that label tracked screens ("states"), user actions ("events") and
 * the key/value context sent with them; the class has no methods and keeps no state beyond these
 * fields. State names are colon-separated paths, and many are built by joining a section prefix
 * with further segments, so one prefix change moves a whole group. Event names mostly take a
 * "subject:action" or "subject:on/off" form. Context entries split into keys, which mostly start
 * with "vf." or "vf.event.", and bare values without that prefix. Several fields hold identical
 * text under different names, so changing one leaves its twins untouched.
 */
package com.brasalio.sellanor.constant;

/**
 * Every field is a public static final String set from literals or from other constants here,
 * which makes each a compile-time constant. Java copies such values into each class that reads
 * them, so an edited value reaches a caller only when that caller is recompiled. An initialiser
 * may read another field by simple name only if that field is declared above it.
 */
public class TrackingConstants {

    /**
     * Tracking constants: State
     */
    //Common Tracking State

    public static final String VF_TRACK_STATE = "c";

    //Login Tracking State
    public static final String VF_TRACK_LOGIN_STATE = "login";
    /**
     * Both login sub-states extend the base "login" value through a ":"-led literal, giving
     * "login:manual" and "login:sms"; renaming the base renames both.
     */
    public static final String VF_TRACK_LOGIN_MANUAL_STATE = VF_TRACK_LOGIN_STATE + ":manual";
    public static final String VF_TRACK_LOGIN_SMS_STATE = VF_TRACK_LOGIN_STATE + ":sms";
    /**
     * Resolves to "login:data privacy:ixnebex". The two constants below add their own ":" after
     * "data privacy", giving for example "login:data privacy:permissions".
     */
    public static final String VF_TRACK_NETPREFORM_INITIAL_STATE = VF_TRACK_LOGIN_STATE + ":data privacy:" + "ixnebex";
    public static final String VF_TRACK_NETPREFORM_INITIAL_PERMISSION_STATE = VF_TRACK_LOGIN_STATE + ":data privacy" + ":permissions";
    /**
     * Its last segment matches VF_TRACK_SETTINGS_PRIVACY_STATEMENT_STATE, but the prefixes differ.
     * The login and settings privacy-statement states are therefore distinct strings.
     */
    public static final String VF_TRACK_NETPREFORM_INITIAL_DATA_PRIVACY_STATE = VF_TRACK_LOGIN_STATE + ":data privacy" + ":data privacy statement";


    //Home Tracking State
    public static final String VF_TRACK_HOME_DETAILS_STATE = "home:details";
    /**
     * The home states are written as whole literals, not built from a shared "home" prefix, so
     * editing one does not carry over to its siblings. VF_TRACK_NETPREFORM_STATE is the exception,
     * as it derives from VF_TRACK_HOME_DETAILS_STATE.
     */
    public static final String VF_TRACK_HOME_FAVORITE_STATE = "home:favorites";
    /**
     * Resolves to "home:details:ixnebex data usage".
     */
    public static final String VF_TRACK_NETPREFORM_STATE = VF_TRACK_HOME_DETAILS_STATE + ":ixnebex data usage";

    //Home Redplus
    public static final String VF_TRACK_HOME_DETAILS_NON_RED_PLUS_STATE = "home:redplus for non-redplus";
    /**
     * The " (webview)" suffix is a parenthesised tag after a space, not a colon segment. The
     * bill-overview and roaming help states below follow the same form.
     */
    public static final String VF_TRACK_RED_PLUS_HELP_STATE = "home:redplus:help (webview)";

    //TW - Tariff Bookable Tracking State
    public static final String VF_TRACK_TARIFF_OPTIONS_DETAILS_STATE = "tariff:options:details";

    //Settings Tracking State
    public static final String VF_TRACK_SETTINGS_STATE = "settings and info";
    /**
     * Each settings state appends a ":"-led segment to "settings and info"; this one resolves to
     * "settings and info:data for deeds".
     */
    public static final String VF_TRACK_SETTINGS_DATEN_FOR_TATEN_STATE = VF_TRACK_SETTINGS_STATE + ":data for deeds";
    /**
     * This is itself a prefix for the two states below, so changing its literal renames them as
     * well.
     */
    public static final String VF_TRACK_SETTINGS_PRIVACY_STATE = VF_TRACK_SETTINGS_STATE + ":data privacy setings";
    /**
     * Two levels below the settings root, this resolves to "settings and info:data privacy
     * setings:network data". The usage variant below differs only in its final ":usage data"
     * segment.
     */
    public static final String VF_TRACK_SETTINGS_PRIVACY_NETWORK_STATE = VF_TRACK_SETTINGS_PRIVACY_STATE + ":network data";
    public static final String VF_TRACK_SETTINGS_PRIVACY_USAGE_STATE = VF_TRACK_SETTINGS_PRIVACY_STATE + ":usage data";
    public static final String VF_TRACK_SETTINGS_TERMS_STATE = VF_TRACK_SETTINGS_STATE + ":terms of use";
    public static final String VF_TRACK_SETTINGS_PUSH_STATE = VF_TRACK_SETTINGS_STATE + ":push notifications";
    public static final String VF_TRACK_SETTINGS_IMPRESSUM_STATE = VF_TRACK_SETTINGS_STATE + ":impressum";
    public static final String VF_TRACK_SETTINGS_LOGOUT_STATE = VF_TRACK_SETTINGS_STATE + ":logout";
    public static final String VF_TRACK_SETTINGS_CUSTOMER_PASSWORD_STATE = VF_TRACK_SETTINGS_STATE + ":store password";
    /**
     * This hangs directly off the settings root, not off VF_TRACK_SETTINGS_PRIVACY_STATE, giving
     * "settings and info:data privacy statement".
     */
    public static final String VF_TRACK_SETTINGS_PRIVACY_STATEMENT_STATE = VF_TRACK_SETTINGS_STATE + ":data privacy statement";

    //Inbox Tracking State
    public static final String VF_TRACK_INBOX_STATE = "inbox";
    /**
     * This holds the same text that VF_TRACK_INBOX_STATE + ":message" would produce, but it is a
     * separate literal and does not follow changes to the inbox state.
     */
    public static final String VF_TRACK_INBOX_DETAILS_STATE = "inbox:message";

    //Offers Tracking State
    public static final String VF_TRACK_OFFERS_STATE = "offers";
    /**
     * This resolves to "offers:offer details", which is the base for the two variant states below.
     */
    public static final String VF_TRACK_OFFER_DETAILS_STATE = VF_TRACK_OFFERS_STATE + ":offer details";
    /**
     * The suffix is joined with a space and no colon, giving "offers:offer details (webview)".
     */
    public static final String VF_TRACK_OFFER_DETAILS_WEB_VIEW_STATE = VF_TRACK_OFFER_DETAILS_STATE + " (webview)";
    /**
     * This follows the same pattern as the webview variant and resolves to "offers:offer details
     * (external)".
     */
    public static final String VF_TRACK_OFFER_DETAILS_EXTERNAL_STATE = VF_TRACK_OFFER_DETAILS_STATE + " (external)";

    //Rechnung Tracking State
    public static final String MVF_TRACK_BILL_ARCHIVE_STATE = "bill:archive";
    public static final String MVF_TRACK_BILL_OVERVIEW_STATE = "bill:overview";
    /**
     * This resolves to "bill:overview:bill details" and is the prefix of the category state below.
     */
    public static final String MVF_TRACK_BILL_OVERVIEW_DETAILS_STATE = MVF_TRACK_BILL_OVERVIEW_STATE + ":bill details";
    /**
     * The value ends in a colon ("bill:overview:bill details:"), so any text concatenated after it
     * becomes the next path segment without adding a separator; for example, appending "calls"
     * gives "bill:overview:bill details:calls".
     */
    public static final String MVF_TRACK_BILL_OVERVIEW_DETAILS_CATEGORY_STATE = MVF_TRACK_BILL_OVERVIEW_DETAILS_STATE + ":";
    public static final String MVF_TRACK_BILL_OVERVIEW_SHOCK_STATE = MVF_TRACK_BILL_OVERVIEW_STATE + ":bill shock";
    public static final String MVF_TRACK_BILL_OVERVIEW_USAGE_STATE = MVF_TRACK_BILL_OVERVIEW_STATE + ":cost and usage overview";
    public static final String MVF_TRACK_BILL_OVERVIEW_HELP_STATE = MVF_TRACK_BILL_OVERVIEW_STATE + ":help (webview)";
    /**
     * Although it is grouped with the bill states, this value sits under "home:", not "bill:".
     */
    public static final String MVF_TRACK_ACTUAL_COST_STATE = "home:currentcharges";

    //Shop Finder Tracking State
    public static final String VF_TRACK_SHOP_FINDER_STATE = "help and support:shopfinder";
    /**
     * This resolves to "help and support:shopfinder:address".
     */
    public static final String VF_TRACK_SHOP_FINDER_ADDRESS_STATE = VF_TRACK_SHOP_FINDER_STATE + ":address";


    //Speed Test Tracking State
    public static final String VF_TRACK_SPEED_TEST_STATE = "network:speedtest";
    /**
     * This resolves to "network:speedtest:your speedtests".
     */
    public static final String VF_TRACK_SPEED_TEST_RESULTS_STATE = VF_TRACK_SPEED_TEST_STATE + ":your speedtests";


    //Network Info = Netz Information
    public static final String VF_TRACK_NETZ_INFO_MOBILE_STATE = "network:netinfo" + ":mobile net";
    /**
     * Both net-info states spell out "network:netinfo" in their own literals. The compiler folds
     * each concatenation into one constant, such as "network:netinfo:fixed net".
     */
    public static final String VF_TRACK_NETZ_INFO_FIXED_STATE = "network:netinfo" + ":fixed net";

    //4G Tracking
    public static final String VF_TRACK_4G_SATISFACTION = "network:giga-garantie";

    // Transfer CallYa Tracking
    public static final String VF_TRACK_TRANSFER_STATE = "callya transfer";
    /**
     * These five events repeat the transfer state's text as a literal prefix, followed by a
     * ":"-led action; they do not reference VF_TRACK_TRANSFER_STATE.
     */
    public static final String VF_TRACK_EVENT_TRANSFER_INITIATE = "callya transfer:initiate";
    public static final String VF_TRACK_EVENT_TRANSFER_SELECTED = "callya transfer:amount selected";
    public static final String VF_TRACK_EVENT_TRANSFER_CANCEL = "callya transfer:cancel";
    public static final String VF_TRACK_EVENT_TRANSFER_ACCEPT = "callya transfer:accept request";
    public static final String VF_TRACK_EVENT_TRANSFER_DECLINE = "callya transfer:decline request";


    //Tariff Tracking State
    public static final String MVF_TRACK_TARIFF_STATE = "tariff:";
    /**
     * MVF_TRACK_TARIFF_STATE already ends in ":", so the segment appended here starts without one,
     * giving "tariff:discount details". Any segment that added its own colon would produce
     * "tariff::…".
     */
    public static final String MVF_TRACK_DISCOUNTS_STATE = MVF_TRACK_TARIFF_STATE + "discount details";

    //Tracking Events
    public static final String VF_TRACK_EVENT_TRACKING_ON = "usagetracking:on";
    /**
     * The toggle events come in ":on"/":off" pairs sharing a subject: usage tracking, the two data
     * kinds below, and push notifications.
     */
    public static final String VF_TRACK_EVENT_TRACKING_OFF = "usagetracking:off";
    /**
     * The "personal data" pair here and the "anonymous data" pair below are separate toggles with
     * separate event strings.
     */
    public static final String VF_TRACK_EVENT_INFO_NETPREFORM_DATA_ON = "ixnebex personal data:on";
    public static final String VF_TRACK_EVENT_INFO_NETPREFORM_DATA_OFF = "ixnebex personal data:off";

    public static final String VF_TRACK_EVENT_INFO_NETPREFORM_ON = "ixnebex anonymous data:on";
    public static final String VF_TRACK_EVENT_INFO_NETPREFORM_OFF = "ixnebex anonymous data:off";
    public static final String VF_TRACK_EVENT_INFO_PUSH_ON = "push notifications:on";
    public static final String VF_TRACK_EVENT_INFO_PUSH_OFF = "push notifications:off";
    public static final String VF_TRACK_EVENT_INFO_LOGOUT = "logout";
    /**
     * The accept and decline events sit directly under "ixnebex".
     */
    public static final String VF_TRACK_EVENT_IXNEBEX_ACCECPT = "ixnebex:accept";
    public static final String VF_TRACK_EVENT_IXNEBEX_DECLINE = "ixnebex:decline";
    /**
     * The back and leave events nest one level under decline, as "ixnebex:decline:back" and
     * "ixnebex:decline:leave".
     */
    public static final String VF_TRACK_EVENT_IXNEBEX_BACK = "ixnebex:decline:back";
    public static final String VF_TRACK_EVENT_IXNEBEX_LEAVE = "ixnebex:decline:leave";
    public static final String VF_TRACK_EVENT_INBOX_DELETE = "message:delete";
    /**
     * "offer:action" is reused by VF_TRACK_EVENT_SUPERHERO_CLICK further down, so both names yield
     * the same event string.
     */
    public static final String VF_TRACK_EVENT_OFFER_SHOW = "offer:show";
    public static final String VF_TRACK_EVENT_OFFER_CLICK = "offer:click";
    public static final String VF_TRACK_EVENT_OFFER_ACTION = "offer:action";
    public static final String VF_TRACK_EVENT_BANNER_SHOW = "banner:show";
    public static final String VF_TRACK_EVENT_BANNER_CLICK = "banner:click";
    // RedPlus Events
    public static final String MVF_TRACK_EVENT_RED_PLUS_MEMBER_UPDATE_CLICK = "redplus member update";
    /**
     * The redplus events are single phrases without a colon, unlike the "subject:action" events
     * above.
     */
    public static final String MVF_TRACK_EVENT_RED_PLUS_ADD_MEMBER_CLICK = "redplus member add cta";
    public static final String MVF_TRACK_EVENT_NON_RED_PLUS_CLICK = "redplus for non-redplus cta";
    /**
     * This uses the usual "subject:action" form, giving "home circle:click".
     */
    public static final String MVF_TRACK_EVENT_HOME_GAUGE_CLICK = "home circle:click";

    /**
     * The "vf.event." keys carry one more segment than plain "vf." keys; otherwise they are
     * declared the same way.
     */
    public static final String MCY_TRACK_CONTEXT_ADD_ON_PRE_KEY = "vf.event.AddonsButtonShown";
    public static final String MVF_CONTEXT_ADD_ON_KEY = "vf.event.HighspeedButtonShown";
    public static final String VF_CONTEXT_APP_NAME_KEY = "vf.AppName";

    // Red Button Events
    public static final String VF_TRACK_EVENT_RED_BUTTON_SHOW = "redbutton:show";
    /**
     * The three red-button events share the "redbutton:" prefix, each written out as a literal.
     */
    public static final String VF_TRACK_EVENT_RED_BUTTON_CALL = "redbutton:clicktocall";
    public static final String VF_TRACK_EVENT_RED_BUTTON_CHAT = "redbutton:chat";

    public static final String VF_CONTEXT_CHAT_SELECTED_TOPIC_KEY = "vf.RedButtonLocation";
    public static final String VF_CONTEXT_CHAT_AGENT_AVAILABILITY_KEY = "vf.AgentAvailability";
    /**
     * These three are bare values without the "vf." prefix that marks the keys around them.
     */
    public static final String VF_CONTEXT_CHAT_STATUS_AVAILABLE = "available";
    public static final String VF_CONTEXT_CHAT_STATUS_OFFLINE = "offline";
    public static final String VF_CONTEXT_CHAT_STATUS_BUSY = "busy";
    /**
     * The journey events use a fixed "journey:" prefix followed by "start", "finish" or "error".
     */
    public static final String VF_TRACK_TRANSACTION_ERROR = "journey:error";
    public static final String VF_TRACK_TRANSACTION_START = "journey:start";
    public static final String VF_TRACK_TRANSACTION_FINISH = "journey:finish";
    /**
     * This value has the same text as VF_TRACK_TRANSFER_STATE, but the two are independent fields.
     */
    public static final String VF_CONTEXT_TRANSACTION_TRANSFER_KEY = "callya transfer";
    public static final String VF_CONTEXT_TRANSACTION_TRANSFER_REQUEST_KEY = "callya transfer request";
    /**
     * "login" also appears in VF_TRACK_LOGIN_STATE and KEY_DALNONEX_JOURNEY_LOGIN. The three are
     * equal strings, not references to one another.
     */
    public static final String VF_CONTEXT_TRANSACTION_LOGIN = "login";

    // AB Testing
    public static final String VF_CONTEXT_AB_TESTING_NAME_KEY = "vf.ABTestName";
    /**
     * The A/B test name value is "ixnebex", the same text that opens several event strings above.
     */
    public static final String VF_CONTEXT_AB_TESTING_NAME_IXNEBEX_VALUE = "ixnebex";
    public static final String VF_CONTEXT_AB_TESTING_VARIANT_KEY = "vf.ABTestVariant";
    /**
     * There are exactly two variant values, "A" and "B".
     */
    public static final String VF_CONTEXT_AB_TESTING_VARIANT_A_VALUE = "A";
    public static final String VF_CONTEXT_AB_TESTING_VARIANT_B_VALUE = "B";
    /**
     * There are two start values for this key, "in-app" and "app launch".
     */
    public static final String VF_CONTEXT_IXNEBEX_START_KEY = "vf.IxnebexStart";
    public static final String VF_CONTEXT_IXNEBEX_START_IN_APP_VALUE = "in-app";
    public static final String VF_CONTEXT_IXNEBEX_START_APP_LAUNCH_VALUE = "app launch";

    public static final String VF_CONTEXT_LOGIN_METHOD_KEY = "vf.LoginMethod";
    /**
     * The field named for 3G holds "header-enrichment"; go by the value, not the name.
     */
    public static final String VF_CONTEXT_LOGIN_METHOD_3G_VALUE = "header-enrichment";
    public static final String VF_CONTEXT_LOGIN_METHOD_SEAMLESS_VALUE = "seamless";
    public static final String VF_CONTEXT_LOGIN_METHOD_SMS_VALUE = "sms";
    public static final String VF_CONTEXT_LOGIN_METHOD_MANUAL_VALUE = "manual";
    /**
     * The two customer-type values are "postpaid" and "prepaid".
     */
    public static final String VF_CONTEXT_CUSTOMER_TYPE_POST_VALUE = "postpaid";
    public static final String VF_CONTEXT_CUSTOMER_TYPE_PRE_VALUE = "prepaid";
    public static final String VF_CONTEXT_CUSTOMER_TYPE_KEY = "vf.CustomerType";
    public static final String VF_CONTEXT_CUSTOMER_RED_PLUS_OWNER_KEY = "vf.CustomerRedPlusOwner";
    public static final String VF_CONTEXT_CUSTOMER_YOLO_KEY = "vf.CustomerYolo";
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_TYPE_KEY = "vf.CustomerSubscriptionType";
    /**
     * This holds "prepaid", the same text as VF_CONTEXT_CUSTOMER_TYPE_PRE_VALUE, but it is a
     * separate field.
     */
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_PRE_VALUE = "prepaid";
    /**
     * The plan values below are "individual", "business", "soho" and "PU". Only "PU" is upper
     * case.
     */
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_PLAN_KEY = "vf.CustomerSubscriptionPlan";
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_INDIVIDUAL_VALUE = "individual";
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_BUSINESS_VALUE = "business";
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_SOHO_VALUE = "soho";
    public static final String VF_CONTEXT_CUSTOMER_SUBSCRIPTION_PU_VALUE = "PU";
    public static final String VF_CONTEXT_MSISDN_KEY = "vf.CustomerMSISDN";
    public static final String VF_CONTEXT_ACTION = "vf.Action";

    /**
     * The declaration spans two lines but is still one compile-time constant, "tariff option
     * unbook".
     */
    public static final String VF_CONTEXT_TRANSACTION_UNBOOK_TARIFF_OPTION_VALUE
            = "tariff option unbook";
    public static final String VF_CONTEXT_TRANSACTION_BOOK_TARIFF_VALUE = "tariff switch";
    public static final String VF_CONTEXT_TRANSACTION_DETAILS_KEY = "vf.JourneyDetails";
    /**
     * The journey-type key has two values here, "transaction" and "query".
     */
    public static final String VF_CONTEXT_TRANSACTION_JOURNEY_TYPE_KEY = "vf.JourneyType";
    public static final String VF_CONTEXT_TRANSACTION_JOURNEY_TYPE_VALUE = "transaction";

    public static final String VF_CONTEXT_TRANSACTION_JOURNEY_QUERY_TYPE_VALUE = "query";

    public static final String VF_CONTEXT_TRANSACTION_JOURNEY_STARTED_FROM_KEY = "vf.JourneyStartedFrom";
    public static final String VF_CONTEXT_TRANSACTION_JOURNEY_NAME_KEY = "vf.JourneyName";
    /**
     * The error-code and error-message keys pair with "unavailable" as a fallback value.
     * MCY_CONTEXT_TOPUP_AMOUNT_VALUE holds the same text.
     */
    public static final String VF_CONTEXT_TRANSACTION_ERROR_CODE_KEY = "vf.ErrorCode";
    public static final String VF_CONTEXT_TRANSACTION_ERROR_MESSAGE_KEY = "vf.ErrorMessage";
    public static final String VF_CONTEXT_TRANSACTION_ERROR_UN_AVAILABLE_VALUE = "unavailable";

    public static final String VF_CONTEXT_TRANSACTION_DATA_FOR_DEEDS_TYPE_KEY = "vf.DataForDeedsType";

    /**
     * This key has no ".event." segment, while the two bookable-view keys below do.
     */
    public static final String VF_CONTEXT_TRANSFER_AMOUNT = "vf.CallYaTransferAmount";
    public static final String VF_CONTEXT_TARIFF_OPTIONS_BOOKABLE_VIEW_KEY = "vf.event.BookableTariffOptionView";
    public static final String VF_CONTEXT_TARIFF_BOOKABLE_VIEW_KEY = "vf.event.BookableTariffView";
    public static final String VF_CONTEXT_TARIFF_BOOKABLE_KEY = "vf.IsBookable";

    /**
     * The offer-type key's values follow below. The key text "vf.OfferType" is also held by
     * VF_CONTEXT_SUPERHERO_LAYOVER_TYPE_KEY.
     */
    public static final String VF_CONTEXT_OFFER_TYPE_KEY = "vf.OfferType";
    public static final String VF_CONTEXT_OFFER_NUMBER_OFFERS_KEY = "vf.NumberOfOffers";

    public static final String VF_CONTEXT_OFFER_TYPE_PROLONGATION_VALUE = "prolongation";
    public static final String VF_CONTEXT_OFFER_TYPE_CAMPAIGN_VALUE = "campaign";
    public static final String VF_CONTEXT_OFFER_TYPE_TARIFF_VALUE = "tariff option";
    public static final String VF_CONTEXT_OFFER_TYPE_BROWSER_EXTERNAL_VALUE = "browser external";
    public static final String VF_CONTEXT_OFFER_TYPE_BROWSER_INTERNAL_VALUE = "browser internal";

    /**
     * "deeplink" also appears in VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_DEEPLINK_VALUE. The next
     * field's text "anschluss" is repeated in two more fields further down.
     */
    public static final String VF_CONTEXT_OFFER_TYPE_DEEP_LINK_VALUE = "deeplink";
    public static final String VF_CONTEXT_OFFER_TYPE_REDEEM_VOUCHER = "anschluss";

    public static final String VF_CONTEXT_OFFER_NAME_KEY = "vf.OfferName";
    public static final String VF_CONTEXT_OFFER_ID_KEY = "vf.OfferID";
    /**
     * There are three tile-size values: "large", "medium" and "small".
     */
    public static final String VF_CONTEXT_OFFER_TILE_SIZE_KEY = "vf.OfferTileSize";
    public static final String VF_CONTEXT_OFFER_TILE_LARGE_VALUE = "large";
    public static final String VF_CONTEXT_OFFER_TILE_MEDIUM_VALUE = "medium";
    public static final String VF_CONTEXT_OFFER_TILE_SMALL_VALUE = "small";

    public static final String VF_CONTEXT_TARIFF_OPTIONS_SOC_KEY = "vf.TariffOptionSOC";
    /**
     * "tariff option book" is also held by MVF_CONTEXT_TRANSACTION_ROAMING_BOOK_VALUE.
     */
    public static final String VF_CONTEXT_TRANSACTION_BOOK_TARIFF_OPTION_VALUE = "tariff option book";

    public static final String VF_CONTEXT_TARIFF_SOC_KEY = "vf.TariffSOC";
    public static final String VF_CONTEXT_TARIFF_NAME_KEY = "vf.TariffName";
    public static final String VF_CONTEXT_TARIFF_OPTION_NAME_KEY = "vf.TariffOptionName";
    public static final String VF_CONTEXT_DISCOUNT_NAME_KEY = "vf.TariffDiscountName";

    /**
     * The eight keys form old/new pairs for SMS, data, cost and minutes; each new key mirrors an
     * old key with "Old" replaced by "New".
     */
    public static final String VF_CONTEXT_YOLO_OLD_SMS_KEY = "vf.TariffOldSMS";
    public static final String VF_CONTEXT_YOLO_OLD_DATA_KEY = "vf.TariffOldData";
    public static final String VF_CONTEXT_YOLO_OLD_COST_KEY = "vf.TariffOldCost";
    public static final String VF_CONTEXT_YOLO_OLD_MINUTES_KEY = "vf.TariffOldMinutes";
    public static final String VF_CONTEXT_YOLO_NEW_SMS_KEY = "vf.TariffNewSMS";
    public static final String VF_CONTEXT_YOLO_NEW_DATA_KEY = "vf.TariffNewData";
    public static final String VF_CONTEXT_YOLO_NEW_COST_KEY = "vf.TariffNewCost";
    public static final String VF_CONTEXT_YOLO_NEW_MINUTES_KEY = "vf.TariffNewMinutes";

    /**
     * The inbox keys are one "vf.event." key plus one plain key for the message title.
     */
    public static final String VF_CONTEXT_INBOX_MESSAGE_SHOW_KEY = "vf.event.InboxMessageShow";
    public static final String VF_CONTEXT_INBOX_TITLE_KEY = "vf.InboxMessageTitle";

    public static final String VF_CONTEXT_APP_VERSION_KEY = "vf.AppVersion";
    public static final String VF_CONTEXT_APP_SECTION_KEY = "vf.AppSection";
    public static final String VF_CONTEXT_APP_COUNTRY_KEY = "vf.AppCountry";
    public static final String VF_CONTEXT_APP_OS_KEY = "vf.AppOS";

    /**
     * The app context keys above and this screen-name key all use the plain "vf." form.
     */
    public static final String VF_CONTEXT_SCREEN_NAME = "vf.ScreenName";
    public static final String VF_CONTEXT_OFFER_VIEW_KEY = "vf.event.OfferView";
    public static final String VF_CONTEXT_OFFER_ACTION_KEY = "vf.event.OfferAction";

    /**
     * Both banner keys drop the ".event." segment used by the view and action keys just above.
     */
    public static final String VF_CONTEXT_VOV_BANNER_ID_KEY = "vf.BannerOfferID";
    public static final String VF_CONTEXT_VOV_BANNER_TYPE_KEY = "vf.BannerType";

    /**
     * "offer" is also the text of VF_CONTEXT_BANNER_OFFER_VALUE, and "superhero" that of
     * VF_CONTEXT_SUPERHERO_LAYOVER_TYPE_VALUE.
     */
    public static final String VF_CONTEXT_TARGET_LOCATION_BANNER_VALUE = "banner";
    public static final String VF_CONTEXT_TARGET_LOCATION_OFFER_VALUE = "offer";
    public static final String VF_CONTEXT_TARGET_LOCATION_SUPER_HERO_VALUE = "superhero";

    public static final String MVF_CONTEXT_TRANSACTION_GENERIC_OFFER_BOOK_VALUE = "campaign book soc";

    /**
     * This and the next field both hold "vf.ProlongContractCTAType", so either name yields the
     * same key.
     */
    public static final String MVF_CONTEXT_CONTACT_OFFER_KEY = "vf.ProlongContractCTAType";
    public static final String MVF_CONTEXT_CONTRACT_TYPE_KEY = "vf.ProlongContractCTAType";
    public static final String MVF_CONTEXT_CONTRACT_TYPE_NBA_VALUE = "nba";
    public static final String MVF_CONTEXT_CONTRACT_TYPE_ONLINE_SHOP_VALUE = "online shop";

    /**
     * This key differs from VF_CONTEXT_OFFER_ID_KEY ("vf.OfferID"); they are not interchangeable.
     */
    public static final String MVF_CONTEXT_VOUCHER_SOC_KEY = "vf.OfferSocID";

    public static final String MVF_CONTEXT_BILL_SHOCK_SHOWN_KEY = "vf.event.BillShockShown";
    public static final String MVF_TRACK_EVENT_BILL_ARCHIVE_DOWNLOAD = "bill:download";
    public static final String MVF_TRACK_EVENT_CONTRACT_SHOW = "prolongcontractcta:show";
    public static final String MVF_TRACK_EVENT_CONTRACT_CLICK = "prolongcontractcta:click";
    /**
     * Built on the colon-terminated tariff prefix, this resolves to "tariff:prolong
     * contract:online shop (webview)".
     */
    public static final String MVF_TRACK_NEXT_PHONE_ONLINE_SHOP_STATE = MVF_TRACK_TARIFF_STATE +
            "prolong contract:online shop (webview)";
    /**
     * The click-type values overlap with the action-type values below: "webview" and "external"
     * each appear twice.
     */
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_WEBVIEW_VALUE = "webview";
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_EXTERNAL_VALUE = "external";
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_TOPUP_VALUE = "topup";
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_DEEPLINK_VALUE = "deeplink";
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_CALL_VALUE = "call";
    public static final String VF_CONTEXT_OFFER_ACTION_TYPE_WEB_VIEW_VALUE = "webview";
    public static final String VF_CONTEXT_OFFER_ACTION_TYPE_EXTERNAL_VALUE = "external";
    public static final String VF_CONTEXT_OFFER_ACTION_TYPE_KEY = "vf.OfferActionType";
    /**
     * This takes its value from the show event, so it is "prolongcontractcta:show" and changes
     * whenever that event's literal changes.
     */
    public static final String MVF_TRACK_TARIFF_CONTRACT_OFFER_TAB_STATE = MVF_TRACK_EVENT_CONTRACT_SHOW;
    /**
     * This holds the click event's text, "prolongcontractcta:click", which has no "vf." prefix.
     */
    public static final String VF_CONTEXT_VVL_OFFER_ACTION_KEY = MVF_TRACK_EVENT_CONTRACT_CLICK;
    /**
     * This holds the literal "vf.OfferType", the same text as VF_CONTEXT_OFFER_TYPE_KEY, but it
     * does not reference that field.
     */
    public static final String VF_CONTEXT_SUPERHERO_LAYOVER_TYPE_KEY = "vf.OfferType";

    public static final String VF_CONTEXT_SUPERHERO_LAYOVER_TYPE_VALUE = "superhero";
    /**
     * The superhero name, id and action-type keys reference the offer constants directly, so they
     * track those values on recompilation.
     */
    public static final String VF_CONTEXT_SUPERHERO_CAMPAIGN_NAME_KEY = VF_CONTEXT_OFFER_NAME_KEY;

    public static final String VF_CONTEXT_SUPERHERO_CAMPAIGN_ID_KEY = VF_CONTEXT_OFFER_ID_KEY;
    public static final String VF_CONTEXT_SUPERHERO_CAMPAIGN_ACTION_TYPE_KEY = VF_CONTEXT_OFFER_ACTION_TYPE_KEY;
    /**
     * "anschluss" is held here, in VF_CONTEXT_OFFER_TYPE_REDEEM_VOUCHER and in
     * MVF_CONTEXT_BANNER_REDEEM_VOUCHER.
     */
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_POINTS_BOOK_VALUE = "points personal offer";
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_VVL = "VVL";
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_REDEEM_VOUCHER = "anschluss";

    /**
     * The home-address state is a literal; its edit state appends ":edit" to give "personal
     * data:home address:edit".
     */
    public static final String MVF_TRACK_PERSONAL_HOME_ADDRESS_STATE = "personal data:home address";
    public static final String MVF_TRACK_PERSONAL_HOME_ADDRESS_EDIT_STATE = MVF_TRACK_PERSONAL_HOME_ADDRESS_STATE + ":edit";
    public static final String MVF_TRACK_PERSONAL_ADDRESS_STATE = "personal data:customer address";

    public static final String MVF_TRACK_PERSONAL_ADDRESS_EDIT_STATE = MVF_TRACK_PERSONAL_ADDRESS_STATE + ":edit";
    public static final String MVF_TRACK_PERSONAL_BANK_STATE = "personal data:bank details";

    public static final String MVF_TRACK_PERSONAL_BANK_EDIT_STATE = MVF_TRACK_PERSONAL_BANK_STATE + ":edit";
    /**
     * This is declared after the address and bank states, which spell out "personal data:"
     * themselves; only the participant states below build on it.
     */
    public static final String MVF_TRACK_PERSONAL_STATE = "personal data";
    public static final String MVF_CONTEXT_TRANSACTION_ROAMING_COUNTRY_VALUE = "roaming countries";
    /**
     * The speed-go status key has four values: "activated", "deactivated auto", "deactivated
     * manual" and "not available".
     */
    public static final String MVF_CONTEXT_SPEED_GO_STATUS_KEY = "vf.SpeedGoStatus";
    public static final String MVF_CONTEXT_SPEED_GO_STATUS_ACTIVATED_VALUE = "activated";
    public static final String MVF_CONTEXT_SPEED_GO_STATUS_DEACTIVATED_AUTO_VALUE = "deactivated auto";
    public static final String MVF_CONTEXT_SPEED_GO_STATUS_DEACTIVATED_VALUE = "deactivated manual";
    public static final String MVF_CONTEXT_SPEED_GO_STATUS_NOT_AVAILABLE_VALUE = "not available";
    public static final String MVF_CONTEXT_TRANSACTION_BILL_ITEMIZED_VALUE = "bill cost and usage overview";
    /**
     * "Custom" starts with a capital letter, unlike the other lower-case values.
     */
    public static final String MVF_CONTEXT_RED_PLUS_DATA_FOR_DEEDS_CUSTOM_VALUE = "Custom";
    /**
     * The add-member method key has three values: "online shop", "hotline call" and "shopfinder".
     */
    public static final String MVF_CONTEXT_RED_PLUS_ADD_MEMBER_METHOD_KEY = "vf.RedPlusMemberAddMethod";
    public static final String MVF_CONTEXT_RED_PLUS_ADD_MEMBER_METHOD_ONLINE_SHOP_VALUE = "online shop";
    public static final String MVF_CONTEXT_RED_PLUS_ADD_MEMBER_METHOD_CALL_VALUE = "hotline call";
    public static final String MVF_CONTEXT_RED_PLUS_ADD_MEMBER_METHOD_SHOP_FINDER_VALUE = "shopfinder";
    public static final String MVF_CONTEXT_TRANSACTION_RED_PLUS_UPDATE = "redplus data volume update";
    /**
     * This resolves to "tariff:options:young tutorial", which extends the text of the state below
     * but is built independently of it.
     */
    public static final String VF_TRACK_YOLO_TUTORIAL_STATE = MVF_TRACK_TARIFF_STATE + "options:young tutorial";
    public static final String MVF_TRACK_TARIFF_YOLO_STATE = MVF_TRACK_TARIFF_STATE + "options:young";
    public static final String MVF_CONTEXT_TRANSACTION_PERSONAL_VALUE = "personal data update";
    public static final String MVF_CONTEXT_PERSONAL_PARTICIPANT_VALUE = "participant address";
    /**
     * This is the only personal state derived from MVF_TRACK_PERSONAL_STATE; it gives "personal
     * data:participant address", and the edit state adds ":edit".
     */
    public static final String MVF_TRACK_PERSONAL_PARTICIPANT_STATE = MVF_TRACK_PERSONAL_STATE + ":participant address";
    public static final String MVF_TRACK_PERSONAL_PARTICIPANT_EDIT_STATE = MVF_TRACK_PERSONAL_PARTICIPANT_STATE + ":edit";
    /**
     * These values repeat the last segment of the matching personal states, e.g. "bank details"
     * from "personal data:bank details".
     */
    public static final String MVF_CONTEXT_PERSONAL_BANK_VALUE = "bank details";
    public static final String MVF_CONTEXT_PERSONAL_HOME_VALUE = "home address";
    public static final String MVF_CONTEXT_PERSONAL_CUSTOMER_VALUE = "customer address";
    /**
     * The feedback key pairs with the plain "no"/"yes" values below.
     */
    public static final String VF_CONTEXT_4G_SATISFACTION_FEEDBACK_KEY = "vf.GigaGarantieFeedback";
    public static final String VF_CONTEXT_NO_VALUE = "no";
    public static final String VF_CONTEXT_YES_VALUE = "yes";

    public static final String VF_CONTEXT_TRANSACTION_4G_SATISFACTION = "giga garantie submission";

    // Super Hero Tracking
    public static final String VF_TRACK_EVENT_SUPERHERO_CLICK = VF_TRACK_EVENT_OFFER_ACTION;
    /**
     * The superhero events are "offer:view" and "offer:dismiss", while the click reuses
     * "offer:action".
     */
    public static final String VF_TRACK_EVENT_SUPERHERO_SHOW = "offer:view";

    public static final String VF_TRACK_EVENT_SUPERHERO_DISMISS = "offer:dismiss";

    /**
     * This is the prefix for the two data-for-deeds states below. The add and edit member states
     * spell "home:redplus" out in their own literals.
     */
    public static final String MVF_TRACK_HOME_RED_PLUS_STATE = "home:redplus";
    public static final String MCY_TRACK_PAC_STATE = "home:pac";
    public static final String MVF_TRACK_RED_PLUS_ADD_MEMBER_STATE = "home:redplus:addnewmember";
    public static final String MVF_TRACK_RED_PLUS_EDIT_MEMBER_STATE = "home:redplus:editmember";
    public static final String MVF_TRACK_EVENT_FORGOT_PASSWORD_CLICK = "internet password forgot:click";
    public static final String MVF_TRACK_EVENT_REGISTER_CLICK = "internet password register:click";
    public static final String MVF_TRACK_CUSTOMER_PASSWORD_STATE = "login:customer password";
    /**
     * This resolves to "home:redplus:data for deeds:request", one level under the state on the
     * next line.
     */
    public static final String MVF_TRACK_RED_PLUS_DATA_FOR_DEEDS_REQUEST_STATE = MVF_TRACK_HOME_RED_PLUS_STATE + ":data for deeds:request";
    public static final String MVF_TRACK_RED_PLUS_DATEN_FUR_TATEN_STATE = MVF_TRACK_HOME_RED_PLUS_STATE + ":data for deeds";
    public static final String MVF_CONTEXT_TRANSACTION_DATA_FOR_DEEDS = "data for deeds request";
    public static final String MVF_CONTEXT_SPEED_BUCKET_SOC_KEY = "vf.SpeedbucketSOC";
    public static final String MVF_CONTEXT_TRANSACTION_SPEED_BUCKET_VALUE = "speedbucket book";
    public static final String MVF_TRACK_SPEED_GO_STATE = "home:speedgo";
    public static final String MCY_TRACK_TOPUP_STATE = "topup";
    /**
     * This resolves to "topup:pin"; the auto and online top-up states further down build on the
     * same base.
     */
    public static final String MCY_TRACK_TOPUP_PIN_STATE = MCY_TRACK_TOPUP_STATE + ":pin";
    public static final String MVF_TRACK_EVENT_DEACTIVATE_SPEED_GO = "speedgo:off";
    public static final String MVF_TRACK_SPEED_BUCKETS_STATE = "home:speedbuckets";

    /**
     * The roaming states all extend "roaming" with ":"-led segments.
     */
    public static final String MVF_TRACK_ROAMING_STATE = "roaming";
    public static final String MVF_TRACK_ROAMING_ADVISOR_STATE = MVF_TRACK_ROAMING_STATE + ":advisor";
    public static final String MVF_TRACK_ROAMING_COUNTRIES_LIST_STATE = MVF_TRACK_ROAMING_STATE + ":countries";
    /**
     * Three levels deep, this resolves to "roaming:countries:country".
     */
    public static final String MVF_TRACK_ROAMING_COUNTRY_DETAILS_STATE = MVF_TRACK_ROAMING_COUNTRIES_LIST_STATE + ":country";
    public static final String MVF_TRACK_ROAMING_TARIFF_STATE = MVF_TRACK_ROAMING_STATE + ":tariff option details";
    public static final String MVF_TRACK_ROAMING_HELP_STATE = MVF_TRACK_ROAMING_STATE + ":help (webview)";
    public static final String MVF_CONTEXT_ROAMING_COUNTRY_KEY = "vf.RoamingCountry";
    public static final String MVF_CONTEXT_ROAMING_REGION_KEY = "vf.RoamingRegion";
    /**
     * "roaming advisor" is also held by MVF_CONTEXT_BANNER_ROAMING_VALUE.
     */
    public static final String MVF_CONTEXT_TRANSACTION_ROAMING_ADVISOR_VALUE = "roaming advisor";
    public static final String MVF_CONTEXT_TRANSACTION_ROAMING_BOOK_VALUE = "tariff option book";

    /**
     * With the colon-terminated prefix, this gives "tariff:options:options".
     */
    public static final String MVF_TRACK_TARIFF_OPTIONS_STATE = MVF_TRACK_TARIFF_STATE + "options:options";
    public static final String MVF_TRACK_TARIFF_HIGH_SPEED_STATE = MVF_TRACK_TARIFF_STATE + "options:highspeed";
    public static final String MVF_TRACK_TARIFF_SERVICES_STATE = MVF_TRACK_TARIFF_STATE + "options:services";
    public static final String MVF_TRACK_TARIFF_SERVICES_ENTERTAINMENT_STATE = MVF_TRACK_TARIFF_STATE + "options:details:entertainment (external)";

    public static final String MVF_TRACK_TARIFF_SERVICES_DETAILS_STATE = MVF_TRACK_TARIFF_STATE + "options:details (webview)";

    public static final String MCY_TRACK_TARIFF_BOOKABLE_STATE = MVF_TRACK_TARIFF_STATE + "tariff list";
    /**
     * This resolves to "tariff:tariff details", the same text as
     * MVF_TRACK_TARIFF_DETAILS_TAB_STATE.
     */
    public static final String MCY_TRACK_TARIFF_BOOKABLE_DETAILS_STATE = MVF_TRACK_TARIFF_STATE + "tariff details";
    public static final String MVF_TRACK_TARIFF_BOOKED_TARIFF_TAB_STATE = MVF_TRACK_TARIFF_STATE + "tariff overview";
    public static final String MVF_TRACK_TARIFF_DETAILS_TAB_STATE = MVF_TRACK_TARIFF_STATE + "tariff details";
    public static final String MVF_TRACK_TARIFF_CONTRACT_TAB_STATE = MVF_TRACK_TARIFF_STATE + "tariff contract";

    /**
     * These states use the ":"-led form on the "topup" base; the webview variant appends two
     * further segments after "auto register".
     */
    public static final String MCY_TRACK_TOPUP_AUTO_MANAGEMENT_STATE = MCY_TRACK_TOPUP_STATE + ":auto management";
    public static final String MCY_TRACK_TOPUP_AUTO_REGISTER_STATE = MCY_TRACK_TOPUP_STATE + ":auto register";
    public static final String MCY_TRACK_TOPUP_AUTO_REGISTER_WEBVIEW_STATE = MCY_TRACK_TOPUP_STATE + ":auto register:sofort (webview)";


    public static final String MCY_TRACK_EVENT_BALANCE_QR_SCANNER_OPEN = "qr-scanner:open";
    /**
     * Unlike MVF_TRACK_TARIFF_STATE, this value has no trailing colon, so states built on it must
     * add ":" themselves.
     */
    public static final String MCY_TRACK_TARIFF_STATE = "tariff";
    /**
     * The explicit ":" yields "tariff:my tariff"; without it the result would be "tariffmy
     * tariff".
     */
    public static final String MCY_TRACK_TARIFF_BOOKED_DETAILS_STATE = MCY_TRACK_TARIFF_STATE + ":" + "my tariff";
    /**
     * This resolves to "topup:online:register"; the login and without-registration states follow
     * the same pattern.
     */
    public static final String MCY_TRACK_TOPUP_ALPHACOM_REGISTER_STATE = MCY_TRACK_TOPUP_STATE + ":" + "online:register";
    public static final String MCY_TRACK_TOPUP_ALPHACOM_STATE = MCY_TRACK_TOPUP_STATE + ":" + "online";
    public static final String MCY_TRACK_TOPUP_ALPHACOM_LOGIN_STATE = MCY_TRACK_TOPUP_STATE + ":" + "online:login";
    public static final String MCY_TRACK_TOPUP_ALPHACOM_WITHOUT_REGISTER_STATE = MCY_TRACK_TOPUP_STATE + ":" + "online:without registration";


    /**
     * The banner and top-up values below are bare values, and "pontis offer" is one of them.
     */
    public static final String MCY_CONTEXT_BANNER_POINTS_VALUE = "pontis offer";
    public static final String MCY_CONTEXT_BANNER_PAC_VALUE = "pac";
    public static final String MVF_CONTEXT_TRANSACTION_YOLO_UPDATE_KEY = "tariff switch yolo";
    public static final String MCY_CONTEXT_TOPUP_DETAILS_VALUE = "topup voucher";
    public static final String MCY_CONTEXT_TOPUP_PAYMENT_ONCE_KEY = "vf.TopupOncePaymentType";
    public static final String MCY_CONTEXT_TOPUP_AMOUNT_ONCE_KEY = "vf.TopupOnceAmount";
    public static final String MCY_CONTEXT_TOPUP_AMOUNT_AUTO_KEY = "vf.TopupAutoAmount";
    /**
     * This is the same "unavailable" text as VF_CONTEXT_TRANSACTION_ERROR_UN_AVAILABLE_VALUE.
     */
    public static final String MCY_CONTEXT_TOPUP_AMOUNT_VALUE = "unavailable";
    public static final String MCY_CONTEXT_TOPUP_DETAILS_VOUCHER_VALUE = "voucher";
    public static final String MCY_CONTEXT_TOPUP_DETAILS_ALPHACOM_VALUE = "topup online login";
    public static final String MCY_CONTEXT_TOPUP_DETAILS_ALPHACOM_WITHOUT_REGISTER_VALUE = "topup online no registration";
    public static final String MCY_CONTEXT_TRANSACTION_TOPUP_AUTO_ENABLE_VALUE = "topup auto enable";
    public static final String MCY_CONTEXT_TRANSACTION_TOPUP_ONCE_VALUE = "topup once";
    public static final String MCY_CONTEXT_TRANSACTION_TOPUP_AUTO_REGISTRATION_VALUE = "topup auto registration";
    public static final String MCY_CONTEXT_TRANSACTION_TOPUP_AUTO_UPDATE_VALUE = "topup auto update";
    public static final String MCY_CONTEXT_TRANSACTION_TOPUP_AUTO_CANCEL_VALUE = "topup auto cancel";
    public static final String MVF_CONTEXT_BANNER_ROAMING_VALUE = "roaming advisor";
    public static final String MVF_CONTEXT_BANNER_VVL = "VVL";
    public static final String MVF_CONTEXT_BANNER_REDEEM_VOUCHER = "anschluss";
    /**
     * The two yolo banner values use an underscore suffix ("yolo_L", "yolo_H") rather than spaces
     * or colons.
     */
    public static final String MVF_CONTEXT_BANNER_YOLO_LOW_VALUE = "yolo_L";
    public static final String MVF_CONTEXT_BANNER_YOLO_HIGH_VALUE = "yolo_H";
    public static final String VF_CONTEXT_BANNER_MESSAGE_VALUE = "welcome message";
    public static final String VF_CONTEXT_BANNER_OFFER_VALUE = "offer";
    public static final String VF_CONTEXT_BANNER_SATISFACTION_VALUE = "4G satisfaction";
    public static final String VF_CONTEXT_OFFER_ACTION_CLICK_TYPE_PROLONGATION_VALUE = "prolongation";

    /**
     * The KEY_DALNONEX group uses plain words rather than colon paths. Screen, journey and state
     * "home" are three fields with the same text.
     */
    public static final String KEY_DALNONEX_ACTION_HOME_REFRESH = "home refresh";
    public static final String KEY_DALNONEX_SCREEN_HOME = "home";
    public static final String KEY_DALNONEX_JOURNEY_HOME = "home";
    public static final String KEY_DALNONEX_STATE_HOME = "home";
    public static final String KEY_DALNONEX_ACTION_ACTUAL_COST = "show actual cost";
    public static final String KEY_DALNONEX_ACTION_BILL_OVERVIEW = "show bills overview";
    public static final String KEY_DALNONEX_ACTION_HOME_DETAILS = "show usage details";
    public static final String KEY_DALNONEX_ACTION_MANUAL_LOGIN_OPEN = "go to manual login";
    public static final String KEY_DALNONEX_SCREEN_HOME_DETAILS = "details";
    public static final String KEY_DALNONEX_SCREEN_BILL_OVERVIEW = "bill overview";
    public static final String KEY_DALNONEX_STATE_HOME_DETAILS = "usage details list";
    public static final String KEY_DALNONEX_STATE_ACTUAL_COST = "actual cost";
    public static final String KEY_DALNONEX_ACTION_MANUAL_LOGIN_FIRE = "do manual login";
    public static final String KEY_DALNONEX_SCREEN_MANUAL_LOGIN = "manual login";
    public static final String KEY_DALNONEX_STATE_MANUAL_LOGIN = "manual login";
    public static final String KEY_DALNONEX_SCREEN_LOGIN_INSTRUCTIONS = "login instruction";
    public static final String KEY_DALNONEX_STATE_LOGIN_INSTRUCTIONS = "login instruction";
    public static final String KEY_DALNONEX_STATE_BILL_OVERVIEW = "bill overview";
    public static final String KEY_DALNONEX_JOURNEY_LOGIN = "login";

    public static final String KEY_DALNONEX_SCREEN_SPLASH = "splash";
    /**
     * This is the only colon path in the KEY_DALNONEX group: "app:sellanor:splashscreen".
     */
    public static final String KEY_DALNONEX_STATE_SPLASH = "app:sellanor:splashscreen";

    public static final String KEY_DALNONEX_JOURNEY_BILL = "bill";

    /**
     * The value is "book SOC", with "SOC" in upper case.
     */
    public static final String KEY_CAMPAIGN_TYPE_BOOK_SOC = "book SOC";
}
