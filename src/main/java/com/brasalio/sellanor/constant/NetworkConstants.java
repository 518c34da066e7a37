/*
 * Holds the fixed strings, and one int, used to build requests to two backends whose constants are
 * prefixed MCY and MVF, plus shared VF and targeting entries: relative resource paths, query and
 * form parameter names, the fixed values that go with those names, header names, and box names for
 * targeting requests. There are no methods and no mutable state; every public member is a static
 * final initialised from a literal, so each is a compile-time constant that Java copies into every
 * class that reads it. Changing a value here therefore takes effect only in classes recompiled
 * afterwards. Keys and values are paired by naming, for example MCY_KEY_CONNECTION_TYPE with
 * MCY_VALUE_CONNECTION_TYPE_WLAN or MCY_VALUE_CONNECTION_TYPE_MOBILE.
 */
package com.brasalio.sellanor.constant;

/**
 * Has only static members; the implicit public constructor lets instances be created, but they
 * carry no state of their own.
 */
public class NetworkConstants {

    //region URL-related constants
    private static final boolean VF_TEST_TARGET = false;

    /**
     * Ends in a slash, so a following path segment can be concatenated directly, giving
     * "msisdn-api/" + "x" = "msisdn-api/x" with no separator added.
     */
    public static final String MCY_TARGET_RESOURCE_COOKIE = "msisdn-api/";

    /**
     * Also ends in a slash, and its first segment is the same one that begins most MVF_RESOURCE
     * paths below.
     */
    public static final String MVF_TARGET_RESOURCE_COOKIE = "vfssdublin/prx/fcapi/";
    //endregion

    //region Headers-related constants
    public static final String APP_ID = "YOUR_APP_ID";
    /**
     * Despite its name, this is the header name; APP_ID above holds the text that goes under it.
     */
    public static final String APP_KEY = "X-APP-Id";

    /**
     * Unlike the X- entries around it, this is not a header name.
     */
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";

    /**
     * Only the header names for time and signature are defined here; no value for either is
     * produced in this class.
     */
    public static final String TIME_KEY = "X-Time";
    public static final String SIGN_KEY = "X-Sign";
    //endregion

    //region Target-related constants
    public static final String VF_TARGET_BUTTON_TYPE_POST = "btn_api_post";

    /**
     * Query or target parameter name; its value is supplied by the caller, not defined here.
     */
    public static final String TARGET_KEY_COOKIE = "smc";

    /**
     * Lowercase "deviceid"; the spelling must match exactly, since parameter names are compared as
     * plain strings.
     */
    public static final String TARGET_KEY_DEVICE_ID = "deviceid";

    /**
     * Holds the same text as MCY_KEY_APP_VERSION and MVF_KEY_APP_VERSION; the three are separate
     * constants, so editing one leaves the others unchanged.
     */
    public static final String TARGET_KEY_APP_VERSION = "appVersion";

    /**
     * Camel-case key, unlike the lowercase target keys above.
     */
    public static final String TARGET_KEY_NO_REDIRECT = "mboxNoRedirect";

    /**
     * Key name kept in its exact mixed case and underscore form.
     */
    public static final String TARGET_AUDIENCE_MANAGER_DATA = "AAM_Seg";

    /**
     * The MCY and MVF variants of an offer differ only in their middle segment: "mbox_mcy_" here
     * versus "mbox_mv_" in the next constant.
     */
    public static final String VF_KEY_MBOX_MCY_VOV_OFFER = "mbox_mcy_app_offer_vov";

    public static final String VF_KEY_MBOX_MVF_VOV_OFFER = "mbox_mv_app_offer_vov";

    /**
     * Pairs with the MCY superhero box two lines below; the two have the same suffix and differ in
     * the "mv" and "mcy" segment.
     */
    public static final String VF_KEY_MBOX_MVF_SUPER_HERO_OFFER = "mbox_mv_app_offer_superhero";

    public static final String VF_KEY_MBOX_MCY_SUPER_HERO_OFFER = "mbox_mcy_app_offer_superhero";

    public static final String VF_KEY_MBOX_MVF_NEW_CONTRACT_VVL = "mbox_mv_app_vvl_contract";

    /**
     * Ends in an underscore, so it serves as a prefix that a suffix is appended to: adding "1"
     * gives "mbox_mv_app_offer_mcy_1". Despite the MCY in its name, it starts with "mbox_mv_", as
     * the MVF variant below does.
     */
    public static final String VF_KEY_MBOX_OFFER_MCY = "mbox_mv_app_offer_mcy_";

    /**
     * Differs from the constant above only in its last segment, "mvf_" instead of "mcy_".
     */
    public static final String VF_KEY_MBOX_OFFER_MVF= "mbox_mv_app_offer_mvf_";

    public static final String MVF_KEY_MBOX_MVF_TARIFF_OFFER="mbox_mv_app_offer_bookable_tariff";

