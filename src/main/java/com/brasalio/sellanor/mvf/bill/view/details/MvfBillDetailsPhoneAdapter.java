/*
 * Phone variant of the itemized bill list that colours each row's type marker by record type,
 * using the graph colour resources: 1 data, 2 minutes, 3 SMS, and any other type cost.
 */
package com.brasalio.sellanor.mvf.bill.view.details;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillItemizedDbModel;

import java.util.List;

public class MvfBillDetailsPhoneAdapter extends MvfBillDetailsBaseAdapter {

    public MvfBillDetailsPhoneAdapter(Context context, List<MvfBillItemizedDbModel> items, boolean isCost) {
        super(context, items, isCost);
    }

    @Override
    protected void setItemColor(View imgType, MvfBillItemizedDbModel item) {
        // Assumes the marker's background is a GradientDrawable; any other background makes this
        // cast throw ClassCastException.
        GradientDrawable imgTypeBack = (GradientDrawable) imgType.getBackground();
        if (1 == item.type) {
            imgTypeBack.setColor(ContextCompat.getColor(context, R.color.Color_Graph_Data));
        } else if (2 == item.type) {
            imgTypeBack.setColor(ContextCompat.getColor(context, R.color.Color_Graph_Minute));
        } else if (3 == item.type) {
            imgTypeBack.setColor(ContextCompat.getColor(context, R.color.Color_Graph_Sms));
        } else {
            imgTypeBack.setColor(ContextCompat.getColor(context, R.color.Color_Graph_Cost));
        }
    }
}
