/*
 * Runs the register screen in two steps. Loading first checks opt-in status and passes it to the
 * fragment. startToppingsRegisterService later sends the stored register request and passes the
 * result back. The request comes from addParameters, so it must be set before the register call,
 * while the opt-in check does not need it. Both responses go to the fragment's setData, followed
 * by showContent.
 */
package com.brasalio.sellanor.presenter.mcy.toppings;

import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsCheckOptInServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsRegisterServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRegisterModel;
import com.brasalio.sellanor.business.model.service.mcy.toppings.McyToppingsCheckOptInServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.toppings.McyToppingsRegisterServiceModel;
import com.brasalio.sellanor.business.service.mcy.toppings.McyToppingsCheckOptInService;
import com.brasalio.sellanor.business.service.mcy.toppings.McyToppingsRegisterService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mcy.toppings.McyToppingsRegisterBaseFragment;

public class McyToppingsRegisterBasePresenter extends BasePresenter<McyToppingsRegisterBaseFragment> {


    /**
     * Package-visible request model filled by addParameters; it is read only when the register
     * call starts.
     */
    McyToppingsRegisterServiceModel toppingsRegisterModel;

    @Override
    public void loadViewData() {
        // No loading indicator is shown before the opt-in check, and nothing is fetched when no
        // view is attached.
        if (isViewAttached())
            startToppingsCheckOptInService();
    }

    private void startToppingsCheckOptInService() {
        BasePresenterSubscriber<McyToppingsCheckOptInServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<McyToppingsCheckOptInServiceModel>(this) {

            @Override
            public void onNext(McyToppingsCheckOptInServiceModel response) {
                // The view is checked again on delivery because it may have detached while the
                // check was running.
                if (isViewAttached()) {
                    getView().setData(response);
                    getView().showContent();
                }
            }

        };
        McyToppingsCheckOptInService toppingsCheckOptInService = DaggerMcyToppingsCheckOptInServiceComponent.create().getMcyToppingsCheckOptInService();
        toppingsCheckOptInService.subscribePresenterSubscriber(basePresenterSubscriber);
    }

    /**
     * Shows loading only when a view is attached but sends the request either way; the response is
     * shown only if a view is still attached when it arrives.
     */
    public void startToppingsRegisterService() {
        if (isViewAttached())
            getView().showLoading();
        BasePresenterSubscriber<McyToppingsRegisterModel> basePresenterSubscriber = new BasePresenterSubscriber<McyToppingsRegisterModel>(this) {

            @Override
            public void onNext(McyToppingsRegisterModel response) {
                if (isViewAttached()) {
                    getView().setData(response);
                    getView().showContent();
                }
            }

        };
        McyToppingsRegisterService toppingsRegisterService = DaggerMcyToppingsRegisterServiceComponent.create().getMcyToppingsRegisterService();
        // Sends whatever toppingsRegisterModel holds at this moment, which is null if
        // addParameters was never called.
        toppingsRegisterService.subscribePresenterSubscriber(basePresenterSubscriber, toppingsRegisterModel);
    }

    /**
     * Replaces any earlier model, and affects only register calls started afterwards.
     */
    public void addParameters(McyToppingsRegisterServiceModel toppingsRegisterModel) {
        this.toppingsRegisterModel = toppingsRegisterModel;
    }
}
