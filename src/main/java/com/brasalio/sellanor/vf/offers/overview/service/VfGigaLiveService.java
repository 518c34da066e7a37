/*
 * Loads the GigaLive offer slots for the logged-in user and hands them to onSuccess as one list
 * sorted by slot number. It first waits for the master config. From its target-caching block it
 * takes the enable flag, the interval, the cache version and a slot count that depends on the user
 * type. When caching is off or the version changed, the cache is cleared first. Then each slot
 * from 1 to mBoxCount is asked whether it needs a request, and is either loaded from target or
 * counted straight away. Each counted slot increments loadedCount under LOCK, and reaching
 * mBoxCount calls doneWithOffers, which replies from memory when caching is off and from the cache
 * when it is on.
 */
package com.brasalio.sellanor.vf.offers.overview.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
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

/**
 * The type argument is the result type passed to onSuccess, and manager and campaignMapper used
 * below are inherited members injected for VfTargetService.
 */
public class VfGigaLiveService extends VfTargetService<ArrayList<VfMBoxModel>> {
    /**
     * Copied from config on each start; false selects the in-memory list path and true selects the
     * cache path, both in handleMBoxSuccess and in doneWithOffers.
     */
    private boolean targetEnableCache;
    /**
     * Keeps 24 until config overwrites it; it is only passed on to canMakeRequest.
     */
    private long intervalTimeLimit = 24;

    /**
     * Set to true once the config cache version differs from
     * GigaliveAndAngeboteManager.oldTargetCacheVersion, and never set back to false in this class.
     */
    private boolean versionChange;
    private VfMasterConfigModel masterConfigModel;
    /**
     * Slot count for the user type and the value loadedCount must reach; a user matching none of
     * the checked types keeps the earlier value, 0 at first, which ends the flow at once.
     */
    private int mBoxCount;

    /**
     * Static, so one monitor is shared by every instance; it guards loadedCount and mBoxModelList.
     */
    private static final Object LOCK = new Object();
    /**
     * Filled only when caching is disabled; in cache mode results go through manager instead.
     */
    private ArrayList<VfMBoxModel> mBoxModelList = new ArrayList<>();
    private int loadedCount = 0;
    /**
     * Holds every subscription made here; doneWithOffers disposes it after delivering the result.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Inject
    VfConfigService vfConfigService;

    /**
     * Empty because the factory or members injector sets all dependencies after construction.
     */
    @Inject
    public VfGigaLiveService() {
    }

