/*
 * Request for the booking index resource; it adds no parameters and expects a base model response.
 */
package com.brasalio.sellanor.mvf.roaming.request;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfRoamingIndexRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfRoamingIndexRequest() {
        super.resource = "mint/vfssdublin/secure/bookRoamingOffer/index.xml";
    }


}
