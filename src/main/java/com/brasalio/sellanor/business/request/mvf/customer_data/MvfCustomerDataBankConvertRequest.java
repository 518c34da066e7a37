/*
 * Asks for an account number and bank code to be converted: both go as body parameters to
 * convert.xml with the fixed umlauts string, and the reply is typed as the update bank model.
 */
package com.brasalio.sellanor.business.request.mvf.customer_data;

import com.brasalio.sellanor.mvf.customer_data.api_model.MvfUpdateBankModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfCustomerDataBankConvertRequest extends MvfBaseRequest<MvfUpdateBankModel> {
    public MvfCustomerDataBankConvertRequest(String accountNumber, String bankCode) {
        resource = "vfssdublin/secure/convertBankData/convert.xml";
        addBodyParameter("accountNumber", accountNumber);
        addBodyParameter("bankCode", bankCode);
        addBodyParameter("umlauts", "\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df");
    }
}
