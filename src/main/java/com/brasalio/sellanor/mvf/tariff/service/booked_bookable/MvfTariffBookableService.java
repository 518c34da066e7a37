/*
 * Builds one MvfTariffBookableServiceModel by chaining observable subscriptions, where each onNext
 * or _onError decides the next step from the logged user's type. Business users start with an
 * empty model and go straight to the enjoy-more fetch. Others first receive the bookable options,
 * and postpaid users also pass through the speed-bucket fetch. After enjoy-more, a step may look
 * up gaming packages from the cached master config, fetch subscriber details, or fetch the yolo
 * tariff before calling onSuccess. Every step mutates the shared tariffBookableServiceModel field,
 * so the steps must run in this order for later steps to find the earlier parts set.
 */
package com.brasalio.sellanor.mvf.tariff.service.booked_bookable;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMoreTariffOptionServiceModel;
import com.brasalio.sellanor.mvf.enjoy_more.request.MvfEnjoyMoreTariffRequest;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketHighSpeedModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloTariffServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequest;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.login.model.VfSohoUserModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

public class MvfTariffBookableService extends BaseService<MvfTariffBookableServiceModel> {

    /**
     * Each injected stream is subscribed only when its step in the chain is reached, not at
     * construction.
     */
    @Inject
    Observable<MvfTariffBookableServiceModel> bookableTariffOptionsObservable;
    @Inject
    Observable<MvfNilSubscriberDetailsModel> mvfNilSubscriberDetailsModelObservable;
    @Inject
    Observable<MvfEnjoyMoreTariffOptionServiceModel> enjoyMoreTariffOptionServiceModelObservable;

    @Inject
    Observable<MvfSpeedBucketHighSpeedModel> mvfSpeedBucketHighSpeedModelObservable;

    @Inject
    Observable<MvfYoloTariffServiceModel> yoloTariffServiceModelObservable;


    /**
     * The injected user model is separate from VfLoggedUserManager.getLoggedUserModel(). The
     * enjoy-more step casts this injected one to VfPostpaidUserModel and checks the static one for
     * the business type.
     */
    @Inject
    VfLoggedUserModel loggedUserModel;

    @Inject
    public MvfTariffBookableService() {

    }

    /**
     * Shared accumulator for the whole chain. It is set in startService for business users, or
     * from the first bookable-options emission for everyone else; every later step writes into it
     * and passes it to onSuccess.
     */
    private MvfTariffBookableServiceModel tariffBookableServiceModel;

