/*
 * Declares the bill shock call, fixing its resource path and typing the reply as the bill shock
 * model.
 */
package com.brasalio.sellanor.business.request.mvf.bill;

import com.brasalio.sellanor.business.model.api.mvf.bill.shock.MvfBillShockModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfBillShockRequest extends MvfBaseRequest<MvfBillShockModel> {
    public MvfBillShockRequest() {
        resource = "vfssdublin/bbox/bill30info";
    }
}
