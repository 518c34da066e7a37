/*
 * Base presenter for the blocking error view, where loadViewData does no work.
 * startBlockingErrorService creates a fresh Dagger component on each call, takes its blocking
 * error service and subscribes a subscriber bound to this presenter; the Boolean it emits is not
 * read here.
 */
package com.brasalio.sellanor.presenter.common.blocking_error;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfBlockingErrorServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.common.error.VfBlockingErrorBaseView;

public class VfBlockingErrorBasePresenter extends BasePresenter<VfBlockingErrorBaseView> {

    @Override
    public void loadViewData() {
    }

    /**
     * Method to start the blocking error service
     */
    public void startBlockingErrorService() {
        DaggerVfBlockingErrorServiceComponent.create().getVfBlockingErrorService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<Boolean>(this) {
                    @Override
                    public void onNext(Boolean isBlockingPage) {

                    }
                });
    }
}
