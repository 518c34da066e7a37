/*
 * Decides at most once per class lifetime whether to show the rating prompt, and records the
 * user's answer. startService loads the stored rating model, then subscribes to the injected
 * master config stream. The first non-null config, guarded by the static IS_APP_RATING_CALLED
 * flag, is evaluated; later emissions and null configs report false. The check bumps the launch
 * counter, compares it with the config's vote threshold and then checks customer eligibility. The
 * click methods change the model field set in startService and save the settings, so startService
 * must run first.
 */
package com.brasalio.sellanor.vf.apprating.service;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.vf.apprating.model.AppRatingModel;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * <h1>VfAppRatingService</h1>
 * The VfAppRatingService has following responsibilities
 * - check if the app rating pop up should be shown to the user or not
 *
 *
 */
public class VfAppRatingService extends BaseService<Boolean> {

    VfAppSetting vfAppSetting;
    AppRatingModel appRatingModel;

    @Inject
    Observable<VfMasterConfigModel> vfMasterConfigModelObservable;
    /**
     * Static, so it is shared by all instances; once set, every later emission from any instance
     * yields false.
     */
    public static boolean IS_APP_RATING_CALLED = false;

    @Inject
    public VfAppRatingService() {
        //empty constructor
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        vfAppSetting = VfAppSetting.getAppSetting();
        appRatingModel = vfAppSetting.getAppRatingModel();
        BaseServiceSubscriber<VfMasterConfigModel> vfMasterConfigModelBaseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                if (vfMasterConfigModel != null && !IS_APP_RATING_CALLED ) {
                    IS_APP_RATING_CALLED = true;
                    onSuccess(isAppRatingShouldBeShown(vfMasterConfigModel));
                } else {
                    onSuccess(false);
                }
            }
        };
        vfMasterConfigModelObservable.subscribe(vfMasterConfigModelBaseServiceSubscriber);
    }

    /**
     * Returns a boolean indicating whether the app rating alert should be shown or not
     **/
    private boolean isAppRatingShouldBeShown(VfMasterConfigModel vfMasterConfigModel) {
        // Reads the model again from settings instead of using the field, and increments the
        // counter on this object.
        AppRatingModel appRatingModel = vfAppSetting.getAppRatingModel();
        if (appRatingModel != null) {
            // Counts this check as one launch; for example, a stored count of 4 becomes 5.
            appRatingModel.setScreenLaunchesCounter(appRatingModel.getScreenLaunchesCounter() + 1);

            if (!appRatingModel.isYesClicked() && !appRatingModel.isNoClicked()) {
                // With a vote threshold of 5, counts 1 to 4 fall through to the save and return
                // false, while count 5 and above go on to the eligibility check.
                if (appRatingModel.getScreenLaunchesCounter() >= vfMasterConfigModel.getMiscConfigModel().getThresholds().getVoteThreshold()) {
                    return isAppRatingForUSerTypeShouldAppear(vfMasterConfigModel.getMiscConfigModel().getFeatures().getRating());
                }
                // Reached only below the threshold with no answer given, and it stores the
                // incremented counter.
                VfAppSetting.saveAppSetting();
            }
        }
        return false;
    }

    /**
     * True only when the rating feature is present, enabled and lists customer types, and
     * isEligiblePlan accepts those types.
     */
    private boolean isAppRatingForUSerTypeShouldAppear(VfMasterConfigModel.CmsFeatureEligibility vote) {
        if (vote != null && vote.isEnable() && vote.getEligibleCustomerTypes() != null)
            return VfMasterConfigModel.isEligiblePlan(vote.getEligibleCustomerTypes());
        return false;
    }

    public void isYesClicked() {
        appRatingModel.setYesClicked(true);
        VfAppSetting.saveAppSetting();
    }

    public void isNoClicked() {
        appRatingModel.setNoClicked(true);
        VfAppSetting.saveAppSetting();
    }

    public void isLaterClicked() {
       // Restarts the count, so the prompt can come back only after the threshold is reached
       // again.
       appRatingModel.setScreenLaunchesCounter(0);
       VfAppSetting.saveAppSetting();
    }
}
