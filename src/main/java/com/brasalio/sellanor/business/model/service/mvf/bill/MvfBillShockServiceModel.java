/*
 * Holds the result of a bill-shock check: the shock amount, its sign kept as separate text, a
 * reason, the largest difference and the graph rows built from MvfBillShockGraphServiceModel.
 */
package com.brasalio.sellanor.business.model.service.mvf.bill;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;

public class MvfBillShockServiceModel extends MvfBaseModel {
    private float shockSum;
    private String shockSumSign;
    private String shockReason;
    /**
     * Stored as given. Nothing here checks it against the differenceValue of the rows.
     */
    private float maxDifference;
    /**
     * Null until set. The setter keeps the caller's own list, so later changes to that list show
     * through the getter.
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
