/*
 * Bundles a usage type string, the bill details for the cycle and a list of usage account models.
 * The bill details hold the cycle dates and summaries. The usageAccounts list starts null, so a
 * caller must check for null before iterating over it.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;
import java.util.List;

public class MvfServiceUsageVboModel extends MvfBaseModel implements Serializable {
    private String type;
    private MvfBillDetailsModel billDetails;
    private List<MvfUsageAccountModel> usageAccounts = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MvfBillDetailsModel getBillDetails() {
        return billDetails;
    }

    public void setBillDetails(MvfBillDetailsModel billDetails) {
        this.billDetails = billDetails;
    }

    public List<MvfUsageAccountModel> getUsageAccounts() {
        return usageAccounts;
    }

    public void setUsageAccounts(List<MvfUsageAccountModel> usageAccounts) {
        this.usageAccounts = usageAccounts;
    }

}
