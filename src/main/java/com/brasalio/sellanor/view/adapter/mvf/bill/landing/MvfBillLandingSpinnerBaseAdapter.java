/*
 * Supplies a spinner of bill dates that shows the date alone in the collapsed spinner and each
 * date with its total in the drop-down list. The dates list is passed to ArrayAdapter and also
 * kept here. The totals list is read at the same index, so it needs at least as many entries as
 * the dates list or opening the drop-down throws IndexOutOfBoundsException. The collapsed view and
 * the drop-down rows inflate two different layouts.
 */
package com.brasalio.sellanor.view.adapter.mvf.bill.landing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brasalio.sellanor.R;

import java.util.List;

public class MvfBillLandingSpinnerBaseAdapter extends ArrayAdapter<String> {

    private int selectedBillDateIndex;
    /**
     * One total per date, matched to billDates by index.
     */
    private List<String> billTotals;
    private List<String> billDates;
    private Context context;

    public MvfBillLandingSpinnerBaseAdapter(Context context, int resource, List<String> billDates, List<String> billTotals) {
        // The dates list given to ArrayAdapter is the same list the overrides below read, so both
        // views of the data stay in step.
        super(context, resource, billDates);
        this.context = context;
        selectedBillDateIndex = 0;
        this.billTotals = billTotals;
        this.billDates = billDates;
    }

    public void setSelectedBillDateIndex(int index) {
        selectedBillDateIndex = index;
    }

    @Override
    public int getCount() {
        // The count comes from billDates only, so every position up to this count must also exist
        // in billTotals.
        return billDates.size();
    }

    @Override
    public String getItem(int position) {
        return billDates.get(position);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        BillHolder holder = new BillHolder();
        // A new row is inflated on every call, so no row state carries over from convertView.
        View rowView = LayoutInflater.from(getContext()).inflate(R.layout.mvf_row_bill_landing_spinner, parent, false);
        holder.date = (TextView) rowView.findViewById(R.id.row_bill_date);
        holder.sum = (TextView) rowView.findViewById(R.id.row_bill_sum);
        // The euro sign is appended after a space, so a total of "42.50" shows as "42.50 €".
        holder.sum.setText(billTotals.get(position) + " \u20ac");
        holder.date.setText(billDates.get(position));
        return rowView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The collapsed spinner shows only the date, in its own title TextView.
        View rowView = LayoutInflater.from(context).inflate(R.layout.mvf_row_bill_landing_spinner_collapsed, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.titleTextView);
        textView.setText(billDates.get(position));
        return rowView;
    }

    private class BillHolder {
        TextView date;
        TextView sum;
    }
}
