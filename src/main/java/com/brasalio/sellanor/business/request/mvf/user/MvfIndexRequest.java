/*
 * Requests the "index.xml" resource with no body parameters and parses the answer as
 * MvfIndexModel.
 */
package com.brasalio.sellanor.business.request.mvf.user;

import com.brasalio.sellanor.business.model.api.mvf.user.MvfIndexModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfIndexRequest extends MvfBaseRequest<MvfIndexModel> {

    public MvfIndexRequest() {
        resource = "vfssdublin/index.xml";
    }
}
