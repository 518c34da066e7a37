/*
 * Holds one bill summary for display: charge totals, VAT, dates, bill-shock hints, and cost
 * groups. Each cost group is a list of cost entries paired with a gross-sum string. Amounts are
 * kept as preformatted strings, so nothing is computed here. The only logic is in getLatestTotal,
 * getLatestBookingDate, getSum, getSumNet and getVat, which turn null into an empty string and
 * then strip HTML markup with Html.fromHtml. Every other getter returns the stored value or list
 * reference as it was set, so a caller that edits a returned list edits the model.
 */
package com.brasalio.sellanor.mvf.bill.api_model.index;

import android.text.Html;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockHint;

import java.util.ArrayList;

public class MvfBillIndexModel extends MvfBaseModel {
	
	private String totalChargeDue;
	private String totalCurrentChargeDue;
	private ArrayList<MvfBillShockHint> billShockHints;
	
	private ArrayList<String> billTotal;
	
	private ArrayList<MvfBillCostModel> callNow;
	private ArrayList<MvfBillCostModel> mobilePayment;
	/**
	 * This and callNowCostsGrossSum are the only gross sums with a starting value. Their getters
	 * return "0,00" rather than null when no setter has run, while activation, other, base,
	 * service and credit-note sums stay null until set.
	 */
	private String paymentCostsGrossSum = "0,00";
	private String callNowCostsGrossSum = "0,00";
	private ArrayList<MvfBillCostModel> activationCosts;
	private String activationCostsGrossSum;
	private ArrayList<MvfBillCostModel> otherCosts;
	private String otherCostsGrossSum;
	

	private ArrayList<MvfAmountInfoModel> netAmount;
	private ArrayList<MvfAmountInfoModel> amountInfoPerRate;
	private ArrayList<MvfAmountInfoModel> totalSumLine;
	private ArrayList<MvfBillCostModel> creditNotes;
	private ArrayList<MvfBillCostModel> baseCosts;
	private String baseCostsGrossSum;
	private ArrayList<MvfBillCostModel> serviceCosts;
	private String serviceCostsGrossSum;
	private String creditNotesGrossSum;
	private ArrayList<MvfAmountInfoModel> mvfAmountInfoPerRate;
	
	private String sum;
	private String sumNet;
	private String vatPercent;
	private String vat;
	private String creditMemo;
	
	private String latestBillDate;
	private ArrayList<String> billDate;
	private String latestTotal;
	
	private String latestBookingDate;
	private String bookingDate; // Buchungsdatum
	private String billStartDate; // Rechnungsdatum Zeitraum von
	private String billEndDate; // Rechnungsdatum Zeitraum bis
	
	/**
	 * The only constructor, so Java generates no no-argument one. Every instance starts with
	 * totalCurrentChargeDue as passed, including null, and every field other than the two "0,00"
	 * sums starts as null.
	 */
	public MvfBillIndexModel(String totalCurrentChargeDue){
		this.totalCurrentChargeDue = totalCurrentChargeDue;
	}
	
	public String getTotalCurrentChargeDue() {
		return totalCurrentChargeDue;
	}

	public void setTotalCurrentChargeDue(String totalCurrentChargeDue) {
		this.totalCurrentChargeDue = totalCurrentChargeDue;
	}

	public String getTotalChargeDue() {
		return totalChargeDue;
	}

	public void setTotalChargeDue(String totalChargeDue) {
		this.totalChargeDue = totalChargeDue;
	}


	/**
	 * Returns the stored list reference, not a copy. Adding to it changes this model, and it is
	 * null until setBillTotal runs.
	 */
	public ArrayList<String> getBillTotal() {
		return billTotal;
	}

	public void setBillTotal(ArrayList<String> billTotal) {
		this.billTotal = billTotal;
	}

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
	
	public String getPaymentCostsGrossSum() {
		return paymentCostsGrossSum;
	}

	public void setPaymentCostsGrossSum(String paymentCostsGrossSum) {
		this.paymentCostsGrossSum = paymentCostsGrossSum;
	}
	
	public String getCallNowCostsGrossSum() {
		return callNowCostsGrossSum;
	}

	public void setCallNowCostsGrossSum(String callNowCostsGrossSum) {
		this.callNowCostsGrossSum = callNowCostsGrossSum;
	}
	
	public ArrayList<MvfBillCostModel> getActivationCosts() {
		return activationCosts;
	}

	public void setActivationCosts(ArrayList<MvfBillCostModel> activationCosts) {
		this.activationCosts = activationCosts;
	}

	public String getActivationCostsGrossSum() {
		return activationCostsGrossSum;
	}

	public void setActivationCostsGrossSum(String activationCostsGrossSum) {
		this.activationCostsGrossSum = activationCostsGrossSum;
	}

	public ArrayList<MvfBillCostModel> getOtherCosts() {
		return otherCosts;
	}

	public void setOtherCosts(ArrayList<MvfBillCostModel> otherCosts) {
		this.otherCosts = otherCosts;
	}
	
	public String getOtherCostsGrossSum() {
		return otherCostsGrossSum;
	}

	public void setOtherCostsGrossSum(String otherCostsGrossSum) {
		this.otherCostsGrossSum = otherCostsGrossSum;
	}	
	
	/**
	 * Like all list getters here, this yields null rather than an empty list when nothing was set,
	 * so callers must check before iterating.
	 */
	public ArrayList<MvfAmountInfoModel> getNetAmount() {
		return netAmount;
	}
	public void setNetAmount(ArrayList<MvfAmountInfoModel> netAmount) {
		this.netAmount = netAmount;
	}
	
	public ArrayList<MvfAmountInfoModel> getAmountInfoPerRate() {
		return amountInfoPerRate;
	}

