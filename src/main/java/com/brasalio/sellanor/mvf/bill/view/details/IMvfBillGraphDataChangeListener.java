package com.brasalio.sellanor.mvf.bill.view.details;

import com.brasalio.sellanor.mvf.bill.model.database.MvfBillItemizedDbModel;

import java.util.ArrayList;

public interface IMvfBillGraphDataChangeListener {

    /**
     * Receives the itemized entries selected by type. isForScrollUp is a boxed Boolean and may be
     * null.
     */
    void onDataChange(ArrayList<MvfBillItemizedDbModel> selectedItemsByType, Boolean isForScrollUp);

    /** The tablet bill landing's graph states (MvfBillGraphTabletPresenter reports the two errors). */
    default void onDataDrawn() {
    }

    default void onCustomerPasswordError() {
    }

    default void onBillItemizedError() {
    }
}
