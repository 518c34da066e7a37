/*
 * Callback that the history adapter invokes with the campaign of a tapped list row.
 */
package com.brasalio.sellanor.vf.offers.history.view;

import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

public interface OnOfferHistoryItemListener {
    void onHistoryItemClicked(VfTargetCampaign itemProduct);
}
