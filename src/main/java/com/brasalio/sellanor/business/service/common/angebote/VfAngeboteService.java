/*
 * Loads the offer boxes ("mboxes") shown to the logged-in user, mixing Target campaign requests
 * with a per-user cache. startService waits for the master configuration, reads the caching
 * settings and the box count, and then loads either one beacon mbox or the full set of boxes.
 * During a full load, each box is served from the stored offer list while it is fresh; otherwise
 * it is fetched with staggered Target requests. A counter of outstanding requests, shared under
 * LOCK, decides when the last answer or counted failure has arrived. At that point the boxes are
 * de-duplicated, delivered through onSuccess, and saved on the user model.
 */
package com.brasalio.sellanor.business.service.common.angebote;

import android.os.Handler;
import android.util.Log;

import com.brasalio.sellanor.business.log.LogUtility;
import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.common.target.VfMBoxModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.target.VfTargetCampaignRequest;
import com.brasalio.sellanor.business.service.common.target.VfTargetService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.network.NetworkConnectionUtils;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;

public class VfAngeboteService extends VfTargetService<ConcurrentHashMap<Integer, VfMBoxModel>> {
    /**
     * Set from each master configuration emission received in startService.
     */
    VfMasterConfigModel masterConfigModel;
    /**
     * Offer boxes keyed by box number, from 1 to mBoxCount. The map comes from the user model when
     * one is stored and is updated in place as answers arrive. The beacon path stores its single
     * result under key 1.
     */
    ConcurrentHashMap<Integer, VfMBoxModel> cachedOfferList;
    /**
     * Static, so every instance shares it. It guards the counter and finish flag in
     * checkServiceFinished and the cache writes in handleMBoxSuccess.
     */
    private static final Object LOCK = new Object();
    /**
     * True while a full load runs. It stops a second full load from starting and limits
     * handleError to counting failures during a load. doneWithOffers resets it.
     */
    private boolean loadingStarted;
    private volatile boolean serviceFinished;
    /**
     * Holds the outstanding fetches plus one. It is incremented for each box fetched from Target
     * and decremented by each answer, by each counted failure, and once by startOffersService
     * itself. It therefore drops below zero only after everything has answered.
     */
    private volatile int requestCount;
    private boolean targetEnableCache;
    /**
     * Hours a cached box stays fresh before it is fetched again; replaced by the configured
     * interval.
     */
    private long intervalTimeLimit = 24;
    /**
     * Number of boxes in a full load, taken from the configuration by user type.
     */
    private int mBoxCount = 20; //Default 20
    /**
     * Set when the stored cache version differs from the configured one. While set, canMakeRequest
     * ignores cached check times and every box is fetched.
     */
    private boolean versionChange;
    /**
     * Mbox name passed to startService as a String. When set, only this one box is loaded instead
     * of the full list.
     */
    private String beaconSelectedMBox;

    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;

    @Inject
    public VfAngeboteService() {
    }

    @Override
    public boolean handleError(BaseErrorModel model, BaseRequest request) {
        boolean success = super.handleError(model, request);

        // A failed campaign request during a full load still counts as answered. The counter can
        // then reach its end, and the load finishes with the boxes it has.
        if (loadingStarted && request instanceof VfTargetCampaignRequest) {
            checkServiceFinished();
        }

        return success;
    }

