/*
 * Shows a home-screen tile that pages through VOV offer cards in a ViewPager2, with a dot
 * indicator, a loading shimmer and a standalone fallback card. onConfigLoaded stores the master
 * config, wires the listeners and asks the presenter for data. updateVOVViewPager, autoScroll and
 * the popup methods are the public entry points for feeding results in. Auto-rotation is a chain
 * of handler posts: autoScroll arms the first step, each autoSwipeVov step reposts itself, and
 * touches set the shared canScroll flag that ends the chain. Card taps come back through the
 * adapter callbacks, which track the card and then navigate or book; onRefresh cancels pending
 * posts and drops the adapter so the next data rebuilds it.
 */
package com.brasalio.sellanor.vf.vov.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.home.view.VfHomeTilesFragment;
import com.brasalio.sellanor.vf.home.view.VfHomeVOVPagerAdapter;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment;
import com.brasalio.sellanor.vf.tiles.base.TileItem;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.vf.vov.model.VfVOVManager;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.brasalio.sellanor.vf.vov.presenter.VfVOVTilePresenter;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.custom.dialog.common.hundred_mb_offer.VfHundredMBBookingSuccessDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VfVOVTileFragment extends BaseTileFragment<VfVOVTilePresenter> implements VfHomeVOVPagerAdapter.AdapterCallback {

    /**
     * Template name stamped onto each TileItem in getInstance before it is serialized into the
     * arguments.
     */
    private static String VOV_TEMPLATE = "vovTemplate";
    @BindView(R.id.vf_home_vov_ci)
    protected TabLayout circleIndicatorVOV;
    @BindView(R.id.vf_home_vov_vp)
    protected ViewPager2 viewPagerVOV;
    @BindView(R.id.vf_home_vov_ll)
    protected View vovContainer;
    @BindView(R.id.vf_vov_shimmer_container)
    protected ConstraintLayout shimmerLayout;
    @BindView(R.id.vf_vov_fallback_card)
    protected ConstraintLayout vovFallbackCard;
    @BindView(R.id.vov_shimmer_view)
    protected ShimmerFrameLayout shimmerView;
    @BindView(R.id.vf_home_vov_title)
    protected TextView vfHomeVovTitle;
    /**
     * Two handlers: autoScrollHandler holds only the first delayed step and autoSwipeHandler holds
     * each later step, so removeCallbacks must cancel both.
     */
    private final Handler autoScrollHandler = new Handler();
    private final Handler autoSwipeHandler = new Handler();
    /**
     * Number of arrivals on the last card in the current rotation; autoScroll resets it to -1, so
     * the first arrival makes it 0.
     */
    private int repeatCount = -1;
    /**
     * Delay in milliseconds while the last card is showing; replaced by the config's high-priority
     * span, given in seconds, times 1000.
     */
    private int highestPriorityTimeSpan = 2000;
    /**
     * Delay in milliseconds for the first step and for every card but the last; a config span of 3
     * gives 3000.
     */
    private int rotationStepThreshold = 500;
    /**
     * Rotation limit from config; -1 means rotate without end, otherwise rotation stops once
     * repeatCount reaches it.
     */
    private int repeatCountTotal = 0;
    private Runnable autoScrollRunnable;

    private Runnable autoSwipeRunnable;
    private VfMasterConfigModel vfMasterConfigModel;
    private ArrayList<VfVOVServiceModel> vovServiceModelArrayList = new ArrayList<>();
    /**
     * Touch-down coordinates, kept until ACTION_UP so the presenter can tell a tap from a drag.
     */
    private float startX;
    private float startY;

    private boolean vovFirstItemTracked = false;
    private VfHomeVOVPagerAdapter homeVOVPagerAdapter;
    private TabLayoutMediator vovTabLayoutMediator;
    private boolean isFallbackCardClickable = false;
    /**
     * True means rotation should halt: a pending autoSwipeVov step that sees true posts nothing
     * more. The first scheduled step clears it and touches set it.
     */
    private boolean canScroll = true;


    /**
     * The template is set before serializing, so the argument copy carries it too, and the same
     * object is also handed to setTileItem directly.
     */
    public static VfVOVTileFragment getInstance(TileItem tileItem) {
        VfVOVTileFragment fragment = new VfVOVTileFragment();
        Bundle bundle = new Bundle();
        tileItem.setTemplate(VOV_TEMPLATE);
        bundle.putSerializable("tileItem", tileItem);
        fragment.setArguments(bundle);
        fragment.setTileItem(tileItem);
        return fragment;
    }

    public ViewPager2 getViewPagerVOV() {
        return viewPagerVOV;
    }

    public ArrayList<VfVOVServiceModel> getVovServiceModelArrayList() {
        return vovServiceModelArrayList;
    }

    /**
     * Pending rotation steps are cancelled before the views reset, so a late step cannot move the
     * pager after it is set back to page 0. Clearing vovFirstItemTracked lets the next data load
     * track card 0 again.
     */
    @Override
    public void onRefresh() {
        try {
            removeCallbacks();
            resetViews();
            super.onRefresh();
            vovFirstItemTracked = false;
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
        }

    }

    @Override
    protected VfVOVTilePresenter createPresenter() {
        return new VfVOVTilePresenter();
    }

    @Override
    public void fillTileItemData(TileItem tileItem) {

    }

    /**
     * The config must be stored before data loads, because autoScroll reads the rotation timings
     * from it.
     */
    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        try {
            this.vfMasterConfigModel = vfMasterConfigModel;
            initUI();
            presenter.loadViewData();
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
        }

    }

    private void initUI() {
        try {
            if (vovFallbackCard != null) {
                // The standalone fallback card outside the pager always opens the offers screen.
                vovFallbackCard.setOnClickListener(view1 -> {
                    // navigate to offers screen
                    NavigationModel navModel = new NavigationModel.Builder().setScreenId("offer").build();
                    AppNavigationManager.getInstance().navigateWithID(navModel);
                });
            }
            if (viewPagerVOV != null) {
                viewPagerVOV.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        // Page impressions are tracked only while the home tiles fragment is on
                        // top, so rotation behind another screen is not reported.
                        if (checkVOVTileFragmentVisibility()) {
                            VfVOVManager.trackShowingVOVFromCMS(vovServiceModelArrayList, position);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
        }
    }

    /**
     * Replaces the list, then either builds the adapter (on first data, or after onRefresh or a
     * booking success nulled it) or pushes the data into the existing one. Card 0 is tracked at
     * most once per load, guarded by vovFirstItemTracked, and only while the pager sits on page 0.
     */
    public void updateVOVViewPager(ArrayList<VfVOVServiceModel> vfVOVServiceModelArrayList) {
        vovServiceModelArrayList = vfVOVServiceModelArrayList;
        try {
            if (viewPagerVOV != null && viewPagerVOV.getCurrentItem() == 0 && !vovFirstItemTracked) {
                VfVOVManager.trackShowingVOVFromCMS(vfVOVServiceModelArrayList, 0);
                vovFirstItemTracked = true;
            }
            if (homeVOVPagerAdapter == null) {
                setUpVOVViewPager(vfVOVServiceModelArrayList);
            } else {
                homeVOVPagerAdapter.updateData(vfVOVServiceModelArrayList);
            }
            if (circleIndicatorVOV != null) {
                // Dots are shown only for two or more cards; this method never hides them,
                // resetViews does.
                if (vfVOVServiceModelArrayList.size() > 1) {
                    circleIndicatorVOV.setVisibility(View.VISIBLE);
                }
                // The old mediator is detached before a new one is attached, so the tabs are
                // rebuilt for the new item count and one TabLayout is not driven by two mediators.
                if (vovTabLayoutMediator != null) {
                    vovTabLayoutMediator.detach();
                }
                vovTabLayoutMediator = new TabLayoutMediator(circleIndicatorVOV, viewPagerVOV, (tabLayout, i) -> { /* nothing to do */ });
                vovTabLayoutMediator.attach();
                // Must come after attach, because attach creates the tab views that are then
                // disabled.
                clearCircleIndicatorClick();
            }
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    /**
     * Dots are display only: tab listeners are dropped and each touchable tab view is disabled, so
     * tapping a dot cannot change the page.
     */
    public void clearCircleIndicatorClick() {
        circleIndicatorVOV.clearOnTabSelectedListeners();
        for (View v : circleIndicatorVOV.getTouchables()) {
            if (v != null)
                v.setEnabled(false);
        }
    }

    /**
     * Arms rotation. It loads the timings from config, falling back to 500 ms per card and 2000 ms
     * on the last card, and posts the first step after one step delay. A config repeat count of -2
     * or below is ignored, keeping the previous total. With lastItemPosition 2 and a total of 1,
     * pages go 1, 2 (count 0), 0, 1, 2 (count 1); the next step finds 1 < 1 false and stops on the
     * last card.
     */
    public void autoScroll(int lastItemPosition) {
        try {
            // repeatCount represents the number of updates made for LAST item
            // When value is -1, it means first cycle
            repeatCount = -1;
            if (vfMasterConfigModel != null && vfMasterConfigModel.getCampaignConfigModel() != null && vfMasterConfigModel.getCampaignConfigModel().getVov() != null) {
                if (vfMasterConfigModel.getCampaignConfigModel().getVov().getAllCardTimeSpan() > 0) {
                    rotationStepThreshold = vfMasterConfigModel.getCampaignConfigModel().getVov().getAllCardTimeSpan() * 1000;
                }
                if (vfMasterConfigModel.getCampaignConfigModel().getVov().getHighPriorityCardTimeSpan() > 0) {
                    highestPriorityTimeSpan = vfMasterConfigModel.getCampaignConfigModel().getVov().getHighPriorityCardTimeSpan() * 1000;
                }

                if (vfMasterConfigModel.getCampaignConfigModel().getVov().getRepeatCount() > -2) {
                    repeatCountTotal = vfMasterConfigModel.getCampaignConfigModel().getVov().getRepeatCount();
                }
            }
            // The first step clears canScroll, so a touch made before rotation began does not stop
            // it at once.
            autoScrollRunnable = () -> {
                if (viewPagerVOV != null) {
                    canScroll = false;
                    autoSwipeVov(lastItemPosition);
                }
            };
            autoScrollHandler.postDelayed(autoScrollRunnable, rotationStepThreshold);
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    /**
     * One rotation step: advance by one card, or wrap to page 0 from the last card, then repost
     * itself with the delay for the card now current. It stops, leaving canScroll true, when the
     * repeat limit is hit or a touch has set canScroll.
     */
    private void autoSwipeVov(int lastItemPosition) {
        try {
            if (viewPagerVOV != null) {
                if ((repeatCount < repeatCountTotal || repeatCountTotal == -1) && !canScroll) {
                    if (viewPagerVOV.getCurrentItem() < lastItemPosition) {
                        try {
                            int viewPagerCurrentPosition = viewPagerVOV.getCurrentItem();
                            viewPagerVOV.setCurrentItem(viewPagerCurrentPosition + 1, true);
                            // repeatCount counts arrivals on the last card, not full cycles.
                            if (viewPagerCurrentPosition + 1 == lastItemPosition) {
                                repeatCount++;
                            }
                        } catch (Exception e) {
                            Util.sendExceptionToCrashlytics(e);
                            e.printStackTrace();
                        }
                    } else {
                        //first page
                        viewPagerVOV.setCurrentItem(0, true);
                    }
                    // the last item uses the high priority time span
                    int rotationThreshold = 0;
                    // ViewPager2 reports the target page from getCurrentItem right after
                    // setCurrentItem, so the delay matches the card being shown.
                    if (viewPagerVOV.getCurrentItem() == lastItemPosition) {
                        rotationThreshold = highestPriorityTimeSpan;
                    } else {
                        rotationThreshold = rotationStepThreshold;
                    }
                    if (canScroll) {
                        rotationThreshold = 0;
                    }
                    //restart rotation animation
                    autoSwipeRunnable = () -> autoSwipeVov(lastItemPosition);
                    autoSwipeHandler.postDelayed(autoSwipeRunnable, rotationThreshold);
                } else {
                    // Ending the chain leaves canScroll true; only a new autoScroll call restarts
                    // rotation.
                    canScroll = true;
                }
            }
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    /**
     * Creates a fresh adapter with this fragment as its callback target; the list is set before
     * the adapter is attached to the pager.
     */
    public void setUpVOVViewPager(ArrayList<VfVOVServiceModel> vfVOVServiceModelArrayList) {

        try {
            if (viewPagerVOV != null) {
                homeVOVPagerAdapter = new VfHomeVOVPagerAdapter(this);
                homeVOVPagerAdapter.updateData(vfVOVServiceModelArrayList);
                viewPagerVOV.setAdapter(homeVOVPagerAdapter);
            }
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    /**
     * Hides the card area and runs the shimmer placeholder until showContent or one of the
     * container methods stops it.
     */
    @Override
    public void showLoading() {
        try {
            if (vovContainer != null) {
                vovContainer.setVisibility(View.GONE);
            }

            if (shimmerLayout != null) {
                shimmerLayout.setVisibility(View.VISIBLE);
            }

            if (shimmerView != null) {
                shimmerView.startShimmer();
            }


        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    /**
     * Also hides the standalone fallback card, since pager content replaces it.
     */
    @Override
    public void showContent() {

        try {
            super.showContent();
            if (shimmerLayout != null) {
                shimmerView.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }

            if (vovFallbackCard != null) {
                vovFallbackCard.setVisibility(View.GONE);
            }

            if (vovContainer != null) {
                vovContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }


    private void removeCallbacks() {
        try {
            autoScrollHandler.removeCallbacks(autoScrollRunnable);
            autoSwipeHandler.removeCallbacks(autoSwipeRunnable);
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    /**
     * The flag is stored even when no card is found. The card inside the pager is looked up by its
     * "fallback" tag, and its clickability changes only while an adapter exists and that card is
     * in the pager's view tree.
     */
    public void setFallbackCardClickable(boolean canClickOnCard) {
        try {
            isFallbackCardClickable = canClickOnCard;
            View cardView = viewPagerVOV.findViewWithTag("fallback");
            if (homeVOVPagerAdapter == null || cardView == null) {
                return;
            }
            cardView.setClickable(isFallbackCardClickable);
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    /**
     * Nulling the adapter makes the next updateVOVViewPager build a new one through
     * setUpVOVViewPager; the dots stay hidden until data with two or more cards arrives.
     */
    private void resetViews() {
        //Reset any View when onRefresh() is called
        try {
            if (viewPagerVOV != null) {
                viewPagerVOV.setCurrentItem(0);
            }
            if (circleIndicatorVOV != null) {
                circleIndicatorVOV.setVisibility(View.GONE);
            }
            homeVOVPagerAdapter = null;
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onOfferManagerError(BaseErrorModel baseErrorModel) {
        // only authentication errors are handled here
        if (getPresenter() != null && getPresenter().isAuthenticationError(baseErrorModel)) {
            getPresenter().handleError(baseErrorModel);
        }
    }

    /**
     * Acts only for a mobile user. It records the booking time in epoch seconds, then for each
     * visible home tiles fragment shows the success dialog and reloads data with the adapter
     * dropped, so the cards are rebuilt. A dialog failure is swallowed so the reload still runs.
     */
    public void showHundredMBBookingSuccessPopup() {
        try {
            if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
                ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).setHundredMbLastCheck(Calendar.getInstance().getTimeInMillis() / 1000L);
                List<Fragment> visibleFragments = BaseNavigationManager.getInstance().getVisibleFragments();
                if (visibleFragments != null && visibleFragments.size() > 0) {
                    for (Fragment fragment : visibleFragments) {
                        if (fragment instanceof VfHomeTilesFragment) {
                            try {
                                VfHundredMBBookingSuccessDialog dialog = new VfHundredMBBookingSuccessDialog(getString(R.string.mcy_hundred_mb_offer_booking_success_msg));
                                dialog.show(getChildFragmentManager(), "handleResponse");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            homeVOVPagerAdapter = null;
                            presenter.loadViewData();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }

    /**
     * Returns each visible home tiles fragment to its content state and shows the generic
     * no-service message on it.
     */
    public void showHundredMBBookingErrorPopup(String errorMessage) {
        try {
            List<Fragment> visibleFragments = BaseNavigationManager.getInstance().getVisibleFragments();
            if (visibleFragments != null && visibleFragments.size() > 0) {
                for (Fragment fragment : visibleFragments) {
                    if (fragment instanceof VfHomeTilesFragment) {
                        ((VfHomeTilesFragment) fragment).showContent();
                        ((VfHomeTilesFragment) fragment).showDialog("", getString(R.string.mvf_error_noservice), false, true, null);
                    }
                }
            }
        } catch (Exception e) {
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }
    }


    /**
     * True only when the last entry of the visible fragments list is the home tiles fragment; a
     * null or empty list gives false.
     */
    public boolean checkVOVTileFragmentVisibility() {
        if (navigationManager.getVisibleFragments() != null && !navigationManager.getVisibleFragments().isEmpty()) {
            Fragment currentFragment = (Fragment) navigationManager.getVisibleFragments().get(navigationManager.getVisibleFragments().size() - 1);
            return currentFragment instanceof VfHomeTilesFragment;
        }
        return false;
    }

    /**
     * Any touch sets canScroll, which stops rotation at its next step. On ACTION_UP, a movement
     * the presenter counts as a click clears it again, so a tap keeps rotation going while a drag
     * stops it. Other actions, such as ACTION_MOVE, only set the flag.
     */
    @Override
    public void handleTouchVovCard(MotionEvent event) {

        canScroll = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float endX = event.getX();
                float endY = event.getY();
                if (presenter.isAClick(startX, endX, startY, endY)) {
                    canScroll = false;
                }
                break;
        }
    }

    /**
     * Hides the whole tile, including its title, and stops the shimmer; unlike showContent, it
     * leaves the fallback card as it is.
     */
    public void hideVovContainer() {
        if (vovContainer != null) {
            vovContainer.setVisibility(View.GONE);
        }

        if (shimmerView != null) {
            shimmerView.stopShimmer();
        }

        if (shimmerLayout != null) {
            shimmerLayout.setVisibility(View.GONE);
        }

        if (vfHomeVovTitle != null) {
            vfHomeVovTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleOnPostpaid100MBDefaultBehavior(@NotNull VfVOVServiceModel vfVOVServiceModel, int position) {
        presenter.trackVOVOfferDefaultBehaviour(vfVOVServiceModel, position);
    }


    @Override
    public void handlePacDefaultBehavior(@NotNull VfVOVServiceModel vfVOVServiceModel, int position) {
        presenter.trackVOVOfferDefaultBehaviour(vfVOVServiceModel, position);
        navigateToScreenByID("recharge");
    }

    @Override
    public void handleFallbackDefaultBehavior(@NotNull VfVOVServiceModel vfVOVServiceModel, int position) {
        presenter.trackVOVOfferDefaultBehaviour(vfVOVServiceModel, position);
        navigateToScreenByID("offer");
    }

    @Override
    public void handlePrepaid100MBDefaultBehavior(@NotNull VfVOVServiceModel vfVOVServiceModel, int position) {
        presenter.trackVOVOfferDefaultBehaviour(vfVOVServiceModel, position);
        presenter.bookHundredMB();
    }

    private void navigateToScreenByID(String screenID) {
        NavigationModel navModel = new NavigationModel.Builder()
                .setScreenId(screenID)
                .build();

        AppNavigationManager.getInstance().navigateWithID(navModel);
    }

    /**
     * Counterpart of hideVovContainer: reveals the cards and the title and stops the shimmer,
     * without touching the fallback card.
     */
    public void showVovContainer() {
        if (vovContainer != null) {
            vovContainer.setVisibility(View.VISIBLE);
        }

        if (shimmerView != null) {
            shimmerView.stopShimmer();
        }

        if (shimmerLayout != null) {
            shimmerLayout.setVisibility(View.GONE);
        }

        if(vfHomeVovTitle!=null){
            vfHomeVovTitle.setVisibility(View.VISIBLE);
        }
    }

}
