/*
 * Base list adapter for itemized bill entries. It fills each row with usage, target, net sum and a
 * 24-hour time. The target text and the visibility of the usage field depend on the entry's type:
 * 1, 2, 3 or any other value. Styling of the type indicator view is left to subclasses through
 * setItemColor. Rows keep their child views in a BillItemizedHolder in the view's tag.
 */
package com.brasalio.sellanor.view.adapter.mvf.bill.details;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.database.MvfBillItemizedDbModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

/**
 * Bill details list adapter.
 * Responsible for inflating the list,
 * and populating the rows with data.
 */
public abstract class MvfBillDetailsBaseAdapter extends ArrayAdapter<MvfBillItemizedDbModel> {
    private List<MvfBillItemizedDbModel> items;

    private boolean isCost;
    protected Context context;

    /**
     * Cached child views of one row, so findViewById runs only when a row is inflated.
     */
    protected class BillItemizedHolder {
        View imgType;
        TextView usage;
        TextView sum;
        TextView target;
        TextView time;
    }

    public MvfBillDetailsBaseAdapter(Context context, List<MvfBillItemizedDbModel> items, boolean isCost) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        this.isCost = isCost;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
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
        View row = convertView;
        BillItemizedHolder billItemizedHolder;

        // A recycled row without a holder tag is replaced by a fresh inflation, not reused.
        if (convertView == null || convertView.getTag() == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            row = layoutInflater.inflate(R.layout.mvf_row_bill_details, parent, false);
            billItemizedHolder = new BillItemizedHolder();
            billItemizedHolder.imgType = row.findViewById(R.id.imgType);
            billItemizedHolder.usage = (TextView) row.findViewById(R.id.bill_details_usage_tv);
            billItemizedHolder.sum = (TextView) row.findViewById(R.id.bill_details_sum_tv);
            billItemizedHolder.target = (TextView) row.findViewById(R.id.bill_details_target_tv);
            billItemizedHolder.time = (TextView) row.findViewById(R.id.bill_details_time_tv);

            row.setTag(billItemizedHolder);
        } else {
            billItemizedHolder = (BillItemizedHolder) row.getTag();
        }

        MvfBillItemizedDbModel bill = getItem(position);
        // Visibility is reset on every bind because types 2 and "other" can set it to INVISIBLE on
        // a recycled row.
        billItemizedHolder.usage.setVisibility(View.VISIBLE);
        billItemizedHolder.usage.setText(bill.usageFormatted);

        // Type 1 shows only the target text.
        if (1 == bill.type) {
            billItemizedHolder.target.setText(bill.target);
        } else if (2 == bill.type) {
            // For type 2, when the number equals the target, the usage is hidden and the number is
            // shown alone. An empty number, or one whose trimmed text is "null" in any case, gives
            // an empty target.
            if (TextUtils.equals(bill.targetNumber, bill.target)) {
                billItemizedHolder.usage.setVisibility(View.INVISIBLE);

                if (!StringUtils.isEmpty(bill.targetNumber) && !bill.targetNumber.trim().equalsIgnoreCase("null")) {
                    billItemizedHolder.target.setText(bill.targetNumber);
                } else {
                    billItemizedHolder.target.setText("");
                }
            } else {
                if (!StringUtils.isEmpty(bill.targetNumber) && !bill.targetNumber.trim().equalsIgnoreCase("null")) {
                    // A usable number and a different target are joined with a space, e.g. "0123
                    // Home".
                    billItemizedHolder.target.setText(bill.targetNumber + " " + bill.target);
                } else {
                    billItemizedHolder.target.setText(bill.target);
                }
            }
        } else if (3 == bill.type) {
            // Type 3 keeps the usage visible and shows the number alone when it equals the target,
            // without the empty or "null" check.
            if (TextUtils.equals(bill.targetNumber, bill.target)) {
                billItemizedHolder.target.setText(bill.targetNumber);
            } else {
                if (!StringUtils.isEmpty(bill.targetNumber) && !bill.targetNumber.trim().equalsIgnoreCase("null")) {
                    billItemizedHolder.target.setText(bill.targetNumber + " " + bill.target);
                } else {
                    billItemizedHolder.target.setText(bill.target);
                }
            }
        } else {
            // Any other type hides the usage and shows only a usable number, or nothing.
            billItemizedHolder.usage.setVisibility(View.INVISIBLE);
            if (!StringUtils.isEmpty(bill.targetNumber) && !bill.targetNumber.trim().equalsIgnoreCase("null")) {
                billItemizedHolder.target.setText(bill.targetNumber);
            } else {
                billItemizedHolder.target.setText("");
            }

        }

        setItemColor(billItemizedHolder.imgType, bill);

        billItemizedHolder.sum.setText(bill.netFormatted);
        // The time is formatted in 24-hour form and followed by " Uhr".
        billItemizedHolder.time.setText(DateUtils.getTimeWith24Format(bill.dateTime) + " Uhr");

        return row;
    }

    /**
     * @param img  View
     * @param item the item object
     */
    protected abstract void setItemColor(View img, MvfBillItemizedDbModel item);

}
