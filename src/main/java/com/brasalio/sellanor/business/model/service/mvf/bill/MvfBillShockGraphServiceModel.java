/*
 * Holds one row of a bill-shock graph: a title, the difference as both display text and a float,
 * and two flags that say whether the negative or the positive side is shown.
 */
package com.brasalio.sellanor.business.model.service.mvf.bill;

import com.brasalio.sellanor.business.model.core.McyBaseModel;

public class MvfBillShockGraphServiceModel extends McyBaseModel {
    /**
     * These fields have package access, so other classes in this package can read or write them
     * without the accessors. Until set, the strings are null, the float is 0 and the flags are
     * false.
     */
    String differenceText;
    float differenceValue;
    boolean showNegative;
    boolean showPositive;
    String title;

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
