/*
 * Tablet bill graph view that sets the shared chart column geometry, sets up a single-entry filter
 * spinner and shows the selected day's figures. updateGraphData is the main path. It reads the day
 * at the given column from mvfBillDailyUsageDbModel and shows cost or data, minutes and SMS labels
 * according to the adapter's filter model. It also labels the columns lying about half a screen to
 * each side. The info button and fireCurrentIndexClick both pass the filtered itemized bill and
 * the cost flag to the day-select listener, when one is set and rows remain.
 * showBillItemizedErrorMessage and updateGraphData switch between the error container and the data
 * container.
 */
package com.brasalio.sellanor.view.custom.view.mvf.bill_graph;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.presenter.mvf.bill.graph.MvfBillGraphTabletPresenter;
import com.brasalio.sellanor.mvf.bill.view.details.IMvfBillGraphDaySelectListener;
import com.brasalio.sellanor.mvf.bill.view.graph.MvfBillGraphFilterBaseAdapter;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import lecho.lib.hellocharts.util.ValuesUtils;

public class MvfBillGraphTabletView extends MvfBillGraphBaseView<MvfBillGraphTabletPresenter> {

    @Bind(R.id.mvf_bill_graph_current_date_tv)
    BaseTextView mvfBillGraphCurrentDateTextView;

    @Bind(R.id.mvf_bill_graph_prev_date_tv)
    BaseTextView mvfBillGraphPrevDateTextView;

    @Bind(R.id.mvf_bill_graph_next_date_tv)
    BaseTextView mvfBillGraphNextDateTextView;

    @Bind(R.id.mvf_bill_graph_details_info_btn)
    ImageView mvfBillGraphDetailsInfoBtn;

    @Bind(R.id.mvf_bill_graph_edit_btn)
    ImageView mvfBillGraphEditBtn;

    @Bind(R.id.bill_graph_data_container_fl)
    View dataContainerFrameLayout;

    @Bind(R.id.bill_graph_error_container_fl)
    View errorContainerFrameLayout;

    @Bind(R.id.bill_graph_error_message_tv)
    TextView errorMessageTextView;

    int canvasWidth=0;

    public MvfBillGraphTabletView(Context context) {
        super(context);
    }

