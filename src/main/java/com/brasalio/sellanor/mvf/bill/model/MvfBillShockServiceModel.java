/*
 * Gathers the overall bill shock result: a total with its sign text, a reason, the largest
 * difference and the list of graph rows, stored through plain accessors on MvfBaseModel.
 */
package com.brasalio.sellanor.mvf.bill.model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;

public class MvfBillShockServiceModel extends MvfBaseModel {

    /**
     * Stored as given and not worked out from billShockGraphRows, so whoever builds this object
     * must set it to match the rows it adds.
     */
    private float maxDifference;

    private float shockSum;

    private String shockSumSign;

    private String shockReason;

    /**
     * Null until set; the getter returns the same list reference, so rows added through it change
     * this model directly.
     */
    private ArrayList<MvfBillShockGraphServiceModel> billShockGraphRows;

    public float getShockSum() {
        return shockSum;
    }

    public void setShockSum(float shockSum) {
        this.shockSum = shockSum;
    }

    public String getShockSumSign() {
        return shockSumSign;
    }

    public void setShockSumSign(String shockSumSign) {
        this.shockSumSign = shockSumSign;
    }

    public String getShockReason() {
        return shockReason;
    }

    public void setShockReason(String shockReason) {
        this.shockReason = shockReason;
    }

    public ArrayList<MvfBillShockGraphServiceModel> getBillShockGraphRows() {
        return billShockGraphRows;
    }

    public void setBillShockGraphRows(ArrayList<MvfBillShockGraphServiceModel> billShockGraphRows) {
        this.billShockGraphRows = billShockGraphRows;
    }

    public float getMaxDifference() {
        return maxDifference;
    }

    public void setMaxDifference(float maxDifference) {
        this.maxDifference = maxDifference;
    }
}
