/*
 * Shows a list of charge entries as non-clickable rows, each with a two-line title and an amount
 * in euros. getView inflates the row layout only when no recycled view is passed in, and caches
 * the row's child views in a holder stored as the view's tag so later reuses skip the lookups. The
 * row divider is hidden on the last row and shown on every other row.
 */
package com.brasalio.sellanor.mvf.home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.home.api_model.MvfChargeModel;

import java.util.ArrayList;

public class MvfActualCostAdapter extends ArrayAdapter<MvfChargeModel> {

    private  Context context;
    ArrayList<MvfChargeModel> items;
    int res;

    RelativeLayout  rowContainerRelativeLayout;

    /**
     * textViewResourceId is inflated in getView as the whole row layout, and items is the same
     * list that getCount and getView read.
     */
    public MvfActualCostAdapter(Context context, ArrayList<MvfChargeModel> items, int textViewResourceId) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
        this.res = textViewResourceId;
    }

    public ArrayList<MvfChargeModel> getItems() {
        return items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuickCheckHolder viewHolder;

        // A recycled row already carries its holder in the tag, so the view lookups run only once
        // per inflated row.
        if (convertView == null) {
            // attachToRoot is false because the list view adds the returned row to the parent
            // itself.
            convertView = LayoutInflater.from(context).inflate(res, parent, false);

            viewHolder = new QuickCheckHolder();
            viewHolder.title = (TextView) convertView.findViewById(R.id.quick_check_charge_title);
            viewHolder.sum = (TextView) convertView.findViewById(R.id.quick_check_charge_sum);
            viewHolder.separator=convertView.findViewById(R.id.separator);
            viewHolder.rowSeparator=convertView.findViewById(R.id.actual_cost_row_divider);

            rowContainerRelativeLayout = (RelativeLayout) convertView.findViewById(R.id.mvf_row_actual_cost_charge_rl);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (QuickCheckHolder) convertView.getTag();
        }

        MvfChargeModel item = items.get(position);

        // Description and category are joined by a newline, so "Roaming" and "Data" give a
        // two-line title "Roaming\nData"; a charge of 12.50 shows as "12.50 €".
        viewHolder.title.setText(item.getChargeGroupDescription()+"\n"+item.getCategory());
        viewHolder.sum.setText(item.getCharge() + " €");


        // Both branches are needed because a recycled row may come from the last position with its
        // divider gone; with three items only position 2 hides it.
        if(position == (items.size() -1)){
            viewHolder.rowSeparator.setVisibility(View.GONE);
        }else{
            viewHolder.rowSeparator.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    private class QuickCheckHolder {
        TextView title;
        TextView sum;
        View separator;
        View rowSeparator;
    }
}