    public MvfBillGraphTabletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfBillGraphTabletView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void init() {

        // ValuesUtils fields are static, so these sizes apply to every chart in the process that
        // reads them, not only to this view.
        ValuesUtils.COLUMN_WIDTH = ScreenUtils.dpToPx(40,getContext());
        ValuesUtils.SPACE_WIDTH = ScreenUtils.dpToPx(10, getContext());
        ValuesUtils.CURVED_EDGES = false;
        // SIDE_WIDTH is half of the screen width left over after one column, which centres column
        // 0; for a 1080 px screen and 80 px columns it is 500.
        ValuesUtils.SIDE_WIDTH = (ScreenUtils.getScreenPixelsWidth(getContext()) - ValuesUtils.COLUMN_WIDTH) / 2;

        super.init();

        // The spinner holds a single entry; the filter state this class reads later comes from the
        // adapter's getFilterModel().
        String[] DayOfWeek = {"Filter"};
        adapter = new MvfBillGraphFilterBaseAdapter(
                getContext(),
                R.id.spinner_tv,
                DayOfWeek,this);

        mvfBillGraphFilterSpinner.setAdapter(adapter);

        mvfBillGraphDetailsInfoBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent without a listener, or when filtering the itemized bill leaves
                // no rows; the filter then runs again to build the list that is passed on.
                if(mvfBillGraphDaySelectListener != null && filterBillItemized(billItemized).size()>0){
                    mvfBillGraphDaySelectListener.onDaySelect(filterBillItemized(billItemized),((MvfBillGraphFilterBaseAdapter)adapter).getFilterModel().isCost());
                }
            }
        });

        // hasAxes is cleared only after super.init() has run, so the base init sees its earlier
        // value.
        hasAxes = false;
    }

    @Override
    protected MvfBillGraphTabletPresenter createPresenter() {
        // Besides being returned, the presenter is stored in the presenter field.
        presenter = new MvfBillGraphTabletPresenter();
        return presenter;
    }


    @Override
    public void updateGraphData(int columNumber) {
        // A successful update reverses showBillItemizedErrorMessage by hiding the error container
        // and showing the data container.
        errorContainerFrameLayout.setVisibility(GONE);
        dataContainerFrameLayout.setVisibility(VISIBLE);
        // With no daily usage the value and date labels are hidden. Otherwise columNumber must be a valid
        // index, or get() throws.
        if(mvfBillDailyUsageDbModel.size()>0) {

            billGraphDataTextView.setVisibility(VISIBLE);
            billGraphMinutesTextView.setVisibility(VISIBLE);
            billGraphSMSTextView.setVisibility(VISIBLE);
            // In cost mode only the minutes label is used, and it shows the day's total cost; the
            // data and SMS labels are made INVISIBLE, so they keep their space in the layout.
            if (((MvfBillGraphFilterBaseAdapter) adapter).getFilterModel().isCost()) {
                billGraphDataTextView.setVisibility(INVISIBLE);
                billGraphSMSTextView.setVisibility(INVISIBLE);
                billGraphMinutesTextView.setAlpha(1);
                billGraphMinutesTextView.setText(mvfBillDailyUsageDbModel.get(columNumber).totalCostFormatted);
            } else {
                billGraphDataTextView.setText(mvfBillDailyUsageDbModel.get(columNumber).totalDataFormatted);
                billGraphMinutesTextView.setText(mvfBillDailyUsageDbModel.get(columNumber).totalMinFormatted);
                billGraphSMSTextView.setText(mvfBillDailyUsageDbModel.get(columNumber).totalSmsFormatted);
                billGraphDataTextView.setVisibility(VISIBLE);
                billGraphSMSTextView.setVisibility(VISIBLE);
                // All three usage labels are shown; labels for categories selected in the filter
                // model are fully opaque and the rest are dimmed to half opacity.
                if (((MvfBillGraphFilterBaseAdapter) adapter).getFilterModel().isData()) {
                    billGraphDataTextView.setAlpha(1);
                } else {
                    billGraphDataTextView.setAlpha((float) 0.5);
                }
                if (((MvfBillGraphFilterBaseAdapter) adapter).getFilterModel().isMinutes()) {
                    billGraphMinutesTextView.setAlpha(1);
                } else {
                    billGraphMinutesTextView.setAlpha((float) 0.5);
                }
                if (((MvfBillGraphFilterBaseAdapter) adapter).getFilterModel().isSms()) {
                    billGraphSMSTextView.setAlpha(1);
                } else {
                    billGraphSMSTextView.setAlpha((float) 0.5);
                }
            }
            mvfBillGraphCurrentDateTextView.setText(DateUtils.dateToString(mvfBillDailyUsageDbModel.get(columNumber).date, "dd.MM.yyyy"));
            mvfBillGraphCurrentDateTextView.setVisibility(VISIBLE);
            // When no column matches, the side labels are hidden; the indexes default to 0 but are
            // read only when their flag is set.
            boolean leftVisibility = false, rightVisibility = false;
            int leftDateIndex = 0, rightDateIndex = 0;
            int screenWidth = ScreenUtils.getScreenPixelsWidth(getContext());
            // Find the neighbouring columns whose centre lies within half a screen of the selected one
            for (int i = 0; i < mvfBillDailyUsageDbModel.size(); i++) {
                // threashold is the pixel distance between column centres, equal to (i -
                // columNumber) * (SPACE_WIDTH + COLUMN_WIDTH), and it is negative for columns left
                // of the selected one.
                int threashold = calculateThreashold(i) - calculateThreashold(columNumber);
                if (threashold < 0) {
                    float val = Math.abs(threashold) - screenWidth / 2 + (ValuesUtils.COLUMN_WIDTH / 2);
                    // val lies in (-COLUMN_WIDTH, 0) when the distance is between half a screen
                    // minus 1.5 columns and half a screen minus half a column. For example, screen
                    // 1000, column 80 and space 20 give (380, 460), so the column 4 steps away
                    // (400 px) matches. The selected column gives val = -460 and is never picked.
                    // If several columns match, the last one in loop order wins.
                    if (val < 0 && Math.abs(val) < ValuesUtils.COLUMN_WIDTH) {
                        leftDateIndex = i;
                        leftVisibility = true;
                    }
                } else {
                    float val = Math.abs(threashold) - screenWidth / 2 + (ValuesUtils.COLUMN_WIDTH / 2);
                    if (val < 0 && Math.abs(val) < ValuesUtils.COLUMN_WIDTH) {
                        rightDateIndex = i;
                        rightVisibility = true;
                    }

                }

            }
            if (leftVisibility) {
                mvfBillGraphPrevDateTextView.setText(DateUtils.dateToString(mvfBillDailyUsageDbModel.get(leftDateIndex).date, "dd.MM.yyyy"));
                mvfBillGraphPrevDateTextView.setVisibility(VISIBLE);
            } else {
                mvfBillGraphPrevDateTextView.setVisibility(INVISIBLE);
            }

            if (rightVisibility) {
                mvfBillGraphNextDateTextView.setText(DateUtils.dateToString(mvfBillDailyUsageDbModel.get(rightDateIndex).date, "dd.MM.yyyy"));
                mvfBillGraphNextDateTextView.setVisibility(VISIBLE);
            } else {
                mvfBillGraphNextDateTextView.setVisibility(INVISIBLE);
            }
        }else{
            // With no daily data every label, the dates included, is made INVISIBLE but keeps its
            // space.
            billGraphDataTextView.setVisibility(INVISIBLE);
            billGraphMinutesTextView.setVisibility(INVISIBLE);
            billGraphSMSTextView.setVisibility(INVISIBLE);
            mvfBillGraphCurrentDateTextView.setVisibility(INVISIBLE);
            mvfBillGraphPrevDateTextView.setVisibility(INVISIBLE);
            mvfBillGraphNextDateTextView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Set from outside; while it is null, the info button and fireCurrentIndexClick send nothing.
     */
    private IMvfBillGraphDaySelectListener mvfBillGraphDaySelectListener;

    public void setMvfBillGraphDaySelectListener(IMvfBillGraphDaySelectListener mvfBillGraphDaySelectListener) {
        this.mvfBillGraphDaySelectListener = mvfBillGraphDaySelectListener;
    }


    private int calculateThreashold(int i){
        // Centre x of column i: the side margin, plus i steps of one column and one space, plus
        // half a column, truncated to int.
        return (int) (ValuesUtils.SIDE_WIDTH + i*ValuesUtils.SPACE_WIDTH + i * ValuesUtils.COLUMN_WIDTH + (ValuesUtils.COLUMN_WIDTH / 2));
    }

    public ImageView getMvfBillGraphDetailsInfoBtn() {
        return mvfBillGraphDetailsInfoBtn;
    }

    /**
     * Left empty on tablet; the edit button opens the spinner through handleSpinnerToggleBtnClick
     * instead.
     */
    @Override
    public void toggleSpinner() {

    }

    public void toggleInfoButton() {
        // The info button is dimmed to half opacity when there is no itemized bill or when the
        // filter leaves no rows, which shows whether a click has rows to send.
        if(billItemized!=null && filterBillItemized(billItemized).size()>0){
            mvfBillGraphDetailsInfoBtn.setAlpha(1f);
        }else{
            mvfBillGraphDetailsInfoBtn.setAlpha(0.5f);
        }
    }

    @OnClick(R.id.mvf_bill_graph_edit_btn)
    public void handleSpinnerToggleBtnClick(){
        // The spinner is opened by simulating a click on it.
        mvfBillGraphFilterSpinner.performClick();
    }

    public void showBillItemizedErrorMessage(String message){
        // A null message leaves both containers as they are.
        if(message!=null){
            errorMessageTextView.setText(message);
            errorContainerFrameLayout.setVisibility(VISIBLE);
            dataContainerFrameLayout.setVisibility(GONE);
        }
    }

    public void fireCurrentIndexClick() {
        // Same check and call as the info button's listener, so the selection can be sent from
        // code.
        if(mvfBillGraphDaySelectListener != null && filterBillItemized(billItemized).size()>0){
            mvfBillGraphDaySelectListener.onDaySelect(filterBillItemized(billItemized),((MvfBillGraphFilterBaseAdapter)adapter).getFilterModel().isCost());
        }
    }
}
