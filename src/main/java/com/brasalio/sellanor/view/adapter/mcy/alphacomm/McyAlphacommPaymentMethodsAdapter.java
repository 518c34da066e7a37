/*
 * Shows Alphacomm payment methods as click cells with title, description, icon and a formatted
 * cost, and forwards cell taps to an optional listener as the row position. Only the row at the
 * last position shows its separator; all others hide it.
 */
package com.brasalio.sellanor.view.adapter.mcy.alphacomm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.mcy.recharge.alphacom.McyAlphaComPaymentMethodServiceModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class McyAlphacommPaymentMethodsAdapter extends ArrayAdapter<McyAlphaComPaymentMethodServiceModel> {

    /**
     * The same list passed to the ArrayAdapter constructor; getCount and the last-row check read
     * its size.
     */
    private ArrayList<McyAlphaComPaymentMethodServiceModel> mDataset;

    private BaseClickCell holder;

    private OnAdapterCellClickedListener onAdapterCellClickedListener;

    /**
     * Implemented by the hosting screen to learn which position was tapped.
     */
    public interface OnAdapterCellClickedListener{
        public void onCellClicked(int position);
    }

    public McyAlphacommPaymentMethodsAdapter(Context context, int resource, ArrayList<McyAlphaComPaymentMethodServiceModel> objects) {
        super(context, resource, objects);
        mDataset = objects;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        McyAlphaComPaymentMethodServiceModel paymentMethodModel = getItem(position);
        View v = convertView;
        if (convertView == null) {
            LayoutInflater vi = LayoutInflater.from(getContext());
            v = vi.inflate(R.layout.mcy_row_alphacomm_payment_method, parent, false);
        }

        holder = (BaseClickCell) v.findViewById(R.id.alphacomm_payment_clickcell);
        final View separator = v.findViewById(R.id.separator);

        // The listener is replaced on each bind so a recycled cell reports the position it now
        // shows, not the one it was first bound to; with no adapter listener set the tap is
        // ignored.
        holder.setOnClickCellListener(new ClickCellClickListener() {
            @Override
            public void onClickCellClicked() {
                if (onAdapterCellClickedListener != null) {
                    onAdapterCellClickedListener.onCellClicked(position);
                }
            }
        });


        holder.setTitle(paymentMethodModel.getMethodTitle());
        holder.setSubtitle(paymentMethodModel.getMethodDescription());
        holder.setRightText(paymentMethodModel.getPrice());
        holder.setIconImage(paymentMethodModel.getImageResource());
        String costString = paymentMethodModel.getPrice();
        // The price string is read as a number in hundredths; Double.valueOf throws
        // NumberFormatException on text that is not numeric.
        double cost = Double.valueOf(costString);
        DecimalFormat df = new DecimalFormat("#0.00");

        cost /= 100;
        // For price "1250": 1250 / 100 = 12.5, formatted as "12.50" where the locale uses a dot,
        // then turned into "12,50" for the cost string.
        String costFormattedString = String.valueOf(df.format(cost)).replace(".",",");
        holder.setRightText(getContext().getString(R.string.mcy_alphacomm_paymentmethods_costs, costFormattedString));

        /**Shows horizontal thick line on last row of list**/
        if(position == mDataset.size()-1) {
            separator.setVisibility(View.VISIBLE);
        } else {
            separator.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public int getCount() {
        return mDataset.size();
    }

    public void setOnAdapterCellClickedListener(OnAdapterCellClickedListener onAdapterCellClickedListener) {
        this.onAdapterCellClickedListener = onAdapterCellClickedListener;
    }
}
