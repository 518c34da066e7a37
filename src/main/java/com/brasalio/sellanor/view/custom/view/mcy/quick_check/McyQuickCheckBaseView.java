/*
 * Shows the quick-check panel on the home phone view as two optional sections, national and
 * roaming packages, each holding a list sized to its rows. init inflates the layout, binds the
 * fields and asks the presenter to load data. setData then takes the model, reveals each section
 * that has packages, fills its list with a fresh adapter and calls calculateListViewsHeight. That
 * method resizes the visible lists and picks which headers and footers to show. The host
 * VfHomePhoneView, stored by setHomeView, is told when packages exist and is asked to hide the
 * details view when a cell or the close button is tapped.
 */
package com.brasalio.sellanor.view.custom.view.mcy.quick_check;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mcy.home.model.McyQuickCheckServiceModel;
import com.brasalio.sellanor.mcy.home.presenter.McyQuickCheckPresenter;
import com.brasalio.sellanor.mcy.home.view.McyQuickCheckBaseAdapter;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.home.view.IVfHomeItemView;
import com.brasalio.sellanor.vf.home.view.VfHomePhoneView;
import com.brasalio.sellanor.view.activity.main.BottomNavigationHandler;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.view.mvf.quick_check.BottomSheetListView;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

import java.io.Serializable;
import java.util.HashMap;

public class McyQuickCheckBaseView extends BaseCustomView<McyQuickCheckPresenter> implements IVfHomeItemView, Serializable {
    /**
     * Sent unchanged as the status value each time trackView runs.
     */
    private static final String QUICK_CHECK_ID =  "not available";
    @BindView(R.id.quickcheck_roaming_lv)
    public BottomSheetListView roamingListView;
    @BindView(R.id.mcy_quickcheck_close_btn)
    ImageView quickCheckCloseButton;
    @BindView(R.id.quick_check_national_lv)
    public BottomSheetListView nationalListView;

    @BindView(R.id.national_ixnebex_click_cell)
    BaseClickCell nationalIxneBexClickCell;
    @BindView(R.id.roaming_ixnebex_click_cell)
    BaseClickCell roamingIxneBexClickCell;

    @BindView(R.id.quickcheck_national_ll)
    View nationalContainer;
    @BindView(R.id.quickcheck_roaming_ll)
    View roamingContainer;

    @BindView(R.id.quickcheck_inform_dialog_btn)
    ImageButton infoImageButton;

    @BindView(R.id.national_footer_inner_ll)
    LinearLayout nationalFooterInnerLayout;
    @BindView(R.id.national_footer_dummy_view)
    View nationalFooterDummyView;

    @BindView(R.id.national_header_ll)
    LinearLayout nationalHeaderLayout;
    @BindView(R.id.national_footer_ll)
    LinearLayout nationalFooterLayout;

    @BindView(R.id.roaming_header_ll)
    LinearLayout roamingHeaderLayout;
    @BindView(R.id.roaming_footer_ll)
    LinearLayout roamingFooterLayout;

    /**
     * Host view; it must be set through setHomeView before setData runs or any click listener
     * fires, since both call it without a null check.
     */
    private VfHomePhoneView homePhoneView;

    /**
     * Last model passed to setData; it stays null until then, which isEmpty reports as empty.
     */
    McyQuickCheckServiceModel mcyQuickCheckServiceModel;


    public McyQuickCheckBaseView(Context context) {
        super(context);
    }

    public McyQuickCheckBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public McyQuickCheckBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected McyQuickCheckPresenter createPresenter() {
        return new McyQuickCheckPresenter();
    }

    @Override
    public String getViewTitle() {
        return getContext().getString(R.string.vf_home_tabs_quickcheck);
    }

    @Override
    public void setHomeView(VfHomePhoneView homePhoneView) {
        this.homePhoneView = homePhoneView;
    }

    @Override
    public int getViewPosition() {
        // Fixed slot reported to the host for this item.
        return 2;
    }

    /**
     * A section is shown only when its list is non-null and non-empty; a null or empty list leaves
     * that container at its current visibility, because nothing here hides it. For example, three
     * national packages and an empty roaming list show only the national section and flag the host
     * once.
     */
    public void setData(McyQuickCheckServiceModel mcyQuickCheckServiceModel) {
        this.mcyQuickCheckServiceModel = mcyQuickCheckServiceModel;

        if (mcyQuickCheckServiceModel.getNationalPackages() != null && mcyQuickCheckServiceModel.getNationalPackages().size() > 0) {
            homePhoneView.setMcyHasQuickCheckPackages(true);
            nationalContainer.setVisibility(VISIBLE);
            // Each call builds a new adapter over the model's list, replacing any adapter set
            // earlier.
            McyQuickCheckBaseAdapter nationalListViewAdapter = new McyQuickCheckBaseAdapter(getContext(), R.layout.mcy_row_quickcheck_item, mcyQuickCheckServiceModel.getNationalPackages());
            nationalListView.setAdapter(nationalListViewAdapter);
        }
        if (mcyQuickCheckServiceModel.getRoamingPackages() != null && mcyQuickCheckServiceModel.getRoamingPackages().size() > 0) {
            homePhoneView.setMcyHasQuickCheckPackages(true);
            roamingContainer.setVisibility(VISIBLE);
            McyQuickCheckBaseAdapter adapter = new McyQuickCheckBaseAdapter(getContext(), R.layout.mcy_row_quickcheck_item, mcyQuickCheckServiceModel.getRoamingPackages());
            roamingListView.setAdapter(adapter);
        }
        // Runs after both containers' visibility is settled, because it reads that visibility both
        // to size the lists and to choose the headers.
        calculateListViewsHeight();
    }

