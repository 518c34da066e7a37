/*
 * Tablet variant of the bill details view: setData fills the list inherited from
 * MvfBillDetailsBaseView using a tablet adapter built from the itemized rows and the cost flag.
 */
package com.brasalio.sellanor.view.custom.view.mvf.bill_details;

import android.content.Context;
import android.util.AttributeSet;

import com.brasalio.sellanor.mvf.bill.model.database.MvfBillItemizedDbModel;
import com.brasalio.sellanor.view.adapter.mvf.bill.details.MvfBillDetailsTabletAdapter;

import java.util.ArrayList;

public class MvfBillDetailsTabletView extends MvfBillDetailsBaseView {

    public MvfBillDetailsTabletView(Context context) {
        super(context);
    }

    public MvfBillDetailsTabletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfBillDetailsTabletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void setData(ArrayList<MvfBillItemizedDbModel> mvfBillItemizedModels, Boolean totalCost) {
        // A new adapter is built on every call instead of updating the old one, so each call
        // replaces the whole list content.
        billDetailsAdapter = new MvfBillDetailsTabletAdapter(getContext(),mvfBillItemizedModels,totalCost);
        detailsListView.setAdapter(billDetailsAdapter);
    }


}