    /**
     * This and the low variant below begin with "mbox_mvf_" rather than the "mbox_mv_" used by
     * most boxes here, so a search for "mbox_mv_app" finds neither.
     */
    public static final String VF_KEY_MBOX_MVF_YOLO_HIGH_OFFER="mbox_mvf_app_offer_yolo_high";

    public static final String VF_KEY_MBOX_MVF_YOLO_LOW_OFFER="mbox_mvf_app_offer_yolo_low";

    public static final String VF_KEY_MBOX_CHAT_TEASER="mbox_mv_app_chat_teaser_hvc";

    /**
     * Longest box name here; it has the same "mbox_mv_app_offer_" start as the other MVF offers.
     */
    public static final String MVF_KEY_MBOX_RED_PLUS_TARGET_FOR_NON_RED_USER = "mbox_mv_app_offer_red_plus_eligibility";

    public static final String VF_KEY_MBOX_MV_VOUCHER_REDEEM = "mbox_mv_app_voucher_redeem";

    /**
     * A value, not a key; its name ties it to the 4G satisfaction feedback, whose resource path
     * appears in the MVF section.
     */
    public static final String VF_CONTEXT_4G_SATISFACTION_FEEDBACK_VALUE_HAPPY = "happy";
    //endregion

    //region mcy Query-related constants
    public static final String MCY_KEY_CONNECTION_TYPE = "connectiontype";
    /**
     * The three keys on these lines go with MCY_VALUE_FROM_APP, MCY_VALUE_APP_NAME and the version
     * string, defined further down.
     */
    public static final String MCY_KEY_FROM_APP = "fromApp";
    public static final String MCY_KEY_APP_NAME = "appname";
    public static final String MCY_KEY_APP_VERSION = "appVersion";

    /**
     * Goes with MCY_VALUE_OS_VERSION, which holds the literal "unknown" rather than a real
     * version.
     */
    public static final String MCY_KEY_OS_VERSION = "osVersion";

    /**
     * MCY login names have no leading underscore, while the MVF ones ("_loginMsisdn",
     * "_loginPassword") do, so the two backends cannot share these keys.
     */
    public static final String MCY_KEY_LOGIN_MSISDN = "loginUser";
    public static final String MCY_KEY_LOGIN_PASSWORD = "loginPassword";
    /**
     * Same text as MCY_KEY_TRANSFER_FUNDS_MSISDN; the request-credit and transfer-funds flows send
     * the number under one parameter name.
     */
    public static final String MCY_KEY_TRANSFER_REQUEST_CREDIT_MSISDN = "transferMsisdn";

    /**
     * Activation and deactivation are separate keys, not one key with two values.
     */
    public static final String MCY_KEY_ACTIVATION = "activateAutoTopUp";
    public static final String MCY_KEY_DEACTIVATION = "deactivateAutoTopUp";
    public static final String MCY_KEY_TRANSFER_FUNDS_MSISDN = "transferMsisdn";
    /**
     * MCY sends amounts under "amount", which MCY_KEY_AMOUNT repeats; MVF uses the different name
     * "amountCents".
     */
    public static final String MCY_KEY_TRANSFER_FUNDS_AMOUNT = "amount";
    /**
     * "requestId" is repeated by MCY_KEY_TRANSFER_DELETE_REQUEST_ID and by MVF_KEY_TRANSFER_ID.
     */
    public static final String MCY_KEY_TRANSFER_FUNDS_REQUEST_ID = "requestId";
    /**
     * Same text as MCY_KEY_CONFIRMED below.
     */
    public static final String MCY_KEY_TRANSFER_FUNDS_CONFIRMED = "confirmed";
    public static final String MCY_KEY_TRANSFER_DELETE_REQUEST_ID = "requestId";

    /**
     * Parameter name for the PIN itself; the old and new PIN used in a change are sent under
     * oldPin and newPin instead.
     */
    public static final String MCY_KEY_PIN = "pin";
    public static final String MCY_KEY_CONFIRMED = "confirmed";
    /**
     * The toppings keys from here to rewardType are plain names with no shared prefix, unlike the
     * directDebit group.
     */
    public static final String MCY_KEY_TOPPINGS_PREFERREDREWARD = "preferredReward";
    public static final String MCY_KEY_TOPPINGS_BIRTHDAY = "birthday";
    public static final String MCY_KEY_TOPPINGS_EMAIL = "email";
    public static final String MCY_KEY_TOPPINGS_PASSWORD = "password";
    public static final String MCY_KEY_TOPPINGS_REWARDTYPE = "rewardType";

