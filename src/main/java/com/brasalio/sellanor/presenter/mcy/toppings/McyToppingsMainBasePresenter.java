/*
 * Runs the main screen, which talks to three services: an opt-in check on load, a redeem with a
 * reward type, and a change-data call with a caller-supplied request model. Each call follows one
 * pattern: show loading, build a subscriber whose onNext passes the response to setData and shows
 * content, then create the service through its component and subscribe. The three methods share no
 * state in this class, so the fragment can trigger redeem or change-data in any order after
 * loading.
 */
package com.brasalio.sellanor.presenter.mcy.toppings;

import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsChangeDataServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsCheckOptInServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.toppings.DaggerMcyToppingsRedeemServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsChangeDataModel;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRedeemModel;
import com.brasalio.sellanor.business.model.service.mcy.toppings.McyToppingsChangeDataServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.toppings.McyToppingsCheckOptInServiceModel;
import com.brasalio.sellanor.business.service.mcy.toppings.McyToppingsChangeDataService;
import com.brasalio.sellanor.business.service.mcy.toppings.McyToppingsCheckOptInService;
import com.brasalio.sellanor.business.service.mcy.toppings.McyToppingsRedeemService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mcy.toppings.McyToppingsMainBaseFragment;

public class McyToppingsMainBasePresenter extends BasePresenter<McyToppingsMainBaseFragment> {
    @Override
    public void loadViewData() {
        // Unlike the redeem and change-data methods, the opt-in request is sent only when a view
        // is attached, so loading with no view fetches nothing.
        if (isViewAttached()) {
            getView().showLoading();
            startToppingsCheckOptInService();
        }
    }

    private void startToppingsCheckOptInService() {
        BasePresenterSubscriber<McyToppingsCheckOptInServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<McyToppingsCheckOptInServiceModel>(this) {

            @Override
            public void onNext(McyToppingsCheckOptInServiceModel response) {
                // The view is checked again on delivery because it can detach before the service
                // answers.
                if (isViewAttached()) {
                    getView().setData(response);
                    getView().showContent();
                }
            }

        };
        McyToppingsCheckOptInService toppingsCheckOptInService = DaggerMcyToppingsCheckOptInServiceComponent.create().getMcyToppingsCheckOptInService();
        // Only the subscriber is passed here; the error presenter calls the same service with an
        // extra false argument.
        toppingsCheckOptInService.subscribePresenterSubscriber(basePresenterSubscriber);
    }

    /**
     * rewardType is forwarded unchanged to the redeem service, with no check in this method.
     */
    public void startToppingsRedeemService(String rewardType) {
        if (isViewAttached())
            getView().showLoading();
        BasePresenterSubscriber<McyToppingsRedeemModel> basePresenterSubscriber = new BasePresenterSubscriber<McyToppingsRedeemModel>(this) {

            @Override
            public void onNext(McyToppingsRedeemModel response) {
                // As with the opt-in check, the result is shown only if a view is still attached
                // when it arrives.
                if (isViewAttached()) {
                    getView().setData(response);
                    getView().showContent();
                }
            }

        };
        McyToppingsRedeemService toppingsRedeemService = DaggerMcyToppingsRedeemServiceComponent.create().getMcyToppingsRedeemService();
        toppingsRedeemService.subscribePresenterSubscriber(basePresenterSubscriber, rewardType);
    }

    /**
     * Takes its request model as an argument on each call, unlike the change-data presenter, which
     * stores it beforehand through addParameters.
     */
    public void startToppingsChangeDataService(McyToppingsChangeDataServiceModel toppingsChangeDataModel) {
        if (isViewAttached())
            getView().showLoading();
        BasePresenterSubscriber<McyToppingsChangeDataModel> basePresenterSubscriber = new BasePresenterSubscriber<McyToppingsChangeDataModel>(this) {

            @Override
            public void onNext(McyToppingsChangeDataModel response) {
                if (isViewAttached()) {
                    getView().setData(response);
                    getView().showContent();
                }
            }

        };
        McyToppingsChangeDataService toppingsChangeDataService = DaggerMcyToppingsChangeDataServiceComponent.create().getMcyToppingsChangeDataService();
        // A new component and service are created per call, so overlapping calls use separate
        // service instances.
        toppingsChangeDataService.subscribePresenterSubscriber(basePresenterSubscriber, toppingsChangeDataModel);
    }
}
