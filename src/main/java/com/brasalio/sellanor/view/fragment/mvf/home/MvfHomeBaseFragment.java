/*
 * Shared base for the home screens, working with a MvfHomeBasePresenter. On config load it enables
 * the side menu, saves the logged state, passes the chat data of the "home" phone menu entry to
 * the red button tracker and asks the presenter to load. onResume reads an optional beacon
 * campaign from the arguments and marks the presenter visible; onPause marks it hidden. When the
 * quick check finishes, onQuickCheckLoaded schedules the rating dialog and the super hero offer,
 * starts the hundred MB offer and shows any pending campaign once. Subclasses supply the presenter
 * and may override handleAgents.
 */
package com.brasalio.sellanor.view.fragment.mvf.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.radiusnetworks.campaignkit.Campaign;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMenuConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.presenter.mvf.home.MvfHomeBasePresenter;
import com.brasalio.sellanor.view.activity.main.VfBaseMainActivity;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.vf.apprating.view.VfAppRatingDialog;
import com.brasalio.sellanor.vf.superhero.view.VfSuperHeroBaseDialog;
import com.brasalio.sellanor.view.custom.dialog.common.superhero.VfSuperHeroSuccessDialog;
import com.brasalio.sellanor.view.custom.dialog.mvf.tutorial.MvfTutorialBaseDialog;
import com.brasalio.sellanor.view.custom.view.common.chat_red_button.RedButtonTracker;
import com.brasalio.sellanor.libmodule.TealiumHelper;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.util.List;

public abstract class MvfHomeBaseFragment<P extends MvfHomeBasePresenter> extends BaseScreenFragment<P> {

    /**
     * Set only through setMvfQuickCheckModel and returned by its getter; this class does not read
     * it otherwise.
     */
    protected MvfHomeModel quickCheckModel;
    /**
     * Parsed from the arguments in onResume and used once by showBeaconCampaign, which then sets
     * it back to null.
     */
    protected Campaign campaign;


    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        enableSideMenu();

        SharedPreferencesManager sharedPreferencesManager =  new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
        sharedPreferencesManager.saveString("LoggedState", "MvfServer");

        // Any failure while walking the menu config, such as a missing menu model or an item with
        // a null id, is swallowed, so presenter.loadViewData below still runs.
        try {

            List<VfMenuConfigModel.MenuConfigItem> menuConfigItems = masterConfig.getMenuConfigModel().getPhone();
            if (menuConfigItems != null && menuConfigItems.size() > 0) {

                for (VfMenuConfigModel.MenuConfigItem menuConfigItem : menuConfigItems) {

                    // Only the first item with id "home" passes its chat data to the tracker; the
                    // break ignores any later duplicates.
                    if (menuConfigItem.getId().equals("home")) {

                        RedButtonTracker.setModuleData(menuConfigItem.getChat());
                        break;
                    }
                }

            }
        } catch (Exception e) {

        }

        presenter.loadViewData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each new home fragment clears the shared deep link flag on BaseActivity.
        BaseActivity.isFromDeepLink = false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mvf_fragment_home;
    }


    @Override
    public void onResume() {
        super.onResume();

        TealiumHelper.journyName = "home";

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("data_beacon_campaign")) {

            // The arguments are read on every resume, so the same campaign is parsed again each
            // time the fragment comes back while the arguments still hold it.
            campaign = new Gson().fromJson(bundle.getString("data_beacon_campaign"), Campaign.class);
        }
        presenter.setViewVisible(true);
        presenter.runOfferRunnable();

    }

    public void onQuickCheckLoaded() {

        // The rating dialog is posted 2.5 s after the quick check and the super hero offer at 5 s,
        // so the two are spaced apart; the hundred MB offer and the campaign dialog run at once.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                VfAppRatingDialog vfAppRatingDialog = new VfAppRatingDialog();
                vfAppRatingDialog.showIfConditionsAreSatisfied(MvfHomeBaseFragment.this);

            }
        }, 2500L);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Errors from the delayed super hero call are swallowed, so none escapes the
                // posted runnable.
                try {
                    presenter.startSuperHeroOfferService();
                }catch (Exception e){

                }
            }
        }, 5000L);


        presenter.startHundredMBOfferService();

        showBeaconCampaign();

    }

    public void showSuperHeroOfferCampaignDialog() {

        // Any exception while building or showing the dialog is ignored, and no dialog appears.
        try {
            VfSuperHeroBaseDialog superHeroDialog = new VfSuperHeroBaseDialog();
            superHeroDialog.setFragment(this);
            superHeroDialog.setConfigModel(masterConfig);
            superHeroDialog.show(getFragmentManager(), "superHeroOffer");
        } catch (Exception e) {

        }

    }

    public void showSuperHeroSuccessDialog(VfTargetCampaign superHeroCampaign) {

        try {
            VfSuperHeroSuccessDialog superHeroDialog = new VfSuperHeroSuccessDialog();
            superHeroDialog.setSuperHeroCampaign(superHeroCampaign);
            superHeroDialog.setFragment(this);
            superHeroDialog.setConfigModel(masterConfig);
            superHeroDialog.show(getFragmentManager(), "successsuperHeroOffer");
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.setViewVisible(false);
    }

    public void handleAgents(MvfHomeModel mvfQuickCheckModel) {


    }

    public void showTutorial() {
        MvfTutorialBaseDialog.showTutorial(this);
    }

    public MvfHomeModel getMvfQuickCheckModel() {
        return quickCheckModel;
    }

    public void setMvfQuickCheckModel(MvfHomeModel mvfIndexModel) {
        this.quickCheckModel = mvfIndexModel;
    }

    /**
     * The campaign is shown at most once; clearing it means a later quick check does not show it
     * again until onResume parses it anew.
     */
    public void showBeaconCampaign() {

        if (campaign != null) {
            showDialog(campaign.getTitle(), campaign.getMessage(), false, null);
        }
        campaign = null;
    }

    public Campaign getCampaign() {
        return campaign;
    }

    /**
     * Both menu toggles require the host activity to be a VfBaseMainActivity, because the cast is
     * unconditional.
     */
    public void enableSideMenu() {
        ((VfBaseMainActivity)getActivity()).enableNavigationMenu();
    }

    public void disableSideMenu() {
        ((VfBaseMainActivity)getActivity()).disableNavigationMenu();
    }
}
