/*
 * Holds a selected bill category and its dates, sum and cost entries, and can be passed between
 * Android components as a Parcelable. writeToParcel writes seven strings, and the Parcel
 * constructor reads them back in the same order. The costs list is neither written nor read, so an
 * object rebuilt from a Parcel has costs set to null and needs them set again.
 */
package com.brasalio.sellanor.mvf.bill.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brasalio.sellanor.mvf.bill.model.database.MvfBillCostDbModel;

import java.util.ArrayList;

public class MvfSelectedBillCategoryServiceModel implements Parcelable {

    private String categoryName;
    private String categoryInfo;
    private String payDate;
    private String startBillDate;
    private String endBillDate;
    private String billDate;
    private String sum;

    /**
     * This field is left out of the parcel; it only survives while the same object is passed
     * around in memory.
     */
    private ArrayList<MvfBillCostDbModel> costs;

    /**
     * Leaves every field null, so callers must set each value they need.
     */
    public MvfSelectedBillCategoryServiceModel(){

    }

    /**
     * The reads must follow the exact order of writeToParcel, because a Parcel has no field names;
     * swapping two reads would put, for example, payDate into categoryInfo. costs stays null after
     * this constructor.
     */
    protected MvfSelectedBillCategoryServiceModel(Parcel in) {
        categoryName = in.readString();
        categoryInfo = in.readString();
        payDate = in.readString();
        startBillDate = in.readString();
        endBillDate = in.readString();
        billDate = in.readString();
        sum = in.readString();
    }

    /**
     * Android uses this to rebuild objects from a Parcel; newArray only sizes the array and leaves
     * each slot null.
     */
    public static final Creator<MvfSelectedBillCategoryServiceModel> CREATOR = new Creator<MvfSelectedBillCategoryServiceModel>() {
        @Override
        public MvfSelectedBillCategoryServiceModel createFromParcel(Parcel in) {
            return new MvfSelectedBillCategoryServiceModel(in);
        }

        @Override
        public MvfSelectedBillCategoryServiceModel[] newArray(int size) {
            return new MvfSelectedBillCategoryServiceModel[size];
        }
    };

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(String categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getStartBillDate() {
        return startBillDate;
    }

    public void setStartBillDate(String startBillDate) {
        this.startBillDate = startBillDate;
    }

    public String getEndBillDate() {
        return endBillDate;
    }

    public void setEndBillDate(String endBillDate) {
        this.endBillDate = endBillDate;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public ArrayList<MvfBillCostDbModel> getCosts() {
        return costs;
    }

    public void setCosts(ArrayList<MvfBillCostDbModel> costs) {
        this.costs = costs;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryName);
        dest.writeString(categoryInfo);
        dest.writeString(payDate);
        dest.writeString(startBillDate);
        dest.writeString(endBillDate);
        dest.writeString(billDate);
        dest.writeString(sum);
    }
}
