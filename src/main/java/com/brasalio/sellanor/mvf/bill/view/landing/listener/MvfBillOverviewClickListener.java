/*
 * Callback interface with one no-argument method, called when the bill overview is clicked.
 */
package com.brasalio.sellanor.mvf.bill.view.landing.listener;

public interface MvfBillOverviewClickListener {
    void onBillOverviewClicked();
}
