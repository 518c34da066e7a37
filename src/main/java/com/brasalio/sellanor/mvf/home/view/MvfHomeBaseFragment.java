/*
 * Base for the home-screen fragments, which drive a shared presenter through the fragment
 * lifecycle. When the config loads it records the logged state in shared preferences and asks the
 * presenter to load the view data, with a badge-refresh flag taken from the arguments that
 * defaults to true. onResume marks the view visible, starts the offer runnable and reads an
 * optional beacon campaign from the arguments; onPause marks the view hidden. Once the quick check
 * loads, the campaign dialog is shown at once, the offer service starts after 1.5 s and the rating
 * dialog follows after 2.5 s.
 */
package com.brasalio.sellanor.mvf.home.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.radiusnetworks.campaignkit.Campaign;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.presenter.MvfHomeBasePresenter;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.apprating.view.VfAppRatingDialog;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainFragment;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.dialog.mvf.tutorial.MvfTutorialBaseDialog;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.lang.ref.WeakReference;

public abstract class MvfHomeBaseFragment<P extends MvfHomeBasePresenter> extends BaseScreenFragment<P> {

    protected Campaign campaign;


    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
        // "MvfServer" is written under "LoggedState" on every config load.
        sharedPreferencesManager.saveString("LoggedState", "MvfServer");

        Bundle bundle = getArguments();
        // With no arguments or no such key the data loads with the refresh flag set to true.
        if (bundle != null && bundle.containsKey(BundleConstants.KEY_REFRESH_BADGE_SERVICE)) {
             presenter.loadViewData(bundle.getBoolean(BundleConstants.KEY_REFRESH_BADGE_SERVICE));
        } else {
            presenter.loadViewData(true);
        }
    }

    /**
     * Badges are stored and refreshed only while the current activity is still alive and has a
     * fragment; the cast requires that fragment to be a VfPhoneMainFragment.
     */
    public void setbadgedItems(VfBadgedItemsModel vfbadgedItemsModel) {
        WeakReference currentActivity = BaseNavigationManager.getInstance().getCurrentActivity();
        if (currentActivity != null && currentActivity.get() != null) {
            BaseActivity baseActivity = (BaseActivity) currentActivity.get();
            if (baseActivity != null) {
                if (baseActivity.getFragment() != null) {
                    VfBadgedItemsModel.setVfBadgedItemsModel(vfbadgedItemsModel);

                    ((VfPhoneMainFragment)baseActivity.getFragment()).updateAppBadges();
                }

            }
        }
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each home fragment created resets the static deep-link flag on BaseActivity.
        BaseActivity.isFromDeepLink = false;

    }


    @Override
    public int getLayoutRes() {
        return R.layout.mvf_fragment_home;
    }

    @Override
    public void onResume() {
        super.onResume();


        Bundle bundle = getArguments();
        // Arguments persist across resumes, so while the key is present the campaign is parsed
        // again on every resume, even after showBeaconCampaign cleared it.
        if (bundle != null && bundle.containsKey("data_beacon_campaign")) {
            campaign = new Gson().fromJson(bundle.getString("data_beacon_campaign"), Campaign.class);

        }

        // Visibility is set to true before the offer runnable runs; onPause sets it back to false.
        presenter.setViewVisible(true);
        presenter.runOfferRunnable();
    }

    public void onQuickCheckLoaded() {


        //Show the Rating dialog after 2.5 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A no-argument Handler posts to the looper of the calling thread, so both delayed
                // tasks run on that thread.
                new VfAppRatingDialog().showIfConditionsAreSatisfied(MvfHomeBaseFragment.this);

            }
        }, 2500);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception from starting the offer service is caught and ignored, so it
                // cannot escape the posted runnable.
                try {
                    presenter.startSuperHeroOfferService();
                } catch (Exception e) {

                }
            }
        }, 1500);

        // The campaign dialog appears right away, before either delayed task runs.
        showBeaconCampaign();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.setViewVisible(false);
    }





    public void showTutorial() {

         MvfTutorialBaseDialog.showTutorial((BaseScreenFragment) MvfHomeBaseFragment.this);

    }

    /**
     * Each subclass supplies its own offer campaign dialog.
     */
    public abstract void showSuperHeroOfferCampaignDialog();


    public void showBeaconCampaign() {
        if(campaign != null){
            showDialog(campaign.getTitle(), campaign.getMessage(), false, null);
        }
        //to show it only once.
        campaign = null;
    }

    public Campaign getCampaign() {
        return campaign;
    }
}
