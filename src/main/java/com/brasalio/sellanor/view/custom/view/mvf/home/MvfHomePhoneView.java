/*
 * Builds the phone home screen as a set of tabs: a gauge tab, Red+ owner or blacklisted-user tabs,
 * an enjoy-more tab, a quick-check view, and an actual-cost panel in a bottom sheet. Content
 * loading is driven by the presenter from createPresenter, which every cast of presenter in this
 * class relies on. init starts a presenter service, startAddingContents asks the presenter to load
 * data, and gaugeLoaded adds the gauge tab before asking the presenter to create tabs. tabChange
 * refreshes the owner tab, loads the enjoy-more tab lazily, and caches the logged user that
 * showSlidingClickCell later reads. onRefresh clears the enjoy-more flags so that tab loads again.
 */
package com.brasalio.sellanor.view.custom.view.mvf.home;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.hundred_mb_offer.MvfHundredMBOfferResponseModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.mvf.home.presenter.MvfHomePhoneViewPresenter;
import com.brasalio.sellanor.mvf.home.view.MvfHomeBaseFragment;
import com.brasalio.sellanor.mvf.home.view.MvfHomePhoneFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.home.view.VfHomeGaugesPhoneView;
import com.brasalio.sellanor.vf.home.view.VfHomePhoneView;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.custom.view.mvf.actual_cost.MvfActualCostPhoneCustomView;
import com.brasalio.sellanor.view.custom.view.mvf.enjoy_more.MvfEnjoyMoreHomeBaseView;
import com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckPhoneView;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusBlackListedUserView;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusOwnerBaseView;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusOwnerPhoneView;

import java.util.Calendar;

/**
 * Acts as the cost panel's click listener, so clicks on that panel go to onActualCostClicked and
 * toggle the bottom sheet.
 */
public class MvfHomePhoneView extends VfHomePhoneView implements MvfActualCostPhoneCustomView.onActualCostkClickListener {

    public MvfEnjoyMoreHomeBaseView enjoyMoreHomeBaseView;
    protected MvfQuickCheckPhoneView mvfQuickCheckPhoneView;
    public MvfActualCostPhoneCustomView actualCostView;
    public boolean redPlusRefresh = false;
    /**
     * Gates the lazy enjoy-more load in tabChange; it is cleared by resetEnjoyMoreViewFlags and
     * set again only through setAllTabsDidLoad.
     */
    public boolean allTabsDidLoad = false;
    /**
     * Becomes true after the first loadContent call, so later visits to a still-unloaded
     * enjoy-more tab only rerun the presenter's loadViewData.
     */
    private boolean enjoyMoreServiceCalled = false;

    /**
     * Snapshot taken at the end of each tabChange; before the first tab change it is null, so
     * showSlidingClickCell shows nothing.
     */
    private VfLoggedUserModel loggedUserModel;
    /**
     * Must be set before prepareActualCostSlidingView runs, because that method reads its
     * quick-check sum without a null check.
     */
    protected MvfHomeModel quickCheckModel;


    public MvfHomePhoneView(Context context) {
        super(context);
    }

    public MvfHomePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MvfHomePhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void gaugeLoaded() {
        addHomeItem(vfHomeGaugesPhoneView);
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // The time is stored as the text of Calendar's current Date (Date.toString), not as
        // milliseconds.
        vfLoggedUserModel.setHomeGaugeLastTimeLoaded(String.valueOf(Calendar.getInstance().getTime()));
        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel); // saving home gauge last loaded time

        ((MvfHomePhoneViewPresenter)presenter).creatingTabs();
        getFragment().setLoading(false);

