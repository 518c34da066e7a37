/*
 * Request that posts survey feedback to the set4GSatisfaction resource, with start and finish
 * tracking switched on under the journey name that the service also puts into contextData.
 */
package com.brasalio.sellanor.vf.satisfaction.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.vf.satisfaction.model.Mvf4GSatisfactionSurveyResponseModel;

public class Mvf4GSatisfactionSurveyRequest extends MvfBaseRequest<Mvf4GSatisfactionSurveyResponseModel> {

    public Mvf4GSatisfactionSurveyRequest() {

        trackFinish = true;
        trackStart = true;

        // Matches the "vf.JourneyName" value that the service adds to contextData.
        transactionJourneyName = "giga garantie submission";

        resource = "mint/vfssdublin/bbox/set4GSatisfaction";
    }
}
