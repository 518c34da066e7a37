/*
 * Holds the result of the high-speed lookup that the presenter passes to its view: an eligibility
 * flag for the high-speed tab and two package lists, each with a "has bookable" flag. The flags
 * and the lists are set separately through plain setters. No code here keeps a flag in step with
 * its list.
 */
package com.brasalio.sellanor.mvf.speed_bucket.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MvfSpeedBucketHighSpeedModel implements Serializable {
    /**
     * Each flag is false until its setter runs. A true flag does not mean the matching list was
     * set or is non-empty.
     */
    private boolean isEligibleToHighSpeedTab;
    private boolean hasBookableHighSpeedPackages;
    private boolean hasBookableSpeedBucketPackages;

    /**
     * Both lists start as null. The getters return the stored reference itself, so changes made
     * through a getter's result show up in this model.
     */
    private ArrayList<MvfSpeedBucketModel> bookableHighSpeedPackages;
    private ArrayList<MvfSpeedBucketModel> bookableSpeedBucketPackages;

    public boolean isEligibleToHighSpeedTab() {
        return isEligibleToHighSpeedTab;
    }

    public boolean isHasBookableHighSpeedPackages() {
        return hasBookableHighSpeedPackages;
    }

    public boolean isHasBookableSpeedBucketPackages() {
        return hasBookableSpeedBucketPackages;
    }

    public void setEligibleToHighSpeedTab(boolean eligibleToHighSpeedTab) {
        isEligibleToHighSpeedTab = eligibleToHighSpeedTab;
    }

    public void setHasBookableHighSpeedPackages(boolean hasBookableHighSpeedPackages) {
        this.hasBookableHighSpeedPackages = hasBookableHighSpeedPackages;
    }

    public void setHasBookableSpeedBucketPackages(boolean hasBookableSpeedBucketPackages) {
        this.hasBookableSpeedBucketPackages = hasBookableSpeedBucketPackages;
    }

    public ArrayList<MvfSpeedBucketModel> getBookableHighSpeedPackages() {
        return bookableHighSpeedPackages;
    }

    public ArrayList<MvfSpeedBucketModel> getBookableSpeedBucketPackages() {
        return bookableSpeedBucketPackages;
    }

    public void setBookableSpeedBucketPackages(ArrayList<MvfSpeedBucketModel> bookableSpeedBucketPackages) {
        this.bookableSpeedBucketPackages = bookableSpeedBucketPackages;
    }

    public void setBookableHighSpeedPackages(ArrayList<MvfSpeedBucketModel> bookableHighSpeedPackages) {
        this.bookableHighSpeedPackages = bookableHighSpeedPackages;
    }
}
