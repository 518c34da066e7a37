/*
 * Phone version of the itemized bill list. It colours each row's indicator background by entry
 * type: data colour for 1, minute colour for 2, SMS colour for 3, and cost colour for any other
 * type.
 */
package com.brasalio.sellanor.view.adapter.mvf.bill.details;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.database.MvfBillItemizedDbModel;

import java.util.List;

/**
 * Phone implementation of bills' details list adapter
 */
public class MvfBillDetailsPhoneAdapter extends MvfBillDetailsBaseAdapter {

    public MvfBillDetailsPhoneAdapter(Context context, List<MvfBillItemizedDbModel> items, boolean isCost) {
        super(context, items, isCost);
    }

    protected void setItemColor(View img, MvfBillItemizedDbModel bill) {

        // The indicator's background must be a GradientDrawable or this cast fails. setColor
        // changes that drawable in place.
        GradientDrawable bgShape = (GradientDrawable) img.getBackground();

        if (1 == bill.type) {
            bgShape.setColor(ContextCompat.getColor(context, R.color.Color_Graph_Data));
        } else if (2 == bill.type) {
            bgShape.setColor(ContextCompat.getColor(context, R.color.Color_Graph_Minute));
        } else if (3 == bill.type) {
            bgShape.setColor(ContextCompat.getColor(context, R.color.Color_Graph_Sms));
        } else {
            bgShape.setColor(ContextCompat.getColor(context, R.color.Color_Graph_Cost));
        }
    }

}
