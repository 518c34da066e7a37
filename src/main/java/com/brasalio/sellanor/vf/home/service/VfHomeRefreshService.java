/*
 * Starts the home screen's refresh by running up to three child services and merging their results
 * into one VfHomeModel, which is emitted through onSuccess once every tracked part has finished.
 * Home categories always run, while red plus members and enjoy more passes run only when flags in
 * the input map ask for them. Before any call starts, cached entries of other home services are
 * removed. Failures other than error type 400 are recorded on the model and still count as
 * finished, so the screen gets a partial result. The model and the three loaded flags are reset on
 * each startService call.
 */
package com.brasalio.sellanor.vf.home.service;

import android.support.annotation.Nullable;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more.DaggerMvfEnjoyMoreHomeServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.red_plus.DaggerVfRedPlusMembersMappingServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.service.common.contacts.VfRedPlusMembersMappingService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mcy.home.model.VfHomeCategoriesServiceModel;
import com.brasalio.sellanor.mcy.home.service.McyBookedPackagesService;
import com.brasalio.sellanor.mcy.home.service.McyHomePackageFilterService;
import com.brasalio.sellanor.mcy.home.service.McyPontisService;
import com.brasalio.sellanor.mcy.home.service.McySubscriberService;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;
import com.brasalio.sellanor.mcy.tariff.service.McyBookableTariffExtrasService;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmBookableTariffService;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.mvf.enjoy_more.service.MvfEnjoyMoreHomeService;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.mvf.home.service.MvfQuickCheckService;
import com.brasalio.sellanor.mvf.red_plus.model.MvfRedMemberModel;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.vf.home.model.VfHomeModel;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * @class Service used to trigger refresh service on main home screen
 * Used to trigger enjoy more, home categories and red tab plus service at once
 */

public class VfHomeRefreshService extends BaseService<VfHomeModel> {
    /**
     * Read from the input map in startService; when data is null they keep the values from the
     * previous call.
     */
    private boolean isRedTabVisible;
    private boolean isEnjoyMoreTabVisible;
    private VfHomeModel vfHomeModel;

    HashMap<String, Object> contextdata = new HashMap<>();

    /**
     * Each flag turns true on success or on a handled failure; isFinished emits only when all
     * three are true.
     */
    private boolean isHomeCategoriesLoaded;
    private boolean isEnjoyMoreLoaded;
    private boolean isRedPlusLoaded;


    @Inject
    public VfHomeRefreshService() {

    }

    /**
     * Error type 400 goes to the base handling. Server code 94 marks a connectivity failure on the
     * current model and returns true, so the base handling is skipped. This relies on startService
     * having created vfHomeModel.
     */
    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {
        if (isAuthenticationError(error))
            return super.handleError(error, request);

        if (error.getServerErrorCode() != null && error.getServerErrorCode().equals(94)) {
            vfHomeModel.setConnectivityFailure(true);
            return true;
        }

        return super.handleError(error, request);
    }

    @Override
    public void startService(@Nullable Object data, boolean getCached) {

        // The base start runs before the per-run state is reset and the child services are
        // started.
        super.startService(data, getCached);

        // A fresh model and cleared flags stop results from an earlier refresh leaking into this
        // one.
        vfHomeModel = new VfHomeModel();
        isHomeCategoriesLoaded = false;
        isEnjoyMoreLoaded = false;
        isRedPlusLoaded = false;

        // Cached entries are dropped before the child services start.
        clearHomeData();

        if (data != null) {
            // data must be a HashMap, and its "redTab" and "enjoyMore" values must be booleans, or
            // the casts throw; a missing key means false.
            HashMap map = (HashMap) data;
            if (map!= null) {
                if (map.containsKey("redTab"))
                    isRedTabVisible = (boolean) map.get("redTab");
                else
                    isRedTabVisible = false;
                if (map.containsKey("enjoyMore"))
                    isEnjoyMoreTabVisible = (boolean) map.get("enjoyMore");
                else
                    isEnjoyMoreTabVisible = false;
            }
        }
        // Categories always run; the other two depend on the visibility flags.
        startHomeCategoriesService();
        if (isRedTabVisible)
            startVfRedPlusMappingService();
        if (isEnjoyMoreTabVisible)
            startMvfEnjoyMoreHomeService();

        // A hidden tab has no call to wait for, so it is marked loaded and isFinished waits only
        // on the services that were started.
        if (!isRedTabVisible) isRedPlusLoaded = true;//If red tab plus it's not visible, ignore it
        if (!isEnjoyMoreTabVisible) isEnjoyMoreLoaded = true;//If enjoy more it's not visible, ignore it
    }

