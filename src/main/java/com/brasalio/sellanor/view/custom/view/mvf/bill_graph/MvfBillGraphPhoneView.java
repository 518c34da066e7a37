/*
 * Phone-screen version of the bill usage graph, where the legend rows show the selected day's
 * totals. init() sets the shared chart sizing values, runs the base init, colours the legend
 * circles, gives the filter spinner a one-entry adapter and turns off axes. updateGraphData()
 * reads the adapter's filter model to choose between a cost-only legend and the three usage rows.
 * It then always hands the index to updateDetailsView(). The bill date is kept here and written
 * into the header through a string resource.
 */
package com.brasalio.sellanor.view.custom.view.mvf.bill_graph;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.bill.presenter.graph.MvfBillGraphPhoneScreenPresenter;
import com.brasalio.sellanor.mvf.bill.view.graph.MvfBillGraphFilterBaseAdapter;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import lecho.lib.hellocharts.util.ValuesUtils;

public class MvfBillGraphPhoneView extends MvfBillGraphBaseView<MvfBillGraphPhoneScreenPresenter> {

	@BindView(R.id.mvf_bill_graph_data_ll)
	LinearLayout billGraphDataLayout;
	@BindView(R.id.mvf_bill_graph_minutes_ll)
	LinearLayout billGraphMinutesLayout;
	@BindView(R.id.mvf_bill_graph_sms_ll)
	LinearLayout billGraphSmsLayout;
	@BindView(R.id.mvf_bill_graph_bill_date_tv)
	BaseTextView mvfBillGraphDateTv;
	@BindView(R.id.bill_graph_day_tv)
	BaseTextView billGraphDayTextView;
	@BindView(R.id.mvf_bill_graph_data_circle)
	View mvfBillGraphDataCirlce;
	@BindView(R.id.mvf_bill_graph_minutes_circle)
	View mvfBillGraphMinutesCirlce;
	@BindView(R.id.mvf_bill_graph_sms_circle) View mvfBillGraphSmsCirlce;

	private String formattedBillDate;

	public MvfBillGraphPhoneView(Context context) {
		super(context);
	}

	public MvfBillGraphPhoneView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MvfBillGraphPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void init() {
		// These ValuesUtils fields are static, so they change every chart that reads them. They
		// are set before super.init() so any chart setup done there already sees them.
		ValuesUtils.COLUMN_WIDTH = ScreenUtils.dpToPx(10f, getContext());
		ValuesUtils.SPACE_WIDTH = ScreenUtils.dpToPx(10f, getContext());
		ValuesUtils.CURVED_EDGES = true;
		// Half of the screen width left beside one column. For example, a 1080px screen with a
		// 30px column gives (1080 - 30) / 2 = 525px on each side.
		ValuesUtils.SIDE_WIDTH = (ScreenUtils.getScreenPixelsWidth(getContext()) - ValuesUtils.COLUMN_WIDTH) / 2f;
		super.init();
		setCircleColor(mvfBillGraphDataCirlce, R.color.Color_Graph_Data);
		setCircleColor(mvfBillGraphMinutesCirlce, R.color.Color_Graph_Minute);
		setCircleColor(mvfBillGraphSmsCirlce, R.color.Color_Graph_Sms);
		// The spinner has a single "Filter" entry. The adapter also gets this view, which ties its
		// filter model back to updateGraphData().
		String[] data = {"Filter"};
		this.adapter = new MvfBillGraphFilterBaseAdapter(getContext(), R.id.spinner_tv, data, this);
		mvfBillGraphFilterSpinner.setAdapter((MvfBillGraphFilterBaseAdapter) adapter);
		hasAxes = false;
	}

	@Override
	protected MvfBillGraphPhoneScreenPresenter createPresenter() {
		presenter = new MvfBillGraphPhoneScreenPresenter();
		return presenter;
	}

