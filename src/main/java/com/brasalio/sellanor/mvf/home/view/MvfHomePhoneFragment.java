/*
 * Runs the phone-user home screen by tying the home content view to a presenter, a quick-check
 * bottom sheet, the event bus and the agent or online-support widgets. onCreateView sets
 * base-class fields before calling super, starts the presenter's refresh service and attaches
 * listeners that open and close the bottom sheet while keeping the view's selleRixHomeMethod flag
 * in step. onConfigLoaded fills the view once configuration arrives, onResume registers for events
 * and refreshes Red+ owner content when an inbox message is pending, and onStop unregisters. The
 * fragment arguments "homeTabId" and "red_plus_tab" pass one-shot requests between these callbacks
 * and are cleared once used.
 */
package com.brasalio.sellanor.mvf.home.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.hundred_mb_offer.MvfHundredMBOfferResponseModel;
import com.brasalio.sellanor.mvf.home.presenter.MvfHomeBasePresenter;
import com.brasalio.sellanor.mvf.home.presenter.MvfHomePhonePresenter;
import com.brasalio.sellanor.mvf.inactivity_campaign.manager.MvfInactivityCampaignWorkScheduler;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.utils.navigation.BackNavigationEvent;
import com.brasalio.sellanor.utils.online_support.VfOnlineSupportManager;
import com.brasalio.sellanor.vf.applinks.service.VfAppLinksService;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditions;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsResult;
import com.brasalio.sellanor.vf.home.model.VfHomeModel;
import com.brasalio.sellanor.vf.home.view.IVfHomeItemView;
import com.brasalio.sellanor.vf.home.view.VfHomePhoneView;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.superhero.view.VfSuperHeroBaseDialog;
import com.brasalio.sellanor.view.activity.main.VfBaseMainActivity;
import com.brasalio.sellanor.view.bottomsheet.HomeBottomSheet;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.core.permission.conditions.AlwaysAskCondition;
import com.brasalio.sellanor.view.custom.dialog.common.hundred_mb_offer.VfHundredMBBookingSuccessDialog;
import com.brasalio.sellanor.view.custom.view.mvf.actual_cost.MvfActualCostPhoneCustomView;
import com.brasalio.sellanor.view.custom.view.mvf.home.MvfHomePhoneView;
import com.brasalio.sellanor.view.custom.view.mvf.presonal_agent.MvfPersonalAgentFloatingService;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusOwnerBaseView;
import com.ixvoza.mcare.architecture.MCareAnimator;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements both listeners of VfHomePhoneView: an item state change leads to deep-link tab
 * selection, and a pull-to-refresh leads either to a refresh or to a delayed connectivity error.
 */
public class MvfHomePhoneFragment extends MvfHomeBaseFragment<MvfHomeBasePresenter> implements VfHomePhoneView.OnItemStateChangeListener,VfHomePhoneView.OnPullToRefreshListener{
    private final String TAG = getClass().getSimpleName();
    /**
     * Read right after super.onCreateView returns, so the binding has to be in place by then.
     */
    @BindView(R.id.home_content_view)
    protected MvfHomePhoneView homePhoneView;
    /**
     * Stays null until the super hero offer is first shown; callhomePhoneViewOnResume reads it to
     * skip the view's resume while the dialog is visible.
     */
    private VfSuperHeroBaseDialog superHeroDialog;
    /**
     * Created once per onCreateView and reused for every quick-check show and dismiss; the isAdded
     * check keeps it from being shown twice.
     */
    private HomeBottomSheet homeBottomSheet;
    private MvfActualCostPhoneCustomView actualCostView;