    public static final String MCY_KEY_AMOUNT = "amount";
    public static final String MCY_KEY_RECHARGE_OLD_PIN = "oldPin";
    public static final String MCY_KEY_RECHARGE_NEW_PIN = "newPin";
    /**
     * The four keys in this group have no prefix, so they can collide with other parameters sent
     * in the same request.
     */
    public static final String MCY_KEY_ANGEBOTE_CATEGORY_ID = "categoryId";
    public static final String MCY_KEY_ANGEBOTE_ACTIVITY_ID = "activityId";
    /**
     * "timeToken" also appears as MCY_KEY_TARIFF_CHANGE_TIME.
     */
    public static final String MCY_KEY_ANGEBOTE_TIME_TOKEN = "timeToken";
    public static final String MCY_KEY_ANGEBOTE_OPTINCODE = "optInCode";
    public static final String MCY_KEY_TARIFF_CHANGE_TIME = "timeToken";
    /**
     * Tariff changes send "selectedTariff", while option changes send "selectedService" from the
     * next line.
     */
    public static final String MCY_KEY_TARIFF_CHANGE_SERVICE = "selectedTariff";
    public static final String MCY_KEY_TARIFF_OPTION_CHANGE_SERVICE = "selectedService";
    /**
     * The ten directDebit names contain a dot. Form encoding keeps dots as they are, so the server
     * receives "directDebit.msisdn" unchanged.
     */
    public static final String MCY_KEY_RECHARGE_REGISTRATION_MSISDN = "directDebit.msisdn";
    public static final String MCY_KEY_RECHARGE_REGISTRATION_FNAME = "directDebit.firstName";
    public static final String MCY_KEY_RECHARGE_REGISTRATION_LNAME = "directDebit.lastName";
    public static final String MCY_KEY_RECHARGE_REGISTRATION_STREET = "directDebit.street";
    public static final String MCY_KEY_RECHARGE_REGISTRATION_HOUSE_NUM = "directDebit.houseNumber";
    public static final String MCY_KEY_RECHARGE_REGISTRATION_POSTAL_CODE = "directDebit.postalCode";
    public static final String MCY_KEY_RECHARGE_REGISTRATION_CITY = "directDebit.city";
    public static final String MCY_KEY_RECHARGE_REGISTRATION_EMAIL = "directDebit.email";
    public static final String MCY_KEY_RECHARGE_REGISTRATION_AMOUNT = "directDebit.amount";
    public static final String MCY_KEY_RECHARGE_REGISTRATION_AGREEMENT = "directDebit.agreement";
    /**
     * Name of the submit field; its value is MCY_VALUE_RECHARGE_REGISTRATION on the next line.
     */
    public static final String MCY_KEY_RECHARGE_REGISTRATION_SEND = "send";
    /**
     * Contains literal plus signs. If it is passed through a form encoder, each becomes %2B and
     * the server reads "+Absenden+". If it is put raw into an already-encoded body, each plus
     * decodes as a space and the server reads " Absenden ".
     */
    public static final String MCY_VALUE_RECHARGE_REGISTRATION = "+Absenden+";
    /**
     * Voucher codes go under "voucherId", not under the generic "code" used by MVF.
     */
    public static final String MCY_KEY_RECHARGE_VOUCHER_CODE = "voucherId";
    /**
     * These two are names, not booleans; no value for them is defined here.
     */
    public static final String MCY_KEY_RECHARGE_AUTO_TOPUP_ACTIVATED ="autoTopUpActivated";
    public static final String MCY_KEY_RECHARGE_AUTO_TOPUP_DEACTIVATED="autoTopUpDeactivated";


    /**
     * Takes one of the MCY_VALUE_*_REQUIRED strings below as its value.
     */
    public static final String MCY_KEY_REQUIRED_DATA = "requiredData";

    /**
     * Operation names written as dotted pairs; each is sent as one opaque string.
     */
    public static final String MCY_ALPHACOMM_LOGIN = "auth.login";
    public static final String MCY_ALPHACOMM_REGISTER = "auth.register";
    public static final String MCY_ALPHACOMM_GET_REQUIRED_FIELDS = "get.requiredfields";
    public static final String MCY_ALPHACOMM_CREATE_ORDER="order.create";
    public static final String MCY_ALPHACOMM_GET_PAYMENT = "get.paymentmethods";
    public static final String MCY_ALPHACOMM_STATUS = "order.status";

    /**
     * Holds a host and path with no scheme. A contains or endsWith test against a full address can
     * match it, but an equality test cannot.
     */
    public static final String MCY_KEY_RECHARGE_ALPHACOMM_CHECKOUT_SUCCESS = "app.acprepaid.com/checkout";

    /**
     * A status text, hyphenated and lowercase; it must match exactly wherever it is compared.
     */
    public static final String MCY_KEY_RECHARGE_ALPHACOMM_REGISTRATION_SUCCESS = "registered-unconfirmed";

    /**
     * The five payment-method identifiers here are lowercase single words with no separators.
     */
    public static final String MCY_KEY_RECHARGE_ALPHACOMM_BANK = "banktransfer";
    public static final String MCY_KEY_RECHARGE_ALPHACOMM_PAYPAL = "paypal";
    public static final String MCY_KEY_RECHARGE_ALPHACOMM_GIROPAY = "giropay";
    public static final String MCY_KEY_RECHARGE_ALPHACOMM_SOFORT = "sofort";
    public static final String MCY_KEY_RECHARGE_ALPHACOMM_CREDITCARD = "creditcard";





