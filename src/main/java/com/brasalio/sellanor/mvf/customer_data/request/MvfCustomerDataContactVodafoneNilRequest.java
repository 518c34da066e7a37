/*
 * Builds the request that reads (method type 1, GET) or updates (method type 2, PUT) a customer
 * party's phone and email contact data, with the account id in the path and market code MMC as a
 * URL parameter.
 */
package com.brasalio.sellanor.mvf.customer_data.request;

import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel;
import com.brasalio.sellanor.network.HttpMethod;

public class MvfCustomerDataContactVodafoneNilRequest extends MvfCustomerDataNilBaseRequest<CustomerDataNilModel> {

    public MvfCustomerDataContactVodafoneNilRequest(String accountId, int methodType) {


        if (methodType == 1) {//GET
            httpMethod = HttpMethod.GET;

        } else if (methodType == 2) {//PUT
            httpMethod = HttpMethod.PUT;
        }

        String accountIdPreplacement = "accountId";

        resource = ("api/enterprise-resources/core/bss/cus-nil/mobile/postal-contact-points/customer-parties/accountId/contact-medium/phone-and-email?").replace(accountIdPreplacement, accountId);
        addUrlParameter("market-code", "MMC");

    }
}
