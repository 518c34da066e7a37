/*
 * Logout request that sends to the logout XML path and reads the reply into the plain
 * MvfBaseModel.
 */
package com.brasalio.sellanor.business.request.mvf.logout;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfLogoutRequest extends MvfBaseRequest<MvfBaseModel> {

    public MvfLogoutRequest() {
        resource = "vfssdublin/logout.xml";
    }


}
