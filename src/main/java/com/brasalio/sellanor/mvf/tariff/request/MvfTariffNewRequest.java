/*
 * Request for the tariff detail resource, typed to MvfTariffNewModel; only the resource path is
 * set here.
 */
package com.brasalio.sellanor.mvf.tariff.request;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffNewModel;

public class MvfTariffNewRequest extends MvfBaseRequest<MvfTariffNewModel> {

    {
        resource = "mint/vfssdublin/myTariffDetail.xml";
    }
}
