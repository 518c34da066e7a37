/*
 * Shows the bill cost-and-usage graph above a sliding-up panel that holds the itemized details
 * list. Once config is loaded, onConfigLoaded gives the graph view this fragment and the bill date
 * from the arguments. It then listens for graph data changes, forwards the itemized rows and the
 * cost flag to the details view, and shows a placeholder text when there are no rows. A panel
 * listener keeps the arrow icon, the placeholder gravity, list scrolling and the isExpandedDetails
 * flag in step with the panel state. That flag decides whether back collapses the panel or is
 * passed on to the activity.
 */
package com.brasalio.sellanor.mvf.bill.view.graph;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillItemizedDbModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_details.MvfBillDetailsPhoneView;
import com.brasalio.sellanor.view.custom.view.mvf.bill_graph.MvfBillGraphPhoneView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MvfBillGraphBaseFragment extends BaseScreenFragment<BaseScreenPresenter> {
    @BindView(R.id.mvf_bill_graph_sliding_layout)
    SlidingUpPanelLayout mvfBillGraphSlidingLayout;
    @BindView(R.id.mvf_bill_graph_phone_sliding_arrow)
    ImageView mvfBillGraphSlidingArrow;
    @BindView(R.id.mvf_bill_graph_custom_view)
    MvfBillGraphPhoneView mvfBillGraphCustomView;
    @BindView(R.id.mvf_bill_details_view)
    MvfBillDetailsPhoneView mvfBillDetailsPhoneView;
    @BindView(R.id.mvf_bill_graph_no_details_tv)
    BaseTextView mvfBillGraphNoDetailsTextView;

    private int height = 0;
    /**
     * True from the moment the panel reports EXPANDED until it reports COLLAPSED or back collapses
     * it; the back handling and the placeholder gravity both read it.
     */
    private boolean isExpandedDetails = false;
    //data to be passed from graph to details view
    private ArrayList<MvfBillItemizedDbModel> itemizedDbModels;
    /**
     * Latest cost flag from the graph data callback, kept next to itemizedDbModels and passed with
     * it to the details view.
     */
    private Boolean costViewed;

    public MvfBillGraphBaseFragment() {
        //required empty constructor
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_bill_graph;
    }


    @Override
    protected BaseScreenPresenter createPresenter() {
        // A presenter whose loadViewData does nothing, because every row this screen shows arrives
        // through the graph view's data callback instead.
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {
                //not required
            }
        };
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screenStateTag = "bill:overview:cost and usage overview";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        //set fragment as parent to custom view
        mvfBillGraphCustomView.setFragment(this);

        //get and pass bill date sent
        if (getArguments() != null && getArguments().containsKey("KEY_BILL_GRAPH_BILL_DATE")) {
            final String billDate = getArguments().getString("KEY_BILL_GRAPH_BILL_DATE");
            mvfBillGraphCustomView.setFormattedBillDate(billDate);
        }

        //disable scrolling of list view in layout
        if (mvfBillDetailsPhoneView != null && mvfBillDetailsPhoneView.getDetailsListView() != null) {
            // The list stays locked until the panel reports EXPANDED, and the COLLAPSED branch
            // locks it again.
            mvfBillDetailsPhoneView.getDetailsListView().setScrollingEnabled(false);
        }

        // Runs each time the graph view reports new data. An empty list shows the placeholder; a
        // non-empty one hides it with INVISIBLE, so the text still keeps its space in the layout.
        mvfBillGraphCustomView.setOnGraphDataChangeListener((itemizedDbModels, costViewed) -> {
            //retrieve data after transform and pass it to details view
            this.itemizedDbModels = itemizedDbModels;
            this.costViewed = costViewed;
            if (mvfBillDetailsPhoneView != null) {
                mvfBillDetailsPhoneView.setData(itemizedDbModels, costViewed);
            }
            if (mvfBillGraphNoDetailsTextView != null) {
                if (!itemizedDbModels.isEmpty()) {
                    mvfBillGraphNoDetailsTextView.setVisibility(View.INVISIBLE);
                } else {
                    mvfBillGraphNoDetailsTextView.setVisibility(View.VISIBLE);
                    // Alignment matches the gravity the panel listener uses for the current panel state.
                    mvfBillGraphNoDetailsTextView.setGravity(isExpandedDetails ? Gravity.CENTER : Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                }
            }
        });

        mvfBillGraphSlidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                //not required
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Only COLLAPSED and EXPANDED are handled; any other panel state, such as
                // dragging, leaves the icon, the gravity, the flag and list scrolling as they
                // were.
                switch (newState) {
                    case COLLAPSED:
                        mvfBillGraphSlidingArrow.setImageResource(R.drawable.ic_drawer_arrow_up);
                        mvfBillGraphNoDetailsTextView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        isExpandedDetails = false;
                        // The list is scrolled back to its first row and locked, so it opens from
                        // the top the next time the panel expands.
                        if (mvfBillDetailsPhoneView != null && mvfBillDetailsPhoneView.getDetailsListView() != null) {
                            //reset scroll position
                            mvfBillDetailsPhoneView.getDetailsListView().setSelectionAfterHeaderView();
                            //disable scrolling of list view in layout
                            mvfBillDetailsPhoneView.getDetailsListView().setScrollingEnabled(false);
                        }
                        break;
                    case EXPANDED:
                        mvfBillGraphSlidingArrow.setImageResource(R.drawable.ic_drawer_arrow_down);
                        mvfBillGraphNoDetailsTextView.setGravity(Gravity.CENTER);
                        isExpandedDetails = true;
                        if (mvfBillDetailsPhoneView != null && mvfBillDetailsPhoneView.getDetailsListView() != null) {
                            //enable scrolling of list view in layout
                            mvfBillDetailsPhoneView.getDetailsListView().setScrollingEnabled(true);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public boolean shouldOverrideBackButton() {
        return isExpandedDetails;
    }

    @Override
    public void handleBackButtonPressed() {
        // An expanded panel is collapsed first. The flag is cleared right away, so
        // shouldOverrideBackButton returns false from now on, even before the panel listener
        // reports COLLAPSED.
        if (isExpandedDetails) {
            mvfBillGraphSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            isExpandedDetails = false;
        } else {
            // With the panel already collapsed, back is handed on to the activity's normal back
            // handling.
            getActivity().onBackPressed();
        }
    }
}
