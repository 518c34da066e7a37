/*
 * Phone variant of the home screen, backed by MvfHomePhonePresenter and the bound
 * MvfHomePhoneView. onCreateView sets the base display options before inflating and links the view
 * back to the fragment. Config load starts the red button and animates the view, and a finished
 * quick check starts adding content. After a short delay, handleAgents chooses between the
 * personal agent service and the red button chat teaser. onResume refreshes a Red+ owner card when
 * an inbox message is waiting, and resumes the view when no other deep link screen or back stack
 * entry applies.
 */
package com.brasalio.sellanor.view.fragment.mvf.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.hundred_mb_offer.MvfHundredMBOfferResponseModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfQuickCheckModel;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.service.common.deeplink.VfDeepLinkService;
import com.brasalio.sellanor.presenter.mvf.home.MvfHomeBasePresenter;
import com.brasalio.sellanor.presenter.mvf.home.MvfHomePhonePresenter;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.core.permission.conditions.AlwaysAskCondition;
import com.brasalio.sellanor.view.custom.dialog.common.hundred_mb_offer.VfHundredMBBookingSuccessDialog;
import com.brasalio.sellanor.view.custom.view.common.chat_red_button.RedButtonTracker;
import com.brasalio.sellanor.view.custom.view.common.chat_red_button.VfRedButtonView;
import com.brasalio.sellanor.view.custom.view.common.home.IVfHomeItemView;
import com.brasalio.sellanor.vf.home.view.VfHomePhoneView;
import com.brasalio.sellanor.view.custom.view.mvf.home.MvfHomePhoneView;
import com.brasalio.sellanor.view.custom.view.mvf.presonal_agent.MvfPersonalAgentFloatingService;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfRedPlusOwnerBaseView;

import java.util.Calendar;

public class MvfHomePhoneFragment extends MvfHomeBaseFragment<MvfHomeBasePresenter> implements VfHomePhoneView.OnItemStateChangeListener {


    @Bind(R.id.home_content_view)
    MvfHomePhoneView homePhoneView;

