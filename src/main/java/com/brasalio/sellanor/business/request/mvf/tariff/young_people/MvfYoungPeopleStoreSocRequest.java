/*
 * Request with no parameters to changeJungeLeuteSoc store.po, the last resource under that path,
 * with its response read as the generic base model.
 */
package com.brasalio.sellanor.business.request.mvf.tariff.young_people;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfYoungPeopleStoreSocRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfYoungPeopleStoreSocRequest() {
        super();
        this.resource = "vfssdublin/secure/changeJungeLeuteSoc/store.po";
    }
}
