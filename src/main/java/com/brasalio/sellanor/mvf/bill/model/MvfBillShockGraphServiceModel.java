/*
 * Describes one row of a bill shock graph: a title, a difference as text and as a float, and two
 * flags, stored through plain accessors on McyBaseModel.
 */
package com.brasalio.sellanor.mvf.bill.model;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class MvfBillShockGraphServiceModel extends McyBaseModel {

    /**
     * The fields are package-private, so code in this package can read and write them directly
     * without going through the setters.
     */
    String title;
    String differenceText;
    /**
     * Defaults to 0f and both flags default to false; the text and the float are set separately
     * and are not kept in step with each other here.
     */
    float differenceValue;
    /**
     * The two flags are independent, so both can be true or both false at once.
     */
    boolean showPositive;
    boolean showNegative;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDifferenceText() {
        return differenceText;
    }

    public void setDifferenceText(String differenceText) {
        this.differenceText = differenceText;
    }

    public float getDifferenceValue() {
        return differenceValue;
    }

    public void setDifferenceValue(float differenceValue) {
        this.differenceValue = differenceValue;
    }

    public boolean isShowNegative() {
        return showNegative;
    }

    public void setShowNegative(boolean showNegative) {
        this.showNegative = showNegative;
    }

    public boolean isShowPositive() {
        return showPositive;
    }

    public void setShowPositive(boolean showPositive) {
        this.showPositive = showPositive;
    }

}
