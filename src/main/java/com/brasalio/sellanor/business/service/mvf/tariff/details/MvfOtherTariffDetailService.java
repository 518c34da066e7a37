/*
 * Fetches the content behind a given URI and wraps it in an HTML template before reporting it.
 * startService hands a String argument to startOtherTariffDetailRequest, which builds the request
 * and attaches a subscriber. The subscriber loads the "tariffdetail_css.html" asset, puts the
 * fetched text in place of "{content}" and passes the page to onSuccess.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.details;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.tariff.tariff.MvfTariffDetailRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class MvfOtherTariffDetailService extends BaseService<String> {

    @Inject
    public MvfOtherTariffDetailService() {

    }

    @Override
    public void startService(Object obj, boolean showLoader) {
        // A null or non-String argument starts no request, so no success callback follows.
        if (obj != null && obj instanceof String) {
            startOtherTariffDetailRequest((String) obj);
        }
    }


    public void startOtherTariffDetailRequest(String url) {
        MvfTariffDetailRequest request = new MvfTariffDetailRequest();
        // The URL travels as the request's "uri" parameter, not as the request address itself.
        request.addUrlParameter("uri", url);
        new BaseRequestSubscriber<String>(request, this) {
            @Override
            public void onNext(String s) {
                // wrap the fetched content into the styled HTML template
                String detailHTML = StringUtils.getAsset(MvfOtherTariffDetailService.this.context, "tariffdetail_css.html");
                // String.replace substitutes every "{content}" occurrence, so a template with the
                // placeholder twice shows the content twice.
                String detailsObj = detailHTML.replace("{content}", s);
                MvfOtherTariffDetailService.this.onSuccess(detailsObj);
            }
        };
        requestManager.start(request);
    }
}
