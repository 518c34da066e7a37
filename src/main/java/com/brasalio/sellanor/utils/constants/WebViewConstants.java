/*
 * Holds only public static final constants and no methods: full web addresses, bare host names,
 * key and parameter strings, outage codes and three int check modes. All are compile-time
 * constants, so the compiler copies each literal into the classes that read it, and a changed
 * value takes effect only after those readers are recompiled.
 */
package com.brasalio.sellanor.utils.constants;

public class WebViewConstants {

    public static final String URL_DSL_DATA_WEBVIEW = "https://www.vodafone.de/sellanor/services/quicklink/vertragsdaten-dsl?forApp=true";
    public static final String DUNNING_WEB_VIEW_URL = "https://www.vodafone.de/sellanor/services/ihre-rechnungen?accordion=kontouebersicht&forApp=true";

    public static final String LOGIN_REGISTER_PASSWORD_URL = "https://www.vodafone.de/proxy42/ussa/registration/Register.vf";
    public static final String LOGIN_FORGOT_PASSWORD_URL = "https://www.vodafone.de/proxy42/portal/forgottenPasswordLogin.po";

    public static final String ENTERTAINMENT_BOOKING_URL = "http://vodafone.de/entertainment/6";
    public static final String ENTERTAINMENT_CANCELING_URL = "https://offers.ixvoza.com/de/cancel";
    public static final String FAQ_INSTRUCTIONS = "https://www.vodafone.de/hilfe/tablets.html";
    /**
     * A key string, not an address, despite the URI in its name.
     */
    public static final String KEY_BILL_URI = "BILL_URI";

    /**
     * Lower-case values; equals is case-sensitive, so "Postpaid" does not match.
     */
    public static final String USER_TYPE_POSTPAID = "postpaid";
    public static final String USER_TYPE_PREPAID = "prepaid";
    public static final String USER_TYPE_FIXED_NET = "fixednet";

    public static final String NETZABDECKUNG_URL = "https://netmap.vodafone.de/cokart-client/index.html?lang=de&app=cokart_4x";

    /**
     * The value ends in "?", so parameters appended directly become its query, e.g. adding
     * "msisdn=1" gives an address ending in "?msisdn=1".
     */
    public static final String MCY_RESOURCE_ONLINE_RECHARGE_WEBVIEW_WITH_CARRIED_VALUE="https://www.vodafone.de/aufladen/?";

    /**
     * Unlike the entry above, this address already carries its query, including a bare msisdn
     * parameter with no value.
     */
    public static final String MCY_RESOURCE_ONLINE_RECHARGE_WEBVIEW="https://www.vodafone.de/aufladen/?msisdn&hideheader=1";

    public static final String MCY_SIM_SWAP_HELP_WEB_VIEW_URL = "https://www.vodafone.de/hilfe/alles-zur-sim-karte.html";

    public static final String MCY_SIM_PUK_HELP_WEB_VIEW_URL = "https://www.vodafone.de/hilfe/sicherheit/pin-und-puk.html";

    public static final String INFO_SECURITY_SETTINGS_URL = "https://www.vodafone.de/ussa/login/login.ftel?goto=https://www.vodafone.de/sellanor/service-uebersicht/sicherheit-und-privatsphaere/uebersicht.html#datenschutz-einstellungen";

    public static final String MVF_SECURE_NET_LINK = "https://securenet.vodafone.de";
    public static final String MVF_ELTERNRATGEBER_LINK = "https://www.klicksafe.de/eltern";

    public static final String URL_NETWORK_EXPERT_URL= "https://www.vodafone.de/templates/network-experts-blanko.html";
    public static final String URL_NETWORK_EXPERTS_READ_MORE= "https://www.vodafone.de/hilfe/alles-zum-netz.html";
    /**
     * A JavaScript function name, not an address; the value has no parentheses or arguments, so a
     * script that calls it has to add them.
     */
    public static final String URL_NETWORK_EXPERTS_JAVASCRIPT_METHOD = "setWebViewData";

    /**
     * Three distinct int codes, 1 to 3; as compile-time constants they can serve as switch case
     * labels.
     */
    public static final int NETWORK_EXPERTS_CHECK_MODE_POSTAL_CODE = 1;
    public static final int NETWORK_EXPERTS_CHECK_MODE_GPS = 2;
    public static final int NETWORK_EXPERTS_CHECK_MODE_DSL = 3;
    /**
     * The query already holds percent-encoded spaces (%20), so encoding the whole string again
     * would turn each %20 into %2520.
     */
    public static final String NETWORK_EXTERNAL_URL_DSL_ORDERS_STATUS = "https://dsl.vodafone.de/vfksc/ba/index.jsp?all=all&icmp=mein%20vodafone:dashboard:smartobject:dslbearbeitungsstand";

    /**
     * Key strings, not addresses.
     */
    public static final String ORDER_STATUS_POSTAL_CODE_KEY="postalcode";
    public static final String ORDER_STATUS_POSTAL_ORDER_NO="orderNo";


    public static final String VF_COOKIE_BASE_URL ="vodafone.de";
    public static final String VF_SITE_URL="www.vodafone.de";
    public static final String VF_COOKIE_WEB_MINI_KEY = "webmini";
    public static final String URL_ROAMING_REGULATION = "https://www.vodafone.de/eu-regulierung";
    public static final String TOPPINGS_TERMS_AND_CONDITIONS_URL="http://toppings.vodafone.de/index/teilnahmebedingungen";
    public static final String TOPPINGS_DATA_PROTECTION_URL="http://www.vodafone.de/datenschutz.html";
    public static final String URL_OFFICE_NUMBER="http://www.vodafone.de/fnnbasic";
    public static final String NETZ_INFO_MAP_COVERAGE_URL="https://www.vodafone.de/appnetzabdeckung";
    public static final String NETZ_INFO_CABLE_NETWORK_URL="http://kabel.vodafone.de/hilfe_und_service/stoerungshilfe";
    /**
     * The outage codes are strings, not numbers: "1a" and "1b" share the leading "1", so
     * startsWith("1") matches both, while "2" matches neither.
     */
    public static final String OUTAGE_WITH_TIMESTAMP="1a";
    public static final String OUTAGE_WITH_NO_TIMESTAMP="1b";
    public static final String OUTAGE_NOTHING="2";
    /**
     * Plain parameter words, not addresses, compared case-sensitively like every string here.
     */
    public static final String URL_PARAMETER_MOBILE_TEST_TYPE ="mobilfunk";
    public static final String URL_PARAMETER_LANDLINE_TEST_TYPE ="dsl";

    public static final String URL_ANDROID_SYSTEM_WEBVIEW = "https://play.google.com/store/apps/details?id=com.google.android.webview";

    public static final String URL_ANGEBOTE_VIEW_OFFER = "http://www.vodafone.de/datenschutz.html";
}
