/*
 * A callback for a tapped offer that passes its campaign, a text label and its list position.
 */
package com.brasalio.sellanor.vf.offers.overview.View;

import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

public interface OnOfferItemClickedListener {
    void onItemClicked(VfTargetCampaign vfTargetCampaign, String label, int position);
}
