/*
 * Hosts the home screen, built around a McyHomePhoneView with tabs, and raises dialogs for offers,
 * app rating, tutorials and beacon campaigns. When the master config arrives, onConfigLoaded
 * enables the side menu, prepares the chat teaser, stores the logged state and starts the
 * presenter, with login credentials from the arguments or without them. onSubscriberLoaded fills
 * the tabs, schedules the rating dialog and the super hero offer service, picks the deep-link tab
 * and shows any pending beacon campaign. Visibility is reported to the presenter in onResume and
 * onPause, and a campaign parsed in onResume is shown once and then cleared.
 */
package com.brasalio.sellanor.view.fragment.mcy.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.radiusnetworks.campaignkit.Campaign;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMenuConfigModel;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.presenter.mcy.home.McyHomeBasePresenter;
import com.brasalio.sellanor.view.activity.main.VfBaseMainActivity;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.core.permission.conditions.AlwaysAskCondition;
import com.brasalio.sellanor.view.custom.dialog.common.VfAppRatingDialog;
import com.brasalio.sellanor.view.custom.dialog.common.hundred_mb_offer.VfHundredMBBookingSuccessDialog;
import com.brasalio.sellanor.view.custom.dialog.common.superhero.VfSuperHeroBaseDialog;
import com.brasalio.sellanor.view.custom.dialog.common.superhero.VfSuperHeroSuccessDialog;
import com.brasalio.sellanor.view.custom.dialog.mcy.McyTutorialBaseDialog;
import com.brasalio.sellanor.view.custom.dialog.mcy.hundred_mb_offer.McyHundredMBOfferCampaignDialog;
import com.brasalio.sellanor.view.custom.view.common.chat_red_button.RedButtonTracker;
import com.brasalio.sellanor.view.custom.view.common.chat_red_button.VfRedButtonView;
import com.brasalio.sellanor.vf.home.view.VfHomePhoneView;
import com.brasalio.sellanor.view.custom.view.mcy.home.McyHomePhoneView;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.util.Calendar;
import java.util.List;

public class McyHomeBaseFragment extends BaseScreenFragment<McyHomeBasePresenter> {

    /**
     * This holds the same object that createPresenter returns; onConfigLoaded uses this typed
     * reference to start loading.
     */
    private McyHomeBasePresenter homeBasePresenter;

    // tab components
    @Bind(R.id.home_content_view)
    McyHomePhoneView homePhoneView;

