/*
 * Home screen fragment that wires a phone home view to a quick-check bottom sheet, loads home data
 * once the master config arrives, and then starts content, offers and a beacon campaign dialog.
 * onCreateView installs the sheet's show and dismiss listeners, and onConfigLoaded then asks the
 * presenter to load data. showTutorial and onSubscriberLoaded decide how content starts, using the
 * showTutorialFromError flag. Each onResume re-reads the campaign from the arguments, and
 * showBeaconCampaign consumes it. EventBus registration is held from onResume to onStop, so
 * BackNavigationEvent reaches updateView only in that window.
 */
package com.brasalio.sellanor.mcy.home.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.google.gson.Gson;
import com.radiusnetworks.campaignkit.Campaign;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.home.presenter.McyHomeBasePresenter;
import com.brasalio.sellanor.mcy.home.presenter.McyHomePhoneViewPresenter;
import com.brasalio.sellanor.mvf.inactivity_campaign.manager.MvfInactivityCampaignWorkScheduler;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.BackNavigationEvent;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.online_support.VfOnlineSupportManager;
import com.brasalio.sellanor.vf.apprating.view.VfAppRatingDialog;
import com.brasalio.sellanor.vf.home.model.VfHomeModel;
import com.brasalio.sellanor.vf.home.view.IVfHomeItemView;
import com.brasalio.sellanor.vf.home.view.VfHomePhoneView;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.vf.superhero.view.VfSuperHeroBaseDialog;
import com.brasalio.sellanor.view.activity.main.VfBaseMainActivity;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.bottomsheet.HomeBottomSheet;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.core.permission.conditions.AlwaysAskCondition;
import com.brasalio.sellanor.view.custom.dialog.common.hundred_mb_offer.VfHundredMBBookingSuccessDialog;
import com.brasalio.sellanor.view.custom.dialog.mcy.McyTutorialBaseDialog;
import com.brasalio.sellanor.view.custom.dialog.mcy.hundred_mb_offer.McyHundredMBOfferCampaignDialog;
import com.brasalio.sellanor.view.custom.view.mcy.home.McyHomePhoneView;
import com.ixvoza.mcare.architecture.MCareAnimator;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class McyHomeBaseFragment extends BaseScreenFragment<McyHomeBasePresenter> implements VfHomePhoneView.OnItemStateChangeListener, VfHomePhoneView.OnPullToRefreshListener {
    /**
     * Bound by ButterKnife and used right after super.onCreateView returns, so binding must be
     * complete by then.
     */
    @BindView(R.id.home_content_view)
    protected McyHomePhoneView homePhoneView;
    /**
     * Parsed from the "data_beacon_campaign" argument on each resume, shown at most once by
     * showBeaconCampaign, then set back to null.
     */
    protected Campaign campaign;
    /**
     * When true, onSubscriberLoaded only starts the VOV service instead of adding home contents.
     */
    private boolean showTutorialFromError = false;
    /**
     * Kept so homePhoneViewTracking can skip resuming the phone view while this dialog is visible.
     */
    private VfSuperHeroBaseDialog superHeroDialog;
    /**
     * One sheet is created per onCreateView; the isAdded check stops it from being shown twice.
     */
    private HomeBottomSheet homeBottomSheet;
    /**
     * Same object that createPresenter returns as the base presenter, kept with its concrete type
     * for loadViewData.
     */
    private McyHomeBasePresenter homeBasePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before calling super so the base class already sees a zero duration while it builds
        // the view.
        animationDuration = 0L;
        super.onCreateView(inflater, container, savedInstanceState);
        homePhoneView.setFragment(this);
        homeBottomSheet = HomeBottomSheet.newInstance();
        // On quick check, the flag is set and the email nudge hidden before the sheet opens. The
        // slide and state callbacks recheck homePhoneView because they fire later, while the sheet
        // is moving.
        homePhoneView.setOnQuickCheckShowListener(view -> {
            homePhoneView.selleRixHomeMethod = true;
            homePhoneView.hideEmailBewNudge();

            if (!homeBottomSheet.isAdded()) {
                homeBottomSheet.showView(view).setOnSlideChangeListener(slideOffset -> {
                    if (homePhoneView != null) {
                        homePhoneView.quickShowDetailsSlide(slideOffset);
                    }
                }).setOnStateChangeListener(newState -> {
                    if (homePhoneView != null) {
                        homePhoneView.quickShowDetailsState(newState, view, homePhoneView.selleRixHomeMethod);
                    }
                }).show(getChildFragmentManager(), HomeBottomSheet.TAG);
            }

            // a pending deep link to the details tab is consumed once the quick check is shown
            if (getArguments() != null) {
                // Only the value "details" is cleared. For example, homeTabId "details" becomes
                // null, so a later selectDeepLinkTab does nothing, while any other tab id stays
                // for it to use.
                String lastSelectedTab = getArguments().getString("homeTabId", null);
                if (!StringUtils.isNullEmpty(lastSelectedTab)) {
                    if (lastSelectedTab.equals("details")) {
                        getArguments().putString("homeTabId", null);
                    }
                }
            }
        });

        // The sheet reports its flag on dismiss. If the flag is true and the gauges view exists,
        // the flag is reset and the gauges view is tracked once, and the sheet is dismissed in
        // every case.
        homePhoneView.setOnQuickCheckDismissListener(selleRixHomeMethod -> {
            homePhoneView.selleRixHomeMethod = selleRixHomeMethod;
            homePhoneView.initEmailBewNudge(getMasterConfig());
            if (homePhoneView != null && homePhoneView.getVfHomeGaugesPhoneView() != null && selleRixHomeMethod) {
                homePhoneView.selleRixHomeMethod = false;
                homePhoneView.getVfHomeGaugesPhoneView().trackView();
            }
            homeBottomSheet.dismiss();
        });

        return rootView;
    }

    private void setActualCostView() {

    }

    @Override
    public boolean isHasToolBar() {
        return false;
    }

    /**
     * Resolves the current activity through a weak reference and acts only when both the activity
     * and its fragment still exist. That fragment must be a VfPhoneMainFragment, or the cast
     * throws. The model is stored statically before badges refresh, so updateAppBadges can read
     * it.
     */
    public void setbadgedItems(VfBadgedItemsModel vfbadgedItemsModel) {
        WeakReference weakActivity = BaseNavigationManager.getInstance()
                .getCurrentActivity();
        if (weakActivity != null && weakActivity.get() != null) {
            BaseActivity currentActivity = (BaseActivity) weakActivity.get();
            if (currentActivity != null && currentActivity.getFragment() != null) {
                VfBadgedItemsModel.setVfBadgedItemsModel(vfbadgedItemsModel);
                ((VfPhoneMainFragment) currentActivity.getFragment()).updateAppBadges();
            }
        }
    }


    /**
     * Stores the config, runs the side-menu hook and online support, then updates and animates the
     * view before requesting data. The refresh flag comes from the arguments and defaults to true.
     * For example, a bundle holding false for KEY_REFRESH_BADGE_SERVICE leads to
     * loadViewData(false).
     */
    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        this.masterConfig = masterConfig;
        enableSideMenu();
        loadOnlineSupport();
        homePhoneView.setVfMasterConfigModel(masterConfig);
        homePhoneView.animateView();

        // Records the logged state under the "LoggedState" preference key each time the config
        // loads.
        new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext()).saveString("LoggedState", "McyServer");

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(BundleConstants.KEY_REFRESH_BADGE_SERVICE)) {
            homeBasePresenter.loadViewData(bundle.getBoolean(BundleConstants.KEY_REFRESH_BADGE_SERVICE));
        } else {
            homeBasePresenter.loadViewData(true);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the static deep-link marker whenever a home fragment is created.
        BaseActivity.isFromDeepLink = false;

    }

    /**
     * Sets the flag first, so the phone view is resumed with it already true.
     */
    @Override
    public void trackView() {
        if (homePhoneView != null) {
            homePhoneView.selleRixHomeMethod = true;
            homePhoneViewTracking();
        }
    }

    @Override
    public void onResume() {
        // The check avoids registering twice, since EventBus throws when one subscriber is
        // registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Scheduled on every resume with the current master config, before the base class resumes.
        MvfInactivityCampaignWorkScheduler.getInstance().scheduleInactivityCampaign(getMasterConfig());
        super.onResume();
        VfOnlineSupportManager.restoreOnlineSupportIfTemporarilyDismissedByAngebote();
        showContent();
        Bundle bundle = getArguments();
        // Re-read on every resume; with no argument the field becomes null, so an older campaign
        // is not shown again.
        if (bundle != null && bundle.containsKey("data_beacon_campaign")) {
            campaign = new Gson().fromJson(bundle.getString("data_beacon_campaign"), Campaign.class);
        } else {
            campaign = null;
        }
        // Visibility is set before the offer runnable runs, and onPause resets it to false.
        presenter.setViewVisible(true);
        presenter.runOfferRunnable();
        enableSideMenuButton();
        homePhoneView.initEmailBewNudge(getMasterConfig());
        homePhoneView.trackNudgeShow(getMasterConfig());
    }

    /**
     * Resets the view to its first position and resumes it unless the superhero dialog is showing.
     * Any exception is printed rather than rethrown, so tracking cannot crash the screen.
     */
    public void homePhoneViewTracking() {
        try {
            if (homePhoneView != null) {
                homePhoneView.setSelectedPosition(0);
                if (superHeroDialog == null || !superHeroDialog.isVisible()) {
                    homePhoneView.onResume();
                }
            }
        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.setViewVisible(false);
        // A static flag shared by all instances, reset on both pause and destroy.
        VfHomePhoneView.vovWelcomeCardInitialAppearanceTracked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VfHomePhoneView.vovWelcomeCardInitialAppearanceTracked = false;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_home;
    }

    @Override
    protected McyHomeBasePresenter createPresenter() {
        // Stores the new presenter in homeBasePresenter too, so both fields refer to one instance.
        McyHomeBaseFragment.this.homeBasePresenter = new McyHomeBasePresenter();
        return homeBasePresenter;
    }

    @Override
    public boolean shouldShowMaintenanceDialog() {
        return true;
    }

    /**
     * Left empty, so base-class loading calls show nothing here; showOfferLoading is the separate
     * path that shows loading.
     */
    @Override
    public void showLoading() {
    }

    public void showTutorial(boolean avoidErrors) {
        // Read by onSubscriberLoaded to choose between adding contents and only starting the VOV
        // service; the home load ends here on both of the presenter's paths.
        this.showTutorialFromError = avoidErrors;
        McyTutorialBaseDialog.showTutorial(this);
        onSubscriberLoaded();
    }

    /**
     * The rating dialog check is posted 2000 ms later on a Handler bound to the calling thread's
     * looper, so this must run on a looper thread. In error mode the phone view's presenter must
     * be a McyHomePhoneViewPresenter for the cast to succeed.
     */
    public void onSubscriberLoaded() {
        new Handler().postDelayed(
                () -> new VfAppRatingDialog().showIfConditionsAreSatisfied(McyHomeBaseFragment.this), 2000);

        if (!showTutorialFromError) {
            homePhoneView.startAddingContents();
        } else {
            McyHomePhoneViewPresenter presenter = (McyHomePhoneViewPresenter) homePhoneView.getPresenter();
            presenter.startVOVService(false);
        }
        // Offer and campaign steps run on both branches, after content or the service has started.
        checkSuperHeroOffer();
        showBeaconCampaign();
    }

    public void checkSuperHeroOffer() {
        // Posted with the same 2000 ms delay as the rating dialog check, so both run after the
        // first layout work.
        new Handler().postDelayed(
                () -> McyHomeBaseFragment.this.presenter.startSuperHeroOfferService(), 2000);
    }

    private void loadOnlineSupport() {
        VfOnlineSupportManager.loadOnlineSupportAtHomeSection();
    }

    /**
     * Runs on every item state change. While homeTabId is set, each newly added item triggers the
     * delayed navigation with that item as the anchor.
     */
    protected void selectDeepLinkTab(IVfHomeItemView lastAddedItemView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String deepLinkTab;
            if ((deepLinkTab = bundle.getString("homeTabId", null)) != null) {
                homePhoneView.setHasDeepLink(true);
                homePhoneView.goToDeepLinkDelayed(deepLinkTab, lastAddedItemView);
            }
        }
    }

    /**
     * Failures while showing, such as an IllegalStateException after state is saved, are printed
     * and the dialog is skipped.
     */
    public void showHundredMBOfferCampaignDialog() {
        try {
            McyHundredMBOfferCampaignDialog dialog = new McyHundredMBOfferCampaignDialog();
            dialog.setFragment(this);
            dialog.setConfigModel(masterConfig);
            dialog.show(getFragmentManager(), "hundredMBOffer");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSuperHeroOfferCampaignDialog() {
        try {
            // Stored in the field so homePhoneViewTracking can see whether it is visible; its blur
            // comes from the current phone view.
            superHeroDialog = new VfSuperHeroBaseDialog();
            superHeroDialog.setBlurDrawable(homePhoneView.getBlurDrawable());
            superHeroDialog.setFragment(this);
            superHeroDialog.setConfigModel(masterConfig);
            superHeroDialog.show(getFragmentManager(), "superHeroOffer");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showHundredMBBookingSuccessDialog() {
        // Only mobile users get this. The last check is saved in whole seconds, so 5000 ms is
        // stored as 5, and the model is persisted before the dialog shows.
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel) {
            VfMobileUserModel mobileUserModel = (VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel();
            mobileUserModel.setHundredMbLastCheck(Calendar.getInstance().getTimeInMillis() / 1000);
            VfLoggedUserModel.saveLoggedUserModel(VfLoggedUserModel.getLoggedUserModel());
            try {
                new VfHundredMBBookingSuccessDialog(getString(R.string.mcy_hundred_mb_offer_booking_success_msg)).show(getFragmentManager(), "handleResponse");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void openContextMenu(View v) {
        // The base context menu opens only after the avatar permission group is granted. On denial
        // a non-cancelable camera-access dialog is shown. AlwaysAskCondition together with
        // askIfNotGranted prompts again on each call.
        PRunnable onGranted = new PRunnable() {
            @Override
            public void run() {
                McyHomeBaseFragment.super.openContextMenu(v);
            }
        };
        PRunnable onDenied = new PRunnable() {
            @Override
            public void run() {
                String title = McyHomeBaseFragment.this.getContext().getString(R.string.vf_camera_access_denied_title);
                String content = McyHomeBaseFragment.this.getContext().getString(R.string.vf_avatar_camera_accessdenied_enable);
                McyHomeBaseFragment.this.showDialog(title, content, false, null);
            }
        };
        new PermissionRequestBuilder().setPath("home/avatar")
                .setActivity(getBaseActivity())
                .setPermissionGroupId("PermissionGroupAvatar")
                .setOnGrantedPRunnable(onGranted)
                .setOnDeniedPRunnable(onDenied)
                .setReAskCondition(new AlwaysAskCondition())
                .setAskIfNotGranted(true)
                .build()
                .ask();
    }

    public void showBeaconCampaign() {
        if (campaign != null) {
            showDialog(campaign.getTitle(), campaign.getMessage(), false, null);
        }
        // Cleared even when nothing was shown, so repeated calls within one resume never show the
        // campaign twice.
        campaign = null;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public McyHomePhoneView getHomePhoneView() {
        return homePhoneView;
    }

    @Override
    public void onItemStateChange(IVfHomeItemView itemView, boolean addView) {
        selectDeepLinkTab(itemView);
    }

    @Override
    public void onPullToRefreshSwipped() {
        // A refresh needs a network connection and a presenter of the base type. The gauges view
        // is marked as pulled so it can tell a pull refresh from a normal load.
        if (NetworkConnectionUtils.isConnected(getContext())&& presenter instanceof McyHomeBasePresenter) {
            presenter.startHomeRefreshService();
            if (getHomePhoneView().vfHomeGaugesPhoneView != null) {
                getHomePhoneView().vfHomeGaugesPhoneView.setPulledToRefresh(true);
            }
        } else {
            // Offline, a model with only a connectivity failure is sent to onError after 2500 ms,
            // letting the pull animation run first.
            final VfHomeModel model = new VfHomeModel();
            model.setConnectivityFailure(true);
            new Handler().postDelayed(() -> homePhoneView.onError(model), 2500);
        }
    }

    public void setShowTutorialFromError(boolean showErrorMessages) {
        this.showTutorialFromError = showErrorMessages;
    }

    public void showOfferLoading() {
        hideKeyboard();
        try {
            // Animation failures are ignored so the view switch below still happens.
            loadingIndicatorView.startAnimation();
        }catch (Exception e){
        }
        MCareAnimator.showLoading(loadingView, contentView, errorView);
    }

    @Override
    public void onStop() {
        // Unregistered before the base onStop, ending the window in which BackNavigationEvent
        // reaches updateView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
        // The nudge is hidden only when the host is a VfBaseMainActivity.
        if (getActivity() != null && getActivity() instanceof VfBaseMainActivity) {
            VfBaseMainActivity activity = (VfBaseMainActivity) getActivity();
            homePhoneView.hideEmailBewNudge();
        }
    }

    /**
     * Delivered by EventBus only between onResume and onStop. Setting the flag before
     * showDetailsView matches the quick-check path.
     */
    @Subscribe
    public void updateView(BackNavigationEvent evnet){
        homePhoneView.selleRixHomeMethod =true;
        homePhoneView.showDetailsView();
    }

    /**
     * Empty hooks that subclasses may override: enableSideMenu runs from onConfigLoaded and
     * enableSideMenuButton from every onResume.
     */
    public void disableSideMenu() {

    }

    public void enableSideMenu() {
    }

    public void enableSideMenuButton() {
    }
}
