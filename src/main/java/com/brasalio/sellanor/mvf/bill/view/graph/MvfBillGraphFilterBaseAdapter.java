/*
 * Drives the filter spinner of the bill graph. The collapsed view shows only a label that reads
 * either type or cost. The drop-down row holds two radio buttons that switch between type mode and
 * cost mode, plus data, SMS and minutes checkboxes. A single filterModel holds the selection:
 * every click changes it, recounts the number of stacks, sends it to the listener's updateGraph
 * and calls notifyDataSetChanged. The rows are then rebuilt from the model. In cost mode the stack
 * count is 1 and the checkboxes are disabled and dimmed. In type mode the stack count is the
 * number of types checked, and the click guards keep at least one type on.
 */
package com.brasalio.sellanor.mvf.bill.view.graph;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.model.MvfBillGraphFilterServiceModel;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

/**
 * Adapter class for filter of spinner in bill graph
 */

public class MvfBillGraphFilterBaseAdapter extends ArrayAdapter<String> {
    /**
     * Used to get the LayoutInflater for both the collapsed view and the drop-down row.
     */
    private Context context;
    private IMvfBillGraphAdapterListener iMvfBillGraphAdapterListener;

    /**
     * These view fields point to the views of the row most recently built by getCustomView. The
     * click lambdas and toggleRadioButtons read the fields when they run, so they always act on
     * that latest row.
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
     * The only record of the selection. Reused rows are restored from it, and the same instance is
     * handed to the listener and to getFilterModel callers.
     */
    private MvfBillGraphFilterServiceModel filterModel = new MvfBillGraphFilterServiceModel();

    /**
     * String resource shown in the collapsed spinner; toggleRadioButtons switches it between the
     * type and cost labels.
     */
    private int filterLabelId = R.string.mvf_bill_graph_filter_type;
    /**
     * 1 for full opacity in type mode, 0.5 to dim the checkboxes and their labels in cost mode.
     */
    private float alphaVal = 1f;
    /**
     * True while cost mode is selected. It makes a click on the radio button that is already
     * selected do nothing.
     */
    private boolean checkedCostFlag = false;

    public MvfBillGraphFilterBaseAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull String[] objects, IMvfBillGraphAdapterListener iMvfBillGraphAdapterListener) {
        super(context, resource, objects);
        this.context = context;
        this.iMvfBillGraphAdapterListener = iMvfBillGraphAdapterListener;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down list shows the full filter row, while getView shows only the label.
        return getCustomView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new view is inflated every time and convertView is ignored, so after
        // notifyDataSetChanged the label always shows the current filterLabelId.
        View mySpinner = inflater.inflate(R.layout.mvf_row_bill_graph_filter_spinner_collapsed, parent, false);
        TextView main_text = mySpinner.findViewById(R.id.filterValue);
        main_text.setText(filterLabelId);
        return mySpinner;
    }

    public View getCustomView(final int position, View convertView, ViewGroup parent) {
        View mySpinner = convertView;
        // A row is inflated only when there is none to reuse; a reused row keeps its old listeners
        // until they are replaced below.
        if (mySpinner == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            mySpinner = inflater.inflate(R.layout.mvf_row_bill_graph_filter_triple, parent, false);
        }

        mvfBillGraphFilterRadioBtn = mySpinner.findViewById(R.id.mvf_bill_graph_filter_rb);
        mvfBillGraphCostRadioBtn = mySpinner.findViewById(R.id.mvf_bill_graph_cost_rb);
        mvfBillGraphDataCheckBox = mySpinner.findViewById(R.id.mvf_bill_graph_data_cb);
        mvfBillGraphSmsCheckBox = mySpinner.findViewById(R.id.mvf_bill_graph_sms_cb);
        mvfBillGraphMinutesCheckBox = mySpinner.findViewById(R.id.mvf_bill_graph_minutes_cb);
        mvfBillGraphDataCheckBoxLayout = mySpinner.findViewById(R.id.mvf_bill_graph_data_cb_ll);
        mvfBillGraphSmsCheckBoxLayout = mySpinner.findViewById(R.id.mvf_bill_graph_sms_cb_ll);
        mvfBillGraphMinutesCheckBoxLayout = mySpinner.findViewById(R.id.mvf_bill_graph_minutes_cb_ll);
        mvfBillGraphDataTextView = mySpinner.findViewById(R.id.mvf_bill_graph_data_tv);
        mvfBillGraphSmsTextView = mySpinner.findViewById(R.id.mvf_bill_graph_sms_tv);
        mvfBillGraphMinutesTextView = mySpinner.findViewById(R.id.mvf_bill_graph_minutes_tv);

        // Checked controls are tinted blue and unchecked ones grey. The first state set that
        // matches wins, and the negative attribute makes the second set match unchecked controls.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_checked}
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

        //retrieve selections of spinner after it is collapsed
        if (convertView != null) {
            mvfBillGraphFilterRadioBtn.setChecked(!filterModel.isCost());
            mvfBillGraphCostRadioBtn.setChecked(filterModel.isCost());
            mvfBillGraphDataCheckBox.setChecked(filterModel.isData());
            mvfBillGraphSmsCheckBox.setChecked(filterModel.isSms());
            mvfBillGraphMinutesCheckBox.setChecked(filterModel.isMinutes());
            //determine number of stack
            int stackNum = 0;
            // Example: in type mode with data and SMS checked and minutes unchecked, stackNum is
            // 2; in cost mode it is 1 whatever the checkboxes show.
            if (filterModel.isCost()) {
                stackNum = 1;
            } else {
                if (mvfBillGraphDataCheckBox.isChecked()) {
                    stackNum++;
                }
                if (mvfBillGraphSmsCheckBox.isChecked()) {
                    stackNum++;
                }
                if (mvfBillGraphMinutesCheckBox.isChecked()) {
                    stackNum++;
                }
            }
            filterModel.setStackNum(stackNum);
            // In cost mode the checkboxes can't be changed and are drawn at half opacity along
            // with their labels.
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

        // The click is taken on the wrapping layout, not on the checkbox. The toggle goes through
        // only in type mode and when SMS or minutes is also on, so the last type left can't be
        // turned off. Example: with only data on, this click is ignored.
        mvfBillGraphDataCheckBoxLayout.setOnClickListener(v -> {
            if (!filterModel.isCost() && (filterModel.isMinutes() || filterModel.isSms())) {
                //not to deselect all filters
                filterModel.setData(!filterModel.isData());
                mvfBillGraphDataCheckBox.setChecked(filterModel.isData());
                filterModel.setStackNum(countSelectedTypes());
                iMvfBillGraphAdapterListener.updateGraph(filterModel);
                // Rebuilds the rows, so the reused row goes through the restore branch above with
                // the new model.
                notifyDataSetChanged();
            }
        });

        // Same rule as for data: minutes can change only in type mode and while data or SMS stays
        // on.
        mvfBillGraphMinutesCheckBoxLayout.setOnClickListener(v -> {
            if (!filterModel.isCost() && (filterModel.isData() || filterModel.isSms())) {
                //not to deselect all filters
                filterModel.setMinutes(!filterModel.isMinutes());
                mvfBillGraphMinutesCheckBox.setChecked(filterModel.isMinutes());
                filterModel.setStackNum(countSelectedTypes());
                iMvfBillGraphAdapterListener.updateGraph(filterModel);
                notifyDataSetChanged();
            }
        });

        // Same rule again: SMS can change only in type mode and while data or minutes stays on.
        mvfBillGraphSmsCheckBoxLayout.setOnClickListener(v -> {
            if (!filterModel.isCost() && (filterModel.isData() || filterModel.isMinutes())) {
                //not to deselect all filters
                filterModel.setSms(!filterModel.isSms());
                mvfBillGraphSmsCheckBox.setChecked(filterModel.isSms());
                filterModel.setStackNum(countSelectedTypes());
                iMvfBillGraphAdapterListener.updateGraph(filterModel);
                notifyDataSetChanged();
            }
        });

        // Acts only when switching from cost to type mode. The stack count is 3 because
        // toggleRadioButtons(false) turns all three types on.
        mvfBillGraphFilterRadioBtn.setOnClickListener(v -> {
            if (checkedCostFlag) {
                filterModel.setStackNum(3);
                toggleRadioButtons(false);
            }
        });

        // Acts only when switching from type to cost mode, which draws a single stack.
        mvfBillGraphCostRadioBtn.setOnClickListener(v -> {
            if (!checkedCostFlag) {
                filterModel.setStackNum(1);
                toggleRadioButtons(true);
            }
        });

        return mySpinner;
    }

    /**
     * The number of types on, which is the stack count in type mode.
     */
    private int countSelectedTypes() {
        // Example: data and minutes on and SMS off gives 1 + 0 + 1 = 2.
        return (filterModel.isData() ? 1 : 0) + (filterModel.isSms() ? 1 : 0) + (filterModel.isMinutes() ? 1 : 0);
    }

    /**
     * With flag true (cost mode) all three types are cleared, cost is set, the checkboxes are
     * disabled and dimmed and the label becomes cost. With false, all three types are set, cost is
     * cleared and the checkboxes are enabled at full opacity. The model is fully updated before
     * the listener is called, so updateGraph receives the new state.
     */
    private void toggleRadioButtons(boolean flag) {
        checkedCostFlag = flag;
        mvfBillGraphFilterRadioBtn.setChecked(!checkedCostFlag);
        mvfBillGraphCostRadioBtn.setChecked(checkedCostFlag);
        mvfBillGraphDataCheckBox.setChecked(!checkedCostFlag);
        mvfBillGraphSmsCheckBox.setChecked(!checkedCostFlag);
        mvfBillGraphMinutesCheckBox.setChecked(!checkedCostFlag);
        filterModel.setData(!checkedCostFlag);
        filterModel.setSms(!checkedCostFlag);
        filterModel.setMinutes(!checkedCostFlag);
        filterModel.setCost(checkedCostFlag);
        mvfBillGraphDataCheckBox.setEnabled(!checkedCostFlag);
        mvfBillGraphSmsCheckBox.setEnabled(!checkedCostFlag);
        mvfBillGraphMinutesCheckBox.setEnabled(!checkedCostFlag);
        alphaVal = checkedCostFlag ? 0.5f : 1f;
        filterLabelId = checkedCostFlag ? R.string.mvf_bill_graph_filter_cost : R.string.mvf_bill_graph_filter_type;
        mvfBillGraphDataCheckBox.setAlpha(alphaVal);
        mvfBillGraphSmsCheckBox.setAlpha(alphaVal);
        mvfBillGraphMinutesCheckBox.setAlpha(alphaVal);
        mvfBillGraphDataTextView.setAlpha(alphaVal);
        mvfBillGraphSmsTextView.setAlpha(alphaVal);
        mvfBillGraphMinutesTextView.setAlpha(alphaVal);
        notifyDataSetChanged();
        iMvfBillGraphAdapterListener.toggleSpinner();
        iMvfBillGraphAdapterListener.updateGraph(filterModel);
    }

    /**
     * Returns the live instance the adapter keeps changing, not a snapshot.
     */
    public MvfBillGraphFilterServiceModel getFilterModel() {
        return filterModel;
    }
}
