/*
 * Phone variant of the bill details view, filling the inherited list view with a
 * MvfBillDetailsPhoneAdapter built from itemized bill entries and the business-user flag.
 */
package com.brasalio.sellanor.view.custom.view.mvf.bill_details;

import android.content.Context;
import android.util.AttributeSet;

import com.brasalio.sellanor.mvf.bill.model.database.MvfBillItemizedDbModel;
import com.brasalio.sellanor.mvf.bill.view.details.MvfBillDetailsPhoneAdapter;

import java.util.ArrayList;

public class MvfBillDetailsPhoneView extends MvfBillDetailsBaseView {

    public MvfBillDetailsPhoneView(Context context) {
        super(context);
    }

    public MvfBillDetailsPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfBillDetailsPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setData(ArrayList<MvfBillItemizedDbModel> itemizedBillDetailsList, Boolean is_business_user) {
        // Each call creates a new adapter and replaces the old one, so the list always reflects
        // the latest data passed in.
        billDetailsAdapter = new MvfBillDetailsPhoneAdapter(getContext(), itemizedBillDetailsList, is_business_user);
        // detailsListView must already be bound from the layout, or this call fails on a null
        // list.
        detailsListView.setAdapter(billDetailsAdapter);
    }
}
