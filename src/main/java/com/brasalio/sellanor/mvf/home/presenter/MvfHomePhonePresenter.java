/*
 * Drives the home phone screen by chaining three service calls and pushing each result into the
 * phone view's sub-views. startHomeRefreshService runs first; only when its model reports no
 * failure flag does it call startQuickCheckService, whose result in turn always starts
 * startVOVService(false). The VOV stage stores its items in vovItems so that onComplete can
 * auto-scroll the pager to the entry with the lowest priority number. handleError reacts only to
 * quick-check errors, by showing the home error tab and the beacon campaign.
 */
package com.brasalio.sellanor.mvf.home.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfQuickCheckServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.mvf.home.service.MvfVOVService;
import com.brasalio.sellanor.mvf.home.view.MvfHomePhoneFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.vf.home.model.VfHomeModel;
import com.brasalio.sellanor.vf.home.service.VfHomeRefreshService;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class MvfHomePhonePresenter extends MvfHomeBasePresenter<MvfHomePhoneFragment> {

    /**
     * Set in the VOV onNext, but only while the view is attached, and read later in onComplete; it
     * keeps the last list delivered and may be null if none arrived.
     */
    ArrayList<VfVOVServiceModel> vovItems;

    /**
     * Kept between calls so that starting a new VOV request first unsubscribes the previous
     * service's subscribers.
     */
    MvfVOVService mvfVOVService;

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }

        super.loadViewData();
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // Every other error type is ignored by this presenter.
        if (baseErrorModel.getErrorType() == ErrorConstants.MVF_TYPE_QUICK_CHECK && isViewAttached()) {
            getView().getHomePhoneView().showHomeErrorTab();
            getView().showBeaconCampaign();
        }
    }

    public void startHomeRefreshService() {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<VfHomeModel>(this) {
            @Override
            public void onNext(VfHomeModel model) {
                if (model != null) {
                    if (model.getVfHomeCategoriesServiceModel() != null) {
                        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                        // Records the success time in a day.month.year 24-hour hours:minutes
                        // pattern and saves the logged-user model so the value persists.
                        vfLoggedUserModel.setHomeRefreshLastTimeSucceeded(DateUtils.formatDate(Calendar.getInstance().getTime(), "dd.MM.yyyy HH:mm"));
                        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);

                        getView().getHomePhoneView().vfHomeGaugesPhoneView.setViewData(model.getVfHomeCategoriesServiceModel());
                        getView().getHomePhoneView().hideProgressView();
                    }

                    if (model.getMvfEnjoyMorePassModels() != null) {
                        getView().getHomePhoneView().enjoyMoreHomeBaseView.setViewData(model.getMvfEnjoyMorePassModels());
                        getView().getHomePhoneView().hideProgressView();
                    }

                    if (model.getMvfRedMemberModels() != null) {
                        getView().getHomePhoneView().mvfRedPlusOwnerPhoneView.handleNormalModeForMembers(model.getMvfRedMemberModels());
                        getView().getHomePhoneView().hideProgressView();
                    }

                    // Any one of these four flags stops the chain here, so neither quick check nor
                    // VOV runs; sections that did arrive above are still rendered.
                    if (model.isConnectivityFailure() || model.isEnjoyMoreServiceFailed() || model.isHomeServiceFailed() || model.isRedTabPlusServiceFailed()) {
                        getView().getHomePhoneView().onError(model);
                    } else {
                        // no error, continue chain
                        startQuickCheckService();
                    }

                }

            }
        };

        VfHomeRefreshService homeRefreshService = DaggerVfHomeRefreshServiceComponent.create().getHomeRefreshService();

        // Request options for the refresh service: redTab is added when the red plus view exists,
        // enjoyMore only when that view has finished loading; otherwise the key is absent.
        HashMap data = new HashMap<>();
        if (getView().getHomePhoneView().mvfRedPlusOwnerPhoneView != null) {
            data.put("redTab", true);
        }

        if (getView().getHomePhoneView().enjoyMoreHomeBaseView != null
                && getView().getHomePhoneView().enjoyMoreHomeBaseView.isViewDidLoad()) {
            data.put("enjoyMore", true);
        }


        homeRefreshService.subscribePresenterSubscriber(basePresenterSubscriber, data);
    }

    public void startQuickCheckService() {

        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfHomeModel>(this) {
            @Override
            public void onNext(MvfHomeModel quickCheckModel) {
                // Guards against a detached view, but the VOV stage below is started either way.
                if (getView() != null) {
                    if (getView().getHomePhoneView() != null) {

                        if (getView().getHomePhoneView().actualCostView != null) {

                            // The cost view is cleared before updateChargeList receives the new
                            // quick-check model.
                            getView().getHomePhoneView().actualCostView.clear();

                            getView().getHomePhoneView().actualCostView.updateChargeList(quickCheckModel, true);

                        }

                        getView().getHomePhoneView().hideProgressView();
                    }
                }
                startVOVService(false);
            }


        };

        // Called with no data map and the flag set to true.
        DaggerMvfQuickCheckServiceComponent.create().getMvfQuickCheckService().subscribePresenterSubscriber(basePresenterSubscriber, null, true);
    }

    public void startVOVService(boolean welcomeScreenOnly) {

        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<ArrayList<VfVOVServiceModel>>(this) {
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
                // If no list arrived while attached, vovItems may be null or stale; null yields
                // index 0, which causes no scroll.
                int position = getHighestPriority(vovItems);
                if (isViewAttached()) {
                    // The autoScroll flag is set even when no scroll is performed.
                    getView().getHomePhoneView().autoScroll = true;
                    // Index 0 is treated as already in view, so scrolling is requested only for a
                    // later entry.
                    if (!(position == 0)) {
                        getView().getHomePhoneView().autoScroll(position);
                    }
                }
            }
        };

        // Unsubscribing the old service first keeps an earlier request's callbacks from also
        // updating the pager.
        if (mvfVOVService != null) {
            mvfVOVService.unSubscribeAll();
        }

        mvfVOVService = DaggerMvfVOVServiceComponent.builder().mvfVOVServiceModule(new MvfVOVServiceModule()).build().getMvfVOVService();
        mvfVOVService.subscribePresenterSubscriber(basePresenterSubscriber, welcomeScreenOnly);

    }

    /**
     * Returns the index of the item with the smallest priority value; the strict less-than keeps
     * the earliest item on ties. For priorities 3, 1, 1 the result is index 1. An empty or null
     * list returns 0.
     */
    private int getHighestPriority(ArrayList<VfVOVServiceModel> vovItems) {
        int highestPriorityIndex = 0;

        if (vovItems != null && vovItems.size() > 0) {
            for (int i = 0; i < vovItems.size(); i++) {
                if (vovItems.get(i).getConfigModel().getPriority() < vovItems.get(highestPriorityIndex).getConfigModel().getPriority()) {
                    highestPriorityIndex = i;
                }
            }
        }
        return highestPriorityIndex;
    }



}
