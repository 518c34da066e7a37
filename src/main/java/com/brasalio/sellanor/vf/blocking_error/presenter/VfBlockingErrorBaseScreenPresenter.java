/*
 * Presenter for blocking-error views. startBlockingErrorService builds a new Dagger component on
 * each call and takes the blocking-error service from it. It then subscribes a subscriber tied to
 * this presenter, passing cmsKey along as the extra argument of subscribePresenterSubscriber; the
 * emitted Boolean arrives in onNext.
 */
package com.brasalio.sellanor.vf.blocking_error.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfBlockingErrorServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.blocking_error.view.VfBlockingErrorBaseView;

public class VfBlockingErrorBaseScreenPresenter extends BaseScreenPresenter<VfBlockingErrorBaseView> {

    @Override
    public void loadViewData() {

    }

    public void startBlockingErrorService(String cmsKey) {
        DaggerVfBlockingErrorServiceComponent.create().getVfBlockingErrorService().subscribePresenterSubscriber(new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean response) {

            }
        }, cmsKey);
    }
}