    private void startMvfEnjoyMoreHomeService() {
        BaseServiceSubscriber<ArrayList<MvfEnjoyMorePassModel>> enjoyMoreServiceSubscriber = new BaseServiceSubscriber<ArrayList<MvfEnjoyMorePassModel>>(this) {

            // Stores the passes, marks this part done and checks whether every part is now done.
            @Override
            public void onNext(ArrayList<MvfEnjoyMorePassModel> mvfEnjoyMorePassModels) {
                vfHomeModel.setMvfEnjoyMorePassModels(mvfEnjoyMorePassModels);
                isEnjoyMoreLoaded = true;
                isFinished();
            }

            @Override
            public void _onError(Throwable error) {
                if (isAuthenticationError(error))
                    super._onError(error);
                else {
                    requestManager.clearFailedRequestsQueue();
                    // On a failure other than type 400, the part is marked failed and counted, and
                    // then marked done so the overall refresh can still finish.
                    vfHomeModel.setEnjoyMoreServiceFailed(true);
                    isEnjoyMoreLoaded = true;
                    vfHomeModel.increaseFailedServicesCounter();
                    if (error instanceof BaseErrorModel) {
                        if (((BaseErrorModel) error).getServerErrorCode() != null && ((BaseErrorModel) error).getServerErrorCode().equals(94))
                            vfHomeModel.setConnectivityFailure(true);
                    }
                    // isFinished still runs, so a failed enjoy more call does not block the
                    // result.
                    isFinished();
                }
            }
        };

        // A new component instance is built per refresh, and the service is registered with
        // addChild before its observable is subscribed.
        MvfEnjoyMoreHomeService mvfEnjoyMoreHomeService = DaggerMvfEnjoyMoreHomeServiceComponent.create().getMvfEnjoyMoreHomeService();
        addChild(mvfEnjoyMoreHomeService);
        mvfEnjoyMoreHomeService.getObservable().subscribe(enjoyMoreServiceSubscriber);
    }

    private void startVfRedPlusMappingService() {
        BaseServiceSubscriber<ArrayList<MvfRedMemberModel>> redTabServiceSubscriber = new BaseServiceSubscriber<ArrayList<MvfRedMemberModel>>(this) {

            @Override
            public void onNext(ArrayList<MvfRedMemberModel> mvfRedMemberModels) {
                vfHomeModel.setMvfRedMemberModels(mvfRedMemberModels);
                isRedPlusLoaded = true;
                isFinished();
            }

            @Override
            public void _onError(Throwable error) {
                // Unlike the other two subscribers, this one also passes error type 1000 to the
                // base handling, so that error neither marks red plus failed nor sets
                // isRedPlusLoaded.
                if (error instanceof BaseErrorModel && ((BaseErrorModel) error).getErrorType() == 1000)
                    super._onError(error);
                else if (isAuthenticationError(error))
                    super._onError(error);
                else {
                    requestManager.clearFailedRequestsQueue();
                    vfHomeModel.setRedTabPlusServiceFailed(true);
                    vfHomeModel.increaseFailedServicesCounter();
                    if (error instanceof BaseErrorModel) {
                        if (((BaseErrorModel) error).getServerErrorCode() != null && ((BaseErrorModel) error).getServerErrorCode().equals(94))
                            vfHomeModel.setConnectivityFailure(true);
                    }
                    // Marked done only after the failure is recorded, so the emitted model already
                    // carries the failure flags.
                    isRedPlusLoaded = true;
                    isFinished();
                }
            }
        };

        VfRedPlusMembersMappingService vfRedPlusMembersMappingService = DaggerVfRedPlusMembersMappingServiceComponent.create().getVfRedPlusMembersMappingService();
        addChild(vfRedPlusMembersMappingService);
        vfRedPlusMembersMappingService.getObservable().subscribe(redTabServiceSubscriber);
    }

