/*
 * Request for the getJLwdSOCs.xml resource, with no body set here and the reply parsed into
 * MvfYoungPeopleSocListModel.
 */
package com.brasalio.sellanor.mvf.tariff.request.yolo;

import com.brasalio.sellanor.business.request.core.MvfBaseRequest;
import com.brasalio.sellanor.mvf.tariff.api_model.young_people.MvfYoungPeopleSocListModel;

public class MvfYoungPeopleSocListRequest extends MvfBaseRequest<MvfYoungPeopleSocListModel> {

    public MvfYoungPeopleSocListRequest() {
        super();
        resource = "mint/vfssdublin/getJLwdSOCs.xml";
    }
}
