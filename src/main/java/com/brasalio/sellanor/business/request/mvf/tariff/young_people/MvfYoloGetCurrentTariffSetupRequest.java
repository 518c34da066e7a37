/*
 * Request with no parameters for getCurrentTariffSetup. The config=yolo query is written into the
 * resource string itself rather than added as a URL parameter.
 */
package com.brasalio.sellanor.business.request.mvf.tariff.young_people;

import com.brasalio.sellanor.business.model.api.mvf.tariff.yolo.MvfYoloGetCurrentTariffModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfYoloGetCurrentTariffSetupRequest extends MvfBaseRequest<MvfYoloGetCurrentTariffModel> {

    public MvfYoloGetCurrentTariffSetupRequest() {
        super();

        resource = "/vfssdublin/bbox/getCurrentTariffSetup?config=yolo";
    }

}
