/*
 * Builds a request to the convertBankData convert.xml resource that sends the given account number
 * and bank code as body parameters, together with the fixed umlauts parameter.
 */
package com.brasalio.sellanor.mvf.customer_data.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfUpdateBankModel;

public class MvfCustomerDataBankConvertRequest extends MvfBaseRequest<MvfUpdateBankModel> {


    public MvfCustomerDataBankConvertRequest(String accountNumber, String bankCode) {

        String detailsTypeString = "convert.xml";

        resource = "mint/vfssdublin/secure/convertBankData/" + detailsTypeString;


        addBodyParameter("accountNumber", accountNumber);
        addBodyParameter("bankCode", bankCode);

        addBodyParameter("umlauts", "\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df");
    }
}
