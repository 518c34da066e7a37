/*
 * Request for the changeJungeLeuteSoc index resource, with no body set here and the reply read
 * only as the base model.
 */
package com.brasalio.sellanor.mvf.tariff.request.yolo;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfYoungPeopleChangeSocRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfYoungPeopleChangeSocRequest() {
        super();
        resource = "mint/vfssdublin/secure/changeJungeLeuteSoc/index.xml";
    }
}
