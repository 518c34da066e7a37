/*
 * A single no-argument callback, onBillGraphClicked, that an implementer provides to be told of a
 * click.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.landing.listener;

public interface MvfBillGraphClickListener {
    void onBillGraphClicked();
}
