/*
 * Lists bill cost entries as BaseClickCell rows. Each row's title is the amount followed by the
 * item name, and its right text is the net value formatted with two or four decimal places, the
 * choice being fixed at construction by showTwoDigit. Rows are reused through a ViewHolder stored
 * in the view's tag.
 */
package com.brasalio.sellanor.view.adapter.mvf.bill.cost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.database.MvfBillCostDbModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MvfBillCostAdapter extends BaseAdapter {

    /**
     * Fixed for the adapter's lifetime; true selects two decimal places for the net value, false
     * selects four.
     */
    private boolean showTwoDigit;

    static class ViewHolder {
        @Bind(R.id.row_bill_cost_cc)
        BaseClickCell costClickCell;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Held by reference and read on each call, so it must not be null.
     */
    private ArrayList<MvfBillCostDbModel> billCosts;
    private Context context;

    public MvfBillCostAdapter(ArrayList<MvfBillCostDbModel> billCosts, Context context, boolean showTwoDigit) {
        this.billCosts = billCosts;
        this.context = context;
        this.showTwoDigit = showTwoDigit;
    }

    @Override
    public int getCount() {
        return billCosts.size();
    }

    @Override
    public Object getItem(int position) {
        return billCosts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are not stable; every row reports 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view != null) {
            // Reused rows already carry the ViewHolder set when they were inflated.
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.mvf_row_bill_cost, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        // Joins amount and item name with one space, e.g. amount "3" and item "SMS" give "3 SMS".
        holder.costClickCell.setTitle(billCosts.get(position).amount + " " + billCosts.get(position).itemName);
        if (showTwoDigit) {
            // Every "." in the formatted text becomes ",", e.g. a formatted 12.50 is shown as
            // 12,50.
            holder.costClickCell.setRightText(StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin(StringUtils.getFloatValue(billCosts.get(position).net)).replace(".", ","));
        } else {
            holder.costClickCell.setRightText(StringUtils.getDecimalFormatWithFourDigitAfterDotAndCoin(context, StringUtils.getFloatValue(billCosts.get(position).net)).replace(".", ","));
        }

        return view;
    }
}
