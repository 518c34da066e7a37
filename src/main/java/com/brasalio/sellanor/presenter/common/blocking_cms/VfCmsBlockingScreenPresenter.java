/*
 * Presenter for the CMS blocking screen dialog, with no view data to load. startCmsBlockingService
 * builds a new Dagger component on every call and subscribes a subscriber bound to this presenter
 * to its blocking service, leaving the emitted Boolean unread.
 */
package com.brasalio.sellanor.presenter.common.blocking_cms;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfCmsBlockingServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.dialog.common.VfCmsBlockingScreenDialog;

public class VfCmsBlockingScreenPresenter extends BasePresenter<VfCmsBlockingScreenDialog> {

    @Override
    public void loadViewData() {
    }

    /**
     * Method to start the VfCmsBlockingService.
     */
    public void startCmsBlockingService() {
        DaggerVfCmsBlockingServiceComponent.create().getVfCmsBlockingService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<Boolean>(this) {
                    @Override
                    public void onNext(Boolean flag) {

                    }
                });
    }

}
