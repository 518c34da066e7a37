/*
 * Holds the overview of one bill: several groups of cost lines, each paired with its own float
 * sum, lists of amount information, date and total strings, and a bill-shock hint. Every sum is
 * stored independently through its setter and nothing here derives it from its list, so whoever
 * fills the model must keep each list and sum in step. Some string getters strip HTML with
 * Html.fromHtml and return an empty string instead of null, while the others return the stored
 * value unchanged.
 */
package com.brasalio.sellanor.business.model.api.mvf.bill.index;

import android.text.Html;

import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockHint;
import com.brasalio.sellanor.mvf.bill.api_model.index.MvfAmountInfoModel;
import com.brasalio.sellanor.mvf.bill.api_model.index.MvfBillCostModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;

/**
 * This model contains an overview of a bill with charges and taxes.
 */

public class MvfBillIndexModel extends MvfBaseModel  {
    /**
     * The only value the constructor takes; every list and object field stays null until its
     * setter runs, so callers must null-check them.
     */
    private String totalCurrentChargeDue;

    private ArrayList<MvfBillCostModel> callNow;
    private ArrayList<MvfBillCostModel> mobilePayment;
    /**
     * Given 0 explicitly; like the other float sums it only changes through its setter.
     */
    private float paymentCostsSum = 0;
    private float callNowCostsSum = 0;

    /**
     * Activation costs
     */
    private ArrayList<MvfBillCostModel> activationCosts;
    /**
     * Activation costs Summary
     */
    private float activationCostsSum;

    /**
     * Other costs
     */
    private ArrayList<MvfBillCostModel> otherCosts;
    /**
     * Other costs Summary
     */
    private float otherCostsSum;

    /**
     * Subtotal of all charges
     */
    private ArrayList<MvfAmountInfoModel> netAmount;
    private ArrayList<MvfAmountInfoModel> amountInfoPerRate;
    private ArrayList<MvfAmountInfoModel> totalSumLine;

    private String latestBillDate;
    /**
     * Kept apart from latestBillDate; neither is derived from the other.
     */
    private ArrayList<String> billDate;
    private String latestTotal;
    private String latestBookingDate;

    private ArrayList<MvfBillCostModel> baseCosts;
    private float baseCostsSum;

    private ArrayList<MvfBillCostModel> serviceCosts;
    private float serviceCostsSum;

    private ArrayList<MvfBillCostModel> creditNotes;
    private float creditNotesSum;

    /**
     * Returned unchanged by its getter, with no HTML conversion.
     */
    private ArrayList<String> billTotal;

    private String sum;
    private String sumNet;
    private String vatPercent;
    private String vat;
    private String creditMemo;
    private String bookingDate;

    private MvfBillShockHint billShockHint;


    /**
     * Only the charge due is filled here, and it may itself be null, since no check is made.
     */
    public MvfBillIndexModel(String totalCurrentChargeDue) {
        super();
        this.totalCurrentChargeDue = totalCurrentChargeDue;
    }

    public String getTotalCurrentChargeDue() {
        return totalCurrentChargeDue;
    }

    public void setTotalCurrentChargeDue(String totalCurrentChargeDue) {
        this.totalCurrentChargeDue = totalCurrentChargeDue;
    }

    public ArrayList<String> getBillTotal() { return billTotal; }

    public void setBillTotal(ArrayList<String> billTotal) { this.billTotal = billTotal; }

    public ArrayList<MvfBillCostModel> getCallNow() {
        return callNow;
    }

    public void setCallNow(ArrayList<MvfBillCostModel> callNow) {
        this.callNow = callNow;
    }

    public ArrayList<MvfBillCostModel> getMobilePayment() {
        return mobilePayment;
    }

    public void setMobilePayment(ArrayList<MvfBillCostModel> mobilePayment) {
        this.mobilePayment = mobilePayment;
    }

    public float getPaymentCostsSum() { return paymentCostsSum; }

    public void setPaymentCostsSum(float paymentCostsSum) { this.paymentCostsSum = paymentCostsSum; }

    public float getCallNowCostsSum() { return callNowCostsSum; }

    public void setCallNowCostsSum(float callNowCostsSum) { this.callNowCostsSum = callNowCostsSum; }

    public ArrayList<MvfBillCostModel> getActivationCosts() {
        return activationCosts;
    }

    public void setActivationCosts(ArrayList<MvfBillCostModel> activationCosts) {
        this.activationCosts = activationCosts;
    }

    public float getActivationCostsSum() {
        return activationCostsSum;
    }

    public void setActivationCostsSum(float activationCostsSum) {
        this.activationCostsSum = activationCostsSum;
    }

    public ArrayList<MvfBillCostModel> getOtherCosts() {
        return otherCosts;
    }

