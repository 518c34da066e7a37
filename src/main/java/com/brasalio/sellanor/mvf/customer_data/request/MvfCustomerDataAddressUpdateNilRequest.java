/*
 * Builds a POST to a customer party's postal address collection, with the account id placed in the
 * path and the market code fixed to MMC instead of passed in.
 */
package com.brasalio.sellanor.mvf.customer_data.request;

import com.brasalio.sellanor.business.request.core.NilBaseRequest;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel;
import com.brasalio.sellanor.network.HttpMethod;

public class MvfCustomerDataAddressUpdateNilRequest extends NilBaseRequest<CustomerDataNilModel> {

    public MvfCustomerDataAddressUpdateNilRequest(String accountId) {
        httpMethod = HttpMethod.POST;

        String accountIdPreplacement = "accountId";

        resource = ("api/enterprise-resources/core/bss/cus-nil/mobile/postal-contact-points/customer-parties/accountId/addresses?").replace(accountIdPreplacement, accountId);

        addUrlParameter("market-code", "MMC");
    }
}
