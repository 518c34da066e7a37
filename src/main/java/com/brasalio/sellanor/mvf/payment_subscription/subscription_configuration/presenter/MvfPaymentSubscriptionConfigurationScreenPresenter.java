/*
 * Drives a screen with three choices, numbered 0 to 2, for two barring option codes. Loading
 * fetches the customer's tariff extras, finds which code is booked on the first subscription, and
 * has the view check the matching button and save that index. Button taps go through
 * handleCompoundButtonState, which saves and checks the tapped index. Booking turns the current
 * and selected indexes into one code and action and posts them as a single adjustment; the view
 * keeps the saved index, while the presenter holds only the two service references.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasGetServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffExtrasAdjustmentServiceComponent;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.MvfTariffExtrasGetServiceModel;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.Subscription;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.SubscriptionVBO;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.TariffOptionDetail;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasGetService;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.view.MvfPaymentSubscriptionConfigurationFragment;
import com.brasalio.sellanor.mvf.tariff.service.enjoy_more.MvfTariffExtrasAdjustmentService;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MvfPaymentSubscriptionConfigurationScreenPresenter extends BaseScreenPresenter<MvfPaymentSubscriptionConfigurationFragment> {

    /**
     * Both services are package-visible and replaced with a fresh instance from a new Dagger
     * component on every request.
     */
    MvfTariffExtrasAdjustmentService mvfTariffExtrasAdjustmentService;
    MvfTariffExtrasGetService tariffExtrasGetService;

    /**
     * Loading the view only starts the tariff extras fetch; content is shown from its success
     * callback.
     */
    @Override
    public void loadViewData() {
        startMvfTariffExtrasGetService();
    }

    private void startMvfTariffExtrasGetService() {
        tariffExtrasGetService = DaggerMvfTariffExtrasGetServiceComponent.create().getMvfTariffExtrasGetService();
        BasePresenterSubscriber<MvfTariffExtrasGetServiceModel> presenterSubscriber = new BasePresenterSubscriber<MvfTariffExtrasGetServiceModel>(this) {
            @Override
            public void onNext(MvfTariffExtrasGetServiceModel mvfTariffExtrasGetServiceModel) {
                // The booked index is derived and saved before the view re-evaluates the book
                // button and reveals its content.
                checkBookedSubscriptionCode(mvfTariffExtrasGetServiceModel);
                getView().handleBookSubscriptionBtnEnableability();
                getView().showContent();
            }
        };
        tariffExtrasGetService.subscribePresenterSubscriber(presenterSubscriber);
    }

    /**
     * Follows only the first SubscriptionVBO and its first Subscription; if any level is null or
     * empty the method returns without checking a button or saving an index. Details are scanned
     * in list order and the first known code wins: for details coded [M3PBARR, M3PBARR7] index 2
     * is saved. The returns skip the fallback below, so only a list with neither code, or an empty
     * list, gives index 0.
     */
    private void checkBookedSubscriptionCode(MvfTariffExtrasGetServiceModel mvfTariffExtrasGetServiceModel) {

        if (mvfTariffExtrasGetServiceModel != null && mvfTariffExtrasGetServiceModel.getSubscriptionVBO() != null
                && !mvfTariffExtrasGetServiceModel.getSubscriptionVBO().isEmpty()
                && mvfTariffExtrasGetServiceModel.getSubscriptionVBO().get(0) != null) {
            SubscriptionVBO subscriptionVBO = mvfTariffExtrasGetServiceModel.getSubscriptionVBO().get(0);
            if (subscriptionVBO.getSubscriptions() != null && !subscriptionVBO.getSubscriptions().isEmpty()
                    && subscriptionVBO.getSubscriptions().get(0) != null) {
                Subscription subscription = subscriptionVBO.getSubscriptions().get(0);
                if (subscription.getCustomerProduct() != null && subscription.getCustomerProduct().getTariffOptionDetails() != null) {
                    for (TariffOptionDetail tariffOptionDetail : subscription.getCustomerProduct().getTariffOptionDetails()) {
                        if ("M3PBARR7".equals(tariffOptionDetail.getCode())) {
                            getView().checkOnlyOneOffSubscriptionsBtn();
                            getView().saveBookedSubscriptionIndex(1);
                            return;
                        }
                        if ("M3PBARR".equals(tariffOptionDetail.getCode())) {
                            getView().checkDeactivateSubscriptionsBtn();
                            getView().saveBookedSubscriptionIndex(2);
                            return;
                        }
                    }
                    getView().checkOneOffAndRecurringSubscriptionsBtn();
                    getView().saveBookedSubscriptionIndex(0);
                }
            }
        }
    }

    /**
     * Turns two choice indexes into one code and action. Selecting 1 or 2 books that choice's code
     * whatever is current; selecting 0 cancels the code of the current index, so current 2 and
     * selected 0 sends CANCEL for M3PBARR.
     */
    public void bookAndCancelPaymentSubscription(int currentSelectedSubscriptionIndex, int selectedSubscriptionIndex) {
        String code = null;
        String action = null;
        switch (selectedSubscriptionIndex) {
            case 0:
                // Index 0 means no barring, so the currently booked barring option is cancelled
                action = "CANCEL";
                if (currentSelectedSubscriptionIndex == 1) {
                    code = "M3PBARR7";
                } else if (currentSelectedSubscriptionIndex == 2) {
                    code = "M3PBARR";
                }
                break;
            case 1:
                code = "M3PBARR7";
                action = "BOOK";
                break;
            case 2:
                code = "M3PBARR";
                action = "BOOK";
                break;
        }
        startMvfTariffExtrasAdjustmentService(code, action);
    }

    /**
     * Sends one adjustment of type soc, effective today, and on success tells the view the
     * configuration changed without fetching the booked state again.
     */
    private void startMvfTariffExtrasAdjustmentService(String code, String action) {
        BasePresenterSubscriber<MvfTariffExtrasAdjustmentModel> presenterSubscriber = new BasePresenterSubscriber<MvfTariffExtrasAdjustmentModel>(this) {
            @Override
            public void onNext(MvfTariffExtrasAdjustmentModel mvfTariffExtrasAdjustmentModel) {
                getView().onSelectedConfigurationChanged();
                getView().showContent();
            }
        };

        List<MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator> bodyPostParams = new ArrayList<>();
        MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator body = new MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator(false);
        body.setCode(code);
        body.setAction(action);
        body.setType("soc");
        // The effective date is today's date from the device clock in its default time zone,
        // formatted as year-month-day.
        body.setEffectiveDate(DateUtils.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd"));
        bodyPostParams.add(body);

        Map<String, List<MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator>> postParameters = new HashMap<>();
        // The single-entry list travels to the service under this one key.
        postParameters.put("mvf-tariff-extras-adjustment-model", bodyPostParams);

        mvfTariffExtrasAdjustmentService = DaggerMvfTariffExtrasAdjustmentServiceComponent.create().getMvfTariffExtrasAdjustmentService();
        mvfTariffExtrasAdjustmentService.subscribePresenterSubscriber(presenterSubscriber, postParameters);
    }

    /**
     * Saves the index before checking its button, so an index outside 0 to 2 is still saved though
     * no button is checked; the book button state is re-evaluated afterwards in every case.
     */
    public void handleCompoundButtonState(int index) {
        getView().saveBookedSubscriptionIndex(index);
        switch (index) {
            case 0:
                getView().checkOneOffAndRecurringSubscriptionsBtn();
                break;
            case 1:
                getView().checkOnlyOneOffSubscriptionsBtn();
                break;
            case 2:
                getView().checkDeactivateSubscriptionsBtn();
                break;
        }
        getView().handleBookSubscriptionBtnEnableability();
    }
}
