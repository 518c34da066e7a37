/*
 * Request for the changeJungeLeuteSoc check resource, with no body set here and the reply parsed
 * into MvfSocModel.
 */
package com.brasalio.sellanor.mvf.tariff.request.yolo;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;

public class MvfYoungPeopleCheckSocRequest extends MvfBaseRequest<MvfSocModel> {

    public MvfYoungPeopleCheckSocRequest() {
        super();
        resource = "mint/vfssdublin/secure/changeJungeLeuteSoc/check.po";
    }
}
