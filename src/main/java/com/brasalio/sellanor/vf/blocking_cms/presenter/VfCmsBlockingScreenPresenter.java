/*
 * Presenter for the CMS blocking screen dialog: startCmsBlockingService builds a Dagger component,
 * gets the blocking service from it and subscribes with a subscriber tied to this presenter, while
 * loadViewData does nothing.
 */
package com.brasalio.sellanor.vf.blocking_cms.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfCmsBlockingServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.blocking_cms.view.VfCmsBlockingScreenDialog;

public class VfCmsBlockingScreenPresenter extends BasePresenter<VfCmsBlockingScreenDialog> {

    @Override
    public void loadViewData() {

    }

    public void startCmsBlockingService() {
        DaggerVfCmsBlockingServiceComponent.create()
                .getVfCmsBlockingService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<Boolean>(this) {
                    @Override
                    public void onNext(Boolean flag) {
                    }
                });
    }
}
