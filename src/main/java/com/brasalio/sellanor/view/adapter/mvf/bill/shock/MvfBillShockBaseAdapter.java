/*
 * Fills a list of bill-shock rows, each with a title, a difference text and one horizontal bar
 * whose length is the row's difference divided by a shared maximum. getView reuses a recycled row
 * through the ViewHolder kept in its tag, binds the texts, and then picks the positive or the
 * negative bar from the model's flags. drawBars hides the other bar and sets the LinearLayout
 * weight of the bar it shows. The ViewHolder's fields are filled by ButterKnife through its binder
 * class.
 */
package com.brasalio.sellanor.view.adapter.mvf.bill.shock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.mvf.bill.MvfBillShockGraphServiceModel;

import java.util.ArrayList;

public class MvfBillShockBaseAdapter extends BaseAdapter {

    Context context;

    ArrayList<MvfBillShockGraphServiceModel> billShockGraphRows;

    /**
     * Shared divisor for every bar's weight, so each bar is sized relative to this value.
     */
    float max;

    public MvfBillShockBaseAdapter(Context context, ArrayList<MvfBillShockGraphServiceModel> billShockGraphRows, float max) {
        this.context = context;
        this.billShockGraphRows = billShockGraphRows;
        this.max = max;
    }

    @Override
    public int getCount() {
        return billShockGraphRows.size();
    }

    @Override
    public Object getItem(int position) {
        return billShockGraphRows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled row already carries its ViewHolder in its tag, set in the branch below, so
        // the views are not looked up again.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();

        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.mvf_row_bill_shock_graph, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.differenceTextView.setText(billShockGraphRows.get(position).getDifferenceText());
        holder.titleTextView.setText(billShockGraphRows.get(position).getTitle());

        // The positive flag is checked first. If neither flag is set, neither bar is touched, so
        // their visibility stays as the layout or an earlier binding left it.
        if (billShockGraphRows.get(position).isShowPositive()) {
            drawBars(holder.negativeView, holder.positiveView, billShockGraphRows.get(position).getDifferenceValue(), max);

        } else if (billShockGraphRows.get(position).isShowNegative()) {
            // The absolute value keeps the weight positive; a difference of -30 with max 120 gives
            // a weight of 0.25 on the negative bar.
            drawBars(holder.positiveView, holder.negativeView, Math.abs(billShockGraphRows.get(position).getDifferenceValue()), max);
        }

        return convertView;
    }

    private void drawBars(View viewToHide, View viewToChangeWeight, float diff, float max) {
        // INVISIBLE, unlike GONE, keeps the hidden bar's place in the layout.
        viewToHide.setVisibility(View.INVISIBLE);
        viewToChangeWeight.setVisibility(View.VISIBLE);

        // For example, a diff of 60 and a max of 240 give a weight of 0.25.
        float weight = diff / max;

        // A width of 0 lets the weight alone decide the bar's share of the row. New LayoutParams
        // replace any margins the layout had set on this view.
        viewToChangeWeight.setLayoutParams(new LinearLayout
                .LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight));
    }

    static class ViewHolder {
        @Bind(R.id.row_bill_shock_graph_title_tv)
        TextView titleTextView;
        @Bind(R.id.row_bill_shock_graph_negative_v)
        View negativeView;
        @Bind(R.id.row_bill_shock_graph_positive_v)
        View positiveView;
        @Bind(R.id.row_bill_shock_graph_difference_tv)
        TextView differenceTextView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
