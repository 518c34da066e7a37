/*
 * Callback for reporting a clicked campaign with its source label, an integer type and the clicked
 * view.
 */
package com.brasalio.sellanor.vf.offers.angebote_and_gigalive.view;

import android.view.View;

import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

public interface OnItemClickedListener {
    void onItemClicked(VfTargetCampaign campaign, String source, int type, View view);
}
