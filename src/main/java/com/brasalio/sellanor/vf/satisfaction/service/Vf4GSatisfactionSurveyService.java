/*
 * Submits a survey answer that arrives as a String input. Each non-null answer gets tracking
 * context data holding the journey name and the answer. A "happy" answer never reaches the
 * network: the service tracks journey start and finish itself and reports an empty response model
 * at once. Any other answer goes out as a request that carries the text as a body parameter. When
 * the reply arrives, a cache entry is dropped: the quick-check entry for postpaid users, the
 * subscriber entry for everyone else. Success is reported after that.
 */
package com.brasalio.sellanor.vf.satisfaction.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.home.service.McySubscriberService;
import com.brasalio.sellanor.mvf.home.service.MvfQuickCheckService;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.satisfaction.model.Mvf4GSatisfactionSurveyResponseModel;
import com.brasalio.sellanor.vf.satisfaction.request.Mvf4GSatisfactionSurveyRequest;

import java.util.HashMap;

import javax.inject.Inject;

public class Vf4GSatisfactionSurveyService extends BaseService<Mvf4GSatisfactionSurveyResponseModel> {

    @Inject
    Vf4GSatisfactionSurveyService() {

    }

    @Override
    public void startService(Object inputData, boolean needCache) {
        // Base bookkeeping runs first, even when the input turns out to be null and nothing else
        // happens.
        super.startService(inputData, needCache);

        // A non-String input throws ClassCastException here.
        String feedback = (String) inputData;

        // Null feedback ends the call with no tracking, no request and no success callback.
        if (feedback == null) {
            return;
        }

        Mvf4GSatisfactionSurveyResponseModel mvf4GSatisfactionSurveyResponseModel;
        HashMap<String, String> contextData = new HashMap<>();
        contextData.put("vf.JourneyName", "giga garantie submission");
        contextData.put("vf.GigaGarantieFeedback", feedback);

        // The comparison is exact and case-sensitive, so "Happy" takes the network path.
        if ("happy".equals(feedback)) {
            //Journey start/finish tracking directly here
            getTrackingManager().trackTransaction("journey:start", contextData);
            getTrackingManager().trackTransaction("journey:finish", contextData);

            // A fresh model: result is null and socbooked is false.
            mvf4GSatisfactionSurveyResponseModel = new Mvf4GSatisfactionSurveyResponseModel();
            onSuccess(mvf4GSatisfactionSurveyResponseModel);
        } else {
            Mvf4GSatisfactionSurveyRequest mvf4GSatisfactionSurveyRequest = new Mvf4GSatisfactionSurveyRequest();
            mvf4GSatisfactionSurveyRequest.setContextData(contextData);
            // The answer travels twice, as "vf.GigaGarantieFeedback" in the tracking context and
            // as the "text" body parameter.
            mvf4GSatisfactionSurveyRequest.addBodyParameter("text", feedback);

            BaseRequestSubscriber<Mvf4GSatisfactionSurveyResponseModel> baseRequestSubscriber = new BaseRequestSubscriber<Mvf4GSatisfactionSurveyResponseModel>(mvf4GSatisfactionSurveyRequest, Vf4GSatisfactionSurveyService.this) {
                @Override
                public void onNext(Mvf4GSatisfactionSurveyResponseModel mvf4GSatisfactionSurveyResponseModel) {
                    //Drop the cached subscriber data matching the logged user's type
                    if (mvf4GSatisfactionSurveyResponseModel != null && VfLoggedUserManager.getLoggedUserModel() != null) {

                        // The cache keys are class names: postpaid users lose the
                        // MvfQuickCheckService entry, all other user models lose the
                        // McySubscriberService entry.
                        if (VfLoggedUserManager.getLoggedUserModel() instanceof VfPostpaidUserModel) {
                            Vf4GSatisfactionSurveyService.this.baseCacheManager.removeEntry(MvfQuickCheckService.class.getName());
                        } else {
                            Vf4GSatisfactionSurveyService.this.baseCacheManager.removeEntry(McySubscriberService.class.getName());
                        }
                    }
                    // onSuccess runs even for a null model; only the cache removal is skipped
                    // then.
                    Vf4GSatisfactionSurveyService.this.onSuccess(mvf4GSatisfactionSurveyResponseModel);
                }
            };

            // Starting the request is the last step on this path; success is reported only from
            // onNext above.
            requestManager.start(mvf4GSatisfactionSurveyRequest);
        }
    }
}