	public void setAmountInfoPerRate(ArrayList<MvfAmountInfoModel> amountInfoPerRate) {
		this.amountInfoPerRate = amountInfoPerRate;
	}

	public ArrayList<MvfAmountInfoModel> getTotalSumLine() {
		return totalSumLine;
	}

	public void setTotalSumLine(ArrayList<MvfAmountInfoModel> totalSumLine) {
		this.totalSumLine = totalSumLine;
	}

	public String getLatestBillDate() {
		return latestBillDate;
	}
	
	public void setLatestBillDate(String latestBillDate) {
		this.latestBillDate = latestBillDate;
	}
	
	public ArrayList<String> getBillDate() {
		return billDate;
	}
	
	public void setBillDate(ArrayList<String> billDate) {
		this.billDate = billDate;
	}
	
	/**
	 * Returns the value as plain text, so "<b>12,50 €</b>" gives "12,50 €". Entities are decoded
	 * too, so "&amp;" becomes "&".
	 */
	public String getLatestTotal() {
		String result = latestTotal;
		// Null is mapped to "" before Html.fromHtml runs, so the getter returns "" and never null.
		result = result == null ? "" : result;
		// strip HTML markup from the value
		return Html.fromHtml(result).toString();

	}
	
	public void setLatestTotal(String latestTotal) {
		this.latestTotal = latestTotal;
	}
	
	public String getLatestBookingDate() {
		// Same treatment as getLatestTotal: a null field gives "", and tags and entities in the
		// stored text are removed or decoded before returning.
		String result = latestBookingDate;
		result = result == null ? "" : result;
		return Html.fromHtml(result).toString();
	}
	
	public void setLatestBookingDate(String latestBookingDate) {
		this.latestBookingDate = latestBookingDate;
	}
	
	public ArrayList<MvfBillCostModel> getBaseCosts() {
		return baseCosts;
	}

	public void setBaseCosts(ArrayList<MvfBillCostModel> baseCosts) {
		this.baseCosts = baseCosts;
	}
	
	public String getBaseCostsGrossSum() {
		return baseCostsGrossSum;
	}

	public void setBaseCostsGrossSum(String baseCostsGrossSum) {
		this.baseCostsGrossSum = baseCostsGrossSum;
	}
	
	public ArrayList<MvfBillCostModel> getServiceCosts() {
		return serviceCosts;
	}

	public void setServiceCosts(ArrayList<MvfBillCostModel> serviceCosts) {
		this.serviceCosts = serviceCosts;
	}
	public String getServiceCostsGrossSum() {
		return serviceCostsGrossSum;
	}

	public void setServiceCostsGrossSum(String serviceCostsGrossSum) {
		this.serviceCostsGrossSum = serviceCostsGrossSum;
	}
	
	public ArrayList<MvfBillCostModel> getCreditNotes() {
		return creditNotes;
	}

	public void setCreditNotes(ArrayList<MvfBillCostModel> creditNotes) {
		this.creditNotes = creditNotes;
	}
	public String getCreditNotesGrossSum() {
		return creditNotesGrossSum;
	}

	public void setCreditNotesGrossSum(String creditNotesGrossSum) {
		this.creditNotesGrossSum = creditNotesGrossSum;
	}

	/**
	 * The setter keeps the raw markup and only this getter strips it. For example,
	 * setSum("<b>5,00</b>") followed by getSum() yields "5,00".
	 */
	public String getSum() {
		String result = sum;
		result = result == null ? "" : result;
		return Html.fromHtml(result).toString();
	}
	
	public void setSum(String sum) {
		this.sum = sum;
	}	
	
	/**
	 * Stripped the same way as getSum. Here the net sum is text, whereas MvfBillItemizedModel
	 * keeps its sumNet as a float.
	 */
	public String getSumNet() {
		String result = sumNet;
		result = result == null ? "" : result;
		return Html.fromHtml(result).toString();
	}

	public void setSumNet(String sumNet) {
		this.sumNet = sumNet;
	}
	
	/**
	 * Returned raw: unlike getVat, there is no null-to-empty mapping and no markup stripping, so
	 * callers may get null or HTML.
	 */
	public String getVatPercent() {
		return vatPercent;
	}
	
	public void setVatPercent(String vatPercent) {
		this.vatPercent = vatPercent;
	}
	
	/**
	 * A null field gives "", and markup is removed before returning.
	 */
	public String getVat() {
		String result = vat;
		result = result == null ? "" : result;
		return Html.fromHtml(result).toString();
	}
	
	public void setVat(String vat) {
		this.vat = vat;
	}
	
	/**
	 * Returned exactly as stored, so null is possible.
	 */
	public String getCreditMemo() {
		return creditMemo;
	}
	
	public void setCreditMemo(String creditMemo) {
		this.creditMemo = creditMemo;
	}
	
	/**
	 * Returned raw, unlike getLatestBookingDate, which maps null to "" and strips markup.
	 */
	public String getBookingDate() {
		return bookingDate;
	}
	
	public void setBookingDate(String bookingDate) {
		this.bookingDate = bookingDate;
	}
	
	public String getBillStartDate() {
		return billStartDate;
	}
	
	public void setBillStartDate(String billStartDate) {
		this.billStartDate = billStartDate;
	}
	
	public String getBillEndDate() {
		return billEndDate;
	}
	
	public void setBillEndDate(String billEndDate) {
		this.billEndDate = billEndDate;
	}
	
	/**
	 * Returns the stored hint list itself, or null if setBillShockHints was never called.
	 */
	public ArrayList<MvfBillShockHint> getBillShockHints() {
		return billShockHints;
	}
	
	public void setBillShockHints(ArrayList<MvfBillShockHint> billShockHints) {
		this.billShockHints = billShockHints;
	}
}
