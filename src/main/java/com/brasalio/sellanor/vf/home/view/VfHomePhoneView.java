package com.brasalio.sellanor.vf.home.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.home.model.MvfDataForecastModel;
import com.brasalio.sellanor.vf.home.model.VfHomeModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.nudge.view.NudgeView;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.swip_refresh.PullRefreshLayout;
import com.brasalio.sellanor.view.custom.tab.VfCustomTabLayout;
import com.brasalio.sellanor.view.custom.view.common.loading.VfLoadingView;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusBlackListedUserView;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusOwnerPhoneView;
import com.brasalio.sellanor.view.custom.view_pager.DisabledViewPager;
import com.brasalio.sellanor.view.custom.view_pager.ScrollableViewPager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * Home screen of the mobile user (postpaid and prepaid subclasses): the voice-of-Vodafone cards on
 * top, the tabs of home items (gauges, quick check, Red+, enjoy more, ...) below, a bottom sheet
 * with the costs or PAC header, pull to refresh and an error band.
 */
public abstract class VfHomePhoneView extends BaseCustomView<BasePresenter> {

    /** The welcome card's first appearance is tracked once per home visit. */
    public static boolean vovWelcomeCardInitialAppearanceTracked = false;

    private static final long DEEP_LINK_DELAY = 500L;
    private static final long ERROR_HIDE_DELAY = 3000L;

    CircleIndicator circleIndicatorVOV;
    public VfCustomTabLayout tabLayout;
    View vovContainer;
    View divider;
    ScrollableViewPager viewPagerVOV;
    DisabledViewPager viewPagerContent;
    View tabContainer;
    protected LinearLayout tabContentLinearLayout;
    RelativeLayout tabLoadingRelativeLayout;
    VfLoadingView tabsLoadingView;
    View bottomSheet;
    FrameLayout bottomSheetContainer;
    PullRefreshLayout swipeRefreshLayout;
    RelativeLayout errorView;
    TextView firstErrorTextView;
    TextView secondErrorTextView;

    public VfHomeGaugesPhoneView vfHomeGaugesPhoneView;
    public MvfRedPlusOwnerPhoneView mvfRedPlusOwnerPhoneView;
    public MvfRedPlusBlackListedUserView mvfRedPlusBlackListedUserView;
    protected VfMasterConfigModel vfMasterConfigModel;
    protected ArrayList<IVfHomeItemView> homeItemViews = new ArrayList<>();
    protected BottomSheetBehavior<View> bottomSheetBehavior;
    protected SlidingUpPanelLayout.PanelState panelState;
    public boolean selleRixHomeMethod;
    public boolean autoScroll;

    private VfHomePhoneAdapter homeAdapter;
    private NudgeView nudgeView;
    private OnQuickCheckShowListener onQuickCheckShowListener;
    private OnQuickCheckDismissListener onQuickCheckDismissListener;
    private boolean hasDeepLink;
    private boolean deepLinkHandled;
    private boolean mcyHasQuickCheckPackages;
    private int currentTabIndex;

    public interface OnItemStateChangeListener {
        void onItemStateChange(IVfHomeItemView itemView, boolean addView);
    }

    public interface OnPullToRefreshListener {
        void onPullToRefreshSwipped();
    }

    public interface OnQuickCheckShowListener {
        void onQuickCheckShow(View view);
    }

    public interface OnQuickCheckDismissListener {
        void onQuickCheckDismiss(boolean trackHome);
    }

    public VfHomePhoneView(Context context) {
        super(context);
    }

    public VfHomePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VfHomePhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs when the owning fragment is set (setFragment): inflates and binds the home, then wires
     * the tabs, the bottom sheet and pull to refresh.
     */
    @Override
    public void init() {
        super.init();
        if (viewPagerContent != null) {
            return;
        }
        View view = inflate(getContext(), R.layout.vf_home_phone_view, this);
        ButterKnife.bind(this, view);
        nudgeView = view.findViewById(R.id.nudge_layout);
        homeAdapter = new VfHomePhoneAdapter(homeItemViews);
        viewPagerContent.setAdapter(homeAdapter);
        viewPagerContent.addOnPageChangeListener(new PageSelectionListener(this));
        tabLayout.addOnTabSelectedListener(new TabSelectedListener());
        bottomSheetBehavior = new BottomSheetBehavior<>();
        ((CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams()).setBehavior(bottomSheetBehavior);
        bottomSheetBehavior.setBottomSheetCallback(new SheetCallback());
        hideBottomSheet();
        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh(false));
        setHomeLoading(true);
    }

