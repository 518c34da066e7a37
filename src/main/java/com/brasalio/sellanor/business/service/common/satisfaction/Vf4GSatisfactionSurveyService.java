/*
 * Sends a feedback string given as the service data and reports the outcome through the
 * BaseService callbacks. The value "happy" is only tracked as journey start and finish events and
 * is answered at once with an empty response model. Any other non-null value is posted to the
 * server as the "text" body parameter, with the same tracking context attached. After a server
 * response, one cached home-service entry is dropped, so that service loads fresh data next time.
 */
package com.brasalio.sellanor.business.service.common.satisfaction;

import com.brasalio.sellanor.business.model.api.mvf.satisfaction.Mvf4GSatisfactionSurveyResponseModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.satisfaction.Mvf4GSatisfactionSurveyRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.mcy.home.McySubscriberService;
import com.brasalio.sellanor.business.service.mvf.home.MvfQuickCheckService;

import java.util.HashMap;

import javax.inject.Inject;

public class Vf4GSatisfactionSurveyService extends BaseService<Mvf4GSatisfactionSurveyResponseModel> {

    @Inject
    Vf4GSatisfactionSurveyService() {
//injected
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);

        // String.class.cast lets null through but throws ClassCastException for any non-String
        // data, so callers must pass the feedback as a String.
        String feedBack = String.class.cast(data);

        // With null feedback nothing is tracked or sent, and this method never calls onSuccess.
        if (feedBack != null) {
            //create context data
            HashMap<String, String> contextData = new HashMap<>();
            // The same context map tags both tracking events and the request, so each records the
            // journey name and the feedback value.
            contextData.put("vf.JourneyName", "giga garantie submission");
            contextData.put("vf.GigaGarantieFeedback", feedBack);

            // The comparison is case-sensitive, so "Happy" takes the server path.
            if ("happy".equals(feedBack)) {
                //---------------------------------TRACKING-----------------------------------
                getTrackingManager().trackTransaction("journey:start", contextData);
                getTrackingManager().trackTransaction("journey:finish", contextData);
                //--------------------------------------------------------------------------
                //happy feedback is only tracked, it is not sent to the server
                onSuccess(new Mvf4GSatisfactionSurveyResponseModel());
            } else {
                //any other feedback is sent to the server
                Mvf4GSatisfactionSurveyRequest satisfaction4GRequest = new Mvf4GSatisfactionSurveyRequest();
                satisfaction4GRequest.setContextData(contextData);
                satisfaction4GRequest.addBodyParameter("text", feedBack);
                new BaseRequestSubscriber<Mvf4GSatisfactionSurveyResponseModel>(satisfaction4GRequest, Vf4GSatisfactionSurveyService.this) {
                    @Override
                    public void onNext(Mvf4GSatisfactionSurveyResponseModel responseModel) {

                        //remove the cached quick check / subscriber data
                        if (responseModel != null && VfLoggedUserModel.getLoggedUserModel() != null) {
                            // Postpaid users drop the quick-check entry and any other logged-in
                            // user drops the subscriber entry; both entries are keyed by that
                            // service's class name. Nothing is removed for a null response or when
                            // no user is logged in, but onSuccess still runs.
                            if (VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                                Vf4GSatisfactionSurveyService.this.baseCacheManager.removeEntry(MvfQuickCheckService.class.getName());
                            } else {
                                // prepaid flow
                                Vf4GSatisfactionSurveyService.this.baseCacheManager.removeEntry(McySubscriberService.class.getName());
                            }

                        }
                        Vf4GSatisfactionSurveyService.this.onSuccess(responseModel);
                    }
                };
                requestManager.start(satisfaction4GRequest);
            }
        }

    }

}
