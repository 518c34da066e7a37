/*
 * Loads the FAQ list for a VfFaqBaseFragment: loadViewData starts the FAQ service, and the
 * service's result is passed into the view, which then shows its content.
 */
package com.brasalio.sellanor.vf.faq.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfFaqServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.faq.model.VfFaqServiceModel;
import com.brasalio.sellanor.vf.faq.view.VfFaqBaseFragment;

public class VfFaqBaseScreenPresenter extends BaseScreenPresenter<VfFaqBaseFragment> {
    @Override
    public void loadViewData() {
        startFaqService();
    }

    private void startFaqService() {
        // Skipped when no view is attached, so nothing is requested and the view keeps its current
        // state.
        if (isViewAttached()) {
            BasePresenterSubscriber<VfFaqServiceModel> service = new BasePresenterSubscriber<VfFaqServiceModel>(this) {
                @Override
                public void onNext(VfFaqServiceModel data) {
                    serviceSuccess(data);
                }
            };
            // A new Dagger component is created on each load.
            DaggerVfFaqServiceComponent.create().getVfFaqService().subscribePresenterSubscriber(service);
        }
    }

    private void serviceSuccess(VfFaqServiceModel data) {
        // Checked again because the view can detach while the service is still running.
        if (isViewAttached()) {
            getView().setVfFaqServiceModel(data);
            getView().showContent();
        }
    }
}
