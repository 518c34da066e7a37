/*
 * Holds the switches and the stack count that choose which items a bill graph shows. Each value is
 * a plain field with accessors, and nothing checks one value against another.
 */
package com.brasalio.sellanor.business.model.service.mvf.bill;

/**
 * Class used to filter bill's graph items
 */

public class MvfBillGraphFilterServiceModel {
    /**
     * By default data, SMS and minutes are shown and cost is hidden, so a new instance leaves cost
     * out.
     */
    private boolean data = true;
    private boolean sms = true;
    private boolean minutes = true;
    private boolean cost = false;
    /**
     * Starts at 3. The setter accepts any int, including zero or a negative value.
     */
    private int stackNum = 3;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public boolean isSms() {
        return sms;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }

    public boolean isMinutes() {
        return minutes;
    }

    public void setMinutes(boolean minutes) {
        this.minutes = minutes;
    }

    public boolean isCost() {
        return cost;
    }

    public void setCost(boolean cost) {
        this.cost = cost;
    }

    public int getStackNum() {
        return stackNum;
    }

    public void setStackNum(int stackNum) {
        this.stackNum = stackNum;
    }
}
