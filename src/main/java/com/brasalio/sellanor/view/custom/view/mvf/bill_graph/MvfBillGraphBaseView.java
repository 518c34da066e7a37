/*
 * Draws a horizontally scrollable stacked column chart with one column per day of bill usage, and
 * keeps one column selected as the source of the details shown beside it.
 * setMvfBillDailyUsageDbModel stores the days and calls updateGraph, which rebuilds every column
 * through generateStackedData using the adapter's filter model and then passes the middle column
 * to the abstract updateGraphData. Taps and scroll ends from horizontalScroller arrive in
 * clickPosition and snap. Each maps a pixel position to a column and selects it on the chart.
 * ValueTouchListener reacts to a selected value by animating the scroller to that column.
 * numColumns, currentIndex and billItemized are shared by all of these paths.
 */
package com.brasalio.sellanor.view.custom.view.mvf.bill_graph;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.model.MvfBillGraphFilterServiceModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDailyUsageDbModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillItemizedDbModel;
import com.brasalio.sellanor.mvf.bill.presenter.graph.MvfBillGraphBaseScreenPresenter;
import com.brasalio.sellanor.mvf.bill.view.details.IMvfBillGraphDataChangeListener;
import com.brasalio.sellanor.mvf.bill.view.graph.IMvfBillGraphAdapterListener;
import com.brasalio.sellanor.mvf.bill.view.graph.MvfBillGraphFilterBaseAdapter;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.util.ValuesUtils;
import lecho.lib.hellocharts.view.ColumnChartView;

