/*
 * Decides whether to show the yolo tutorial video. startService subscribes to the injected master
 * config Observable; for each config emitted, onNext builds a MvfYoloTutorialModel that defaults
 * to hidden, keeps the config in masterConfigModel, and turns the tutorial on with the configured
 * YouTube id only when the config's yolo section enables it and the logged-in user is a postpaid
 * yolo user who has not seen it yet. The result goes to onSuccess.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.yolo;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloTutorialModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MVFYoloTutorialService extends BaseService<MvfYoloTutorialModel> {

    @Inject
    public Observable<VfMasterConfigModel> masterConfigModelObservable;
    /**
     * Holds the config last received in onNext; it is null until the first emission.
     */
    protected VfMasterConfigModel masterConfigModel;

    @Inject
    public MVFYoloTutorialService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        try {
            BaseServiceSubscriber<VfMasterConfigModel> vfMasterConfigModelBaseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
                @Override
                public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                    MvfYoloTutorialModel model = new MvfYoloTutorialModel();
                    // Starting from false means any failed check below still yields a model that
                    // hides the tutorial, rather than no result.
                    model.setShowTutorial(false);
                    MVFYoloTutorialService.this.masterConfigModel = vfMasterConfigModel;
                    if (MVFYoloTutorialService.this.masterConfigModel.getYoloConfigModel() != null
                            && MVFYoloTutorialService.this.masterConfigModel.getYoloConfigModel().isYoloShowTutorial()) {
                        VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
                        if (loggedUserModel != null && loggedUserModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) loggedUserModel).isYoloUser()) {
                            if (!((VfPostpaidUserModel) loggedUserModel).isYoloTutorialShown()) {
                                model.setShowTutorial(true);
                                model.setYoutubeId(MVFYoloTutorialService.this.masterConfigModel.getYoloConfigModel().getYoloTutorialYoutubeId());
                            }
                        }
                    }
                    MVFYoloTutorialService.this.onSuccess(model);
                }
            };
            masterConfigModelObservable.subscribe(vfMasterConfigModelBaseServiceSubscriber);
        } catch (Exception e) {
            onSuccess(null);
        }
    }

}
