/*
 * Feeds a RecyclerView with one row per Payment in the list it receives: onCreateViewHolder
 * inflates the bill row layout, the view holder caches its date and price text views, and
 * onBindViewHolder fills them from the Payment at that position. The list reference is kept as
 * passed, so getItemCount and binding follow whatever that list holds.
 */
package com.brasalio.sellanor.dsl.bill.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.dsl.home.model.Payment;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;
import java.util.Locale;

public class DSLBillAdapter extends RecyclerView.Adapter<DSLBillAdapter.DSLBillViewHolder> {

    private List<Payment> bills;

    DSLBillAdapter(List<Payment> list) {
        this.bills = list;
    }

    @NonNull
    @Override
    public DSLBillViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DSLBillViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_dsl_bill_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DSLBillViewHolder dslBillViewHolder, int i) {
        // An empty or missing bill date clears the text, so a recycled row never keeps the
        // previous row's date.
        Payment bill = bills.get(i);
        if (StringUtils.isNullEmpty(bill.getBillCycle().getBillDate())) {
            dslBillViewHolder.tvBillDate.setText("");
        } else {
            String billDate = DateUtils.dateStrToString(bill.getBillCycle()
                    .getBillDate(), "dd.MM.yyyy", "yyyy-MM-dd", Locale.GERMAN);
            dslBillViewHolder.tvBillDate.setText(billDate);

        }
        String originalPrice = "0.00";
        // The amount arrives with a decimal comma, and swapping it for a dot lets Double.valueOf
        // parse it, e.g. "12,50" becomes 12.5; anything still non-numeric makes Double.valueOf
        // throw NumberFormatException.
        Double price = Double.valueOf(bill.getDue().getAmount().replace(',', '.'));
        String formatedPrice = StringUtils.formateStringWithDecimalFormateAndComa(originalPrice, price);
        dslBillViewHolder.tvBillPrice.setText(dslBillViewHolder.formatText(formatedPrice));
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    class DSLBillViewHolder extends RecyclerView.ViewHolder {

        private TextView tvBillDate;
        private TextView tvBillPrice;

        DSLBillViewHolder(@NonNull View itemView) {
            super(itemView);

            tvBillDate = itemView.findViewById(R.id.dsl_bill_date);
            tvBillPrice = itemView.findViewById(R.id.dsl_bill_price);
        }

        /**
         * Appends a space and the euro sign, e.g. "12,50" becomes "12,50 €".
         */
        String formatText(String text) {
            return (text + " €");
        }
    }
}
