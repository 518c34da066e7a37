/*
 * Request typed to MvfBillIndexModel, whose constructor points its resource at the online bill XML
 * path after super() has run.
 */
package com.brasalio.sellanor.mvf.bill.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.bill.api_model.index.MvfBillIndexModel;

public class MvfBillIndexRequest extends MvfBaseRequest<MvfBillIndexModel> {
    public MvfBillIndexRequest() {
        super();
        this.resource = "mint/vfssdublin/secure/onlineBill.xml";
    }
}
