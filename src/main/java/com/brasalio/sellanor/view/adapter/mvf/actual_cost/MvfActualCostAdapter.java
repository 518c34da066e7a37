/*
 * Lists actual-cost charges, showing each row's charge group and category on two lines and the
 * amount with a euro sign. Rows reuse a view holder stored in the row tag. A boolean resource
 * chooses between phone and tablet styling: phones draw the row container as part of a rounded
 * bubble, while tablets only toggle a separator. No row can be selected.
 */
package com.brasalio.sellanor.view.adapter.mvf.actual_cost;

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

    private Context context;
    ArrayList<MvfChargeModel> items;
    int res;

    public MvfActualCostAdapter(Context context, ArrayList<MvfChargeModel> objects, int res) {
        super(context, res, objects);
        this.context = context;
        this.items = objects;
        this.res = res;
    }
    public ArrayList<MvfChargeModel> getItems() {
        return items;
    }
    /**
     * Returning false for every position makes each row non-clickable and non-selectable.
     */
    public boolean isEnabled(int position)
    {
        return false;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Shared by all rows, so it only ever refers to the row currently being bound.
     */
    RelativeLayout rowContainerRelativeLayout;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        QuickCheckHolder holder;
        View row = convertView;
        // This decides both which views the holder looks up and which styling branch runs below.
        Boolean isTablet;

        isTablet = getContext().getResources().getBoolean(R.bool.isTablet);

        if (row == null) {
            row = LayoutInflater.from(context).inflate(res, parent, false);

            holder = new QuickCheckHolder();

            holder.title = (TextView) row.findViewById(R.id.quick_check_charge_title);
            holder.sum = (TextView) row.findViewById(R.id.quick_check_charge_sum);
            holder.separator = row.findViewById(R.id.separator);

            if (!isTablet) {
                holder.rowSeparator = row.findViewById(R.id.actual_cost_row_divider);
                rowContainerRelativeLayout = (RelativeLayout) row.findViewById(R.id.mvf_row_actual_cost_charge_rl);
            }

            row.setTag(holder);
        } else {
            holder = (QuickCheckHolder) row.getTag();
            // a recycled row needs its own container, not the one of the last inflated row
            if (!isTablet) {
                rowContainerRelativeLayout = (RelativeLayout) row.findViewById(R.id.mvf_row_actual_cost_charge_rl);
            }
        }

        MvfChargeModel item = items.get(position);

        holder.title.setText(item.getChargeGroupDescription() + "\n" +item.getCategory());
        holder.sum.setText(item.getCharge() + " €");

        if (!isTablet) {

            // The last row closes the bubble and hides its divider. With 3 items, position 2 gets
            // the bottom background, and positions 0 and 1 get the middle one with visible
            // dividers.
            if (position == items.size() - 1) {
                rowContainerRelativeLayout.setBackgroundResource(R.drawable.bg_curved_bubble_light_bottom);
                holder.rowSeparator.setVisibility(View.GONE);
            } else {
                rowContainerRelativeLayout.setBackgroundResource(R.drawable.bg_curved_bubble_light_middle);
                holder.rowSeparator.setVisibility(View.VISIBLE);
            }

        } else {
            // On tablets only the separator changes, hidden on the last row and shown on the
            // others, so a recycled row is always reset.
            if (position == items.size() - 1) {
                holder.separator.setVisibility(View.GONE);
            } else {
                holder.separator.setVisibility(View.VISIBLE);
            }
        }

        return row;
    }

    /**
     * Caches the looked-up views of one row; rowSeparator stays null on tablets.
     */
    private class QuickCheckHolder {

        TextView title;
        TextView sum;
        View separator;
        View rowSeparator;

    }
}
