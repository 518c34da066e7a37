/*
 * Callback interface with one no-argument method, called when the bill graph is clicked.
 */
package com.brasalio.sellanor.mvf.bill.view.landing.listener;

public interface MvfBillGraphClickListener {
    void onBillGraphClicked();
}
