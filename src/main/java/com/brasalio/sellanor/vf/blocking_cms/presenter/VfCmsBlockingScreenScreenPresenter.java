/*
 * Presenter that the CMS blocking dialog creates and calls when its refresh button is tapped, to
 * run the blocking service.
 */
package com.brasalio.sellanor.vf.blocking_cms.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfCmsBlockingServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.blocking_cms.view.VfCmsBlockingScreenDialog;

public class VfCmsBlockingScreenScreenPresenter extends BaseScreenPresenter<VfCmsBlockingScreenDialog> {

    @Override
    public void loadViewData() {

    }

    public void startCmsBlockingService() {
        // A new Dagger component is built on every call, and the subscriber is tied to this
        // presenter through its constructor argument.
        DaggerVfCmsBlockingServiceComponent.create().getVfCmsBlockingService().subscribePresenterSubscriber(new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean response) {

            }
        });
    }

}
