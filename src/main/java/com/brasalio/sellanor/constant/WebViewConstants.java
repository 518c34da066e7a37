/*
 * Holds fixed web addresses, key names, URL parameter values and short status codes as public
 * static string constants for the app's web views and related screens. Nothing here is computed;
 * other classes read these values by name.
 */
package com.brasalio.sellanor.constant;

public class WebViewConstants {
    public final static String TOPPINGS_TERMS_AND_CONDITIONS_URL = "http://toppings.vodafone.de/index/teilnahmebedingungen";
	public final static String TOPPINGS_DATA_PROTECTION_URL = "http://www.vodafone.de/datenschutz.html";
	public final static String LOGIN_FORGOT_PASSWORD_URL = "https://www.vodafone.de/proxy42/portal/forgottenPasswordLogin.po";
	public final static String LOGIN_REGISTER_PASSWORD_URL = "https://www.vodafone.de/proxy42/ussa/registration/Register.vf";
	public final static String URL_ANGEBOTE_VIEW_OFFER = "http://www.vodafone.de/datenschutz.html";

	public final static String NETZ_INFO_CABLE_NETWORK_URL = "http://kabel.vodafone.de/hilfe_und_service/stoerungshilfe";
	public final static String NETZ_INFO_MAP_COVERAGE_URL = "http://www.vodafone.de/appnetzabdeckung";
	public final static String NETZABDECKUNG_URL = "http://www.vodafone.de/appnetzabdeckung";

	/**
	 * This is a key name, not an address, so it is meant to be used as an identifier for a stored
	 * or passed value rather than to be opened.
	 */
	public final static String KEY_BILL_URI = "BILL_URI";

	/**
	 * These are plain parameter values, not full addresses; callers add them to a URL themselves.
	 */
	public final static String URL_PARAMETER_MOBILE_TEST_TYPE = "mobilfunk";
	public final static String URL_PARAMETER_LANDLINE_TEST_TYPE = "dsl";
	public final static String URL_NETWORK_EXPERT_URL = "http://network-expert.example/index2.html";
public static final String FAQ_INSTRUCTIONS = "https://www.vodafone.de/hilfe/tablets.html";
    public static final String INFO_SECURITY_SETTINGS_URL = "https://www.vodafone.de/ussa/login/login.ftel?goto=https://www.vodafone.de/sellanor/service-uebersicht/sicherheit-und-privatsphaere/uebersicht.html#datenschutz-einstellungen";

/**
 * Store listing for the Android System WebView package, kept separately from the in-app pages.
 */
public static final String URL_ANDROID_SYSTEM_WEBVIEW = "https://play.google.com/store/apps/details?id=com.google.android.webview";

    /**
     * Outage states are string codes, so callers must compare them with string equality and not as
     * numbers; "1a" and "1b" differ only in their letter.
     */
    public static final String OUTAGE_WITH_NO_TIMESTAMP = "1b";
	public static final String OUTAGE_WITH_TIMESTAMP = "1a";

	public static final String OUTAGE_NOTHING = "2";

	// Red+ I Entertainment

    public static final String ENTERTAINMENT_BOOKING_URL = "http://vodafone.de/entertainment/6";
    public static final String ENTERTAINMENT_CANCELING_URL = "https://offers.ixvoza.com/de/cancel";

    // Red+ Videos
    public static final String URL_RED_PLUS_TASKS_VIDEOS = "https://media.vodafone.de/www/media/app/dfd-animation-app-v05-160601.mp4";

}
