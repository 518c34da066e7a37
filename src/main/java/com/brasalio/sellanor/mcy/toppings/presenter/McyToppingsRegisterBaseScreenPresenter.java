/*
 * Backs the register screen: on load it runs the opt-in check and gives the result to the view,
 * and on request it sends the registration built from the model stored by addParameters.
 * addParameters must be called before startToppingsRegisterService, since the request reads the
 * field only at that point and would otherwise send null. Results reach the view, followed by the
 * content state, only while the view stays attached.
 */
package com.brasalio.sellanor.mcy.toppings.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsCheckOptInServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsRegisterServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRegisterModel;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsCheckOptInServiceModel;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsRegisterServiceModel;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsRegisterBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

/**
 * Mcy toppings register screen presenter.
 */
public class McyToppingsRegisterBaseScreenPresenter extends BaseScreenPresenter<McyToppingsRegisterBaseFragment> {

    /**
     * Package-private and left null until addParameters sets it; later calls replace it, and each
     * register request uses the latest one.
     */
    McyToppingsRegisterServiceModel toppingsRegisterModel;

    public void loadViewData() {
        if (isViewAttached()) {
            // No loading state is shown before this check, unlike the register request, so the
            // view keeps whatever it displayed until the result arrives.
            startToppingsCheckOptInService();
        }
    }

    /**
     * Mcy toppings register screen check opt in service.
     */
    private void startToppingsCheckOptInService() {
        final BasePresenterSubscriber subscriber = new BasePresenterSubscriber<McyToppingsCheckOptInServiceModel>(this) {

            @Override
            public void onNext(McyToppingsCheckOptInServiceModel object) {
                if (McyToppingsRegisterBaseScreenPresenter.this.isViewAttached()) {
                    McyToppingsRegisterBaseScreenPresenter.this.getView().setData(object);
                    McyToppingsRegisterBaseScreenPresenter.this.getView().showContent();
                }
            }
        };
        DaggerMcyToppingsCheckOptInServiceComponent.create().getMcyToppingsCheckOptInService().subscribePresenterSubscriber(subscriber);
    }

    /**
     * Mcy toppings register screen register service.
     */
    public void startToppingsRegisterService() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        final BasePresenterSubscriber subscriber = new BasePresenterSubscriber<McyToppingsRegisterModel>(this) {

            @Override
            public void onNext(McyToppingsRegisterModel object) {
                if (McyToppingsRegisterBaseScreenPresenter.this.isViewAttached()) {
                    McyToppingsRegisterBaseScreenPresenter.this.getView().setData(object);
                    McyToppingsRegisterBaseScreenPresenter.this.getView().showContent();
                }
            }
        };
        // A new component is created per request; the model is read now, so changes made by
        // addParameters after this call do not affect the request already sent.
        DaggerMcyToppingsRegisterServiceComponent.create().getMcyToppingsRegisterService().subscribePresenterSubscriber(subscriber, toppingsRegisterModel);
    }

    public void addParameters(McyToppingsRegisterServiceModel toppingsRegisterModel) {
        this.toppingsRegisterModel = toppingsRegisterModel;
    }
}