    /**
     * This is the beacon campaign parsed from the arguments in onResume; showBeaconCampaign shows
     * it and resets it to null.
     */
    protected Campaign campaign;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both fields are assigned before super.onCreateView; homePhoneView is used only after
        // that call, and rootView is what this method returns.
        animationDuration = 0;
        fragmentTheme = 3;
        super.onCreateView(inflater, container, savedInstanceState);
        homePhoneView.setFragment(this);
        return rootView;

    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {

        this.masterConfig = masterConfigModel;
        enableSideMenu();

        loadChatTeaser();

        homePhoneView.animateView();


        //=========================== McyServerLogin ============================
        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
        // Stores McyServer under the LoggedState key each time the config loads.
        sharedPreferencesManager.saveString("LoggedState", "McyServer");

        String moduleName = null;
        try{
            // Finds the first phone menu item with id home and hands its chat value to
            // RedButtonTracker; any exception here, such as a null menu model or an item with a
            // null id, is swallowed and leaves the module data unset.
            List<VfMenuConfigModel.MenuConfigItem> menuPhone = masterConfigModel.getMenuConfigModel().getPhone();
            if (menuPhone != null && menuPhone.size() > 0) {
                for (VfMenuConfigModel.MenuConfigItem items : menuPhone) {
                    if(items.getId().equals("home")){
                        moduleName = items.getChat();
                        RedButtonTracker.setModuleData(moduleName);
                        break;
                    }
                }
            }
        }catch (Exception ex){

        }
        Bundle arguments = getArguments();
        // Both loginMsisdn and loginPassword must be present to load with credentials, passed
        // together with false; if either key is missing, the no-argument loadViewData runs
        // instead.
        if(arguments != null && arguments.containsKey("loginMsisdn")&&arguments.containsKey("loginPassword")) {
            homeBasePresenter.loadViewData(arguments.getString("loginMsisdn"), arguments.getString("loginPassword"), false);

        }else {
            homeBasePresenter.loadViewData();

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating this fragment resets the static deep-link flag on BaseActivity.
        BaseActivity.isFromDeepLink = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        showContent();

        Bundle bundle = getArguments();

        // This runs on every resume while the arguments hold the key, so a campaign cleared by
        // showBeaconCampaign is parsed again here; Gson returns null for a null JSON string.
        if (bundle != null && bundle.containsKey("data_beacon_campaign")) {
            String campaignString = bundle.getString("data_beacon_campaign");

            Gson gson = new Gson();

            campaign = gson.fromJson(campaignString, Campaign.class);

        }

        try {
            // homePhoneView.onResume runs only when the back stack is empty, and not while another
            // fragment sits on top of the home screen; errors in this lookup, such as a missing
            // activity, are ignored.
            int backStackEntries = (getBaseActivity()).getSupportFragmentManager().getBackStackEntryCount();
            if (homePhoneView != null && backStackEntries == 0) {
                homePhoneView.onResume();
            }
        } catch (Exception e) {
            //no relevant actions here
        }

        // The presenter is marked visible before runOfferRunnable, and onPause marks it hidden
        // again.
        presenter.setViewVisible(true);
        presenter.runOfferRunnable();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.setViewVisible(false);
        // The static welcome-card tracking flag is reset both on pause and on destroy.
        VfHomePhoneView.vovWelcomeCardInitialAppearanceTracked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VfHomePhoneView.vovWelcomeCardInitialAppearanceTracked = false;
    }

    @Override
    protected McyHomeBasePresenter createPresenter() {
        // The created presenter is kept in homeBasePresenter as well as returned.
        homeBasePresenter=new McyHomeBasePresenter();

      return homeBasePresenter;
    }

    public void showTutorial() {
        McyTutorialBaseDialog.showTutorial(this);
    }

    public void onSubscriberLoaded() {

        // Two delayed tasks go on new Handlers: the rating dialog runs 2000 ms and the super hero
        // offer service 5000 ms after this call, while the tab content, the deep-link tab and the
        // beacon campaign run at once.
        homePhoneView.showTabsContent();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                VfAppRatingDialog vfAppRatingDialog = new VfAppRatingDialog();
                vfAppRatingDialog.showIfConditionsAreSatisfied(McyHomeBaseFragment.this);
            }
        }, 2000);

        homePhoneView.startAddingContents();

        selectDeepLinkTab();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((McyHomeBasePresenter) McyHomeBaseFragment.this.presenter).startSuperHeroOfferService();
            }
        }, 5000);

        showBeaconCampaign();
    }

    private void loadChatTeaser(){

        // The host must be a VfPhoneMainActivity, or the cast throws.
        VfPhoneMainActivity homeActivity = ((VfPhoneMainActivity)getActivity());
        VfRedButtonView redButton = homeActivity.getmRedButtonView();
        redButton.setFragment(this);

        // The static first-time flag is cleared before anything else, so only the first call does
        // any work; if the teaser is not already showing, the red button is set up and loaded when
        // visible, and the teaser is dismissed otherwise.
        if(RedButtonTracker.isLoadingFirstTime){
            RedButtonTracker.isLoadingFirstTime = false;

            if(!RedButtonTracker.isShowing){

                if(RedButtonTracker.isRedButtonVisible()) {
                    redButton.initFabMenu();
                    redButton.loadData();
                }else{
                    ((VfPhoneMainActivity)getActivity()).getmRedButtonView().dismissChatTeaser();
                }
            }
        }

    }
    protected void selectDeepLinkTab() {

        Bundle arguments = getArguments();
        if(arguments != null){
            // -1 marks a missing homeTabId: homeTabId 2 selects tab 2, while no key leaves the
            // current tab.
            int tabID = arguments.getInt("homeTabId", -1);
            if(tabID != -1){
                homePhoneView.setCurrentTab(tabID);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_home;
    }




    public void showHundredMBOfferCampaignDialog() {

        // Any exception while building or showing the dialog is swallowed and no dialog appears;
        // the other dialog methods below handle errors the same way.
        try {
            McyHundredMBOfferCampaignDialog hundredMBOfferCampaignDialog = new McyHundredMBOfferCampaignDialog();
            hundredMBOfferCampaignDialog.setFragment(this);
            hundredMBOfferCampaignDialog.setConfigModel(masterConfig);
            hundredMBOfferCampaignDialog.show(getFragmentManager(), "hundredMBOffer");
        }
        catch (Exception e) {
        }
    }

    public void showSuperHeroOfferCampaignDialog() {

        try {
            VfSuperHeroBaseDialog hundredMBOfferCampaignDialog = new VfSuperHeroBaseDialog();
            hundredMBOfferCampaignDialog.setFragment(this);
            hundredMBOfferCampaignDialog.setConfigModel(masterConfig);
            hundredMBOfferCampaignDialog.show(getFragmentManager(), "superHeroOffer");
        }
        catch (Exception e) {
        }
    }

    public void showHundredMBBookingSuccessDialog() {
        // Stores the current time in whole seconds as the last check before the dialog is shown,
        // so 1234567 ms becomes 1234, then saves the logged user model.
        VfLoggedUserModel.getLoggedUserModel().setHundredMbLastCheck(Calendar.getInstance().getTimeInMillis() / 1000);
        VfLoggedUserModel.saveLoggedUserModel(VfLoggedUserModel.getLoggedUserModel());

        try {
            VfHundredMBBookingSuccessDialog getBonusDialog = new VfHundredMBBookingSuccessDialog(getString(R.string.mcy_hundred_mb_offer_booking_success_msg));
            getBonusDialog.show(getFragmentManager(), "handleResponse");
        }
        catch (Exception e) {
        }
    }

    @Override
    public void openContextMenu(final View view) {



        // A permission request for the avatar group gates the context menu; only when it is
        // granted does the base openContextMenu run.
        PRunnable onGranted = new PRunnable() {
            @Override
            public void run() {

                McyHomeBaseFragment.super.openContextMenu(view);

                return;
            }
        };

        // On denial a camera-access dialog is shown and the menu stays closed.
        PRunnable onDeniedPRunnable = new PRunnable() {
            @Override
            public void run() {

                String title = McyHomeBaseFragment.this.getContext().getString(R.string.vf_camera_access_denied_title);
                String message = McyHomeBaseFragment.this.getContext().getString(R.string.vf_avatar_camera_accessdenied_enable);

                McyHomeBaseFragment.this.showDialog(title, message,false,null);

                return;
            }
        };


        PermissionRequest permissionRequest = (new PermissionRequestBuilder())
                .setPath("home/avatar")
                .setActivity(this.getBaseActivity())
                .setPermissionGroupId("PermissionGroupAvatar")
                .setOnGrantedPRunnable(onGranted)
                .setOnDeniedPRunnable(onDeniedPRunnable)
                .setReAskCondition(new AlwaysAskCondition())
                .setAskIfNotGranted(true)
                .build();

        permissionRequest.ask();
    }


    public void showBeaconCampaign() {

        // Each parsed campaign is shown at most once, because the field is set to null whether or
        // not a dialog was shown.
        if (campaign != null)  {

            showDialog(campaign.getTitle(), campaign.getMessage(),false,null);
        }

        campaign = null;

    }

    public Campaign getCampaign() {
        return campaign;
    }

    public void updateBrightness(VfLocationServiceModel locationServiceModel) {

        // The host must be a VfPhoneMainActivity, which receives the location model through
        // updateViewBrightness.
        if (getActivity() instanceof VfPhoneMainActivity) {
        }
        ((VfPhoneMainActivity)getActivity()).updateViewBrightness(locationServiceModel);
    }

    /**
     * Both side-menu methods require a VfBaseMainActivity host.
     */
    public void enableSideMenu() {
        ((VfBaseMainActivity) getActivity()).enableNavigationMenu();
    }

    public void disableSideMenu() {
        ((VfBaseMainActivity) getActivity()).disableNavigationMenu();
    }

    //================================================================================
    // Override Methods
    //================================================================================



    @Override
    public void showLoading() {

    }

//*****************************************[SuperHero]

    public McyHomePhoneView getHomePhoneView() {
        return homePhoneView;
    }

    public void showSuperHeroSuccessDialog(VfTargetCampaign targetCampaign) {

        // Hands the target campaign, this fragment and the master config to the success dialog
        // before showing it under its own tag.
        try {
            VfSuperHeroSuccessDialog hundredMBOfferCampaignDialog = new VfSuperHeroSuccessDialog();
            hundredMBOfferCampaignDialog.setSuperHeroCampaign(targetCampaign);
            hundredMBOfferCampaignDialog.setFragment(this);
            hundredMBOfferCampaignDialog.setConfigModel(masterConfig);
            hundredMBOfferCampaignDialog.show(getFragmentManager(), "successsuperHeroOffer");
        }
        catch (Exception e) {
        }
    }
}
