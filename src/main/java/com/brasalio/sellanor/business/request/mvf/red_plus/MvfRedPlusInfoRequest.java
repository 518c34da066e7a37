/*
 * Request for the data sharing info XML, read into RedPlusInfoModel; it sets only the resource
 * path.
 */
package com.brasalio.sellanor.business.request.mvf.red_plus;

import com.brasalio.sellanor.business.model.service.mvf.red_plus.RedPlusInfoModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfRedPlusInfoRequest extends MvfBaseRequest<RedPlusInfoModel> {

    public MvfRedPlusInfoRequest() {
        this.resource = "vfssdublin/datasharing/info.xml";
    }


}
