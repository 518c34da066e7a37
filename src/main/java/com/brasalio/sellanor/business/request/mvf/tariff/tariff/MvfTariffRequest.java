/*
 * Request for myTariff.xml that sends the phone's device model as a body parameter, with the
 * response parsed into the tariff model.
 */
package com.brasalio.sellanor.business.request.mvf.tariff.tariff;

import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff.MvfTariffModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

/*
Current tariff info.
 */
public class MvfTariffRequest extends MvfBaseRequest<MvfTariffModel> {

    public MvfTariffRequest() {
        super();

        this.resource = "vfssdublin/myTariff.xml";

        addBodyParameter("deviceModel", PhoneUtils.getDeviceModel());
    }
}
