/*
 * Presenter for the blocking error view: startBlockingErrorService builds a Dagger component, gets
 * the blocking error service and subscribes with a subscriber bound to this presenter;
 * loadViewData is empty, so work starts only through that method.
 */
package com.brasalio.sellanor.vf.blocking_error.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfBlockingErrorServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.blocking_error.view.VfBlockingErrorBaseView;

public class VfBlockingErrorBasePresenter extends BasePresenter<VfBlockingErrorBaseView> {

    @Override
    public void loadViewData() {

    }

    public void startBlockingErrorService() {
        DaggerVfBlockingErrorServiceComponent.create()
                .getVfBlockingErrorService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<Boolean>(this) {
                    @Override
                    public void onNext(Boolean flag) {
                    }
                });
    }
}
