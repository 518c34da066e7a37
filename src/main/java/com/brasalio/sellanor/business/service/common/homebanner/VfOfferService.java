/*
 * Loads one targeting campaign, a home banner, for the mbox name passed to startService. It merges
 * the campaign with the dismissal state stored on the logged-in user model and decides whether the
 * banner should be shown. startService records the mbox and the user model, then
 * startBannerService either reuses the cached campaign or requests a fresh one, and both paths end
 * in handleSuccess. handleSuccess keeps the result in targetCampaign and reports it through
 * onSuccess. saveBannerOffline records a dismissal on the user model, and the next load reads it
 * back through getBannerFromCache.
 */
package com.brasalio.sellanor.business.service.common.homebanner;

import com.brasalio.sellanor.business.log.LogUtility;
import com.brasalio.sellanor.business.model.service.common.target.VfMBoxModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.target.VfTargetCampaignRequest;
import com.brasalio.sellanor.business.service.common.target.VfTargetService;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class VfOfferService extends VfTargetService<VfTargetCampaign>
{

    /**
     * Log tag for the debug messages written by this class.
     */
    private static final String TAG = "HomeBanner";

    /**
     * Copy of the flag given to startService, read again when startBannerService asks for cached
     * data.
     */
    private boolean getCached;
    private static final long CHECKING_TIME_LIMIT = 1;
    /**
     * Set in startService and used by saveToCache and getBannerFromCache, so startService must
     * have run before saveBannerOffline is called.
     */
    private VfLoggedUserModel vfLoggedUserModel;
    /**
     * Wrapper last read from the user model by getBannerFromCache.
     */
    private VfMBoxModel bannerCampaign;
    /**
     * Result of the last handleSuccess, returned by getTargetCampaign; it is null after an
     * ineligible load.
     */
    private VfTargetCampaign targetCampaign;

    /**
     * Mbox name from the last String given to startService; other data leaves the earlier value in
     * place.
     */
    private String mBox;

    @Inject
    public VfOfferService()
    {
        // Enables the inherited cache flag; getCacheKey below keys entries per mbox.
        cacheEnabled = true;
    }

    @Override
    protected String getCacheKey()
    {
        // Each mbox gets its own cache entry, and the base key is used until an mbox has been set.
        return mBox != null ? mBox : super.getCacheKey();
    }

    @Override
    public void startService(Object data, boolean getCached)
    {
        super.startService(data, getCached);

        this.getCached = getCached;
        vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // Non-String data keeps the previous mbox; instanceof is already false for null.
        if (data != null && data instanceof String)
        {
            mBox = (String) data;
        }

        startBannerService(mBox);
    }

    /**
     * Saving a wrapper around null erases the banner stored on the user model, together with its
     * dismissal history.
     */
    private void deleteOfferFromCache()
    {
        saveToCache(null);
    }

    private void startBannerService(String mBox)
    {
        VfTargetCampaign cached = getCachedData(getCached);
        // Only the VVL-contract mbox can be answered from cache, and only when the cached campaign
        // carries a payload object; every other mbox always sends a new request.
        if (mBox.equals("mbox_mv_app_vvl_contract") && cached != null && cached.getObject() != null)
        {
            handleSuccess(cached);
        }
        else
        {
            VfTargetCampaignRequest vfTargetCampaignRequest = new VfTargetCampaignRequest();
            // Only onNext is overridden, so a successful response goes to handleSuccess and the
            // other callbacks keep BaseRequestSubscriber's behaviour.
            new BaseRequestSubscriber<VfTargetCampaign>(vfTargetCampaignRequest, this)
            {
                @Override
                public void onNext(VfTargetCampaign vfTargetCampaign)
                {
                    handleSuccess(vfTargetCampaign);
                }
            };
            loadTargetCampaign(mBox, vfTargetCampaignRequest);
        }
    }

    private void handleSuccess(VfTargetCampaign data)
    {
        LogUtility.infoLog("TARGET", "handle success home banner");
        VfTargetCampaign mBannerItem = null;
        // A campaign without an id is treated like no campaign and takes the ineligible branch.
        if (data != null && data.getId() == null)
        {
            data = null;
        }
        if (data != null)
        {   // banner loaded successfully
            LogUtility.debugLog(TAG, "bannerLoadedSuccessfully");
            mBannerItem = data;
            determineCampaignType(mBannerItem);
            // Marking the banner validated here means determineBannerVisibility always passes its
            // first check on this path.
            mBannerItem.setValidated(true);

            // For the VVL-contract mbox, a postpaid user is flagged eligible and the banner is
            // marked as VVL.
            if (mBox != null && mBox.equals("mbox_mv_app_vvl_contract"))
            {
                updateTariffSideMenuItem(true);
                mBannerItem.setVvl(true);
            }

            VfTargetCampaign cachedBanner = getBannerFromCache();
            // When the stored banner has the same id, its dismissed flag, count and next show time
            // carry over, so a fresh download does not reset a dismissal. Example: stored "A" with
            // count 2 and response "A" keeps count 2, while response "B" replaces the stored
            // banner with its own fields.
            if (cachedBanner != null && mBannerItem != null && mBannerItem.getId() != null && cachedBanner.getId() != null &&
                    mBannerItem.getId().equals(cachedBanner.getId()))
            {
                mBannerItem.setDismissed(cachedBanner.isDismissed());
                mBannerItem.setDismissedCount(cachedBanner.getDismissedCount());
                mBannerItem.setTimeToShowBanner(cachedBanner.getTimeToShowBanner());
            }
            else
            {
                saveToCache(mBannerItem);
            }

            mBannerItem = determineBannerVisibility(mBannerItem);

            LogUtility.debugLog(TAG, "serviceCompleted banner ID : " + mBannerItem.getId());
            LogUtility.debugLog(TAG, "serviceCompleted banner Dismissed : " + mBannerItem.isDismissed());
            LogUtility.debugLog(TAG, "serviceCompleted banner Eligible : " + mBannerItem.isValidated());
            LogUtility.debugLog(TAG, "serviceCompleted banner ShowBanner : " + mBannerItem.isShowBanner());

            // Stored before onSuccess, so getTargetCampaign already returns the new banner during
            // the callback.
            setTargetCampaign(mBannerItem);
            onSuccess(mBannerItem);
        }
        else
        { // banner not eligible
            LogUtility.debugLog(TAG, "banner not eligible");
            // Stores a null banner, which clears any dismissal history, and reports null. Here
            // onSuccess runs before setTargetCampaign, so during the callback getTargetCampaign
            // still returns the previous value.
            saveToCache(mBannerItem);
            onSuccess(mBannerItem);
            setTargetCampaign(mBannerItem);

            if (mBox != null && mBox.equals("mbox_mv_app_vvl_contract"))
            {
                // For the VVL mbox, the base cache entry for this mbox is also dropped, so the
                // next start sends a request, and the user is marked not eligible.
                getBaseCacheManager().removeEntry(getCacheKey());
                updateTariffSideMenuItem(false);
            }
        }
    }

    /**
     * Only a postpaid user model carries the eligibility flag; for any other user, or none, the
     * call changes nothing. It reads the current logged-in model, not the field.
     */
    private void updateTariffSideMenuItem(boolean isEligibleForNewContractVvlOffer)
    {
        if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel)
        {
            VfPostpaidUserModel userModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
            userModel.setEligibleToNewContractVvlOffer(isEligibleForNewContractVvlOffer);
        }
    }

    /**
     * Unvalidated banners are hidden. A banner never dismissed (count 0) is shown while now is at
     * or before its validity date, and a null date hides it. A banner dismissed at least once is
     * shown only if reoccurrence is on, its next show time has passed, its count is below the
     * maximum and it is still valid. Example: max 3, count 2, wait over and still valid gives
     * shown; count 3 gives hidden.
     */
    private VfTargetCampaign determineBannerVisibility(VfTargetCampaign mBannerItem){
        LogUtility.debugLog(TAG, "determineBannerVisibility");
        boolean showBanner = false;

        long currentTime = DateUtils.getCurrentDate().getTime();
        int maxOccurrences = mBannerItem.getReoccurrence_max_banner();

        LogUtility.debugLog(TAG, "maxOccurrences : " + maxOccurrences);
        LogUtility.debugLog(TAG, "getDismissedCount : " + mBannerItem.getDismissedCount());

        if(!mBannerItem.isValidated()){
            LogUtility.debugLog(TAG, "!mBannerItem.isValidated()");
            showBanner = false;
        } else {

            if(mBannerItem.getDismissedCount() == 0){
                if (!(mBannerItem == null || mBannerItem.getValidityDate() == null)){
                    if (currentTime <= mBannerItem.getValidityDate()){    // not expired
                        showBanner = true;
                    }
                }
            } else {

                // case 2 - Reoccurrence
                LogUtility.debugLog(TAG, "currentTime : " + currentTime);
                LogUtility.debugLog(TAG, "mBannerItem.getTimeToShowBanner() " + mBannerItem.getTimeToShowBanner());

                boolean isexpired = false;
                // True once the wait set by saveBannerOffline has run out.
                if (mBannerItem.getTimeToShowBanner() <= currentTime) {
                    LogUtility.debugLog(TAG, "mBannerItem.getTimeToShowBanner() <=  currentTime");
                    isexpired = true;
                }

                boolean isMaxOccurrence = false;
                // True while the count is below the maximum; with a maximum of 0 or less it is
                // never true.
                if (mBannerItem.getDismissedCount() < maxOccurrences){
                    isMaxOccurrence = true;
                }

                boolean isValidityExpired = false;
                // True when a validity date exists and now has not passed it.
                if (!(mBannerItem == null || mBannerItem.getValidityDate() == null)){
                    if (currentTime <= mBannerItem.getValidityDate()){    // not expired
                        isValidityExpired = true;
                    }
                }

                if (mBannerItem.isReoccurrence()){
                    if (isexpired && isMaxOccurrence && isValidityExpired)
                    {
                        LogUtility.debugLog(TAG, "time to show  banner again");
                        showBanner = true;
                    }
                }
            }
        }

        // The same object is changed and returned; no copy is made.
        mBannerItem.setShowBanner(showBanner);

        return mBannerItem;
    }

    /**
     * Wraps the campaign with the current system time, sets it on the user model and persists the
     * whole model. A null campaign is accepted and clears the stored banner.
     */
    private void saveToCache(VfTargetCampaign vfTargetCampaign)
    {
        VfMBoxModel mBoxBannerModel = new VfMBoxModel(vfTargetCampaign, System.currentTimeMillis());
        vfLoggedUserModel.setBannerOffer(mBoxBannerModel);
        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
    }

    /**
     * Returns null when either the stored wrapper or its campaign is missing, and refreshes
     * bannerCampaign along the way.
     */
    private VfTargetCampaign getBannerFromCache() {
        bannerCampaign = vfLoggedUserModel.getBannerOffer();
        if (bannerCampaign != null) {
            VfTargetCampaign targetCampaign = vfLoggedUserModel.getBannerOffer().getTargetCampaign();
            if (targetCampaign != null) {
                return vfLoggedUserModel.getBannerOffer().getTargetCampaign();
            }
        }
        return null;
    }

    /**
     * Records a dismissal: it raises the count by one and sets the next show time to now plus
     * reoccurrence_interval minutes. Example: an interval of 60 at time T gives T + 3,600,000 ms.
     * A null banner is ignored.
     */
    public void saveBannerOffline(VfTargetCampaign bannerItem) {
        if (bannerItem != null)
        {
            bannerItem.setDismissed(true);
            int dismissedCount = bannerItem.getDismissedCount();
            dismissedCount++;
            bannerItem.setDismissedCount(dismissedCount);

            long milis = bannerItem.getReoccurrence_interval();
            long TimeToMilis = TimeUnit.MINUTES.toMillis(milis);
            bannerItem.setTimeToShowBanner(DateUtils.getCurrentDate().getTime() + TimeToMilis);

            saveToCache(bannerItem);
        }
    }

    public VfTargetCampaign getTargetCampaign()
    {
        return targetCampaign;
    }

    public void setTargetCampaign(VfTargetCampaign targetCampaign)
    {
        this.targetCampaign = targetCampaign;
    }
}
