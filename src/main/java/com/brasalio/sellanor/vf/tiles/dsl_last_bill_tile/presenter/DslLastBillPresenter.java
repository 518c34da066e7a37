/*
 * Loads the last DSL bill for the logged-in user and feeds it to DslLastBillTileFragment.
 * loadViewData takes the account number from the logged user and subscribes a presenter subscriber
 * to the aggregated tile service obtained from a Dagger component. A response without billed usage
 * shows the error view. Otherwise amount, date and product name are formatted and pushed to the
 * view, then showContent runs. Each helper walks the nested response models, taking the first
 * element at every level, and falls back to an empty string when a level is absent.
 */
package com.brasalio.sellanor.vf.tiles.dsl_last_bill_tile.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.dsl.component.bill.DaggerDSLLastBillAggregatedTileServiceComponent;
import com.brasalio.sellanor.dsl.bill.model.DSLBillModel;
import com.brasalio.sellanor.dsl.home.model.BilledUsageGetAPIModel;
import com.brasalio.sellanor.dsl.home.model.InvoiceVBO;
import com.brasalio.sellanor.dsl.home.model.Payment;
import com.brasalio.sellanor.dsl.home.model.Subscription;
import com.brasalio.sellanor.dsl.home.model.SubscriptionVBO;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseTilePresenter;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.tiles.dsl_last_bill_tile.fragment.DslLastBillTileFragment;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.List;
import java.util.Locale;

/**
 * DslLastBillPresenter used to subscribe to DslLastBillAggregatedTileService
 */
public class DslLastBillPresenter extends BaseTilePresenter<DslLastBillTileFragment> {

    @Override
    public void loadViewData() {
        // With no logged user nothing happens, and the base loading step is not started either.
        if (VfLoggedUserManager.getLoggedUserModel() != null) {
            super.loadViewData();
            // The cast requires the logged user to be a DSLUserModel.
            DSLUserModel userModel = (DSLUserModel) VfLoggedUserManager.getLoggedUserModel();
            startDSLBillAggregatedTileService(userModel.getAcn());
        }
    }

    private void startDSLBillAggregatedTileService(String id) {
        // An empty account number shows the error view without sending a request.
        if (StringUtils.isEmpty(id)) {
            getView().showErrorView("", false);
        } else {
            BasePresenterSubscriber dslBillAggregatedSubscriber = new BasePresenterSubscriber<DSLBillModel>(this) {

                @Override
                public void onNext(DSLBillModel wrapperResponse) {
                    // The view may have been detached before the response arrived, so it is not
                    // touched then.
                    if (!isViewAttached()) return;

                    if (wrapperResponse.getBilledUsageGetAPIModel() == null) {
                        getView().showErrorView("", false);
                    } else {
                        // The amount gets a trailing space appended. The date is prefixed with a
                        // string resource.
                        getView().setAmount(getAmount(wrapperResponse).concat(" "));
                        getView().setDate(getDate(wrapperResponse, getView().getResources().getString(R.string.dsl_last_bill_cycle_date_tile)));
                        getView().setProductName(getProductName(wrapperResponse));
                        // Called after setAmount because the fragment's showContent checks the
                        // amount text.
                        getView().showContent();
                    }
                }

                @Override
                public void _onError(Throwable e) {
                    super._onError(e);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            };

            // Each call builds a new component and subscribes with the account number as the
            // request id.
            DaggerDSLLastBillAggregatedTileServiceComponent.create().getDslLastBillAggregatedTileService().subscribePresenterSubscriber(dslBillAggregatedSubscriber, id);
        }
    }

    /**
     * Returns the tariff name of the first subscription of the first subscription VBO, or "" when
     * the tariff model is absent or the VBO list is null or empty.
     */
    private String getProductName(DSLBillModel wrapperResponse) {
        if (wrapperResponse.getDslTariffPlanGetAPIModel() != null) {

            List<SubscriptionVBO> subscriptionVBOList = wrapperResponse.getDslTariffPlanGetAPIModel().getSubscriptionVBO();

            if (subscriptionVBOList!=null && subscriptionVBOList.size() > 0) {

                List<Subscription> subscriptions = subscriptionVBOList.get(0).getSubscriptions();

                if (subscriptions.size() > 0)
                    return subscriptions.get(0).getCustomerProduct().
                            getTariffDetails().
                            getName();
            }
        }
        return "";
    }

    /**
     * Follows the first invoice, then its first payment, then the bill cycle date. That date is
     * converted from yyyy-MM-dd to dd.MM.yyyy with the German locale and returned as prefix plus
     * space plus date. Any missing level returns "".
     */
    private String getDate(DSLBillModel wrapperResponse, String prefix) {
        String version = "";
        if (wrapperResponse.getBilledUsageGetAPIModel() != null) {

            BilledUsageGetAPIModel billedUsageModel = wrapperResponse.getBilledUsageGetAPIModel();

            if (billedUsageModel.getInvoiceVBO() != null && billedUsageModel.getInvoiceVBO().size() > 0 && billedUsageModel.getInvoiceVBO().get(0) != null) {

                InvoiceVBO invoiceVBO = billedUsageModel.getInvoiceVBO().get(0);

                if (invoiceVBO.getPayments() != null && invoiceVBO.getPayments().getPayment() != null) {

                    List<Payment> payment = invoiceVBO.getPayments().getPayment();
                    if (payment.size() > 0 && payment.get(0) != null) {

                        Payment savePayment = payment.get(0);

                        if (savePayment.getBillCycle() != null && savePayment.getBillCycle().getBillDate() != null) {

                            String billDate = savePayment.getBillCycle().getBillDate();

                            if (!StringUtils.isEmpty(billDate))
                                return prefix + " " + DateUtils.dateStrToString(billDate,
                                        "dd.MM.yyyy",
                                        "yyyy-MM-dd",
                                        Locale.GERMAN);
                        }
                    }
                }
            }
        }

        return version;
    }

    /**
     * Reads the due amount of the first payment of the first invoice. A comma is replaced by a dot
     * so Double.valueOf can parse it; for example "12,5" becomes "12.5", then 12.5, which is
     * formatted with the pattern "0.00". Returns "" when billed usage or the amount is absent.
     */
    public String getAmount(DSLBillModel wrapperResponse) {
        String amount = "";
        if (wrapperResponse.getBilledUsageGetAPIModel() != null) {

            BilledUsageGetAPIModel billedUsageGetAPIModel = wrapperResponse.getBilledUsageGetAPIModel();

            if (billedUsageGetAPIModel.getInvoiceVBO() != null && billedUsageGetAPIModel.getInvoiceVBO().size() > 0 && billedUsageGetAPIModel.getInvoiceVBO().get(0) != null) {

                InvoiceVBO invoiceVBO = billedUsageGetAPIModel.getInvoiceVBO().get(0);

                if (invoiceVBO.getPayments() != null && invoiceVBO.getPayments().getPayment() != null) {

                    List<Payment> payment = invoiceVBO.getPayments().getPayment();
                    if (payment.size() > 0 && payment.get(0) != null) {
                        amount = payment.get(0).getDue().getAmount();
                    }
                }
            }

            // Formatting runs only when billed usage exists and an amount was found.
            if (!StringUtils.isEmpty(amount)) {
                amount = amount.replace(',', '.');
                amount = StringUtils.formateStringWithDecimalFormateAndComa("0.00", Double.valueOf(amount));
            } else {
                amount = "";
            }
        }
        return amount;
    }
}
