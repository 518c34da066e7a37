/*
 * Adapter for a ListView that draws one bill-shock row per graph model. Each row has a title, a
 * difference text, and a single horizontal bar. Inflated rows are reused through a ViewHolder kept
 * in the view tag. Each bar's layout weight is its difference divided by the shared maximum passed
 * to the constructor.
 */
package com.brasalio.sellanor.mvf.bill.view.shock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.model.MvfBillShockGraphServiceModel;

import java.util.ArrayList;

public class MvfBillShockBaseAdapter extends BaseAdapter {

    Context context;
    ArrayList<MvfBillShockGraphServiceModel> billShockGraphRows;
    float max;


    public MvfBillShockBaseAdapter(final Context context, final ArrayList<MvfBillShockGraphServiceModel> callReferenceFromServiceModels, final float max) {
        this.context = context;
        billShockGraphRows = callReferenceFromServiceModels;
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
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView != null) {
            // A reused row already carries its ViewHolder in the tag, set when it was first
            // inflated below.
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflating with a null parent drops any layout params declared on the row's root
            // element.
            convertView = LayoutInflater.from(context).inflate(R.layout.mvf_row_bill_shock_graph, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.differenceTextView.setText(billShockGraphRows.get(position).getDifferenceText());
        holder.titleTextView.setText(billShockGraphRows.get(position).getTitle());

        //draw the bars
        if (billShockGraphRows.get(position).isShowPositive()) {
            drawBars(holder.negativeView, holder.positiveView, billShockGraphRows.get(position).getDifferenceValue(), max);
        } else if (billShockGraphRows.get(position).isShowNegative()) {
            // Negative differences are made positive so the weight is not negative.
            drawBars(holder.positiveView, holder.negativeView, Math.abs(billShockGraphRows.get(position).getDifferenceValue()), max);
        }

        return convertView;
    }

    private void drawBars(View invisibleView, View visibleView,  float value, float max) {
        invisibleView.setVisibility(View.INVISIBLE);
        visibleView.setVisibility(View.VISIBLE);
        // With width 0 the weight sets the bar's share of the row. For example, value 25 and max
        // 100 give weight 0.25. A max of 0 gives an infinite or NaN weight rather than an
        // exception.
        visibleView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, (value / max)));

    }

    static class ViewHolder {

        @BindView(R.id.row_bill_shock_graph_title_tv)
        TextView titleTextView;

        @BindView(R.id.row_bill_shock_graph_negative_v)
        View negativeView;

        @BindView(R.id.row_bill_shock_graph_positive_v)
        View positiveView;

        @BindView(R.id.row_bill_shock_graph_difference_tv)
        TextView differenceTextView;


        public ViewHolder(View view) {
            // Fills the four fields from the row view through the generated binding class.
            ButterKnife.bind(this, view);
        }
    }
}