    public BaseScreenFragment getFragment() {
        return baseFragmentWeakReference == null ? null : baseFragmentWeakReference.get();
    }

    public void setVfMasterConfigModel(VfMasterConfigModel vfMasterConfigModel) {
        this.vfMasterConfigModel = vfMasterConfigModel;
    }

    /** Subclasses start their services and build their items here. */
    public abstract void startAddingContents();

    /** Called by the gauges item once its packages are shown. */
    public abstract void gaugeLoaded();

    protected abstract boolean isQuickCheckDataEmpty();

    protected abstract View getQuickCheckView();

    public abstract void setQuickCheckView(View quickCheckView);

    /** Called whenever another tab is shown. */
    public abstract void tabChange(int position);

    protected abstract void handleBottomSheetCollapsation();

    protected abstract void handleBottomSheetExpansion();

    public boolean isTablet() {
        return false;
    }

    public ArrayList<IVfHomeItemView> getHomeItemViews() {
        return homeItemViews;
    }

    public VfHomeGaugesPhoneView getVfHomeGaugesPhoneView() {
        return vfHomeGaugesPhoneView;
    }

    public DisabledViewPager getViewPagerContent() {
        return viewPagerContent;
    }

    public int getCurrentTabIndex() {
        return currentTabIndex;
    }

    /** Adds an item as a tab, kept in the order of the items' view positions. */
    public void addHomeItem(IVfHomeItemView itemView) {
        if (itemView == null || homeItemViews.contains(itemView)) {
            return;
        }
        int index = 0;
        while (index < homeItemViews.size() && homeItemViews.get(index).getViewPosition() <= itemView.getViewPosition()) {
            index++;
        }
        homeItemViews.add(index, itemView);
        homeAdapter.notifyDataSetChanged();
        tabLayout.addTab(tabLayout.newTab().setText(itemView.getViewTitle()), index, false);
        if (getFragment() instanceof OnItemStateChangeListener) {
            ((OnItemStateChangeListener) getFragment()).onItemStateChange(itemView, true);
        }
    }

    public static int indexOfValueByValue(List<IVfHomeItemView> items, Object value) {
        return items == null ? -1 : items.indexOf(value);
    }

    public void setSelectedPosition(int position) {
        if (position >= 0 && position < homeItemViews.size()) {
            viewPagerContent.setCurrentItem(position);
        }
    }

    void handleOnPageSelected(int position) {
        currentTabIndex = position;
        if (tabLayout.getSelectedTabPosition() != position && tabLayout.getTabAt(position) != null) {
            tabLayout.getTabAt(position).select();
        }
        if (position < homeItemViews.size()) {
            homeItemViews.get(position).trackView();
        }
        tabChange(position);
    }

    public void setHomeLoading(boolean loading) {
        tabLoadingRelativeLayout.setVisibility(loading ? VISIBLE : GONE);
        tabContentLinearLayout.setVisibility(loading ? GONE : VISIBLE);
        if (loading) {
            tabsLoadingView.startAnimation();
        } else {
            tabsLoadingView.stopAnimation();
        }
    }

    public void showTabsContent() {
        setHomeLoading(false);
        tabContainer.setVisibility(VISIBLE);
    }

    /** Shows the cards of the voice-of-Vodafone service, each with its title and subtitle. */
    public void updateVOVViewPager(final ArrayList<VfVOVServiceModel> items) {
        vovContainer.setVisibility(items == null || items.isEmpty() ? GONE : VISIBLE);
        if (items == null) {
            return;
        }
        viewPagerVOV.setAdapter(new VovCardsAdapter(items));
        circleIndicatorVOV.setViewPager(viewPagerVOV);
    }

    /** Moves the cards to the one of highest priority. */
    public void autoScroll(int index) {
        if (viewPagerVOV.getAdapter() != null && index < viewPagerVOV.getAdapter().getCount()) {
            viewPagerVOV.setCurrentItem(index, true);
        }
    }

    public void animateView() {
        setAlpha(0f);
        animate().alpha(1f).setDuration(300).start();
    }

    public void resetAlpha() {
        tabContainer.setAlpha(1f);
        vovContainer.setAlpha(1f);
    }

