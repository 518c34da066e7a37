/*
 * Request with no parameters that points at the roaming offer index.xml resource and reads the
 * response as the generic base model.
 */
package com.brasalio.sellanor.business.request.mvf.roaming;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfRoamingIndexRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfRoamingIndexRequest() {
        super();

        this.resource = "vfssdublin/secure/bookRoamingOffer/index.xml";
    }

}
