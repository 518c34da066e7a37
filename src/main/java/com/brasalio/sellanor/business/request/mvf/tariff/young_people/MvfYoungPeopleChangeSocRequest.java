/*
 * Request with no parameters to changeJungeLeuteSoc index.xml, the first of the index, check.po
 * and store.po resources under that path, with its response read as the generic base model.
 */
package com.brasalio.sellanor.business.request.mvf.tariff.young_people;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

/*
Change young people SOC
 */
public class MvfYoungPeopleChangeSocRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfYoungPeopleChangeSocRequest() {
        super();
        this.resource = "vfssdublin/secure/changeJungeLeuteSoc/index.xml";
    }
}
