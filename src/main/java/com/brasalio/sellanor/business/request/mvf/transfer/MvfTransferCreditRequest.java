/*
 * Builds the balance-transfer call with command "request", sending the given number as the donor;
 * the response is parsed as MvfTransferBaseModel.
 */
package com.brasalio.sellanor.business.request.mvf.transfer;

import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfTransferCreditRequest extends MvfBaseRequest<MvfTransferBaseModel> {

    public MvfTransferCreditRequest() {
        // The no-argument form sends a null donor number to addBodyParameter as it is; the delete
        // request replaces null with an empty string.
        this(null);
    }

    public MvfTransferCreditRequest(String msisdn) {
        resource = "vfssdublin/bbox/balanceTransfer";
        addBodyParameter("cmd", "request");
        addBodyParameter("donormsisdn", msisdn);
    }
}
