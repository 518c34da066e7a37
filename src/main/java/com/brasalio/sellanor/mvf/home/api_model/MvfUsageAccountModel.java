/*
 * Describes a usage account: its details, its product specification, and lists of payment groups
 * and usage groups, each stored and returned as given. It extends MvfBaseModel and is
 * Serializable, so every object reachable from its fields must also be serializable for the whole
 * graph to be written.
 */
package com.brasalio.sellanor.mvf.home.api_model;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

import java.io.Serializable;
import java.util.List;

public class MvfUsageAccountModel extends MvfBaseModel implements Serializable {

    private MvfDetailsModel details;

    private MvfProductSpecificationModel productSpecification;

    /**
     * Both lists start as null rather than empty, so callers must check for null before iterating
     * them.
     */
    private List<MvfPaymentGroupModel> paymentGroup = null;

    private List<MvfUsageGroupModel> usageGroup = null;

    public MvfDetailsModel getDetails() {
        return details;
    }

    public void setDetails(MvfDetailsModel details) {
        this.details = details;
    }

    public MvfProductSpecificationModel getProductSpecification() {
        return productSpecification;
    }

    public void setProductSpecification(MvfProductSpecificationModel productSpecification) {
        this.productSpecification = productSpecification;
    }

    public List<MvfPaymentGroupModel> getPaymentGroup() {
        return paymentGroup;
    }

    public void setPaymentGroup(List<MvfPaymentGroupModel> paymentGroup) {
        this.paymentGroup = paymentGroup;
    }

    public List<MvfUsageGroupModel> getUsageGroup() {
        return usageGroup;
    }

    public void setUsageGroup(List<MvfUsageGroupModel> usageGroup) {
        this.usageGroup = usageGroup;
    }
}
