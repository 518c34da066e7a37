/*
 * Decides, each time the service starts, whether the superhero campaign banner is fetched anew,
 * reused from the persisted user model, or held back, and sends one VfTargetCampaign (or null)
 * through onSuccess. The hero settings from the master config observable (enable flag, version,
 * show-next interval, caching time) are compared with the version and timestamps stored in the
 * logged user's VfSuperHeroInfo. That comparison picks one of three paths: a target request, the
 * cached campaign, or a placeholder with the banner off. Fetched campaigns take over the cached
 * dismissal state and then pass a visibility rule based on dismiss count. All lasting state lives
 * in the logged user model, which is saved after each change; saveSuperHeroOffline records a
 * dismissal that later runs honour.
 */
package com.brasalio.sellanor.business.service.common.superhero;

import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.target.VfSuperHeroInfo;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.target.VfTargetCampaignRequest;
import com.brasalio.sellanor.business.service.common.target.VfTargetService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;

public class VfSuperHeroService extends VfTargetService<VfTargetCampaign> {

    /**
     * Latest hero settings from the master config, set in onNext before any request starts; the
     * request subscriber reads its version when storing it.
     */
    private VfCampaignConfigModel.Hero hero;
    /**
     * Result of the last handleSuccess or cache-only path, exposed through getSuperHeroCampaign;
     * it lives only in memory, unlike the copy saved in the logged user model.
     */
    private VfTargetCampaign superHeroCampaign;
    /**
     * Loaded in startService; it holds both the VfSuperHeroInfo timestamps and the cached
     * campaign, and every helper below saves it again after changing it.
     */
    private VfLoggedUserModel vfLoggedUserModel;

    @Inject
    public Observable<VfMasterConfigModel> vfMasterConfigModelObservable;

    @Inject
    public VfSuperHeroService() {
        super();
        // Turns off the inherited cacheEnabled flag; this class keeps its own cache inside the
        // logged user model instead.
        cacheEnabled = false;
    }

