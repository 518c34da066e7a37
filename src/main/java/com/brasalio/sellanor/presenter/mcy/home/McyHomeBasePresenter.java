/*
 * Drives the home screen. loadViewData fetches the subscriber model, then the logged-in user, then
 * flags a personal offer and asks the view to show its tutorial. A separate chain fetches the
 * superhero campaign and may fall through to the 100 MB offer. The subscriber model is kept in a
 * field between the first and second callbacks. The superhero decision is wrapped in a Runnable
 * that can be held back until runOfferRunnable is called after the view attaches again. Errors of
 * type 16 go to the phone view's error tab instead of the inherited handler.
 */
package com.brasalio.sellanor.presenter.mcy.home;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSuperHeroServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcySubscriberServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.hundred_mb_offer.DaggerMcyHundredMBOfferServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.hundred_mb_offer.McyHundredMBOfferEnablingModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyPersonalOffersModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService;
import com.brasalio.sellanor.business.service.common.superhero.VfSuperHeroService;
import com.brasalio.sellanor.business.service.mcy.home.McySubscriberService;
import com.brasalio.sellanor.business.service.mcy.hundred_mb_offer.McyHundredMBOfferService;
import com.brasalio.sellanor.presenter.common.angebote.McyAngebotePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.fragment.mcy.home.McyHomeBaseFragment;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.util.ArrayList;

public class McyHomeBasePresenter extends BasePresenter<McyHomeBaseFragment> {
    /**
     * Set by the home service callback and read by checkForPontisOffer; it stays null until that
     * first response arrives.
     */
    private McySubscriberModel subscriberModel;
    /**
     * The latest superhero decision built by startSuperHeroOfferService, replaced on each
     * response.
     */
    private Runnable offerRunnable;

    /**
     * True while offerRunnable is waiting for runOfferRunnable; it is cleared once the runnable
     * has run.
     */
    private boolean showOfferRunnable = false;
    private boolean isViewVisible = false;

    @Override
    public void loadViewData() {

        if (isViewAttached()) {
            getView().showContent();
        }
        // Called with null login data, so the subscriber is requested without credentials.
        startHomeService(null);

        SharedPreferencesManager preferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
        // Without a stored loggedUser preference the side menu is disabled. This check runs right
        // after the request is started, not after it returns.
        if (!preferencesManager.contains("loggedUser") && isViewAttached()) {
            getView().disableSideMenu();
        }
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // Error type 16 skips the inherited handler and only marks the phone view's home tab as
        // failed. The null checks are needed because the nested phone view may be absent.
        if (baseErrorModel.getErrorType() == 16) {
            if (getView() != null && getView().getHomePhoneView() != null) {
                getView().getHomePhoneView().showHomeErrorTab();
            }
            if (isViewAttached()) {
                getView().showBeaconCampaign();
            }
        } else {
            super.handleError(baseErrorModel);
            // The beacon campaign is shown after either kind of error, so a failed load still
            // reaches it.
            if (isViewAttached()) {
                getView().showBeaconCampaign();
            }
        }
    }

    /**
     * Packs the credentials by position: index 0 is the user name, 1 the password, and 2 the SMS
     * flag as "true" or "false". The service must read them in this order.
     */
    public void loadViewData(String userName, String passwordTemp, boolean smsAuthentication) {
        ArrayList<String> loginData = new ArrayList<>();
        loginData.add(userName);
        loginData.add(passwordTemp);
        loginData.add((String.valueOf(smsAuthentication)));
        startHomeService(loginData);
    }

    private void startHomeService(ArrayList<String> loginData) {
        // Nothing is requested while the view is detached, so a call made at that time is dropped
        // rather than queued.
        if (isViewAttached()) {
            BasePresenterSubscriber<McySubscriberModel> presenterSubscriber = new BasePresenterSubscriber<McySubscriberModel>(this) {
                @Override
                public void onNext(McySubscriberModel homeServiceModel) {
                    // Stored before the chain continues, because checkForPontisOffer reads it in
                    // the next callback.
                    subscriberModel = homeServiceModel;
                    startLoggedUserService();
                }
            };

            McySubscriberService homeService = DaggerMcySubscriberServiceComponent.create().getMcyHomeService();
            homeService.subscribePresenterSubscriber(presenterSubscriber, loginData);
        }
    }

