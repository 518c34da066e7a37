/*
 * Loads numbered offers, ids 1 up to a configured count, and delivers them as one list sorted by
 * offer id. startService waits for the master config, takes the caching settings and the count for
 * the user type, and keeps or clears the cache. It then asks, per id, whether a fresh load is
 * allowed. Allowed ids are fetched as target campaigns. Every id ends in checkServiceFinished,
 * whether it loaded, was skipped, failed or had no cookie name, and the last one calls
 * doneWithOffers. With caching off, results collect in memory; with caching on, they go to the
 * cache and the final list is read back from it.
 */
package com.brasalio.sellanor.vf.offers.details.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.brasalio.sellanor.utils.AppExecuterKt;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfCableUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.offers.details.model.VfMBoxModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.offers.overview.request.VfTargetCampaignRequest;
import com.brasalio.sellanor.vf.offers.overview.service.GigaliveAndAngeboteManager;
import com.brasalio.sellanor.vf.offers.overview.service.VfTargetService;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class VfAngeboteService extends VfTargetService<ArrayList<VfMBoxModel>> {
    /**
     * Passed to canMakeRequest; the default of 24 applies only until the config's interval
     * replaces it.
     */
    private long intervalTimeLimit = 24;
    /**
     * Holds the config last delivered by masterConfigModelObservable.
     */
    VfMasterConfigModel masterConfigModel;
    /**
     * When true, results go through the cache and doneWithOffers reads them back; when false, they
     * stay in mBoxModelList.
     */
    private boolean targetEnableCache;
    /**
     * Set once the config version differs from the stored one. It forces the cache to be cleared
     * and is also passed to canMakeRequest.
     */
    private boolean versionChange;
    /**
     * Keeps subscribeCookieService from starting a second load; doneWithOffers clears it again.
     */
    private boolean loadingStarted;
    private ArrayList<VfMBoxModel> mBoxModelList = new ArrayList<>();
    /**
     * Number of offer ids to request. The value 20 stays in place if the user matches none of the
     * user-type branches, and 0 ends the run at once.
     */
    private int mBoxCount = 20;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Counts ids that have finished in any way. It is only changed under LOCK and is compared with
     * mBoxCount to detect the end.
     */
    private volatile int loadedCount = 0;
    /**
     * Static, so every instance of this service shares the same lock.
     */
    private static final Object LOCK = new Object();
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;

    @Inject
    public VfAngeboteService() {
    }

    @Override
    public void startService(Object data, boolean cache) {
        super.startService(data, cache);

        // Without a network no config is awaited, and the result comes straight from
        // doneWithOffers, i.e. the in-memory list or the cache.
        if (!NetworkConnectionUtils.isConnected(getContext())) {
            doneWithOffers();
            return;
        }
        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                masterConfigModel = vfMasterConfigModel;
                // If any part of the config chain is missing, nothing is loaded and the service
                // finishes at once.
                if (vfMasterConfigModel != null && vfMasterConfigModel.getMiscConfigModel() != null) {
                    if (masterConfigModel.getMiscConfigModel().getFeatures() != null && masterConfigModel.getMiscConfigModel().getFeatures().getTargetCaching() != null
                            && masterConfigModel.getCampaignConfigModel() != null && masterConfigModel.getCampaignConfigModel().getTargetCaching() != null) {
                        VfCampaignConfigModel.TargetCaching mBoxConfig = masterConfigModel.getCampaignConfigModel().getTargetCaching();
                        targetEnableCache = mBoxConfig.isEnable();
                        intervalTimeLimit = mBoxConfig.getInterval();
                        VfLoggedUserModel user = VfLoggedUserManager.getLoggedUserModel();

                        // Mobile users are split by the postpaid flag, so any mobile user who is
                        // not postpaid gets the prepaid count.
                        if (user instanceof VfMobileUserModel) {
                            if (((VfMobileUserModel) user).isPostPaidUser()) {
                                mBoxCount = mBoxConfig.getPostpaidMboxCount();
                            } else {
                                mBoxCount = mBoxConfig.getPrepaidMboxCount();
                            }
                        } else if (user instanceof DSLUserModel) {
                            mBoxCount = mBoxConfig.getFixedNetMboxCount();
                        } else if (VfLoggedUserModel.isCableUser(user)) {
                            mBoxCount = mBoxConfig.getCableMboxCount();
                        }
                        // Compares the static version held by GigaliveAndAngeboteManager with the
                        // config version. A mismatch stores the new version on the user and marks
                        // versionChange.
                        if (GigaliveAndAngeboteManager.oldTargetCacheVersion != mBoxConfig.getVersion()) {
                            user.setTargetCacheVersion(mBoxConfig.getVersion());
                            versionChange = true;
                        }

                        // Cached offers are reused only when caching is on and the version is
                        // unchanged. Otherwise the cache is cleared first, and loading starts once
                        // the clear completes.
                        if (targetEnableCache && !versionChange) {
                            subscribeCookieService();
                        } else {
                            Disposable disposable = manager.clear().subscribeOn(Schedulers.io()).
                                    observeOn(AndroidSchedulers.mainThread()).
                                    subscribe(VfAngeboteService.this::startOffersService);
                            compositeDisposable.add(disposable);

                        }
                    } else {
                        doneWithOffers();
                    }
                } else {
                    doneWithOffers();
                }
            }
        };

        masterConfigModelObservable.subscribe(subscriber);
    }

    private void subscribeCookieService() {
        // The guard stops a second call from reloading the cache while a run is in progress.
        if (!loadingStarted) {
            loadingStarted = true;
            // Cached offers for the source "offers" are handed to the manager before any id is
            // checked. A read error still starts the loads, just without them.
            Disposable disposable = manager.getVfMBoxOffersWithSource("offers").subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(
                            (vfMBoxModels) -> {
                                manager.setOffersList(vfMBoxModels);
                                startOffersService();
                            }, (ex) -> {
                                startOffersService();
                            }
                    );

            compositeDisposable.add(disposable);
        }
    }

    private void startOffersService() {
        // With a count of 0 no id would ever reach checkServiceFinished, so the run ends here
        // directly.
        if (mBoxCount == 0) {
            doneWithOffers();
        } else {
            List<Integer> integers = new ArrayList<>();
            for (int i = 1; i <= mBoxCount; i++) {
                // Builds the ids in order, e.g. an mBoxCount of 3 gives [1, 2, 3].
                integers.add(i - 1, i);
            }
            Disposable disposable = Observable.fromIterable(integers).
                    observeOn(AndroidSchedulers.mainThread()).subscribe((i) -> {
                        // The manager decides per id, from the caching flags and the interval,
                        // whether a new request is needed.
                        Disposable disposable1 = manager.canMakeRequest(i, "offers",
                                targetEnableCache, versionChange, intervalTimeLimit).
                                subscribeOn(Schedulers.io()).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribe((canLoad) -> AppExecuterKt.runOnIoThread(() -> {
                                    if (canLoad.get()) {
                                        loadFromTarget(i);
                                    } else {
                                        // An id that needs no load still counts toward finishing,
                                        // as does one whose check fails below.
                                        checkServiceFinished();
                                    }
                                }), ex -> {
                                    LogUtility.logException(ex);
                                    checkServiceFinished();
                                }
                        );
                        compositeDisposable.add(disposable1);
                    });
            compositeDisposable.add(disposable);
        }
    }

    private void checkServiceFinished() {
        synchronized (LOCK) {
            loadedCount++;
            // Equality means doneWithOffers fires on exactly the mBoxCount-th call, e.g. with 20
            // ids the 20th call ends the run.
            if (loadedCount == mBoxCount) {
                doneWithOffers();
            }
        }
    }

    /**
     * Synchronized on the instance, which is a separate monitor from LOCK.
     */
    private synchronized void doneWithOffers() {
        if (!targetEnableCache) {
            // Sorts ascending by offerId, e.g. ids 5, 2 and 9 come out as 2, 5, 9.
            Collections.sort(mBoxModelList, (vfMBoxModel, vfMBoxModel2) ->
                    vfMBoxModel.offerId > vfMBoxModel2.offerId ? 1 : -1);
            onSuccess(mBoxModelList);
            // Disposing the composite ends every subscription still pending from this run.
            compositeDisposable.dispose();
        } else {
            // With caching on, the answer is the cache content for "offers", not the in-memory
            // list.
            Disposable disposable = manager.getVfMBoxOffersWithSource("offers").subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(
                            (vfMBoxModels) -> {
                                Collections.sort(vfMBoxModels, (vfMBoxModel, vfMBoxModel2) ->
                                        vfMBoxModel.offerId > vfMBoxModel2.offerId ? 1 : -1);
                                // The cast requires the cache read to return an ArrayList.
                                onSuccess((ArrayList<VfMBoxModel>) vfMBoxModels);
                                compositeDisposable.dispose();
                            }, (ex) -> {
                                // A read error still completes the service, with an empty list.
                                onSuccess(new ArrayList<>());
                                LogUtility.logException(ex);
                                compositeDisposable.dispose();
                            }
                    );
            compositeDisposable.add(disposable);
        }
        // Reset so that a later run can load the cached offers again.
        loadingStarted = false;

    }

    private void loadFromTarget(Integer i) {
        VfTargetCampaignRequest dataRequest = new VfTargetCampaignRequest();
        // The request carries the offer id, so handleError can map a failure back to it.
        dataRequest.setOfferID(i);

        BaseRequestSubscriber<VfTargetCampaign> subscriber = new BaseRequestSubscriber<VfTargetCampaign>(dataRequest, this) {
            @Override
            public void onNext(VfTargetCampaign vfTargetCampagin) {
                handleMBoxSuccess(i, vfTargetCampagin);
            }
        };
        String offerIdString = Integer.toString(i);
        String cookieName = null;
        // The cookie name is a per-user-type prefix plus the offer id, e.g. id 3 gives prefix +
        // "3". If the user matches no branch, no request is sent and the offer counts as finished.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            if (((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPostPaidUser()) {
                cookieName = TargetConstants.VF_KEY_MBOX_OFFER_MVF + offerIdString;
            } else if (((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPrepaidUser()) {
                cookieName = TargetConstants.VF_KEY_MBOX_OFFER_MCY + offerIdString;
            }

        } else if (VfLoggedUserManager.getLoggedUserModel() instanceof DSLUserModel) {
            cookieName = TargetConstants.VF_KEY_MBOX_OFFER_FIXEDNET + offerIdString;
        } else if (VfLoggedUserManager.getLoggedUserModel() instanceof VfCableUserModel) {
            cookieName = TargetConstants.VF_KEY_MBOX_OFFER_CABLE + offerIdString;
        }
        if (cookieName != null) {
            loadTargetCampaign(cookieName, dataRequest);
        } else {
            checkServiceFinished();
        }
    }


    /**
     * Runs under LOCK, so adding to the list and counting do not interleave between ids.
     */
    private void handleMBoxSuccess(Integer i, VfTargetCampaign vfTargetCampaign) {
        synchronized (LOCK) {
            if (vfTargetCampaign != null) {
                // The mapper's result replaces the campaign before it is stored.
                vfTargetCampaign = campaignMapper.determineCampaignType(vfTargetCampaign);
            }
            if (!targetEnableCache) {
                // A null campaign adds nothing but still counts as finished.
                if (vfTargetCampaign != null) {
                    vfTargetCampaign.setOfferSource("offers");
                    long date = DateUtils.getCurrentDate().getTime();
                    VfMBoxModel vfMBoxModel =
                            new VfMBoxModel(vfTargetCampaign, date, i, "offers");
                    mBoxModelList.add(vfMBoxModel);
                }
                checkServiceFinished();
            } else {
                // In cache mode the campaign is saved even when it is null. The id counts as
                // finished after the save, whether the save succeeds or fails.
                Disposable disposable = manager.saveToCache(i, vfTargetCampaign, "offers").
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(
                                () -> checkServiceFinished()
                                , ex -> {
                                    LogUtility.logException(ex);
                                    checkServiceFinished();
                                }
                        );
                compositeDisposable.add(disposable);
            }
        }
    }

    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest request) {
        // Errors from config requests and a null request are not counted. Any other request is
        // taken to be a VfTargetCampaignRequest, so the cast fails for other request types.
        if (!(request instanceof ConfigBaseRequest) && request != null) {
            VfTargetCampaignRequest targetCampaignRequest = ((VfTargetCampaignRequest) request);
            int offerID = targetCampaignRequest.getOfferID();
            // A failed id has its cached offer removed, if any. The removal runs asynchronously
            // and is not awaited before the id is counted as finished.
            if (manager.isOfferInCache(offerID, "offers")) {
                Disposable disposable = manager.removeOffer("offers", offerID).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                        });
                compositeDisposable.add(disposable);
            }
            checkServiceFinished();
        }
        // Returns true for every request, including those it does not count.
        return true;
    }
}
