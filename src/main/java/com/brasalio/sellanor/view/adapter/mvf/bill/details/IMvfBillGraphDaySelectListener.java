/*
 * Callback that gives the itemized entries for a selected day and whether that day has data.
 */
package com.brasalio.sellanor.view.adapter.mvf.bill.details;

import com.brasalio.sellanor.business.model.database.MvfBillItemizedDbModel;

import java.util.ArrayList;

/**
 * Bill item graph day select listener
 */
public interface IMvfBillGraphDaySelectListener {

    void onDaySelect(ArrayList<MvfBillItemizedDbModel> billItemizedList, boolean isData);

}
