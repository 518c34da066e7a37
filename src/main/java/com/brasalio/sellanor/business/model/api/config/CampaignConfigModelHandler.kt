package com.brasalio.sellanor.business.model.api.config

import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign

/**
 *  This class is used to manager all the action tapped around CampaignConfigModel.
 *  This class handle model as well
 */
class CampaignConfigModelHandler {

    companion object {

        /**
         * This methods is used to returns redPlusAddMember
         */
        @JvmStatic
        fun getRedPlusAddMember(campains: List<VfTargetCampaign>): VfTargetCampaign? {
            return getFilteredCampaignConfigModelBaseOnID(campains, redPlusAddMember)
        }

        /**
         * Returns the campaign base on the Id
         */
        @JvmStatic
        fun getFilteredCampaignConfigModelBaseOnID(campains: List<VfTargetCampaign>?, ID: String): VfTargetCampaign? {

            // A null or empty list, or an empty ID, gives null. Matching ignores case, so
            // "redplusaddmember" finds "redPlusAddMember". With duplicates the first match wins.
            return if (campains.isNullOrEmpty() || ID.isEmpty()) {

                null

            } else campains.asSequence().filter { it.id.equals(ID, true) }.firstOrNull()

        }

    }
}
