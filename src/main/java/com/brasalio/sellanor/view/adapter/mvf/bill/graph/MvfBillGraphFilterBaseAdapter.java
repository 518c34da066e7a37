/*
 * Spinner adapter for picking what a bill graph shows: the collapsed view shows only a label, and
 * each drop-down row holds a type/cost radio pair plus data, SMS and minutes check boxes. Every
 * click changes one shared MvfBillGraphFilterServiceModel, recomputes its stack count and passes
 * the model to the listener's updateGraph. Switching mode also swaps the collapsed label and calls
 * toggleSpinner. The widget fields are reassigned each time getCustomView binds a row, so
 * toggleRadioButtons acts on the most recently bound row.
 */
package com.brasalio.sellanor.view.adapter.mvf.bill.graph;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.service.mvf.bill.MvfBillGraphFilterServiceModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class MvfBillGraphFilterBaseAdapter extends ArrayAdapter<String> {

    /**
     * Used to inflate both the collapsed view and the drop-down rows.
     */
    private Context context;

    private IMvfBillGraphAdapterListener iMvfBillGraphAdapterListener;
    /**
     * Single filter state behind every row; getFilterModel returns this same instance, so callers
     * see each change the adapter makes.
     */
    private MvfBillGraphFilterServiceModel filterModel;

    /**
     * String resource shown by getView; toggleRadioButtons switches it between the type and cost
     * labels.
     */
    private int filterLabelId;

    /**
     * These widget fields are overwritten on each getCustomView call and point at the last row
     * bound.
     */
    private AppCompatRadioButton mvfBillGraphFilterRadioBtn;
    private AppCompatRadioButton mvfBillGraphCostRadioBtn;

    private AppCompatCheckBox mvfBillGraphDataCheckBox;
    private AppCompatCheckBox mvfBillGraphSmsCheckBox;
    private AppCompatCheckBox mvfBillGraphMinutesCheckBox;

    private LinearLayout mvfBillGraphDataCheckBoxLayout;
    private LinearLayout mvfBillGraphSmsCheckBoxLayout;
    private LinearLayout mvfBillGraphMinutesCheckBoxLayout;

    private BaseTextView mvfBillGraphDataTextView;
    private BaseTextView mvfBillGraphSmsTextView;
    private BaseTextView mvfBillGraphMinutesTextView;

    /**
     * Alpha for the check boxes and their labels: 0.5 in cost mode, 1 in type mode.
     */
    private float alphaVal;
    /**
     * Mode the adapter last switched to; the radio listeners compare against it so clicking the
     * already-active mode does nothing.
     */
    private boolean checkedCostFlag;



    /**
     * Starts in type mode at full alpha; the strings only set the item count for ArrayAdapter,
     * since rows are built from the filter model.
     */
    public MvfBillGraphFilterBaseAdapter(Context context, int textViewResourceId,
                                         String[] objects,IMvfBillGraphAdapterListener iMvfBillGraphAdapterListener) {
        super(context, textViewResourceId, objects);
        filterModel = new MvfBillGraphFilterServiceModel();
        filterLabelId = R.string.mvf_bill_graph_filter_type;
        alphaVal = 1f;
        checkedCostFlag = false;

        this.context = context;
        this.iMvfBillGraphAdapterListener = iMvfBillGraphAdapterListener;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows get the full filter row instead of ArrayAdapter's default text row.
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Always inflates a new collapsed row, ignoring position and convertView, and shows only
        // filterLabelId, so notifyDataSetChanged after a mode switch refreshes the label.
        View row = LayoutInflater.from(context).inflate(R.layout.mvf_row_bill_graph_filter_spinner_collapsed, parent, false);
        TextView filterLabel = (TextView) row.findViewById(R.id.filterValue);
        filterLabel.setText(filterLabelId);
        return row;
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // Inflates only when there is no recycled view; the lookups below run in both cases.
        if(convertView == null){
           row = LayoutInflater.from(context).inflate(R.layout.mvf_row_bill_graph_filter_triple, parent, false);
        }

        mvfBillGraphFilterRadioBtn = (AppCompatRadioButton) row.findViewById(R.id.mvf_bill_graph_filter_rb);
        mvfBillGraphCostRadioBtn = (AppCompatRadioButton) row.findViewById(R.id.mvf_bill_graph_cost_rb);

        mvfBillGraphDataCheckBox = (AppCompatCheckBox) row.findViewById(R.id.mvf_bill_graph_data_cb);
        mvfBillGraphSmsCheckBox = (AppCompatCheckBox) row.findViewById(R.id.mvf_bill_graph_sms_cb);
        mvfBillGraphMinutesCheckBox = (AppCompatCheckBox) row.findViewById(R.id.mvf_bill_graph_minutes_cb);

        mvfBillGraphDataCheckBoxLayout = (LinearLayout) row.findViewById(R.id.mvf_bill_graph_data_cb_ll);
        mvfBillGraphSmsCheckBoxLayout = (LinearLayout) row.findViewById(R.id.mvf_bill_graph_sms_cb_ll);
        mvfBillGraphMinutesCheckBoxLayout = (LinearLayout) row.findViewById(R.id.mvf_bill_graph_minutes_cb_ll);


        mvfBillGraphDataTextView = (BaseTextView) row.findViewById(R.id.mvf_bill_graph_data_tv);
        mvfBillGraphSmsTextView = (BaseTextView) row.findViewById(R.id.mvf_bill_graph_sms_tv);
        mvfBillGraphMinutesTextView = (BaseTextView) row.findViewById(R.id.mvf_bill_graph_minutes_tv);

        // The first matching state set wins: checked draws blue, every other state grey.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{

                        new int[]{android.R.attr.state_checked}, // checked
                        new int[]{-android.R.attr.state_checked}, // unchecked
                },
                new int[]{

                        ContextCompat.getColor(getContext(), R.color.blue037C92),
                        ContextCompat.getColor(getContext(), R.color.greyC9C9C9)
                }
        );

        mvfBillGraphFilterRadioBtn.setSupportButtonTintList(colorStateList);
        mvfBillGraphCostRadioBtn.setSupportButtonTintList(colorStateList);

        mvfBillGraphDataCheckBox.setSupportButtonTintList(colorStateList);
        mvfBillGraphMinutesCheckBox.setSupportButtonTintList(colorStateList);
        mvfBillGraphSmsCheckBox.setSupportButtonTintList(colorStateList);

        // Syncing widgets from the model happens only for recycled rows; a freshly inflated row
        // keeps its layout's default states.
        if (convertView != null) {
            mvfBillGraphFilterRadioBtn.setChecked(!filterModel.isCost());
            mvfBillGraphCostRadioBtn.setChecked(filterModel.isCost());

            mvfBillGraphDataCheckBox.setChecked(filterModel.isData());
            mvfBillGraphSmsCheckBox.setChecked(filterModel.isSms());
            mvfBillGraphMinutesCheckBox.setChecked(filterModel.isMinutes());

            // Cost mode always stacks 1; type mode stacks one per checked box, e.g. data and SMS
            // checked gives 2.
            int stackNum = 0;
            if (filterModel.isCost()) {
                stackNum = 1;
            } else {
                if(mvfBillGraphDataCheckBox.isChecked())
                    stackNum ++;
                if(mvfBillGraphSmsCheckBox.isChecked())
                    stackNum ++;
                if(mvfBillGraphMinutesCheckBox.isChecked())
                    stackNum ++;
            }

            filterModel.setStackNum(stackNum);

            // In cost mode the type boxes are disabled and dimmed to match.
            mvfBillGraphDataCheckBox.setEnabled(!filterModel.isCost());
            mvfBillGraphSmsCheckBox.setEnabled(!filterModel.isCost());
            mvfBillGraphMinutesCheckBox.setEnabled(!filterModel.isCost());

            alphaVal = filterModel.isCost() ? 0.5f : 1f;
            mvfBillGraphDataCheckBox.setAlpha(alphaVal);
            mvfBillGraphSmsCheckBox.setAlpha(alphaVal);
            mvfBillGraphMinutesCheckBox.setAlpha(alphaVal);

            mvfBillGraphDataTextView.setAlpha(alphaVal);
            mvfBillGraphSmsTextView.setAlpha(alphaVal);
            mvfBillGraphMinutesTextView.setAlpha(alphaVal);

        }

        // Listens on the surrounding layout rather than the box. Acts only in type mode and while
        // minutes or SMS is on: with only data on, both are off, so the click is ignored and data
        // stays on.
        mvfBillGraphDataCheckBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!filterModel.isCost() &&
                        (filterModel.isMinutes() || filterModel.isSms())) {
                    filterModel.setData(!filterModel.isData());
                    mvfBillGraphDataCheckBox.setChecked(filterModel.isData());
                    // Count is taken from the model after the toggle; the listener then gets the
                    // updated model and the list rebinds.
                    filterModel.setStackNum(countSelectedTypes());
                    iMvfBillGraphAdapterListener.updateGraph(filterModel);
                    notifyDataSetChanged();
                }
            }
        });

        // Same rule as the data row: ignored in cost mode or when data and SMS are both off.
        mvfBillGraphMinutesCheckBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!filterModel.isCost() &&
                        (filterModel.isData() || filterModel.isSms())) {
                    filterModel.setMinutes(!filterModel.isMinutes());
                    mvfBillGraphMinutesCheckBox.setChecked(filterModel.isMinutes());
                    filterModel.setStackNum(countSelectedTypes());
                    iMvfBillGraphAdapterListener.updateGraph(filterModel);
                    notifyDataSetChanged();
                }

            }
        });

        // Same rule again: ignored in cost mode or when data and minutes are both off.
        mvfBillGraphSmsCheckBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!filterModel.isCost() &&
                        (filterModel.isData() || filterModel.isMinutes())) {
                    filterModel.setSms(!filterModel.isSms());
                    mvfBillGraphSmsCheckBox.setChecked(filterModel.isSms());
                    filterModel.setStackNum(countSelectedTypes());
                    iMvfBillGraphAdapterListener.updateGraph(filterModel);
                    notifyDataSetChanged();
                }
            }
        });

        // Leaves cost mode only if currently in it; 3 matches the three types toggleRadioButtons
        // turns back on.
        mvfBillGraphFilterRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkedCostFlag) {
                    filterModel.setStackNum(3);
                    toggleRadioButtons(false);
                }
            }
        });

        // Enters cost mode only if not already in it; cost mode always stacks a single series.
        mvfBillGraphCostRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(! checkedCostFlag) {
                    filterModel.setStackNum(1);
                    toggleRadioButtons(true);
                }
            }
        });

        return row;
    }

    /**
     * The number of types on, which is the stack count in type mode.
     */
    private int countSelectedTypes() {
        return (filterModel.isData() ? 1 : 0) + (filterModel.isSms() ? 1 : 0) + (filterModel.isMinutes() ? 1 : 0);
    }

    /**
     * Switches mode: turns all three types on when leaving cost mode and off when entering it,
     * then updates widgets, alpha and label before notifying anyone.
     */
    private void toggleRadioButtons(boolean costFlag) {
        checkedCostFlag = costFlag;
        mvfBillGraphFilterRadioBtn.setChecked(!checkedCostFlag);
        mvfBillGraphCostRadioBtn.setChecked(checkedCostFlag);

        mvfBillGraphDataCheckBox.setChecked(!checkedCostFlag);
        mvfBillGraphSmsCheckBox.setChecked(!checkedCostFlag);
        mvfBillGraphMinutesCheckBox.setChecked(!checkedCostFlag);

        filterModel.setData(!checkedCostFlag);
        filterModel.setSms(!checkedCostFlag);
        filterModel.setMinutes(!checkedCostFlag);
        // Model flags are set before the listeners below run, so updateGraph receives the new
        // mode.
        filterModel.setCost(checkedCostFlag);

        mvfBillGraphDataCheckBox.setEnabled(!checkedCostFlag);
        mvfBillGraphSmsCheckBox.setEnabled(!checkedCostFlag);
        mvfBillGraphMinutesCheckBox.setEnabled(!checkedCostFlag);

        alphaVal = checkedCostFlag ? 0.5f : 1f;
        // Read by getView when the list redraws after notifyDataSetChanged.
        filterLabelId = checkedCostFlag ? R.string.mvf_bill_graph_filter_cost : R.string.mvf_bill_graph_filter_type;
        mvfBillGraphDataCheckBox.setAlpha(alphaVal);
        mvfBillGraphSmsCheckBox.setAlpha(alphaVal);
        mvfBillGraphMinutesCheckBox.setAlpha(alphaVal);
        mvfBillGraphDataTextView.setAlpha(alphaVal);
        mvfBillGraphSmsTextView.setAlpha(alphaVal);
        mvfBillGraphMinutesTextView.setAlpha(alphaVal);
        // Runs after the label is set so the collapsed view shows the new mode; the listener calls
        // follow.
        notifyDataSetChanged();
        iMvfBillGraphAdapterListener.toggleSpinner();
        iMvfBillGraphAdapterListener.updateGraph(filterModel);

    }

    /**
     * Returns the live model the adapter keeps changing, not a snapshot.
     */
    public MvfBillGraphFilterServiceModel getFilterModel() {
        return filterModel;
    }
}