    /**
     * Values for MCY_KEY_CONNECTION_TYPE; MVF has its own pair with identical text.
     */
    public static final String MCY_VALUE_CONNECTION_TYPE_WLAN = "wlan";
    public static final String MCY_VALUE_CONNECTION_TYPE_MOBILE = "mobile";
    public static final String MCY_VALUE_APP_NAME = "sellanor";
    public static final String MCY_VALUE_FROM_APP = "android";
    public static final String MCY_VALUE_OS_VERSION = "unknown";

    /**
     * A single token asking for everything, in contrast with the comma-separated lists that
     * follow.
     */
    public static final String MCY_VALUE_ALL_DATA_REQUIRED =
            "quickcheck";

    /**
     * Seven field names joined by commas with no spaces. Adding a field means appending ",name"
     * with no space, so that the seven become eight.
     */
    public static final String MCY_VALUE_HOME_REQUIRED =
            "balance,bookedTariff,tariffOption,bookedTariffOptions,bookableTariff,personalOffers,bookableTariffOptions";

    /**
     * Holds one of the seven names in MCY_VALUE_HOME_REQUIRED; the tariff value below holds two
     * others.
     */
    public static final String MCY_VALUE_ANGEBOTE_REQUIRED = "personalOffers";
    public static final String MCY_VALUE_TARIFF_REQUIRED = "bookableTariff,bookableTariffOptions";
    public static final String MCY_VALUE_TOPPINGS_OPT_IN_REQUIRED = "callyaToppings";
    /**
     * Same text as MCY_VALUE_TERMS_OF_USE two lines below.
     */
    public static final String MCY_TERMS_AND_CONDITIONS = "termsOfUse";
    /**
     * Relative path with no leading slash, like all the "cycc-json/json/" resources below.
     */
    public static final String MCY_RESOURCE_ANGEBOTE_SELECT_ACTIVITY = "cycc-json/json/selectActivity.do";
    public static final String MCY_VALUE_TERMS_OF_USE = "termsOfUse";
    public static final String MCY_VALUE_TRANSFER = "balanceTransfer";

    /**
     * A bare file name, not a path under "cycc-json/json/".
     */
    public static final String MCY_RESOURCE_CALLYA_CONFIG = "meincallya_v4_config.json.txt";
    public static final String MCY_RESOURCE_LOGOUT = "cycc-json/json/logout.do";
    public static final String MCY_RESOURCE_SHOPFINDER = "geoloc/locator";
    public static final String MCY_RESOURCE_TRANSFER_REQUEST_CREDIT = "cycc-json/json/requestBalanceTransfer.do";
    public static final String MCY_RESOURCE_TRANSFER_TRANSFER_FUNDS = "cycc-json/json/balanceTransfer.do";
    public static final String MCY_RESOURCE_TRANSFER_DELETE_REQUEST = "cycc-json/json/deleteRequest.do";
    public static final String MCY_RESOURCE_TOPPINGS_CHANGE_DATA = "cycc-json/json/updateCallyaToppings.do";
    public static final String MCY_RESOURCE_TOPPINGS_REDEEM = "cycc-json/json/redeemCallyaToppings.do";
    public static final String MCY_RESOURCE_TOPPINGS_REGISTER = "cycc-json/json/registerCallyaToppings.do";
    public static final String MCY_RESOURCE_SUBSCRIBER = "cycc-json/json/getSubscriber.do";
    /**
     * Same file as MCY_RESOURCE_SUBSCRIBER, reached under "cycc-preprod/json/" instead of
     * "cycc-json/json/".
     */
    public static final String MCY_RESOURCE_SUBSCRIBER_PREPROD = "cycc-preprod/json/getSubscriber.do";
    public static final String MCY_RESOURCE_TARIFF_OPTIONS_BOOK = "cycc-json/json/doServiceAdd.do";
    public static final String MCY_RESOURCE_TARIFF_OPTIONS_CANCEL = "cycc-json/json/doServiceRemove.do";
    public static final String MCY_RESOURCE_TARIFF_CHANGE = "cycc-json/json/doTariffChange.do";
    public static final String MCY_RESOURCE_AUFLADEN_VOUCHER_RELOAD = "cycc-json/json/voucherReload.do";
    public static final String MCY_RESOURCE_BANK_RECHARGE_TOPUP = "cycc-json/json/autoTopUp.do";
    public static final String MCY_RESOURCE_BANK_RECHARGE_DEBIT = "cycc-json/json/directDebitReload.do";
    public static final String MCY_RESOURCE_BANK_RECHARGE_REGISTRATION = "cycc-json/json/ddreg.do";
    public static final String MCY_RESOURCE_BANK_RECHARGE_PIN = "cycc-json/json/checkPin.do";
    public static final String MCY_RESOURCE_BANK_RECHARGE_PIN_CHANGE = "cycc-json/json/pinAdmin.do";