    @Override
    public void startService(final Object name, final boolean fromCache) {
        super.startService(name, fromCache);

        // When offline, an empty map is delivered at once, without reading the configuration or
        // the cache.
        if (!NetworkConnectionUtils.isConnected(getContext())) {
            onSuccess(new ConcurrentHashMap<>());
        } else {

            // Any argument that is not a String, including null, selects the full offer load.
            if (name != null && name instanceof String)
                beaconSelectedMBox = (String) name;
            else
                beaconSelectedMBox = null;

            BaseServiceSubscriber<VfMasterConfigModel> masterConfigModelBaseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {

                @Override
                public void onNext(final VfMasterConfigModel VfMasterConfigModel) {
                    masterConfigModel = VfMasterConfigModel;
                    // Nothing further happens for this emission unless every caching-related part
                    // of the configuration is present; in that case no load starts.
                    if (masterConfigModel != null && masterConfigModel.getMiscConfigModel() != null &&
                            masterConfigModel.getMiscConfigModel().getFeatures() != null &&
                            masterConfigModel.getMiscConfigModel().getFeatures().getTargetCaching() != null &&
                            masterConfigModel.getCampaignConfigModel() != null &&
                            masterConfigModel.getCampaignConfigModel().getTargetCaching() != null) {
                        final VfCampaignConfigModel.TargetCaching targetCaching = masterConfigModel.getCampaignConfigModel().getTargetCaching();

                        targetEnableCache = targetCaching.isEnable();

                        intervalTimeLimit = targetCaching.getInterval();

                        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();

                        if (vfLoggedUserModel != null) {


                            // Any user who is not postpaid gets the prepaid box count.
                            if (vfLoggedUserModel.isPostPaidUser()) {
                                mBoxCount = targetCaching.getPostpaidMboxCount();
                            } else {
                                mBoxCount = targetCaching.getPrepaidMboxCount();
                            }

                            final int cachedVersion = vfLoggedUserModel.getTargetCacheVersion();

                            // A changed version is written to the user model and marks the cache
                            // as stale for this service instance.
                            if (cachedVersion != targetCaching.getVersion()) {
                                vfLoggedUserModel.setTargetCacheVersion(targetCaching.getVersion());
                                versionChange = true;
                            }
                        }
                        // Clearing the stored list makes startOffersService build a fresh map of
                        // empty boxes.
                        if ((!targetEnableCache || versionChange) && vfLoggedUserModel != null) {
                            vfLoggedUserModel.setOfferList(null);
                        }
                        subscribeCookieService();
                    }
                }
            };

            masterConfigModelObservable.subscribe(masterConfigModelBaseServiceSubscriber);

        }
    }

    private void subscribeCookieService() {


        // A beacon mbox is loaded even while a full load runs, but loadingStarted allows only one
        // full load at a time.
        if (beaconSelectedMBox != null) {
            handleBeaconMBox();
        } else if (!loadingStarted) {
            loadingStarted = true;
            startOffersService();
        }
    }

    private void handleBeaconMBox() {
        VfTargetCampaignRequest targetCampaignRequest = new VfTargetCampaignRequest();
        BaseRequestSubscriber requestSubscriber = new BaseRequestSubscriber<VfTargetCampaign>(targetCampaignRequest, this) {
            @Override
            public void onNext(VfTargetCampaign VfTargetCampaign) {
                // The single box is delivered straight away through onSuccess, outside the request
                // counting used by the full load.
                VfMBoxModel vfMBoxModel = new VfMBoxModel(VfTargetCampaign, new Long(100));
                if (cachedOfferList == null) {
                    cachedOfferList = new ConcurrentHashMap<>();
                }
                cachedOfferList.put(Integer.valueOf(1), vfMBoxModel);
                VfAngeboteService.this.onSuccess(cachedOfferList);
            }
        };

        loadTargetCampaign(beaconSelectedMBox, targetCampaignRequest);
    }

