/*
 * Request for a customer's postal addresses: requestId picks the HTTP method, and the account id
 * is placed into the resource path.
 */
package com.brasalio.sellanor.mvf.customer_data.request;

import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.MvfCustomerDataNilModel;
import com.brasalio.sellanor.network.HttpMethod;

public class MvfCustomerDataAddressNilRequest extends MvfCustomerDataNilBaseRequest<MvfCustomerDataNilModel> {

    /**
     * Instantiates a new Nil customer data request.
     *
     * @param accountId the account id
     * @param requestId the request id
     */
    public MvfCustomerDataAddressNilRequest(String accountId, int requestId) {
        super();
        // 1 gives GET and 2 gives PUT. Any other value leaves httpMethod as the superclass
        // constructor set it.
        switch (requestId) {
            case 1:
                this.httpMethod = HttpMethod.GET;
                break;
            case 2:
                this.httpMethod = HttpMethod.PUT;
        }

        // replace substitutes every literal occurrence of accountId. For example, accountId
        // "12345" gives .../customer-parties/12345/addresses?. A null accountId makes replace
        // throw NullPointerException.
        resource = "api/enterprise-resources/core/bss/cus-nil/mobile/postal-contact-points/customer-parties/accountId/addresses?".replace("accountId", accountId);

        addUrlParameter("market-code", "MMC");
    }


}