	@Override
	public void updateGraphData(int selectedGraphIndex) {
		// With an empty list every legend row and the day text are hidden. A non-empty list needs
		// selectedGraphIndex to be a valid index, because it is not checked here.
		if (mvfBillDailyUsageDbModel.size() > 0) {
			billGraphDataLayout.setVisibility(VISIBLE);
			billGraphMinutesLayout.setVisibility(VISIBLE);
			billGraphSmsLayout.setVisibility(VISIBLE);
			billGraphDayTextView.setVisibility(VISIBLE);

			// In cost mode the minutes row is reused to show the day's cost in the cost colour,
			// and the data and SMS rows are hidden.
			if (((MvfBillGraphFilterBaseAdapter) this.adapter).getFilterModel().isCost()) {
				billGraphDataLayout.setVisibility(INVISIBLE);
				billGraphSmsLayout.setVisibility(INVISIBLE);
				setCircleColor(mvfBillGraphMinutesCirlce, R.color.Color_Graph_Cost);
				billGraphMinutesLayout.setAlpha(1f);
				billGraphMinutesTextView
						.setText(mvfBillDailyUsageDbModel.get(selectedGraphIndex).totalCostFormatted);
			} else {
				// The circles are recoloured here because the cost branch may have left the
				// minutes circle in the cost colour.
				setCircleColor(mvfBillGraphDataCirlce, R.color.Color_Graph_Data);
				setCircleColor(mvfBillGraphMinutesCirlce, R.color.Color_Graph_Minute);
				setCircleColor(mvfBillGraphSmsCirlce, R.color.Color_Graph_Sms);
				billGraphDataTextView
						.setText(mvfBillDailyUsageDbModel.get(selectedGraphIndex).totalDataFormatted);
				billGraphMinutesTextView
						.setText(mvfBillDailyUsageDbModel.get(selectedGraphIndex).totalMinFormatted);
				billGraphSMSTextView
						.setText(mvfBillDailyUsageDbModel.get(selectedGraphIndex).totalSmsFormatted);
				billGraphDataLayout.setVisibility(VISIBLE);
				billGraphSmsLayout.setVisibility(VISIBLE);
				// A category the filter includes is drawn at full opacity, and an excluded one at
				// half opacity.
				if (((MvfBillGraphFilterBaseAdapter) this.adapter).getFilterModel().isData())
					billGraphDataLayout.setAlpha(1f);
				else billGraphDataLayout.setAlpha(.5f);

				if (((MvfBillGraphFilterBaseAdapter) this.adapter).getFilterModel().isMinutes())
					billGraphMinutesLayout.setAlpha(1f);
				else billGraphMinutesLayout.setAlpha(.5f);

				if (((MvfBillGraphFilterBaseAdapter) this.adapter).getFilterModel().isSms())
					billGraphSmsLayout.setAlpha(1f);
				else billGraphSmsLayout.setAlpha(.5f);
			}
			// Written as two-digit day, two-digit month and four-digit year, separated by dots.
			billGraphDayTextView.setText(DateUtils.dateToString(mvfBillDailyUsageDbModel.get(selectedGraphIndex).date, "dd.MM.yyyy"));

		} else {
			billGraphDataLayout.setVisibility(INVISIBLE);
			billGraphMinutesLayout.setVisibility(INVISIBLE);
			billGraphSmsLayout.setVisibility(INVISIBLE);
			billGraphDayTextView.setVisibility(INVISIBLE);
		}
		// Runs in both branches, so the details view is updated even when there is no data.
		updateDetailsView(selectedGraphIndex);
	}

	/**
	 * The view's background must be a GradientDrawable, or the cast throws. The colour argument is
	 * a resource id, which is resolved through ContextCompat.
	 */
	private void setCircleColor(View view, int color) {
		GradientDrawable shape = (GradientDrawable) view.getBackground();
		shape.setColor(ContextCompat.getColor(getContext(), color));
	}

	public String getFormattedBillDate() {
		return formattedBillDate;
	}

	@Override
	public void setFormattedBillDate(String formattedBillDate) {
		super.setFormattedBillDate(formattedBillDate);
		this.formattedBillDate = formattedBillDate;
		// The mvf_bill_date string receives the date as its format argument.
		mvfBillGraphDateTv.setText(getResources().getString(R.string.mvf_bill_date, formattedBillDate));
	}

	@Override
	public void toggleSpinner() {
		// The spinner is hidden now and shown again from a posted runnable, so it comes back on a
		// later pass of the UI thread's message queue.
		mvfBillGraphFilterSpinner.setVisibility(View.GONE);
		mvfBillGraphFilterSpinner.post(() -> mvfBillGraphFilterSpinner.setVisibility(View.VISIBLE));

	}
}
