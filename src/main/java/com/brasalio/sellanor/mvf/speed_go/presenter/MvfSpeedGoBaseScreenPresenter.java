/*
 * Drives the speed-go deactivation screen. loadViewData only reveals the content.
 * startSpeedGoDeactivateService shows a loading state, takes the deactivate service from a newly
 * created Dagger component, and hands it a subscriber that restores the content and shows the
 * success dialog once a model arrives.
 */
package com.brasalio.sellanor.mvf.speed_go.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.speed_go.DaggerMvfSpeedGoDeactivateServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.speed_go.view.MvfSpeedGoBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

public class MvfSpeedGoBaseScreenPresenter extends BaseScreenPresenter<MvfSpeedGoBaseFragment> {


    @Override
    public void loadViewData() {
        if (isViewAttached())
            getView().showContent();

    }


    public void startSpeedGoDeactivateService() {
        getView().showLoading();
        BasePresenterSubscriber<MvfBaseModel> presenterSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this) {
            @Override
            public void onNext(MvfBaseModel modelList) {
                // onNext runs after the network round trip, so the view is checked again before
                // both calls, and the content is restored before the dialog opens.
                if (isViewAttached()) {
                    getView().showContent();
                    getView().showDeactivateSuccessDialog();
                }
            }
        };
        DaggerMvfSpeedGoDeactivateServiceComponent.create().getMvfSpeedGoDeactivateService().
                subscribePresenterSubscriber(presenterSubscriber);
    }

}
