/*
 * Builds the request that reads (method type 1, GET) or writes (method type 2, PUT) a customer
 * party's postal addresses, with the account id in the path and the given market code as a URL
 * parameter.
 */
package com.brasalio.sellanor.mvf.customer_data.request;

import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel;
import com.brasalio.sellanor.network.HttpMethod;

public class CustomerDataAddressCustomerLevelNilRequest extends MvfCustomerDataNilBaseRequest<CustomerDataNilModel> {

    public CustomerDataAddressCustomerLevelNilRequest( String accountId, int methodType,String marketCode) {

        // The caching id is set for both methods.
        cachingId = "Nil_PostalContactPointAddresses_Get_Mobile";

        if (methodType == 1) {//GET

            httpMethod = HttpMethod.GET;

        } else if (methodType == 2) {//PUT

            httpMethod = HttpMethod.PUT;

            // Only the write is tracked, with start, error and finish events under a journey name
            // and a context entry marking the address journey.
            trackStart = true;
            trackError = true;
            trackFinish = true;

            transactionJourneyName = "personal data update";
            getContextData().put("vf.JourneyDetails", "customer address");
        }


        String accountIdPreplacement = "accountId";
        // replace swaps the literal accountId segment, so account 123 gives
        // .../customer-parties/123/addresses?.
        resource = ("api/enterprise-resources/core/bss/cus-nil/mobile/postal-contact-points/customer-parties/accountId/addresses?").replace(accountIdPreplacement, accountId);


        addUrlParameter("market-code", marketCode);

    }
}
