/*
 * Defines the string keys for beacon notification and campaign data, and the target type values a
 * beacon target can carry.
 */
package com.brasalio.sellanor.utils.constants;

public class BeaconsConstants {

    public static final String VF_BECAON_NOTIFICATION_KEY_CAMPAIGN = "beaconCampaign";
    public static final String VF_BECAON_NOTIFICATION_KEY_TARGET = "beacontarget";

    public static final String VF_BECAON_KEY_OFFER_ID = "targetOfferID";
    public static final String VF_BECAON_KEY_CAMP_URL = "campURL";
    public static final String VF_BECAON_KEY_BOX = "targetmBox";
    /**
     * Aliases the notification campaign key, so both names hold the same "beaconCampaign" string
     * and editing one changes both.
     */
    public static final String VF_BECAON_KEY_CAMPAIGN = VF_BECAON_NOTIFICATION_KEY_CAMPAIGN;

    /**
     * Target types are lower case with underscores, and String.equals matches them
     * case-sensitively.
     */
    public static final String TARGET_TYPE_ANGEBOTE_CAMPAIGN = "angebote_campaign";
    public static final String TARGET_TYPE_TARIFOPTION_BOOKING = "tarifoption_booking";
    public static final String TARGET_TYPE_VOUCHER_CAMPAIGN="voucher_campaign";
    public static final String TARGET_TYPE_DEEPLINK = "deeplink";
    public static final String TARGET_TYPE_BROWSER_URL = "browser_url";
    public static final String TARGET_TYPE_CONTRACT_PROLONGATION = "contract_prolongation";
}
