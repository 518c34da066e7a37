/*
 * Request for the redPlusPushVFDE resource, read into MvfRedPlusTasksServiceModel, whose body
 * parameters callers set through setBodyParams.
 */
package com.brasalio.sellanor.business.request.mvf.red_plus.tasks;

import com.brasalio.sellanor.business.model.service.mvf.red_plus.task.MvfRedPlusTasksServiceModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

import java.util.HashMap;

public class MvfRedPlusTasksRequest extends MvfBaseRequest<MvfRedPlusTasksServiceModel> {

    public MvfRedPlusTasksRequest() {
        this.resource = "vfssdublin/bbox/redPlusPushVFDE";
    }


    /**
     * With no existing map, the given map itself becomes the body, null included; otherwise a
     * non-empty map is merged in, overwriting matching keys, and a null or empty one leaves the
     * body unchanged.
     */
    public void setBodyParams(HashMap<String, String> bodyParams) {
        if(bodyParameters == null) {
            bodyParameters = bodyParams;
        } else if(bodyParams!= null && bodyParams.size() > 0) {
            bodyParameters.putAll(bodyParams);
        }
    }
}