    /**
     * These two are bare page names with no directory part.
     */
    public static final String MCY_RESOURCE_KOMFORT_REGISTRATION_SUCCESS = "success.do";
    public static final String MCY_RESOURCE_KOMFORT_REGISTRATION_FAILURE = "cancel.do";

    //endregion

    //region MVF Query-related constants
    public static final String MVF_KEY_LOGIN_MSISDN = "_loginMsisdn";
    /**
     * The password for login is sent as "_loginPassword", while MVF_KEY_CUSTOMER_PASSWORD uses the
     * plain "password".
     */
    public static final String MVF_KEY_LOGIN_PASSWORD = "_loginPassword";
    public static final String MVF_KEY_CUSTOMER_PASSWORD = "password";
    /**
     * These two keys start with an underscore, which is part of the parameter name.
     */
    public static final String MVF_KEY_ID = "_id";
    public static final String MVF_KEY_COLLECTION = "_collection_type";
    /**
     * "action" and "attribute" are repeated as the MVF_KEY_HUNDRED_MB_ keys further down.
     */
    public static final String MVF_KEY_ACTION = "action";
    public static final String MVF_KEY_ATTRIBUTE = "attribute";
    /**
     * The values "list", "request", "delete" and "execute" are sent under MVF_KEY_TRANSFER_COMMAND
     * ("cmd").
     */
    public static final String MVF_VALUE_TRANSFER_COMMAND_LIST = "list";
    public static final String MVF_KEY_TRANSFER_COMMAND = "cmd";
    public static final String MVF_VALUE_TRANSFER_COMMAND_REQUEST= "request";
    public static final String MVF_KEY_TRANSFER_RECEPTION_MSISDN = "recipientMsisdn";
    /**
     * Lowercase "donormsisdn", whereas the recipient key is camel-case "recipientMsisdn".
     */
    public static final String MVF_KEY_TRANSFER_DONOR_MSISDN = "donormsisdn";
    public static final String MVF_KEY_TRANSFER_ID=  "requestId";
    public static final String MVF_VALUE_TRANSFER_COMMAND_DELETE = "delete";
    public static final String MVF_VALUE_TRANSFER_COMMAND_EXECUTE= "execute";
    /**
     * "msisdn" is repeated by MVF_KEY_RED_PLUS_MEMBER_MSISDN, VF_KEY_MSISDN and VF_KEY_SMS_MSISDN.
     */
    public static final String MVF_KEY_BILL_SHOCK_MSISDN ="msisdn";
    public static final String MVF_KEY_BILL_PAGE ="page";
    public static final String MVF_KEY_RED_PLUS_GROUP_ID = "groupid";
    public static final String MVF_KEY_RED_PLUS_MEMBER_MSISDN = "msisdn";
    /**
     * The value sent with this key is chosen by the caller; the update modes are set, remove and
     * throttle, defined further down.
     */
    public static final String MVF_KEY_RED_PLUS_MEMBER_LIMIT = "limitvalue";
    public static final String MVF_KEY_RED_PLUS_UPDATE_MODE = "updateMode";
    public static final String MVF_KEY_YOLO_UPDATE_TARIFF_ACTIONS = "actions";
    public static final String MVF_KEY_BILL_DATE ="billDate";
    public static final String MVF_KEY_CONNECTION_TYPE = "connectiontype";
    public static final String MVF_VALUE_CONNECTION_TYPE_WLAN = "wlan";
    public static final String MVF_VALUE_CONNECTION_TYPE_MOBILE = "mobile";
    public static final String MVF_KEY_SOC_CODE="socCode";
    public static final String MVF_KEY_AGREE ="agreeInfosAndTerms";
    /**
     * The text "true", not a boolean; it is sent as a string under MVF_KEY_AGREE.
     */
    public static final String MVF_VALUE_AGREE ="true";
    public static final String MVF_KEY_APP_NAME = "appname";
    public static final String MVF_KEY_APP_VERSION = "appVersion";
    public static final String MVF_KEY_CODE = "code";
    /**
     * The key name carries "Cents", unlike the MCY "amount".
     */
    public static final String MVF_KEY_AMOUNT = "amountCents";
    public static final String MVF_TARIFF_DEVICE_Model_KEY= "deviceModel";
    /**
     * Non-ASCII literal, so the source must be compiled with the encoding it was saved in, or the
     * text changes. Under UTF-8 form encoding each of the seven characters becomes two bytes,
     * giving 14 %XX triplets: "Ä" becomes "%C3%84".
     */
    public static final String MVF_VALUE_UMLAUTS= "ÄäÖöÜüß";
    public static final String MVF_KEY_UMLAUTS= "umlauts";
    public static final String MVF_KEY_FROM_APP = "fromApp";
    public static final String MVF_VALUE_FROM_APP = "android";
    public static final String MVF_KEY_OS_VERSION = "osVersion";
    public static final String MVF_VALUE_APP_NAME = "sellanor";
    /**
     * Holds "unknown", the same text as MCY_VALUE_OS_VERSION.
     */
    public static final String MVF_VALUE_APP_VERSION = "unknown";
    /**
     * Header name that goes with MVF_VALUE_CONTENT_TYPE, the form-urlencoded media type.
     */
    public static final String MVF_KEY_CONTENT_TYPE = "Content-Type";
    public static final String MVF_KEY_DUBLIN_VERSION = "X-VFSSDublinVersion";
    /**
     * A string, not a number; it is sent as the value of the header named on the line above.
     */
    public static final String MVF_VALUE_DUBLIN_VERSION = "6";
    public static final String MVF_VALUE_CONTENT_TYPE= "application/x-www-form-urlencoded";
    /**
     * Despite VALUE in its name, this holds the standard HTTP header name "Cookie".
     */
    public static final String MVF_VALUE_COOKIE_SMS= "Cookie";
    public static final String MVF_KEY_TYPE = "type";
    public static final String MVF_VALUE_COLLECTION_PERSONAL = "personal";
    /**
     * The four ranges are two-hour windows written as HH:MM-HH:MM. Each ends where the next
     * begins, together covering 10:00 to 18:00.
     */
    public static final String MVF_PERSONAL_AGENT_TIME_RANGE_1 = "10:00-12:00";

