/*
 * Fetches tariff extras for the logged-in mobile user. startService first runs the base service
 * start, then builds a request from the user's MSISDN and hands it to the request manager, but
 * only when the logged user is a mobile user with a non-empty number. An anonymous subscriber
 * bound to this service passes a successful response to onSuccess. Any other user, or an empty
 * number, gets no request at all.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.MvfTariffExtrasGetServiceModel;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.request.MvfTariffExtrasGetRequest;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class MvfTariffExtrasGetService extends NilBaseService<MvfTariffExtrasGetServiceModel> {
    @Inject
    public MvfTariffExtrasGetService() {
    }

    @Override
    public void startService(@Nullable Object object, boolean showLoadingIndicator) {
        // The base start runs before the user check, so it happens even when no request follows.
        super.startService(object, showLoadingIndicator);
        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) {
            String msisdn = ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn();
            // An empty number ends the call silently, with no request and no callback.
            if (StringUtils.isEmpty(msisdn)) {
                return;
            }
            startTariffExtrasGetRequest(msisdn);
        }
    }

    private void startTariffExtrasGetRequest(String msisdn) {
        MvfTariffExtrasGetRequest request = new MvfTariffExtrasGetRequest(msisdn);
        // The subscriber is built with the request and this service before the request starts. It
        // only overrides onNext, forwarding each response.
        new BaseRequestSubscriber<MvfTariffExtrasGetServiceModel>(request, this) {
            @Override
            public void onNext(MvfTariffExtrasGetServiceModel response) {
                // The qualified this is needed because a plain this here would be the anonymous
                // subscriber.
                MvfTariffExtrasGetService.this.onSuccess(response);
            }
        };
        // Starting goes through the injected requestManager, which must be set before startService
        // is called.
        requestManager.start(request);
    }
}
