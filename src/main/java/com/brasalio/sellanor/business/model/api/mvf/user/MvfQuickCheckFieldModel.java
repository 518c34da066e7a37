package com.brasalio.sellanor.business.model.api.mvf.user;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.util.ArrayList;
import java.util.List;
import com.brasalio.sellanor.mvf.home.api_model.MvfPackageModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfChargeGroupModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfChargeModel;

public class MvfQuickCheckFieldModel extends MvfBaseModel {

    private String sum;
    private String currency;
    private String billDate;
    private ArrayList<MvfChargeGroupModel> chargeGroup;
    private ArrayList<MvfPackageGroupModel> packageGroup;
    private ArrayList<MvfPackageModel> flatPackages;

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public ArrayList<MvfChargeGroupModel> getChargeGroup() {
        return chargeGroup;
    }

    public void setChargeGroup(ArrayList<MvfChargeGroupModel> chargeGroup) {
        this.chargeGroup = chargeGroup;
    }

    // Flattens all charge groups into one list, each charge tagged with its group description
    public ArrayList<MvfChargeModel> getChargeArray() {
        // Shares the charge objects instead of copying them: each one gets its group's description
        // written onto it. Order follows the groups, then the charges within each group.
        ArrayList<MvfChargeModel> chargeArrayList = new ArrayList<>();

        // A null chargeGroup list, or a group whose charge list is null, throws
        // NullPointerException in this loop.
        for (MvfChargeGroupModel chargeGroup : getChargeGroup()) {
            for (MvfChargeModel charge : chargeGroup.getCharge()) {
                charge.setChargeGroupDescription(chargeGroup.getDescription());
                chargeArrayList.add(charge);
            }
        }

        return chargeArrayList;
    }

    public List<MvfPackageGroupModel> getPackageGroup() {
        return packageGroup;
    }

    public void setPackageGroup(ArrayList<MvfPackageGroupModel> packageGroup) {
        this.packageGroup = packageGroup;
    }

}
