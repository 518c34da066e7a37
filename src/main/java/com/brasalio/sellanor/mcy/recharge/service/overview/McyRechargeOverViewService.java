/*
 * Builds a recharge overview model from one subscriber response. startService creates a fresh
 * model and request, binds a subscriber whose onNext hands the response to handleSuccess, and then
 * starts the request through the inherited requestManager. handleSuccess copies account flags,
 * tariff options and the auto top-up flag onto the model and reports it through onSuccess. The
 * model field is the state shared by the two methods, so each start replaces the model the next
 * response will fill.
 */
package com.brasalio.sellanor.mcy.recharge.service.overview;

public class McyRechargeOverViewService extends com.brasalio.sellanor.business.service.core.BaseService<com.brasalio.sellanor.mcy.recharge.model.McyRechargeOverviewServiceModel> {

    private com.brasalio.sellanor.mcy.recharge.model.McyRechargeOverviewServiceModel rechargeOverviewServiceModel;

    @javax.inject.Inject
    public McyRechargeOverViewService() {
        super();
    }

    @Override
    public void startService(Object data, boolean getCached) {
        // A new model per call keeps values from an earlier response from carrying over, and it
        // must exist before the request starts because handleSuccess writes into it.
        rechargeOverviewServiceModel = new com.brasalio.sellanor.mcy.recharge.model.McyRechargeOverviewServiceModel();
        com.brasalio.sellanor.mcy.recharge.request.overview.McyRechargeOverviewRequest spendingLimitDetailsRequest = new com.brasalio.sellanor.mcy.recharge.request.overview.McyRechargeOverviewRequest();
        // The subscriber is bound to the request through its constructor
        new com.brasalio.sellanor.business.request.core.BaseRequestSubscriber<com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel>(spendingLimitDetailsRequest, this) {
            @Override
            public void onNext(com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel mcySubscriberModel) {
                handleSuccess(mcySubscriberModel);
            }

        };
        // The request is started only after the subscriber is bound, so its response reaches
        // onNext.
        requestManager.start(spendingLimitDetailsRequest);
    }

    private void handleSuccess(com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel response) {
        // With no account info, both bank flags keep whatever the new model holds by default.
        if (response.getCustomerAccountInfo() != null) {
            // Registered bank recharge is set to the inverse of the not-registered flag, so a true
            // flag gives false and a false flag gives true.
            if (response.getCustomerAccountInfo().getDirectDebitNotRegistered()) {
                rechargeOverviewServiceModel.setRegisteredBankRecharge(false);
            } else if (!response.getCustomerAccountInfo().getDirectDebitNotRegistered()) {
                rechargeOverviewServiceModel.setRegisteredBankRecharge(true);
            }

            // Direct debit counts as enabled only when it is allowed and not barred; for example,
            // allowed true with barred true gives false.
            if (response.getCustomerAccountInfo().getDirectDebitAllowed() && !response.getCustomerAccountInfo().getDirectDebitBarred()) {
                rechargeOverviewServiceModel.setDirectDebitEnabled(true);
            } else {
                rechargeOverviewServiceModel.setDirectDebitEnabled(false);
            }
        }

        // Tariff options are copied only when present, so a null leaves the model's value
        // unchanged.
        if (response.getTariffOptionsInfo() != null) {
            rechargeOverviewServiceModel.setTariffOptionsInfo(response.getTariffOptionsInfo());
        }

        // This flag is copied even when account info is null.
        rechargeOverviewServiceModel.setAutomaticBankRechargeActive(response.getIsAutoTopUpBooked());

        onSuccess(rechargeOverviewServiceModel);
    }
}