        // Only mobile users who are not unlimited get the hundred-MB offer service; any other user
        // type skips it.
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel && !((VfMobileUserModel)VfLoggedUserModel.getLoggedUserModel()).isUnlimitedUser()){
            ((MvfHomePhoneViewPresenter)presenter).startHundredMBOfferService();
        }
    }

    /**
     * The booking result reaches the fragment only when it is an MvfHomePhoneFragment; with no
     * fragment or another type, it is ignored.
     */
    public void handleHundredMBSuccessfulBooking(MvfHundredMBOfferResponseModel mvfHundredMBOfferResponseModel) {
        if (getFragment() != null && getFragment() instanceof MvfHomePhoneFragment) {
            ((MvfHomePhoneFragment) getFragment()).handleHundredMBSuccessfulBooking(mvfHundredMBOfferResponseModel);
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        return new MvfHomePhoneViewPresenter();
    }


    @Override
    public void init() {
        super.init();
        ((MvfHomePhoneViewPresenter)presenter).startVOVService(true);
    }

    /**
     * Leaves all content building to the presenter's loadViewData.
     */
    @Override
    public void startAddingContents() {
        presenter.loadViewData();
    }

    /**
     * Builds the gauge view without adding it as a tab; gaugeLoaded adds it once it has loaded.
     */
    public void createHomeGauge() {
        vfHomeGaugesPhoneView = new VfHomeGaugesPhoneView(getContext());
        vfHomeGaugesPhoneView.setMasterConfigModel(vfMasterConfigModel);
        vfHomeGaugesPhoneView.setHomeView(this);
        vfHomeGaugesPhoneView.setFragment(baseFragmentWeakReference.get());
    }

    /**
     * Reads the config from the fragment behind the weak reference, so the fragment must still be
     * alive.
     */
    public VfMasterConfigModel getMasterConfig() {
        return baseFragmentWeakReference.get().getMasterConfig();
    }

    /**
     * Does nothing if the enjoy-more view was never built. Because allTabsDidLoad is also cleared,
     * the tab stays unloaded until setAllTabsDidLoad(true) is called again.
     */
    public void resetEnjoyMoreViewFlags() {
        if (enjoyMoreHomeBaseView != null) {
            enjoyMoreHomeBaseView.setViewDidLoad(false);
            setAllTabsDidLoad(false);
            enjoyMoreServiceCalled = false;
        }
    }

    /**
     * Moves both the pager and the tab strip to the gauge tab. For users who are not business
     * users, showSlidingClickCell then applies its own mobile-user check.
     */
    public void navigateToHomeGaugeFavoritesTab() {
        int vfHomeGaugesPosition = indexOfValueByValue(homeItemViews, vfHomeGaugesPhoneView);
        getViewPagerContent().setCurrentItem(vfHomeGaugesPosition);
        if (tabLayout.getTabAt(vfHomeGaugesPosition) != null) {
            tabLayout.getTabAt(vfHomeGaugesPosition).select();
        }
        if (!(VfLoggedUserModel.getLoggedUserModel() instanceof VfBusinessUserModel)) {
            showSlidingClickCell();
        } else {
            hideSlidingClickCell();
        }
    }

    /**
     * The owner tab never shows the cost sheet, so the sheet is hidden and its reserved margin is
     * ignored.
     */
    public void navigateToRedPlusOwnerTab() {
        int mvfRedPlusOwnerPosition = indexOfValueByValue(homeItemViews, mvfRedPlusOwnerPhoneView);
        getViewPagerContent().setCurrentItem(mvfRedPlusOwnerPosition);
        if (tabLayout.getTabAt(mvfRedPlusOwnerPosition) != null) {
            tabLayout.getTabAt(mvfRedPlusOwnerPosition).select();
        }
        hideSlidingClickCell();
        forceIgnoreSlidingClickcellMargin();
    }

    public void prepareRedPlusOwnerView() {
        mvfRedPlusOwnerPhoneView = new MvfRedPlusOwnerPhoneView(getContext());
        mvfRedPlusOwnerPhoneView.setHomeView(this);
        mvfRedPlusOwnerPhoneView.setFragment(baseFragmentWeakReference.get());
        addHomeItem(mvfRedPlusOwnerPhoneView);
    }
    /**
     * Builds the blacklisted-user view and adds it as a tab.
     */
    public void PrepareWhitListedView() {
        mvfRedPlusBlackListedUserView = new MvfRedPlusBlackListedUserView(getContext());
        mvfRedPlusBlackListedUserView.setHomeView(this);
        mvfRedPlusBlackListedUserView.setFragment((baseFragmentWeakReference.get()));
        addHomeItem(mvfRedPlusBlackListedUserView);
    }
    /**
     * Html.fromHtml strips the markup, and concatenating the Spanned keeps only its text. For
     * example, a sum of "<b>12,50</b>" becomes "12,50" followed by the euro string and two spaces.
     */
    public void prepareActualCostSlidingView() {

        Spanned htmlAsSpanned = Html.fromHtml(quickCheckModel.getQuickcheckField().getSum());

        MvfActualCostPhoneCustomView ActualCostSlidingView = new MvfActualCostPhoneCustomView(
                getContext(),
                context.getResources().getString(R.string.mvf_home_cost_footer_first_label) + "  ",
                htmlAsSpanned + getResources().getString(R.string.vf_euro) + "  ",
                this);
        ActualCostSlidingView.setFragment(getBaseFragmentWeakReference().get());
        ActualCostSlidingView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setActualCostView(ActualCostSlidingView);
    }

    /**
     * The tab is added empty; its content is loaded only when tabChange first selects it.
     */
    public void prepareEnjoyMoreView() {
        enjoyMoreHomeBaseView = new MvfEnjoyMoreHomeBaseView(getContext());
        enjoyMoreHomeBaseView.setHomeView(this);
        enjoyMoreHomeBaseView.setFragment(baseFragmentWeakReference.get());
        addHomeItem(enjoyMoreHomeBaseView);
    }

    /**
     * Creates the quick-check view once and does not add it as a tab. The Red+ config is passed
     * only when the master config holds one.
     */
    public void prepareQuickCheckView() {
        if (mvfQuickCheckPhoneView == null) {
            mvfQuickCheckPhoneView = new MvfQuickCheckPhoneView(getContext());
            if (vfMasterConfigModel != null && vfMasterConfigModel.getRedPlusConfigModel() != null) {
                mvfQuickCheckPhoneView.setRedPlusConfigModel(vfMasterConfigModel.getRedPlusConfigModel());
            }
            mvfQuickCheckPhoneView.setHomeView(this);
            mvfQuickCheckPhoneView.setFragment(baseFragmentWeakReference.get());
        }
    }

    @Override
    protected boolean isQuickCheckDataEmpty() {
        // A quick-check view that was never built counts as empty.
        return mvfQuickCheckPhoneView == null || mvfQuickCheckPhoneView.isEmpty();
    }

    @Override
    protected View getQuickCheckView() {
        return mvfQuickCheckPhoneView;
    }

    @Override
    public void setQuickCheckView(View quickCheckPhoneView) {
        // Views of any other type are ignored, and the current quick-check view is kept.
        if (quickCheckPhoneView instanceof MvfQuickCheckPhoneView) {
            this.mvfQuickCheckPhoneView = (MvfQuickCheckPhoneView) quickCheckPhoneView;
        }
    }

    @Override
    public void tabChange(int position) {
        // Only postpaid users can be Red+ owners, so any other user leaves this null and skips the
        // owner refresh.
        VfPostpaidUserModel vfLoggedUserModel = null;
        if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            vfLoggedUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
        }

        // The owner is refreshed only when the selected tab is the Red+ owner tab and the current
        // user is a Red+ owner.
        if (vfLoggedUserModel != null && vfLoggedUserModel.isRedPlusUser() && vfLoggedUserModel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner) && position == indexOfValueByValue(homeItemViews, mvfRedPlusOwnerPhoneView)) {
            // The cast holds because position was just matched to the owner view's index.
            MvfRedPlusOwnerBaseView mvfRedPlusOwnerPhoneView = ((MvfRedPlusOwnerBaseView)homeItemViews.get(position));
            mvfRedPlusOwnerPhoneView.refreshOwner();
        }

        int enjoyMorePosition = indexOfValueByValue(homeItemViews, enjoyMoreHomeBaseView);
        // Enjoy-more content loads only after all tabs have loaded, only when its tab is selected,
        // and only while it is not yet marked loaded.
        if (allTabsDidLoad && position == enjoyMorePosition && !enjoyMoreHomeBaseView.isViewDidLoad()) {

            // The first visit builds the content; later visits while it is still unloaded, for
            // example after a failed load, only rerun the presenter's data load.
            if (!enjoyMoreServiceCalled) {
                enjoyMoreServiceCalled = true;
                enjoyMoreHomeBaseView.loadContent();
            } else {
                if (enjoyMoreHomeBaseView.getPresenter() != null) {
                    enjoyMoreHomeBaseView.getPresenter().loadViewData();
                }
            }
        }
        loggedUserModel = VfLoggedUserModel.getLoggedUserModel();

    }

    @Override
    protected void trackSlidingView() {
        super.trackSlidingView();
        // Tracks the current-charges state on top of the base class's tracking.
        trackingManager.trackState("home:currentcharges");
    }

    @Override
    protected void showSlidingClickCell() {
        // The sheet is shown only when the cached user is a mobile user whose type is known and
        // not Business. Otherwise this method neither shows nor hides it.
        if (loggedUserModel instanceof VfMobileUserModel &&
                ((VfMobileUserModel) loggedUserModel).getUserType() != null &&
                !((VfMobileUserModel) loggedUserModel).getUserType().equals(VfMobileUserModel.UserType.Business)) {
            showBottomSheet();
        }
    }

    @Override
    public void onRefresh(boolean redPlusRefresh) {
        // The flag is stored after the base refresh. The enjoy-more flags are then reset, so that
        // tab loads again on its next selection.
        super.onRefresh(redPlusRefresh);
        this.redPlusRefresh = redPlusRefresh;
        resetEnjoyMoreViewFlags();
    }

    @Override
    protected void handleBottomSheetCollapsation() {
        // Collapse and expand events are forwarded only once the cost panel exists.
        if (actualCostView != null) {
            actualCostView.handleCollapstion();
        }
    }

    @Override
    protected void handleBottomSheetExpansion() {
        if (actualCostView != null) {
            actualCostView.handleExpansion();
        }
    }

    public boolean isRedPlusRefresh() {
        return redPlusRefresh;
    }

    public void setRedPlusRefresh(boolean redPlusRefresh) {
        this.redPlusRefresh = redPlusRefresh;
    }

    public void setAllTabsDidLoad(boolean allTabsDidLoad) {
        this.allTabsDidLoad = allTabsDidLoad;
    }

    public MvfHomeModel getQuickCheckModel() {
        return quickCheckModel;
    }

    public void setQuickCheckModel(MvfHomeModel quickCheckModel) {
        this.quickCheckModel = quickCheckModel;
    }

    /**
     * Hides the whole bottom sheet, including its header.
     */
    public void setVisibilityForSlidingHeader() {
        hideBottomSheet();
    }

    /**
     * Keeping the field lets the bottom sheet's collapse and expansion callbacks reach the panel.
     */
    private void setActualCostView(MvfActualCostPhoneCustomView actualCostView) {
        this.actualCostView = actualCostView;
        addBottomSheetView(actualCostView);
        // Collapsed, the sheet shows the costs' header (the behavior VfHomePhoneView makes has no peek height).
        bottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.mvf_actual_cost_header_height));
        // The scrolling content keeps room for that header, so its end can be scrolled above it.
        tabContentLinearLayout.setPadding(tabContentLinearLayout.getPaddingLeft(), tabContentLinearLayout.getPaddingTop(), tabContentLinearLayout.getPaddingRight(), bottomSheetBehavior.getPeekHeight());
    }

    /**
     * Toggles only between the collapsed and expanded states; in any other state, a click leaves
     * the sheet as it is.
     */
    @Override
    public void onActualCostClicked() {
        // 4 = collapsed, 3 = expanded bottom sheet state
        if (bottomSheetBehavior.getState() == 4) {
            bottomSheetBehavior.setState(3);
        } else if (bottomSheetBehavior.getState() == 3) {
            bottomSheetBehavior.setState(4);
        }
    }

    public void notifyFragmentQuickCheckLoaded() {
        // The quick-check notice reaches the fragment only when it is an MvfHomeBaseFragment;
        // otherwise it is dropped.
        if (getFragment() != null && getFragment() instanceof MvfHomeBaseFragment) {
            ((MvfHomeBaseFragment) getFragment()).onQuickCheckLoaded();
        }
    }

    public void setActualCostHeaderData(MvfHomeModel mvfHomeModel) {
    }


}
