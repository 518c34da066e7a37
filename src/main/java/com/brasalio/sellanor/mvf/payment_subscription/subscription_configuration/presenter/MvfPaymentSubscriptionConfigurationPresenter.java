/*
 * Reads the customer's booked tariff extras to preselect one of three subscription buttons, then
 * books or cancels an add-on when the user changes that selection. Button indexes map to add-on
 * codes: 0 means neither add-on, 1 means M3PBARR7 and 2 means M3PBARR. The index saved through
 * saveBookedSubscriptionIndex uses the same numbering that bookAndCancelPaymentSubscription
 * expects for its two indexes. loadViewData drives the read path and
 * bookAndCancelPaymentSubscription drives the write path, and each builds a fresh service from its
 * Dagger component.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasGetServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.MvfTariffExtrasGetServiceModel;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.MvfTariffExtrasPostRequestModel;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.Subscription;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.SubscriptionVBO;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.TariffOptionDetail;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasGetService;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.view.MvfPaymentSubscriptionConfigurationFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

import java.util.HashMap;
import java.util.List;

public class MvfPaymentSubscriptionConfigurationPresenter extends BasePresenter<MvfPaymentSubscriptionConfigurationFragment> {

    /**
     * Replaced by a new component instance on every loadViewData call.
     */
    MvfTariffExtrasGetService tariffExtrasGetService;

    /**
     * Replaced on every bookAndCancelPaymentSubscription call, so it holds only the latest post
     * service.
     */
    MvfTariffExtrasPostService tariffExtrasPostService;

    public MvfPaymentSubscriptionConfigurationPresenter() {

    }

    @Override
    public void loadViewData() {
        startMvfTariffExtrasGetService();
    }

    private void startMvfTariffExtrasGetService() {

        tariffExtrasGetService = DaggerMvfTariffExtrasGetServiceComponent.create().getMvfTariffExtrasGetService();

        BasePresenterSubscriber<MvfTariffExtrasGetServiceModel> mvfTariffExtrasGetServiceModelBasePresenterSubscriber =
                new BasePresenterSubscriber<MvfTariffExtrasGetServiceModel>(this) {
                    @Override
                    public void onNext(MvfTariffExtrasGetServiceModel mvfTariffExtrasGetServiceModel) {
                        checkBookedSubscriptionCode(mvfTariffExtrasGetServiceModel);
                        // These run after the preselection step even when the model was incomplete
                        // and no button was checked or index saved.
                        getView().handleBookSubscriptionBtnEnableability();
                        getView().showContent();
                    }
                };

        tariffExtrasGetService.subscribePresenterSubscriber(mvfTariffExtrasGetServiceModelBasePresenterSubscriber);
    }

    /**
     * Only the first SubscriptionVBO and its first Subscription are examined, and if any level
     * along that path is null or empty the method returns without touching the view. Otherwise the
     * first tariff option whose code is one of the two add-on codes sets the button and index. For
     * example, codes [X, M3PBARR, M3PBARR7] give index 2 because M3PBARR comes first.
     */
    private void checkBookedSubscriptionCode(MvfTariffExtrasGetServiceModel model) {
        MvfTariffExtrasGetServiceModel mvfTariffExtrasGetServiceModel = model;
        List<SubscriptionVBO> subscriptionVBO;
        List<Subscription> subscriptions;
        List<TariffOptionDetail> tariffOptionDetails;

        // check if model object is valid and not null
        if (mvfTariffExtrasGetServiceModel != null
                && mvfTariffExtrasGetServiceModel.getSubscriptionVBO() != null
                && !mvfTariffExtrasGetServiceModel.getSubscriptionVBO().isEmpty()
                && mvfTariffExtrasGetServiceModel.getSubscriptionVBO().get(0) != null) {

            subscriptionVBO = mvfTariffExtrasGetServiceModel.getSubscriptionVBO();
            SubscriptionVBO subscriptionVBO1 = subscriptionVBO.get(0);

            // check if subscription object is valid and not null
            if (subscriptionVBO1.getSubscriptions() != null && !subscriptionVBO1.getSubscriptions().isEmpty()
                    && subscriptionVBO1.getSubscriptions().get(0) != null) {
                subscriptions = subscriptionVBO1.getSubscriptions();
                Subscription subscription = subscriptions.get(0);

                // check if customer product object is valid and not null
                if (subscription.getCustomerProduct() != null
                        && subscription.getCustomerProduct().getTariffOptionDetails() != null) {
                    tariffOptionDetails = subscription.getCustomerProduct().getTariffOptionDetails();
                    for (TariffOptionDetail tariffOptionDetail : tariffOptionDetails) {

                        if ("M3PBARR7".equals(tariffOptionDetail.getCode())) {
                            getView().checkOnlyOneOffSubscriptionsBtn();
                            getView().saveBookedSubscriptionIndex(1); // one off subscription index equal 1
                            return;
                        } else if ("M3PBARR".equals(tariffOptionDetail.getCode())) {
                            getView().checkDeactivateSubscriptionsBtn();
                            getView().saveBookedSubscriptionIndex(2); // deactivated subscriptions index equal 2
                            return;
                        }
                    }
                    // else no code means no add-on selected
                    getView().checkOneOffAndRecurringSubscriptionsBtn();
                    getView().saveBookedSubscriptionIndex(0); // one off and recurring subscriptions index equal 0
                }
            }
        }
    }

    /**
     * Books or cancels the subscription add-on depending on the previously and currently checked button.
     * @param prevCheckedBtnIndex index of the previously checked button
     * @param currentCheckedBtnIndex index of the currently checked button
     */
    public void bookAndCancelPaymentSubscription(int prevCheckedBtnIndex, int currentCheckedBtnIndex) {
        String code = null;
        String action = null;

        // Index 0 cancels whichever add-on the previous index named, while 1 and 2 book their own
        // add-on. An index outside 0 to 2 leaves code and action null, and they are still posted.
        switch (currentCheckedBtnIndex) {
            /* calling cancel subscription method */
            case 0:
                // With prevCheckedBtnIndex 0 or any other value, code stays null while action is
                // still CANCEL. For example, moving from 1 to 0 sends M3PBARR7 with CANCEL.
                if (prevCheckedBtnIndex==1) {         //if previous selection was one off subscription add-on
                    // code shall be M3PBARR7
                    code = "M3PBARR7";
                } else if(prevCheckedBtnIndex ==2) {
                    // code shall be M3PBARR
                    code = "M3PBARR";
                }
                // action shall be cancel
                action = "CANCEL";
                break;
            // calling book subscription method
            case 1:
                // one off subscription add-on
                code = "M3PBARR7";
                // action shall be book
                action = "BOOK";
                break;
            case 2:
                // deactivate subscriptions add-on
                code = "M3PBARR";
                // action shall be book
                action = "BOOK";
                break;
        }
        // Only one request is sent, so switching from 1 to 2 books M3PBARR without a separate
        // cancel of M3PBARR7.
        startMvfTariffExtrasPostService(code, action);
    }

    private void startMvfTariffExtrasPostService(String code, String action) {

        tariffExtrasPostService = DaggerMvfTariffExtrasPostServiceComponent.create().getTariffExtrasPostService();

        BasePresenterSubscriber tariffExtrasPostServiceBasePresenterSubscriber = new BasePresenterSubscriber<MvfTariffExtrasPostRequestModel>(this) {
            @Override
            public void onNext(MvfTariffExtrasPostRequestModel mvfTariffExtrasPostRequestModel) {
                // The response model is not read, and each onNext only tells the view the
                // configuration changed.
                getView().onSelectedConfigurationChanged();
            }
        };
        // The service receives the request as a map with the keys code and action. HashMap keeps
        // null values, so a null code or action stays in the map under its key.
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("code", code);
        parameters.put("action", action);

        tariffExtrasPostService.subscribePresenterSubscriber(tariffExtrasPostServiceBasePresenterSubscriber, parameters);
    }

}
