package com.brasalio.sellanor.view.custom.view.mvf.bill_details;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillItemizedDbModel;
import com.brasalio.sellanor.view.custom.list.ScrollDisabledListView;

import java.util.ArrayList;

/**
 * The itemized lines of a bill as a list that grows with its rows; the phone and tablet views
 * choose the row adapter in setData.
 */
public abstract class MvfBillDetailsBaseView extends FrameLayout {

    ScrollDisabledListView detailsListView;
    protected ListAdapter billDetailsAdapter;

    public MvfBillDetailsBaseView(Context context) {
        this(context, null);
    }

    public MvfBillDetailsBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MvfBillDetailsBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScrollDisabledListView listView = new ScrollDisabledListView(context);
        listView.setId(R.id.bill_details_lv);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this);
    }

    public abstract void setData(ArrayList<MvfBillItemizedDbModel> itemizedBillDetailsList, Boolean isBusinessUser);
}
