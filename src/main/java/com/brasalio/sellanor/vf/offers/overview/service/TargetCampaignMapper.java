/*
 * Sets a campaign's PostpaidCampaignType from its type string and hands back the same object. The
 * constants are the type strings it recognises.
 */
package com.brasalio.sellanor.vf.offers.overview.service;

import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

public class TargetCampaignMapper {

    /**
     * Both "angeboten_campaign" and "angebote_campaign" map to Angebote.
     */
    public static final String ANGEBOTEN_CAMPAIGN = "angeboten_campaign";
    public static final String ANGEBOTE_CAMPAIGN = "angebote_campaign";
    public static final String TARIFOPTION_BOOKING = "tarifoption_booking";
    public static final String VOUCHER_CAMPAIGN = "voucher_campaign";
    /**
     * This constant's value is "angebote_prolongation", which maps to the angebote_prolongation
     * type.
     */
    public static final String CONTRACT_PROLONGATION = "angebote_prolongation";
    public static final String DEEPLINK = "deeplink";
    public static final String BROWSER_URL = "browser_url";
    /**
     * The value "passes_offer" maps to the BigBang type.
     */
    public static final String BIG_BANG = "passes_offer";
    public static final String CALL = "call";
    public static final String BROWSER_URL_EXTERNAL = "browser_url_external";
    public static final String BROWSER_URL_INTERNAL = "browser_url_internal";


    public VfTargetCampaign determineCampaignType(VfTargetCampaign targetCampaign) {

        // A switch on a String throws NullPointerException for a null type. Matching is exact and
        // case-sensitive, so "Call" matches nothing. An unknown type hits no case and leaves the
        // campaign type as it was.
        switch (targetCampaign.getType()) {
            case ANGEBOTE_CAMPAIGN:
            case ANGEBOTEN_CAMPAIGN:
                targetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.Angebote);
                break;
            case TARIFOPTION_BOOKING:
                targetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.TarifOption);
                break;
            case VOUCHER_CAMPAIGN:
                targetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.redeem_voucher);
                break;
            case CONTRACT_PROLONGATION:
                targetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.angebote_prolongation);
                break;
            case DEEPLINK:
                targetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.Deeplink);
                break;
            case BROWSER_URL:
                targetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.Browser);
                break;
            case BIG_BANG:
                targetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.BigBang);
                break;
            case CALL:
                targetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.call);
                break;
            case BROWSER_URL_EXTERNAL:
                targetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.browser_url_external);
                break;
            case BROWSER_URL_INTERNAL:
                targetCampaign.setCampaignType(VfTargetCampaign.PostpaidCampaignType.browser_url_internal);
                break;

        }


        // The argument itself is returned, changed in place, not a copy.
        return targetCampaign;


    }
}
