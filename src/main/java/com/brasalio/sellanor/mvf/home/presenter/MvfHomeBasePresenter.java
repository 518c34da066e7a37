/*
 * Decides, when the home screen loads, whether to refresh its data, then shows loading and runs a
 * quick check that goes straight to the success path and shows the tutorial. Badge counts and a
 * campaign offer come from component-created services through subscribers bound to this presenter.
 * The offer's dialog action is stored as a runnable. It runs at once if the view is bound and
 * visible; otherwise it waits for runOfferRunnable. The fragment reports its visibility through
 * setViewVisible.
 */
package com.brasalio.sellanor.mvf.home.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVFBadgeAggregatedComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSuperHeroServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.mvf.home.view.MvfHomeBaseFragment;
import com.brasalio.sellanor.mvf.home.view.MvfHomePhoneFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.vf.applinks.service.VfAppLinksService;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;

import java.util.ArrayList;

/** @noinspection unchecked*/
public abstract class MvfHomeBasePresenter<P extends MvfHomeBaseFragment> extends BasePresenter<P> {

    /**
     * Rebuilt on every campaign result, so it always holds the latest one.
     */
    Runnable offerRunnable;
    boolean isViewVisible = false;
    /**
     * True when an offer arrived before the view could show it; runOfferRunnable clears it.
     */
    boolean showOfferRunnable = false;

    private BasePresenterSubscriber<MvfHomeModel> presenterSubscriber;
    MvfHomeModel quickCheckModel;

    @Override
    public void loadViewData() {
        boolean shouldCallServices = true;

        try {
            // A deep link to any screen other than "home" skips the reload. For example, "offers"
            // gives false, while null or "home" keeps true.
            if(VfAppLinksService.LAST_DEEPLINK_SCREEN != null &&  !(VfAppLinksService.LAST_DEEPLINK_SCREEN.equals("home"))){
                shouldCallServices = false;
            }
            if(!shouldCallServices){
                Bundle bundle = ((MvfHomeBaseFragment)getView()).getArguments();
                if(bundle != null){
                    // A refresh flag in the fragment arguments can still force the reload after a
                    // non-home deep link.
                    shouldCallServices = bundle.getBoolean(BundleConstants.KEY_HOME_REFRESH_DATA,false);
                    if(shouldCallServices){
                        // Clearing the flag in the same Bundle makes the forced refresh happen
                        // only once, so the next load with these arguments skips the services
                        // again.
                        bundle.putBoolean(BundleConstants.KEY_HOME_REFRESH_DATA, false);
                    }
                }
            }
        } catch (Exception e) {
            // shouldCallServices keeps whatever value it had when the exception was thrown. It
            // stays false if reading the arguments fails after a non-home deep link.
            e.printStackTrace();
        }
        if(shouldCallServices) {
            if (isViewAttached())
                ((MvfHomeBaseFragment) getView()).showLoading();
            // The argument is ignored; the quick check only calls handleSuccess.
            startQuickCheckService(null);
        }
    }

    public void loadViewData(boolean refreshBadgeService) {
        // The badge request is started first and runs on its own, apart from the home load.
        if (refreshBadgeService) startPadgeAggregatedService();
        loadViewData();
    }

    public void startPadgeAggregatedService() {
        BasePresenterSubscriber<VfBadgedItemsModel> subscriber = new BasePresenterSubscriber<VfBadgedItemsModel>(this) {
            @Override
            public void onNext(VfBadgedItemsModel vfPadgedItemsModel) {
                ((MvfHomeBaseFragment) getView()).setbadgedItems(vfPadgedItemsModel);
            }
        };
        // The result reaches the fragment's setbadgedItems in onNext, with no attachment check.
        DaggerVFBadgeAggregatedComponent.create().getBadgeAggregatedService().subscribePresenterSubscriber(subscriber, null, true);

    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // Every error arriving here shows the beacon campaign, but only while the view is
        // attached.
        if (isViewAttached())
            ((MvfHomeBaseFragment) getView()).showBeaconCampaign();
    }

    /**
     * The credentials are not read; this overload only switches the view to content.
     */
    public void loadViewData(String msisdn, String password) {
        if (isViewAttached())
            ((MvfHomeBaseFragment) getView()).showContent();
    }

    private void startQuickCheckService(ArrayList<String> data) {
        handleSuccess();
    }

    public void startSuperHeroOfferService(){
        BasePresenterSubscriber<VfTargetCampaign> presenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(this) {
            @Override
            public void onNext(VfTargetCampaign superOfferCampaign) {
                // The runnable keeps the campaign. A null campaign, or one whose isShowBanner is
                // false, shows nothing when run.
                offerRunnable = () -> {
                    if (superOfferCampaign != null) {
                        if (superOfferCampaign.isShowBanner()) {
                            ((MvfHomeBaseFragment) getView()).showSuperHeroOfferCampaignDialog();
                        }
                    }
                };
                // runnable should be executed only once the view is fully loaded and visible, otherwise it is deferred
                if (isViewAttached() && ((MvfHomeBaseFragment) getView()).isViewsBounded()
                        && offerRunnable != null && isViewVisible) {
                    offerRunnable.run();
                } else {
                     // A deferred offer waits here until runOfferRunnable is called.
                     showOfferRunnable = true;
                }
            }
        };
        DaggerVfSuperHeroServiceComponent.create().getVfSuperHeroService().subscribePresenterSubscriber(presenterSubscriber);
    }

    /**
     * Runs a deferred offer at most once. After the flag is cleared, more calls do nothing until
     * another result is deferred.
     */
    public void runOfferRunnable(){
        if (showOfferRunnable && offerRunnable != null){
            offerRunnable.run();
            showOfferRunnable = false;
        }
    }

    private boolean unsSubscribed = false;

    public void startRedButton(){
        if(!unsSubscribed){
            MvfHomePhoneFragment.handleAgents();
        }
    }

    public void handleSuccess(){
        if (isViewAttached())
            ((MvfHomeBaseFragment) getView()).showTutorial();
    }

    /**
     * A stale false value makes new offers wait for runOfferRunnable instead of showing at once.
     */
    public void setViewVisible(boolean viewVisible) {
        isViewVisible = viewVisible;
    }

    public void startEmailBewUpdateOfferService(){

    }
}
