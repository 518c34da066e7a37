/*
 * Binds a list of bill cost records into a RecyclerView of click cells, one row per record. Each
 * row shows the amount and item name as its title, a striped background, and the gross value
 * formatted as money with a decimal comma. The flag given at construction picks two or four
 * decimal places for that value.
 */
package com.brasalio.sellanor.mvf.bill.view.cost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillCostDbModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

public class MVFBillCostAdapter extends RecyclerView.Adapter<MVFBillCostAdapter.ViewHolder> {

    private ArrayList<MvfBillCostDbModel> billCosts;
    private Context context;
    /**
     * Chosen once at construction: true uses the two-decimal formatter, false the four-decimal
     * one, which also needs the context.
     */
    private boolean showTwoDigit;

    public static class ViewHolder extends RecyclerView.ViewHolder{
        BaseClickCell costClickCell;

        ViewHolder(View view) {
            super(view);
            costClickCell = view.findViewById(R.id.row_bill_cost_cc);

        }
    }

    public MVFBillCostAdapter(ArrayList<MvfBillCostDbModel> billCosts, Context context, boolean showTwoDigit){
        this.billCosts = billCosts;
        this.context = context;
        this.showTwoDigit = showTwoDigit;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mvf_row_bill_cost, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.costClickCell.setTitle(billCosts.get(position).amount+" "+
                billCosts.get(position).itemName);

        // Stripes by position: rows 0, 2, 4 get the translucent grey and rows 1, 3, 5 get white;
        // both branches set a colour, so a recycled row never keeps its previous stripe.
        if(position%2 == 0){
            holder.costClickCell.setBackgroundColor(context.getResources().getColor(R.color.grey1A000000));
        }else{
            holder.costClickCell.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        if(showTwoDigit){
            // Dots in the formatter output are replaced with commas, so a formatted 12.50 is shown
            // as 12,50.
            holder.costClickCell.setRightText(StringUtils.getDecimalFormatWithTwoDigitAfterDotAndCoin(StringUtils.getFloatValue(billCosts.get(position).gross)).replace(".",","));
        }else{
            holder.costClickCell.setRightText(StringUtils.getDecimalFormatWithFourDigitAfterDotAndCoin(context, StringUtils.getFloatValue(billCosts.get(position).gross)).replace(".",","));
        }
    }

    @Override
    public int getItemCount() {
        return billCosts.size();
    }
}