    /** The screen as an image, blurred behind dialogs. */
    public BitmapDrawable getBlurDrawable() {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return new BitmapDrawable(getResources(), bitmap);
    }

    public void setOnQuickCheckShowListener(OnQuickCheckShowListener listener) {
        this.onQuickCheckShowListener = listener;
    }

    public void setOnQuickCheckDismissListener(OnQuickCheckDismissListener listener) {
        this.onQuickCheckDismissListener = listener;
    }

    /** Opens the quick check (details) over the home unless it has nothing to show. */
    public void showDetailsView() {
        if (isQuickCheckDataEmpty() || onQuickCheckShowListener == null) {
            return;
        }
        View view = getQuickCheckView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        onQuickCheckShowListener.onQuickCheckShow(view);
    }

    public void hideDetailsView(boolean trackHome) {
        if (onQuickCheckDismissListener != null) {
            onQuickCheckDismissListener.onQuickCheckDismiss(trackHome);
        }
    }

    /** The home fades out while the details sheet is pulled up. */
    public void quickShowDetailsSlide(float slideOffset) {
        float alpha = 1f - Math.max(0f, Math.min(1f, slideOffset));
        tabContainer.setAlpha(alpha);
        vovContainer.setAlpha(alpha);
    }

    public void quickShowDetailsState(int newState, View view, boolean trackHome) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            setQuickCheckView(view);
            hideDetailsView(trackHome);
        }
    }

    public void setMcyHasQuickCheckPackages(boolean mcyHasQuickCheckPackages) {
        this.mcyHasQuickCheckPackages = mcyHasQuickCheckPackages;
    }

    public boolean isMcyHasQuickCheckPackages() {
        return mcyHasQuickCheckPackages;
    }

    public void updateForecastData(MvfDataForecastModel model) {
        if (vfHomeGaugesPhoneView != null) {
            vfHomeGaugesPhoneView.updateForecastData(model);
        }
    }

    public void initEmailBewNudge(VfMasterConfigModel masterConfig) {
        if (nudgeView == null || masterConfig == null || !VfLoggedUserModel.isMobileUser(VfLoggedUserManager.getLoggedUserModel())) {
            return;
        }
        if (nudgeView.canBeShown(masterConfig)) {
            nudgeView.initEmailBewServices(masterConfig, getFragment() == null ? null : getFragment().getActivity());
        } else {
            nudgeView.hideNudgeWithAnimation();
        }
    }

    public void hideEmailBewNudge() {
        if (nudgeView != null) {
            nudgeView.hideNudgeWithAnimation();
        }
    }

    public void trackNudgeShow(VfMasterConfigModel masterConfig) {
        if (nudgeView != null && nudgeView.getVisibility() == VISIBLE && masterConfig != null) {
            nudgeView.trackNudgeShow();
        }
    }

    public boolean hasDeepLink() {
        return hasDeepLink;
    }

    public void setHasDeepLink(boolean hasDeepLink) {
        this.hasDeepLink = hasDeepLink;
    }

    public void setDeepLinkHandled(boolean deepLinkHandled) {
        this.deepLinkHandled = deepLinkHandled;
    }

    /**
     * Opens the tab a deep link names ("details" opens the quick check) once the item it names has
     * been added; a link is served once.
     */
    public void goToDeepLinkDelayed(final String tabId, final IVfHomeItemView lastAddedItemView) {
        if (deepLinkHandled || tabId == null) {
            return;
        }
        new Handler().postDelayed(() -> {
            if (deepLinkHandled) {
                return;
            }
            if ("details".equals(tabId)) {
                deepLinkHandled = true;
                showDetailsView();
                return;
            }
            for (int i = 0; i < homeItemViews.size(); i++) {
                if (tabId.equalsIgnoreCase(homeItemViews.get(i).getViewTitle()) || homeItemViews.get(i) == lastAddedItemView && tabId.equals(String.valueOf(lastAddedItemView.getViewPosition()))) {
                    deepLinkHandled = true;
                    setSelectedPosition(i);
                    return;
                }
            }
        }, DEEP_LINK_DELAY);
    }

    /** Pull to refresh (or the error tab's button): the fragment reloads the home. */
    public void onRefresh(boolean redPlusRefresh) {
        swipeRefreshLayout.setRefreshing(false);
        homeItemViews.clear();
        homeAdapter.notifyDataSetChanged();
        tabLayout.removeAllTabs();
        setHomeLoading(true);
        if (getFragment() instanceof OnPullToRefreshListener) {
            ((OnPullToRefreshListener) getFragment()).onPullToRefreshSwipped();
        }
    }

    /** Data of a refresh arrived: the pull-to-refresh spinner stops. */
    public void hideProgressView() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /** Shows the error band for a few seconds and an error tab to retry from. */
    public void onError(VfHomeModel model) {
        setHomeLoading(false);
        firstErrorTextView.setVisibility(VISIBLE);
        secondErrorTextView.setVisibility(model != null && model.isConnectivityFailure() ? VISIBLE : GONE);
        errorView.setVisibility(VISIBLE);
        swipeRefreshLayout.setEnabled(false);
        showHomeErrorTab();
        errorView.animate().setStartDelay(ERROR_HIDE_DELAY).alpha(1f).setListener(new ErrorHideListener(this)).start();
    }

    public void showHomeErrorTab() {
        VfHomeErrorViewTab errorTab = new VfHomeErrorViewTab(getContext());
        errorTab.setHomeView(this);
        addHomeItem(errorTab);
        showTabsContent();
    }

    public void onResume() {
        if (currentTabIndex < homeItemViews.size()) {
            homeItemViews.get(currentTabIndex).trackView();
        }
    }

    protected void trackSlidingView() {
        if (trackingManager != null) {
            trackingManager.trackState("home:sliding");
        }
    }

    protected void addBottomSheetView(View view) {
        bottomSheetContainer.removeAllViews();
        bottomSheetContainer.addView(view);
        showBottomSheet();
    }

    protected void showBottomSheet() {
        bottomSheet.setVisibility(VISIBLE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    protected void hideBottomSheet() {
        bottomSheet.setVisibility(GONE);
    }

    protected void showSlidingClickCell() {
        showBottomSheet();
    }

    protected void hideSlidingClickCell() {
        hideBottomSheet();
    }

    /** The content no longer keeps room for the bottom sheet's header. */
    protected void forceIgnoreSlidingClickcellMargin() {
        tabContentLinearLayout.setPadding(tabContentLinearLayout.getPaddingLeft(), tabContentLinearLayout.getPaddingTop(), tabContentLinearLayout.getPaddingRight(), 0);
    }
    private class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(@NonNull View sheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                panelState = SlidingUpPanelLayout.PanelState.EXPANDED;
                handleBottomSheetExpansion();
                trackSlidingView();
            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                panelState = SlidingUpPanelLayout.PanelState.COLLAPSED;
                handleBottomSheetCollapsation();
            }
        }

        @Override
        public void onSlide(@NonNull View sheet, float slideOffset) {
        }
    }

    /** One card per voice-of-Vodafone item: its title over its subtitle. */
    private class VovCardsAdapter extends PagerAdapter {
        private final ArrayList<VfVOVServiceModel> items;

        VovCardsAdapter(ArrayList<VfVOVServiceModel> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView card = new TextView(getContext());
            VfVOVServiceModel item = items.get(position);
            card.setGravity(Gravity.CENTER);
            card.setText(item == null ? "" : item.getTitle() + "\n" + item.getSubTitle());
            container.addView(card);
            return card;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
    private class TabSelectedListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (viewPagerContent.getCurrentItem() != tab.getPosition()) {
                viewPagerContent.setCurrentItem(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    static class PageSelectionListener implements ViewPager.OnPageChangeListener {
        final VfHomePhoneView vfHomePhoneView;

        PageSelectionListener(VfHomePhoneView vfHomePhoneView) {
            this.vfHomePhoneView = vfHomePhoneView;
        }

        @Override
        public void onPageSelected(final int position) {
            // Posted so the handling runs in a later message-loop pass, after the pager's selection
            // callback returns.
            vfHomePhoneView.viewPagerContent.post(() -> vfHomePhoneView.handleOnPageSelected(position));
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    static class ErrorHideListener extends AnimatorListenerAdapter {
        final VfHomePhoneView vfHomePhoneView;

        ErrorHideListener(VfHomePhoneView vfHomePhoneView) {
            this.vfHomePhoneView = vfHomePhoneView;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            vfHomePhoneView.firstErrorTextView.setVisibility(View.GONE);
            vfHomePhoneView.secondErrorTextView.setVisibility(View.GONE);
            vfHomePhoneView.errorView.setVisibility(View.GONE);
            vfHomePhoneView.swipeRefreshLayout.setEnabled(true);
        }
    }
}
