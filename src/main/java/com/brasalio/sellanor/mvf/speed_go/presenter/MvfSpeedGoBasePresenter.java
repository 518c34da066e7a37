/*
 * Presenter for the speed-go fragment. It shows content once a view is attached. It also runs the
 * deactivate request: it shows loading, hands a subscriber to a newly created service, and on a
 * response returns the view to content and opens the success dialog.
 */
package com.brasalio.sellanor.mvf.speed_go.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.speed_go.DaggerMvfSpeedGoDeactivateServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.speed_go.view.MvfSpeedGoBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class MvfSpeedGoBasePresenter extends BasePresenter<MvfSpeedGoBaseFragment> {


    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }


    public void startSpeedGoDeactivateService() {
        // The view is used without an attachment check, so callers must invoke this only while the
        // view is attached.
        getView().showLoading();
        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfBaseModel>(MvfSpeedGoBasePresenter.this) {
            @Override
            public void onNext(MvfBaseModel response) {
                // The response arrives later, when the view may be gone; the response body itself
                // is never read.
                if (isViewAttached()) {
                    getView().showContent();
                    getView().showDeactivateSuccessDialog();
                }
            }
        };
        // A fresh component and service are built on every call.
        DaggerMvfSpeedGoDeactivateServiceComponent.create().getMvfSpeedGoDeactivateService().subscribePresenterSubscriber(subscriber);

    }


}
