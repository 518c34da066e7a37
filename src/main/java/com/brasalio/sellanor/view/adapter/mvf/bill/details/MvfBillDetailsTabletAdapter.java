/*
 * Tablet version of the itemized bill list. It marks each row with an icon by entry type: globe
 * for 1, phone for 2, chats for 3, and payment for any other type.
 */
package com.brasalio.sellanor.view.adapter.mvf.bill.details;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillItemizedDbModel;
import com.brasalio.sellanor.mvf.bill.view.details.MvfBillDetailsBaseAdapter;

import java.util.List;

/**
 * Tablet implementation of bills' details list adapter
 */
public class MvfBillDetailsTabletAdapter extends MvfBillDetailsBaseAdapter {

    public MvfBillDetailsTabletAdapter(Context context, List<MvfBillItemizedDbModel> items, boolean isCost) {
        super(context, items, isCost);
    }

    @Override
    protected void setItemColor(View img, MvfBillItemizedDbModel bill) {
        // The indicator view must be an ImageView, since every branch casts it to one.
        if (1 == bill.type) {
            ((ImageView)img).setImageResource(R.drawable.ic_global);
        } else if (2 == bill.type) {
            ((ImageView)img).setImageResource(R.drawable.ic_phone);
        } else if (3 == bill.type) {
            ((ImageView)img).setImageResource(R.drawable.ic_chats);
        } else {
            ((ImageView)img).setImageResource(R.drawable.ic_payment);
        }
    }

}
