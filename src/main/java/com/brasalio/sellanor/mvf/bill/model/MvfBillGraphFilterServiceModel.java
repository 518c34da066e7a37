/*
 * Holds on or off switches for the data, SMS, minutes and cost series of a bill graph, plus a
 * stack count, with plain getters and setters. A new object starts with data, SMS and minutes on,
 * cost off and a stack count of 3.
 */
package com.brasalio.sellanor.mvf.bill.model;

public class MvfBillGraphFilterServiceModel {

    private boolean data = true;
    private boolean sms = true;
    private boolean minutes = true;
    private boolean cost = false;
    /**
     * No range is enforced; any int, including zero or a negative value, is stored as given.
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
