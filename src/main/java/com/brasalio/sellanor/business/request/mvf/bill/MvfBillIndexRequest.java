/*
 * Declares the bill index call, fixing its resource path and typing the reply as the bill index
 * model.
 */
package com.brasalio.sellanor.business.request.mvf.bill;

import com.brasalio.sellanor.business.model.api.mvf.bill.index.MvfBillIndexModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfBillIndexRequest extends MvfBaseRequest<MvfBillIndexModel> {
    public MvfBillIndexRequest() {
        resource = "vfssdublin/secure/onlineBill.xml";
    }
}
