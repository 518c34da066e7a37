/*
 * Builds the request that reads (method type 1, GET) or updates (method type 2, PUT) the bank
 * details of the account whose id replaces the accountId placeholder in the path.
 */
package com.brasalio.sellanor.mvf.customer_data.request;

import com.brasalio.sellanor.mvf.customer_data.model.bank_details_models.MvfCustomerDataBankDetailsNilModel;
import com.brasalio.sellanor.network.HttpMethod;

public class MVFCustomerDataBankNilRequest extends MvfCustomerDataNilBaseRequest<MvfCustomerDataBankDetailsNilModel> {

    public MVFCustomerDataBankNilRequest(String accountId, int methodType) {

        String accountIdPreplacement = "accountId";

        // Any other method type leaves httpMethod as the base request set it.
        if (methodType == 1) {
            httpMethod = HttpMethod.GET;
        } else if (methodType == 2) {
            httpMethod = HttpMethod.PUT;
        }
        resource = ("/api/enterprise-resources/core/bss/cus-nil/mobile/customer/customer-parties/accountId/bank/details").replace(accountIdPreplacement, accountId);


    }
}
