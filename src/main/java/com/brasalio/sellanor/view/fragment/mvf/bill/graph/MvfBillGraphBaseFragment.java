/*
 * Shows a bill graph on a phone screen, with a sliding panel below it that lists the itemized
 * entries for the data the graph shows. onConfigLoaded wires everything together. The graph view
 * gets this fragment and an optional bill date, and its data-change callback pushes each new list
 * and cost flag into the details view and toggles the empty-state text. A panel listener swaps the
 * arrow icon and the text's gravity and tracks isExpandedDetails. That flag is shared by the panel
 * listener, the data callback and the back-button methods.
 */
package com.brasalio.sellanor.view.fragment.mvf.bill.graph;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.database.MvfBillItemizedDbModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.adapter.mvf.bill.details.IMvfBillGraphDataChangeListener;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_details.MvfBillDetailsPhoneView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_graph.MvfBillGraphPhoneView;

import java.util.ArrayList;

public class MvfBillGraphBaseFragment extends BaseScreenFragment<BasePresenter>
{

	@Bind(R.id.mvf_bill_graph_sliding_layout)
	SlidingUpPanelLayout mvfBillGraphSlidingLayout;
	@Bind(R.id.mvf_bill_graph_phone_sliding_arrow)
	ImageView mvfBillGraphSlidingArrow;
	@Bind(R.id.mvf_bill_graph_custom_view)
	MvfBillGraphPhoneView mvfBillGraphCustomView;
	@Bind(R.id.mvf_bill_details_view)
	MvfBillDetailsPhoneView mvfBillDetailsPhoneView;
	@Bind(R.id.mvf_bill_graph_no_details_tv)
	BaseTextView mvfBillGraphNoDetailsTextView;

	private int                         height                  = 0;
	private ArrayList<MvfBillItemizedDbModel> itemizedDbModels;
	private Boolean                     costViewed;
	/**
	 * True only after onPanelExpanded and until a collapse; it decides whether back collapses the
	 * panel and which gravity the empty-state text gets.
	 */
	private boolean                     isExpandedDetails       = false;

	@Override
	protected BasePresenter createPresenter()
	{
		// The presenter loads nothing, so all data comes from the graph view's callbacks.
		return new BasePresenter()
		{
			@Override
			public void loadViewData()
			{

			}
		};
	}

	@Override
	protected int getLayoutRes()
	{
		return R.layout.mvf_fragment_bill_graph;
	}

	@Override
	public void onConfigLoaded(VfMasterConfigModel masterConfig)
	{
		// The graph view is given this fragment before its date and listener are set.
		mvfBillGraphCustomView.setFragment(this);
		Bundle bundle = getArguments();
		// The bill date is optional; without the key the graph view keeps whatever date it already
		// has.
		if (bundle != null && bundle.containsKey("KEY_BILL_GRAPH_BILL_DATE"))
		{
			String billDate = bundle.getString("KEY_BILL_GRAPH_BILL_DATE");
			mvfBillGraphCustomView.setFormattedBillDate(billDate);
		}
		mvfBillGraphCustomView.setOnGraphDataChangeListener(new IMvfBillGraphDataChangeListener()
		{
			@Override
			public void onDataDrawn()
			{
			}

			@Override
			public void onDataChange(final ArrayList<MvfBillItemizedDbModel> itemizedDbModels, Boolean costViewed)
			{
				MvfBillGraphBaseFragment.this.itemizedDbModels = itemizedDbModels;
				MvfBillGraphBaseFragment.this.costViewed = costViewed;
				// Each callback replaces the details shown in the panel with the latest list and
				// cost flag from the graph.
				mvfBillDetailsPhoneView.setData(itemizedDbModels, costViewed);

				if (itemizedDbModels.size() > 0)
				{
					// INVISIBLE hides the text but keeps its layout space, unlike GONE.
					mvfBillGraphNoDetailsTextView.setVisibility(View.INVISIBLE);
				}
				else
				{
					mvfBillGraphNoDetailsTextView.setVisibility(View.VISIBLE);

					// The gravity matches the one the panel listener uses for the current panel state.
					mvfBillGraphNoDetailsTextView.setGravity(isExpandedDetails ? Gravity.CENTER : Gravity.TOP | Gravity.CENTER_HORIZONTAL);
				}
			}

			@Override
			public void onCustomerPasswordError()
			{

			}

			@Override
			public void onBillItemizedError()
			{

			}
		});
		mvfBillGraphSlidingLayout.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener()
		{

			@Override
			public void onPanelSlide(View panel, float slideOffset)
			{
			}

			@Override
			public void onPanelCollapsed(View view)
			{
				mvfBillGraphSlidingArrow.setImageResource(R.drawable.ic_drawer_arrow_up);

				// Collapsed gravity: top and horizontally centered, the same value the data
				// callback picks when isExpandedDetails is false.
				mvfBillGraphNoDetailsTextView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

				isExpandedDetails = false;
			}

			@Override
			public void onPanelExpanded(View view)
			{
				mvfBillGraphSlidingArrow.setImageResource(R.drawable.ic_drawer_arrow_down);

				mvfBillGraphNoDetailsTextView.setGravity(Gravity.CENTER);
				isExpandedDetails = true;
			}

			@Override
			public void onPanelAnchored(View panel)
			{
			}

			@Override
			public void onPanelHidden(View panel)
			{

			}
		});

		// The tag is set on every config load, after the listeners are in place.
		setScreenStateTag("bill:overview:cost and usage overview");
	}

	@Override
	public boolean shouldOverrideBackButton()
	{
		// The host sends back presses here only while the panel is expanded.
		return isExpandedDetails;
	}

	@Override
	public void handleBackButtonPressed()
	{
		if(isExpandedDetails)
		{
			// The flag is cleared at once, so a second back press in quick succession goes to the
			// activity; onPanelCollapsed sets it to false again when the panel settles.
			mvfBillGraphSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

			isExpandedDetails = false;
		}
		else
		{
			// When the panel is collapsed, back is passed to the activity.
			getActivity().onBackPressed();
		}
	}

}
