/*
 * Registers a bank account for automatic top-up. startService hands a form model to one
 * registration request whose body carries the form fields. Only the payment URL from the response
 * reaches onSuccess, not the whole model, which is why the result type is String.
 */
package com.brasalio.sellanor.business.service.mcy.recharge.bank;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.mcy.recharge.model.McyRechargeBankRegistrationForumServiceModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.recharge.bank.McyBankRechargeRegistrationRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class McyRechargeBankRegistrationService extends BaseService<String> {


    @Inject
    public McyRechargeBankRegistrationService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        // A non-null argument must be a McyRechargeBankRegistrationForumServiceModel, because the
        // cast is unchecked; null starts nothing.
        if (data != null) {
            startRegistrationRequest((McyRechargeBankRegistrationForumServiceModel) data);
        }
    }

    /**
     * function to perform registration of account for automatic bank top up
     */
    private void startRegistrationRequest(McyRechargeBankRegistrationForumServiceModel registerBankModel) {

        McyBankRechargeRegistrationRequest registrationRequest =
                new McyBankRechargeRegistrationRequest();

        new BaseRequestSubscriber<McySubscriberModel>(registrationRequest, McyRechargeBankRegistrationService.this) {
            @Override
            public void onNext(McySubscriberModel mcyBaseModel) {
                McyRechargeBankRegistrationService.this.onSuccess(mcyBaseModel.getPaymentURL());
            }
        };
        // Body keys take the form getters one to one, except that the email key takes getUsername
        // and postalCode takes getZipcode.
        registrationRequest.addBodyParameter("directDebit.firstName", registerBankModel.getFirstname());
        registrationRequest.addBodyParameter("directDebit.lastName", registerBankModel.getLastname());
        registrationRequest.addBodyParameter("directDebit.msisdn", registerBankModel.getMsisdn());
        registrationRequest.addBodyParameter("directDebit.street", registerBankModel.getStreet());
        registrationRequest.addBodyParameter("directDebit.houseNumber", registerBankModel.getHouseNumber());
        registrationRequest.addBodyParameter("directDebit.postalCode", registerBankModel.getZipcode());
        registrationRequest.addBodyParameter("directDebit.city", registerBankModel.getCity());
        registrationRequest.addBodyParameter("directDebit.email", registerBankModel.getUsername());
        // The amount, agreement and send values are fixed and do not come from the form.
        registrationRequest.addBodyParameter("directDebit.amount", "1500");
        registrationRequest.addBodyParameter("directDebit.agreement", "true");
        registrationRequest.addBodyParameter("send", "+Absenden+");

        requestManager.start(registrationRequest);
    }
}
