/*
 * Presenter for a toppings fragment that runs three service calls: an opt-in check when the view
 * loads, a redeem for a reward type, and a data change. Each call shows loading on the view,
 * builds a subscriber whose onNext passes the response to setData and then showContent, and
 * subscribes it to a service from a newly created Dagger component. The view can detach while a
 * call is in flight, so every callback checks isViewAttached again before touching it. Only onNext
 * is overridden here.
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
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class McyToppingsMainBasePresenter extends BasePresenter<McyToppingsMainBaseFragment> {
    @Override
    public void loadViewData() {
        // With no attached view, nothing happens: no loading indicator and no opt-in request.
        if (isViewAttached()) {
            getView().showLoading();
            startToppingsCheckOptInService();
        }
    }

    private void startToppingsCheckOptInService() {
        // The subscriber gets this presenter so that its own isViewAttached and getView calls
        // resolve against it.
        BasePresenterSubscriber checkOptInServiceSubscriber = new BasePresenterSubscriber<McyToppingsCheckOptInServiceModel>(McyToppingsMainBasePresenter.this) {
            @Override
            public void onNext(McyToppingsCheckOptInServiceModel response) {
                if (isViewAttached()) {
                    getView().setData(response);
                    getView().showContent();
                }
            }
        };
        // A new component is created on every call, so each request gets a service instance from a
        // fresh graph.
        DaggerMcyToppingsCheckOptInServiceComponent.create()
                .getMcyToppingsCheckOptInService()
                .subscribePresenterSubscriber(checkOptInServiceSubscriber);
    }

    public void startToppingsRedeemService(String rewardType) {
        // Unlike loadViewData, the request below is sent even without an attached view; only the
        // loading indicator is skipped.
        if (isViewAttached()) {
            getView().showLoading();
        }

        BasePresenterSubscriber toppingsRedeemServiceSubscriber = new BasePresenterSubscriber<McyToppingsRedeemModel>(McyToppingsMainBasePresenter.this) {
            @Override
            public void onNext(McyToppingsRedeemModel response) {
                if (isViewAttached()) {
                    getView().setData(response);
                    getView().showContent();
                }
            }
        };

        DaggerMcyToppingsRedeemServiceComponent.create()
                .getMcyToppingsRedeemService()
                .subscribePresenterSubscriber(toppingsRedeemServiceSubscriber, rewardType);
    }

    public void startToppingsChangeDataService(McyToppingsChangeDataServiceModel toppingsChangeDataModel) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        BasePresenterSubscriber toppingsChangeDataServiceSubscriber = new BasePresenterSubscriber<McyToppingsChangeDataModel>(McyToppingsMainBasePresenter.this) {
            @Override
            public void onNext(McyToppingsChangeDataModel response) {
                if (isViewAttached()) {
                    getView().setData(response);
                    getView().showContent();
                }
            }
        };

        DaggerMcyToppingsChangeDataServiceComponent.create()
                .getMcyToppingsChangeDataService()
                .subscribePresenterSubscriber(toppingsChangeDataServiceSubscriber, toppingsChangeDataModel);
    }


}
