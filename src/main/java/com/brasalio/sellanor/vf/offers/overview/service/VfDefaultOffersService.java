/*
 * Loads a configured number of default-offer campaign slots for the logged-in user and reports
 * them as one list sorted by offer id. startService first waits for the master config, which sets
 * the caching flag, the refresh interval, the slot count for the user's type and whether the cache
 * version changed. It then either reads the cached offers or clears the cache, and after that
 * checks each slot and requests it if due. Every slot path ends in checkServiceFinished, whether
 * the slot was loaded, skipped or failed. Once the shared loadedCount reaches mBoxCount,
 * doneWithOffers delivers the results, from mBoxModelList when caching is off or read back from
 * the manager's cache when it is on.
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
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class VfDefaultOffersService extends VfTargetService<ArrayList<VfMBoxModel>> {

    /**
     * Copied from the config's target caching flag. When true, slot results go through the
     * manager's cache and are read back at the end; when false, they collect in mBoxModelList.
     */
    private boolean targetEnableCache;
    /**
     * The default of 24 is replaced by the config interval before any slot is checked. It is
     * passed to canMakeRequest, which decides whether a slot is due for a fresh load.
     */
    private long intervalTimeLimit = 24;
    /**
     * Holds results only when caching is off. Appends happen under LOCK because response callbacks
     * can arrive on different threads.
     */
    private ArrayList<VfMBoxModel> mBoxModelList = new ArrayList<>();
    /**
     * Number of slots to load for the current user type, and the value loadedCount must reach
     * before results are delivered. It stays 0 for a user type not matched below, which ends the
     * flow at once.
     */
    private int mBoxCount;
    private VfMasterConfigModel masterConfigModel;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Static, so one lock is shared by every instance of this service. It serializes list appends
     * and loadedCount increments across callback threads.
     */
    private static final Object LOCK = new Object();
    /**
     * Set when the config's cache version differs from the manager's stored one. It forces the
     * cache to be cleared and is also passed to canMakeRequest.
     */
    private boolean versionChange;

    @Inject
    VfConfigService vfConfigService;

    /**
     * Counts slots that have finished by any path: loaded, skipped, unkeyed or failed.
     */
    private int loadedCount = 0;

    @Inject
    public VfDefaultOffersService() {
    }

    @Override
    public void startService(Object param, boolean bundleData) {
        super.startService(param, bundleData);

        // Without a connection no config is fetched. The result comes straight from
        // doneWithOffers: an empty list when caching is off, or whatever is cached when it is on.
        if (!NetworkConnectionUtils.isConnected(getContext())) {
            doneWithOffers();
            return;
        }
        BaseServiceSubscriber<VfMasterConfigModel> vfMasterConfigModelBaseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(VfDefaultOffersService.this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                masterConfigModel = vfMasterConfigModel;
                // If the config or its caching section is missing, no slot requests are made and
                // doneWithOffers delivers what it can.
                if (masterConfigModel != null &&
                        masterConfigModel.getCampaignConfigModel() != null && masterConfigModel.getCampaignConfigModel().getTargetCaching() != null) {
                    VfCampaignConfigModel.TargetCaching targetCaching = masterConfigModel.getCampaignConfigModel().getTargetCaching();
                    targetEnableCache = targetCaching.isEnable();
                    // get limit time for offers from config
                    intervalTimeLimit = targetCaching.getInterval();

                    VfLoggedUserModel userModel = VfLoggedUserManager.getLoggedUserModel();
                    // The slot count depends on the user type: postpaid or prepaid mobile, DSL, or
                    // cable. For example, a postpaid count of 3 gives slots 1, 2 and 3.
                    if (userModel instanceof VfMobileUserModel) {
                        if (((VfMobileUserModel) userModel).isPostPaidUser()) {
                            mBoxCount = targetCaching.getPostpaidDefaultMboxCount();
                        } else {
                            mBoxCount = targetCaching.getPrepaidDefaultMboxCount();
                        }
                    } else if (userModel instanceof DSLUserModel) {
                        mBoxCount = targetCaching.getFixedNetDefaultMboxCount();
                    } else if (VfLoggedUserModel.isCableUser(userModel)) {
                        mBoxCount = targetCaching.getCableDefaultMboxCount();
                    }

                    // A version that differs from the one the manager last saw marks the cache as
                    // stale, and the new version is stored on the user model.
                    if (GigaliveAndAngeboteManager.oldTargetCacheVersion != targetCaching.getVersion()) {
                        userModel.setTargetCacheVersion(targetCaching.getVersion());
                        versionChange = true;
                    }

                    // The cache is reused only when caching is enabled and the version is
                    // unchanged. Otherwise the cache is cleared on the IO thread, and slot loading
                    // starts only after the clear completes.
                    if (targetEnableCache && !versionChange) {
                        startDefaultOffersFlow();
                    } else {
                        Disposable clearDisposable = manager.clear()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(() -> startDefaultOffersService());
                        compositeDisposable.add(clearDisposable);
                    }
                } else {
                    doneWithOffers();
                }
            }
        };

        vfConfigService.getObservable().subscribe(vfMasterConfigModelBaseServiceSubscriber);
    }

    /**
     * Reads the cached default offers into the manager before the slots are checked. A read error
     * still starts slot loading, just without that list set.
     */
    private void startDefaultOffersFlow() {
        Disposable disposable = manager.getVfMBoxOffersWithSource("default offers")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    manager.setOffersList(list);
                    startDefaultOffersService();
                }, throwable -> startDefaultOffersService());
        compositeDisposable.add(disposable);
    }

    private void startDefaultOffersService() {
        // With zero slots, no slot callback would ever raise loadedCount to match, so results are
        // delivered directly.
        if (mBoxCount == 0) {
            doneWithOffers();
            return;
        }

        List<Integer> offerIdList = new ArrayList<>();
        // Builds slot ids 1 to mBoxCount in ascending order; for example, mBoxCount 3 gives [1, 2,
        // 3].
        for (int i = 1; i <= mBoxCount; i++) {
            offerIdList.add(i - 1, i);
        }

        Disposable offerListDisposable = Observable.fromIterable(offerIdList).observeOn(AndroidSchedulers.mainThread()).subscribe(offerId -> {
            // For each slot, the manager decides from the caching flag, version change and
            // interval whether a new request is due. A false answer or an error counts the slot as
            // finished without loading it.
            Disposable requestsCountDisposable = manager.canMakeRequest(offerId, "default offers", targetEnableCache, versionChange, intervalTimeLimit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        // The answer arrives on the main thread, so the request or the completion
                        // bookkeeping is moved to an IO thread.
                        AppExecuterKt.runOnIoThread(() -> {
                            if (aBoolean.get()) {
                                loadFromTarget(offerId);
                            } else {
                                checkServiceFinished();
                            }
                        });
                    }, throwable -> {
                        LogUtility.logException(throwable);
                        checkServiceFinished();
                    });
            compositeDisposable.add(requestsCountDisposable);
        });
        compositeDisposable.add(offerListDisposable);
    }

    /**
     * Builds the campaign request for one slot. A response goes to handleMBoxSuccess, and a
     * failure reaches handleError, which reads the offer id stored on this request.
     */
    private void loadFromTarget(final Integer offerId) {
        final VfTargetCampaignRequest request = new VfTargetCampaignRequest();
        request.setOfferID(offerId);

        BaseRequestSubscriber<VfTargetCampaign> campaignBaseRequestSubscriber = new BaseRequestSubscriber<VfTargetCampaign>(request, VfDefaultOffersService.this) {
            @Override
            public void onNext(VfTargetCampaign model) {
                handleMBoxSuccess(offerId, model);
            }
        };

        String requestKey;
        String offerIdString = Integer.toString(offerId);
        // The request key is a prefix for the user type followed by the slot number; for example,
        // slot 2 for a DSL user is the fixed-net prefix followed by "2". Postpaid and prepaid
        // mobile users get different prefixes.
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            if (((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPostPaidUser()) {
                requestKey = TargetConstants.VF_KEY_MBOX_DEFAULT_OFFER_MVF + offerIdString;
            } else if (((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isPrepaidUser()) {
                requestKey = TargetConstants.VF_KEY_MBOX_DEFAULT_OFFER_MCY + offerIdString;
            } else {
                requestKey = null;
            }
        } else if (VfLoggedUserManager.getLoggedUserModel() instanceof DSLUserModel) {
            requestKey = TargetConstants.VF_KEY_MBOX_DEFAULT_OFFER_FIXEDNET + offerIdString;
        } else if (VfLoggedUserManager.getLoggedUserModel() instanceof VfCableUserModel) {
            requestKey = TargetConstants.VF_KEY_MBOX_DEFAULT_OFFER_CABLE + offerIdString;
        } else {
            requestKey = null;
        }

        // When this user type has no key, the slot is counted as finished without sending any
        // request.
        if (requestKey != null) {
            loadTargetCampaign(requestKey, request);
        } else {
            checkServiceFinished();
        }

    }

    /**
     * Maps a non-null campaign to its type first. The result is then kept in memory or saved to
     * the cache, and in both cases the slot counts as finished.
     */
    private void handleMBoxSuccess(Integer offerId, VfTargetCampaign model) {

        synchronized (LOCK) {
            if (model != null) {
                model = campaignMapper.determineCampaignType(model);
            }

            // Without caching, a non-null model is wrapped with the current time and slot id and
            // appended to the list. A null model only counts the slot.
            if (!targetEnableCache) {
                if (model != null) {
                    Date date = DateUtils.getCurrentDate();
                    long currentTime = date.getTime();
                    model.setOfferSource("default offers");
                    VfMBoxModel mboxModel = new VfMBoxModel(model, currentTime, offerId, "default offers");
                    mBoxModelList.add(mboxModel);
                }
                checkServiceFinished();
            } else {
                // With caching on, the model is saved under the slot id. The slot counts as
                // finished whether the save succeeds or fails.
                Disposable disposable = manager.saveToCache(offerId, model, "default offers")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> checkServiceFinished(), throwable -> {
                            LogUtility.logException(throwable);
                            checkServiceFinished();
                        });
                compositeDisposable.add(disposable);
            }
        }
    }

    /**
     * Increments the shared count and delivers the results when it equals mBoxCount. For example,
     * with mBoxCount 3, the third call triggers doneWithOffers.
     */
    private void checkServiceFinished() {

        synchronized (LOCK) {
            loadedCount++;
            // list is full
            if (loadedCount == mBoxCount) {
                doneWithOffers();
            }
        }
    }

    /**
     * Delivers the final list sorted by offer id, then disposes every subscription of this run.
     */
    private synchronized void doneWithOffers() {
        if (!targetEnableCache) {
            // Sorts ascending by offer id: the comparator returns 1 when the first id is larger
            // and -1 otherwise.
            Collections.sort(mBoxModelList, (m1, m2) -> {
                if (m1.offerId > m2.offerId) {
                    return 1;
                }
                return -1;
            });

            onSuccess(mBoxModelList);
            compositeDisposable.dispose();
        } else {
            // With caching on, the list is read back from the manager's cache, so offers stored by
            // earlier runs are included too. A read error delivers an empty list.
            Disposable disposable = manager.getVfMBoxOffersWithSource("default offers")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mBoxList -> {
                        // The returned list is cast to ArrayList so that it can be sorted in place
                        // and passed to onSuccess, which takes that type.
                        ArrayList<VfMBoxModel> sortedList = (ArrayList<VfMBoxModel>) mBoxList;
                        Collections.sort(sortedList, (m1, m2) -> {
                            if (m1.offerId > m2.offerId) {
                                return 1;
                            }
                            return -1;
                        });

                        onSuccess(sortedList);
                        compositeDisposable.dispose();
                    }, throwable -> {
                        onSuccess(new ArrayList<VfMBoxModel>());
                        LogUtility.logException(throwable);
                        compositeDisposable.dispose();
                    });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * A failed config request is simply accepted. Any other request is treated as a slot request:
     * if that offer is cached, it is removed before the slot counts as finished. The method
     * returns true in every case.
     */
    @Override
    public boolean handleError(BaseErrorModel errorModel, BaseRequest request) {
        if (request instanceof ConfigBaseRequest) {
            return true;
        } else {
            VfTargetCampaignRequest vfTargetCampaignRequest = (VfTargetCampaignRequest) request;
            int offerId = vfTargetCampaignRequest.getOfferID();

            if (manager.isOfferInCache(offerId, "default offers")) {
                Disposable disposable = manager.removeOffer("default offers", offerId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> checkServiceFinished(), throwable -> checkServiceFinished());
                compositeDisposable.add(disposable);
            } else {
                checkServiceFinished();
            }
        }
        return true;
    }
}