    public static final String MVF_PERSONAL_AGENT_TIME_RANGE_2 = "12:00-14:00";

    public static final String MVF_PERSONAL_AGENT_TIME_RANGE_3 = "14:00-16:00";

    public static final String MVF_PERSONAL_AGENT_TIME_RANGE_4 = "16:00-18:00";

    /**
     * "set" is repeated by MVF_VALUE_HUNDRED_MB_ACTION_SET and
     * MVF_VALUE_RED_PLUS_UPDATE_LIMIT_SET.
     */
    public static final String MV_VALUE_SET = "set";
    public static final String MV_VALUE_BARRING = "BarringBC";
    public static final String MVF_VALUE_MEDIA_CHAT= "chat";

    public static final String MVF_KEY_HUNDRED_MB_ACTION = "action";
    public static final String MVF_KEY_HUNDRED_MB_ATTRIBUTE = "attribute";
    public static final String MVF_VALUE_HUNDRED_MB_ACTION_SET= "set";
    public static final String MVF_VALUE_HUNDRED_MB_ATTRIBUTE_INCENTIVE = "incentive";

    /**
     * MVF paths mostly have no leading slash, but a few below start with "/", so code joining them
     * to a base has to cope with both forms.
     */
    public static final String MVF_RESOURCE_INDEX = "vfssdublin/index.xml";
    public static final String MVF_RESOURCE_TERMS_AND_CONDITIONS = "vfssdublin/helpAndSupport/termsAndConditions.xml";
    public static final String MVF_RESOURCE_LOGOUT = "vfssdublin/logout.xml";
    /**
     * Same path as MVF_RESOURCE_HUNDRED_MB_OFFER.
     */
    public static final String MVF_RESOURCE_SPEED_GO_DEACTIVATE = "vfssdublin/maintainMarker/index.xml";
    public static final String MVF_RESOURCE_LEGAL = "vfssdublin/helpAndSupport/impressum.xml";
    public static final String MVF_RESOURCE_SHOPFINDER = "geoloc/locator";
    public static final String MVF_RESOURCE_TRANSFER = "vfssdublin/bbox/balanceTransfer";
    /**
     * Starts with a slash and uses "bbox-preprod" in place of "bbox" in MVF_RESOURCE_TRANSFER.
     */
    public static final String MVF_RESOURCE_TRANSFER_PREPROD = "/vfssdublin/bbox-preprod/balanceTransfer";
    public static final String MVF_RESOURCE_CUSTOMER_DATA= "vfssdublin/myData.xml";
    public static final String MVF_RESOURCE_BILL_SHOCK="vfssdublin/bbox/bill30info";
    public static final String MVF_RESOURCE_BILL_ARCHIVE="vfssdublin/bbox/cpodocListBillDocs";
    public static final String MVF_RESOURCE_BILL_INDEX="vfssdublin/secure/onlineBill.xml";
    public static final String MVF_RESOURCE_BILL_ITEMIZED="vfssdublin/secure/itemisedBill.xml";
    public static final String MVF_RESOURCE_TARIFF="vfssdublin/myTariff.xml";
    public static final String MVF_RESOURCE_TARIFF_NBA="vfssdublin/nba/personalizedOffer.xml";
    public static final String MVF_RESOURCE_TARIFF_NEW="vfssdublin/myTariffDetail.xml";
    /**
     * Tariff booking, roaming booking, next phone and the young-people flow each have an
     * index.xml, store.po and check.po triple under their own directory.
     */
    public static final String MVF_RESOURCE_TARIFF_BOOKING_INDEX="vfssdublin/secure/changeTariffOptions/index.xml";
    public static final String MVF_RESOURCE_TARIFF_BOOKING_STORE="vfssdublin/secure/changeTariffOptions/store.po";
    public static final String MVF_RESOURCE_TARIFF_BOOKING_CHECK="vfssdublin/secure/changeTariffOptions/check.po";
    public static final String MVF_RESOURCE_ROAMING_OFFER="vfssdublin/roamingOffer.xml";
    public static final String MVF_RESOURCE_ROAMING_BOOKING_INDEX="vfssdublin/secure/bookRoamingOffer/index.xml";
    public static final String MVF_RESOURCE_ROAMING_BOOKING_STORE="vfssdublin/secure/bookRoamingOffer/store.po";
    public static final String MVF_RESOURCE_ROAMING_BOOKING_ACKNOWLEDGE="vfssdublin/secure/bookRoamingOffer/check.po";
    public static final String MVF_RESOURCE_QUICKCHECK="vfssdublin/quickcheck.xml";
    public static final String MVF_RESOURCE_NEXT_PHONE_INDEX = "vfssdublin/secure/nextPhoneBookMarker/index.xml";
    public static final String MVF_RESOURCE_NEXT_PHONE_STORE = "vfssdublin/secure/nextPhoneBookMarker/store.po";
    public static final String MVF_RESOURCE_NEXT_PHONE_CHECK = "vfssdublin/secure/nextPhoneBookMarker/check.po";
    public static final String MVF_RESOURCE_YOUNG_PEOPLE_INDEX = "vfssdublin/secure/changeJungeLeuteSoc/index.xml";
    public static final String MVF_RESOURCE_YOUNG_PEOPLE_STORE = "vfssdublin/secure/changeJungeLeuteSoc/store.po";
    public static final String MVF_RESOURCE_YOUNG_PEOPLE_ACKNOWLEDGE = "vfssdublin/secure/changeJungeLeuteSoc/check.po";
    public static final String MVF_RESOURCE_YOUNG_PEOPLE_LIST = "vfssdublin/jlto.xml";
    public static final String MVF_RESOURCE_YOUNG_PEOPLE_SOC_LIST = "vfssdublin/getJLwdSOCs.xml";
    /**
     * The same path as MVF_RESOURCE_TARIFF_BOOKING_INDEX, except for the leading slash.
     */
    public static final String MVF_RESOURCE_SPEED_BUCKET = "/vfssdublin/secure/changeTariffOptions/index.xml";
    public static final String MVF_RESOURCE_SET_4G_SATISFACTION = "/vfssdublin/bbox/set4GSatisfaction";
    /**
     * Already holds a query string, so any further parameter must be joined with "&", not "?".
     */
    public static final String MVF_RESOURCE_YOLO_GET_CURRENT_TARIFF_SETUP = "/vfssdublin/bbox/getCurrentTariffSetup?config=yolo";
    public static final String MVF_RESOURCE_YOLO_UPDATE_TARIFF_SETUP = "/vfssdublin/bbox/updateTariffSetup?config=yolo";

