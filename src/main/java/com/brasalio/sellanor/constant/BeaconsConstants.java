/*
 * Defines the string keys and target-type values used for beacon data. Every field is a
 * compile-time constant, so lookups match only when the exact characters, including case, agree.
 */
package com.brasalio.sellanor.constant;

public class BeaconsConstants {
    public static final String VF_BECAON_NOTIFICATION_KEY_TARGET = "beacontarget";
    public static final String VF_BECAON_KEY_BOX = "targetmBox";
    /**
     * This key and the one below hold the same string, beaconCampaign, so a read through either
     * constant reaches the same entry, and a write through one overwrites the other.
     */
    public static final String VF_BECAON_KEY_CAMPAIGN = "beaconCampaign";
    public static final String VF_BECAON_NOTIFICATION_KEY_CAMPAIGN = "beaconCampaign";
    public static final String VF_BECAON_KEY_CAMP_URL = "campURL";
    public static final String VF_BECAON_KEY_OFFER_ID = "targetOfferID";


    /**
     * The target-type values are lower-case words joined by underscores. A comparison with
     * String.equals fails on any difference in case or spelling.
     */
    public static final String TARGET_TYPE_DEEPLINK = "deeplink";
    public static final String TARGET_TYPE_TARIFOPTION_BOOKING = "tarifoption_booking";

    public static final String TARGET_TYPE_ANGEBOTE_CAMPAIGN = "angebote_campaign";

    public static final String TARGET_TYPE_VOUCHER_CAMPAIGN = "voucher_campaign";
    public static final String TARGET_TYPE_CONTRACT_PROLONGATION = "contract_prolongation";
    public static final String TARGET_TYPE_BROWSER_URL = "browser_url";


}
