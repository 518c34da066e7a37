/*
 * Request with no parameters to changeJungeLeuteSoc check.po; the inherited parsing maps its
 * response into the SOC model instead of the generic base model.
 */
package com.brasalio.sellanor.business.request.mvf.tariff.young_people;

import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfYoungPeopleCheckSocRequest extends MvfBaseRequest<MvfSocModel> {

    public MvfYoungPeopleCheckSocRequest() {
        super();

        this.resource = "vfssdublin/secure/changeJungeLeuteSoc/check.po";
    }

}
