/*
 * Display-ready bill screen data that DSLBillScreenPresenter builds fresh on each load and hands
 * to the fragment through setBillUIModel. Every value except the failure flag and the bill list is
 * a preformatted String: amounts are re-rendered with the "0.00" pattern and dates are converted
 * by DateUtils. Any field whose source data was missing stays null, so readers must expect null.
 */
package com.brasalio.sellanor.dsl.bill.model;

import com.brasalio.sellanor.dsl.home.model.Payment;

import java.util.List;

public class DSLBillUIModel {
    private String userFirstName;
    private String userLastName;
    private String accountId;
    /**
     * Balance from the first invoice's details, with comma decimals turned into dots, parsed, then
     * formatted with "0.00".
     */
    private String accountBalance;
    /**
     * Bill date of the first payment in the first invoice's payment list.
     */
    private String heroItemBillDate;
    private String heroItemBillAmount;
    /**
     * Tariff price of the first subscription in the first subscription VBO.
     */
    private String monthlyBillPrice;
    /**
     * Start of the current unbilled cycle, taken from the unbilled-usage bill details.
     */
    private String billCycleStartDate;
    private String unbilledAmount;
    /**
     * Count of payments in the first payment group of the first usage account, as text; for
     * example, three payments give "3", and zero payments leave it null.
     */
    private String numberOfPayments;
    /**
     * Today's date in dd.MM.yyyy, set only when unbilled usage data arrived.
     */
    private String validDate;
    /**
     * True when the unbilled response or its service usage object is missing; the other unbilled
     * fields then stay null.
     */
    private boolean isUnBilledUsageServiceFailed = false;

    /**
     * At most 13 payments that have both a due date and a due amount; this is null rather than
     * empty when none qualify.
     */
    private List<Payment> bills;

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getHeroItemBillDate() {
        return heroItemBillDate;
    }

    public void setHeroItemBillDate(String heroItemBillDate) {
        this.heroItemBillDate = heroItemBillDate;
    }

    public String getHeroItemBillAmount() {
        return heroItemBillAmount;
    }

    public void setHeroItemBillAmount(String heroItemBillAmount) {
        this.heroItemBillAmount = heroItemBillAmount;
    }

    public String getMonthlyBillPrice() {
        return monthlyBillPrice;
    }

    public void setMonthlyBillPrice(String monthlyBillPrice) {
        this.monthlyBillPrice = monthlyBillPrice;
    }

    public String getBillCycleStartDate() {
        return billCycleStartDate;
    }

    public void setBillCycleStartDate(String billCycleStartDate) {
        this.billCycleStartDate = billCycleStartDate;
    }

    public String getUnbilledAmount() {
        return unbilledAmount;
    }

    public void setUnbilledAmount(String unbilledAmount) {
        this.unbilledAmount = unbilledAmount;
    }

    public String getNumberOfPayments() {
        return numberOfPayments;
    }

    public void setNumberOfPayments(String numberOfPayments) {
        this.numberOfPayments = numberOfPayments;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public List<Payment> getBills() {
        return bills;
    }

    public void setBills(final List<Payment> bills) {
        this.bills = bills;
    }

    public boolean isUnBilledUsageServiceFailed() {
        return isUnBilledUsageServiceFailed;
    }

    public void setUnBilledUsageServiceFailed(boolean isUnBilledUsageServiceFailed) {
        this.isUnBilledUsageServiceFailed = isUnBilledUsageServiceFailed;
    }
}