    private static void loadOnlineSupport() {
        VfOnlineSupportManager.loadOnlineSupportAtHomeSection();
    }
    /**
     * Waits 300 ms on the main looper, then starts the personal agent for eligible users and loads
     * online support for the rest. An eligible user whose personal agent feature is disabled gets
     * neither, because loadPersonalAgent checks the feature flag on its own.
     */
    public static void handleAgents() {

        // Posted on the main looper with a short delay.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (MvfPersonalAgentFloatingService.isUserEligibleForPersonalAgent()) {
                loadPersonalAgent();
            } else {
                loadOnlineSupport();
            }
        }, 300);
    }
    /**
     * Starts the floating agent only when the feature flag is on; otherwise it does nothing.
     */
    private static void loadPersonalAgent() {
        if (MvfPersonalAgentFloatingService.isPersonalAgentFeatureEnabled()) {
            MvfPersonalAgentFloatingService.start();
        }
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // These base-class fields are set before super.onCreateView so that call already sees no
        // animation, no load at init and theme 6.
        animationDuration = 0;
        loadAtInit = false;
        fragmentTheme = 6;

        super.onCreateView(inflater, container, savedInstanceState);

        // Hands the fragment to the view so the view can reach back into it, for example to show
        // dialogs or read arguments.
        homePhoneView.setFragment(this);

        ((MvfHomePhonePresenter) presenter).startHomeRefreshService();

        homeBottomSheet = HomeBottomSheet.newInstance();

        // When quick check opens, the flag is set and the email nudge hidden before the sheet is
        // shown. The slide and state callbacks check homePhoneView for null because they can fire
        // after the view is gone.
        homePhoneView.setOnQuickCheckShowListener(view -> {
            homePhoneView.selleRixHomeMethod = true;
            homePhoneView.hideEmailBewNudge();
            if (!homeBottomSheet.isAdded()) {
                homeBottomSheet.showView(view)
                        .setOnSlideChangeListener(slideOffset -> {
                            if (homePhoneView != null) {
                                homePhoneView.quickShowDetailsSlide(slideOffset);
                            }
                        })
                        .setOnStateChangeListener(newState -> {
                            if (homePhoneView != null) {
                                homePhoneView.quickShowDetailsState(newState, view, homePhoneView.selleRixHomeMethod);
                            }
                        })
                        .show(getChildFragmentManager(), HomeBottomSheet.TAG);
            }
            // Null arguments give a null tab id, which the next check treats as empty.
            String trackHomeTabId = getArguments() != null ? getArguments().getString("homeTabId", null)
                    : null;
            // A "details" deep link is used up here: with homeTabId "details" the key is set to
            // null, so a later selectDeepLinkTab does not navigate to it again.
            if (!StringUtils.isNullEmpty(trackHomeTabId) && trackHomeTabId.equals("details"))
                getArguments().putString("homeTabId", null);

        });
        // On dismiss the view stores the trackHome value, rebuilds the email nudge and resets
        // alpha. When trackHome is true and the gauges view exists, the gauges are tracked once
        // and the flag goes back to false. The sheet is dismissed last.
        homePhoneView.setOnQuickCheckDismissListener(trackHome -> {
            homePhoneView.selleRixHomeMethod = trackHome;

            homePhoneView.initEmailBewNudge(getMasterConfig());

            homePhoneView.resetAlpha();

            if (homePhoneView != null && homePhoneView.getVfHomeGaugesPhoneView() != null && trackHome) {
                homePhoneView.selleRixHomeMethod = false;
                homePhoneView.getVfHomeGaugesPhoneView().trackView();
            }

            homeBottomSheet.dismiss();
        });
        return rootView;
    }

    /**
     * Marks the flag and hands over to callhomePhoneViewOnResume, so the same deep-link and dialog
     * checks apply.
     */
    @Override
    public void trackView() {
        if (homePhoneView != null) {
            homePhoneView.selleRixHomeMethod = true;
            callhomePhoneViewOnResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the shared static flag so the welcome card's next appearance counts as an initial
        // one again; onDestroy does the same.
        VfHomePhoneView.vovWelcomeCardInitialAppearanceTracked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VfHomePhoneView.vovWelcomeCardInitialAppearanceTracked = false;
    }

    @Override
    protected MvfHomeBasePresenter createPresenter() {
        return new MvfHomePhonePresenter();
    }

    /**
     * Order matters: the red button starts and the config reaches the view before contents are
     * added and animated. "red_plus_tab" is used once. For example, a pull-to-refresh on the Red+
     * owner tab stores true, the next config load passes true to setRedPlusRefresh, and then the
     * key is removed.
     */
    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        super.onConfigLoaded(masterConfig);
        Bundle arguments = getArguments();
        presenter.startRedButton();
        homePhoneView.setVfMasterConfigModel(masterConfig);
        homePhoneView.startAddingContents();
        homePhoneView.animateView();
        if (arguments != null) {
            if (arguments.containsKey("red_plus_tab") && homePhoneView != null) {
                homePhoneView.setRedPlusRefresh(arguments.getBoolean("red_plus_tab", false));
                arguments.remove("red_plus_tab");
            }
        }
    }

    /**
     * The dialog gets this fragment, the view's blur drawable and the current config. Any
     * exception while building or showing it is printed and swallowed, so the fragment keeps
     * running.
     */
    @Override
    public void showSuperHeroOfferCampaignDialog() {

        try {
            superHeroDialog = new VfSuperHeroBaseDialog();
            superHeroDialog.setFragment(this);
            superHeroDialog.setBlurDrawable(homePhoneView.getBlurDrawable());
            superHeroDialog.setConfigModel(masterConfig);
            superHeroDialog.show(getChildFragmentManager(), "superHeroOffer");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on every item state change. While "homeTabId" is present, each call marks the view as
     * deep-linked and schedules navigation relative to the item just reported. The key is cleared
     * only in the quick-check show listener, and only for "details".
     */
    protected void selectDeepLinkTab(IVfHomeItemView lastAddedItemView) {
        Bundle arguments = getArguments();

        if (arguments != null) {
            String deepLinkTabId = arguments.getString("homeTabId", null);

            if (deepLinkTabId != null) {
                homePhoneView.setHasDeepLink(true);
                homePhoneView.goToDeepLinkDelayed(deepLinkTabId, lastAddedItemView);
            }
        }
    }

    /**
     * Only postpaid mobile users get the check time written and saved. The success dialog is shown
     * only when the master config and its misc config exist, and errors from showing it are
     * ignored.
     */
    public void handleHundredMBSuccessfulBooking(MvfHundredMBOfferResponseModel model) {
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel
                && ((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).isPostPaidUser()) {
            VfMobileUserModel loggedUserModel = (VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel();
            Calendar calendar = Calendar.getInstance();
            // Stored in whole seconds; for example 90,500 ms becomes 90.
            loggedUserModel.setHundredMbLastCheck(calendar.getTimeInMillis() / 1000);
            VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
        }
        if (masterConfig != null && masterConfig.getMiscConfigModel() != null) {
            try {
                new VfHundredMBBookingSuccessDialog().show(getFragmentManager(), "handleResponse");
            } catch (Exception ex) {
            }
        }

    }

    @Override
    public void onResume() {
        // onResume can run many times. The isRegistered guard avoids EventBus's exception on a
        // second registration, and onStop undoes the registration.
        if (!EventBus.getDefault().isRegistered(MvfHomePhoneFragment.this))
            EventBus.getDefault().register(MvfHomePhoneFragment.this);

        MvfInactivityCampaignWorkScheduler.getInstance().scheduleInactivityCampaign(getMasterConfig());

        super.onResume();
        // True only for a postpaid user who has a personal agent; every other user gets online
        // support restored if the Angebote screen dismissed it for the moment.
        boolean showPersonalAgent = VfLoggedUserModel.getLoggedUserModel() != null&& VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel
                && ((VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel()).isHasPersonalAgent();

        if (!showPersonalAgent) {
            VfOnlineSupportManager.restoreOnlineSupportIfTemporarilyDismissedByAngebote();
        }

        showContent();


        // Independent of showPersonalAgent: the agent starts whenever the feature is enabled and
        // the user is eligible.
        if (MvfPersonalAgentFloatingService.isPersonalAgentFeatureEnabled()
                && MvfPersonalAgentFloatingService.isUserEligibleForPersonalAgent()) {
            MvfPersonalAgentFloatingService.start();
        }

        // A pending inbox message refreshes only the first MvfRedPlusOwnerBaseView in the item
        // list, and only on tab 0 for a Red+ owner. The message is removed whether or not a
        // refresh took place.
        if (getMessageFromInbox() != null) {
            if (homePhoneView != null && homePhoneView.getCurrentTabIndex() == 0) {
                if (VfLoggedUserModel.getLoggedUserModel() != null) {
                    if (VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                        VfPostpaidUserModel loggedUser =
                                ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel());
                        if (loggedUser != null && loggedUser.isRedPlusUser()
                                && loggedUser.getRedPlusUserType()
                                .equals(VfPostpaidUserModel.RedPlusUserType.Owner)) {
                            if (homePhoneView.getHomeItemViews() != null && homePhoneView.getHomeItemViews().size() > 0) {
                                for (int i = 0; i < homePhoneView.getHomeItemViews().size(); i++) {
                                    IVfHomeItemView currentItemView = homePhoneView.getHomeItemViews().get(i);
                                    if (currentItemView instanceof MvfRedPlusOwnerBaseView) {
                                        ((MvfRedPlusOwnerBaseView) currentItemView).refreshOwner();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            removeInboxMessage();
        }

        // Done on every resume, so the nudge is rebuilt and its show tracked each time the screen
        // comes back.
        homePhoneView.initEmailBewNudge(getMasterConfig());

        homePhoneView.trackNudgeShow(getMasterConfig());
    }

    /**
     * Resumes the view only when the last deep-link screen is unset or "home" and the super hero
     * dialog is not visible. Exceptions are printed and not rethrown.
     */
    public void callhomePhoneViewOnResume() {
        try {
            if ((VfAppLinksService.LAST_DEEPLINK_SCREEN == null
                    || VfAppLinksService.LAST_DEEPLINK_SCREEN.equals("home"))) {
                if (homePhoneView != null) {
                    if (superHeroDialog == null || !superHeroDialog.isVisible()) {
                        homePhoneView.onResume();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the base context menu only after the avatar permission group is granted at path
     * "home/avatar"; a denial shows the camera-access dialog instead. AlwaysAskCondition together
     * with setAskIfNotGranted(true) asks again on every call while the permission is not granted.
     */
    @Override
    public void openContextMenu(View v) {
        PRunnable onGranted = new PRunnable() {
            @Override
            public void run() {
                MvfHomePhoneFragment.super.openContextMenu(v);
            }
        };

        PRunnable onDenied = new PRunnable() {
            @Override
            public void run() {
                String title = getContext().getString(R.string.vf_camera_access_denied_title);
                String message = getContext().getString(R.string.vf_avatar_camera_accessdenied_enable);

                showDialog(title, message, false, null);
            }
        };

        PermissionRequestBuilder permissionBuilder = new PermissionRequestBuilder();
        permissionBuilder.setPath("home/avatar")
                .setActivity(getBaseActivity())
                .setPermissionGroupId("PermissionGroupAvatar")
                .setOnGrantedPRunnable(onGranted)
                .setOnDeniedPRunnable(onDenied)
                .setReAskCondition(new AlwaysAskCondition())
                .setAskIfNotGranted(true)
                .build().ask();
    }

    public MvfHomePhoneView getHomePhoneView() {
        return homePhoneView;
    }

    /**
     * Every item state change leads to deep-link tab selection; the addView value is not used.
     */
    @Override
    public void onItemStateChange(IVfHomeItemView itemView, boolean addView) {
        selectDeepLinkTab(itemView);
    }

    /**
     * With a connection and a phone presenter, this restarts the refresh service. When the current
     * tab is the Red+ owner view's index, it asks the next onConfigLoaded to refresh Red+, and it
     * marks the gauges as pulled. Otherwise, including a connected screen whose presenter is of
     * another type, a connectivity-failure error is shown after 2500 ms.
     */
    @Override
    public void onPullToRefreshSwipped() {
        if (NetworkConnectionUtils.isConnected(getContext()) && presenter instanceof MvfHomePhonePresenter) {
            ((MvfHomePhonePresenter) presenter).startHomeRefreshService();
            int index = VfHomePhoneView.indexOfValueByValue(getHomePhoneView().getHomeItemViews(), getHomePhoneView().mvfRedPlusOwnerPhoneView);
            if (getHomePhoneView().getCurrentTabIndex() == index) {
                getArguments().putBoolean("red_plus_tab", true);
            }
            if (getHomePhoneView().vfHomeGaugesPhoneView != null) {
                getHomePhoneView().vfHomeGaugesPhoneView.setPulledToRefresh(true);
            }
        } else {

            final VfHomeModel model = new VfHomeModel();
            model.setConnectivityFailure(true);
            // The Handler is bound to the calling thread's looper; the null check covers a view
            // that is gone once the 2.5 seconds have passed.
            new Handler().postDelayed(() -> {
                if (homePhoneView != null) {
                    homePhoneView.onError(model);
                }
            }, 2500);
        }

    }

    /**
     * Hides the keyboard and starts the indicator, ignoring any error from it, then lets
     * MCareAnimator switch the loading, content and error views to the loading state.
     */
    public void showOfferLoading() {
        hideKeyboard();
        try {
            loadingIndicatorView.startAnimation();
        } catch (Exception e) {
        }
        MCareAnimator.showLoading(loadingView, contentView, errorView);
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, matching the registration in onResume, so events stop
        // reaching a stopped fragment.
        if (EventBus.getDefault().isRegistered(MvfHomePhoneFragment.this)) {
            EventBus.getDefault().unregister(MvfHomePhoneFragment.this);
        }
        super.onStop();
        if (getActivity() != null && getActivity() instanceof VfBaseMainActivity) {
            VfBaseMainActivity activity = (VfBaseMainActivity) getActivity();
            homePhoneView.hideEmailBewNudge();
        }
        // Resets the handled state so a deep link still attached to the view is handled again on
        // the next start.
        if (getHomePhoneView() != null && getHomePhoneView().hasDeepLink()) {
            getHomePhoneView().setDeepLinkHandled(false);
        }

    }

    @Override
    public void showLoading() {
        // Intentionally empty.
    }

    /**
     * Arrives only while registered, between onResume and onStop; it sets the flag and opens the
     * details view.
     */
    @Subscribe
    public void updateView(final BackNavigationEvent event) {
        homePhoneView.selleRixHomeMethod = true;
        homePhoneView.showDetailsView();
    }

    /**
     * Reacts only to a Discarded status: the source "superhero" reopens the super hero dialog and
     * "home:details" reopens the details view. The empty check runs before equals, so a null
     * source is skipped.
     */
    @Subscribe
    public void handleSuperHeroDialog(TermsAndConditionsResult termsAndConditionsResult) {
        if (termsAndConditionsResult.getStatus() == TermsAndConditions.BewTermsStatus.Discarded) {
            if (!StringUtils.isNullEmpty(termsAndConditionsResult.getOfferSource())
                    && termsAndConditionsResult.getOfferSource().equals("superhero")) {
                showSuperHeroOfferCampaignDialog();
            }

            if (!StringUtils.isNullEmpty(termsAndConditionsResult.getOfferSource())
                    && termsAndConditionsResult.getOfferSource().equals("home:details")) {
                homePhoneView.showDetailsView();
            }
        }
    }


}
