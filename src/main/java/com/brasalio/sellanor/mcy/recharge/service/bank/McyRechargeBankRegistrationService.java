/*
 * Sends a direct-debit registration to the server and reports back the payment URL the server
 * returns. startService takes a McyRechargeBankRegistrationForumServiceModel, copies its fields
 * into the body of a McyBankRechargeRegistrationRequest and starts the request through the
 * inherited requestManager. The request's subscriber passes the model's payment URL to onSuccess,
 * which fits the String result type of BaseService.
 */
package com.brasalio.sellanor.mcy.recharge.service.bank;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeBankRegistrationForumServiceModel;
import com.brasalio.sellanor.mcy.recharge.request.bank.McyBankRechargeRegistrationRequest;

import javax.inject.Inject;

public class McyRechargeBankRegistrationService extends BaseService<String> {

    /**
     * Left empty so dependency injection can build the service; requestManager and the other
     * inherited members are set only after construction.
     */
    @Inject
    public McyRechargeBankRegistrationService() {
    }

    /**
     * The base class runs first, then the request is sent; a null parameter sends nothing, and a
     * parameter of any other type fails the cast with a ClassCastException.
     */
    @Override
    public void startService(Object parameter, boolean onDemand) {
        super.startService(parameter, onDemand);

        if(parameter != null){
            startRegistrationRequest((McyRechargeBankRegistrationForumServiceModel) parameter);
        }
    }

    private void startRegistrationRequest(McyRechargeBankRegistrationForumServiceModel registrationModel){
        McyBankRechargeRegistrationRequest request = new McyBankRechargeRegistrationRequest();
        // The anonymous subscriber is given both the request and this service; only onNext is
        // overridden, so every other callback keeps the base behaviour.
        new BaseRequestSubscriber<McySubscriberModel>(request, this) {
            @Override
            public void onNext(McySubscriberModel model) {
                // Calls onSuccess on the enclosing service rather than on the subscriber, which is
                // why the qualified this is needed.
                McyRechargeBankRegistrationService.this.onSuccess(model.getPaymentURL());
            }
        };

        // The body field names are fixed strings; the e-mail field is filled from the model's
        // username.
        request.addBodyParameter("directDebit.firstName", registrationModel.getFirstname());
        request.addBodyParameter("directDebit.lastName", registrationModel.getLastname());
        request.addBodyParameter("directDebit.msisdn", registrationModel.getMsisdn());
        request.addBodyParameter("directDebit.street", registrationModel.getStreet());
        request.addBodyParameter("directDebit.houseNumber", registrationModel.getHouseNumber());
        request.addBodyParameter("directDebit.postalCode", registrationModel.getZipcode());
        request.addBodyParameter("directDebit.city", registrationModel.getCity());
        request.addBodyParameter("directDebit.email", registrationModel.getUsername());
        // The amount is multiplied by 100 and turned into text by string concatenation, so an int
        // amount of 12 is sent as "1200"; the exact text depends on the return type of
        // getAmount().
        request.addBodyParameter("directDebit.amount", "" + registrationModel.getAmount() * 100);
        // The agreement flag is always sent as "true", whatever the model holds.
        request.addBodyParameter("directDebit.agreement", "true");
        request.addBodyParameter("send", "+Absenden+");

        // Starts the request only after every body parameter has been added.
        requestManager.start(request);
    }
}
