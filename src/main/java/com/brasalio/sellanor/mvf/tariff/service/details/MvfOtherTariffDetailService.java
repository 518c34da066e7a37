/*
 * Fetches tariff detail content for a URI and hands it to the base service's success callback,
 * wrapped in an HTML template asset. startService sends the request only when the passed object is
 * a String, so null or any other type sends nothing. The URI travels as the "uri" URL parameter.
 * The subscriber's onNext replaces every "{content}" placeholder in the template with the response
 * before calling onSuccess.
 */
package com.brasalio.sellanor.mvf.tariff.service.details;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.tariff.request.MvfTariffDetailRequest;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class MvfOtherTariffDetailService extends BaseService<String> {

    @Inject
    public MvfOtherTariffDetailService() {
        super();
    }

    @Override
    public void startService(final Object passingObjects, final boolean updateControllerState) {
        super.startService(passingObjects, updateControllerState);
        if (passingObjects != null && passingObjects instanceof String) {
            startOtherTariffDetailRequest( (String) passingObjects);
        }
    }

    public void startOtherTariffDetailRequest (String uri) {
        MvfTariffDetailRequest tariffDetailRequest = new MvfTariffDetailRequest();
        tariffDetailRequest.addUrlParameter("uri", uri);
        new BaseRequestSubscriber<String>(tariffDetailRequest,this) {
            @Override
            public void onNext(String response) {
                // Wrap the returned content into the styled HTML template
                String text = StringUtils.getAsset(MvfOtherTariffDetailService.this.context, "tariffdetail_css.html");
                text = text.replace("{content}", response);
                MvfOtherTariffDetailService.this.onSuccess(text);
            }
        };
        requestManager.start(tariffDetailRequest);
    }
}
