/*
 * Runs the home dashboard screen: once the config loads it builds a two-column staggered grid of
 * tile fragments and fills the header with a time-of-day greeting, the user's name and a number
 * line. A refresh, by swipe or by a call from outside, scrolls to the top, has the presenter
 * reload or the lone tile refresh itself, then updates discovery and the header texts. The
 * fragment is registered on EventBus from onResume to onStop, so the terms-result handler only
 * fires in that window. Tracking helpers write bottom-bar ids, VOV config, booked SOC codes and
 * bill-cycle phase into the inherited contextData map.
 */
package com.brasalio.sellanor.vf.home.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditions;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsHomeResult;
import com.brasalio.sellanor.vf.discovery.BottomBarItemUiModel;
import com.brasalio.sellanor.vf.discovry.view.DiscoveryView;
import com.brasalio.sellanor.vf.home.presenter.VfHomeTilesPresenter;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.nudge.view.NudgeView;
import com.brasalio.sellanor.vf.superhero.view.VfSuperHeroBaseDialog;
import com.brasalio.sellanor.vf.tiles.base.BaseTileFragment;
import com.brasalio.sellanor.vf.tiles.base.StaticTileFragment;
import com.brasalio.sellanor.vf.tiles.base.TileItem;
import com.brasalio.sellanor.vf.tiles.base.TileSize;
import com.brasalio.sellanor.vf.tiles.utils.TileConstants;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.vf.tobi.TobiManager;
import com.brasalio.sellanor.vf.vov.model.VfVOVManager;
import com.brasalio.sellanor.vf.vov.view.VfVOVTileFragment;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the adapter's commit listener so that, once tile fragments are attached, it can set
 * grid margins and spacing from the screen width.
 */
public class VfHomeTilesFragment extends BaseScreenFragment<VfHomeTilesPresenter> implements VfTilesAdapter.OnTileFragmentsCommitListener {


    /**
     * Number shown in the header and copied on long press; rewritten by setLoggedInUserMsisdn,
     * which leaves it as it was for a user that is neither DSL, cable nor mobile.
     */
    private String loggedInUserMSISDN = "";

