/*
 * Fetches the FAQ data through a freshly created injection component's service and hands the
 * result to the attached fragment, which then shows its content. loadViewData starts the request,
 * and the subscriber's onNext sends the model to serviceSuccess. serviceSuccess checks attachment
 * again because the view may have gone away while the request was running.
 */
package com.brasalio.sellanor.vf.faq.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfFaqServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.faq.model.VfFaqServiceModel;
import com.brasalio.sellanor.vf.faq.view.VfFaqBaseFragment;

public class VfFaqBasePresenter extends BasePresenter<VfFaqBaseFragment> {

    @Override
    public void loadViewData() {
        startFaqService();
    }

    private void startFaqService() {
        // No request is started when no view is attached, so a detached presenter does no work
        // here.
        if (isViewAttached()) {
            BasePresenterSubscriber<VfFaqServiceModel> subscriber = new BasePresenterSubscriber<VfFaqServiceModel>(this) {
                @Override
                public void onNext(VfFaqServiceModel vfFaqServiceModel) {
                    serviceSuccess(vfFaqServiceModel);
                }
            };

            DaggerVfFaqServiceComponent.create()
                    .getVfFaqService()
                    .subscribePresenterSubscriber(subscriber);
        }
    }

    private void serviceSuccess(VfFaqServiceModel vfFaqServiceModel) {
        if (isViewAttached()) {
            getView().setVfFaqServiceModel(vfFaqServiceModel);
            getView().showContent();
        }
    }

}
