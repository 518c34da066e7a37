/*
 * Loads recurring and one-off mobile payment subscriptions from a service and shows them in the
 * fragment. When the view asks for data, the presenter creates the service through a Dagger
 * component and subscribes a callback. That callback stores both result models and checks each one
 * separately for an error, an empty result or a list of payments. Payments have their raw status
 * turned into a localized label before the list goes to the matching view section. The two models
 * are kept in fields, so the view gets its data only in the order store, check, then show content.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_view.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfMobilePaymentSubscriptionsComponent;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model.CustomerProduct;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model.MvfMobilePaymentSubscriptionsModel;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model.MvfSubscriptionsServiceModel;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model.Payment;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model.Subscription;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.model.SubscriptionVBO;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.service.MvfMobilePaymentSubscriptionsService;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.view.MvfMobilePaymentSubscriptionsFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

import java.util.List;

import javax.inject.Inject;

public class MvfMobilePaymentSubscriptionsPresenter extends BasePresenter<MvfMobilePaymentSubscriptionsFragment> {
    /**
     * Tells mapPaymentsStatusAndUpdateUI which view section gets the payments; only 0 selects the
     * recurring list, and any other value goes to the one-off list.
     */
    private static final int CASE_ONE_OFF_SUBSCRIPTIONS = 1;
    private static final int CASE_RECURRING_SUBSCRIPTIONS = 0;
    /**
     * Assigned in startMobilePaymentSubscriptionsService from a new component, so each load
     * replaces whatever was injected here.
     */
    @Inject
    MvfMobilePaymentSubscriptionsService mvfMobilePaymentSubscriptionsService;
    /**
     * Hold the latest models sent by the service; both are overwritten on each onNext and then
     * read by handleMobilePaymentResult.
     */
    private MvfSubscriptionsServiceModel recurringModel;
    private MvfSubscriptionsServiceModel oneOffModel;

    @Override
    public void loadViewData() {
        startMobilePaymentSubscriptionsService();
    }

    private void startMobilePaymentSubscriptionsService() {
        // Each load builds a new component and service instance, so repeated loadViewData calls
        // each subscribe a new subscriber to a new service.
        mvfMobilePaymentSubscriptionsService = DaggerMvfMobilePaymentSubscriptionsComponent.create().getMobilePaymentSubscriptionsService();
        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<MvfMobilePaymentSubscriptionsModel>(this) {
            @Override
            public void onNext(MvfMobilePaymentSubscriptionsModel model) {
                // If the view is already detached, the whole result is dropped, and the fields
                // keep their previous values.
                if (getView() != null) {
                    recurringModel = model.getRecurringSubscriptions();
                    oneOffModel = model.getOneOffSubscriptions();
                    // Error, empty or list state for both sections is set before showContent makes
                    // the content visible.
                    handleMobilePaymentResult();
                    getView().showContent();
                }
            }
        };
        mvfMobilePaymentSubscriptionsService.subscribePresenterSubscriber(subscriber);
    }

    /**
     * Handles the two sections on their own, so one can show an error while the other shows
     * payments. A null model counts as an error, not as empty. For example, a recurring model with
     * a base error and a one-off model with two payments gives the recurring error message and a
     * one-off list of two.
     */
    private void handleMobilePaymentResult() {
        if (recurringModel == null || recurringModel.getBaseErrorModel() != null) {
            getView().showRecurringSubscriptionErrorMsg();
        }
        if (oneOffModel == null || oneOffModel.getBaseErrorModel() != null) {
            getView().showOneOffSubscriptionErrorMsg();
        }
        if (recurringModel != null && recurringModel.getBaseErrorModel() == null) {
            // Only the first SubscriptionVBO and its first subscription are read, and later
            // entries are ignored. A null or empty list at any level gives the empty-response
            // message rather than the error message.
            if (recurringModel.getSubscriptionVBO() != null && recurringModel.getSubscriptionVBO().size() != 0 && recurringModel.getSubscriptionVBO().get(0) != null) {
                SubscriptionVBO subscriptionVBO = recurringModel.getSubscriptionVBO().get(0);
                if (subscriptionVBO.getSubscriptions() != null && subscriptionVBO.getSubscriptions().size() != 0 && subscriptionVBO.getSubscriptions().get(0) != null) {
                    CustomerProduct customerProduct = subscriptionVBO.getSubscriptions().get(0).getCustomerProduct();
                    // A customer product with a null or zero-size payment list counts as empty,
                    // just like a missing VBO or subscription.
                    if (customerProduct != null && customerProduct.getPayments() != null && customerProduct.getPayments().size() != 0) {
                        mapPaymentsStatusAndUpdateUI(customerProduct.getPayments(), CASE_RECURRING_SUBSCRIPTIONS);
                    } else {
                        getView().showRecurringSubscriptionsEmptyResponseMsg();
                    }
                } else {
                    getView().showRecurringSubscriptionsEmptyResponseMsg();
                }
            } else {
                getView().showRecurringSubscriptionsEmptyResponseMsg();
            }
        }
        // Same checks as the recurring branch, but these report to the one-off messages and pass
        // CASE_ONE_OFF_SUBSCRIPTIONS.
        if (oneOffModel != null && oneOffModel.getBaseErrorModel() == null) {
            if (oneOffModel.getSubscriptionVBO() != null && oneOffModel.getSubscriptionVBO().size() != 0 && oneOffModel.getSubscriptionVBO().get(0) != null) {
                SubscriptionVBO subscriptionVBO = oneOffModel.getSubscriptionVBO().get(0);
                if (subscriptionVBO.getSubscriptions() != null && subscriptionVBO.getSubscriptions().size() != 0 && subscriptionVBO.getSubscriptions().get(0) != null) {
                    CustomerProduct customerProduct = subscriptionVBO.getSubscriptions().get(0).getCustomerProduct();
                    if (customerProduct != null && customerProduct.getPayments() != null && customerProduct.getPayments().size() != 0) {
                        mapPaymentsStatusAndUpdateUI(customerProduct.getPayments(), CASE_ONE_OFF_SUBSCRIPTIONS);
                    } else {
                        getView().showOneOffSubscriptionsEmptyResponseMsg();
                    }
                } else {
                    getView().showOneOffSubscriptionsEmptyResponseMsg();
                }
            } else {
                getView().showOneOffSubscriptionsEmptyResponseMsg();
            }
        }
    }

    /**
     * Sets the mapped status on each payment object in place, then hands the same list to the
     * view. If the view has no context, no label is set and neither list is loaded, so that
     * section shows neither payments nor a message.
     */
    private void mapPaymentsStatusAndUpdateUI(@NonNull List<Payment> payments, int subscriptionCase) {
        Context context = getView().getContext();
        if (context != null) {
            // Null payments and payments with a null status are skipped but stay in the list that
            // goes to the view.
            for (Payment payment : payments) {
                if (payment != null && payment.getStatus() != null) {
                    // String switch matching is exact and case-sensitive, so a few states have
                    // separate upper-case and lower-case labels. A value such as "Reserved"
                    // matches no case and leaves that payment's mapped status as it was.
                    switch (payment.getStatus()) {
                        case "reserved":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_reserved));
                            break;
                        case "RESERVED":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_reserved));
                            break;
                        case "COMPLETED":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_completed));
                            break;
                        case "CANCELLED":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_cancelled));
                            break;
                        case "cancelled":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_cancelled));
                            break;
                        // Both "ROLLBACK" and "rolledback" show the same rollback label.
                        case "ROLLBACK":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_rollback));
                            break;
                        case "NotAvailable":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_notavailable));
                            break;
                        case "InProgress":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_inprogress));
                            break;
                        case "DENIED":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_denied));
                            break;
                        case "REJECTED":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_rejected));
                            break;
                        case "success":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_success));
                            break;
                        case "refund":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_refund));
                            break;
                        case "beingProvisioned":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_beingprovisioned));
                            break;
                        case "suspended":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_suspended));
                            break;
                        case "gracePeriod":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_graceperiod));
                            break;
                        case "closed":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_close));
                            break;
                        case "systemFailed":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_systemfailed));
                            break;
                        case "paymentFailed":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_paymentfailed));
                            break;
                        case "provisioningFailed":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_provisioningfailed));
                            break;
                        case "sleep":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_sleep));
                            break;
                        case "PENDING":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_pending));
                            break;
                        case "active":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_active));
                            break;
                        case "ERROR":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_error));
                            break;
                        case "inactive":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_inactive));
                            break;
                        case "deprovisioned":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_deprovisioned));
                            break;
                        case "rolledback":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_rollback));
                            break;
                        // Matches only this exact text, including spaces and capitals.
                        case "Goodwill Credit Failed":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_goodwillcreditfailed));
                            break;
                    }
                }
            }
            // Runs after the loop, so the view gets every payment with its label already set.
            if (subscriptionCase == CASE_RECURRING_SUBSCRIPTIONS) {
                getView().loadRecurringPaymentSubscriptions(payments);
            } else {
                getView().loadOneOffPaymentSubscriptions(payments);
            }
        }
    }
}
