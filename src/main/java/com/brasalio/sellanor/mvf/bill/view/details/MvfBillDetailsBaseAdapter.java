/*
 * Renders itemized bill records as rows with a usage, a target, a net sum and a time, and leaves
 * the colour of the type marker to subclasses through setItemColor. getView recycles tagged
 * holders. It then chooses what the target column shows from the record's numeric type and from
 * how targetNumber compares with target. Every row reports itself as disabled.
 */
package com.brasalio.sellanor.mvf.bill.view.details;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillItemizedDbModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

public abstract class MvfBillDetailsBaseAdapter extends ArrayAdapter<MvfBillItemizedDbModel> {

    protected Context context;
    /**
     * The same list is handed to ArrayAdapter; getCount and getItem read it directly.
     */
    private List<MvfBillItemizedDbModel> items;
    private boolean isCost;

    public MvfBillDetailsBaseAdapter(Context context, List<MvfBillItemizedDbModel> items, boolean isCost) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        this.isCost = isCost;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every position reports disabled, so rows are not selectable or clickable in the list.
        return false;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MvfBillItemizedDbModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BillItemizedHolder holder;
        // A view without a holder tag is treated like no view, and a new row is inflated.
        if (convertView != null && convertView.getTag() != null) {
            holder = (BillItemizedHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.mvf_row_bill_details, parent, false);

            holder = new BillItemizedHolder();
            holder.imgType = convertView.findViewById(R.id.imgType);
            holder.usage = convertView.findViewById(R.id.bill_details_usage_tv);
            holder.sum = convertView.findViewById(R.id.bill_details_sum_tv);
            holder.target = convertView.findViewById(R.id.bill_details_target_tv);
            holder.time = convertView.findViewById(R.id.bill_details_time_tv);

            convertView.setTag(holder);
        }

        MvfBillItemizedDbModel item = getItem(position);

        // Reset on each bind because several branches below hide usage, and a recycled row would
        // otherwise stay hidden.
        holder.usage.setVisibility(View.VISIBLE);
        holder.usage.setText(item.usageFormatted);

        if (1 == item.type) {
            holder.target.setText(item.target);
        } else if (2 == item.type) {
            // TextUtils.equals also treats two nulls as equal. When number and target match, usage
            // is hidden and only the number appears, or nothing if the number is empty or the text
            // "null".
            if (TextUtils.equals(item.targetNumber, item.target)) {
                holder.usage.setVisibility(View.INVISIBLE);
                if (StringUtils.isEmpty(item.targetNumber) || item.targetNumber.trim().equalsIgnoreCase("null")) {
                    holder.target.setText("");
                } else {
                    holder.target.setText(item.targetNumber);
                }
            } else if (!StringUtils.isEmpty(item.targetNumber) && !item.targetNumber.trim().equalsIgnoreCase("null")) {
                // Example: targetNumber "123" with target "abc" shows as "123 abc".
                holder.target.setText(item.targetNumber + " " + item.target);
            } else {
                holder.target.setText(item.target);
            }
        } else if (3 == item.type) {
            if (TextUtils.equals(item.targetNumber, item.target)) {
                // Unlike type 2, usage stays visible here, and the number is shown without the
                // check for empty or "null".
                holder.target.setText(item.targetNumber);
            } else if (!StringUtils.isEmpty(item.targetNumber) && !item.targetNumber.trim().equalsIgnoreCase("null")) {
                holder.target.setText(item.targetNumber + " " + item.target);
            } else {
                holder.target.setText(item.target);
            }
        } else {
            // Any other type hides usage and shows only the number, or a blank when the number is
            // missing.
            holder.usage.setVisibility(View.INVISIBLE);
            if (StringUtils.isEmpty(item.targetNumber) || item.targetNumber.trim().equalsIgnoreCase("null")) {
                holder.target.setText("");
            } else {
                holder.target.setText(item.targetNumber);
            }
        }

        setItemColor(holder.imgType, item);

        holder.sum.setText(item.netFormatted);
        // DateUtils formats dateTime as a 24-hour time, and the suffix " Uhr" is appended.
        holder.time.setText(DateUtils.getTimeWith24Format(item.dateTime) + " Uhr");

        return convertView;
    }

    protected class BillItemizedHolder {
        View imgType;
        TextView usage;
        TextView sum;
        TextView target;
        TextView time;
    }


    /**
     * Called once per bind, after the texts are set; implementations colour the type marker view
     * to match the record.
     */
    protected abstract void setItemColor(View imgType, MvfBillItemizedDbModel item);
}
