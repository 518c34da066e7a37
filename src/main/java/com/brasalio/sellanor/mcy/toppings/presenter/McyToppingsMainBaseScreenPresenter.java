/*
 * Drives the main screen through three service calls: the opt-in check on load, a redeem request
 * keyed by a string id, and a change-data request built by the caller. Each call shows loading,
 * subscribes a one-off subscriber, and on a result passes it to setData on the view and then shows
 * content, skipping both when the view has detached. The presenter keeps no fields, so the request
 * inputs come only from the method arguments, and each call creates its own component.
 */
package com.brasalio.sellanor.mcy.toppings.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsChangeDataServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsCheckOptInServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsRedeemServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsChangeDataModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRedeemModel;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsChangeDataServiceModel;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsCheckOptInServiceModel;
import com.brasalio.sellanor.mcy.toppings.view.McyToppingsMainBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

/**
 * Mcy toppings main screen presenter.
 */
public class McyToppingsMainBaseScreenPresenter extends BaseScreenPresenter<McyToppingsMainBaseFragment> {

    /**
     * Unlike the other two requests, the opt-in check is started only when the view is attached,
     * so loading an unattached screen does nothing.
     */
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
            startToppingsCheckOptInService();
        }
    }

    /**
     * Mcy toppings main screen check opt in service.
     */
    private void startToppingsCheckOptInService() {
        final BasePresenterSubscriber subscriber = new BasePresenterSubscriber<McyToppingsCheckOptInServiceModel>(this) {

            @Override
            public void onNext(McyToppingsCheckOptInServiceModel object) {
                if (McyToppingsMainBaseScreenPresenter.this.isViewAttached()) {
                    // The same setData name takes the opt-in, redeem and change-data results, so
                    // the view picks the handling by the argument type.
                    McyToppingsMainBaseScreenPresenter.this.getView().setData(object);
                    McyToppingsMainBaseScreenPresenter.this.getView().showContent();
                }
            }
        };
        DaggerMcyToppingsCheckOptInServiceComponent.create().getMcyToppingsCheckOptInService().subscribePresenterSubscriber(subscriber);
    }

    /**
     * Mcy toppings main screen redeem service.
     *
     * @param cmsId String
     */
    public void startToppingsRedeemService(String cmsId) {
        // Loading is shown only for an attached view, but the redeem request is sent either way.
        if (isViewAttached()) {
            getView().showLoading();
        }
        final BasePresenterSubscriber subscriber = new BasePresenterSubscriber<McyToppingsRedeemModel>(this) {

            @Override
            public void onNext(McyToppingsRedeemModel object) {
                if (McyToppingsMainBaseScreenPresenter.this.isViewAttached()) {
                    McyToppingsMainBaseScreenPresenter.this.getView().setData(object);
                    McyToppingsMainBaseScreenPresenter.this.getView().showContent();
                }
            }
        };
        // cmsId goes to the service unchanged; it is not checked for null or empty here.
        DaggerMcyToppingsRedeemServiceComponent.create().getMcyToppingsRedeemService().subscribePresenterSubscriber(subscriber, cmsId);
    }

    /**
     * Mcy toppings main screen change data service.
     *
     * @param toppingsChangeDataServiceModel McyToppingsChangeDataServiceModel
     */
    public void startToppingsChangeDataService(McyToppingsChangeDataServiceModel toppingsChangeDataServiceModel) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        final BasePresenterSubscriber subscriber = new BasePresenterSubscriber<McyToppingsChangeDataModel>(this) {

            @Override
            public void onNext(McyToppingsChangeDataModel object) {
                if (McyToppingsMainBaseScreenPresenter.this.isViewAttached()) {
                    McyToppingsMainBaseScreenPresenter.this.getView().setData(object);
                    McyToppingsMainBaseScreenPresenter.this.getView().showContent();
                }
            }
        };
        // The model is passed straight through rather than stored, so each call sends exactly the
        // object given.
        DaggerMcyToppingsChangeDataServiceComponent.create().getMcyToppingsChangeDataService().subscribePresenterSubscriber(subscriber, toppingsChangeDataServiceModel);
    }
}