    @Override
    public void startService(Object o, boolean shouldAddToQueue) {
        // The parent start runs before any config or network work.
        super.startService(o, shouldAddToQueue);
        // Offline skips everything: with the defaults (caching off, empty list) doneWithOffers
        // delivers an empty list.
        if (NetworkConnectionUtils.isConnected(getContext())) {
            BaseServiceSubscriber baseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(
                    this) {
                @Override
                public void onNext(VfMasterConfigModel vfConfigModel) {

                    masterConfigModel = vfConfigModel;
                    // A missing config, campaign block or caching block ends the flow with
                    // whatever doneWithOffers can deliver.
                    if (masterConfigModel == null || masterConfigModel.getCampaignConfigModel() == null
                            || masterConfigModel.getCampaignConfigModel().getTargetCaching() == null) {
                        doneWithOffers();
                        return;
                    }

                    VfCampaignConfigModel.TargetCaching targetCaching = masterConfigModel.getCampaignConfigModel().getTargetCaching();
                    targetEnableCache = targetCaching.isEnable();
                    intervalTimeLimit = targetCaching.getInterval();
                    VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                    // Any mobile user that is not postpaid takes the prepaid count here.
                    if (loggedUserModel instanceof VfMobileUserModel) {
                        if (((VfMobileUserModel) loggedUserModel).isPostPaidUser()) {
                            mBoxCount = targetCaching.getGigaLivepostpaidMboxCount();
                        } else {
                            mBoxCount = targetCaching.getGigaLivePrepaidMboxCount();
                        }

                    } else if (loggedUserModel instanceof DSLUserModel) {
                        mBoxCount = targetCaching.getGigaLiveFixedNetMboxCount();
                    } else if (VfLoggedUserModel.isCableUser(loggedUserModel)) {
                        mBoxCount = targetCaching.getGigaLiveCableMboxCount();
                    }

                    // A new version is stored on the user model, and versionChange makes the
                    // branch below clear the cache.
                    if (GigaliveAndAngeboteManager.oldTargetCacheVersion != targetCaching.getVersion()) {
                        loggedUserModel.setTargetCacheVersion(targetCaching.getVersion());
                        versionChange=true;
                    }

                    if (targetEnableCache && !versionChange) {

                        startGigaLiveOffersFlow();
                    } else {
                        //Clear the whole DB cache if targeting is disabled or target version changed
                        Disposable subscribe = manager.clear()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> {
                                    // After the clear, cached offers are not read back; slot
                                    // requests start at once.
                                    startGigaLiveService();
                                });

                        compositeDisposable.add(subscribe);
                    }
                }
            };

            // Nothing below runs until this observable emits a config to onNext.
            vfConfigService.getObservable().subscribe(baseServiceSubscriber);
        } else {
            doneWithOffers();
        }

    }

    /**
     * Reads cached gigalive offers into the manager's offer list, then starts the slot requests; a
     * read error skips the list but still starts them.
     */
    private void startGigaLiveOffersFlow() {
        Disposable subscribe = manager.getVfMBoxOffersWithSource("gigalive")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vfMBoxModels -> {
                    manager.setOffersList(vfMBoxModels);
                    startGigaLiveService();
                }, e -> {
                    startGigaLiveService();
                });

        compositeDisposable.add(subscribe);
    }

    /**
     * Runs one check per slot, and every path of each check ends in loadFromTarget or
     * checkServiceFinished.
     */
    private void startGigaLiveService() {

        if (mBoxCount == 0) {
            doneWithOffers();
            return;
        }
        // Builds the ids 1..mBoxCount; add at index i-1 always appends, e.g. mBoxCount 3 gives [1,
        // 2, 3].
        final List<Integer> integers = new ArrayList<>();
        for (int i = 1; i <= mBoxCount; i++) {

            integers.add(i - 1, i);
        }
        Disposable iterate = Observable.fromIterable(integers)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(offerId -> {
                    // Decides per slot from the caching flag, the version change and the interval
                    // whether the slot needs a fresh request.
                    Disposable observable = manager.canMakeRequest(offerId, "gigalive", targetEnableCache, versionChange, intervalTimeLimit)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aBoolean -> AppExecuterKt.runOnIoThread(() -> {
                                if (aBoolean.get()) {

                                    loadFromTarget(offerId);
                                } else {

                                    checkServiceFinished();
                                }
                            }), e -> {
                                LogUtility.logException(e);
                                checkServiceFinished();
                            });
                    compositeDisposable.add(observable);
                });


        compositeDisposable.add(iterate);

    }

    private void loadFromTarget(Integer offerId) {
        VfTargetCampaignRequest targetCampaignRequest = new VfTargetCampaignRequest();
        targetCampaignRequest.setOfferID(offerId);

        // On success the campaign goes to handleMBoxSuccess together with its slot id.
        new BaseRequestSubscriber<VfTargetCampaign>(targetCampaignRequest, this) {

            @Override
            public void onNext(VfTargetCampaign targetCampaign) {
                handleMBoxSuccess(offerId, targetCampaign);
            }
        };
        // The target key is a per-user-type prefix plus the slot number, e.g. slot 2 of a DSL user
        // is the fixed-net prefix followed by "2".
        String mboxSuffix = Integer.toString(offerId);
        String targetKey = null;
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            if (((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPostPaidUser()) {
                targetKey = TargetConstants.VF_KEY_MBOX_GIGALIVE_MVF + mboxSuffix;
            } else if (((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPrepaidUser()) {
                targetKey = TargetConstants.VF_KEY_MBOX_GIGALIVE_MCY + mboxSuffix;
            }
        } else if (VfLoggedUserManager.getLoggedUserModel() instanceof DSLUserModel) {
            targetKey = TargetConstants.VF_KEY_MBOX_GIGALIVE_FIXEDNET + mboxSuffix;
        } else if (VfLoggedUserManager.getLoggedUserModel() instanceof VfCableUserModel) {
            targetKey = TargetConstants.VF_KEY_MBOX_GIGALIVE_CABLE + mboxSuffix;
        }
        // Without a key, for example a mobile user that is neither postpaid nor prepaid, the slot
        // is counted without a request.
        if (null != targetKey) {
            loadTargetCampaign(targetKey, targetCampaignRequest);
        } else {
            checkServiceFinished();
        }

    }

    private void handleMBoxSuccess(Integer offerId, VfTargetCampaign targetCampaign) {
        // Held for the whole method, so list appends and the counter update in
        // checkServiceFinished (reentrant on LOCK) do not interleave.
        synchronized (LOCK) {
            if (null != targetCampaign) {
                // The mapped campaign records its slot as its order location, which is what the
                // list is later sorted by.
                targetCampaign = campaignMapper.determineCampaignType(targetCampaign);
                targetCampaign.setOfferOrderLocation(offerId);
            }

            if (!targetEnableCache) {
                if (null != targetCampaign) {
                    // The current time is stored with each in-memory result.
                    long aLong = DateUtils.getCurrentDate().getTime();
                    targetCampaign.setOfferSource("gigalive");
                    VfMBoxModel vfMBoxModel = new VfMBoxModel(targetCampaign, aLong, offerId, "gigalive");
                    mBoxModelList.add(vfMBoxModel);
                }
                checkServiceFinished();
            } else {
                // In cache mode the result, null included, is written to the cache before the slot
                // is counted; a write error is logged and still counts it.
                Disposable disposable = manager.saveToCache(offerId, targetCampaign, "gigalive")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            checkServiceFinished();
                        }, e -> {
                            LogUtility.logException(e);
                            checkServiceFinished();
                        });
                compositeDisposable.add(disposable);
            }
        }


    }

    @Override
    public boolean handleError(BaseErrorModel baseErrorModel, BaseRequest request) {
        if (!(request instanceof ConfigBaseRequest)) {
            VfTargetCampaignRequest vfTargetCampaignRequest = (VfTargetCampaignRequest) request;

            int offerID = vfTargetCampaignRequest.getOfferID();
            if (manager.isOfferInCache(offerID, "gigalive")) {
                Disposable subscribe = manager.removeOffer("gigalive", offerID)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> {
                            checkServiceFinished();
                        }, (e) -> {
                            checkServiceFinished();
                        });

                compositeDisposable.add(subscribe);
            } else {
                checkServiceFinished();
            }
        }
        // Returns true for every request, config and target alike.
        return true;
    }

    /**
     * Locks LOCK. Each call marks one slot as done.
     */
    private void checkServiceFinished() {
        synchronized (LOCK) {
            loadedCount++;
            // The check is for equality, so with mBoxCount 3 only the third call completes; later
            // calls do not complete again.
            if (loadedCount == this.mBoxCount) {
                doneWithOffers();
            }
        }
    }

    /**
     * Synchronized on this instance, a different monitor from LOCK.
     */
    private synchronized void doneWithOffers() {
        if (!targetEnableCache) {
            // Sorts by slot id ascending, e.g. ids 3, 1, 2 become 1, 2, 3.
            Collections.sort(mBoxModelList, (model, t1) -> model.offerId > t1.offerId ? 1 : -1);

            onSuccess(mBoxModelList);
            // Disposing after delivery cancels any subscriptions still pending.
            compositeDisposable.dispose();
        } else {
            // In cache mode the reply is re-read from the cache, so it includes entries kept from
            // earlier runs as well as this one.
            Disposable subscribe = manager.getVfMBoxOffersWithSource("gigalive")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(vfMBoxModels -> {
                        Collections.sort(vfMBoxModels, (model, t1) -> model.offerId > t1.offerId ? 1 : -1);
                        onSuccess((ArrayList<VfMBoxModel>) vfMBoxModels);
                        compositeDisposable.dispose();
                    }, e -> {
                        // A cache read error still delivers an empty list, so the caller always
                        // gets a result.
                        onSuccess(new ArrayList<>());
                        LogUtility.logException(e);
                        compositeDisposable.dispose();
                    });
            compositeDisposable.add(subscribe);
        }
    }

}
