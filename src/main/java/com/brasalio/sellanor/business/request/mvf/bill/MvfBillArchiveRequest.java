/*
 * Declares the bill archive call by setting its resource path; the reply is typed as the bill
 * archive model.
 */
package com.brasalio.sellanor.business.request.mvf.bill;

import com.brasalio.sellanor.mvf.bill.api_model.archive.MvfBillArchiveModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfBillArchiveRequest extends MvfBaseRequest<MvfBillArchiveModel> {
    public MvfBillArchiveRequest() {
        resource = "vfssdublin/bbox/cpodocListBillDocs";
    }
}