    /**
     * True before any setData call, or when the model reports itself empty.
     */
    public boolean isEmpty() {
        return mcyQuickCheckServiceModel == null || mcyQuickCheckServiceModel.isEmpty();
    }

    @Override
    public void trackView() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("vf.SpeedGoStatus", QUICK_CHECK_ID);
        // Reported under the "home:details" state with a single-entry map.
        trackingManager.trackState("home:details", map);
    }

    /**
     * Sizes each visible list to the total height of its rows, passing false to the helper, so the
     * list fits its items inside the panel. It then calls exactly one of four layout methods,
     * chosen by which containers are visible.
     */
    public void calculateListViewsHeight(){

        if (nationalContainer.getVisibility() == View.VISIBLE) {
            ScreenUtils.setListViewHeightBasedOnItems(nationalListView, false);
        }
        if (roamingContainer.getVisibility() == View.VISIBLE) {
            ScreenUtils.setListViewHeightBasedOnItems(roamingListView, false);
        }

        // Show the headers and footers that match the visible package sections
        if (nationalContainer.getVisibility() == View.VISIBLE && roamingContainer.getVisibility() == View.VISIBLE) {
            handleBothHeadersAndFooters();
        } else if (nationalContainer.getVisibility() == View.VISIBLE) {
            handleNationalHeaderAndFooter();
        } else if (roamingContainer.getVisibility() == View.VISIBLE) {
            handleRoamingHeaderAndFooter();
        } else {
            handleNoHeadersNorFooters();
        }
    }

    @Override
    public void init() {
        super.init();
        // Inflates into this view itself, so the bound fields come from that layout. Binding must
        // happen before the presenter loads data and before the listeners below are attached, or
        // the fields are still null.
        View v = inflate(getContext(), R.layout.mcy_layout_quickcheck, this);
        ButterKnife.bind(this, v);
        presenter.loadViewData();

        // Both cells close the details view with false and then navigate to the same terms screen.
        // Only this one marks the navigation as coming from a deeplink; the roaming one does not.
        nationalIxneBexClickCell.setOnClickCellListener(clickCell -> {
            homePhoneView.hideDetailsView(false);
            NavigationModel navigationModel = new NavigationModel.Builder()
                    .setScreenId("vf_net_terms_usage")
                    .setTitle(context.getString(R.string.vf_title_page_ixnebex))
                    .setFromDeeplink(true).build();
            BottomNavigationHandler.getInstance().navigateWithID(navigationModel);

        });
        roamingIxneBexClickCell.setOnClickCellListener(clickCell -> {
            homePhoneView.hideDetailsView(false);
            NavigationModel navigationModel = new NavigationModel.Builder()
                    .setScreenId("vf_net_terms_usage")
                    .setTitle(context.getString(R.string.vf_title_page_ixnebex))
                    .build();
            BottomNavigationHandler.getInstance().navigateWithID(navigationModel);
        });

        infoImageButton.setOnClickListener(view -> showDialog(getResources().getString(R.string.mcy_quickcheck_info_title), getResources().getString(R.string.mcy_quickcheck_info_message), false, null));
        quickCheckCloseButton.setOnClickListener(view -> {
            // Only the close button passes true to hideDetailsView; the two package cells pass
            // false.
            homePhoneView.hideDetailsView(true);
        });
    }


    /**
     * With both sections shown, the national footer swaps its inner content for the dummy spacer
     * and the roaming click cell is made visible.
     */
    private void handleBothHeadersAndFooters() {
        nationalHeaderLayout.setVisibility(VISIBLE);
        nationalFooterLayout.setVisibility(VISIBLE);
        roamingHeaderLayout.setVisibility(VISIBLE);
        roamingFooterLayout.setVisibility(VISIBLE);
        nationalFooterInnerLayout.setVisibility(GONE);
        nationalFooterDummyView.setVisibility(VISIBLE);
        roamingIxneBexClickCell.setVisibility(VISIBLE);
    }


    /**
     * National only: the national footer shows its inner content instead of the spacer, and the
     * roaming header and footer are hidden.
     */
    private void handleNationalHeaderAndFooter() {
        nationalHeaderLayout.setVisibility(VISIBLE);
        nationalFooterLayout.setVisibility(VISIBLE);
        nationalFooterInnerLayout.setVisibility(VISIBLE);
        nationalFooterDummyView.setVisibility(GONE);
        roamingHeaderLayout.setVisibility(View.GONE);
        roamingFooterLayout.setVisibility(View.GONE);
    }

    /**
     * Roaming only: hides the national header and footer and shows the roaming ones, while the
     * other footer parts keep their current visibility.
     */
    private void handleRoamingHeaderAndFooter() {
        nationalHeaderLayout.setVisibility(GONE);
        nationalFooterLayout.setVisibility(GONE);
        roamingHeaderLayout.setVisibility(VISIBLE);
        roamingFooterLayout.setVisibility(VISIBLE);
    }

    /**
     * Hides all four header and footer layouts when neither section is visible.
     */
    private void handleNoHeadersNorFooters() {
        nationalHeaderLayout.setVisibility(GONE);
        nationalFooterLayout.setVisibility(GONE);
        roamingHeaderLayout.setVisibility(GONE);
        roamingFooterLayout.setVisibility(GONE);
    }

}