    public MvfHomePhoneFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These base options are set before super.onCreateView runs; homePhoneView and rootView
        // are used only after it returns.
        animationDuration = 0;
        loadAtInit = false;
        fragmentTheme = 3;
        super.onCreateView(inflater, container, savedInstanceState);
        homePhoneView.setFragment(this);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The static welcome card flag is reset on both pause and destroy, so the next display
        // starts from false.
        VfHomePhoneView.vovWelcomeCardInitialAppearanceTracked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VfHomePhoneView.vovWelcomeCardInitialAppearanceTracked = false;
    }

    @Override
    public void showLoading() {
        //do nothing
    }

    @Override
    protected MvfHomeBasePresenter createPresenter() {
        return new MvfHomePhonePresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // super runs first, so the menu, tracker data and presenter load are set up before the red
        // button starts.
        super.onConfigLoaded(masterConfig);
        Bundle bundle = getArguments();
        presenter.startRedButton();
        homePhoneView.setVfMasterConfigModel(masterConfig);
        homePhoneView.animateView();
        // The red_plus_tab value is applied only when the key is present, and defaults to false.
        if (bundle != null && bundle.containsKey("red_plus_tab") && homePhoneView != null) {
            homePhoneView.setRedPlusRefresh(bundle.getBoolean("red_plus_tab", false));
        }
    }

    @Override
    public void onQuickCheckLoaded() {
        super.onQuickCheckLoaded();
        homePhoneView.startAddingContents();
    }

    protected void selectDeepLinkTab() {
        Bundle args = getArguments();
        if (args != null) {
            // -1 marks a missing homeTabId; any other value, e.g. 2, marks the deep link as
            // handled and switches the view to tab 2.
            int tab = args.getInt("homeTabId", -1);
            if (tab != -1) {
                homePhoneView.setDeepLinkHandled(true);
                homePhoneView.setCurrentTab(tab);
            }
        }

    }

    public void handleHundredMBSuccessfulBooking(MvfHundredMBOfferResponseModel model) {
        // Only postpaid users get the check time saved, in whole seconds: 123456789 ms divided by
        // 1000 becomes 123456.
        if (VfLoggedUserModel.getLoggedUserModel().isPostPaidUser()) {
            long dateTime = Calendar.getInstance().getTimeInMillis() / 1000L;
            VfLoggedUserModel.getLoggedUserModel().setHundredMbLastCheck(dateTime);
            VfLoggedUserModel.saveLoggedUserModel(VfLoggedUserModel.getLoggedUserModel());
        }

        // The success dialog is shown only when the master config and its misc config exist;
        // errors while showing it are ignored.
        if (masterConfig != null && masterConfig.getMiscConfigModel() != null) {

            try {
                VfHundredMBBookingSuccessDialog vfHundredMBBookingSuccessDialog = new VfHundredMBBookingSuccessDialog();
                vfHundredMBBookingSuccessDialog.show(getFragmentManager(), "handleResponse");
            } catch (Exception e) {

            }
        }
    }

    private void loadChatTeaser() {

        // The cast requires a VfPhoneMainActivity host; any failure here, including a null teaser
        // view, is swallowed.
        try {

            VfRedButtonView vfChatTeaserView = ((VfPhoneMainActivity) getActivity()).getmRedButtonView();
            vfChatTeaserView.setFragment(this);

            // The flag is cleared before the checks, so later calls skip the setup until something
            // sets it true again; setup also requires that the teaser is not already showing.
            if (RedButtonTracker.isLoadingFirstTime) {

                RedButtonTracker.isLoadingFirstTime = false;

                if (!RedButtonTracker.isShowing) {

                    if (RedButtonTracker.isRedButtonVisible()) {
                        vfChatTeaserView.initFabMenu();
                        vfChatTeaserView.loadData();
                    } else {
                        ((VfPhoneMainActivity) getActivity()).getmRedButtonView().dismissChatTeaser();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void handleAgents(MvfQuickCheckModel mvfQuickCheckModel) {
        // The cast is unconditional, so the logged user must be a VfPostpaidUserModel when this
        // runs.
        final VfPostpaidUserModel loggedUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();

        if (loggedUserModel != null) {

            // The 300 ms delay on the main looper runs the decision on the UI thread: a user with
            // a personal agent starts the floating service only if eligible and gets no teaser
            // here, while other users get the chat teaser.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The shared tracker flag is refreshed from the user model before each
                    // decision.
                    RedButtonTracker.hasPersonalAgent = loggedUserModel.isHasPersonalAgent();

                    if (RedButtonTracker.hasPersonalAgent) {

                        if (MvfPersonalAgentFloatingService.isEligibleForPersonalAgent()) {

                            loadPersonalAgent();
                        }
                    } else {

                        loadChatTeaser();
                    }

                }
            }, 300);

        }
    }

    private void loadPersonalAgent() {
        MvfPersonalAgentFloatingService.start();
    }

    @Override
    public void onResume() {
        super.onResume();

        showContent();
        // The personal agent service is started on every resume when the user is eligible,
        // separately from handleAgents.
        if (MvfPersonalAgentFloatingService.isEligibleForPersonalAgent()) {

            MvfPersonalAgentFloatingService.start();
        }

        // A waiting inbox message is always removed. The card at index 0 is refreshed only on the
        // first tab for a Red+ owner, and that card must be a MvfRedPlusOwnerBaseView for the
        // cast.
        if (getMessageFromInbox() != null) {

            if (homePhoneView != null && homePhoneView.getCurrentTabIndex() == 0) {

                if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {

                    VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
                    if (vfPostpaidUserModel != null && vfPostpaidUserModel.isRedPlusUser() && vfPostpaidUserModel.getRedPlusUserType()
                            .equals(VfPostpaidUserModel.RedPlusUserType.Owner)) {

                        if (homePhoneView.getHomeItemViews() != null && homePhoneView.getHomeItemViews().size() > 0) {
                            ((MvfRedPlusOwnerBaseView) homePhoneView.getHomeItemViews().get(0)).refreshOwner();
                        }
                    }
                }
            }
            removeInboxMessage();
        }

        try {
            // The view resumes only when the last deep link screen is null or "home" and the back
            // stack is empty; with a count of 1 it is skipped. Any error is swallowed.
            int backStackCount = getBaseActivity().getSupportFragmentManager().getBackStackEntryCount();

            if ((VfDeepLinkService.LAST_DEEPLINK_SCREEN == null ||
                    VfDeepLinkService.LAST_DEEPLINK_SCREEN.equals("home")) &&
                    homePhoneView != null && backStackCount == 0) {

                homePhoneView.onResume();
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void openContextMenu(View view) {
        // The avatar context menu opens through super only after the avatar permission group is
        // granted; if it is denied, a dialog with the camera access denied texts is shown instead.
        PRunnable onGranted = new PRunnable() {
            @Override
            public void run() {
                //Granted
                MvfHomePhoneFragment.super.openContextMenu(view);
            }
        };
        PRunnable onDeniedPRunnable = new PRunnable() {
            @Override
            public void run() {
                //Denied
                String title = getContext().getString(R.string.vf_camera_access_denied_title);
                String subtitle = getContext().getString(R.string.vf_avatar_camera_accessdenied_enable);
                showDialog(title, subtitle, false, null);
            }
        };
        PermissionRequest permissionRequest = new PermissionRequestBuilder()
                .setPath("home/avatar")
                .setActivity(getBaseActivity())
                .setPermissionGroupId("PermissionGroupAvatar")
                .setOnGrantedPRunnable(onGranted)
                .setOnDeniedPRunnable(onDeniedPRunnable)
                .setReAskCondition(new AlwaysAskCondition())
                .setAskIfNotGranted(true)
                .build();
        permissionRequest.ask();
    }

    public MvfHomePhoneView getHomePhoneView() {
        return homePhoneView;
    }

    @Override
    public void onItemStateChange(IVfHomeItemView itemView, boolean addView) {
        // Every add or remove of a home item runs selectDeepLinkTab again against the same
        // arguments.
        selectDeepLinkTab();
    }

    public void updateBrightness(VfLocationServiceModel locationServiceModel) {
        if (getActivity() instanceof VfPhoneMainActivity)
            ;
        // Brightness handling is passed to the host phone main activity together with the location
        // model.
        VfPhoneMainActivity vfPhoneMainActivity = (VfPhoneMainActivity) getActivity();
        vfPhoneMainActivity.updateViewBrightness(locationServiceModel);
    }

}
