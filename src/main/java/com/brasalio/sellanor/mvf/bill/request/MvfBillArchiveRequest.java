/*
 * Request typed to MvfBillArchiveModel, whose constructor sets the resource path after super() has
 * run.
 */
package com.brasalio.sellanor.mvf.bill.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.bill.api_model.archive.MvfBillArchiveModel;

public class MvfBillArchiveRequest extends MvfBaseRequest<MvfBillArchiveModel> {
    public MvfBillArchiveRequest() {
        super();
        this.resource = "mint/vfssdublin/bbox/cpodocListBillDocs";
    }
}
