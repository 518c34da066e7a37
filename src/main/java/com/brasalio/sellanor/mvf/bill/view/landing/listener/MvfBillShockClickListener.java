/*
 * Callback interface with one no-argument method, called when the bill shock is clicked.
 */
package com.brasalio.sellanor.mvf.bill.view.landing.listener;

public interface MvfBillShockClickListener {
    void onBillShockClicked();
}
