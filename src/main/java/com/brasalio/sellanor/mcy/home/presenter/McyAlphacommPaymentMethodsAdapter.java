/*
 * Binds a list of payment-method models to rows of a click-cell layout, one row per model, and
 * turns a tap on a row into a callback that carries the row's position. The adapter keeps the list
 * it was given, and both getCount and the last-row check read that list, so a change to it shows
 * on the next redraw.
 */
package com.brasalio.sellanor.mcy.home.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComPaymentMethodServiceModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class McyAlphacommPaymentMethodsAdapter extends ArrayAdapter<McyAlphaComPaymentMethodServiceModel>{

    /**
     * The same list the superclass received. Its size sets the row count and decides which row
     * shows the separator.
     */
    private ArrayList<McyAlphaComPaymentMethodServiceModel> mDataset;

    private BaseClickCell holder;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnAdapterCellClickedListener onAdapterCellClickedListener;

    public McyAlphacommPaymentMethodsAdapter(Context context, int textViewResourceId, ArrayList<McyAlphaComPaymentMethodServiceModel> items) {
        super(context, textViewResourceId, items);
        this.mDataset = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        McyAlphaComPaymentMethodServiceModel item = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.mcy_row_alphacomm_payment_method, parent, false);
        }
        holder = (BaseClickCell) convertView.findViewById(R.id.alphacomm_payment_clickcell);
        final View separator = convertView.findViewById(R.id.separator);

        // The lambda captures this call's position, so a recycled row always reports the index it
        // was last bound to.
        holder.setOnClickCellListener((clickCell) -> {
            if(onAdapterCellClickedListener != null){
                onAdapterCellClickedListener.onCellClicked(position);
            }
        });

        holder.setTitle(item.getMethodTitle());
        holder.setSubtitle(item.getMethodDescription());
        holder.setRightText(item.getPrice());
        holder.setIconImage(item.getImageResource());

        // The price string is read as hundredths. For example, "1499" becomes 14.99, is formatted
        // as "14.99" and is shown as "14,99" after the dot is swapped; "5" gives "0,05". A
        // non-numeric price throws NumberFormatException here.
        double oldprice = Double.valueOf(item.getPrice());
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String doubleNumber = String.valueOf(decimalFormat.format(oldprice / 100));
        String formattedPrice = doubleNumber.replace(".", ",");
        holder.setRightText(getContext().getString(R.string.mcy_alphacomm_paymentmethods_costs, formattedPrice));

        //Separator
        if(position == mDataset.size() - 1){
            // Only the final row shows its separator. With three items, position 2 shows it and
            // positions 0 and 1 hide it. The else branch is needed because a recycled view keeps
            // its old visibility.
            separator.setVisibility(View.VISIBLE);
        } else {
            separator.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public int getCount() {
        return mDataset.size();
    }

    public void setOnAdapterCellClickedListener(OnAdapterCellClickedListener onAdapterCellClickedListener){
        this.onAdapterCellClickedListener = onAdapterCellClickedListener;
    }

    public interface OnAdapterCellClickedListener {
        void onCellClicked(int position);
    }
}
