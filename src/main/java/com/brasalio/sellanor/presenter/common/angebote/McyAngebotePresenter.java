/*
 * Builds the offer list for prepaid subscribers. printMap fetches the subscriber model and hands
 * it to initUI together with the box map. initUI keeps only campaigns that carry a validity date
 * that has not expired, sorts them, and can put a prepaid campaign built from the first offered
 * activity at the front. Adding that campaign also records an unread flag in the logged prepaid
 * user model and posts an event. The static image helpers turn an activity type into a full image
 * URL from the master config. setConfig must run before the response arrives, or the prepaid
 * campaign is silently left out.
 */
package com.brasalio.sellanor.presenter.common.angebote;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcySubscriberServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyActivityModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyCategoryModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyPersonalOffersModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.service.common.target.VfMBoxModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.mcy.home.service.McySubscriberService;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.angebote.VfAngeboteBaseFragment;
import com.brasalio.sellanor.view.fragment.common.side_menu.UpdatePontisEvent;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public class McyAngebotePresenter extends VfAngeboteBasePresenter {

    /**
     * Set only through setConfig; both the image path helpers and initUI depend on it.
     */
    VfMasterConfigModel masterConfig;
    /**
     * Private and never reassigned, so the subscriber request always passes false here.
     */
    private boolean getCached = false;

    /**
     * Acts only when the logged user is a prepaid user. It creates the flag list on the model if
     * it is missing, and it adds at most one unread flag per campaign unique id. A campaign with
     * an empty unique id never matches an existing flag and is never added.
     */
    public static void handlePontisOfferFlag(VfTargetCampaign prePaidCampaign) {
        //save pontis offer notification flag to user model
        VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        if (null != loggedUserModel && loggedUserModel instanceof VfPrepaidUserModel) {

            ArrayList<VfPrepaidUserModel.PontisOfferFlag> pontisOfferFlags = ((VfPrepaidUserModel) loggedUserModel).getPontisOfferFlags();
            // The new list is attached to the model before anything is added, so the add below
            // changes the model's own list.
            if (null == pontisOfferFlags) {
                pontisOfferFlags = new ArrayList<>();
                ((VfPrepaidUserModel) loggedUserModel).setPontisOfferFlags(pontisOfferFlags);
            }

            boolean alreadyExist = false;

            if (!pontisOfferFlags.isEmpty()) {
                for (VfPrepaidUserModel.PontisOfferFlag flag : pontisOfferFlags) {
                    if (!StringUtils.isEmpty(prePaidCampaign.getUniqueId()) &&
                            !StringUtils.isEmpty(flag.id) &&
                            flag.id.equals(prePaidCampaign.getUniqueId())) {
                        alreadyExist = true;
                        break;
                    }
                }
            }

            // Example: with existing flags [id "A"], uniqueId "A" changes nothing and posts no
            // event. uniqueId "B" appends an unread flag "B", saves the model and posts the event.
            if (!alreadyExist) {
                if (!StringUtils.isEmpty(prePaidCampaign.getUniqueId())) {
                    VfPrepaidUserModel.PontisOfferFlag flag = new VfPrepaidUserModel.PontisOfferFlag();
                    flag.id = prePaidCampaign.getUniqueId();
                    flag.read = false;
                    pontisOfferFlags.add(flag);

                    // The model is saved before the event is posted, so listeners read the stored
                    // flag.
                    VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);

                    EventBus.getDefault().post(new UpdatePontisEvent(false));
                }
            }
        }
    }

    @Override
    public void printMap(final ConcurrentHashMap<Integer, VfMBoxModel> map) {
        if (isViewAttached()) {
            BasePresenterSubscriber<McySubscriberModel> subscriber = new BasePresenterSubscriber<McySubscriberModel>(this) {
                @Override
                public void onNext(McySubscriberModel mcySubscriberModel) {
                    if (mcySubscriberModel != null) {
                        initUI(mcySubscriberModel, map);
                    }
                }
            };

            McySubscriberService service = DaggerMcySubscriberServiceComponent.create().getMcyHomeService();
            service.subscribePresenterSubscriber(subscriber, null, getCached);
        }
    }

    @Override
    public void setConfig(VfMasterConfigModel configModel) {
        masterConfig = configModel;
    }

    private void initUI(McySubscriberModel response, ConcurrentHashMap<Integer, VfMBoxModel> map) {
        ArrayList<VfTargetCampaign> array = new ArrayList<>();
        for (VfMBoxModel mBox : map.values()) {
            // A campaign without a validity date is dropped, the same as an expired one.
            if (mBox.getTargetCampaign() != null) {
                if (mBox != null && mBox.getTargetCampaign() != null && mBox.getTargetCampaign().getValidityDate() != null) {
                    if (!validityDateExpired(mBox.getTargetCampaign().getValidityDate())) {
                        array.add(mBox.getTargetCampaign());
                    }
                }
            }
        }
        // Uses VfTargetCampaign's natural ordering. This happens before the prepaid campaign is
        // inserted, so that campaign is never part of the sort.
        Collections.sort(array);
        // Any exception while building the prepaid campaign, such as empty category or activity
        // lists or a missing masterConfig, is swallowed. The sorted list then loads without that
        // campaign.
        try {
            McyPersonalOffersModel mcyPersonalOffersModel = response.getPersonalOffers();
            // Only the first category and its first activity are used; an empty list throws and
            // ends up in the catch below.
            McyCategoryModel mcyCategoryModel = (McyCategoryModel) mcyPersonalOffersModel.getCategories().getCategory().get(0);
            McyActivityModel mcyActivitiesModel = (McyActivityModel) mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().get(0);
            VfTargetCampaign prePaidCampaign = new VfTargetCampaign(mcyPersonalOffersModel);
            // The list images use the three-argument overload, which asks for list-sized names.
            // The details image passes false to get the detail variant.
            prePaidCampaign.setTail_l_image_filename(getImagePath(mcyActivitiesModel.getActivityType()));
            prePaidCampaign.getObject().setImage_filename(getImagePath(mcyActivitiesModel.getActivityType()));
            prePaidCampaign.getObject().setDetailsImage_filename(getImagePath(mcyActivitiesModel.getActivityType(), masterConfig, false, getView().getContext()));
            // The id is set only when the first activity has an activity id. Otherwise the
            // campaign keeps whatever id its constructor set.
            if (mcyCategoryModel.getMcyActivitiesModel() != null
                    && mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().size() > 0
                    && mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().get(0) != null
                    && ((McyActivityModel) mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().get(0)).getActivityId() != null) {
                prePaidCampaign.setId(((McyActivityModel) mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().get(0)).getActivityId().getActivityIdType());
            }
            // Example: if the last booked offer is "X" and this activity's id type is "X", the
            // prepaid campaign is neither shown nor flagged. When no offer has been booked yet, it
            // is always added.
            if (getLastBookedOffer() == null ||
                    !getLastBookedOffer().equals(mcyActivitiesModel.getActivityId().getActivityIdType())) {
                // Index 0 places the prepaid campaign ahead of all sorted campaigns.
                array.add(0, prePaidCampaign);
                handlePontisOfferFlag(prePaidCampaign);
            }

        } catch (Exception e) {

        }
        // The view is checked again because this runs in the asynchronous callback, after
        // printMap's own check.
        if (isViewAttached()) {
            ((VfAngeboteBaseFragment) getView()).loadUI(array);
        }
    }

    /**
     * valueOf throws for a null or unknown activity type, and that happens outside the try block.
     * Types without a case, or exceptions from the name getters, leave the path empty and return
     * null. Example: a base URL "B/" and an image name "x.png" return "B/x.png".
     */
    public static String getImagePath(String activityType, VfMasterConfigModel masterConfigModel, final boolean inListDetails, Context context) {
        VfTargetCampaign.PrepaidActivityType prepaidActivityType = VfTargetCampaign.PrepaidActivityType.valueOf(activityType);
        VfMiscConfigModel.ImageNames offerImagesNames = masterConfigModel.getMiscConfigModel().getImageNames();
        String imagePath = "";
        try {
            switch (prepaidActivityType) {
                case BookOption:
                    if (inListDetails) {
                        imagePath = offerImagesNames.getPrepaidBookOptionList(context);
                    } else {
                        imagePath = offerImagesNames.getPrepaidBookOptionDetail(context);
                    }
                    break;
                case ChangeTariff:
                    if (inListDetails) {
                        imagePath = offerImagesNames.getPrepaidChangeTariffList(context);
                    } else {
                        imagePath = offerImagesNames.getPrepaidChangeTariffDetail(context);
                    }
                    break;
                case Topup:
                    if (inListDetails) {
                        imagePath = offerImagesNames.getPrepaidTopupList(context);
                    } else {
                        imagePath = offerImagesNames.getPrepaidTopupDetail(context);
                    }
                    break;
                case Informative:
                    if (inListDetails) {
                        imagePath = offerImagesNames.getPrepaidInformativeList(context);
                    } else {
                        imagePath = offerImagesNames.getPrepaidInformativeDetail(context);
                    }
                    break;
                case Various:
                    if (inListDetails) {
                        imagePath = offerImagesNames.getPrepaidVariousList(context);
                    } else {
                        imagePath = offerImagesNames.getPrepaidVariousDetail(context);
                    }
                    break;
            }
        } catch (Exception e) {

        }
        if (!StringUtils.isEmpty(imagePath)) {
            return masterConfigModel.getMiscConfigModel().getUrls().getBaseImageUrl() + imagePath;
        } else {
            return null;
        }
    }

    /**
     * Defaults to the list-sized image name.
     */
    public static String getImagePath(String activityType, VfMasterConfigModel masterConfigModel, Context context) {
        return getImagePath(activityType, masterConfigModel, true, context);
    }

    /**
     * Uses the stored config and the view's context, so it requires an attached view and a prior
     * setConfig.
     */
    private String getImagePath(String activityType) {
        return getImagePath(activityType, masterConfig, getView().getContext());
    }
}
