/*
 * Decides whether the app rating prompt should be shown and records the user's answer.
 * startService loads the persisted app setting and its rating model, then subscribes to the master
 * config observable. The first non-null config adds one screen launch and checks that count
 * against the vote threshold and the customer type eligibility; later or null emissions report
 * false. The yes, no and later methods change the rating model loaded by the last startService
 * call and then save the setting, so startService must run before them.
 */
package com.brasalio.sellanor.business.service.common.apprating;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.app.VfAppSetting;
import com.brasalio.sellanor.vf.apprating.model.AppRatingModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Checks if user is eligible for appRating, based on the values
 * and the current request count
 */
public class VfAppRatingService extends BaseService<Boolean> {
    /**
     * Static flag shared by every instance. The first non-null config sets it, nothing here resets
     * it, and after that every emission from any instance reports false.
     */
    public static boolean IS_APP_RATING_CALLED = false;

    @Inject
    Observable<VfMasterConfigModel> vfMasterConfigModelObservable;
    AppRatingModel appRatingModel;
    VfAppSetting vfAppSetting;

    @Inject
    public VfAppRatingService() {

    }

    @Override
    public void startService(final Object data, final boolean getCached) {
        super.startService(data, getCached);

        vfAppSetting = VfAppSetting.getAppSetting();
        appRatingModel = vfAppSetting.getAppRatingModel();

        BaseServiceSubscriber<VfMasterConfigModel> baseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                if (vfMasterConfigModel != null && !IS_APP_RATING_CALLED) {
                    IS_APP_RATING_CALLED = true;
                    onSuccess(isAppRatingShouldBeShown(vfMasterConfigModel));
                } else {
                    onSuccess(false);
                }
            }
        };
        vfMasterConfigModelObservable.subscribe(baseServiceSubscriber);
    }

    /**
     * checks if appRating should be shown based on the thresholds.
     */
    private boolean isAppRatingShouldBeShown(VfMasterConfigModel vfMasterConfigModel) {
        boolean returnedValue = false;

        final AppRatingModel appRatingModel = vfAppSetting.getAppRatingModel();
        if (appRatingModel != null) {
            //add the new request count
            appRatingModel.setScreenLaunchesCounter(appRatingModel.getScreenLaunchesCounter() + 1);

            if (!appRatingModel.isYesClicked() && !appRatingModel.isNoClicked()) {
                // With a vote threshold of 5, a stored counter of 3 becomes 4, which is below 5,
                // so the setting is saved and false is returned. A stored counter of 4 becomes 5,
                // and the customer type check decides the result. Only this below-threshold branch
                // saves the setting.
                if (appRatingModel.getScreenLaunchesCounter() >= vfMasterConfigModel.getMiscConfigModel().getThresholds().getVoteThreshold()) {
                    returnedValue = isAppRatingForUSerTypeShouldAppear(vfMasterConfigModel.getMiscConfigModel().getFeatures().getVote());
                } else {
                    VfAppSetting.saveAppSetting();
                }
            }
        }
        return returnedValue;
    }

    /**
     * checks if the current user type is eligible
     */
    private boolean isAppRatingForUSerTypeShouldAppear(VfMasterConfigModel.CmsFeatureEligibility vote) {
        boolean returnedValue = false;

        // A missing vote feature, a disabled feature or a null customer type list gives false
        // without the plan check.
        if (vote != null && vote.isEnable() && vote.getEligibleCustomerTypes() != null) {
            returnedValue = VfMasterConfigModel.isEligiblePlan(vote.getEligibleCustomerTypes());
        }

        return returnedValue;
    }

    /**
     * save if Yes is clicked in AppRating Component.
     */
    public void isYesClicked() {
        appRatingModel.setYesClicked(true);
        VfAppSetting.saveAppSetting();
    }

    /**
     * save if No is clicked in AppRating Component.
     */
    public void isNoClicked() {
        appRatingModel.setNoClicked(true);
        VfAppSetting.saveAppSetting();
    }

    /**
     * Resets the launch counter, so the threshold must be reached again from zero before the
     * prompt can return.
     */
    public void isLaterClicked() {
        //user wants later, set count to 0, and save
        appRatingModel.setScreenLaunchesCounter(0);
        VfAppSetting.saveAppSetting();
    }

}
