/*
 * Terms and conditions presenter: loadViewData subscribes to VfInfoTermsAndConditionsService, and
 * each delivered string is set unchanged as the fragment's model and the content shown, only while
 * the view is attached.
 */
package com.brasalio.sellanor.presenter.common.info;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfInfoTermsAndConditionsServiceComponent;
import com.brasalio.sellanor.business.service.common.info.VfInfoTermsAndConditionsService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.info.terms_conditions.VfInfoTermsAndConditionsBaseFragment;

public class VfInfoTermsAndConditionsBasePresenter extends BasePresenter<VfInfoTermsAndConditionsBaseFragment> {

    @Override
    public void loadViewData() {
        BasePresenterSubscriber<String> presenterSubscriber = new BasePresenterSubscriber<String>(this) {

            @Override
            public void onNext(String data) {
                handleSuccess(data);
            }
        };
        // A new component and service are built on every loadViewData call.
        VfInfoTermsAndConditionsService legalService = DaggerVfInfoTermsAndConditionsServiceComponent.create().getVfInfoTermsAndConditionsService();
        legalService.subscribePresenterSubscriber(presenterSubscriber);
    }

    private void handleSuccess(String privacyText) {
        // Results arriving after the view detaches are dropped.
        if (isViewAttached()) {
            getView().setModel(privacyText);
            getView().showContent();
        }
    }
}