    private void startHomeCategoriesService() {
        BaseServiceSubscriber<VfHomeCategoriesServiceModel> homeCategoriesServiceModelBaseServiceSubscriber = new BaseServiceSubscriber<VfHomeCategoriesServiceModel>(this) {

            @Override
            public void onNext(VfHomeCategoriesServiceModel bookedPackagesCategories) {
                // The categories result is stored on the shared model before the completion check.
                vfHomeModel.setVfHomeCategoriesServiceModel(bookedPackagesCategories);
                isHomeCategoriesLoaded = true;
                isFinished();
            }

            @Override
            public void _onError(Throwable error) {
                if (isAuthenticationError(error))
                    super._onError(error);
                else {
                    requestManager.clearFailedRequestsQueue();
                    vfHomeModel.setHomeServiceFailed(true);
                    isHomeCategoriesLoaded = true;
                    vfHomeModel.increaseFailedServicesCounter();
                    if (error != null && error instanceof BaseErrorModel) {
                        if (((BaseErrorModel) error).getServerErrorCode() != null && ((BaseErrorModel) error).getServerErrorCode().equals(94))
                            vfHomeModel.setConnectivityFailure(true);
                    }

                    // A categories error of type 220 also marks red plus failed and increments the
                    // counter a second time. For example, one such error raises the counter by 2:
                    // once for categories and once for red plus.
                    if (error != null && error instanceof BaseErrorModel && ((BaseErrorModel) error).getErrorType() == 220) {
                        vfHomeModel.setRedTabPlusServiceFailed(true);
                        vfHomeModel.increaseFailedServicesCounter();
                    }

                    isFinished();
                }
            }
        };
        VfHomeCategoriesService vfHomeCategoriesService = DaggerVfHomeCategoriesServiceComponent.create().getVfHomeCategoriesService();
        addChild(vfHomeCategoriesService);
        vfHomeCategoriesService.getObservable(true, false).subscribe(homeCategoriesServiceModelBaseServiceSubscriber);
    }

    /**
     * Emits the model once all three flags are true. For example, with the red tab hidden and
     * enjoy more visible, isRedPlusLoaded is already true. If categories arrive first, nothing is
     * emitted; the enjoy more result then triggers onSuccess. Any later onNext call would emit
     * again.
     */
    private void isFinished() {
        if (isHomeCategoriesLoaded && isEnjoyMoreLoaded && isRedPlusLoaded)
            onSuccess(vfHomeModel);
    }

    /**
     * Only a BaseErrorModel whose error type is 400 matches; any other Throwable, including null,
     * does not.
     */
    private boolean isAuthenticationError(Throwable error) {
        return (error instanceof BaseErrorModel && ((BaseErrorModel) error).getErrorType() == 400);
    }

    /**
     * Cache entries are keyed by service class names. The two try blocks are separate, so an
     * exception in the first group does not skip the second. Within one group, a throwing removal
     * skips the entries after it, and the exception is discarded.
     */
    protected void clearHomeData() {
        try {
            BaseCacheManager.getInstance().removeEntry(MvfQuickCheckService.class.getName());
            BaseCacheManager.getInstance().removeEntry(MvfBookedPackagesService.class.getName());
            BaseCacheManager.getInstance().removeEntry(MvfNilSubscriberDetailsService.class.getName());
        } catch (Exception e) {
        }

        try {
            BaseCacheManager.getInstance().removeEntry(McySubscriberService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyHomePackageFilterService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyBookedPackagesService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyTariffPlansService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyUnbilledUsageService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyTariffExtrasService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyPontisService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyBookableTariffExtrasService.class.getName());
            BaseCacheManager.getInstance().removeEntry(McyUcmBookableTariffService.class.getName());

        } catch (Exception e) {
        }
    }

}
