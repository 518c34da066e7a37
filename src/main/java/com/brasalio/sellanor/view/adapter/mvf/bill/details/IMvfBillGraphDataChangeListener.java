/*
 * Callbacks for the bill graph: data drawn, data changed with its itemized entries and a flag for
 * whether there is data, customer password error, and itemized-bill error.
 */
package com.brasalio.sellanor.view.adapter.mvf.bill.details;

import com.brasalio.sellanor.business.model.database.MvfBillItemizedDbModel;

import java.util.ArrayList;

/**
 * Bill item graph data change listener
 */
public interface IMvfBillGraphDataChangeListener {

    void onDataDrawn();

    void onDataChange(ArrayList<MvfBillItemizedDbModel> billItemizedDb, Boolean isData);

    void onCustomerPasswordError();

    void onBillItemizedError();

}
