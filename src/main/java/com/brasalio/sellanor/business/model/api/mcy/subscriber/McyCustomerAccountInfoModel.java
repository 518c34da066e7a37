/*
 * Holds a customer's account details: expiry dates, state and currency as strings, and a set of
 * flags for activation, direct debit, reload, transfer protection and vouchers. Each field has a
 * plain getter and setter that stores and returns the value unchanged. Boolean getters use the get
 * prefix rather than is. No flag is checked against another, so combinations such as allowed and
 * barred both true are possible.
 */
package com.brasalio.sellanor.business.model.api.mcy.subscriber;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class McyCustomerAccountInfoModel extends McyBaseModel {
    /**
     * The account and balance expiry dates are separate strings, not parsed or compared here.
     */
    private String accountExpiryDate;
    private String accountState;
    /**
     * All primitive boolean fields default to false, so a model that was never filled in reports
     * every permission and state flag as false.
     */
    private boolean activationFlag;
    private String balanceExpiryDate;
    private String currency;
    /**
     * directDebitAllowed, directDebitBarred, directDebitNotRegistered and
     * directDebitReclaimPending are four independent booleans, and setting one leaves the others
     * unchanged.
     */
    private boolean directDebitAllowed;
    private boolean directDebitBarred;
    /**
     * Unlike the other direct debit fields, this one is a String, so it can be null or any text,
     * and no boolean view of it is offered.
     */
    private String directDebitFlag;
    private boolean directDebitNotRegistered;
    private boolean directDebitReclaimPending;
    /**
     * Independent of the voucher and direct debit flags; nothing here makes one follow from
     * another.
     */
    private boolean reloadAllowed;
    private boolean transferProtectedFlag;
    /**
     * voucherAllowed and voucherFlag are separate fields with separate accessors, and neither is
     * derived from the other.
     */
    private boolean voucherAllowed;
    private boolean voucherFlag;

    public String getAccountExpiryDate() {
        return this.accountExpiryDate;
    }

    public void setAccountExpiryDate(String value) {
        this.accountExpiryDate = value;
    }

    public String getAccountState() {
        return this.accountState;
    }

    public void setAccountState(String value) {
        this.accountState = value;
    }

    public boolean getActivationFlag() {
        return this.activationFlag;
    }

    public void setActivationFlag(boolean value) {
        this.activationFlag = value;
    }

    public String getBalanceExpiryDate() {
        return this.balanceExpiryDate;
    }

    public void setBalanceExpiryDate(String value) {
        this.balanceExpiryDate = value;
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setCurrency(String value) {
        this.currency = value;
    }

    public boolean getDirectDebitAllowed() {
        return this.directDebitAllowed;
    }

    public void setDirectDebitAllowed(boolean value) {
        this.directDebitAllowed = value;
    }

    public boolean getDirectDebitBarred() {
        return this.directDebitBarred;
    }

    public void setDirectDebitBarred(boolean value) {
        this.directDebitBarred = value;
    }

    public String getDirectDebitFlag() {
        return this.directDebitFlag;
    }

    public void setDirectDebitFlag(String value) {
        this.directDebitFlag = value;
    }

    public boolean getDirectDebitNotRegistered() {
        return this.directDebitNotRegistered;
    }

    public void setDirectDebitNotRegistered(boolean value) {
        this.directDebitNotRegistered = value;
    }

    public boolean getDirectDebitReclaimPending() {
        return this.directDebitReclaimPending;
    }

    public void setDirectDebitReclaimPending(boolean value) {
        this.directDebitReclaimPending = value;
    }

    public boolean getReloadAllowed() {
        return this.reloadAllowed;
    }

    public void setReloadAllowed(boolean value) {
        this.reloadAllowed = value;
    }

    public boolean getTransferProtectedFlag() {
        return this.transferProtectedFlag;
    }

    public void setTransferProtectedFlag(boolean value) {
        this.transferProtectedFlag = value;
    }

    public boolean getVoucherAllowed() {
        return this.voucherAllowed;
    }

    public void setVoucherAllowed(boolean value) {
        this.voucherAllowed = value;
    }

    public boolean getVoucherFlag() {
        return this.voucherFlag;
    }

    public void setVoucherFlag(boolean value) {
        this.voucherFlag = value;
    }
}
