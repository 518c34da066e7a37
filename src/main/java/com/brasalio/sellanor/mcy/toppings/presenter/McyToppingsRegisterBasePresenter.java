/*
 * Presenter for a toppings registration screen. Loading the view first runs an opt-in check
 * service, and a later register call sends the parameters stored by addParameters to a register
 * service. Each response goes to the fragment's setData and then showContent, but only while a
 * view is attached, so responses that arrive after detach are dropped.
 */
package com.brasalio.sellanor.mcy.toppings.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsCheckOptInServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsRegisterServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRegisterModel;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsCheckOptInServiceModel;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsRegisterServiceModel;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsRegisterBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class McyToppingsRegisterBasePresenter extends BasePresenter<McyToppingsRegisterBaseFragment> {

    /**
     * Set only by addParameters and read when the register request starts; if addParameters has
     * not run, it is still null when passed.
     */
    McyToppingsRegisterServiceModel toppingsRegisterModel;

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            // The opt-in check starts only with an attached view, so calling loadViewData without
            // one starts no request.
            startToppingsCheckOptInService();
        }
    }

    private void startToppingsCheckOptInService() {
        DaggerMcyToppingsCheckOptInServiceComponent.create().getMcyToppingsCheckOptInService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<McyToppingsCheckOptInServiceModel>(this) {
                    @Override
                    public void onNext(McyToppingsCheckOptInServiceModel response) {
                        // The view may detach while the request is running, so attachment is
                        // checked again before the view is touched.
                        if (McyToppingsRegisterBasePresenter.this.isViewAttached()) {
                            McyToppingsRegisterBasePresenter.this.getView().setData(response);
                            McyToppingsRegisterBasePresenter.this.getView().showContent();
                        }
                    }
                });
    }

    public void startToppingsRegisterService() {
        if (isViewAttached()) {
            // Without a view the loading indicator is skipped, but the request below still starts.
            getView().showLoading();
        }
        // Sends whatever toppingsRegisterModel holds at this moment, so addParameters must be
        // called before this method.
        DaggerMcyToppingsRegisterServiceComponent.create().getMcyToppingsRegisterService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<McyToppingsRegisterModel>(McyToppingsRegisterBasePresenter.this) {
                    @Override
                    public void onNext(McyToppingsRegisterModel response) {
                        if (McyToppingsRegisterBasePresenter.this.isViewAttached()) {
                            McyToppingsRegisterBasePresenter.this.getView().setData(response);
                            McyToppingsRegisterBasePresenter.this.getView().showContent();
                        }
                    }
                }, toppingsRegisterModel);

    }

    public void addParameters(McyToppingsRegisterServiceModel toppingsRegisterModel) {
        this.toppingsRegisterModel = toppingsRegisterModel;
    }
}
