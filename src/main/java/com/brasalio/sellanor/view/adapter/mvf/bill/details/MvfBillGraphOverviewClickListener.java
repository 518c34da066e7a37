package com.brasalio.sellanor.view.adapter.mvf.bill.details;

/**
 * Listener for a click in overview graph
 */
public interface MvfBillGraphOverviewClickListener {
    /**
     * Fired on a click in the overview graph; carries no data.
     */
    void onOverviewClicked();
}
