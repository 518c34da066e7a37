/*
 * Fills the VOV item list from prepaid data. addNextItem reads the config entry at itemIndex and,
 * after 500 ms, adds a target, PAC, Pontis or satisfaction item. Unknown ids finish at once, and
 * an index past the list ends the service. The PAC branch adds a card when the tariff or its
 * options are expired or about to expire. The Pontis branch builds a campaign from the
 * subscriber's first personal offer, with an image URL chosen by activity type and screen density.
 * Both subscribers call handleRequestFinished on success and on error, so a failed source still
 * reports its step as finished.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import android.os.Handler;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyActivityModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyCategoryModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyPersonalOffersModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVConfigModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.mcy.pac.McyPacServiceModel;
import com.brasalio.sellanor.vf.vov.service.VfVOVService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class McyVOVService extends VfVOVService {

    /**
     * Observable of PAC state read by addPACItem. Injection sets it only after the constructor has
     * run.
     */
    @Inject
    Observable<McyPacServiceModel> mcyPacServiceModelObservable;

    /**
     * Observable of subscriber data read by addPontisItem when building the Pontis offer.
     */
    @Inject
    Observable<McySubscriberModel> mcySubscriberModelObservable;

    @Inject
    public McyVOVService() {
        super();
        unSubscribeOnFirstSuccess = false;
    }

    @Override
    public void addNextItem() {
        // itemIndex is not changed in this method; it only dispatches the current entry or ends
        // the service.
        if (itemIndex < vovConfigModels.size()) {
            String currentItem = vovConfigModels.get(itemIndex).getId();

            // The current VOV has no welcome card: its entry is skipped like any unknown id.
            if (currentItem.equals(VfVOVConfigModel.TARGET_ITEM)) {
                // new Handler() binds to the calling thread's Looper, so addNextItem must run on a
                // thread that has one. The runnable reads itemIndex when it fires, 500 ms later,
                // not when it is posted.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        addTargetItem(vovConfigModels.get(itemIndex).getMboxName());
                    }
                }, 500);

            } else if (currentItem.equals(VfVOVConfigModel.PAC_ITEM)) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        addPACItem();
                    }
                }, 500);

            } else if (currentItem.equals(VfVOVConfigModel.PONTIS_ITEM)) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        addPontisItem();
                    }
                }, 500);

            } else if (currentItem.equals(VfVOVConfigModel.SATISFACTION_ITEM)) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        add4gSatisfactionItem(vovConfigModels.get(itemIndex));
                    }
                }, 500);

            } else {
                // Unknown ids skip the delay and report the step finished at once.
                handleRequestFinished();
            }

        } else {
            // Reached when itemIndex equals or exceeds the number of configs, which includes an
            // empty config list.
            setServiceFinished();
        }
    }

    /**
     * Maps an activity type name to a configured image name and prefixes the base image URL. It
     * returns null when the master or misc config is missing, when the type has no case, or when
     * the lookup throws. activityType must equal a PrepaidActivityType constant name, because
     * valueOf runs outside the try block and throws otherwise.
     */
    private String getImagePath(String activityType, VfMasterConfigModel masterConfigModel) {
        String imagePath = null;
        VfTargetCampaign.PrepaidActivityType prepaidActivityType = VfTargetCampaign.PrepaidActivityType.valueOf(activityType);
        if (masterConfigModel != null && masterConfigModel.getMiscConfigModel() != null) {
            VfMiscConfigModel.ImageNames offers = masterConfigModel.getMiscConfigModel().getImageNames();
            String path = "";
            try {
                switch (prepaidActivityType) {
                    case BookOption:
                        path = offers.getPrepaidBookOptionVovImage(getContext());
                        break;
                    case ChangeTariff:
                        path = offers.getPrepaidChangeTariffVovImage(getContext());
                        break;
                    case Topup:
                        path = offers.getPrepaidTopupVovImage(getContext());
                        break;
                    case Informative:
                        path = offers.getPrepaidInformativeVovImage(getContext());
                        break;
                    case Various:
                        path = offers.getPrepaidVariousVovImage(getContext());
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {

            }

            // An exception in the switch leaves path empty, so the result stays null rather than
            // becoming a bare base URL.
            if (!StringUtils.isEmpty(path)) {
                imagePath = masterConfigModel.getMiscConfigModel().getUrls().getBaseImageUrl() + path;
            }
        }
        return imagePath;
    }

    /**
     * Subscribes on a new thread and delivers on the main thread, so vovItems is changed and
     * handleRequestFinished is called on the main thread.
     */
    public void addPACItem() {
        BaseServiceSubscriber<McyPacServiceModel> mcyPacServiceModelSubscriber = new BaseServiceSubscriber<McyPacServiceModel>(this) {
            @Override
            public void onNext(McyPacServiceModel mcyPacServiceModel) {

                // add offer to items if it is expired or about to expire
                if (mcyPacServiceModel != null && (mcyPacServiceModel.getTariffValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired) || mcyPacServiceModel.getTariffValidityStatus().equals(McyPacServiceModel.ValidityStatus.aboutToExpire) || mcyPacServiceModel.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired) || mcyPacServiceModel.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.aboutToExpire))) {
                    if (getVOVModelFromPacServiceModel(mcyPacServiceModel) != null) {
                        vovItems.add(getVOVModelFromPacServiceModel(mcyPacServiceModel));
                    }
                }

                // Called whether or not an item was added, so each PAC emission counts as a
                // finished step.
                handleRequestFinished();
            }

            @Override
            public void _onError(Throwable e) {
                // As in onNext, the step is marked finished before the inherited error handling
                // runs, so success and failure end the step the same way.
                handleRequestFinished();
                super._onError(e);
            }
        };
        mcyPacServiceModelObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(mcyPacServiceModelSubscriber);
    }

    /**
     * Unlike addPACItem, no schedulers are applied here, so callbacks arrive on whatever thread
     * the subscriber Observable emits on.
     */
    public void addPontisItem() {
        BaseServiceSubscriber<McySubscriberModel> mcySubscriberModelBaseServiceSubscriber = new BaseServiceSubscriber<McySubscriberModel>(this) {

            @Override
            public void onNext(McySubscriberModel mcySubsciberModel) {

                if (mcySubsciberModel != null) {

                    // get pontis offer from subscriber service
                    VfTargetCampaign pontisOffer = getPontisOffer(mcySubsciberModel);
                    if (pontisOffer != null) {
                        // Only a non-null campaign becomes an item. A subscriber without a usable
                        // first offer adds nothing but still finishes the step.
                        vovItems.add(getVOVModelFromPontisTargetCampaignModel(pontisOffer));
                    }
                }

                handleRequestFinished();
            }

            @Override
            public void _onError(Throwable e) {
                handleRequestFinished();
                super._onError(e);
            }

        };
        mcySubscriberModelObservable.subscribe(mcySubscriberModelBaseServiceSubscriber);
    }


    /**
     * Builds a campaign only from the first category's first activity. It returns null when
     * personal offers, categories or activities are missing or empty.
     */
    private VfTargetCampaign getPontisOffer(McySubscriberModel mcySubscriberModel) {

        VfTargetCampaign prePaidCampaign = null;

        McyPersonalOffersModel offersModel = mcySubscriberModel.getPersonalOffers();

        if (mcySubscriberModel.getPersonalOffers() != null && offersModel.getCategories() != null && offersModel.getCategories().getCategory() != null && offersModel.getCategories().getCategory().size() > 0) {

            McyCategoryModel mcyCategoryModel = offersModel.getCategories().getCategory().get(0);

            if (mcyCategoryModel.getMcyActivitiesModel() != null && mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel() != null && mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().size() > 0) {

                McyActivityModel mcyActivitiesModel = mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().get(0);

                // The campaign is built from the whole offers model; only its id and images are
                // taken from the first activity.
                prePaidCampaign = new VfTargetCampaign(offersModel);

                if (mcyCategoryModel.getMcyActivitiesModel() != null && mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().size() > 0 && mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().get(0) != null && mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().get(0).getActivityId() != null) {
                    // When the activity has no activity id, the id is not set here.
                    prePaidCampaign.setId(mcyCategoryModel.getMcyActivitiesModel().getMcyActivityModel().get(0).getActivityId().getActivityIdType());
                }
                String offerImage = getImagePath(mcyActivitiesModel.getActivityType(), masterConfigModel);
                if (offerImage != null) {
                    // The density placeholder -0- in the URL is replaced by the standardised
                    // density. For example, if densityToStandardDensity returns 320, the suffix
                    // becomes _320dpi.
                    int density = ScreenUtils.getScreenDensity(getContext());
                    int approximatedDensity = ScreenUtils.densityToStandardDensity(density);
                    String densityImageSize = "_" + Integer.toString(approximatedDensity) + "dpi";
                    offerImage = offerImage.replace("-0-", densityImageSize);
                    // The same density-specific URL is used for the tail image and, when the
                    // campaign has an object, for its details image.
                    prePaidCampaign.setTail_l_image_filename(offerImage);
                    if (prePaidCampaign != null && prePaidCampaign.getObject() != null) {
                        prePaidCampaign.getObject().setDetailsImage_filename(offerImage);
                    }
                }
            }
        }

        return prePaidCampaign;
    }

    /**
     * Returns a model only when the PAC model asks for the expired icon. Otherwise it returns
     * null, which addPACItem treats as no item.
     */
    private VfVOVServiceModel getVOVModelFromPacServiceModel(McyPacServiceModel mcyPacServiceModel) {
        VfVOVServiceModel vfVOVServiceModel = null;
        if (mcyPacServiceModel.isShowExpiredIcon()) {

            String inactiveTariffHint = "";
            String zeroCostHint = masterConfigModel != null && masterConfigModel.getPrepaidTariffConfigModel() != null ? masterConfigModel.getPrepaidTariffConfigModel().getChargingRate() : null;
            // The charging-rate hint is appended only when the tariff itself is expired, not when
            // only the options are expired. With a rate of X, the subtitle ends in ". (X)".
            if (zeroCostHint != null && !zeroCostHint.trim().isEmpty() && mcyPacServiceModel.getTariffValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired)) {
                inactiveTariffHint = ". (" + zeroCostHint + ")";
            }


            // The credit value is cast to int for the title, which drops any fraction, so 4.99
            // shows as 4. The subtitle joins the PAC subtitle, a space, the validity text and the
            // hint.
            vfVOVServiceModel = getVOVModel(context.getResources().getString(R.string.mcy_voice_of_vodafone_pac_title, (int) mcyPacServiceModel.getCreditValue()), context.getResources().getString(R.string.mcy_voice_of_vodafone_pac_subtitle) + " " + getValidityStatus(mcyPacServiceModel) + inactiveTariffHint, null, "", 3, null, null, false);
        }

        return vfVOVServiceModel;
    }

    /**
     * Expired on the tariff or its options takes priority over about-to-expire. If neither holds,
     * the about-to-expire text is still returned as the default. Example: a tariff about to expire
     * with expired options gives the expired text.
     */
    public String getValidityStatus(McyPacServiceModel mcyPacServiceModel) {
        String inaktiv = context.getString(R.string.mcy_voice_of_vodafone_pac_expired);
        String baldInaktiv = context.getString(R.string.mcy_voice_of_vodafone_pac_expire_soon);
        String validityText = baldInaktiv;

        if (mcyPacServiceModel.getTariffValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired) || mcyPacServiceModel.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.expired)) {
            validityText = inaktiv;
        } else if ((mcyPacServiceModel.getTariffValidityStatus().equals(McyPacServiceModel.ValidityStatus.aboutToExpire)) || (mcyPacServiceModel.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.aboutToExpire))) {
            validityText = baldInaktiv;
        }
        return validityText;
    }

    public VfVOVServiceModel getVOVModelFromPontisTargetCampaignModel(VfTargetCampaign vfTargetCampaign) {
        VfVOVServiceModel vfVOVServiceModel;
        // A non-empty headline selects the banner texts and banner image. Otherwise the card has
        // empty texts and the tail image, which getPontisOffer may have set to a density-specific
        // URL.
        if (vfTargetCampaign.getNew_banner_headline() != null && vfTargetCampaign.getNew_banner_headline().length() > 0) {
            vfVOVServiceModel = getVOVModel(vfTargetCampaign.getNew_banner_headline(), vfTargetCampaign.getNew_banner_subheadline(), null, vfTargetCampaign.getNew_banner_image_filename(getContext()), 2, vfTargetCampaign, vfTargetCampaign.getType(), false);
        } else {
            vfVOVServiceModel = getVOVModel("", "", null, vfTargetCampaign.getTail_l_image_filename(getContext()), 2, vfTargetCampaign, vfTargetCampaign.getType(), false);
        }
        return vfVOVServiceModel;
    }
}