    public void startLoggedUserService() {
        BasePresenterSubscriber<VfLoggedUserModel> presenterSubscriber = new BasePresenterSubscriber<VfLoggedUserModel>(this) {
            @Override
            public void onNext(VfLoggedUserModel loggedUserModel) {
                // Runs before handleSuccess, so the offer flag is set before the tutorial is
                // shown.
                checkForPontisOffer();
                handleSuccess();
            }
        };

        VfLoggedUserService userService = DaggerVfLoggedUserServiceComponent.create().getVfLoggedUserService();
        userService.subscribePresenterSubscriber(presenterSubscriber);
    }

    private void checkForPontisOffer() {
        // If subscriberModel is null or building the campaign throws, the exception is swallowed
        // so that handleSuccess still runs.
        try {
            McyPersonalOffersModel personalOffersModel = subscriberModel.getPersonalOffers();
            VfTargetCampaign campaign = new VfTargetCampaign(personalOffersModel);
            McyAngebotePresenter.handlePontisOfferFlag(campaign);
        } catch (Exception e) {
            // missing personal offers are ignored
        }

    }

    public void startSuperHeroOfferService() {
        BasePresenterSubscriber<VfTargetCampaign> presenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(this) {
            @Override
            public void onNext(final VfTargetCampaign superOfferCampaign) {
                // A campaign with a banner shows the superhero dialog. Otherwise, a null campaign
                // or one with show100Mb set starts the 100 MB offer request. A campaign with
                // neither flag does nothing.
                offerRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (superOfferCampaign != null && superOfferCampaign.isShowBanner()) {
                            getView().showSuperHeroOfferCampaignDialog();
                        } else if (superOfferCampaign == null || superOfferCampaign.isShow100Mb()) {
                            startHundredMBOfferService();
                        }
                    }
                };

                // defer the offer until the view is attached again
                if (!isViewAttached() || offerRunnable == null) {
                    // Only the latest runnable is kept, so a second deferral overwrites the first.
                    showOfferRunnable = true;
                } else {
                    offerRunnable.run();
                }
            }
        };

        VfSuperHeroService superHeroService = DaggerVfSuperHeroServiceComponent.create().getVfSuperHeroService();
        superHeroService.subscribePresenterSubscriber(presenterSubscriber);
    }

    /**
     * Called after the view comes back. It runs the deferred offer once and clears the flag, so a
     * repeat call does nothing until another deferral.
     */
    public void runOfferRunnable() {
        if (showOfferRunnable && offerRunnable != null) {
            offerRunnable.run();
            showOfferRunnable = false;
        }
    }

    public void startHundredMBOfferService() {
        BasePresenterSubscriber<McyHundredMBOfferEnablingModel> presenterSubscriber = new BasePresenterSubscriber<McyHundredMBOfferEnablingModel>(this) {
            @Override
            public void onNext(McyHundredMBOfferEnablingModel hundredMBOfferEnablingModel) {
                // A null model or a disabled flag shows nothing.
                if (hundredMBOfferEnablingModel != null && hundredMBOfferEnablingModel.isShowCampaignDialog()) {
                    getView().showHundredMBOfferCampaignDialog();
                }
            }
        };

        McyHundredMBOfferService hundredMBOfferService = DaggerMcyHundredMBOfferServiceComponent.create().getMcyHundredMBOfferService();
        hundredMBOfferService.subscribePresenterSubscriber(presenterSubscriber);
    }

    /**
     * Final step of the login chain; the tutorial is shown only if the view is still attached.
     */
    public void handleSuccess() {
        if (isViewAttached()) {
            getView().showTutorial();
        }
    }

    public void setViewVisible(boolean visible) {
        this.isViewVisible = visible;
    }
}
