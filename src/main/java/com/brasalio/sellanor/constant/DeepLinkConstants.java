/*
 * Defines the scheme and host strings for deep links, plus the bundle keys used to pass link data
 * on. Several values are shared. data appears twice, offer appears twice, and roaming equals
 * ConfigConstants.ROAMING_ID. Java string equality therefore cannot tell which of these constants
 * produced a given string.
 */
package com.brasalio.sellanor.constant;

public class DeepLinkConstants {
    // Scheme IDs
    public static final String KEY_URBAN_AIRSHIP_SCHEME = "message";
    /**
     * The scheme values are lower-case and distinct from one another, so an exact comparison
     * selects at most one scheme.
     */
    public static final String KEY_PREPAID_SCHEME = "mcy";
    public static final String KEY_POSTPAID_SCHEME = "mvf";
    public static final String KEY_BEACON_SCHEME = "beacon";

    // Host IDs
    public static final String KEY_SCREEN_MVF_TRANSFER = "transfer_postpaid";
    public static final String KEY_SCREEN_MCY_TRANSFER = "transfer";
    public static final String KEY_SCREEN_HOME = "home";
    public static final String KEY_SCREEN_FAQ = "faq";
    /**
     * INBOX is upper-case, while KEY_SCREEN_INBOX below is inbox. String.equals treats them as
     * different values, and only equalsIgnoreCase would match both.
     */
    public static final String KEY_URBAN_AIRSHIP_INBOX = "INBOX";
    public static final String KEY_SCREEN_RECHARGE_MCY = "recharge";
    public static final String KEY_SCREEN_INFO = "info";
    public static final String KEY_SCREEN_ROAMING = "roaming";
    public static final String KEY_SCREEN_NETZFEEDBACK = "netzfeedback";
    public static final String KEY_SCREEN_BILL_ARCHIVE = "archive";
    /**
     * tabIndex and tabId are separate keys, so a value stored under one is not found under the
     * other.
     */
    public static final String KEY_SCREEN_DETAILS_TAB_INDEX = "tabIndex";
    public static final String KEY_SCREEN_DETAILS_TAB_ID = "tabId";
    public static final String KEY_SCREEN_BILL = "overview";
    public static final String KEY_SCREEN_DETAILS_BILL_DATE = "billDate";
    public static final String KEY_DEEP_LINK_INTENT_URI = "deepLinkUri";
    /**
     * KEY_SCREEN_CUSTOMER_DATA further down has the same value, data, so the host name and this
     * intent key cannot be told apart by value.
     */
    public static final String KEY_DEEP_LINK_INTENT_DATA = "data";
    /**
     * KEY_SCREEN_OFFER_OFFER has the same value, offer. Either constant matches the same host.
     */
    public static final String KEY_SCREEN_ANGEBOTE = "offer";
    public static final String KEY_SCREEN_VERTRAG = "vertrag";
    public static final String KEY_SCREEN_TARIFF_OPTIONS  = "tariffoptions";
    public static final String KEY_SCREEN_TARIFF_TARIFFOPTION = "tariffoption";
    public static final String KEY_SCREEN_DETAILS_SOC_CODE = "socCode";
    public static final String KEY_SCREEN_TOPPINGS = "toppings";
    public static final String KEY_SCREEN_SPEED_GO = "speedgo";
    public static final String KEY_SCREEN_YOUNG_PEOPLE = "youngpeople";

    public static final String KEY_SCREEN_CUSTOMER_DATA = "data";
    public static final String KEY_SCREEN_DETAILS_OFFER_ID = "offerId";

    public static final String KEY_SCREEN_INBOX = "inbox";

    public static final String KEY_SCREEN_OFFER_OFFER = "offer";
    public static final String KEY_SCREEN_TARIFF = "tariff";
    public static final String KEY_SCREEN_NETZINFO = "netzinfo";
    public static final String KEY_SCREEN_SHOPFINDER = "shopfinder";
    public static final String KEY_SCREEN_OFFERS_PONTIS = "pontisoffer";

    /**
     * Both beacon keys start with data_, and the second ends in upper-case TARGET. Exact matching
     * needs that casing.
     */
    public static final String KEY_DEEP_LINK_INTENT_DATA_BUNDLE_BEACON_CAMPAIGN = "data_beacon_campaign";
    public static final String KEY_DEEP_LINK_INTENT_DATA_BUNDLE_BEACON_TARGET = "data_beacon_TARGET";
}
