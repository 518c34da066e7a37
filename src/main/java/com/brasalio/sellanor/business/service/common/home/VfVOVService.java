/*
 * Builds a list of VfVOVServiceModel items, one step per entry in the campaign config's vov items,
 * and reports the growing list through onSuccess. The config handler picks the postpaid or prepaid
 * items, sorts them, moves yolo_low after yolo_high, and then either emits only a welcome item or
 * starts the chain with addNextItem. Each step appends at most one model tied to
 * vovConfigModels.get(itemIndex) and ends in handleRequestFinished, which advances itemIndex and
 * calls addNextItem again. addNextItem does nothing here, so subclasses decide which step runs at
 * each index.
 */
package com.brasalio.sellanor.business.service.common.home;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVConfigModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfBusinessUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPrepaidUserModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserAvatarImage;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VfVOVService extends BaseService<ArrayList<VfVOVServiceModel>> {

    /**
     * Position in vovConfigModels of the step being built; each model takes its config from this
     * index.
     */
    public int itemIndex = 0;
    public ArrayList<VfVOVConfigModel> vovConfigModels;
    public ArrayList<VfVOVServiceModel> vovItems;
    public String zeroCostHint;
    public VfMasterConfigModel masterConfigModel;

    /**
     * Static, so one value is shared by every instance; it is set to false in welcome-only mode
     * and to true otherwise.
     */
    public static boolean TRACK_VOV = true;

    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;

    @Inject
    @Named("targetOfferObservable")
    Observable<VfTargetCampaign> vfTargetCampaignObservable;

    @Inject
    public VfVOVService() {
        // Kept false so the service keeps emitting as each step adds an item; it is switched to
        // true once the steps are done or only the welcome item is wanted.
        unSubscribeOnFirstSuccess = false;
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        // Reset on every start, so a restarted service rebuilds the list from index 0 instead of
        // appending to the old one.
        vovItems = new ArrayList<>();
        vovConfigModels = new ArrayList<>();
        itemIndex = 0;
        subscribeConfig(data);
    }

    private void subscribeConfig(final Object data) {
        BaseServiceSubscriber<VfMasterConfigModel> configModelBaseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(VfVOVService.this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                if (vfMasterConfigModel != null) {
                    zeroCostHint = vfMasterConfigModel.getPrepaidTariffConfigModel().getChargingRate();
                    masterConfigModel = vfMasterConfigModel;
                    // The item list is replaced and the chain started only when these parts are
                    // present; otherwise vovConfigModels stays the empty list from startService
                    // and nothing is emitted.
                    if (vfMasterConfigModel.getMiscConfigModel() != null && vfMasterConfigModel.getMiscConfigModel().getFeatures() != null && vfMasterConfigModel.getCampaignConfigModel().getVov() != null) {
                        if (VfLoggedUserModel.getLoggedUserModel().isPostPaidUser()) {
                            vovConfigModels = vfMasterConfigModel.getCampaignConfigModel().getVov().getPostpaid().getItems();
                        } else {
                            vovConfigModels = vfMasterConfigModel.getCampaignConfigModel().getVov().getPrepaid().getItems();
                        }
                        // Sorts by the natural ordering of VfVOVConfigModel.
                        Collections.sort(vovConfigModels);

                        // Place yolo_low after yolo_high
                        int yoloLowIndex = -1;
                        // Remembers the last yolo_low seen before the first yolo_high and swaps
                        // the two, so [a, low, b, high] becomes [a, high, b, low]. If yolo_high
                        // comes first, the loop stops without a swap because low already follows
                        // it. Items with empty ids are skipped.
                        for (int i = 0; i < vovConfigModels.size(); i++) {
                            if (StringUtils.isEmpty(vovConfigModels.get(i).getId())) {
                                continue;
                            }
                            if (vovConfigModels.get(i).getId().equalsIgnoreCase(VfVOVConfigModel.YOLO_LOW_ITEM)) {
                                yoloLowIndex = i;
                            } else if (vovConfigModels.get(i).getId().equalsIgnoreCase(VfVOVConfigModel.YOLO_HIGHT_ITEM)) {
                                if (yoloLowIndex != -1) {
                                    Collections.swap(vovConfigModels, yoloLowIndex, i);
                                }
                                break;
                            }
                        }

                        // data is read as a Boolean. When it is true, the service emits once with
                        // only the welcome item, and unSubscribeOnFirstSuccess is set beforehand.
                        if (data != null && (boolean) data) {
                            TRACK_VOV = false;
                            unSubscribeOnFirstSuccess = true;
                            addWelcomeItem(true);
                        } else {
                            TRACK_VOV = true;
                            addNextItem();
                        }
                    }
                }
            }
        };

        masterConfigModelObservable.subscribe(configModelBaseServiceSubscriber);
    }

    /**
     * Advances to the next config index and either flags the run as finished or starts the next
     * step; the list is emitted in both cases. With 3 config items and itemIndex 2, the index
     * becomes 3, 3 > 2, and no further step runs. addNextItem runs before this onSuccess, so a
     * synchronous subclass step emits its own later calls first.
     */
    public void handleRequestFinished() {
        itemIndex++;
        if (itemIndex > vovConfigModels.size() - 1) {
            unSubscribeOnFirstSuccess = true;
        } else {
            addNextItem();
        }
        onSuccess(vovItems);
    }

    /**
     * Adds the welcome model for the logged-in user when one can be built. With welcomeItemOnly it
     * emits without advancing; otherwise it finishes the step through handleRequestFinished.
     */
    public void addWelcomeItem(boolean welcomeItemOnly) {
        VfVOVServiceModel welcomeModel = getVOVModelFromLoggedUser(VfLoggedUserModel.getLoggedUserModel());
        if (welcomeModel != null) {
            vovItems.add(welcomeModel);
        }
        if (welcomeItemOnly) {
            onSuccess(vovItems);
        } else {
            handleRequestFinished();
        }
    }

    public void addTargetItem() {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // A missing user or a business user skips the campaign request and goes straight on to the
        // next step.
        if (vfLoggedUserModel != null && !(vfLoggedUserModel instanceof VfBusinessUserModel)) {
            BaseServiceSubscriber<VfTargetCampaign> vfTargetCampaignSubscriber = new BaseServiceSubscriber<VfTargetCampaign>(this) {

                @Override
                public void onNext(VfTargetCampaign vfTargetCampaignModel) {
                    if (vfTargetCampaignModel != null) {
                        VfVOVServiceModel targetModel = getVOVModelFromTargetCampaignModel(vfTargetCampaignModel);
                        if (targetModel != null) {
                            vovItems.add(targetModel);
                        }
                    }
                    handleRequestFinished();
                }

                @Override
                public void _onError(Throwable error) {
                    handleRequestFinished();
                    super._onError(error);
                }
            };
            // The campaign is fetched on a new thread and delivered on the Android main thread, so
            // vovItems and itemIndex are updated on the main thread.
            vfTargetCampaignObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(vfTargetCampaignSubscriber);
        } else {
            handleRequestFinished();
        }
    }

    public void add4gSatisfactionItem() {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // Only users with a 4G package get the survey item, and prepaid users get a different
        // title and subtitle. The item carries type code 6 and the config at the current index.
        if (vfLoggedUserModel != null && vfLoggedUserModel.isHas4gPackage()){
            String title = context.getString(R.string.mvf_voice_of_vodafone_survey_title);
            String subtitle = context.getString(R.string.mvf_voice_of_vodafone_survey_subtitle);
            if (VfLoggedUserModel.getLoggedUserModel()!=null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPrepaidUserModel){
                title = context.getString(R.string.mcy_voice_of_vodafone_survey_title);
                subtitle = context.getString(R.string.mcy_voice_of_vodafone_survey_subtitle);
            }
            vovItems.add(new VfVOVServiceModel(title, subtitle, null, 6, null, vovConfigModels.get(itemIndex)));
        }
        handleRequestFinished();
    }

    public void addNextItem() {
        // Can be implemented by child services
    }

    /**
     * Postpaid users are shown by name and all other users by MSISDN; the avatar file name always
     * comes from the MSISDN.
     */
    private VfVOVServiceModel getVOVModelFromLoggedUser(VfLoggedUserModel vfLoggedUserModel) {

        String name = vfLoggedUserModel.getMsisdn();
        if (vfLoggedUserModel.isPostPaidUser()) {
            name = vfLoggedUserModel.getName();
        }
        return getVOVModel(getWelcomeText(), name, VfUserAvatarImage.buildAvatarImageFileName(vfLoggedUserModel.getMsisdn()), 5, null);
    }

    public VfVOVServiceModel getVOVModelFromTargetCampaignModel(VfTargetCampaign vfTargetCampaign) {
        // A non-empty new headline selects the new banner's texts and image; otherwise the title
        // and subtitle are empty and the older banner image is used.
        if (vfTargetCampaign.getNew_banner_headline() != null && vfTargetCampaign.getNew_banner_headline().length() > 0) {
            return getVOVModel(vfTargetCampaign.getNew_banner_headline(), vfTargetCampaign.getNew_banner_subheadline(), vfTargetCampaign.getNew_banner_image_filename(getContext()), 4, vfTargetCampaign);
        } else {
            return getVOVModel("", "", vfTargetCampaign.getBanner_image_filename(getContext()), 4, vfTargetCampaign);
        }
    }

    /**
     * Returns null if anything in the construction throws, for example when itemIndex is past the
     * end of vovConfigModels. Callers add the result only when it is non-null.
     */
    public VfVOVServiceModel getVOVModel(String title, String subtitle, String imgUrl, int type, Object extras) {
        VfVOVServiceModel model = null;
        try {
            model = new VfVOVServiceModel(title, subtitle, imgUrl, type, extras, vovConfigModels.get(itemIndex));
        } catch (Exception ignore) {

        }
        return model;
    }

    private String welcomeText;

    /**
     * Picks the greeting by the device's local hour: 0 to 9 gives morning, 10 to 20 afternoon, and
     * 21 to 23 night, so 21:30 gives the night text. The result is also stored in welcomeText.
     */
    public String getWelcomeText() {
        welcomeText = context.getResources().getString(R.string.vf_voice_of_vodafone_welcome_night);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour < 10) {
            welcomeText = context.getResources().getString(R.string.vf_voice_of_vodafone_welcome_morning);
        } else if (hour >= 10 && hour < 21) {
            welcomeText = context.getResources().getString(R.string.vf_voice_of_vodafone_welcome_afternoon);
        }
        return welcomeText;
    }

    /**
     * True once itemIndex has passed every config item, so with an empty list it is true from the
     * start.
     */
    public boolean isServiceFinished() {
        return itemIndex >= vovConfigModels.size();
    }

    /**
     * Ends the run early by flagging unSubscribeOnFirstSuccess and emitting the list built so far.
     */
    public void setServiceFinished() {
        unSubscribeOnFirstSuccess = true;
        onSuccess(vovItems);
    }
}
