/*
 * Loads a string model for a terms-and-conditions screen and hands it to the view. loadViewData
 * builds a subscriber tied to this presenter and passes it to a service taken from a newly created
 * Dagger component. Each value the service emits goes through handleSuccess.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfInfoTermsAndConditionsServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.info.view.terms_conditions.VfInfoTermsAndConditionsBaseFragment;

public class VfInfoTermsAndConditionsBaseScreenPresenter extends BaseScreenPresenter<VfInfoTermsAndConditionsBaseFragment> {

    @Override
    public void loadViewData() {
        // Only onNext is overridden, so any error or completion handling comes from
        // BasePresenterSubscriber.
        BasePresenterSubscriber<String> presenterSubscriber = new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String model) {
                handleSuccess(model);
            }
        };
        // A new component is created on every call instead of being kept in a field.
        DaggerVfInfoTermsAndConditionsServiceComponent.create().getVfInfoTermsAndConditionsService().subscribePresenterSubscriber(presenterSubscriber);
    }

    private void handleSuccess(String model) {
        // The service may emit after the view has gone. With no view attached, the model is
        // dropped and the content is not shown.
        if (isViewAttached()) {
            getView().setModel(model);
            getView().showContent();
        }
    }
}
