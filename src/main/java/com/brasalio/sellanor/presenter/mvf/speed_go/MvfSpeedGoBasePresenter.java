/*
 * Drives the speed-go deactivation screen. loadViewData only reveals content when a view is
 * attached. startSpeedGoDeactivateService shows a loading state, gets a deactivate service from a
 * newly created Dagger component and subscribes to it. The subscriber overrides only onNext, so
 * its other callbacks keep BasePresenterSubscriber's behavior.
 */
package com.brasalio.sellanor.presenter.mvf.speed_go;

import com.brasalio.sellanor.business.dagger.mvf.component.speed_go.DaggerMvfSpeedGoDeactivateServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.speed_go.service.MvfSpeedGoDeactivateService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.speed_go.MvfSpeedGoBaseFragment;

public class MvfSpeedGoBasePresenter extends BasePresenter<MvfSpeedGoBaseFragment>{

    @Override
    public void loadViewData() {
        if (isViewAttached()){
            getView().showContent();
        }
    }

    public void startSpeedGoDeactivateService(){
        // getView is used here without an isViewAttached check, so this method must only be called
        // while a view is attached.
        getView().showLoading();

        BasePresenterSubscriber<MvfBaseModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this) {
            @Override
            public void onNext(MvfBaseModel response) {
                // The response is never inspected: any delivered model, null included, counts as a
                // successful deactivation as long as the view is still attached.
                if (isViewAttached()){
                    getView().showContent();
                    getView().showDeactivateSuccessDialog();
                }
            }
        };
        MvfSpeedGoDeactivateService speedGoDeactivateService = DaggerMvfSpeedGoDeactivateServiceComponent.create().getMvfSpeedGoDeactivateService();
        // Subscribing is the only call made on the service; unlike the booking presenters, no
        // separate start method follows it.
        speedGoDeactivateService.subscribePresenterSubscriber(basePresenterSubscriber);

    }
}
