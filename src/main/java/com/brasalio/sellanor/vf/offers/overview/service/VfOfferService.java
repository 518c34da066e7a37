/*
 * Supplies a target campaign for an mbox key and decides whether its banner should be shown.
 * startService records the getCached flag, the logged-in user and an optional String key in mBox;
 * mBox then picks the cache key and chooses branches later on. startBannerService uses a cached
 * campaign when it has an object, and otherwise builds a VfTargetCampaignRequest, attaches a
 * subscriber and calls loadTargetCampaign. Every result passes through handleSuccess, which
 * reports it via onSuccess or onError. saveBannerOffline records a dismissal and the earliest time
 * the banner may return.
 */
package com.brasalio.sellanor.vf.offers.overview.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.offers.details.model.VfMBoxModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.offers.overview.request.VfTargetCampaignRequest;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class VfOfferService extends VfTargetService<VfTargetCampaign> {

    /**
     * Log tag shared by every debug message in this class.
     */
    private static final String TAG = "HomeBanner";
    private static final long CHECKING_TIME_LIMIT = 1;
    /**
     * The last fully processed campaign given to onSuccess; set to null on the error path and read
     * through getTargetCampaign.
     */
    private VfTargetCampaign targetCampaign;
    /**
     * Copied from startService so that startBannerService can pass it to getCachedData.
     */
    private boolean getCached;
    /**
     * Snapshot of the logged-in user, taken again on each startService call.
     */
    private VfLoggedUserModel vfLoggedUserModel;

    @Inject
    public VfOfferService() {
        // cacheEnabled is inherited; setting it here means every instance starts with caching on,
        // including those built by newVfOfferService.
        this.cacheEnabled = true;
    }

    private VfMBoxModel bannerCampaign;
    /**
     * Key from the last String passed to startService; it is kept across calls, so a later call
     * with a non-String argument reuses the previous key.
     */
    private String mBox;

    /**
     * Caches each mbox under its own key; before any key has been set it falls back to the
     * parent's key.
     */
    protected String getCacheKey() {
        if (mBox == null) {
            return super.getCacheKey();
        } else {
            return mBox;
        }
    }

    @Override
    public void startService(Object object, boolean getCached) {
        // The parent runs first, and only then are this service's own state and key set up.
        super.startService(object, getCached);

        this.getCached = getCached;

        vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (object != null && object instanceof String) {
            mBox = (String) object;
        }
        // The key may still be null here if no String was ever passed.
        startBannerService(mBox);
    }

    private void deleteOfferFromCache() {
        saveToCache(null);
    }

    private void startBannerService(String key) {
        // The flag decides whether getCachedData may return a stored campaign.
        VfTargetCampaign targetCampaign = getCachedData(getCached);

        // A cached campaign counts only if its object is present; it goes to handleSuccess with a
        // null request, so any error raised for it carries no request.
        if (targetCampaign != null && targetCampaign.getObject() != null) {
            handleSuccess(targetCampaign, null);
        } else {
            final VfTargetCampaignRequest vfTargetCampaignRequest = new VfTargetCampaignRequest();
            // The subscriber is built with the request and this service before the load starts;
            // each campaign it receives goes to handleSuccess along with that request.
            new BaseRequestSubscriber<VfTargetCampaign>(vfTargetCampaignRequest, this) {
                @Override
                public void onNext(VfTargetCampaign campaign) {
                    handleSuccess(campaign, vfTargetCampaignRequest);
                }
            };
            loadTargetCampaign(key, vfTargetCampaignRequest);
        }
    }

    /**
     * Routes a result into one of four cases: a placeholder for an empty promotion result, a
     * placeholder passed through, a real campaign processed in full, or an error.
     */
    private void handleSuccess(VfTargetCampaign vfTargetCampaign, VfTargetCampaignRequest vfTargetCampaignRequest) {
        LogUtility.infoLog("TARGET", "handle success home banner");
        // A campaign without an id is handled exactly like no campaign at all.
        if (vfTargetCampaign != null && vfTargetCampaign.getId() == null) {
            vfTargetCampaign = null;
        }
        // Only for the data-option promotion mbox (compared case-insensitively) does an empty
        // result count as success: it is replaced by a placeholder with id "tempId", an empty
        // TargetObject and the null-offer flag set.
        if (vfTargetCampaign == null && mBox != null && mBox.equalsIgnoreCase(TargetConstants.VF_KEY_MBOX_MVF_DATA_OPTION_PROMOTION_OFFER)) {
            VfTargetCampaign campaign = new VfTargetCampaign();
            campaign.setId("tempId");
            campaign.setObject(new VfTargetCampaign.TargetObject());
            campaign.setNullOfferToCache(true);
            saveToCache(campaign);
            onSuccess(campaign);
        } else if (vfTargetCampaign != null && vfTargetCampaign.isNullOfferToCache()) {
            onSuccess(vfTargetCampaign);
        } else if (vfTargetCampaign != null) {
            LogUtility.debugLog(TAG, "bannerLoadedSuccessfully");
            campaignMapper.determineCampaignType(vfTargetCampaign);
            vfTargetCampaign.setValidated(true);

            // For the new-contract VVL mbox, a valid campaign marks a postpaid user as eligible
            // and tags the campaign.
            if (mBox != null && mBox.equals(TargetConstants.VF_KEY_MBOX_MVF_NEW_CONTRACT_VVL)) {
                updateTariffSideMenuItem(true);
                vfTargetCampaign.setVvl(true);
            }

            // If the cached banner has the same id, its dismissal state carries over to the fresh
            // campaign, so the dismiss count and next show time survive a reload; if not, the new
            // campaign is cached.
            VfTargetCampaign target = getBannerFromCache();

            if (target != null && vfTargetCampaign != null && vfTargetCampaign.getId() != null && target.getId() != null &&
                    vfTargetCampaign.getId().equals(target.getId())) {
                vfTargetCampaign.setDismissed(target.isDismissed());
                vfTargetCampaign.setDismissedCount(target.getDismissedCount());
                vfTargetCampaign.setTimeToShowBanner(target.getTimeToShowBanner());
            } else {
                saveToCache(vfTargetCampaign);
            }
            vfTargetCampaign = determineBannerVisibility(vfTargetCampaign);

            LogUtility.debugLog(TAG, "serviceCompleted banner ID : " + vfTargetCampaign.getId());
            LogUtility.debugLog(TAG, "serviceCompleted banner Dismissed : " + vfTargetCampaign.isDismissed());
            LogUtility.debugLog(TAG, "serviceCompleted banner Eligible : " + vfTargetCampaign.isValidated());
            LogUtility.debugLog(TAG, "serviceCompleted banner ShowBanner : " + vfTargetCampaign.isShowBanner());
            this.setTargetCampaign(vfTargetCampaign);
            onSuccess(vfTargetCampaign);
        } else {
            // No usable campaign: the cache entry is cleared, error type 2000 is reported and the
            // stored campaign is reset.
            LogUtility.debugLog(TAG, "banner not eligible");
            saveToCache(null);
            BaseErrorModel errorModel = new BaseErrorModel();
            errorModel.setErrorType(2000);
            onError(errorModel, vfTargetCampaignRequest);
            this.setTargetCampaign(null);
            // For the VVL mbox, the cache entry under this key is also removed and the user's
            // eligibility is cleared.
            if (mBox != null && mBox.equals(TargetConstants.VF_KEY_MBOX_MVF_NEW_CONTRACT_VVL)) {
                getBaseCacheManager().removeEntry(getCacheKey());
                updateTariffSideMenuItem(false);
            }
        }
    }

    /**
     * Only postpaid users carry the eligibility flag; other user types are left unchanged.
     */
    private void updateTariffSideMenuItem(boolean eligible) {
        if (VfLoggedUserManager.getLoggedUserModel() != null && VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            ((VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel()).setEligibleToNewContractVvlOffer(eligible);
        }
    }

    /**
     * Shows an unvalidated banner never and a never-dismissed banner always. A dismissed one needs
     * reoccurrence, an elapsed show time and fewer dismissals than the max: with max 3, a count of
     * 2 shows it once the time has passed, and a count of 3 does not.
     */
    private VfTargetCampaign determineBannerVisibility(final VfTargetCampaign mBannerItem) {
        LogUtility.debugLog(TAG, "determineBannerVisibility");
        boolean showBanner = false;
        long currentTime = DateUtils.getCurrentDate().getTime();
        int maxOccurrences = mBannerItem.getReoccurrence_max_banner();

        LogUtility.debugLog(TAG, "maxOccurrences : " + maxOccurrences);
        LogUtility.debugLog(TAG, "getDismissedCount : " + mBannerItem.getDismissedCount());
        if (!mBannerItem.isValidated()) {
            LogUtility.debugLog(TAG, "!mBannerItem.isValidated()");
        } else if (mBannerItem.getDismissedCount() == 0) {
            showBanner = mBannerItem != null;
        } else {
            LogUtility.debugLog(TAG, "currentTime : " + currentTime);
            LogUtility.debugLog(TAG, "mBannerItem.getTimeToShowBanner() " + mBannerItem.getTimeToShowBanner());
            boolean timeToShow = mBannerItem.getTimeToShowBanner() <= currentTime;
            if (timeToShow) {
                LogUtility.debugLog(TAG, "mBannerItem.getTimeToShowBanner() <=  currentTime");
            }
            boolean isNumberOfOccurrencesValid = mBannerItem.getDismissedCount() < maxOccurrences;
            boolean mBannerItemNotNull = mBannerItem != null;
            if (mBannerItem.isReoccurrence() && timeToShow && isNumberOfOccurrencesValid && mBannerItemNotNull) {
                LogUtility.debugLog(TAG, "time to show  banner again");
                showBanner = true;
            }
        }
        mBannerItem.setShowBanner(showBanner);
        return mBannerItem;
    }

    @SuppressWarnings("unchecked")
    private void saveToCache(VfTargetCampaign vfTargetCampaign) {
        VfMBoxModel vfMBoxModel = new VfMBoxModel(vfTargetCampaign, System.currentTimeMillis());
        if (vfLoggedUserModel instanceof VfMobileUserModel) {
        }
    }

    @SuppressWarnings("unchecked")
    private VfTargetCampaign getBannerFromCache() {
        if (vfLoggedUserModel instanceof VfMobileUserModel) {
        }
        return null;
    }

    /**
     * Counts a user dismissal and pushes the next show time out by the interval in minutes: an
     * interval of 30 gives now plus 1,800,000 ms, and the count goes from 1 to 2. A null banner is
     * ignored.
     */
    public void saveBannerOffline(VfTargetCampaign banner) {
        if (banner != null) {
            banner.setDismissed(true);
            banner.setDismissedCount(banner.getDismissedCount() + 1);
            long reoccurrenceInterval = banner.getReoccurrence_interval();
            long intervalInMillis = TimeUnit.MINUTES.toMillis(reoccurrenceInterval);
            banner.setTimeToShowBanner(DateUtils.getCurrentDate().getTime() + intervalInMillis);
            saveToCache(banner);
        }
    }

    public VfTargetCampaign getTargetCampaign() {
        return targetCampaign;
    }

    public void setTargetCampaign(VfTargetCampaign bannerCampaign) {
        this.targetCampaign = bannerCampaign;
    }

}