    public void setOtherCosts(ArrayList<MvfBillCostModel> otherCosts) {
        this.otherCosts = otherCosts;
    }

    public float getOtherCostsSum() {
        return otherCostsSum;
    }

    public void setOtherCostsSum(float otherCostsSum) {
        this.otherCostsSum = otherCostsSum;
    }

    public ArrayList<MvfAmountInfoModel> getNetAmount() { return netAmount; }

    public void setNetAmount(ArrayList<MvfAmountInfoModel> netAmount) { this.netAmount = netAmount; }

    public ArrayList<MvfAmountInfoModel> getAmountInfoPerRate() { return amountInfoPerRate; }

    public void setAmountInfoPerRate(ArrayList<MvfAmountInfoModel> amountInfoPerRate) { this.amountInfoPerRate = amountInfoPerRate; }

    public ArrayList<MvfAmountInfoModel> getTotalSumLine() { return totalSumLine; }

    public void setTotalSumLine(ArrayList<MvfAmountInfoModel> totalSumLine) { this.totalSumLine = totalSumLine; }

    public String getLatestBillDate() { return latestBillDate; }

    public void setLatestBillDate(String latestBillDate) { this.latestBillDate = latestBillDate; }

    public ArrayList<String> getBillDate() { return billDate; }

    public void setBillDate(ArrayList<String> billDate) { this.billDate = billDate; }

    /**
     * Html.fromHtml turns markup and entities into plain text, so a stored "<b>12,50</b>" comes
     * back as "12,50"; a null field maps to "" and the getter never returns null.
     */
    public String getLatestTotal() { return Html.fromHtml(latestTotal== null? "": latestTotal).toString(); }

    public void setLatestTotal(String latestTotal) { this.latestTotal = latestTotal; }

    /**
     * Same HTML-to-text conversion and null-to-empty rule as getLatestTotal.
     */
    public String getLatestBookingDate() { return Html.fromHtml(latestBookingDate== null? "": latestBookingDate).toString(); }

    public void setLatestBookingDate(String latestBookingDate) { this.latestBookingDate = latestBookingDate; }

    public ArrayList<MvfBillCostModel> getBaseCosts() { return baseCosts; }

    public void setBaseCosts(ArrayList<MvfBillCostModel> baseCosts) { this.baseCosts = baseCosts; }

    public float getBaseCostsSum() { return baseCostsSum; }

    public void setBaseCostsSum(float baseCostsSum) { this.baseCostsSum = baseCostsSum; }

    public ArrayList<MvfBillCostModel> getServiceCosts() { return serviceCosts; }

    public void setServiceCosts(ArrayList<MvfBillCostModel> serviceCosts) { this.serviceCosts = serviceCosts; }

    public float getServiceCostsSum() { return serviceCostsSum; }

    public void setServiceCostsSum(float serviceCostsSum) { this.serviceCostsSum = serviceCostsSum; }

    public ArrayList<MvfBillCostModel> getCreditNotes() { return creditNotes; }

    public void setCreditNotes(ArrayList<MvfBillCostModel> creditNotes) { this.creditNotes = creditNotes; }

    public float getCreditNotesSum() { return creditNotesSum; }

    public void setCreditNotesSum(float creditNotesSum) { this.creditNotesSum = creditNotesSum; }

    /**
     * Converted the same way, so a missing sum reads as "".
     */
    public String getSum() { return Html.fromHtml(sum == null? "": sum).toString(); }

    public void setSum(String sum) { this.sum = sum; }

    /**
     * Converted the same way, so a missing net sum reads as "".
     */
    public String getSumNet() { return Html.fromHtml(sumNet == null? "": sumNet).toString(); }

    public void setSumNet(String sumNet) { this.sumNet = sumNet; }

    /**
     * Returned raw, unlike getVat, so any markup in the stored percentage is kept.
     */
    public String getVatPercent() { return vatPercent; }

    public void setVatPercent(String vatPercent) { this.vatPercent = vatPercent; }

    /**
     * HTML is stripped and null becomes "", matching getSum.
     */
    public String getVat() { return Html.fromHtml(vat == null? "": vat).toString(); }

    public void setVat(String vat) { this.vat = vat; }

    /**
     * Returned unchanged and may be null.
     */
    public String getCreditMemo() { return creditMemo; }

    public void setCreditMemo(String creditMemo) { this.creditMemo = creditMemo; }

    /**
     * Unlike getLatestBookingDate, this value is neither converted nor null-guarded.
     */
    public String getBookingDate() { return bookingDate; }

    public void setBookingDate(String bookingDate) { this.bookingDate = bookingDate; }

    /**
     * Null until setBillShockHint is called.
     */
    public MvfBillShockHint getBillShockHint() { return billShockHint; }

    public void setBillShockHint(MvfBillShockHint billShockHint) { this.billShockHint = billShockHint; }
}
