/*
 * Drives the home screen by chaining backend service calls and pushing their results into the
 * attached fragment. loadViewData(boolean) shows the content and requests targeted campaigns;
 * either outcome ends by dismissing the tutorial. A separate chain starts with
 * startHomeRefreshService, which on a clean result starts startPacService, which starts
 * startVOVService, which auto-scrolls the pager once the stream completes. Super hero offer
 * results become a stored runnable that runs at once if a view is attached, or waits until
 * runOfferRunnable is called. The fields vovItems, mcyVOVService, offerRunnable and
 * showOfferRunnable carry state between these asynchronous callbacks.
 */
package com.brasalio.sellanor.mcy.home.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVFBadgeAggregatedComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSuperHeroServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyPontisServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.hundred_mb_offer.DaggerMcyHundredMBOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule;
import com.brasalio.sellanor.business.model.api.mcy.hundred_mb_offer.McyHundredMBOfferEnablingModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mcy.home.model.McyPacServiceModel;
import com.brasalio.sellanor.mcy.home.service.McyVOVService;
import com.brasalio.sellanor.mcy.home.view.McyHomeBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.home.model.VfHomeModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.offers.overview.Presenter.McyOfferPresenter;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.side_menu.model.VfBadgedItemsModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class McyHomeBasePresenter extends BasePresenter<McyHomeBaseFragment> {

    private boolean isViewVisible = false;
    /**
     * Kept so the next startVOVService call can unsubscribe this instance before building a
     * replacement.
     */
    McyVOVService mcyVOVService;
    /**
     * Set only when a VOV result arrives while the view is attached; onComplete reads it to choose
     * the auto-scroll target, so it can still hold an earlier list.
     */
    ArrayList<VfVOVServiceModel> vovItems;
    /**
     * Raised when a super hero result arrives with no attached view; runOfferRunnable clears it
     * after one run.
     */
    boolean showOfferRunnable = false;
    /**
     * Rebuilt on every super hero result, so only the latest campaign's action can run.
     */
    Runnable offerRunnable;

    /**
     * Does nothing; loading goes through loadViewData(boolean).
     */
    @Override
    public void loadViewData() {
    }

    /**
     * RxJava errors go to the base handler; any other error first stops the home loading indicator
     * and then picks the error UI by the model's error type.
     */
    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        if (isRXJavaError(baseErrorModel)) {
            super.handleError(baseErrorModel);
        } else {
            // Runs before the null check on the model, so loading stops even when no error model
            // is given.
            if (getView() != null) getView().getHomePhoneView().setHomeLoading(false);
            if(baseErrorModel!=null) {
                switch (baseErrorModel.getErrorType()) {
                    // Type 16 shows the error tab, then calls showTutorial(true), then shows the
                    // beacon campaign; type 18 only shows the error tab.
                    case 16:
                        if (getView() != null && getView().getHomePhoneView() != null) {
                            getView().getHomePhoneView().showHomeErrorTab();
                            getView().showTutorial(true);
                        }
                        if (isViewAttached()) getView().showBeaconCampaign();
                        break;
                    case 18:
                        if (getView() != null && getView().getHomePhoneView() != null) {
                            getView().getHomePhoneView().showHomeErrorTab();
                        }
                        break;
                    // Every other type needs an attached view and shows both the error tab and the
                    // beacon campaign.
                    default:
                        if (isViewAttached()) {
                            getView().getHomePhoneView().showHomeErrorTab();
                            getView().showBeaconCampaign();
                        }
                }
            }
        }
    }

    /**
     * Shows the content before the request starts; the flag only matters when the campaign list
     * comes back non-empty.
     */
    public void loadViewData(boolean refreshBadgeService) {
        if (isViewAttached()) {
            getView().showContent();
        }
        startHomeService(refreshBadgeService);
    }

    private void startHomeService(boolean refreshBadgeService) {
        // A null or empty list skips offer flagging and the badge refresh, but both onNext and
        // _onError end in handleSuccess, so the tutorial is dismissed whether or not the call
        // succeeds.
        BasePresenterSubscriber pontisCampaignSubscriber = new BasePresenterSubscriber<List<VfTargetCampaign>>(this) {
            @Override
            public void onNext(List<VfTargetCampaign> pontisTargetCampaigns) {
                if(pontisTargetCampaigns != null && pontisTargetCampaigns.size() > 0){
                    McyOfferPresenter.handlePontisOfferFlag(pontisTargetCampaigns);
                    if(refreshBadgeService){
                        startbadgeAggregatedService();
                    }
                }
                handleSuccess();
            }

            @Override
            public void _onError(Throwable t) {

                handleSuccess();
            }
        };

        DaggerMcyPontisServiceComponent.create().getMcyPersonalOffersService().subscribePresenterSubscriber(pontisCampaignSubscriber, null, true);
    }


    public void startbadgeAggregatedService() {

        // Hands the aggregated badge model straight to the view for the side menu items.
        BasePresenterSubscriber<VfBadgedItemsModel> badgeAggregated = new BasePresenterSubscriber<VfBadgedItemsModel>(this) {
            @Override
            public void onNext(VfBadgedItemsModel vfbadgedItemsModel) {
                getView().setbadgedItems(vfbadgedItemsModel);
            }
        };
        DaggerVFBadgeAggregatedComponent.create().getBadgeAggregatedService().subscribePresenterSubscriber(badgeAggregated, null, true);
    }


    public void startSuperHeroOfferService() {

        // The result is handled by SuperHeroOfferSubscriber, which may run the offer now or leave
        // it pending.
        SuperHeroOfferSubscriber superHeroOfferSubscriber = new SuperHeroOfferSubscriber(this);
        DaggerVfSuperHeroServiceComponent.create().getVfSuperHeroService().subscribePresenterSubscriber(superHeroOfferSubscriber);
    }

    /**
     * Runs a pending offer at most once per deferral; if nothing was deferred or no runnable
     * exists, nothing happens.
     */
    public void runOfferRunnable() {
        if (showOfferRunnable && offerRunnable != null) {
            offerRunnable.run();
            showOfferRunnable = false;
        }
    }

    /**
     * Reached from the offer runnable when there is no super hero campaign or it asks for the 100
     * MB offer; the dialog shows only when the model is non-null and isShowCampaignDialog is true.
     */
    public void startHundredMBOfferService() {
        BasePresenterSubscriber<McyHundredMBOfferEnablingModel> hundredMBOfferSubscriber = new BasePresenterSubscriber<McyHundredMBOfferEnablingModel>(this) {
            @Override
            public void onNext(McyHundredMBOfferEnablingModel mcyHundredMBOfferEnablingModel) {
                if (mcyHundredMBOfferEnablingModel != null && mcyHundredMBOfferEnablingModel.isShowCampaignDialog()) {
                    getView().showHundredMBOfferCampaignDialog();
                }
            }
        };

        DaggerMcyHundredMBOfferServiceComponent.create().getMcyHundredMBOfferService().subscribePresenterSubscriber(hundredMBOfferSubscriber);
    }

    public void handleSuccess(){
        if(isViewAttached()) getView().showTutorial(false);
    }

    public void setViewVisible(boolean viewVisible) {
        this.isViewVisible = viewVisible;
    }

    /**
     * A null model does nothing. When categories are present, the success time is stored before
     * the gauges are updated. A failure or connectivity flag then routes to onError; otherwise the
     * PAC request starts.
     */
    public void startHomeRefreshService() {
        BasePresenterSubscriber refreshService = new BasePresenterSubscriber<VfHomeModel>(this) {
            @Override
            public void onNext(VfHomeModel vfHomeModel) {
                if (vfHomeModel != null) {
                    if (vfHomeModel.getVfHomeCategoriesServiceModel() != null) {
                        VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                        // Stores the current time as day.month.year hour:minute in the logged user
                        // model, then saves that model.
                        loggedUserModel.setHomeRefreshLastTimeSucceeded(DateUtils.formatDate(Calendar.getInstance().getTime(), "dd.MM.yyyy HH:mm"));
                        VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
                        getView().getHomePhoneView().vfHomeGaugesPhoneView.setViewData(vfHomeModel.getVfHomeCategoriesServiceModel());
                        getView().getHomePhoneView().hideProgressView();
                    }
                    // Checked after the category update, so a result with categories and a failure
                    // flag both fills the gauges and shows the error.
                    if (vfHomeModel.isHomeServiceFailed() || vfHomeModel.isConnectivityFailure()) {
                        getView().getHomePhoneView().onError(vfHomeModel);
                    } else {
                        startPacService();
                    }
                }
            }
        };

        DaggerVfHomeRefreshServiceComponent.create().getHomeRefreshService().subscribePresenterSubscriber(refreshService);
    }

    public void startPacService() {
        BasePresenterSubscriber<McyPacServiceModel> pacSubscriber = new BasePresenterSubscriber<McyPacServiceModel>(this) {
            @Override
            public void onNext(McyPacServiceModel mcyPacServiceModel) {
                if (isViewAttached()) {
                    getView().getHomePhoneView().updatePacView(mcyPacServiceModel);
                }
                // Called for every PAC result, attached or not, and always with welcomeScreenOnly
                // false.
                startVOVService(false);
            }
        };

        DaggerMcyPacServiceComponent.create().getMcyPacService().subscribePresenterSubscriber(pacSubscriber);
    }

    public void startVOVService(boolean welcomeScreenOnly) {
        BasePresenterSubscriber<ArrayList<VfVOVServiceModel>> vovSubscriber = new BasePresenterSubscriber<ArrayList<VfVOVServiceModel>>(this) {
            @Override
            public void onNext(ArrayList<VfVOVServiceModel> vfVOVServiceModels) {
                if (isViewAttached()) {
                    vovItems = vfVOVServiceModels;
                    getView().getHomePhoneView().updateVOVViewPager(vfVOVServiceModels);
                    getView().getHomePhoneView().hideProgressView();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // getHighestPriority returns 0 both when the first item has the lowest value and
                // when the list is null or empty; in both cases no scroll happens.
                int start = getHighestPriority(vovItems);
                if(isViewAttached() && start != 0) {
                    getView().getHomePhoneView().autoScroll(start);
                }
            }
        };
        // Drops the earlier subscription so only the newest subscriber updates the pager.
        if (mcyVOVService != null) {
            mcyVOVService.unSubscribeAll();
        }
        mcyVOVService = DaggerMcyVOVServiceComponent.builder()
                .mcyVOVServiceModule(new McyVOVServiceModule())
                .build()
                .getMcyVOVService();
        mcyVOVService.subscribePresenterSubscriber(vovSubscriber, welcomeScreenOnly);
    }

    /**
     * Returns the index of the smallest getPriority value. The strict comparison keeps the
     * earliest of equal values. For example, priorities [3, 1, 1] give index 1: i=1 beats 3, and
     * i=2 does not beat 1. A null or empty list gives 0.
     */
    private int getHighestPriority(ArrayList<VfVOVServiceModel> vfvovServiceModels){
        int resultIndex = 0;
        if(vfvovServiceModels != null && vfvovServiceModels.size() > 0) {
            for (int i = 0; i < vfvovServiceModels.size(); i++) {
                if (vfvovServiceModels.get(i).getConfigModel().getPriority() < vfvovServiceModels.get(resultIndex).getConfigModel().getPriority()) {
                    resultIndex = i;
                }
            }
        }
        return resultIndex;
    }

    // Prepares the super hero offer action and runs it now if the view is attached, otherwise defers it.
    class SuperHeroOfferSubscriber extends BasePresenterSubscriber<VfTargetCampaign> {
        SuperHeroOfferSubscriber(BasePresenter basePresenter) {
            super(basePresenter);
        }

        /**
         * The runnable shows the super hero dialog when the campaign asks for a banner. It starts
         * the 100 MB flow when the campaign is null or has the 100 Mb flag. Otherwise it does
         * nothing. It runs now if a view is attached, or stays pending with showOfferRunnable set.
         */
        @Override
        public void onNext(VfTargetCampaign superOfferCampaign) {
           offerRunnable = () -> {
                if (superOfferCampaign != null && superOfferCampaign.isShowBanner()) {
                    getView().showSuperHeroOfferCampaignDialog();
                } else if (superOfferCampaign == null || superOfferCampaign.isShow100Mb()) {
                      startHundredMBOfferService();
                }
            };

            if (isViewAttached() && offerRunnable!=null) {
                offerRunnable.run();
            } else {
                showOfferRunnable = true;
            }
        }
    }
}