    @BindView(R.id.collectionView)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.discoveryView)
    DiscoveryView discoveryView;

    @BindView(R.id.welcomeMessageText)
    BaseTextView welcomeTextView;

    @BindView(R.id.tv_loggedInUserMsisdn)
    BaseTextView logedInUserMsisdn;

    @BindView(R.id.home_nested_scrollview)
    NestedScrollView homeNestedScrollView;

    @BindView(R.id.nudge_layout)
    NudgeView nudgeView;


    /**
     * Reassigned by initUI's first run and by every setWelcomeText call; setLoggedInUserMsisdn
     * reads it, and onResume and setRefreshTimeText both run setWelcomeText first.
     */
    private VfLoggedUserModel vfLoggedUserModel;

    /**
     * Created only on the first initUI; once it is non-null, later initUI calls refresh instead of
     * rebuilding.
     */
    private VfTilesAdapter vfTilesAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_home_tiles;
    }

    @Override
    public boolean isHasToolBar() {
        return false;
    }

    @Override
    public boolean shouldShowMaintenanceDialog() {
        return true;
    }

    @Override
    public void onResume() {
        // Guarded because greenrobot EventBus throws when an already registered subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        setWelcomeText();
        setLoggedInUserMsisdn();
        if (getPresenter() != null) {
            getPresenter().onResumeView();
        }
        // The tag is assigned before the base onResume runs, so it is already set during that
        // call.
        screenStateTag = "home";
        super.onResume();
    }

    @Override
    protected VfHomeTilesPresenter createPresenter() {
        return new VfHomeTilesPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before the base onCreate, so the value is in place during that call.
        fragmentTheme = 6;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // Builds or refreshes the grid first; the tracking calls below then fill contextData, and
        // the discovery load starts last.
        initUI();
        this.masterConfig = masterConfig;
        // <editor-fold desc="Tracking">
        trackBottomNavigationItems();
        trackVOV();
        trackCustomerBookedSocs();
        // The static helper takes the map as an argument because it cannot reach the instance
        // field.
        trackBillCycleQuarter(contextData);
        discoveryView.getPresenter().loadDiscoveryService();
        // </editor-fold>
    }

    /**
     * The copy listener, the discovery link and the hidden nudge are applied on every call; only
     * the adapter branch differs between the first call and later ones.
     */
    private void initUI() {

        makeMSISDNCopyable();

        if (vfTilesAdapter == null) {
            vfTilesAdapter = new VfTilesAdapter(getTilesFragments(), recyclerView, this);
            // Nested scrolling is turned off so the grid moves with the enclosing NestedScrollView
            // instead of scrolling on its own.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(vfTilesAdapter);
            vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
            // true makes trackHomeRefresh record the action as "pull down".
            swipeRefreshLayout.setOnRefreshListener(() -> onRefresh(true));
            swipeRefreshLayout.setColorSchemeResources(R.color.vodafone_red);
        } else {
            // false is tracked as "double click"; this path runs when the config loads again after
            // the adapter exists.
            onRefresh(false);
        }

        discoveryView.setFragment(this);

        nudgeView.setVisibility(View.GONE);

    }

    /**
     * Stops the spinner one second after a refresh, and only if it is currently showing.
     */
    private void dismissPullToRefresh() {
        // to avoid NullPointerException
        if (getView() != null && swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            // The no-argument Handler posts to the calling thread's looper; the lambda checks the
            // layout again because it runs a second later.
            new Handler().postDelayed(() -> {
                if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
            }, 1000);
        }
    }


    /**
     * Public so other screens can trigger it; isPullDown only changes the tracked action type.
     */
    public void onRefresh(boolean isPullDown) {
        if (homeNestedScrollView != null) {
            homeNestedScrollView.fullScroll(View.FOCUS_UP);
            homeNestedScrollView.scrollTo(0, 0);

        }
        nudgeView.hideNudgeWithAnimation();
        trackHomeRefresh(isPullDown);
        // With five tiles the presenter reloads only when no tile is still loading or there is no
        // eligibility service yet, so a refresh mid-load does not start a second load; with one
        // tile, the VOV tile alone, that tile refreshes itself.
        if (vfTilesAdapter.getItemCount() > 1) {
            if (isTilesLoaded() || presenter.getDashBoardEligibilityService() == null)
                presenter.loadViewData();
        } else
            vfTilesAdapter.getFragmentAtPosition(0).onRefresh();

        discoveryView.getPresenter().loadDiscoveryService();
        setRefreshTimeText();
        dismissPullToRefresh();
        // Records a module start time under this screen's id after the refresh has been started.
        TobiManager.Companion.instance().addModuleStartTime(getScreenId());
    }

    /**
     * Returns false as soon as any child tile reports a loading state; non-tile children are
     * ignored, and an empty child list gives true.
     */
    private boolean isTilesLoaded() {
        for (Fragment fragment : getChildFragmentManager().getFragments())
            if (fragment instanceof BaseTileFragment && ((BaseTileFragment) fragment).isInLoadingState())
                return false;
        return true;
    }

    private void trackHomeRefresh(boolean isPullDown) {
        // A new local map, not the shared contextData field, so the refresh event carries only
        // these three keys.
        HashMap<String, String> contextData = new HashMap<>();
        String refreshActionType = isPullDown ? "pull down" : "double click";
        contextData.put("vf.Action", "refresh usage data");
        contextData.put("vf.RefreshActionType", refreshActionType);
        contextData.put("vf.CustomerType", getLoggedInUserType(VfLoggedUserManager.getLoggedUserModel()));
        TrackingManager.getInstance().trackPageEvent("refresh usage data", contextData);
    }

    @Override
    public void onFragmentsAdded(int startMargin, int topMargin, int endMargin) {
        if (getContext() != null) {
            int availableWidthPixels;
            // Usable width is half the screen on phones and half of 70% of it on tablets, e.g. a
            // 2000 px tablet gives 700 px.
            if (isTablet()) {
                availableWidthPixels = (int) ((getContext().getResources().getDisplayMetrics().widthPixels * 0.7) / 2);
            } else {
                availableWidthPixels = getContext().getResources().getDisplayMetrics().widthPixels / 2;
            }
            // 3% of that width, truncated: a 1080 px phone gives 540 px and a spacing of 16 (from
            // 16.2).
            int spacingGrid = (int) (availableWidthPixels * 0.03);
            // The second value is top + end − 2·start + spacing; with top 20, end 20, start 10 and
            // spacing 16 that is 20 + 20 − 20 + 16 = 36.
            recyclerView.addItemDecoration(new StaggeredGridSpacingItemDecoration(spacingGrid, topMargin + endMargin - 2 * startMargin + spacingGrid));


            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
            // The start margin is used for both left and right, so the grid stays horizontally
            // centred.
            mlp.setMargins(startMargin, topMargin, startMargin, endMargin);
            recyclerView.setLayoutParams(mlp);
            // Makes the grid recompute item offsets with the new margins and decoration.
            recyclerView.invalidateItemDecorations();

            // Deferred with post until after the pending layout, then hands the adapter the
            // fragment at index 2.
            recyclerView.post(() -> {
                vfTilesAdapter.refreshAdapterUI(vfTilesAdapter.getFragmentAtPosition(2));
            });
            setRefreshTimeText();
        }
    }

    /**
     * Returns five fragments when the config allows a tile area and one otherwise; onRefresh
     * relies on that count to choose between a presenter reload and a single tile refresh.
     */
    private ArrayList<BaseTileFragment> getTilesFragments() {
        ArrayList<BaseTileFragment> tileFragments = new ArrayList<>();
        if (Util.isTilesAreaAvailable(getMasterConfig())) {

            // Four static tiles in loading state, sized wide, square, small and small, stand in
            // until the presenter delivers real tile items.
            tileFragments.add(StaticTileFragment.getInstance(new TileItem(TileSize.WIDE, TileConstants.STATIC_TILE_LOADING_STATE)));
            tileFragments.add(StaticTileFragment.getInstance(new TileItem(TileSize.SQUARE, TileConstants.STATIC_TILE_LOADING_STATE)));
            tileFragments.add(StaticTileFragment.getInstance(new TileItem(TileSize.SMALL, TileConstants.STATIC_TILE_LOADING_STATE)));
            tileFragments.add(StaticTileFragment.getInstance(new TileItem(TileSize.SMALL, TileConstants.STATIC_TILE_LOADING_STATE)));

        } else {
            // Without a context the margin step is skipped, but the VOV tile is still appended
            // below.
            if (getContext() != null) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
                int availableWidthPixels;
                if (isTablet()) {
                    availableWidthPixels = (int) ((getContext().getResources().getDisplayMetrics().widthPixels * 0.7) / 2);
                } else {
                    availableWidthPixels = getContext().getResources().getDisplayMetrics().widthPixels / 2;
                }
                // Same 3%-of-half-width rule as onFragmentsAdded, here used as an even margin on
                // all four sides because no placeholder tiles are added.
                int margin = (int) (availableWidthPixels * 0.03);
                mlp.setMargins(margin, margin, margin, margin);
                recyclerView.setLayoutParams(mlp);
                recyclerView.invalidateItemDecorations();
                setRefreshTimeText();
                showContent();
            }
        }
        // The VOV tile always comes last, after any placeholders.
        tileFragments.add(VfVOVTileFragment.getInstance(new TileItem(TileSize.WIDE, TileConstants.STATIC_TILE_LOADING_STATE)));
        return tileFragments;
    }

    // <editor-fold desc="Welcome message">
    private void setWelcomeText() {
        // Set VF Voice of Vodafone Welcome Message
        String welcomeMessage = getString(R.string.vf_voice_of_vodafone_welcome_night);
        // Reads the device's current hour of day, 0 to 23.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int timeOfDay = calendar.get(Calendar.HOUR_OF_DAY);

        // Hours 0–9 give the morning text, 10–20 the afternoon text, and 21–23 keep the night text
        // set above; e.g. 9:59 is morning and 21:00 is night.
        if (timeOfDay < 10) {
            welcomeMessage = getString(R.string.vf_voice_of_vodafone_welcome_morning);
        } else if (timeOfDay < 21) {
            welcomeMessage = getString(R.string.vf_voice_of_vodafone_welcome_afternoon);
        }

        // Re-read here so the field is current for setLoggedInUserMsisdn, which runs right after
        // this method.
        vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        String userName = null;
        boolean prepaidWelcomeMsgUsed = false;

        // check if prepaid user first
        if (VfLoggedUserModel.isMobileUser(vfLoggedUserModel) && ((VfMobileUserModel) vfLoggedUserModel).isPrepaidUser()) {
            // Prepaid mobile users get given name plus surname, and the flag keeps getName from
            // replacing it.
            userName = ((VfMobileUserModel) vfLoggedUserModel).getGivenName()
                    + " " + ((VfMobileUserModel) vfLoggedUserModel).getSurName();
            prepaidWelcomeMsgUsed = true;
        }
        // Other users get getName only when it is non-empty.
        if (!StringUtils.isNullEmpty(vfLoggedUserModel.getName()) && !prepaidWelcomeMsgUsed) {
            userName = vfLoggedUserModel.getName();
        }

        // With no name found the greeting is shown on its own, without a trailing space.
        if (!StringUtils.isNullEmpty(userName)) {
            welcomeMessage = welcomeMessage + " " + userName;
        }

        // Null-checked so a call without a bound layout does not fail.
        if (welcomeTextView != null) {
            welcomeTextView.setText(welcomeMessage);
        }
    }

    /**
     * Checks the user kind in the order DSL, cable, mobile; each branch sets the field and the
     * header to a CMS prefix, a space and the identifier.
     */
    private void setLoggedInUserMsisdn() {
        if (VfLoggedUserModel.isDSLUser(vfLoggedUserModel)) {
            // DSL users show their getAcn value behind the fixed-line prefix.
            loggedInUserMSISDN = ((DSLUserModel) vfLoggedUserModel).getAcn();
            logedInUserMsisdn.setText(com.brasalio.sellanor.utils.StringUtils.getStringFromCMS("vf_dashboard_fixed_number_prefix", getMasterConfig()) +
                    " " + loggedInUserMSISDN);

        } else if (VfLoggedUserModel.isCableUser(vfLoggedUserModel)) {

            // Uses the first subscription of the first cable account, so both lists must be
            // non-empty; get(0) throws IndexOutOfBoundsException otherwise.
            loggedInUserMSISDN = ((VfCableUserModel) vfLoggedUserModel).getUserCableAccounts().get(0).getSubscription().get(0).getDisplayName();
            logedInUserMsisdn.setText(com.brasalio.sellanor.utils.StringUtils.getStringFromCMS("vf_dashboard_fixed_number_prefix", getMasterConfig()) +
                    " " + loggedInUserMSISDN);
        } else if (VfLoggedUserModel.isMobileUser(vfLoggedUserModel)) {
            loggedInUserMSISDN = ((VfMobileUserModel) vfLoggedUserModel).getMsisdn();
            // Passed through cleanMsisdn before it is shown or copied.
            loggedInUserMSISDN = StringUtils.cleanMsisdn(loggedInUserMSISDN);
            logedInUserMsisdn.setText(com.brasalio.sellanor.utils.StringUtils.getStringFromCMS("vf_dashboard_mobile_number_prefix", getMasterConfig()) +
                    " " + loggedInUserMSISDN);
        }
    }


    /**
     * Only reruns the greeting and number text, so a refresh also picks up an hour-band change.
     */
    private void setRefreshTimeText() {
        setWelcomeText();
        setLoggedInUserMsisdn();
    }
    // </editor-fold>

    public void updateTileFragmentWithTileItem(TileItem tileItem) {
        // The adapter exists only after the first initUI, so these delegates need config to have
        // loaded.
        vfTilesAdapter.updateTileFragmentWithTileItem(tileItem);
    }

    public void updateAdapterWithTileFragment(TileItem tileItem, BaseTileFragment baseTileFragment) {
        // The target position comes from the tile item's own getAdapterPosition.
        vfTilesAdapter.updateAdapterWithTileFragment(tileItem.getAdapterPosition(), baseTileFragment);
    }

    public void refreshVovSection() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // VOV tiles still loading are skipped.
            if (fragment instanceof VfVOVTileFragment && !((BaseTileFragment) fragment).isInLoadingState())
                ((VfVOVTileFragment) fragment).onRefresh();
        }

    }

    /**
     * Refreshes every child tile fragment other than static and VOV tiles; children that are not
     * tiles are skipped.
     */
    public void refreshDyanmicTiles() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (!(fragment instanceof BaseTileFragment) || fragment instanceof StaticTileFragment || fragment instanceof VfVOVTileFragment)
                continue;
            BaseTileFragment baseTileFragment = (BaseTileFragment) fragment;
            // Tiles still loading are left alone.
            if (!baseTileFragment.isInLoadingState()) {
                baseTileFragment.onRefresh();
            }
        }
    }

    public void initEmailBewNudge() {
        VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
        // Only mobile users can get this nudge; others return at once.
        if (!VfLoggedUserModel.isMobileUser(userModel)) {
            return;
        }

        if (nudgeView != null && masterConfig != null) {
            // Shows the nudge when canBeShown allows it and hides it otherwise; nothing happens
            // while the nudge view or the config is null.
            if (nudgeView.canBeShown(masterConfig)) {
                nudgeView.initEmailBewServices(masterConfig, getActivity());
            } else {
                nudgeView.hideNudgeWithAnimation();
            }
        }
    }

    /**
     * Delivered by EventBus only between onResume and onStop.
     */
    @Subscribe
    public void handleSuperHeroDialog(TermsAndConditionsHomeResult event) {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            // Pops the activity's top back-stack entry immediately, before the offer dialog below
            // may be shown.
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
        // The offer dialog appears only for a Discarded status whose offer source is exactly
        // "superhero"; an empty source is rejected first.
        if (event.getTermsAndConditionsResult().getStatus() == TermsAndConditions.BewTermsStatus.Discarded && !StringUtils.isNullEmpty(event.getTermsAndConditionsResult().getOfferSource())
                && event.getTermsAndConditionsResult().getOfferSource().equals("superhero")) {
            showSuperHeroOfferCampaignDialog();
        }
        // Posts the inner result on its own, so other subscribers get it whatever happened above.
        EventBus.getDefault().post(event.getTermsAndConditionsResult());
    }

    public void showSuperHeroOfferCampaignDialog() {
        try {
            // Reuses the inherited dialog when it still holds a dialog; otherwise a new one gets
            // this fragment and the config and is shown in the child manager under the tag
            // "superHeroOffer".
            if (vfAlertDialog != null && vfAlertDialog.getDialog() != null) {
                vfAlertDialog.show();
            } else {
                vfAlertDialog = new VfSuperHeroBaseDialog();
                vfAlertDialog.setFragment(this);
                ((VfSuperHeroBaseDialog)vfAlertDialog).setConfigModel(masterConfig);
                vfAlertDialog.show(getChildFragmentManager(), "superHeroOffer");
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so a failed show leaves the screen without the
            // dialog.
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        // Pairs with the registration in onResume.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onStop();
    }

    // region Trackings

    private void trackBottomNavigationItems() {
        // Searches this fragment's own manager, its siblings rather than its children, for the
        // main phone fragment.
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof VfPhoneMainFragment) {
                List<BottomBarItemUiModel> bottomItems = ((VfPhoneMainFragment) fragment).getBottomItems();
                // Only bottom-bar indexes 1 and 2 are tracked, as menu locations 2 and 3; size
                // checks guard short lists, and null items or empty ids are skipped.
                if (bottomItems.size() > 1 && bottomItems.get(1) != null && !StringUtils.isEmpty(bottomItems.get(1).getId())) {
                    contextData.put("vf.MenuBarLocation2", bottomItems.get(1).getId());
                }
                if (bottomItems.size() > 2 && bottomItems.get(2) != null && !StringUtils.isEmpty(bottomItems.get(2).getId())) {
                    contextData.put("vf.MenuBarLocation3", bottomItems.get(2).getId());
                }
            }
        }
    }


    public void trackVOV() {
        // Writes nothing unless every link of the config chain is non-null; the three values are
        // turned into strings by concatenating them with "".
        if (masterConfig != null && masterConfig.getCampaignConfigModel() != null && masterConfig.getCampaignConfigModel().getVov() != null) {
            contextData.put("vf.vovAllCardTimeSpan", "" + masterConfig.getCampaignConfigModel().getVov().getAllCardTimeSpan());
            contextData.put("vf.vovHighPriorityCardTimeSpan", "" + masterConfig.getCampaignConfigModel().getVov().getHighPriorityCardTimeSpan());
            contextData.put("vf.vovRepeatCount", "" + masterConfig.getCampaignConfigModel().getVov().getRepeatCount());
        }
    }

    public void trackCustomerBookedSocs() {
        // Only postpaid users can contribute codes; for anyone else the key is still written,
        // holding an empty string.
        VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
        String socs = "";
        if (userModel instanceof VfPostpaidUserModel) {
            if (userModel.getSocList() != null && userModel.getSocList().size() > 0) {
                for (String soc : userModel.getSocList()) {
                    // Each code is followed by a comma, e.g. [A, B] builds "A,B,".
                    socs = socs.concat(soc + ",");
                }
                // Drops the trailing comma, giving "A,B"; the size check above keeps this from
                // running on an empty string.
                socs = socs.substring(0, socs.length() - 1);
            }
        }
        contextData.put("vf.CustomerBookedSOCCodes", socs);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Logs the VOV card each time the screen is shown.
        trackVovShown();
    }



    private void trackVovShown() {
        VfVOVTileFragment vfVOVTileFragment = getVovTileFragment();
        // Tracks only when a VOV tile exists and holds at least one item, passing the pager's
        // current page.
        if (vfVOVTileFragment != null && vfVOVTileFragment.getVovServiceModelArrayList() != null && vfVOVTileFragment.getVovServiceModelArrayList().size() > 0) {
            VfVOVManager.trackShowingVOVFromCMS(vfVOVTileFragment.getVovServiceModelArrayList(), vfVOVTileFragment.getViewPagerVOV().getCurrentItem());
        }
    }

    private VfVOVTileFragment getVovTileFragment() {
        // Returns the first VOV child found, or null if there is none.
        for (Fragment currentFragment : getChildFragmentManager().getFragments()) {
            if (currentFragment instanceof VfVOVTileFragment) {
                return ((VfVOVTileFragment) currentFragment);
            }
        }
        return null;
    }

    public static void trackBillCycleQuarter(HashMap<String, String> contextData) {
        // Writes nothing unless the user is postpaid and has both a bill start date and a bill
        // date.
        if (VfLoggedUserManager.getLoggedUserModel() == null ||
                !(VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) ||
                StringUtils.isEmpty(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getBillStartDate()) ||
                StringUtils.isEmpty(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getBillDate()))
            return;

        // Both dates must read as dd.MM.yyyy in the app locale; a parse failure is caught below
        // and leaves the phase unset.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", BusinessConstants.VF_APP_LOCALE);
        String quarter = null;
        try {
            long nowMillis = System.currentTimeMillis();
            long startCycleMillis = simpleDateFormat.parse(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getBillStartDate()).getTime();
            long endCycleMillis = simpleDateFormat.parse(((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).getBillDate()).getTime();
            // One day is added so the whole last day counts; 86,400,000 ms still fits in an int.
            endCycleMillis += (1000 * 60 * 60 * 24);

            // Nothing is set when the cycle is empty or reversed, or when now falls outside it.
            if (endCycleMillis > startCycleMillis && nowMillis >= startCycleMillis && nowMillis <= endCycleMillis) {
                // Fractional days since the cycle start, e.g. noon on the tenth day of a cycle
                // starting on the 1st gives 9.5.
                double daysPassed = (double) (nowMillis - startCycleMillis) / (double) (1000 * 60 * 60 * 24);

                // Bands: up to 7 days gives "1", above 7 up to 15 "2", above 15 up to 22 "3",
                // above 22 "4"; so 9.5 days gives "2".
                if (daysPassed <= 7)
                    quarter = "1";
                else if (daysPassed > 7 && daysPassed <= 15)
                    quarter = "2";
                else if (daysPassed > 15 && daysPassed <= 22)
                    quarter = "3";
                else if (daysPassed > 22)
                    quarter = "4";

            }

        } catch (Exception e) {
            // Printed and swallowed; quarter stays null and the map is left unchanged.
            e.printStackTrace();
        }
        // Written only when a phase was found.
        if (!StringUtils.isEmpty(quarter))
            contextData.put("vf.CustomerBillCyclePhase", quarter);
    }

    private String getLoggedInUserType(VfLoggedUserModel vfLoggedUserModel) {
        // DSL and cable are checked before mobile; a mobile user that is neither postpaid nor
        // prepaid, or any other user, stays "unknown".
        String customerType = "unknown";
        if (VfLoggedUserModel.isDSLUser(vfLoggedUserModel)) {
            customerType = "dsl";
        } else if (VfLoggedUserModel.isCableUser(vfLoggedUserModel)) {
            customerType = "cable";
        } else if (VfLoggedUserModel.isMobileUser(vfLoggedUserModel)) {
            VfMobileUserModel vfMobileUserModel = (VfMobileUserModel) vfLoggedUserModel;
            if (vfMobileUserModel.isPostPaidUser()) {
                customerType = "postpaid";
            } else if (vfMobileUserModel.isPrepaidUser()) {
                customerType = "prepaid";
            }
        }
        return customerType;
    }

    private void makeMSISDNCopyable() {
        // The listener reads the field when it is pressed, so it copies whatever number the latest
        // setLoggedInUserMsisdn set.
        logedInUserMsisdn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Places the number on the system clipboard as plain text labelled "PhoneNumber".
                clipboard.setPrimaryClip(ClipData.newPlainText("PhoneNumber", loggedInUserMSISDN));
                Toast.makeText(getActivity(), "" + com.brasalio.sellanor.utils.StringUtils.getStringFromCMSAsIsWithoutConvertItToHtml("msisdn_on_dashboard_text_copied_successfully", getMasterConfig()), Toast.LENGTH_LONG).show();
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    public void updateDiscoveryBadges() {
        // Delegates to the discovery view to update its badge item.
        discoveryView.updateBadgeItem();
    }
}
