/*
 * Request typed to MvfBillShockModel, whose constructor sets its resource path once the base
 * constructor has run.
 */
package com.brasalio.sellanor.mvf.bill.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockModel;

public class MvfBillShockRequest extends MvfBaseRequest<MvfBillShockModel> {
    public MvfBillShockRequest() {
        super();
        this.resource = "mint/vfssdublin/bbox/bill30info";
    }
}
