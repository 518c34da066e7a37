/*
 * Holds nine text values for a bill overview's VAT breakdown, each behind a plain getter and
 * setter pair, on top of McyBaseModel. Nothing is computed, parsed or checked here, so each value
 * comes back exactly as it was set, null included, and any sums or percentages must already be
 * worked out and formatted by the caller.
 */
package com.brasalio.sellanor.mvf.bill.api_model.overview;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class MvfBillOverviewVatServiceModelMcy extends McyBaseModel {

    /**
     * All amounts, including the percentages below, are kept as String rather than a number type,
     * so no rounding or arithmetic happens in this class and an unset field stays null.
     */
    private String totalSum;
    private String amountWithRate;
    private String vatWithRate;
    private String nettoWithRate;
    private String nettoWithRatePercentage;
    private String vatPercentageWithoutRate;
    private String vatWithoutRate;
    private String netWithoutRate;
    private String grossInvoiceAmount;

    /**
     * Each accessor pair only reads or replaces its one field; setting one value never changes
     * another, so a caller that fills in a net amount must also set the matching VAT and gross
     * values itself.
     */
    public String getTotalSum() {
        return totalSum;
    }

    public void setTotalSum(String totalSum) {
        this.totalSum = totalSum;
    }

    public String getAmountWithRate() {
        return amountWithRate;
    }

    public void setAmountWithRate(String amountWithRate) {
        this.amountWithRate = amountWithRate;
    }

    public String getVatWithRate() {
        return vatWithRate;
    }

    public void setVatWithRate(String vatWithRate) {
        this.vatWithRate = vatWithRate;
    }

    public String getVatPercentageWithoutRate() {
        return vatPercentageWithoutRate;
    }

    public void setVatPercentageWithoutRate(String vatPercentageWithoutRate) {
        this.vatPercentageWithoutRate = vatPercentageWithoutRate;
    }

    public String getVatWithoutRate() {
        return vatWithoutRate;
    }

    public void setVatWithoutRate(String vatWithoutRate) {
        this.vatWithoutRate = vatWithoutRate;
    }

    public String getGrossInvoiceAmount() {
        return grossInvoiceAmount;
    }

    public void setGrossInvoiceAmount(String grossInvoiceAmount) {
        this.grossInvoiceAmount = grossInvoiceAmount;
    }

    public String getNetWithoutRate() {
        return netWithoutRate;
    }

    public void setNetWithoutRate(String netWithoutRate) {
        this.netWithoutRate = netWithoutRate;
    }

    public String getNettoWithRate() {
        return nettoWithRate;
    }

    public void setNettoWithRate(String nettoWithRate) {
        this.nettoWithRate = nettoWithRate;
    }

    public String getNettoWithRatePercentage() {
        return nettoWithRatePercentage;
    }

    public void setNettoWithRatePercentage(String nettoWithRatePercentage) {
        this.nettoWithRatePercentage = nettoWithRatePercentage;
    }
}
