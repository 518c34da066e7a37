/*
 * Shared home-screen presenter for the phone and tablet variants. loadViewData runs the
 * quick-check request unless a deep link points to another screen, stores the result in
 * quickCheckModel and hands it to the view. The super-hero offer request wraps its dialog in a
 * Runnable. That Runnable runs at once when the view is visible; otherwise it waits until
 * runOfferRunnable is called. Visibility comes from setViewVisible, and subclasses supply their
 * own hundred-MB offer behaviour.
 */
package com.brasalio.sellanor.presenter.mvf.home;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSuperHeroServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfQuickCheckServiceComponent;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.vf.applinks.service.VfAppLinksService;
import com.brasalio.sellanor.vf.superhero.service.VfSuperHeroService;
import com.brasalio.sellanor.mvf.home.service.MvfQuickCheckService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.fragment.mvf.home.MvfHomeBaseFragment;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.util.ArrayList;

public abstract class MvfHomeBasePresenter<P extends MvfHomeBaseFragment> extends BasePresenter<P> {
    private BasePresenterSubscriber<MvfHomeModel> presenterSubscriber;
    /**
     * Set only through setViewVisible; an offer result shows its dialog immediately only while
     * this is true.
     */
    private boolean isViewVisible = false;
    /**
     * Marks an offer dialog that arrived while the view was hidden or detached; runOfferRunnable
     * clears it after running.
     */
    private boolean showOfferRunnable = false;
    private Runnable offerRunnable;

    /**
     * Null until the first quick-check result arrives, so startRedButton called earlier passes
     * null to handleAgents.
     */
    MvfHomeModel quickCheckModel;
    /**
     * Starts false and is set by each quick-check result; while it is true, startRedButton does
     * nothing.
     */
    private boolean unsSubscribed = false;

    @Override
    public void loadViewData() {

        boolean loadService = true;

        try{
            // A null screen or "home" loads the service, while any other value, for example
            // "bills", skips loading entirely. An exception leaves loadService at its initial
            // true.
            if(VfAppLinksService.LAST_DEEPLINK_SCREEN != null && ! VfAppLinksService.LAST_DEEPLINK_SCREEN.equals("home")){
                loadService = false;
            } else {
                loadService = true;
            }

        }catch (Exception e){

        }

        if(loadService){

            if (isViewAttached()) {
                getView().showLoading();
            }
            // A null filter asks the quick-check service for its unfiltered data.
            startQuickCheckService(null);

            SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
            // disable side menu if user not logged in
            if(!sharedPreferencesManager.contains("loggedUser")) {
                if (isViewAttached()) {
                    getView().disableSideMenu();
                }
            }
        }
    }

    @Override
    public void handleError(BaseErrorModel errorModel) {
        // Base error handling runs first, then the beacon campaign is shown as a fallback.
        super.handleError(errorModel);
        if (isViewAttached()) {
            getView().showBeaconCampaign();
        }
    }

    /**
     * The credentials are ignored; this overload only reveals the content.
     */
    public void loadViewData(String msisdn, String password) {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    private void startQuickCheckService(ArrayList<String> filter) {
        // With no attached view, no request is made and presenterSubscriber keeps its previous
        // value.
        if (isViewAttached()) {


            presenterSubscriber = new BasePresenterSubscriber<MvfHomeModel>(this) {
                @Override
                public void onNext(MvfHomeModel mvfQuickCheckModel) {
                    quickCheckModel = mvfQuickCheckModel;

                    // Recorded before handleSuccess so that startRedButton can later skip the
                    // agents call.
                    unsSubscribed = getBasePresenter() == null;

                    handleSuccess();
                }
            };

            MvfQuickCheckService homeService = DaggerMvfQuickCheckServiceComponent.create().getMvfQuickCheckService();
            homeService.subscribePresenterSubscriber(presenterSubscriber, filter);
        }
    }


    public void startSuperHeroOfferService() {


        BasePresenterSubscriber<VfTargetCampaign> presenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(this) {
            @Override
            public void onNext(final VfTargetCampaign superOfferCampaign) {

                offerRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is shown only for a non-null campaign that asks for a banner;
                        // otherwise running the Runnable does nothing.
                        if (superOfferCampaign != null && superOfferCampaign.isShowBanner()) {
                            getView().showSuperHeroOfferCampaignDialog();
                        }
                    }
                };

                // The dialog shows now if the view is attached and visible. Otherwise it is
                // queued, and a later offer result replaces the queued Runnable.
                if (isViewAttached() && offerRunnable != null && isViewVisible)
                    offerRunnable.run();
                else {
                    showOfferRunnable = true;
                }

            }


        };

        VfSuperHeroService vfSuperHeroService = DaggerVfSuperHeroServiceComponent.create().getVfSuperHeroService();
        vfSuperHeroService.subscribePresenterSubscriber(presenterSubscriber);

    }

    public abstract void startHundredMBOfferService();

    public void runOfferRunnable() {
        // Runs the queued dialog at most once per offer result, because the flag is cleared after
        // the run.
        if (showOfferRunnable && offerRunnable != null) {
            offerRunnable.run();
            showOfferRunnable = false;
        }
    }

    public void startRedButton() {
        if (!unsSubscribed) {
            getView().handleAgents(quickCheckModel);
        }
    }

    public void handleSuccess() {

        if (isViewAttached()) {
            getView().setMvfQuickCheckModel(quickCheckModel);
            getView().showTutorial();
        }
    }

    public void setViewVisible(boolean isViewVisible) {
        this.isViewVisible = isViewVisible;
    }
}
