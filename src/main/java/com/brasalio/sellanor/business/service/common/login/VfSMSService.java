/*
 * Sends an SMS request with either an msisdn alone or an msisdn plus a code. startService builds a
 * new request on every call and keeps it in a field so stopSMSRequest can cancel it. A two-entry
 * list sends msisdn and smscode. On that response, the returned token is stored as a
 * "VFMobileSession" cookie in the application's cookie store before success is reported. A list of
 * any other size sends only the first entry as msisdn.
 */
package com.brasalio.sellanor.business.service.common.login;

import com.brasalio.sellanor.business.log.LogUtility;
import com.brasalio.sellanor.business.model.api.mvf.sms.MvfSMSModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.core.VfSMSBaseRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.network.HttpProtocol;

import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;

import javax.inject.Inject;

public class VfSMSService extends BaseService<MvfSMSModel> {

    VfSMSBaseRequest vfSMSRequest;
    String msisdn;
    String pincode;

    @Inject
    public VfSMSService() {
    }

    @Override
    public void startService(Object dataObject, boolean getCached) {
        super.startService(dataObject, getCached);
        vfSMSRequest = new com.brasalio.sellanor.business.request.core.VfSMSBaseRequest();
        vfSMSRequest.setAddToFailedRequest(false);
        if (dataObject != null && dataObject instanceof ArrayList) {
            ArrayList<String> data = (ArrayList<String>) dataObject;
            if (data.size()==2){
                msisdn=data.get(0);
                pincode=data.get(1);
                BaseRequestSubscriber<MvfSMSModel> baseRequestSubscriber = new BaseRequestSubscriber<MvfSMSModel>(vfSMSRequest, this) {
                    @Override
                    public void onNext(MvfSMSModel mvfSMSModel) {
                        // Strip the cookie name, '=' and quotes; the value ends at the first ';'
                        String token=mvfSMSModel.getToken().replace("VFMobileSession","").replaceAll("=","").replaceAll("\"","");
                        // Worked example: the token "VFMobileSession=\"abc\"; Path=/" becomes
                        // "abc; Path/", and the cookie value is "abc". A token with no ';' makes
                        // indexOf return -1, and substring then throws.
                        HttpCookie httpCookie=new HttpCookie("VFMobileSession",token.substring(0,token.indexOf(";")));
                        try {
                            // The cookie is added under a fixed HTTPS host. If the URI or store
                            // call throws, the exception is dropped and success is still reported.
                            BaseApplication.getApplicationInstance().getBaseCookieStore().add(new URI(HttpProtocol.HTTPS+"beta.portal.example"),httpCookie);
                        } catch (Exception e) {

                        }
                        VfSMSService.this.onSuccess(mvfSMSModel);
                    }
                };
                vfSMSRequest.addUrlParameter("msisdn",msisdn);
                vfSMSRequest.addUrlParameter("smscode",pincode);
            }else{
                BaseRequestSubscriber<MvfSMSModel> baseRequestSubscriber = new BaseRequestSubscriber<MvfSMSModel>(vfSMSRequest, this) {
                    @Override
                    public void onNext(MvfSMSModel mvfSMSModel) {
                        VfSMSService.this.onSuccess(mvfSMSModel);
                        LogUtility.debugLog("sms","response received");
                    }
                };
                // Lists of any other size, including a single entry, send only the first element;
                // an empty list throws IndexOutOfBoundsException.
                vfSMSRequest.addUrlParameter("msisdn",data.get(0));
            }
            // The request starts only when dataObject is an ArrayList. For any other input a new
            // request is built but never started.
            requestManager.start(vfSMSRequest);
        }
    }

    /**
     * Cancels the most recently built request. Before the first startService the field is null and
     * nothing happens.
     */
    public void stopSMSRequest(){
        if (vfSMSRequest!=null)
            requestManager.cancel(vfSMSRequest);
    }
}
