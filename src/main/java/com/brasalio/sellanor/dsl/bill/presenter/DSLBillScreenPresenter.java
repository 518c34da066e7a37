/*
 * Loads the bill screen for the logged-in DSL user: loadViewData reads the account number and
 * subscribes to the aggregated bill service, and its onNext delivers a DSLBillModel.
 * constructBillUIModel then replaces the shared billUIModel with a fresh instance and fills it in
 * a fixed order: user name, then the billed overview (account, balance, bill list, hero item,
 * monthly price), then the unbilled quick check. Only after that does the fragment receive the
 * model and show content. Each step walks nested responses with null and size checks, uses only
 * the first element of each list, and leaves a field null when data is missing.
 */
package com.brasalio.sellanor.dsl.bill.presenter;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.dsl.component.bill.DaggerDSLBillAggregatedServiceComponent;
import com.brasalio.sellanor.dsl.bill.fragment.DSLBillFragment;
import com.brasalio.sellanor.dsl.bill.model.BillDetails;
import com.brasalio.sellanor.dsl.bill.model.DSLBillModel;
import com.brasalio.sellanor.dsl.bill.model.DSLBillUIModel;
import com.brasalio.sellanor.dsl.bill.model.DSLUnbilledUsageGetModel;
import com.brasalio.sellanor.dsl.bill.model.PaymentGroup;
import com.brasalio.sellanor.dsl.bill.model.ServiceUsageVBO;
import com.brasalio.sellanor.dsl.bill.model.UsageAccount;
import com.brasalio.sellanor.dsl.home.model.BilledUsageGetAPIModel;
import com.brasalio.sellanor.dsl.home.model.DSLTariffPlanGetAPIModel;
import com.brasalio.sellanor.dsl.home.model.Details;
import com.brasalio.sellanor.dsl.home.model.Due;
import com.brasalio.sellanor.dsl.home.model.InvoiceVBO;
import com.brasalio.sellanor.dsl.home.model.Payment;
import com.brasalio.sellanor.dsl.home.model.Subscription;
import com.brasalio.sellanor.dsl.home.model.SubscriptionVBO;
import com.brasalio.sellanor.mvf.home.api_model.dsl.OnlineUser;
import com.brasalio.sellanor.mvf.home.api_model.dsl.UserAccountVBO;
import com.brasalio.sellanor.network.downloadmanager.util.Log;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DSLBillScreenPresenter extends BaseScreenPresenter<DSLBillFragment> {
    /**
     * Caps how many leading payments constructBillsSection inspects; with 20 payments, only
     * indices 0 to 12 are considered.
     */
    private static final int MAX_BILL_COUNT = 13;
    /**
     * Replaced on every onNext; the construct helpers write into it, so they must run after
     * constructBillUIModel assigns the new instance.
     */
    private DSLBillUIModel billUIModel;

    /**
     * Nothing is requested when no user is logged in, so the view stays as it was; otherwise the
     * user model is cast to DSLUserModel to get the account number.
     */
    public void loadViewData() {
        if (VfLoggedUserManager.getLoggedUserModel() != null) {
            String acn = ((DSLUserModel) VfLoggedUserManager.getLoggedUserModel()).getAcn();
            startDSLBillAggregatedService(acn);
        }
    }

    /**
     * A null or empty account number returns before any subscription is made.
     */
    private void startDSLBillAggregatedService(String acsn) {
        if (StringUtils.isEmpty(acsn)) {
            return;
        }

        // The view is updated only for a non-null result; a null result leaves the screen
        // unchanged.
        BasePresenterSubscriber<DSLBillModel> basePresenterSubscriber = new
                BasePresenterSubscriber<DSLBillModel>(this) {
                    @Override
                    public void onNext(DSLBillModel dslBillModel) {
                        if (dslBillModel != null) {
                            constructBillUIModel(dslBillModel);
                            getView().setBillUIModel(billUIModel);
                            getView().showContent();
                        }
                    }
                };
        // A new component is created on each call, and the service is started for the given
        // account number.
        DaggerDSLBillAggregatedServiceComponent.create().getDSLBillAggregatedService()
                .subscribePresenterSubscriber(basePresenterSubscriber, acsn);
    }

    /**
     * Building a new instance first means values from a previous load cannot leak into this one;
     * the section order matters only because each section writes different fields.
     */
    private void constructBillUIModel(DSLBillModel dslBillModel) {
        billUIModel = new DSLBillUIModel();
        constructUserName();
        constructBillOverviewSection(dslBillModel);
        constructQuickCheckSection(dslBillModel.getDslUnbilledUsageGetModel());
    }

    /**
     * Names are set only when the user data, the account VBO and the online user all exist; a
     * logged user model that is not a DSLUserModel is logged and skipped, leaving both names null.
     */
    private void constructUserName() {
        if (VfLoggedUserManager.getLoggedUserModel() != null) {
            try {
                DSLUserModel dslUserModel = (DSLUserModel) VfLoggedUserManager.getLoggedUserModel();
                if (dslUserModel.getUserData() != null && dslUserModel.getUserData().getUserAccountVBO() != null) {
                    UserAccountVBO userAccountVBO = dslUserModel.getUserData().getUserAccountVBO();
                    if (userAccountVBO.getOnlineUser() != null) {
                        OnlineUser onlineUser = userAccountVBO.getOnlineUser();
                        billUIModel.setUserFirstName(onlineUser.getFirstName());
                        billUIModel.setUserLastName(onlineUser.getLastName());
                    }
                }
            } catch (ClassCastException e) {
                Log.d(e.toString());
            }
        }
    }

    /**
     * Only the first invoice is used. Account id and balance need its details, but the hero item
     * and bill list are built even without details. The monthly price is built whether or not
     * billed usage arrived.
     */
    private void constructBillOverviewSection(DSLBillModel dslBillModel) {
        if (dslBillModel.getBilledUsageGetAPIModel() != null) {
            BilledUsageGetAPIModel billedUsageGetAPIModel = dslBillModel.getBilledUsageGetAPIModel();
            if (billedUsageGetAPIModel.getInvoiceVBO() != null && billedUsageGetAPIModel.getInvoiceVBO().size() > 0) {
                if (billedUsageGetAPIModel.getInvoiceVBO().get(0) != null) {
                    InvoiceVBO invoiceVBO = billedUsageGetAPIModel.getInvoiceVBO().get(0);
                    if (invoiceVBO.getDetails() != null) {
                        Details details = invoiceVBO.getDetails();
                        billUIModel.setAccountId(details.getAccountId());

                        String balance = details.getBalanceAmount();
                        if (!StringUtils.isEmpty(balance)) {
                            // Double.valueOf accepts only a dot as the decimal separator, so
                            // "12,5" becomes "12.5", parses to 12.5, and is re-rendered with
                            // "0.00". A value that still cannot be parsed throws
                            // NumberFormatException out of this method.
                            balance = balance.replace(',', '.');
                            double formatedBalance = Double.valueOf(balance);
                            String balanceStr = StringUtils.formateStringWithDecimalFormateAndComa("0.00", formatedBalance);
                            billUIModel.setAccountBalance(balanceStr);
                        }
                    }
                    // The hero item and the bill list both come from this same first invoice's
                    // payments.
                    constructHeroItem(invoiceVBO);
                }
            }
        }
        constructMonthlyBillPrice(dslBillModel);
    }

    /**
     * Follows the first subscription VBO to its first subscription and reads the tariff price,
     * normalized and formatted like the balance; any missing level leaves monthlyBillPrice null.
     */
    private void constructMonthlyBillPrice(DSLBillModel dslBillModel) {
        if (dslBillModel.getDslTariffPlanGetAPIModel() != null) {
            DSLTariffPlanGetAPIModel dslTariffPlanGetAPIModel = dslBillModel.getDslTariffPlanGetAPIModel();
            if (dslTariffPlanGetAPIModel.getSubscriptionVBO() != null && dslTariffPlanGetAPIModel.getSubscriptionVBO().size() > 0) {
                if (dslTariffPlanGetAPIModel.getSubscriptionVBO().get(0) != null) {
                    SubscriptionVBO subscriptionVBO = dslTariffPlanGetAPIModel.getSubscriptionVBO().get(0);
                    if (subscriptionVBO.getSubscriptions() != null && subscriptionVBO.getSubscriptions().size() > 0) {
                        if (subscriptionVBO.getSubscriptions().get(0) != null) {
                            Subscription subscription = subscriptionVBO.getSubscriptions().get(0);

                            if (subscription.getCustomerProduct() != null) {
                                if (subscription.getCustomerProduct().getTariffDetails() != null) {
                                    String monthlyPrice = subscription.getCustomerProduct().getTariffDetails().getPrice();
                                    if (!StringUtils.isEmpty(monthlyPrice)) {
                                        monthlyPrice = monthlyPrice.replace(',', '.');
                                        double formattedMonthlyPrice = Double.valueOf(monthlyPrice);
                                        String monthlyPriceStr = StringUtils.formateStringWithDecimalFormateAndComa("0.00", formattedMonthlyPrice);
                                        billUIModel.setMonthlyBillPrice(monthlyPriceStr);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The bill list is built from the whole payment list before the hero item is read, and payment
     * 0 feeds both. An empty payment list leaves bills and both hero fields null.
     */
    private void constructHeroItem(InvoiceVBO invoiceVBO) {
        if (invoiceVBO.getPayments() != null) {
            if (invoiceVBO.getPayments().getPayment() != null) {
                List<Payment> payments = invoiceVBO.getPayments().getPayment();
                constructBillsSection(payments);
                if (payments.size() > 0 && payments.get(0) != null) {
                    Payment payment = payments.get(0);

                    // The null check guards against a missing date; the isEmpty check below also
                    // rejects an empty string.
                    if (payment.getBillCycle() != null && payment.getBillCycle().getBillDate() != null) {
                        String billDate = payment.getBillCycle().getBillDate();
                        if (!StringUtils.isEmpty(billDate)) {
                            // Converted with DateUtils between the dd.MM.yyyy and yyyy-MM-dd
                            // patterns in the German locale.
                            String formattedDate = DateUtils.dateStrToString(billDate, "dd.MM.yyyy", "yyyy-MM-dd", Locale.GERMAN);
                            billUIModel.setHeroItemBillDate(formattedDate);
                        }
                    }

                    if (payment.getDue() != null) {
                        String amount = payment.getDue().getAmount();
                        if (!StringUtils.isEmpty(amount)) {
                            // Comma-to-dot normalization as for the balance, so an amount such as
                            // "49,9" is rendered through "0.00".
                            amount = amount.replace(',', '.');
                            double formattedAmount = Double.valueOf(amount);

                            String amountStr = StringUtils.formateStringWithDecimalFormateAndComa("0.00", formattedAmount);
                            billUIModel.setHeroItemBillAmount(amountStr);
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps leading payments that have a due with a non-empty date and amount, looking only at the
     * first MAX_BILL_COUNT entries. Skipped entries are not replaced by later ones, so 15 payments
     * where index 2 lacks an amount give 12 bills, not 13. Both branches apply the same filter;
     * they differ only in the loop bound.
     */
    private void constructBillsSection(List<Payment> payments) {
        List<Payment> bills = new ArrayList<>();
        if (payments.size() > MAX_BILL_COUNT) {
            for (int i = 0; i < MAX_BILL_COUNT; i++) {
                if (payments.get(i) != null && payments.get(i).getDue() != null) {
                    Due due = payments.get(i).getDue();
                    if (!StringUtils.isEmpty(due.getDate()) && !StringUtils.isEmpty(due.getAmount())) {
                        bills.add(payments.get(i));
                    }
                }
            }
        } else {
            for (int i = 0; i < payments.size(); i++) {
                if (payments.get(i) != null && payments.get(i).getDue() != null) {
                    Due due = payments.get(i).getDue();
                    if (!StringUtils.isEmpty(due.getDate()) && !StringUtils.isEmpty(due.getAmount())) {
                        bills.add(payments.get(i));
                    }
                }
            }
        }

        // Set only when something qualified, so the view sees null instead of an empty list.
        if (bills.size() > 0) {
            billUIModel.setBills(bills);
        }
    }


    /**
     * A missing response or service usage only raises the failure flag and skips everything else,
     * including validDate. Otherwise the start date, unbilled amount, payment count and validDate
     * are filled independently, each only when its own data exists.
     */
    private void constructQuickCheckSection(DSLUnbilledUsageGetModel dslUnbilledUsageGetModel) {
        if (dslUnbilledUsageGetModel == null || dslUnbilledUsageGetModel.getServiceUsageVBO() == null) {
            billUIModel.setUnBilledUsageServiceFailed(true);
        } else {
            if (dslUnbilledUsageGetModel != null && dslUnbilledUsageGetModel.getServiceUsageVBO() != null) {
                ServiceUsageVBO serviceUsageVBO = dslUnbilledUsageGetModel.getServiceUsageVBO();
                if (serviceUsageVBO.getBillDetails() != null) {
                    BillDetails billDetails = serviceUsageVBO.getBillDetails();
                    String billCycleStartDate = billDetails.getBillCycleStartDate();
                    if (!StringUtils.isEmpty(billCycleStartDate)) {
                        // Same DateUtils conversion and locale as the hero bill date.
                        String formattedStartDate = DateUtils.dateStrToString(billCycleStartDate, "dd.MM.yyyy", "yyyy-MM-dd", Locale.GERMAN);
                        billUIModel.setBillCycleStartDate(formattedStartDate);
                    }

                    if (billDetails.getCurrentSummary() != null) {
                        String unbilledAmount = billDetails.getCurrentSummary().getAmount();
                        if (!StringUtils.isEmpty(unbilledAmount)) {
                            // Comma-to-dot normalization before parsing; an unparseable amount
                            // throws NumberFormatException from here.
                            unbilledAmount = unbilledAmount.replace(',', '.');
                            double formattedUnbilledAmount = Double.valueOf(unbilledAmount);

                            String unbilledAmountStr = StringUtils.formateStringWithDecimalFormateAndComa("0.00", formattedUnbilledAmount);
                            billUIModel.setUnbilledAmount(unbilledAmountStr);
                        }
                    }
                }

                // Counts payments in the first payment group of the first usage account; an empty
                // payment list leaves numberOfPayments null rather than "0".
                if (serviceUsageVBO.getUsageAccounts() != null) {
                    List<UsageAccount> usageAccounts = serviceUsageVBO.getUsageAccounts();
                    if (usageAccounts != null && usageAccounts.size() > 0) {
                        if (usageAccounts.get(0) != null) {
                            if (usageAccounts.get(0).getPaymentGroup() != null) {
                                List<PaymentGroup> paymentGroup = usageAccounts.get(0).getPaymentGroup();
                                if (paymentGroup != null && paymentGroup.size() > 0) {
                                    if (paymentGroup.get(0) != null) {
                                        PaymentGroup group = paymentGroup.get(0);
                                        if (group != null && group.getPayment() != null && group.getPayment().size() > 0) {
                                            billUIModel.setNumberOfPayments(Integer.toString(group.getPayment().size()));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Stamped with today's date whenever service usage exists, even if its bill details or
            // usage accounts are missing.
            String validDate = DateUtils.dateToString(DateUtils.getCurrentDate(), "dd.MM.yyyy");
            billUIModel.setValidDate(validDate);
        }
    }
}
