/*
 * Adapts two string lists, bill dates and bill totals, for a spinner, matching them by position.
 * The collapsed row shows only the date, while each drop-down row shows the date with the matching
 * total, printed as an absolute value with a comma as decimal separator.
 */
package com.brasalio.sellanor.mvf.bill.view.landing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;

public class MvfBillLandingSpinnerBaseAdapter extends ArrayAdapter<String> {

    /**
     * Backing rows for getCount and getItem, so this list alone decides how many entries the
     * spinner offers.
     */
    private List<String> billDates;
    /**
     * Aligned by index with billDates; getDropDownView reads billTotals.get(position) for every
     * row, so a shorter list throws IndexOutOfBoundsException for the extra dates.
     */
    private List<String> billTotals;
    private int selectedBillDateIndex;
    private Context context;

    public MvfBillLandingSpinnerBaseAdapter(Context context, int textViewResourceId, List<String> billDates, List<String> billTotals) {
        super(context, textViewResourceId, billDates);
        this.context = context;
        this.selectedBillDateIndex = 0;
        this.billTotals = billTotals;
        this.billDates = billDates;
    }

    public void setSelectedBillDateIndex(int i) {
        this.selectedBillDateIndex = i;
    }

    @Override
    public int getCount() {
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
    public View getView(int position, View view, ViewGroup parent) {

        // Collapsed spinner row only shows the bill date
        view = LayoutInflater.from(context).inflate(R.layout.mvf_row_bill_landing_spinner_collapsed,
                parent, false);

        TextView title = (TextView) view.findViewById(R.id.titleTextView);
        title.setText(billDates.get(position));

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        BillHolder viewHolder = new BillHolder();

        View v = LayoutInflater.from(getContext()).inflate(R.layout.mvf_row_bill_landing_spinner,
                parent, false);
        viewHolder.date = (TextView) v.findViewById(R.id.row_bill_date);
        viewHolder.sum = (TextView) v.findViewById(R.id.row_bill_sum);

        // The total is parsed to a float, its sign dropped with Math.abs, formatted through
        // StringUtils, then every dot becomes a comma; so a negative total such as -12.5 is shown
        // without its minus sign.
        String sum = StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin(Math.abs(StringUtils.getFloatValue(billTotals.get(position)))).replace(".", ",").trim();

        viewHolder.sum.setText(sum);
        viewHolder.date.setText(billDates.get(position));

        return v;
    }


    private class BillHolder {
        TextView date, sum;
    }


}
