/*
 * Describes one bill category picked for display: its name, its cost entries, the pay and bill
 * dates and a sum, all stored exactly as given.
 */
package com.brasalio.sellanor.business.model.service.mvf.bill;

import com.brasalio.sellanor.business.model.database.MvfBillCostDbModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an instance only works if every element in the costs list is serializable
 * at runtime.
 */
public class MvfSelectedBillCategoryServiceModel implements Serializable {

    private String categoryName;
    private ArrayList<MvfBillCostDbModel> costs;
    /**
     * The dates and the sum are Strings, so no format or numeric check happens here.
     */
    private String payDate;
    private String billDate;
    private String sum;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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
}
