/*
 * Builds the display model for a DSL bill screen from one aggregated service response and hands it
 * to the view. loadViewData takes the logged-in user's account number and subscribes to the
 * aggregated bill service. Each non-null result rebuilds billUIModel from scratch with the user
 * name, account balance and latest invoice figures, monthly tariff price, bill list and unbilled
 * usage, then passes it to the view. All construct methods write into the shared billUIModel
 * field, so constructBillUIModel must create it before any of them run. A null or empty part of
 * the response leaves the matching fields unset.
 */
package com.brasalio.sellanor.dsl.bill.presenter;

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
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DSLBillPresenter extends BasePresenter<DSLBillFragment>
{
	/**
	 * Caps how many payment positions are examined for the bill list, not how many survive
	 * filtering: with 20 payments of which 2 of the first 13 lack a due date, only 11 bills are
	 * kept.
	 */
	private static final int MAX_BILL_COUNT = 13;
	/**
	 * Replaced on every result and filled in place by the construct methods below.
	 */
	private DSLBillUIModel billUIModel;

	@Override
	public void loadViewData()
	{
		if (VfLoggedUserModel.getLoggedUserModel() != null)
		{
			// The logged user is cast to DSLUserModel to read its account number. With no
			// logged-in user nothing is requested, and the view never receives content.
			startDSLBillAggregatedService(((DSLUserModel) VfLoggedUserModel.getLoggedUserModel()).getAcn());
		}

	}

    private void startDSLBillAggregatedService(String acn)
	{
		// An empty account number returns before subscribing, so showContent is never called.
		if(StringUtils.isEmpty(acn))
			return;

		BasePresenterSubscriber<DSLBillModel> presenterSubscriber = new BasePresenterSubscriber<DSLBillModel>(this) {
			@Override
			public void onNext(DSLBillModel dslBillModel) {
				// A null result is ignored, leaving whatever the view already shows.
				if(dslBillModel != null)
				{
					// The model must be complete before it is handed to the view and content is
					// shown.
					constructBillUIModel(dslBillModel);
					getView().setBillUIModel(billUIModel);
					getView().showContent();
				}
			}
		};
		// A new component is created on each call, and the account number travels with the
		// subscription.
		DaggerDSLBillAggregatedServiceComponent.create().getDSLBillAggregatedService().subscribePresenterSubscriber(presenterSubscriber, acn);
	}


	private void constructBillUIModel(DSLBillModel dslBillModel)
	{
		// A fresh instance keeps values from an earlier result from leaking into this one.
		billUIModel = new DSLBillUIModel();
		constructUserName();
		constructBillOverviewSection(dslBillModel);
		constructQuickCheckSection(dslBillModel.getDslUnbilledUsageGetModel());
	}

	/**
	 * The name is copied only when the user, user data, account VBO and online user are all
	 * present.
	 */
	private void constructUserName()
	{
		if (VfLoggedUserModel.getLoggedUserModel() != null) {
			DSLUserModel loggedUsrModel = (DSLUserModel) VfLoggedUserModel.getLoggedUserModel();
			if (loggedUsrModel.getUserData() != null && loggedUsrModel.getUserData().getUserAccountVBO() != null) {
				UserAccountVBO userAccountVBO = loggedUsrModel.getUserData().getUserAccountVBO();
				if (userAccountVBO.getOnlineUser() != null) {
					OnlineUser onlineUser = userAccountVBO.getOnlineUser();
					billUIModel.setUserFirstName(onlineUser.getFirstName());
					billUIModel.setUserLastName(onlineUser.getLastName());
				}
			}
		}
	}

	private void constructBillOverviewSection(DSLBillModel dslBillModel)
	{
		if( dslBillModel.getBilledUsageGetAPIModel() != null)
		{
			BilledUsageGetAPIModel billedUsageGetAPIModel = dslBillModel.getBilledUsageGetAPIModel();
			// Only the first invoice of the billed-usage response is used.
			if (billedUsageGetAPIModel.getInvoiceVBO() != null
					&& billedUsageGetAPIModel.getInvoiceVBO().size() > 0
					&& billedUsageGetAPIModel.getInvoiceVBO().get(0) != null)
			{
				InvoiceVBO invoiceVBO = billedUsageGetAPIModel.getInvoiceVBO().get(0);
				if(invoiceVBO.getDetails() != null)
				{
					Details details = invoiceVBO.getDetails();
					billUIModel.setAccountId(details.getAccountId());
					String balanceAmount = details.getBalanceAmount();
					if(!StringUtils.isEmpty(balanceAmount))
					{
						// Double.valueOf throws NumberFormatException on non-numeric text, so the
						// balance must be a plain number before it is formatted with the 0.00
						// pattern.
						String finalBalanceAmount = StringUtils.formateStringWithDecimalFormateAndComa("0.00", Double.valueOf(balanceAmount));
						billUIModel.setAccountBalance(finalBalanceAmount);
					}
				}
				// Runs even when the invoice has no details, so bills and hero values can appear
				// without an account balance.
				constructHeroItem(invoiceVBO);
			}
		}
		// Called outside the billed-usage check, so the tariff price is shown even when billed
		// usage is missing.
		constructMonthlyBillPrice(dslBillModel);
	}

	private void constructMonthlyBillPrice(DSLBillModel dslBillModel)
	{
		if(dslBillModel.getDslTariffPlanGetAPIModel() != null)
		{
			DSLTariffPlanGetAPIModel dslTariffPlanGetAPIModel = dslBillModel.getDslTariffPlanGetAPIModel();
			if(dslTariffPlanGetAPIModel.getSubscriptionVBO() != null
					&& dslTariffPlanGetAPIModel.getSubscriptionVBO().size() > 0
					&& dslTariffPlanGetAPIModel.getSubscriptionVBO().get(0) != null)
			{
				// Only the first subscription of the first subscription VBO supplies the price.
				SubscriptionVBO subscriptionVBO = dslTariffPlanGetAPIModel.getSubscriptionVBO().get(0);
				if(subscriptionVBO.getSubscriptions() != null
						&& subscriptionVBO.getSubscriptions().size() > 0
						&& subscriptionVBO.getSubscriptions().get(0) != null)
				{
					Subscription subscription = subscriptionVBO.getSubscriptions().get(0);
					if(subscription.getCustomerProduct() != null
							&& subscription.getCustomerProduct().getTariffDetails() != null)
					{
						String price = subscription.getCustomerProduct().getTariffDetails().getPrice();
						if(!StringUtils.isEmpty(price))
						{
							String monthlyPrice = StringUtils.formateStringWithDecimalFormateAndComa("0.00", Double.valueOf(price) );
							billUIModel.setMonthlyBillPrice(monthlyPrice);
						}
					}
				}
			}

		}
	}

	private void constructHeroItem(InvoiceVBO invoiceVBO)
	{
		if (invoiceVBO.getPayments() != null && invoiceVBO.getPayments().getPayment() != null)
		{

			List<Payment> paymentList = invoiceVBO.getPayments().getPayment();
			// The bill list is built from the whole payment list before the hero item reads its
			// first entry. An empty list therefore yields no bills and no hero values.
			constructBillsSection(paymentList);
			if (paymentList.size() > 0 && paymentList.get(0) != null)
			{
				Payment payment = paymentList.get(0);
				if (payment.getBillCycle() != null && payment.getBillCycle().getBillDate() != null)
				{
					String billDate = payment.getBillCycle().getBillDate();
					if (!StringUtils.isEmpty(billDate))
					{
							// Reformats the bill date with the patterns dd.MM.yyyy and yyyy-MM-dd
							// under the German locale.
							String formattedDate = DateUtils.dateStrToString(billDate, "dd.MM.yyyy", "yyyy-MM-dd", Locale.GERMAN);
						billUIModel.setHeroItemBillDate(formattedDate);
					}
				}
				// The hero amount comes from the first payment's due amount, independent of
				// whether the date was set.
				if(payment.getDue() != null)
				{
					String amount = payment.getDue().getAmount();
					if(!StringUtils.isEmpty(amount))
					{
						String finalAmount = StringUtils.formateStringWithDecimalFormateAndComa("0.00", Double.valueOf(amount));
						billUIModel.setHeroItemBillAmount(finalAmount);
					}
				}
			}

		}
	}

	/**
	 * Keeps, in order, each payment that has a due with both a non-empty date and a non-empty
	 * amount. Five payments with one missing amount yield four bills.
	 */
	private void constructBillsSection(List<Payment> paymentList)
	{
		List<Payment> billList = new ArrayList<>();
		// Both branches apply the same filter and differ only in the bound, which is min(size,
		// MAX_BILL_COUNT).
		if(paymentList.size() > MAX_BILL_COUNT )
		{
			for(int i=0; i<MAX_BILL_COUNT; i++)
			{
				if(paymentList.get(i) != null && paymentList.get(i).getDue() != null )
				{
						Due due = paymentList.get(i).getDue();
						if(!StringUtils.isEmpty(due.getDate()) && !StringUtils.isEmpty(due.getAmount()))
							billList.add(paymentList.get(i));
				}
			}
		}
		else
		{
			for(int i=0; i< paymentList.size(); i++)
			{
				if(paymentList.get(i) != null && paymentList.get(i).getDue() != null)
				{
						Due due = paymentList.get(i).getDue();
						if(!StringUtils.isEmpty(due.getDate()) && !StringUtils.isEmpty(due.getAmount()))
							billList.add(paymentList.get(i));
				}
			}
		}

		// The bills are left unset when nothing passes the filter, rather than being set to an
		// empty list.
		if(billList.size() > 0)
			billUIModel.setBills(billList);
	}

	private void constructQuickCheckSection(DSLUnbilledUsageGetModel dslUnbilledUsageGetModel)
	{
		// This check alone decides between filling the quick-check values and flagging failure.
		// The identical check below is therefore always true.
		if(dslUnbilledUsageGetModel != null && dslUnbilledUsageGetModel.getServiceUsageVBO() != null)
		{

			if(dslUnbilledUsageGetModel != null && dslUnbilledUsageGetModel.getServiceUsageVBO() != null)
			{
				ServiceUsageVBO serviceUsageVBO = dslUnbilledUsageGetModel.getServiceUsageVBO();
				if(serviceUsageVBO.getBillDetails() != null)
				{
					BillDetails billDetails = serviceUsageVBO.getBillDetails();
					String billCycleStartDate = billDetails.getBillCycleStartDate();
					if(!StringUtils.isEmpty(billCycleStartDate))
					{
						// Uses the same pattern pair and locale as the hero bill date.
						String formattedBillCyclDate = DateUtils.dateStrToString(billCycleStartDate, "dd.MM.yyyy", "yyyy-MM-dd", Locale.GERMAN);
						billUIModel.setBillCycleStartDate(formattedBillCyclDate);
					}
					if(billDetails.getCurrentSummary() != null)
					{
						String amount = billDetails.getCurrentSummary().getAmount();
						if(!StringUtils.isEmpty(amount))
						{
							// Same numeric precondition as the balance: non-numeric text throws
							// here.
							String finalAmount = StringUtils.formateStringWithDecimalFormateAndComa("0.00", Double.valueOf(amount));
							billUIModel.setUnbilledAmount(finalAmount);
						}
					}
				}
				if(serviceUsageVBO.getUsageAccounts() != null)
				{
					List<UsageAccount> usageAccountList = serviceUsageVBO.getUsageAccounts();
					if(usageAccountList.size() > 0 && usageAccountList.get(0) != null && usageAccountList.get(0).getPaymentGroup() != null)
					{
						// Only the first payment group of the first usage account is counted.
						List<PaymentGroup> paymentGroupList = usageAccountList.get(0).getPaymentGroup();
						if(paymentGroupList.size() > 0 && paymentGroupList.get(0) != null )
						{
							PaymentGroup paymentGroup = paymentGroupList.get(0);
							if(paymentGroup.getPayment() != null && paymentGroup.getPayment().size() > 0)
							{
								// The count is stored as text. An empty payment list sets nothing,
								// so zero payments never shows as 0.
								String numberOfTransaction = Integer.toString(paymentGroup.getPayment().size());
								billUIModel.setNumberOfPayments(numberOfTransaction);
							}
							//else no transaction
						}
					}
				}
			}
			// Stamped whenever unbilled data is present, even if none of the inner values above
			// were set.
			String currentDate = DateUtils.dateToString(DateUtils.getCurrentDate(), "dd.MM.yyyy");
			billUIModel.setValidDate(currentDate);
		}
		else
		{
			// Set when the unbilled model or its service usage is null, so the view can tell
			// failure apart from empty values.
			billUIModel.setUnBilledUsageServiceFailed(true);
		}
	}

}
