/*
 * Produces a prepaid user's personal offers as VfTargetCampaign objects and keeps the user's
 * per-offer read flags in step with that list. startService answers from the cache when it can.
 * Otherwise it waits for the master config, keeps it for building image URLs, and then loads
 * subscriber data. A UCM prepaid user gets a direct McySubscriberRequest limited to
 * personalOffers; any other prepaid user goes through the child McySubscriberService. Both paths
 * convert the data with getPontisOfferList, which reconciles the flags and may post an
 * UpdatePontisEvent. Non-authentication failures are answered with handleNullSuccess.
 */
package com.brasalio.sellanor.mcy.home.service;

import androidx.annotation.NonNull;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyActivityModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyCategoryModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyPersonalOffersModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.home.request.McySubscriberRequest;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.side_menu.view.UpdatePontisEvent;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class McyPontisService extends BaseService<List<VfTargetCampaign>> {

    /**
     * Emits the master config; startService subscribes to it on every cache miss.
     */
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;
    /**
     * Holds the last direct request built by startSubscriberRequest; it is replaced on each call
     * and is not injected.
     */
    McySubscriberRequest subscriberRequest;
    /**
     * Set in the config callback before any subscriber data is requested, so getPontisOfferList
     * can build image URLs from it; while it is null, every image path comes out null.
     */
    private VfMasterConfigModel masterConfigModel;
    @Inject
    McySubscriberService mcySubscriberService;

    /**
     * Caching is switched on for this service; startService first asks getCachedData(isRetry) and
     * goes to the network only when that returns null.
     */
    @Inject
    public McyPontisService() {
        cacheEnabled = true;
    }

    @Override
    public void startService(Object object, boolean isRetry) {
        super.startService(object, isRetry);
        List<VfTargetCampaign> cachedData = getCachedData(isRetry);
        // A cache hit completes at once with the stored list and skips both the config and the
        // subscriber calls, so masterConfigModel is not refreshed on that path.
        if (cachedData != null) {
            onSuccess(cachedData);
        } else {
            BaseServiceSubscriber<VfMasterConfigModel> baseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(McyPontisService.this) {
                @Override
                public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                    // Stored before branching because both subscriber paths end in
                    // getPontisOfferList, which reads it for image URLs.
                    masterConfigModel = vfMasterConfigModel;
                    VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
                    // Only prepaid users load offers: a UCM user gets the direct request and any
                    // other prepaid user goes through McySubscriberService; for a logged user of
                    // another type this callback does nothing further.
                    if (loggedUserModel instanceof VfPrepaidUserModel) {
                        if (((VfPrepaidUserModel) loggedUserModel).isUcmUser()) {
                            startSubscriberRequest(null);
                        } else {
                            startSubscriberService();
                        }
                    }

                }
            };
            masterConfigModelObservable.subscribe(baseServiceSubscriber);
        }
    }


    @Override
    public boolean handleError(@NonNull BaseErrorModel errorModel, BaseRequest request) {
        // For a failed McySubscriberRequest that is not an authentication error, handleNullSuccess
        // runs first; the error is still passed to the base handling in every case, and that
        // result is returned.
        if (request != null) {
            if (request instanceof McySubscriberRequest) {
                if (!isAuthenticationErrorReturn(errorModel)) {
                    handleNullSuccess();
                }
            }
        }
        return super.handleError(errorModel, request);
    }

    private void startSubscriberRequest(ArrayList<String> requiredDataList) {
        // A fresh request is built on each call, and the requiredData URL parameter limits it to
        // personal offers; its subscriber passes the parsed model to handleSuccessRequest.
        subscriberRequest = new McySubscriberRequest();
        subscriberRequest.addUrlParameter("requiredData", "personalOffers");
        BaseRequestSubscriber<McySubscriberModel> requestSubscriber = new BaseRequestSubscriber<McySubscriberModel>(subscriberRequest, this, false) {
            @Override
            public void onNext(McySubscriberModel mcySubscriberModel) {
                handleSuccessRequest(mcySubscriberModel);
            }
        };
        requestManager.start(subscriberRequest);

    }

    private void handleSuccessRequest(McySubscriberModel mcySubscriberModel) {
        onSuccess(getPontisOfferList(mcySubscriberModel));

    }

    /**
     * Converts subscriber data using only the first category. For example, with two categories
     * holding three and two activities, only the three from the first are considered, and null
     * activities among them are skipped. The result is empty when personal offers, categories or
     * activities are missing.
     */
    private List<VfTargetCampaign> getPontisOfferList(McySubscriberModel mcySubscriberModel) {
        ArrayList<VfTargetCampaign> pontisOfferList;
        pontisOfferList = new ArrayList<>();
        McyPersonalOffersModel vfSubscriberPersonalOffersModel = mcySubscriberModel.getPersonalOffers();
        if (vfSubscriberPersonalOffersModel != null && vfSubscriberPersonalOffersModel.getCategories() != null && vfSubscriberPersonalOffersModel.getCategories().getCategory().size() > 0) {
            McyCategoryModel vfSubscriberCategoryModel = vfSubscriberPersonalOffersModel.getCategories().getCategory().get(0);
            if (vfSubscriberCategoryModel != null && vfSubscriberCategoryModel.getMcyActivitiesModel() != null && vfSubscriberCategoryModel.getMcyActivitiesModel().getMcyActivityModel() != null) {

                for (McyActivityModel vfSubscriberActivityModel : vfSubscriberCategoryModel.getMcyActivitiesModel().getMcyActivityModel()) {
                    if (vfSubscriberActivityModel != null) {
                        VfTargetCampaign vfTargetCampaign = new VfTargetCampaign(vfSubscriberActivityModel);
                        vfTargetCampaign.setPontisOffer(true);
                        vfTargetCampaign.setOfferSource("default offers");
                        // Image roles: tail and gigalive use the overview image, the object and
                        // offer images use the list image, and only the object's details image
                        // uses the detail variant.
                        vfTargetCampaign.setTail_l_image_filename(getImagePath(vfSubscriberActivityModel.getActivityType(), masterConfigModel, false));
                        vfTargetCampaign.getObject().setImage_filename(getImagePathForOffersScreen(vfSubscriberActivityModel.getActivityType(), masterConfigModel));
                        vfTargetCampaign.setOffer_image_filename(getImagePathForOffersScreen(vfSubscriberActivityModel.getActivityType(),masterConfigModel));
                        vfTargetCampaign.getObject().setDetailsImage_filename(getImagePath(vfSubscriberActivityModel.getActivityType(), masterConfigModel, true));
                        vfTargetCampaign.setGigalive_image_filename(getImagePath(vfSubscriberActivityModel.getActivityType(), masterConfigModel, false));
                        // The campaign id is overwritten only when the activity carries an id;
                        // otherwise it keeps whatever the VfTargetCampaign constructor set.
                        if (vfSubscriberActivityModel.getActivityId() != null) {
                            vfTargetCampaign.setId(vfSubscriberActivityModel.getActivityId().getActivityIdType());

                        }
                        // This test does not depend on the activity: when the user's last Pontis
                        // activity id equals BookOption's string form, ignoring case, no campaign
                        // is added and the result is empty.
                        if(!getLastBookedOffer().equalsIgnoreCase(VfTargetCampaign.PrepaidActivityType.BookOption.toString()))
                        {
                            pontisOfferList.add(vfTargetCampaign);
                        }
                    }
                }
            }
        }
        // Flags are reconciled on every conversion, including an empty one, and an empty list
        // drops all stored flags.
        handlePontisOfferFlag(pontisOfferList);
        return pontisOfferList;
    }

    /**
     * Builds a full image URL as the config's base image URL plus the file name for the activity
     * type, taking the detail name when isDetailsScreen is true and the overview name otherwise.
     * For example, a base of "img/" and a Topup detail name of "topup.png" give "img/topup.png".
     */
    private String getImagePath(String activityName, VfMasterConfigModel masterConfigModel, boolean isDetailsScreen) {
        String imagefileName = "";
        VfMiscConfigModel.ImageNames imageNames;

        VfTargetCampaign.PrepaidActivityType prepaidActivityType = VfTargetCampaign.PrepaidActivityType.getPrepaidActivityType(activityName);
        if (masterConfigModel != null && masterConfigModel.getMiscConfigModel() != null) {
            imageNames = masterConfigModel.getMiscConfigModel().getImageNames();
            // Any exception while choosing the name, including the NullPointerException a switch
            // throws when the activity type is null, is reported to Crashlytics and leaves the
            // name empty, so the method returns null instead of failing the conversion.
            try {
                switch (prepaidActivityType) {
                    case Informative:
                        imagefileName = isDetailsScreen ? imageNames.getPrepaidInformativeDetail(getContext()) : imageNames.getPrepaidInformativeVovImage(getContext());
                        break;
                    case Various:
                        imagefileName = isDetailsScreen ? imageNames.getPrepaidVariousDetail(getContext()) : imageNames.getPrepaidVariousVovImage(getContext());
                        break;
                    case BookOption:
                        imagefileName = isDetailsScreen ? imageNames.getPrepaidBookOptionDetail(getContext()) : imageNames.getPrepaidBookOptionVovImage(getContext());
                        break;
                    case ChangeTariff:
                        imagefileName = isDetailsScreen ? imageNames.getPrepaidChangeTariffDetail(getContext()) : imageNames.getPrepaidChangeTariffVovImage(getContext());
                        break;
                    case Topup:
                        imagefileName = isDetailsScreen ? imageNames.getPrepaidTopupDetail(getContext()) : imageNames.getPrepaidTopupVovImage(getContext());
                        break;
                    default:
                        break;
                }
            } catch (Exception ex) {
                Util.sendExceptionToCrashlytics(ex);
                ex.printStackTrace();
            }

            // Null is returned when the config or its misc section is missing, when the type has
            // no case, or when the name is empty.
            if (!StringUtils.isEmpty(imagefileName)) {
                return masterConfigModel.getMiscConfigModel().getUrls().getBaseImageUrl() + imagefileName;
            }
        }
        return null;
    }


    /**
     * Same lookup as getImagePath but always takes the list variant used on the offers screen; the
     * same null and exception rules apply.
     */
    private String getImagePathForOffersScreen(String activityName, VfMasterConfigModel masterConfigModel) {
        String imagefileName = "";
        VfMiscConfigModel.ImageNames imageNames;

        VfTargetCampaign.PrepaidActivityType prepaidActivityType = VfTargetCampaign.PrepaidActivityType.getPrepaidActivityType(activityName);
        if (masterConfigModel != null && masterConfigModel.getMiscConfigModel() != null) {
            imageNames = masterConfigModel.getMiscConfigModel().getImageNames();
            try {
                switch (prepaidActivityType) {
                    case Informative:
                        imagefileName = imageNames.getPrepaidInformativeList(getContext());
                        break;
                    case Various:
                        imagefileName = imageNames.getPrepaidVariousList(getContext());
                        break;
                    case BookOption:
                        imagefileName = imageNames.getPrepaidBookOptionList(getContext());
                        break;
                    case ChangeTariff:
                        imagefileName = imageNames.getPrepaidChangeTariffList(getContext());
                        break;
                    case Topup:
                        imagefileName = imageNames.getPrepaidTopupList(getContext());
                        break;
                    default:
                        break;
                }
            } catch (Exception ex) {
                Util.sendExceptionToCrashlytics(ex);
                ex.printStackTrace();
            }

            if (!StringUtils.isEmpty(imagefileName)) {
                return masterConfigModel.getMiscConfigModel().getUrls().getBaseImageUrl() + imagefileName;
            }
        }
        return null;
    }

    private void startSubscriberService() {
        // Path for prepaid users that are not UCM: the offers come from McySubscriberService's
        // observable instead of a direct request.
        BaseServiceSubscriber<McySubscriberModel> baseServiceSubscriber = new BaseServiceSubscriber<McySubscriberModel>(this) {
            @Override
            public void onNext(McySubscriberModel mcySubscriberModel) {
                // A null model produces no result at all, neither success nor error.
                if (mcySubscriberModel != null) {
                    List<VfTargetCampaign> pontisList = getPontisOfferList(mcySubscriberModel);
                    onSuccess(pontisList);

                }
            }

            @Override
            public void _onError(Throwable e) {
                // Authentication errors go to the default error handling, and every other error
                // becomes handleNullSuccess.
                if (isAuthenticationErrorReturn(e)) {
                    super._onError(e);
                } else {
                    handleNullSuccess();
                }
            }
        };

        // The nested service is registered as a child before its observable is subscribed.
        addChild(mcySubscriberService);

        mcySubscriberService.getObservable(false).subscribe(baseServiceSubscriber);

    }

    /*
        This method return last booked offer if exist
     */
    @NonNull private String getLastBookedOffer() {
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (loggedUserModel != null) {
            if(loggedUserModel instanceof VfPrepaidUserModel){
                VfPrepaidUserModel user = (VfPrepaidUserModel)loggedUserModel;
                if (user.getLastPontisActivityId() != null)
                    return user.getLastPontisActivityId();
            }
        }
        // Returns an empty string instead of null when there is no user, the user is not prepaid,
        // or no id is stored, so callers can call equalsIgnoreCase on the result directly.
        return "";
    }

    /**
     * Reconciles the prepaid user's stored read flags with the current offer list, matching by
     * unique id. For example, with stored flags A (read) and B and current offers A and C, B is
     * removed, A keeps its read state, C is added unread, and UpdatePontisEvent(false) is posted.
     * Non-prepaid or missing users are left untouched.
     */
    public void handlePontisOfferFlag(List<VfTargetCampaign> pontisList){

        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();

        if (loggedUserModel != null) {
            if(loggedUserModel instanceof VfPrepaidUserModel) {
                VfPrepaidUserModel user = (VfPrepaidUserModel) loggedUserModel;

                ArrayList<VfPrepaidUserModel.PontisOfferFlag> pontisOfferFlags = user.getPontisOfferFlags();

                // A user without flags first gets an empty list attached, so every offer with an
                // id counts as new below.
                if(pontisOfferFlags == null){
                    // initialize first time
                    pontisOfferFlags = new ArrayList<>();
                    user.setPontisOfferFlags(pontisOfferFlags);
                }else {

                    // Removal goes through the iterator so the list can shrink while being walked;
                    // a flag with an empty id never matches and is always removed.
                    for (Iterator<VfPrepaidUserModel.PontisOfferFlag> it = pontisOfferFlags.iterator(); it.hasNext(); ) {

                        VfPrepaidUserModel.PontisOfferFlag offerFlag = it.next();
                        boolean found = false;

                        for (VfTargetCampaign offer : pontisList) {
                            if (!StringUtils.isEmpty(offer.getUniqueId()) && !StringUtils.isEmpty(offerFlag.id) && offerFlag.id.equals(offer.getUniqueId())) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) it.remove();
                    }
                }


                ArrayList<VfPrepaidUserModel.PontisOfferFlag> newFlags = new ArrayList<>();

                for (VfTargetCampaign offer : pontisList){

                    boolean isNewOffer = true;

                    if (!pontisOfferFlags.isEmpty())
                    for (VfPrepaidUserModel.PontisOfferFlag offerFlag : pontisOfferFlags){
                        if(!StringUtils.isEmpty(offer.getUniqueId()) && !StringUtils.isEmpty(offerFlag.id) && offerFlag.id.equals(offer.getUniqueId())){
                            isNewOffer = false;
                            break;
                        }
                    }

                    // Offers without a unique id never get a flag; newFlags itself is not
                    // searched, so two offers sharing a new id in one list each add a flag.
                    if(isNewOffer) {
                        if(!StringUtils.isEmpty(offer.getUniqueId())){
                            VfPrepaidUserModel.PontisOfferFlag myOfferFlag = new VfPrepaidUserModel.PontisOfferFlag();
                            myOfferFlag.id = offer.getUniqueId();
                            myOfferFlag.read = false;
                            newFlags.add(myOfferFlag);
                        }
                    }
                }

                // The event is posted only when flags were added; removals alone post nothing.
                if (!newFlags.isEmpty()){
                    pontisOfferFlags.addAll(newFlags);
                    EventBus.getDefault().post(new UpdatePontisEvent(false));
                }

            }
        }
    }
}
