/*
 * Logout request for the postpaid path of the logout service; it only sets the XML resource that
 * the base request calls.
 */
package com.brasalio.sellanor.vf.logout.request;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfLogoutRequest extends MvfBaseRequest<MvfBaseModel> {
    public MvfLogoutRequest() {
        resource = "mint/vfssdublin/logout.xml";
    }
}
