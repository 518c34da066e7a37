/*
 * Decides whether the Yolo tutorial should be shown and reports the answer as an
 * MvfYoloTutorialModel through onSuccess. startService subscribes to the injected
 * master-configuration observable. For each emitted configuration it starts from showTutorial
 * false and switches it on, with the configured youtube id, only when the configuration enables
 * the tutorial and the logged-in user is a postpaid Yolo user whose tutorial is not marked as
 * shown.
 */
package com.brasalio.sellanor.mvf.tariff.service.yolo;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloTutorialModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MVFYoloTutorialService extends BaseService<MvfYoloTutorialModel> {


    /**
     * Holds the last configuration received in onNext; onNext reads it back right after assigning
     * it.
     */
    protected VfMasterConfigModel masterConfigModel;

    /**
     * Non-private so the injector in this package can assign it directly; it must be set before
     * startService subscribes to it.
     */
    @Inject
    public Observable<VfMasterConfigModel> masterConfigModelObservable;

    @Inject
    public MVFYoloTutorialService() {

    }

    @Override
    public void startService(Object parameter, boolean forceUpdate) {
        super.startService(parameter, forceUpdate);

        try {
            BaseServiceSubscriber<VfMasterConfigModel> baseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
                @Override
                public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                    MvfYoloTutorialModel mvfYoloTutorialModel = new MvfYoloTutorialModel();
                    mvfYoloTutorialModel.setShowTutorial(false);

                    MVFYoloTutorialService.this.masterConfigModel = vfMasterConfigModel;


                    if (masterConfigModel.getYoloConfigModel() != null

                            && masterConfigModel.getYoloConfigModel().isYoloShowTutorial()) {

                        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

                        // Any other user type, or no logged-in user, leaves showTutorial false and
                        // the youtube id unset.
                        if (vfLoggedUserModel != null && vfLoggedUserModel instanceof VfPostpaidUserModel) {
                            VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) vfLoggedUserModel;
                            if (vfPostpaidUserModel.isYoloUser() && !vfPostpaidUserModel.isYoloTutorialShown()) {
                                mvfYoloTutorialModel.setShowTutorial(true);
                                mvfYoloTutorialModel.setYoutubeId(masterConfigModel.getYoloConfigModel().getYoloTutorialYoutubeId());

                            }
                        }
                    }
                    // Called whether or not the tutorial was switched on, so the caller gets a
                    // model with an explicit false as well as with true.
                    MVFYoloTutorialService.this.onSuccess(mvfYoloTutorialModel);

                }
            };
            this.masterConfigModelObservable.subscribe(baseServiceSubscriber);
        } catch (Exception ex) {
            handleNullSuccess();
        }


    }
}
