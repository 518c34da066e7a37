/*
 * Builds a balance transfer call with command "request", sending the given number as donor; the
 * no-argument constructor sends null.
 */
package com.brasalio.sellanor.mvf.transfer.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferBaseModel;

public class MvfTransferCreditRequest extends MvfBaseRequest<MvfTransferBaseModel> {

    public MvfTransferCreditRequest(){
        this(null);
    }

    public MvfTransferCreditRequest(final String msisdn) {
        resource = "mint/vfssdublin/bbox/balanceTransfer";

        addBodyParameter("cmd", "request");
        addBodyParameter("donormsisdn", msisdn);
    }
}