    private void startOffersService() {

        // The counter and flag are reset before any request is scheduled, because delayed requests
        // answer later and decrement the counter.
        requestCount = 0;
        serviceFinished = false;
        // A logged-in user must exist here. A missing stored list becomes mBoxCount empty boxes
        // with no check time, and canMakeRequest always lets those through.
        cachedOfferList = VfLoggedUserModel.getLoggedUserModel().getOfferList();
        if (cachedOfferList == null) {
            cachedOfferList = new ConcurrentHashMap<>(mBoxCount);
            for (int i = 0; i < mBoxCount; i++) {
                cachedOfferList.put(i + 1, new VfMBoxModel(null, null));
            }
        }

        // Each box takes one of three paths: a counted fetch, the cache, or storage as empty. For
        // example, with 3 boxes where only box 2 is due, the count goes to 1, the call after the
        // loop brings it to 0, and box 2's answer takes it to -1, which finishes the load.
        for (int i = 1; i <= mBoxCount; i++) {

            if (canMakeRequest(i)) {
                final int finalOfferId = i;
                requestCount++;
                // Requests are staggered so they are not all sent at once
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs i*300 ms after scheduling, so box 20 is requested 6000 ms after the
                        // loop. new Handler() posts to the looper of the thread that runs
                        // startOffersService.
                        loadFromTarget(finalOfferId);
                    }
                }, i * 300);
            } else if (isOfferInCache(i)) {
                VfTargetCampaign vfTargetCampaign = loadFromCache(i);
                Log.d("DEBUG", "Offer Id from cache" + i + " Object " + (vfTargetCampaign != null ? vfTargetCampaign.toString() : "null"));

                handleMBoxSuccess(i, vfTargetCampaign);
            } else {
                // The box is neither due for a fetch nor holding a valid campaign, so it is stored
                // as empty with the current time.
                handleMBoxSuccess(i, null);
            }
        }

        // This extra decrement matches the counter starting at zero. When no box was fetched, it
        // drops the count to -1 and finishes the load at once.
        checkServiceFinished();
    }

    /**
     * Locks both the instance and the static LOCK. serviceFinished keeps doneWithOffers to one run
     * per load, even if more decrements arrive afterwards.
     */
    private synchronized void checkServiceFinished() {
        synchronized (LOCK) {
            requestCount--;
            if (requestCount < 0 && !serviceFinished) {
                serviceFinished = true;
                doneWithOffers();
            }
        }
    }

    private synchronized void doneWithOffers() {
        //Remove duplicate values
        cachedOfferList = removeDuplicates(cachedOfferList);
        // Duplicates are removed before delivery, so the caller and the saved list see the same
        // map.
        onSuccess(cachedOfferList);
        // Cleared only after delivery, so a new full load can start from subscribeCookieService.
        loadingStarted = false;

        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // A logged-in user must exist here. The finished map replaces the user's offer list and is
        // saved.
        vfLoggedUserModel.setOfferList(cachedOfferList);
        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
        LogUtility.debugLog("Angebote Service", "Finished");
    }

    private boolean canMakeRequest(final Integer offerId) {
        boolean canMakeRequest = true;

        // Cached check times count only when caching is enabled and the version has not changed.
        // For example, with a 24-hour interval, a box checked 10 hours ago is skipped, while one
        // checked 30 hours ago gets its check time moved to now and is fetched.
        if (targetEnableCache && !versionChange) {
            if (cachedOfferList != null && cachedOfferList.size() > 0) {
                if (cachedOfferList.containsKey(offerId)) {
                    VfMBoxModel offer = cachedOfferList.get(offerId);
                    Long cachedTime = offer.getLastCheckedDate();

                    if (cachedTime != null) {
                        long currentTime = DateUtils.getCurrentDate().getTime();
                        long millis = currentTime - cachedTime;
                        long intervalInMillis = TimeUnit.HOURS.toMillis(intervalTimeLimit);

                        if (millis < intervalInMillis) {
                            canMakeRequest = false;
                        } else {
                            offer.setLastCheckedDate(currentTime);
                        }
                    }
                }
            }
        }
        return canMakeRequest;
    }

    /**
     * Returns true only for a box holding a campaign whose validity date is absent or not expired.
     * An expired campaign is wiped from the cache and the store before this returns false.
     */
    private boolean isOfferInCache(final Integer offerId) {
        if (cachedOfferList != null && cachedOfferList.size() > 0) {
            if (cachedOfferList != null && cachedOfferList.containsKey(offerId)) {
                VfMBoxModel offer = cachedOfferList.get(offerId);
                VfTargetCampaign targetCampaign = offer.getTargetCampaign();
                if (targetCampaign != null) {
                    if (targetCampaign.getValidityDate() != null) {
                        if (validityDateExpired(targetCampaign.getValidityDate())) {
                            deleteOfferFromCache(offerId);
                            return false;
                        }
                    }
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Replaces the box with an empty one stamped with the current time, and saves the whole list
     * right away instead of waiting for the load to finish.
     */
    private void deleteOfferFromCache(final Integer offerId) {
        long currentTime = DateUtils.getCurrentDate().getTime();
        VfMBoxModel offerModel = new VfMBoxModel(null, currentTime);
        cachedOfferList.put(offerId, offerModel);
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        vfLoggedUserModel.setOfferList(cachedOfferList);
        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
    }


    /**
     * Called only after isOfferInCache returned true, so the box exists and holds a campaign.
     */
    private VfTargetCampaign loadFromCache(final Integer offerName) {
        return cachedOfferList.get(offerName).getTargetCampaign();
    }

    private void loadFromTarget(final Integer offerId) {
        VfTargetCampaignRequest targetCampaignRequest = new VfTargetCampaignRequest();

        BaseRequestSubscriber requestSubscriber = new BaseRequestSubscriber<VfTargetCampaign>(targetCampaignRequest, this) {
            @Override
            public void onNext(VfTargetCampaign VfTargetCampaign) {
                // Each answer is stored first and then counted, so the finish check sees the box
                // already in the map.
                handleMBoxSuccess(offerId, VfTargetCampaign);
                checkServiceFinished();
            }
        };


        String offerIdString = Integer.toString(offerId);
        String mbox = null;
        // Users who are neither postpaid nor prepaid get no mbox: no request is made and the box
        // counts as answered.
        if (VfLoggedUserModel.getLoggedUserModel().isPostPaidUser()) {
            // For example, box 7 for a postpaid user becomes "mbox_mv_app_offer_mvf_7"; prepaid
            // users get the "mcy" form.
            mbox = "mbox_mv_app_offer_mvf_" + offerIdString;
        } else if (VfLoggedUserModel.getLoggedUserModel().isPrepaidUser()) {
            mbox = "mbox_mv_app_offer_mcy_" + offerIdString;
        }

        if (mbox != null)
            loadTargetCampaign(mbox, targetCampaignRequest);
        else
            checkServiceFinished();
    }

    private void handleMBoxSuccess(final Integer offerId, VfTargetCampaign VfTargetCampaign) {
        synchronized (LOCK) {
            // determineCampaignType runs only on non-null campaigns; null stores an empty box.
            // Holding LOCK keeps concurrent answers from interleaving with the finish check.
            VfTargetCampaign = VfTargetCampaign != null ? determineCampaignType(VfTargetCampaign) : VfTargetCampaign;
            saveToCache(offerId, VfTargetCampaign);
        }
    }

    private void saveToCache(final Integer offerId, final VfTargetCampaign vfTargetCampaign) {
        long currentTime = DateUtils.getCurrentDate().getTime();
        // Every stored box gets the current time as its check time, which canMakeRequest later
        // compares with the interval.
        VfMBoxModel offerModel = new VfMBoxModel(vfTargetCampaign, currentTime);
        cachedOfferList.put(offerId, offerModel);
    }

    /**
     * For each non-empty campaign id, keeps the first box the iterator reaches and removes later
     * boxes with the same id from the map itself. Boxes with no campaign or an empty id are always
     * kept. The same map is returned.
     */
    private ConcurrentHashMap<Integer, VfMBoxModel> removeDuplicates(ConcurrentHashMap<Integer, VfMBoxModel> originalList) {
        HashSet<String> nonDuplicatedKeys = new HashSet<>();

        Iterator<Integer> iterator = originalList.keySet().iterator();

        while (iterator.hasNext()) {
            Integer offerID = iterator.next();
            // Reads from cachedOfferList, which is the map passed in at the only call site shown.
            VfMBoxModel vfMBoxModel = cachedOfferList.get(offerID);

            if (vfMBoxModel == null) {
                continue;
            }

            if (vfMBoxModel.getTargetCampaign() != null && !StringUtils.isEmpty(vfMBoxModel.getTargetCampaign().getId())) {
                if (nonDuplicatedKeys.contains(vfMBoxModel.getTargetCampaign().getId())) {
                    iterator.remove();
                    continue;
                }
                nonDuplicatedKeys.add(vfMBoxModel.getTargetCampaign().getId());
            }
        }

        return originalList;
    }

}
