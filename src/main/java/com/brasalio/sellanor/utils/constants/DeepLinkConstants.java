/*
 * String keys and values for handling deep links: URI schemes, screen names, user-type values
 * found in the path, query parameter names and intent extra keys. Every member is a compile-time
 * String constant, so it is inlined where used and comparisons depend only on its text.
 */
package com.brasalio.sellanor.utils.constants;

public class DeepLinkConstants
{
	public static final String HOME_TAB_ID_DETAILS = "details";
	/**
	 * Literally the postpaid scheme, then "://", then KEY_SCREEN_INFO_PUSH, so it must be edited
	 * together with those two constants.
	 */
	public static final String KEY_DEEP_LINK_INFO_PUSH = "mvf://vf_info_push_base";

	public static final String KEY_SCREEN_INFO_PUSH = "vf_info_push_base";
	public static final String KEY_SCREEN_CONTACT_DATA = "contact-data";
	/**
	 * Same text as KEY_DEEP_LINK_INTENT_DATA, so a string comparison alone cannot tell the two
	 * apart.
	 */
	public static final String KEY_SCREEN_CUSTOMER_DATA = "data";
	public static final String KEY_SCREEN_SPEED_GO = "speedGo";
	public static final String KEY_SCREEN_ROAMING_REGULATIONS = "roamingRegulation";

	public static final String VALUE_SCREEN_NOT_FOUND_OR_NOT_ELIGIBLE = "not_found_screen";
	public static final String VALUE_POSTPAID_TYPE = "post";
	public static final String VALUE_PREPAID_TYPE = "pre";

	public static final String VALUE_TARIFF_DETAILS = "tariffDetails";
	public static final String VALUE_VERTRAG_DETAILS = "vertragDetails";

	public static final String KEY_DEEP_LINK_ACTUAL_COST_OVERVIEW = "currentcost";
	public static final String KEY_DEEP_LINK_QUICK_CHECK = "quickcheck";
	public static final String KEY_SCREEN_RED_PLUS = "redplus";
	public static final String KEY_SCREEN_OFFER_OFFER = "offer";
	public static final String KEY_SCREEN_OFFER_DETAILS = "offerDetails";
	public static final String KEY_SCREEN_INBOX = "inbox";
	public static final String KEY_SCREEN_DUNNING_NAME = "dunning_internal_browser";
	public static final String KEY_SCREEN_DETAILS_MBOX_NAME = "mboxname";
	public static final String KEY_SCREEN_OFFERS_PONTIS = "pontis";
	// values in the path
	public static final String VALUE_MOBILE_USER_TYPE = "mobile";
	/**
	 * Same text as KEY_TAB_NETZINFO_FIXED_NET, so which meaning applies depends on whether the
	 * value was read from the path or from the tab parameter.
	 */
	public static final String VALUE_DSL_USER_TYPE = "fixednet";
	public static final String VALUE_CABEL_USER_TYPE = "cable";
	public static final String VALUE_ALL_TYPE = "all";

	// values in query parameter
	public static final String KEY_TARIFF_DETAILS_CODE = "code";
	public static final String KEY_TAB = "tab";
	public static final String KEY_TARIFF_OPTIONS_DETAILS = "tariffoptionsDetails";

	public static final String KEY_TAB_NETZINFO_MOBILE_NET = "mobilenet";
	public static final String KEY_TAB_NETZINFO_FIXED_NET = "fixednet";
	/**
	 * Separate schemes per user type: mvf for postpaid links and mcy for prepaid ones.
	 */
	public static final String KEY_POSTPAID_SCHEME = "mvf";
	public static final String KEY_PREPAID_SCHEME = "mcy";

	/**
	 * Keys for intent extras. KEY_URBAN_AIRSHIP_SCHEME and KEY_DEEP_LINK_INTENT_URI_HTTPS hold
	 * scheme names rather than extra keys.
	 */
	public static final String KEY_DEEP_LINK_INTENT_URI = "deepLinkUri";
	public static final String KEY_URBAN_AIRSHIP_SCHEME = "message";
	public static final String KEY_DEEP_LINK_INTENT_DATA = "data";
	public static final String KEY_DEEP_LINK_INTENT_URI_HTTPS = "https";

}
