/*
 * Fetches the FAQ content and shows it in the FAQ fragment. loadViewData builds a fresh service
 * component on every call and subscribes a subscriber whose onNext passes the model to
 * serviceSuccess. The view is checked for attachment twice: before subscribing, so no request
 * starts without a view, and again when data arrives, because the view may have detached while the
 * request ran.
 */
package com.brasalio.sellanor.presenter.common.faq;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfFaqServiceComponent;
import com.brasalio.sellanor.vf.faq.model.VfFaqServiceModel;
import com.brasalio.sellanor.business.service.common.faq.VfFaqService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.faq.VfFaqBaseFragment;

public class VfFaqBasePresenter extends BasePresenter<VfFaqBaseFragment> {

    @Override
    public void loadViewData() {
        startFaqService();
    }

    private void startFaqService() {

        // When no view is attached, nothing is subscribed and no request starts at all.
        if (isViewAttached()) {
            BasePresenterSubscriber<VfFaqServiceModel> presenterSubscriber = new BasePresenterSubscriber<VfFaqServiceModel>(this) {
                @Override
                public void onNext(VfFaqServiceModel vfFaqServiceModel) {
                    serviceSuccess(vfFaqServiceModel);
                }
            };

            VfFaqService faqService = DaggerVfFaqServiceComponent.create().getVfFaqService();
            faqService.subscribePresenterSubscriber(presenterSubscriber);
        }
    }

    private void serviceSuccess(VfFaqServiceModel vfFaqServiceModel) {

        // Data that arrives after the view has detached is dropped; the model is handed to the
        // view before showContent is called.
        if (isViewAttached()) {
            getView().setVfFaqServiceModel(vfFaqServiceModel);
            getView().showContent();
        }
    }
}