    @Override
    public void startService(Object parameters, boolean forcibly) {
        // The base service is started before any subscription, so the BaseServiceSubscriber
        // callbacks run against a started service.
        super.startService(parameters, forcibly);
        // The bookable-options fetch is skipped for business users, so an empty model is created
        // here for the later steps to fill.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfBusinessUserModel) {
            tariffBookableServiceModel = new MvfTariffBookableServiceModel();
            getEnjoyMoreModel();
        } else {
            getBookableTariffOptions();
        }
    }

    private void getBookableTariffOptions() {
        bookableTariffOptionsObservable.subscribe(new BaseServiceSubscriber<MvfTariffBookableServiceModel>(this) {
            @Override
            public void onNext(MvfTariffBookableServiceModel mvfTariffOptionsServiceModel) {
                // A null emission ends the chain here, with no onSuccess and no error.
                if (mvfTariffOptionsServiceModel != null) {
                    tariffBookableServiceModel = mvfTariffOptionsServiceModel;
                    // Postpaid users fetch the speed-bucket model first; that step continues into
                    // getEnjoyMoreModel on success and on any non-authentication error.
                    if (VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                        getSpeedBucketHighSpeedModel();
                    } else {
                        getEnjoyMoreModel();
                    }

                }
            }
        });
    }

    /**
     * Marks the enjoy-more model's gaming option with the other-package whose code matches one of
     * the first two configured gaming codes, ignoring case. With codes ["g1","G2"] and packages
     * [x, G1, g2], the loop sets G1 and then overwrites it with g2, so the last match wins.
     * Nothing happens when the master config is not cached or its code list is null. This relies
     * on the enjoy-more model having been set earlier in the chain.
     */
    private void addGamingOptionToEnjoyMore() {

        //we need to add gaming option to bookable order item

        VfMasterConfigModel vfMasterConfigModel = (VfMasterConfigModel) BaseCacheManager.getInstance().getEntry(VfConfigService.class.getName());
        // A single space stands in for a missing code, so an empty or one-element list still
        // leaves both comparisons defined.
        String gamingOption1 = " ";
        String gamingOption2 = " ";
        if (vfMasterConfigModel != null && vfMasterConfigModel.getTariffOptionConfigModel().getGamingOptionsSocs() != null) {
            if (vfMasterConfigModel.getTariffOptionConfigModel().getGamingOptionsSocs().size() > 0) {
                gamingOption1 = vfMasterConfigModel.getTariffOptionConfigModel().getGamingOptionsSocs().get(0);
            }
            if (vfMasterConfigModel.getTariffOptionConfigModel().getGamingOptionsSocs().size() > 1) {
                gamingOption2 = vfMasterConfigModel.getTariffOptionConfigModel().getGamingOptionsSocs().get(1);
            }
            // The loop never breaks, so each later match replaces the gaming option set by an
            // earlier one.
            for (int i = 0; i < tariffBookableServiceModel.getOtherPackages().size(); i++) {
                if (tariffBookableServiceModel.getOtherPackages().get(i).getCode().equalsIgnoreCase(gamingOption1) || tariffBookableServiceModel.getOtherPackages().get(i).getCode().equalsIgnoreCase(gamingOption2)) {
                    tariffBookableServiceModel.getMvfEnjoyMoreTariffOptionServiceModel().setGamingOptionModel(tariffBookableServiceModel.getOtherPackages().get(i));
                }
            }
        }
    }

    private void getYoloTariffModel() {
        yoloTariffServiceModelObservable.subscribe(new BaseServiceSubscriber<MvfYoloTariffServiceModel>(this) {
            @Override
            public void onNext(MvfYoloTariffServiceModel mvfYoloTariffServiceModel) {
                if (mvfYoloTariffServiceModel != null) {
                    // The upper-cased title string becomes the category label stored alongside the
                    // yolo model.
                    String name = context.getString(R.string.mvf_yolo_title).toUpperCase(); // yolo
                    tariffBookableServiceModel.setMvfYoloTariffCategoryServiceModels(new MvfTariffBookableServiceModel.MvfYoloTariffCategoryServiceModel(name, mvfYoloTariffServiceModel));
                    tariffBookableServiceModel.setYoloTariffModel(mvfYoloTariffServiceModel);
                    // onSuccess is only reached for a non-null emission; a null one ends the chain
                    // with no result.
                    onSuccess(tariffBookableServiceModel);
                }
            }
        });
    }

    private void getSubscriberDetails() {
        mvfNilSubscriberDetailsModelObservable.subscribe(new BaseServiceSubscriber<MvfNilSubscriberDetailsModel>(this) {
            @Override
            public void onNext(MvfNilSubscriberDetailsModel mvfNilSubscriberDetailsModel) {
                // Business users are not given the gaming-option lookup.
                if (VfLoggedUserManager.getLoggedUserModel() instanceof VfBusinessUserModel) {
                    onSuccess(tariffBookableServiceModel);
                } else {
                    addGamingOptionToEnjoyMore();
                    onSuccess(tariffBookableServiceModel);
                }
            }

            @Override
            public void _onError(Throwable e) {
                boolean isBusiness = VfLoggedUserManager.getLoggedUserModel() instanceof VfBusinessUserModel;
                // Authentication errors, and every error for business users, are passed to the
                // base handler. Other users get success with the enjoy-more pass cleared.
                if (isAuthenticationErrorReturn(e) || isBusiness) {
                    super._onError(e);
                } else {
                    tariffBookableServiceModel.getMvfEnjoyMoreTariffOptionServiceModel().setMvfEnjoyMorePassModel(null);
                    onSuccess(tariffBookableServiceModel);
                }
            }
        });
    }

    private void getEnjoyMoreModel() {
        // The user type is read once, before subscribing, and captured by both callbacks below.
        boolean isBusinessOrSohoUser = VfLoggedUserManager.getLoggedUserModel() instanceof VfBusinessUserModel || VfLoggedUserManager.getLoggedUserModel() instanceof VfSohoUserModel;
        enjoyMoreTariffOptionServiceModelObservable.subscribe(new BaseServiceSubscriber<MvfEnjoyMoreTariffOptionServiceModel>(this) {
            @Override
            public void onNext(MvfEnjoyMoreTariffOptionServiceModel mvfEnjoyMoreTariffOptionServiceModel) {

                // The enjoy-more result is stored before branching, so every path below carries
                // it.
                tariffBookableServiceModel.setMvfEnjoyMoreTariffOptionServiceModel(mvfEnjoyMoreTariffOptionServiceModel);
                if (isBusinessOrSohoUser) {
                    getSubscriberDetails();
                } else {
                    // This cast requires the injected user model to be a VfPostpaidUserModel for
                    // every user who is not business or SOHO.
                    if (((VfPostpaidUserModel) loggedUserModel).isYoloUser()) { // getting yolo tariff
                        addGamingOptionToEnjoyMore();
                        // On the yolo path, success is reported later by getYoloTariffModel rather
                        // than here.
                        getYoloTariffModel();
                    } else {
                        addGamingOptionToEnjoyMore();
                        onSuccess(tariffBookableServiceModel);
                    }
                }
            }

            @Override
            public void _onError(Throwable e) {
                if (isAuthenticationErrorReturn(e)) {
                    super._onError(e);
                } else {
                    // For non-authentication errors, the branches decide between failing and
                    // continuing with a partial model. A yolo user who is not business fetches the
                    // yolo tariff, a SOHO user goes to subscriber details, and a plain postpaid
                    // user reports success at once.
                    if (((VfPostpaidUserModel) loggedUserModel).isYoloUser()) { // getting yolo tariff
                        if (loggedUserModel instanceof VfBusinessUserModel) {
                            super._onError(e);
                        } else {
                            getYoloTariffModel();
                        }
                    } else if (VfLoggedUserManager.getLoggedUserModel() instanceof VfBusinessUserModel) {
                        super._onError(e);
                    } else if (isBusinessOrSohoUser) {
                        if (loggedUserModel instanceof VfBusinessUserModel) {
                            super._onError(e);
                        } else {
                            getSubscriberDetails();
                        }
                    } else {
                        onSuccess(tariffBookableServiceModel);
                    }
                    // This runs after the branch above has already called onSuccess, the base
                    // error handler or the next fetch, and sets eligibility to true even though
                    // the enjoy-more fetch failed.
                    if (tariffBookableServiceModel != null)
                        tariffBookableServiceModel.getMvfEnjoyMoreTariffOptionServiceModel().setEligibleToEnjoyMore(true);
                    // Drops the failed enjoy-more request from the request manager's failed list,
                    // since this error has been handled here.
                    removeFailedRequestFromRequestManager();
                }

            }
        });
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {
        return super.handleError(error, request);
    }

    /**
     * Removes every MvfEnjoyMoreTariffRequest in place from the list returned by
     * getFailedRequests. Iterator.remove is used because removing through the list while looping
     * would throw ConcurrentModificationException.
     */
    private void removeFailedRequestFromRequestManager() {
        ArrayList<MCareBaseRequest> failedRequests = this.requestManager.getFailedRequests();
        if (failedRequests != null && failedRequests.size() > 0) {
            Iterator<MCareBaseRequest> iterator = failedRequests.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() instanceof MvfEnjoyMoreTariffRequest) {
                    iterator.remove();
                }
            }
        }
    }

    private void getSpeedBucketHighSpeedModel() {
        mvfSpeedBucketHighSpeedModelObservable.subscribe(new BaseServiceSubscriber<MvfSpeedBucketHighSpeedModel>(this) {
            @Override
            public void onNext(MvfSpeedBucketHighSpeedModel mvfSpeedBucketHighSpeedModel) {
                // A null emission leaves any earlier speed-bucket value untouched, but the chain
                // still moves on to enjoy-more.
                if(mvfSpeedBucketHighSpeedModel != null){
                    tariffBookableServiceModel.setMvfSpeedBucketHighSpeedModel(mvfSpeedBucketHighSpeedModel);
                }
                getEnjoyMoreModel();
            }

            @Override
            public void _onError(Throwable e) {
                // Only authentication errors stop the chain here; any other failure is skipped and
                // enjoy-more is fetched anyway.
                if (isAuthenticationErrorReturn(e)) {
                    super._onError(e);
                } else {
                    getEnjoyMoreModel();
                }
            }
        });
    }
}
