/*
 * Defines a request to the getCurrentTariffSetup resource that always sends the fixed JSON body
 * selecting the yolo config and reads the reply as MvfYoloGetCurrentTariffModel.
 */
package com.brasalio.sellanor.mvf.tariff.request.yolo;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.tariff.api_model.yolo.MvfYoloGetCurrentTariffModel;

public class MvfYoloGetCurrentTariffSetupRequest extends MvfBaseRequest<MvfYoloGetCurrentTariffModel> {

    public MvfYoloGetCurrentTariffSetupRequest() {
        super();
        resource = "mint/vfssdublin/bbox/getCurrentTariffSetup";

        setBody("{\"config\":\"yolo\"}");
    }
}
