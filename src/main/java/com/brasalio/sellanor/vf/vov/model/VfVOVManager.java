/*
 * Static helpers for a list of VfVOVServiceModel items: they track a shown item as an analytics
 * event, turn int type codes into tracking labels, pick an offer's display name and find the index
 * of the item with the best priority. The only shared state is the label map, which is built on
 * the first getCampaignType call and kept for the life of the process. trackShowingVOVFromCMS uses
 * getOfferName and getCampaignType to fill its event data.
 */
package com.brasalio.sellanor.vf.vov.model;

import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.vov.service.VfVOVService;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VfVOVManager {

    /**
     * Keyed by VfVOVServiceModel type codes; null until first use.
     */
    private static Map<Integer, String> mCampaignTypesMap;

     /**
      * Runs only when VfVOVService.TRACK_VOV is set. An out-of-range position or any other
      * exception is caught and printed.
      */
     public static void trackShowingVOVFromCMS(ArrayList<VfVOVServiceModel> vovServiceModels, int position) {
        if (VfVOVService.TRACK_VOV) {
            HashMap data;
            try {
                VfVOVServiceModel vfVOV = vovServiceModels.get(position);
                TrackingManager trackingManager = TrackingManager.getInstance();
                data = new HashMap<>();
                // Items whose extras are not a VfTargetCampaign send no event.
                if (vfVOV != null && vfVOV.getExtras() != null && vfVOV.getExtras() instanceof VfTargetCampaign) {
                    VfTargetCampaign targetCampaign = (((VfTargetCampaign) (vfVOV.getExtras())));
                    // Changes the campaign object itself, so code sharing that object also sees
                    // the vov source.
                    targetCampaign.setOfferSource("vov");
                    targetCampaign.setOfferFrom(VfTargetCampaign.VfOfferFrom.Vov);
                    data.put("vf.OfferSource", "vov");
                    data.put("vf.OfferName", getOfferName(targetCampaign));
                    data.put("vf.OfferID", targetCampaign.getId());
                    data.put("vf.OfferType", getCampaignType(vfVOV));
                    // Location is 1-based: position 0 is sent as "1".
                    data.put("vf.OfferLocation", (position + 1) + "");
                    trackingManager.trackPageEvent("offer:show", data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Codes missing from the map fall back to "campaign": WELCOME (5) gives "campaign" and ROAMING
     * (1) gives "roaming advisor".
     */
    public static String getCampaignType(VfVOVServiceModel vodafoneVOV) {
        if (mCampaignTypesMap == null)
            mCampaignTypesMap = initializeCampaignTypeMap();
        if (mCampaignTypesMap != null && mCampaignTypesMap.containsKey(vodafoneVOV.getType()))
            return mCampaignTypesMap.get(vodafoneVOV.getType());

        return "campaign";
    }

    private static Map<Integer, String> initializeCampaignTypeMap() {
        // The guard means an existing map is returned unchanged. PREPAID_HUNDRED_MB and
        // POSTPAID_HUNDRED_MB share one label, "100MB".
        if (mCampaignTypesMap == null) {
            mCampaignTypesMap = new HashMap<>();
            mCampaignTypesMap.put(VfVOVServiceModel.PAC, "pac");
            mCampaignTypesMap.put(VfVOVServiceModel.ROAMING, "roaming advisor");
            mCampaignTypesMap.put(VfVOVServiceModel.YOLO_HIGH, "yolo_H");
            mCampaignTypesMap.put(VfVOVServiceModel.YOLO_LOW, "yolo_L");
            mCampaignTypesMap.put(VfVOVServiceModel.REDEEM_VOUCHER, "anschluss");
            mCampaignTypesMap.put(VfVOVServiceModel.NEW_CONTRACT_VVL, "VVL");
            mCampaignTypesMap.put(VfVOVServiceModel.TARGET, "offer");
            mCampaignTypesMap.put(VfVOVServiceModel.PONTIS, "pontis offer");
            mCampaignTypesMap.put(VfVOVServiceModel.SATISFACTION, "4G satisfaction");
            mCampaignTypesMap.put(VfVOVServiceModel.PREPAID_HUNDRED_MB, "100MB");
            mCampaignTypesMap.put(VfVOVServiceModel.POSTPAID_HUNDRED_MB, "100MB");
            mCampaignTypesMap.put(VfVOVServiceModel.FALLBACK, "fallback");
            mCampaignTypesMap.put(VfVOVServiceModel.GIGA_BOOST, "gigaboost");
        }
        return mCampaignTypesMap;
    }

    /**
     * Uses the title when the object exists and its title passes the isNullEmpty check, otherwise
     * the campaign id.
     */
    public static String getOfferName(VfTargetCampaign vfTargetCampaign) {
        if (vfTargetCampaign.getObject() != null && !StringUtils.isNullEmpty(vfTargetCampaign.getObject().getTitle()))
            return vfTargetCampaign.getObject().getTitle();
        else
            return vfTargetCampaign.getId();
    }

    /**
     * Returns the index of the first item with the lowest priority number among items that have a
     * config. An empty or null list, or a list where no item has a config, returns 0. Example with
     * priorities [none, 3, 1, 1]: index 0 has no config, so index 1 takes over; index 2 wins
     * because 1 < 3; index 3 ties and loses, so the result is 2.
     */
    public static int getHighestPriority(ArrayList<VfVOVServiceModel> vovServiceModels) {
        final int DEFAULT_POS = 0;
        if (vovServiceModels == null || vovServiceModels.size() <= 0) {
            return DEFAULT_POS;
        }
        int highestPriority = DEFAULT_POS;
        for (int i = 0; i < vovServiceModels.size(); i++) {
            if (vovServiceModels.get(i).getConfigModel() != null && (vovServiceModels.get(highestPriority).getConfigModel() == null
                    || vovServiceModels.get(i).getConfigModel().getPriority() <
                    vovServiceModels.get(highestPriority).getConfigModel().getPriority())) {
                highestPriority = i;
            }
        }
        return highestPriority;
    }

}
