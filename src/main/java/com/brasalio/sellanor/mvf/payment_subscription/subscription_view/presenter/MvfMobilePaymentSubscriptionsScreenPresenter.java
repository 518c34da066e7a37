/*
 * Fetches recurring and one-off payment subscriptions and turns each result into one of three view
 * states: an error message, an empty-response message, or a list of payments with readable status
 * text. loadViewData obtains the service and subscribes a subscriber. Its onNext stores both
 * halves of the combined model in fields, calls handleMobilePaymentResult and then showContent.
 * handleMobilePaymentResult walks each result down to the payments of the first subscription's
 * customer product. mapPaymentsStatusAndUpdateUI then fills each payment's mapped status from
 * string resources before handing the list to the view. getView() is checked once in onNext and
 * then used without further checks in the methods it calls.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_view.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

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
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;

import java.util.List;

import javax.inject.Inject;

public class MvfMobilePaymentSubscriptionsScreenPresenter extends BaseScreenPresenter<MvfMobilePaymentSubscriptionsFragment> {

    /**
     * Selector passed to mapPaymentsStatusAndUpdateUI. Only CASE_RECURRING_SUBSCRIPTIONS is tested
     * there, so any other value, not just 1, routes the list to the one-off section.
     */
    private static final int CASE_RECURRING_SUBSCRIPTIONS = 0;
    private static final int CASE_ONE_OFF_SUBSCRIPTIONS = 1;

    /**
     * Package-private so the members injector can set it, but
     * startMobilePaymentSubscriptionsService replaces it with a service from a newly created
     * component on every load.
     */
    @Inject
    MvfMobilePaymentSubscriptionsService mvfMobilePaymentSubscriptionsService;
    /**
     * Latest recurring and one-off results, written in onNext and read by
     * handleMobilePaymentResult. Both are overwritten on each response, so they hold only the most
     * recent load.
     */
    private MvfSubscriptionsServiceModel recurringModel;
    private MvfSubscriptionsServiceModel oneOffModel;

    @Override
    public void loadViewData() {
        startMobilePaymentSubscriptionsService();
    }

    private void startMobilePaymentSubscriptionsService() {
        // A new component is created on every call, so each load uses the service that component
        // returns rather than any earlier instance.
        mvfMobilePaymentSubscriptionsService = DaggerMvfMobilePaymentSubscriptionsComponent.create().getMobilePaymentSubscriptionsService();
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfMobilePaymentSubscriptionsModel>(this) {
            @Override
            public void onNext(@NonNull MvfMobilePaymentSubscriptionsModel mvfMobilePaymentSubscriptionsModel) {
                // A response that arrives after the view has detached is dropped whole: the stored
                // models are not updated and no UI method runs.
                if (getView() != null) {
                    recurringModel = mvfMobilePaymentSubscriptionsModel.getRecurringSubscriptions();
                    oneOffModel = mvfMobilePaymentSubscriptionsModel.getOneOffSubscriptions();
                    // Lists and messages are pushed to the view before showContent, so the content
                    // is complete when it becomes visible.
                    handleMobilePaymentResult();
                    getView().showContent();
                }
            }
        };
        // Hands the subscriber to the service, which decides when onNext is called with the
        // combined model.
        mvfMobilePaymentSubscriptionsService.subscribePresenterSubscriber(basePresenterSubscriber);
    }


    private void handleMobilePaymentResult() {
        // Each section is checked on its own. A null model, or a model carrying an error, shows
        // that section's error message while the other section may still show data.
        if (recurringModel == null || recurringModel.getBaseErrorModel() != null) {
            getView().showRecurringSubscriptionErrorMsg();
        }
        if (oneOffModel == null || oneOffModel.getBaseErrorModel() != null) {
            getView().showOneOffSubscriptionErrorMsg();
        }



        // This is the exact negation of the error test above, so each section takes either the
        // error path or one of the data paths, never both. For example, a recurring error together
        // with a one-off response whose subscriptionVBO list is empty shows the recurring error
        // and the one-off empty message.
        if (recurringModel != null && recurringModel.getBaseErrorModel() == null) {
            // Only the first SubscriptionVBO is read. A null or empty list, or a null first entry,
            // counts as an empty response, and any further entries are ignored.
            if (!(recurringModel.getSubscriptionVBO() == null || recurringModel.getSubscriptionVBO().size() == 0 || recurringModel.getSubscriptionVBO().get(0) == null)) {
                SubscriptionVBO subscriptionVBO = recurringModel.getSubscriptionVBO().get(0);
                // Likewise, only the first Subscription of that VBO is used, and a null, empty or
                // null-headed list falls through to the empty message.
                if (!(subscriptionVBO.getSubscriptions() == null || subscriptionVBO.getSubscriptions().size() == 0 || subscriptionVBO.getSubscriptions().get(0) == null)) {
                    Subscription subscription = subscriptionVBO.getSubscriptions().get(0);
                    CustomerProduct customerProduct = subscription.getCustomerProduct();
                    // A payments list is passed on as soon as it has at least one entry, even if
                    // every entry is null. Those entries are skipped during mapping but still
                    // reach the view.
                    if (!(customerProduct == null || customerProduct.getPayments() == null || customerProduct.getPayments().size() == 0)) {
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

        // Mirrors the recurring branch step for step, ending in the one-off view methods and
        // CASE_ONE_OFF_SUBSCRIPTIONS.
        if (oneOffModel != null && oneOffModel.getBaseErrorModel() == null) {
            if (!(oneOffModel.getSubscriptionVBO() == null || oneOffModel.getSubscriptionVBO().size() == 0 || oneOffModel.getSubscriptionVBO().get(0) == null)) {
                SubscriptionVBO subscriptionVBO = oneOffModel.getSubscriptionVBO().get(0);
                if (!(subscriptionVBO.getSubscriptions() == null || subscriptionVBO.getSubscriptions().size() == 0 || subscriptionVBO.getSubscriptions().get(0) == null)) {
                    Subscription subscription = subscriptionVBO.getSubscriptions().get(0);
                    CustomerProduct customerProduct = subscription.getCustomerProduct();
                    if (!(customerProduct == null || customerProduct.getPayments() == null || customerProduct.getPayments().size() == 0)) {
                        mapPaymentsStatusAndUpdateUI(customerProduct.getPayments(), CASE_ONE_OFF_SUBSCRIPTIONS);
                    } else {
                        getView().showOneOffSubscriptionsEmptyResponseMsg();
                    }
                } else {
                    getView().showOneOffSubscriptionsEmptyResponseMsg();
                }
            }else {
                getView().showOneOffSubscriptionsEmptyResponseMsg();
            }
        }
    }

    /**
     * Helper method that will map the service registered payment states Into UI Printable texts
     *
     * @param payments
     * @param subscriptionType RECURRING_SUBSCRIPTIONS= 0 or ONE_OFF_SUBSCRIPTIONS= 1
     */
    private void mapPaymentsStatusAndUpdateUI(@NonNull List<Payment> payments, int subscriptionType) {
        // With no context nothing is mapped and neither load method is called, so the section gets
        // no list and no empty message.
        Context context = getView().getContext();
        if (context != null) {
            for (Payment payment : payments) {
                // Null payments, and payments without a status, keep whatever mapped status they
                // already had.
                if (payment != null && payment.getStatus() != null) {
                    // Matching is exact and case-sensitive, so some different spellings map to one
                    // text: "CANCELLED" and "cancelled" both use the cancelled string, "RESERVED"
                    // and "reserved" the reserved one, and "ROLLBACK" and "rolledback" the
                    // rollback one. A status that is not listed, such as "Active", matches no case
                    // and leaves mappedStatus unchanged.
                    switch (payment.getStatus()) {
                        case "PENDING":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_pending));
                            break;
                        case "deprovisioned":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_deprovisioned));
                            break;
                        case "inactive":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_inactive));
                            break;
                        case "active":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_active));
                            break;
                        case "COMPLETED":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_completed));
                            break;
                        case "RESERVED":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_reserved));
                            break;
                        case "ERROR":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_error));
                            break;
                        case "DENIED":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_denied));
                            break;
                        case "REJECTED":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_rejected));
                            break;
                        case "CANCELLED":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_cancelled));
                            break;
                        case "ROLLBACK":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_rollback));
                            break;
                        case "NotAvailable":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_notavailable));
                            break;
                        case "InProgress":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_inprogress));
                            break;
                        case "cancelled":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_cancelled));
                            break;
                        case "success":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_success));
                            break;
                        case "refund":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_refund));
                            break;
                        case "reserved":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_reserved));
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
                        case "rolledback":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_rollback));
                            break;
                        case "Goodwill Credit Failed":
                            payment.setMappedStatus(context.getString(R.string.mvf_mobile_payment_status_goodwillcreditfailed));
                            break;
                    }
                }

            }
            if (subscriptionType == CASE_RECURRING_SUBSCRIPTIONS) {
                // Payments are updated in place, so the view receives the same list object that
                // came from the service model.
                getView().loadRecurringPaymentSubscriptions(payments);
            } else {
                getView().loadOneOffPaymentSubscriptions(payments);
            }
        }

    }
}
