/*
 * Request with no parameters to getJLwdSOCs.xml; the inherited parsing maps its response into the
 * young people SOC list model.
 */
package com.brasalio.sellanor.business.request.mvf.tariff.young_people;

import com.brasalio.sellanor.business.model.api.mvf.tariff.young_people.MvfYoungPeopleSocListModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfYoungPeopleSocListRequest extends MvfBaseRequest<MvfYoungPeopleSocListModel> {

    public MvfYoungPeopleSocListRequest() {
        super();

        this.resource = "vfssdublin/getJLwdSOCs.xml";
    }

}