    /**
     * Same text as MVF_RESOURCE_TARIFF_BOOKING_STORE; the check constant below likewise equals
     * MVF_RESOURCE_TARIFF_BOOKING_CHECK.
     */
    public static final String MVF_RESOURCE_SPEED_BUCKET_STORE="vfssdublin/secure/changeTariffOptions/store.po";
    public static final String MVF_RESOURCE_SPEED_BUCKET_CHECK="vfssdublin/secure/changeTariffOptions/check.po";
    public static final String MVF_RESOURCE_RED_PLUS_INFO="vfssdublin/datasharing/info.xml";
    public static final String MVF_RESOURCE_RED_PLUS_UPDATE_LIMIT= "vfssdublin/datasharing/updatelimits.xml";
    public static final String MVF_RESOURCE_RED_PLUS_TASKS = "vfssdublin/bbox/redPlusPushVFDE";
    public static final String MVF_RESOURCE_HUNDRED_MB_OFFER = "vfssdublin/maintainMarker/index.xml";

    public static final String MVF_RESOURCE_FORUM_CATEGORIES = "restapi/vc/categories";
    /**
     * Ends in "id/", so the id is appended directly: adding "42" gives
     * "restapi/vc/categories/id/42".
     */
    public static final String MVF_RESOURCE_FORUM_BOARDS = "restapi/vc/categories/id/";
    public static final String MVF_RESOURCE_FORUM_BOARD = "restapi/vc/boards/id/";
    public static final String MVF_RESOURCE_FORUM_SEARCH = "restapi/vc/search/messages";
    public static final String MVF_RESOURCE_FORUM_THREAD_DETAILS = "restapi/vc/threads/id/";
    /**
     * Ends in "page=" with a fixed page size of 10, so only the page number is appended: adding 3
     * gives "...page_size=10&page=3".
     */
    public static final String MVF_RESOURCE_FORUM_THREAD_DETAILS_PARAM = "?restapi.format_detail=full_list_element&page_size=10&page=";
    /**
     * Begins and ends with a slash, so it joins a preceding id to a following segment.
     */
    public static final String MVF_RESOURCE_FORUM_THREAD_RECENTS = "/threads/";