    @Override
    public void startService(Object object, boolean isEnableCache) {
        super.startService(object, isEnableCache);
        // Read before subscribing because the subscriber's branches and every getter and setter
        // below go through this field.
        vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();

        BaseServiceSubscriber<VfMasterConfigModel> baseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(getThisService()) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                // If any config layer is missing there are no hero settings, so the banner is held
                // back via proceedWithoutShow; the misc features object must also be present even
                // though only the hero is read here.
                if (vfMasterConfigModel != null &&
                        vfMasterConfigModel.getMiscConfigModel() != null &&
                        vfMasterConfigModel.getMiscConfigModel().getFeatures() != null &&
                        vfMasterConfigModel.getCampaignConfigModel() != null &&
                        vfMasterConfigModel.getCampaignConfigModel().getHero() != null) {
                    hero = vfMasterConfigModel.getCampaignConfigModel().getHero();
                    // Check conditions
                    if (hero != null && vfLoggedUserModel != null) {
                        // Disabled hero: clear the cached campaign and zero the stored version and
                        // times, so a later re-enable starts from scratch, then emit null.
                        if (!hero.isEnable()) {
                            deleteOfferFromCache();
                            resetSuperHeroInfo();
                            onSuccess(null);
                        } else {
                            // if version of cache is different, proceed new request
                            if (getCachedVersion() != hero.getVersion()) {
                                proceed(true);
                            } else {
                                // Zero means never shown or never cached (resetSuperHeroInfo
                                // writes zeros), so there is nothing to time against and a fresh
                                // request is made.
                                if (getSuperHeroShowTime() == 0 || getSuperHeroCachedTime() == 0) {
                                    proceed(false);
                                } else {
                                    // if the show-next interval since the last show has not passed yet
                                    if (getTimeDiffInHours(getSuperHeroShowTime()) <
                                            hero.getShowNextInterval()) {
                                        // Example: shown at 10:00 with showNextInterval 24; at
                                        // 20:00 the difference is 10 hours, so no request is made
                                        // and only the 100 MB flag is forced on.
                                        proceedWithoutShow(true);
                                    } else {
                                        // if still in cachingtime range - do not load target request
                                        // else proceed to request if cachingtime lower diff
                                        if (getTimeDiffInHours(getSuperHeroCachedTime()) < hero.getCachingtime()) {
                                            // Still inside the caching window but the cached
                                            // campaign was deleted, so a request is needed anyway.
                                            if (getSuperHeroFromCache() == null) {
                                                proceed(false);
                                            } else {
                                                // fromCache true skips the merge and re-validation;
                                                // only visibility is worked out again.
                                                handleSuccess(getSuperHeroFromCache(), true);
                                            }
                                        } else {
                                            proceed(false);
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        proceedWithoutShow();
                    }
                } else {
                    proceedWithoutShow();
                }
            }
        };
        // The whole decision runs on each emission of the config observable; nothing else starts
        // it.
        vfMasterConfigModelObservable.subscribe(baseServiceSubscriber);
    }

    private void proceed(boolean differentVersion){
      startSuperHeroRequest(differentVersion);
    }

    /**
     * Builds the request and its subscriber, then asks the base class to load a campaign for the
     * location that fits the user type; the result arrives in onNext below.
     */
    private void startSuperHeroRequest(final boolean differentVersion) {
        final VfTargetCampaignRequest vfTargetCampaignRequest = new VfTargetCampaignRequest();
        BaseRequestSubscriber<VfTargetCampaign> baseRequestSubscriber = new BaseRequestSubscriber<VfTargetCampaign>(vfTargetCampaignRequest,getThisService()){
            @Override
            public void onNext(VfTargetCampaign vfTargetCampaign) {
                if (vfTargetCampaign != null && vfTargetCampaign.getId() != null) {

                    if(differentVersion){
                        // A new hero version zeroes the show time, so the show-next interval
                        // cannot hold back the new campaign.
                        setSuperHeroShowTime(0);
                    }

                    // Same offer means the cached id, trimmed and compared ignoring case, matches
                    // the fetched id.
                    final boolean cachedOfferIsSameOffer ;
                    // cached && cached is same offer
                    if (vfLoggedUserModel != null && vfLoggedUserModel.getSuperHeroCampaign() != null
                            && vfLoggedUserModel.getSuperHeroCampaign().getId() != null
                            && vfLoggedUserModel.getSuperHeroCampaign().getId().trim()
                            .equalsIgnoreCase(vfTargetCampaign.getId())) {
                        cachedOfferIsSameOffer = true;
                    } else {
                        cachedOfferIsSameOffer = false;
                    }

                    // Both branches store the current hero version and stamp now as the caching
                    // time, which lets the next start skip the request until cachingtime hours
                    // pass; with a new version the same-offer branch first clears the cache and
                    // zeroes the info, and then writes both values again.
                    if (!cachedOfferIsSameOffer) {
                        setSuperHeroVersion(hero.getVersion());
                        setSuperHeroCachedTime(DateUtils.getCurrentDate().getTime());

                    } else {
                        if(differentVersion){
                            deleteOfferFromCache();
                            resetSuperHeroInfo();
                        }

                        setSuperHeroVersion(hero.getVersion());
                        setSuperHeroCachedTime(DateUtils.getCurrentDate().getTime());
                    }

                    // same offer: continue with the cached campaign, unless a new version cleared it
                    if (differentVersion && cachedOfferIsSameOffer) {

                        // After the cache was cleared, handleSuccess finds no cached campaign, so
                        // the fetched one is saved with default attributes and its dismissals
                        // start over.
                        handleSuccess(vfTargetCampaign,false);
                    } else if(cachedOfferIsSameOffer){
                        // Same offer and same version: keep the cached copy so its dismissal state
                        // is kept, rather than the fetched one.
                        handleSuccess(getSuperHeroFromCache(),true);
                    } else {
                        handleSuccess(vfTargetCampaign,false);
                    }
                } else {
                    // handle no offers...
                    deleteOfferFromCache();
                    // With the campaign and info cleared, proceedWithoutShow finds no cached
                    // campaign and so turns show100Mb on.
                    resetSuperHeroInfo();
                    proceedWithoutShow();
                }
            }
        };

        // Postpaid and other users ask for different target locations.
        if(vfLoggedUserModel.isPostPaidUser()) {
            this.loadTargetCampaign("mbox_mv_app_offer_superhero", vfTargetCampaignRequest);
        } else {
            this.loadTargetCampaign("mbox_mcy_app_offer_superhero", vfTargetCampaignRequest);
        }
    }

    private void proceedWithoutShow(){
        proceedWithoutShow(false);
    }

    /**
     * Emits a placeholder with the banner off; show100Mb is set when forced, when nothing is
     * cached, or when the cached campaign already had it, and is otherwise left as the new object
     * has it.
     */
    private void proceedWithoutShow(boolean forceShow100Mb){
        VfTargetCampaign vfTargetCampaign = new VfTargetCampaign();
        vfTargetCampaign.setShowBanner(false);
        if(forceShow100Mb){
            vfTargetCampaign.setShow100Mb(true);
        } else if(getSuperHeroFromCache() == null || getSuperHeroFromCache().isShow100Mb()){
            vfTargetCampaign.setShow100Mb(true);
        }

        onSuccess(vfTargetCampaign);
    }

    private void handleSuccess(VfTargetCampaign vfTargetCampaign,boolean fromCache){

        if(!fromCache) {


            // A null campaign clears the cache, is emitted and stored as the current campaign, and
            // ends the call early.
            if (vfTargetCampaign == null) {
                saveToCache(vfTargetCampaign);
                onSuccess(vfTargetCampaign);
                setSuperHeroCampaign(vfTargetCampaign);
                return;
            }


            // A fetched campaign is typed by the inherited determineCampaignType and marked
            // validated so the visibility rule may show it.
            determineCampaignType(vfTargetCampaign);
            vfTargetCampaign.setValidated(true);

            // Get superhero campaign from cache.
            VfTargetCampaign cachedSuperHeroCampaign = getSuperHeroFromCache();
            // Same id as the cached campaign: copy over the user-driven state (validated, 100 MB
            // flag, dismissals, next show time) so a fresh download does not undo a dismissal.
            if (cachedSuperHeroCampaign != null && vfTargetCampaign != null && vfTargetCampaign.getId() != null
                    && cachedSuperHeroCampaign.getId() != null
                    && vfTargetCampaign.getId().equals(cachedSuperHeroCampaign.getId())) {

                // Get last updated attributes from cached SuperHero campaign.
                vfTargetCampaign.setValidated(cachedSuperHeroCampaign.isValidated());
                vfTargetCampaign.setShow100Mb(cachedSuperHeroCampaign.isShow100Mb());
                vfTargetCampaign.setDismissed(cachedSuperHeroCampaign.isDismissed());
                vfTargetCampaign.setDismissedCount(cachedSuperHeroCampaign.getDismissedCount());
                vfTargetCampaign.setTimeToShowBanner(cachedSuperHeroCampaign.getTimeToShowBanner());
            } else {
                // If id of campaign is different or the cached object is null
                // Then save the new campaign with default attributes values.
                saveToCache(vfTargetCampaign);
            }

            // Visibility is decided after the merge so it uses the cached dismiss count.
            vfTargetCampaign = determineSuperHeroVisibility(vfTargetCampaign);
            setSuperHeroCampaign(vfTargetCampaign);
        } else {
            vfTargetCampaign = determineSuperHeroVisibility(vfTargetCampaign);
            setSuperHeroCampaign(vfTargetCampaign);
        }

        onSuccess(vfTargetCampaign);
    }

    /**
     * Example: validated with dismissedCount 2 and reoccurrence_max_banner 3 gives showBanner true
     * and show100Mb false; at count 3 it gives showBanner false and show100Mb true. A null offer
     * is returned unchanged.
     */
    private VfTargetCampaign determineSuperHeroVisibility(VfTargetCampaign superHeroOffer){
        if (superHeroOffer != null) {
            boolean validated = false;
            // Get reoccurrence_max_banner parameter from the superhero model.
            int reoccurrence_max_banner = superHeroOffer.getReoccurrence_max_banner();

            // Check if number of dismiss is less than reoccurrence_max_banner parameter.
            if (superHeroOffer.isValidated() && superHeroOffer.getDismissedCount() < reoccurrence_max_banner) {
                validated = true;
            }

            // The show time is stamped when the banner shows, and also when timeToShowBanner is 0
            // (never dismissed) even if it stays hidden, which starts the show-next interval in
            // both cases.
            if (validated || superHeroOffer.getTimeToShowBanner() == 0) {
                // Set last time when SuperHero is shown
                setSuperHeroShowTime(DateUtils.getCurrentDate().getTime());
            }

            superHeroOffer.setShowBanner(validated);
            superHeroOffer.setShow100Mb(!validated);
        }
        return superHeroOffer;
    }

    /**
     * toHours truncates, so 23 h 59 min counts as 23; a timestamp in the future gives a negative
     * value, which is below any positive interval.
     */
    private long getTimeDiffInHours(long cachedTimeInMillis) {
        return TimeUnit.MILLISECONDS.toHours(DateUtils.getCurrentDate().getTime() - cachedTimeInMillis);
    }

    /**
     * Writes the campaign, or null to delete it, into the logged user model and saves the whole
     * model.
     */
    private void saveToCache(VfTargetCampaign superHeroCampaign){
        vfLoggedUserModel.setSuperHeroCampaign(superHeroCampaign);
        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
    }

    /**
     * Zeroes version, show time and caching time, creating the info object if needed; a stored
     * version of 0 differs from any nonzero hero version, which sends the next start down the
     * new-version path.
     */
    private void resetSuperHeroInfo(){
        if(vfLoggedUserModel != null) {
            if (vfLoggedUserModel.getVfSuperHeroInfo() != null) {
                vfLoggedUserModel.getVfSuperHeroInfo().setVersion(0);
                vfLoggedUserModel.getVfSuperHeroInfo().setShowTimeInMillis(0);
                vfLoggedUserModel.getVfSuperHeroInfo().setCachingTimeInMillis(0);
            } else {
                VfSuperHeroInfo vfSuperHeroInfo = new VfSuperHeroInfo();
                vfSuperHeroInfo.setVersion(0);
                vfSuperHeroInfo.setShowTimeInMillis(0);
                vfSuperHeroInfo.setCachingTimeInMillis(0);
                vfLoggedUserModel.setVfSuperHeroInfo(vfSuperHeroInfo);
            }
            VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
        }
    }

    /**
     * Returns 0 when there is no user model or info, which onNext treats as never cached.
     */
    private long getSuperHeroCachedTime(){
        return vfLoggedUserModel != null && vfLoggedUserModel.getVfSuperHeroInfo() != null ? vfLoggedUserModel.getVfSuperHeroInfo().getCachingTimeInMillis() : 0;
    }

    /**
     * Like the other setters, this creates the info object when needed and saves the model right
     * away, so each setter call is a separate save.
     */
    private void setSuperHeroCachedTime(long timeInMillis){
        if(vfLoggedUserModel != null) {
            if(vfLoggedUserModel.getVfSuperHeroInfo() == null){
                vfLoggedUserModel.setVfSuperHeroInfo(new VfSuperHeroInfo());
            }
            vfLoggedUserModel.getVfSuperHeroInfo().setCachingTimeInMillis(timeInMillis);
            VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
        }
    }

    private long getSuperHeroShowTime(){
        return vfLoggedUserModel != null && vfLoggedUserModel.getVfSuperHeroInfo() != null ? vfLoggedUserModel.getVfSuperHeroInfo().getShowTimeInMillis() : 0;
    }

    private void setSuperHeroShowTime(long timeInMillis){
        if(vfLoggedUserModel != null) {
            if(vfLoggedUserModel.getVfSuperHeroInfo() == null){
                vfLoggedUserModel.setVfSuperHeroInfo(new VfSuperHeroInfo());
            }
            vfLoggedUserModel.getVfSuperHeroInfo().setShowTimeInMillis(timeInMillis);
            VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
        }
    }

    private int getCachedVersion(){
        return vfLoggedUserModel != null && vfLoggedUserModel.getVfSuperHeroInfo() != null ? vfLoggedUserModel.getVfSuperHeroInfo().getVersion() : 0;
    }

    private void setSuperHeroVersion(int version){
        if(vfLoggedUserModel != null) {
            if(vfLoggedUserModel.getVfSuperHeroInfo() == null){
                vfLoggedUserModel.setVfSuperHeroInfo(new VfSuperHeroInfo());
            }
            vfLoggedUserModel.getVfSuperHeroInfo().setVersion(version);
            VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
        }
    }

    /**
     * Reads the logged user model again on each call instead of using the field.
     */
    private VfTargetCampaign getSuperHeroFromCache(){
        VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        return loggedUserModel != null ? loggedUserModel.getSuperHeroCampaign() : null;
    }

    /**
     * Records a user dismissal: example, with a dismissed count of 1 and reoccurrence_interval 30
     * minutes, the count becomes 2 and timeToShowBanner becomes now plus 1,800,000 ms. The
     * campaign is then saved as the cached campaign, and later merges take these values over.
     */
    public void saveSuperHeroOffline(final VfTargetCampaign vfSuperHeroCampaign) {
        if (vfSuperHeroCampaign != null) {
            vfSuperHeroCampaign.setDismissed(true);
            int dismissed_count = vfSuperHeroCampaign.getDismissedCount();
            dismissed_count = dismissed_count + 1;
            vfSuperHeroCampaign.setDismissedCount(dismissed_count);
            long minutes = vfSuperHeroCampaign.getReoccurrence_interval();
            long milliseconds = TimeUnit.MINUTES.toMillis(minutes);
            vfSuperHeroCampaign.setTimeToShowBanner(DateUtils.getCurrentDate().getTime() + milliseconds);

            // Save dismissed super hero campaign to cache.
            saveToCache(vfSuperHeroCampaign);
        }
    }

    private void deleteOfferFromCache() {
        saveToCache(null);
    }

    public VfTargetCampaign getSuperHeroCampaign() {
        return superHeroCampaign;
    }

    public void setSuperHeroCampaign(VfTargetCampaign superHeroCampaign) {
        this.superHeroCampaign = superHeroCampaign;
    }
    /**
     * Lets the anonymous subscribers pass the outer service to their base constructors.
     */
    private VfSuperHeroService getThisService() {
        return this;
    }
}
