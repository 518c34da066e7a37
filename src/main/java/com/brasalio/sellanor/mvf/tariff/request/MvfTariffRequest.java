/*
 * Request for the tariff resource, typed to MvfTariffModel.
 */
package com.brasalio.sellanor.mvf.tariff.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.constant.BuildConstants;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

public class MvfTariffRequest extends MvfBaseRequest<MvfTariffModel> {

    {
        resource = "mint/vfssdublin/myTariff.xml";

        // In demo builds the device model body parameter is left out; otherwise it is added when
        // the request is created.
        if (!BuildConstants.isDemoEnabled())
            addBodyParameter("deviceModel", PhoneUtils.getDeviceModel());
    }
}
