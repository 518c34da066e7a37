/*
 * Fetches the terms text from a service and shows it on the fragment unchanged. loadViewData
 * subscribes with a subscriber bound to this presenter, and onNext passes the string to
 * handleSuccess.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfInfoTermsAndConditionsServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.info.view.terms_conditions.VfInfoTermsAndConditionsBaseFragment;

/**
 * base presenter class for implementing infoTerms Base Fragment
 */
public class VfInfoTermsAndConditionsBasePresenter extends BasePresenter<VfInfoTermsAndConditionsBaseFragment> {


    @Override
    public void loadViewData() {
        // A new component is created on every load, so each call fetches the text again.
        DaggerVfInfoTermsAndConditionsServiceComponent.create().getVfInfoTermsAndConditionsService().subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String s) {
                handleSuccess(s);
            }
        });
    }

    private void handleSuccess(String s) {

        // If the view has detached by the time the response arrives, the text is dropped and
        // nothing is shown.
        if(isViewAttached()){
            getView().setModel(s);
            getView().showContent();
        }
    }
}
