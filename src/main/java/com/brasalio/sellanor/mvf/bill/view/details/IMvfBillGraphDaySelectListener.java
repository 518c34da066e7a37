/*
 * Callback that receives the itemized records picked for a day, together with the isUp flag.
 */
package com.brasalio.sellanor.mvf.bill.view.details;

import com.brasalio.sellanor.mvf.bill.model.database.MvfBillItemizedDbModel;

import java.util.ArrayList;

public interface IMvfBillGraphDaySelectListener {
    void onDaySelect(ArrayList<MvfBillItemizedDbModel> selectedItemsByType, boolean isUp);
}
