/*
 * Request with no parameters for myTariffDetail.xml; the inherited parseResponse turns its
 * response into the new tariff model.
 */
package com.brasalio.sellanor.business.request.mvf.tariff.tariff;

import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff_new.MvfTariffNewModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

/*
Current tariff detail info.
 */
public class MvfTariffNewRequest extends MvfBaseRequest<MvfTariffNewModel> {

    public MvfTariffNewRequest() {
        super();

        this.resource = "vfssdublin/myTariffDetail.xml";
    }

}