    /**
     * The three update modes go with MVF_KEY_RED_PLUS_UPDATE_MODE.
     */
    public static final String MVF_VALUE_RED_PLUS_UPDATE_LIMIT_SET = "set";
    public static final String MVF_VALUE_RED_PLUS_UPDATE_LIMIT_REMOVE= "remove";
    public static final String MVF_VALUE_RED_PLUS_UPDATE_LIMIT_THROTTLE = "throttle";

    public static final String MVF_RESOURCE_ANGEBOTE_PROLONGATION="vfssdublin/bbox/2ndchance";
    /**
     * The shop-finder parameter names "c", "s", "r" and "p" are single letters; lat, lon and hash
     * use longer names.
     */
    public static final String VF_KEY_SHOPFINDER_CITY = "c";

    public static final String VF_KEY_SHOPFINDER_STREET = "s";

    public static final String VF_VALUE_SHOPFINDER_HASH = "YOUR_SHOPFINDER_HASH";
    public static final String VF_KEY_SHOPFINDER_RAD = "r";
    /**
     * The only int here. It must be converted to text for a query, and Integer.toString gives
     * "100000".
     */
    public static final int VF_VALUE_SHOPFINDER_RAD = 100000;
    //endregion


    //region for Chat request
    public static final String VF_KEY_AGENT_ID = "agentID";
    /**
     * Takes VF_VALUE_PREPAID or VF_VALUE_POSTPAID as its value.
     */
    public static final String VF_KEY_ACCOUNT_TYPE = "accountType";
    public static final String VF_VALUE_PREPAID = "prepaid";
    public static final String VF_VALUE_POSTPAID = "postpaid";
    /**
     * Relative path; the host it is used with is held in a separate constant without a scheme.
     */
    public static final String VF_RESOURCE_AGENT_AVAILABILITY = "gmchat/service/agent-availability-v2";
    //endregion

    //region VF agent availability
    public static final String VF_AGENT_AVAILABILITY_BASE_URL = "www.vodafone.de";
    //endregion

    //region for VF Netzinfo request
    public static final String VF_RESOURCE_NETZ_INFO = "netzinfoapp/netzinfo";
    public static final String VF_KEY_SHOPFINDER_LAT = "lat";
    public static final String VF_KEY_SHOPFINDER_LON = "lon";
    public static final String VF_KEY_SHOPFINDER_HASH = "hash";
    public static final String VF_KEY_SHOPFINDER_POSTAL_CODE = "p";
    /**
     * Camel-case key, unlike the short shop-finder names.
     */
    public static final String VF_KEY_SHOPFINDER_USER_TYPE = "businessTypeSelected";

    //endregion for VF Netzinfo request

    //region for sending mail
    public static final String VF_SEND_MAIL_BASE_URL = "www.vodafone.de";
    public static final String VF_RESOURCE_SEND_MAIL = "taf/sendmail";
    /**
     * A value sent under the key VF_KEY_TYPE.
     */
    public static final String VF_VALUE_RED_BUTTON_APP_CALLBACK = "RedButtonAppCallback";
    /**
     * Same text as MVF_KEY_TYPE.
     */
    public static final String VF_KEY_TYPE = "type";
    public static final String VF_VALUE_TEXT = "text";
    //endregion

    //region VF sending sms and send call backrequest

    public static final String VF_RESOURCE_SMS = "vfssdublin/bbox/smslogin";
    public static final String VF_KEY_MSISDN = "msisdn";
    /**
     * A value, not a key; it is listed among the callback request keys.
     */
    public static final String VF_VALUE_CALLBACK = "callback";
    /**
     * Date and time are sent under separate keys; no format for either is fixed in this class.
     */
    public static final String VF_KEY_DATE = "callBackDate";
    public static final String VF_KEY_TIME = "callBackTime";
    public static final String VF_KEY_TEXT = "text";
    public static final String VF_KEY_WAITING_TIME = "waitingtime";
    public static final String VF_KEY_TOPIC = "topic";
    public static final String VF_KEY_CTL_FILE = "ctlfile";
    //endregion
    //region for sending sms
    public static final String VF_KEY_SMS_MSISDN = "msisdn";
    /**
     * Goes with VF_KEY_SMS_MSISDN on the line above; the code itself is supplied by the caller.
     */
    public static final String VF_KEY_SMS_CODE = "smscode";
    //endregion

    public static final String VF_PERSONAL_AGENT_AS_SOON_AS_POSSIBLE = "schnellstmöglich";


}