public abstract class MvfBillGraphBaseView<P extends MvfBillGraphBaseScreenPresenter> extends BaseCustomView<P>
        implements IMvfBillGraphAdapterListener {

    @BindView(R.id.mvf_bill_graph_filter_spinner)
    Spinner mvfBillGraphFilterSpinner;
    @BindView(R.id.chart)
    ColumnChartView chart;
    @BindView(R.id.chart_scroller)
    MvfGraphScrollView horizontalScroller;
    @BindView(R.id.chart_linear_layout)
    LinearLayout chartLinearLayout;
    @BindView(R.id.bill_graph_data_tv)
    BaseTextView billGraphDataTextView;
    @BindView(R.id.bill_graph_minutes_tv)
    BaseTextView billGraphMinutesTextView;
    @BindView(R.id.bill_graph_sms_tv)
    BaseTextView billGraphSMSTextView;
    /**
     * Read by generateStackedData: when hasAxes is false both axes are removed, and hasAxesNames
     * only adds placeholder axis names.
     */
    protected boolean hasAxes = true;
    protected boolean hasAxesNames = true;
    /**
     * Total content width in pixels, recalculated on every generateStackedData call.
     */
    protected int canvasWidth = 0;
    protected View rootView;
    boolean fingerMove = false;
    protected ArrayAdapter<String> adapter;
    /**
     * Itemized rows of the selected column, set when a selection scrolls or when the middle column
     * is column 0.
     */
    protected ArrayList<MvfBillItemizedDbModel> billItemized;
    protected ArrayList<MvfBillDailyUsageDbModel> mvfBillDailyUsageDbModel;
    private MvfGraphScrollView.IGraphSelectionListener graphSelectionListener;
    private ColumnChartData data;
    private MvfBillGraphBaseView<P>.ValueTouchListener valueTouchListener;
    private float sideWidth = 0;
    /**
     * Number of days in the current chart, used as the column bound in snap and clickPosition; it
     * is separate from the local numColumns in generateStackedData, which is a height scale.
     */
    private int numColumns;
    private IMvfBillGraphDataChangeListener iMvfBillGraphDataChangeListener;
    /**
     * Column the scroller last settled on; snap skips reselecting it.
     */
    private int currentIndex = 0;
    private boolean filterChange = false;

    public void setOnGraphDataChangeListener(IMvfBillGraphDataChangeListener iMvfBillGraphDataChangeListener) {
        this.iMvfBillGraphDataChangeListener = iMvfBillGraphDataChangeListener;

    }

    public IMvfBillGraphDataChangeListener getMvfBillGraphDataChangeListener() {
        return iMvfBillGraphDataChangeListener;
    }

    public MvfBillGraphBaseView(Context context) {
        super(context);
    }

    public MvfBillGraphBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfBillGraphBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Inflates the layout and binds the views that every other method uses, so it has to run
     * before any data is set.
     */
    @Override
    public void init() {
        super.init();
        showLoading();

        rootView = FrameLayout.inflate(getContext(), R.layout.mvf_layout_bill_graph, null);
        addView(rootView);
        ButterKnife.bind(this, rootView);

        // The chart's own touch handling is turned off; taps and drags come in through the
        // scroller's selection listener set below.
        chart.setInteractive(false);

        valueTouchListener = new ValueTouchListener();

        chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed, so it keeps travelling to other
                // handlers.
                return false;
            }
        });

        chart.setOnValueTouchListener(valueTouchListener);

        // Routes scroller events into clickPosition and snap; both return early once this field is
        // null.
        graphSelectionListener = new MvfGraphScrollView.IGraphSelectionListener() {
            @Override
            public void fireSelection(float X) {
                clickPosition(X);
            }

            @Override
            public void fireScrollOrDrag() {
                snap();
            }
        };
        horizontalScroller.setGraphSelectionListener(graphSelectionListener);
    }

    /**
     * Rebuilds all columns from mvfBillDailyUsageDbModel under the given filter, sizes the content
     * to fit them, and selects the middle column; the list must be set before this is called.
     */
    public void generateStackedData(MvfBillGraphFilterServiceModel filterServiceModel) {
        // full column height in chart units
        int numColumns = ValuesUtils.CURVED_EDGES ? 1 : 100;
        this.numColumns = mvfBillDailyUsageDbModel.size();

        List<Column> columns = new ArrayList<Column>();
        List<SubcolumnValue> values;

        chart.setZoomEnabled(false);
        chart.setValueSelectionEnabled(true);
        // Writes each day's totalUsage as the sum of only the filtered data, minutes and SMS
        // totals; cost is never part of it.
        for (int i = 0; i < mvfBillDailyUsageDbModel.size(); i++) {
            double usage = 0;
            if (filterServiceModel.isData()) {
                usage += mvfBillDailyUsageDbModel.get(i).totalData;
            }
            if (filterServiceModel.isMinutes()) {
                usage += mvfBillDailyUsageDbModel.get(i).totalMin;
            }
            if (filterServiceModel.isSms()) {
                usage += mvfBillDailyUsageDbModel.get(i).totalSms;
            }
            mvfBillDailyUsageDbModel.get(i).totalUsage = usage;
        }
        // maxUsage and maxCost scale the bars, so the tallest day fills the full height.
        double maxUsage = 0;
        for (int i = 0; i < mvfBillDailyUsageDbModel.size(); i++) {
            if (mvfBillDailyUsageDbModel.get(i).totalUsage > maxUsage) {
                maxUsage = mvfBillDailyUsageDbModel.get(i).totalUsage;
            }
        }
        double maxCost = 0;
        for (int i = 0; i < mvfBillDailyUsageDbModel.size(); i++) {
            if (mvfBillDailyUsageDbModel.get(i).totalCost > maxCost) {
                maxCost = mvfBillDailyUsageDbModel.get(i).totalCost;
            }
        }
        // Smallest visible bar height: 0.01 × 100 = 1 without curved edges, or 0.05 × 1 = 0.05
        // with them.
        float minValue = (ValuesUtils.CURVED_EDGES ? 0.05f : 0.01f) * numColumns;
        for (int i = 0; i < this.numColumns; ++i) {
            MvfBillDailyUsageDbModel mvfBillDailyUsageDbModel = this.mvfBillDailyUsageDbModel.get(i);
            List<Float> amounts = new ArrayList<>();
            values = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            List<String> list = new ArrayList<>();
            // With the cost filter, one cost bar replaces the breakdown; otherwise non-zero SMS,
            // minutes and data are stacked in that order, each with its own colour.
            if (filterServiceModel.isCost() && mvfBillDailyUsageDbModel.totalCost>0) {
                amounts.add(mvfBillDailyUsageDbModel.totalCost);
                colors.add(R.color.Color_Graph_Cost);
                list.add("cost");
            } else {
                if (filterServiceModel.isSms() && mvfBillDailyUsageDbModel.totalSms > 0) {
                    amounts.add(mvfBillDailyUsageDbModel.totalSms);
                    colors.add(R.color.Color_Graph_Sms);
                    list.add("sms");
                }
                if (filterServiceModel.isMinutes() && mvfBillDailyUsageDbModel.totalMin > 0) {
                    amounts.add( mvfBillDailyUsageDbModel.totalMin);
                    colors.add(R.color.Color_Graph_Minute);
                    list.add("minute");
                }
                if (filterServiceModel.isData() && mvfBillDailyUsageDbModel.totalData > 0) {
                    amounts.add( mvfBillDailyUsageDbModel.totalData);
                    colors.add(R.color.Color_Graph_Data);
                    list.add("data");
                }
            }
            if (filterServiceModel.isCost()) {
                if (maxCost != 0 && mvfBillDailyUsageDbModel.totalCost != 0) {
                    for (int j = 0; j < amounts.size(); j++) {
                        // Each part is scaled against maxCost and clamped at minValue; with a
                        // height of 100 and a maxCost of 40, a cost of 10 gives 25 and 0.2 gives
                        // 0.5, which is raised to 1.
                        values.add(new SubcolumnValue((float) (amounts.get(j) * numColumns / maxCost) < minValue ? minValue : (float) (amounts.get(j) * numColumns / maxCost),
                                getColor(((float) (amounts.get(j) * numColumns / maxCost) == 0) ?
                                        R.color.greyCCCCCB : colors.get(j))));
                    }
                } else {
                    // Placeholder for a day with no cost: a grey stub of minValue plus a
                    // transparent part, e.g. 1 + 99 = 100, so the column still spans the full
                    // height.
                    values.add(new SubcolumnValue(minValue, getColor(R.color.greyCCCCCB)));
                    values.add(new SubcolumnValue(numColumns * 1 - minValue, getColor(R.color.transparent)));
                }
            } else {
                // Same scaling against maxUsage, and days with no usage get the same grey
                // placeholder.
                if (maxUsage != 0 && mvfBillDailyUsageDbModel.totalUsage != 0) {
                    for (int j = 0; j < amounts.size(); j++) {
                        values.add(new SubcolumnValue((float) (amounts.get(j) * numColumns / maxUsage) < minValue ? minValue : (float) (amounts.get(j) * numColumns / maxUsage),
                                getColor(colors.get(j))));
                    }
                } else {
                    values.add(new SubcolumnValue(minValue, getColor(R.color.greyCCCCCB)));
                    values.add(new SubcolumnValue(numColumns * 1 - minValue, getColor(R.color.transparent)));
                }
            }
            // pad the column with a transparent part up to the highest usage
            if (mvfBillDailyUsageDbModel.totalUsage > 0 &&
                    mvfBillDailyUsageDbModel.totalUsage < maxUsage && !filterServiceModel.isCost()) {
                // For example, with a maxUsage of 200 and a day total of 50, the coloured parts
                // come to 25 and the transparent pad to 100 × 150 / 200 = 75.
                values.add(new SubcolumnValue((float) (numColumns * (maxUsage - mvfBillDailyUsageDbModel.totalUsage) / maxUsage), getColor(R.color.transparent)));
            }
            Column column = new Column(values);
            column.setHasLabels(false);
            column.setHasLabelsOnlyForSelected(false);
            columns.add(column);
        }

        data = new ColumnChartData(columns);

        // Stacking piles each column's subcolumn values into a single bar.
        data.setStacked(true);

        if (hasAxes) {
            Axis axisX = new Axis();
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("Axis X");
                axisY.setName("Axis Y");
            }
            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }

        chart.setColumnChartData(data);

        // Example: 3 columns need 2 × SIDE_WIDTH + 2 × SPACE_WIDTH + 3 × COLUMN_WIDTH pixels.
        canvasWidth = (int) (ValuesUtils.SIDE_WIDTH * 2 + (this.numColumns - 1) * ValuesUtils.SPACE_WIDTH + (this.numColumns) * ValuesUtils.COLUMN_WIDTH);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(canvasWidth,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // Widening the layout to canvasWidth is what gives horizontalScroller room to scroll
        // across every column.
        chartLinearLayout.setLayoutParams(layoutParams);


        filterChange = true;
        // Middle column: 4 days give 2, so index 1; 5 days give 3, so index 2; 0 days give index
        // 0.
        int tempNumColumn = this.numColumns % 2 == 0 ? this.numColumns / 2 : (this.numColumns / 2) + 1;
        int columnNumberToScroll = tempNumColumn > 0 ? tempNumColumn - 1 : 0;
        scrollToColumn(columnNumberToScroll);
        // onValueSelected sets billItemized only when it has to scroll, and column 0 needs no
        // scroll while the scroller is at offset 0, so it is set here.
        if (columnNumberToScroll == 0 && this.numColumns > 0) {
            billItemized = mvfBillDailyUsageDbModel.get(columnNumberToScroll).billItemized;
        }
        filterChange = false;
    }

    private int getSign() {
        int sign;
        sign = Math.round((float) Math.random());
        sign = new int[]{-1, 1}[sign];
        return sign;
    }

    /**
     * The measured size is forced to the full screen width and height, whatever the parent's specs
     * are.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(ScreenUtils.getScreenPixelsWidth(getContext()), ScreenUtils.getScreenPixelsHeight(getContext()));
        sideWidth = (ScreenUtils.getScreenPixelsWidth(getContext()) - ValuesUtils.COLUMN_WIDTH) / 2;
    }


    private void prepareDataAnimation() {
        for (Column column : data.getColumns()) {
            for (SubcolumnValue value : column.getValues()) {
                value.setTarget((float) Math.random() * 100);
            }
        }
    }


    /**
     * Uses the same middle-index formula as generateStackedData, so the details follow the column
     * selected there; with no days, index 0 is still passed on.
     */
    @Override
    public void updateGraph(MvfBillGraphFilterServiceModel billFilterModel) {
        generateStackedData(billFilterModel);
        int tempUpdateGraphDataIndex = this.numColumns % 2 == 0 ? this.numColumns / 2 : (this.numColumns / 2) + 1;
        updateGraphData(tempUpdateGraphDataIndex > 0 ? tempUpdateGraphDataIndex - 1 : 0);
    }

    /**
     * adapter must already be a MvfBillGraphFilterBaseAdapter, because its filter model is read
     * through a cast.
     */
    public void setMvfBillDailyUsageDbModel(ArrayList<MvfBillDailyUsageDbModel> mvfBillDailyUsageDbModels) {
        showLoading();
        this.mvfBillDailyUsageDbModel = mvfBillDailyUsageDbModels;
        updateGraph(((MvfBillGraphFilterBaseAdapter) adapter).getFilterModel());
        showContent();
    }


    private int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    /**
     * Moves the scroller to the column the chart reports as selected, and refreshes the details
     * for that column.
     */
    protected class ValueTouchListener implements ColumnChartOnValueSelectListener {

        @Override
        public void onValueSelected(final int columnIndex, int subcolumnIndex, SubcolumnValue value) {
            // Scroll offset that aligns the column, i.e. columnIndex × (SPACE_WIDTH +
            // COLUMN_WIDTH); for example, with widths 10 and 40, column 3 gives 150.
            int selectedPosition = (int) (columnIndex * ValuesUtils.SPACE_WIDTH + columnIndex * ValuesUtils.COLUMN_WIDTH);
            if (selectedPosition != horizontalScroller.getScrollX()) {
                // Both listeners are detached for the 600 ms animation, so the scroll it causes is
                // not fed back as a new snap or selection.
                horizontalScroller.setGraphSelectionListener(null);
                chart.setOnValueTouchListener(null);

                android.animation.ObjectAnimator objAnimator =
                        android.animation.ObjectAnimator.ofInt(horizontalScroller, "scrollX",
                                new int[]{selectedPosition});
                objAnimator.setDuration(600);
                objAnimator.start();
                objAnimator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Listeners are restored and currentIndex is updated only once the scroll
                        // has finished.
                        horizontalScroller.setGraphSelectionListener(graphSelectionListener);
                        chart.setOnValueTouchListener(valueTouchListener);
                        currentIndex = columnIndex;
                    }

                });

                // billItemized is switched at once, without waiting for the animation.
                billItemized = mvfBillDailyUsageDbModel.get(columnIndex).billItemized;
            } else {
                currentIndex = columnIndex;
            }
            // The details update right away in both branches.
            updateGraphData(columnIndex);
        }

        @Override
        public void onValueDeselected() {

        }

    }

    /**
     * Hands the bill date to the presenter, which loads the data for this view.
     */
    public void setFormattedBillDate(String formattedBillDate) {
        ((MvfBillGraphBaseScreenPresenter) presenter).loadViewData(formattedBillDate);
    }

    /**
     * Called with the middle column after every rebuild and with each column the user selects.
     */
    public abstract void updateGraphData(int columnIndex);

    /**
     * Keeps rows with positive net under the cost filter; otherwise keeps type 1, 2 and 3 rows
     * only while data, minutes and SMS respectively are enabled. A null list gives an empty list.
     */
    protected ArrayList<MvfBillItemizedDbModel> filterBillItemized(ArrayList<MvfBillItemizedDbModel> billItemized) {
        ArrayList<MvfBillItemizedDbModel> tempUpdateGraphDataList = new ArrayList<>();
        if (billItemized != null) {
            for (int i = 0; i < billItemized.size(); i++) {
                if ((((MvfBillGraphFilterBaseAdapter) (adapter)).getFilterModel().isCost() ?
                        (billItemized.get(i).net > 0.0) :
                        ((billItemized.get(i).type == 1 && ((MvfBillGraphFilterBaseAdapter) (adapter)).getFilterModel().isData()) ||
                                (billItemized.get(i).type == 2 && ((MvfBillGraphFilterBaseAdapter) (adapter)).getFilterModel().isMinutes()) ||
                                (billItemized.get(i).type == 3 && ((MvfBillGraphFilterBaseAdapter) (adapter)).getFilterModel().isSms())))) {
                    tempUpdateGraphDataList.add(billItemized.get(i));
                }
            }
        }
        return tempUpdateGraphDataList;
    }

    /**
     * Sends the selected day's filtered rows, plus whether cost mode is on, to the listener;
     * nothing happens while no listener is set.
     */
    protected void updateDetailsView(int columnIndex) {
        if (iMvfBillGraphDataChangeListener != null)
            iMvfBillGraphDataChangeListener.onDataChange(filterBillItemized(mvfBillDailyUsageDbModel.get(columnIndex).billItemized),
                    ((MvfBillGraphFilterBaseAdapter) (adapter)).getFilterModel().isCost());
    }

    /**
     * Only marks subcolumn 0 of the column as selected on the chart; the code that moves the
     * scroller is ValueTouchListener.onValueSelected.
     */
    private void scrollToColumn(int columnIndex) {
        horizontalScroller.setManualScroll(true);
        SelectedValue sv = new SelectedValue();
        sv.set(columnIndex, 0, SelectedValue.SelectedValueType.COLUMN);
        chart.selectValue(sv);
    }

    /**
     * Selects the column under the centre of the screen, at screen width / 2 + scrollX in content
     * pixels.
     */
    private void snap() {
        if (graphSelectionListener == null) return;
        horizontalScroller.setManualScroll(true);
        if (numColumns > 0) {
            int centerPosition = ScreenUtils.getScreenPixelsWidth(getContext()) / 2 + horizontalScroller.getScrollX();
            for (int i = 0; i < numColumns; i++) {
                // Each column's hit range reaches half a space past both of its edges, so the gaps
                // are split between neighbours; the strict comparisons leave exact boundaries
                // unmatched.
                int leftCoordinate = (int) (ValuesUtils.SIDE_WIDTH + (ValuesUtils.SPACE_WIDTH * i + ValuesUtils.COLUMN_WIDTH * i) - ValuesUtils.SPACE_WIDTH / 2);
                int rightCoordinate = (int) (ValuesUtils.SIDE_WIDTH + (ValuesUtils.SPACE_WIDTH * i + ValuesUtils.COLUMN_WIDTH * i) + ValuesUtils.COLUMN_WIDTH + ValuesUtils.SPACE_WIDTH / 2);
                if (leftCoordinate < centerPosition && rightCoordinate > centerPosition) {
                    // Re-selecting the current column is skipped, so a scroll that ends on the
                    // same column does not start another animation.
                    if (i != currentIndex)
                        scrollToColumn(i);
                    break;
                }
            }
        }
    }

    /**
     * X is measured inside the visible area and is shifted by scrollX into content pixels. Unlike
     * snap, this path re-selects even the current column.
     */
    private void clickPosition(float X) {
        if (graphSelectionListener == null) return;
        horizontalScroller.setManualScroll(true);
        if (numColumns > 0) {
            int centerPosition = (int) (X + horizontalScroller.getScrollX());
            for (int i = 0; i < numColumns; i++) {
                int leftCoordinate = (int) (ValuesUtils.SIDE_WIDTH + (ValuesUtils.SPACE_WIDTH * i + ValuesUtils.COLUMN_WIDTH * i) - ValuesUtils.SPACE_WIDTH / 2);
                int rightCoordinate = (int) (ValuesUtils.SIDE_WIDTH + (ValuesUtils.SPACE_WIDTH * i + ValuesUtils.COLUMN_WIDTH * i) + ValuesUtils.COLUMN_WIDTH + ValuesUtils.SPACE_WIDTH / 2);
                if (centerPosition > leftCoordinate && centerPosition < rightCoordinate) {
                    scrollToColumn(i);
                    break;
                }
            }
        }
    }




}
