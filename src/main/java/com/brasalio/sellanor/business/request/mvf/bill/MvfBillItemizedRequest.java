/*
 * Declares the itemized bill call, fixing its resource path and typing the reply as the itemized
 * bill model.
 */
package com.brasalio.sellanor.business.request.mvf.bill;

import com.brasalio.sellanor.business.model.api.mvf.bill.itemized.MvfBillItemizedModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfBillItemizedRequest extends MvfBaseRequest<MvfBillItemizedModel> {
    public MvfBillItemizedRequest() {
        resource = "vfssdublin/secure/itemisedBill.xml";
    }
}
