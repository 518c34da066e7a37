package com.brasalio.sellanor.business.request.core;

import com.brasalio.sellanor.business.model.api.mvf.sms.MvfSMSModel;

/**
 * <h1>VfSmsBaseRequest</h1>
 * Base Request for Sms Request
 *
 */

public class VfSMSBaseRequest extends MvfBaseRequest<MvfSMSModel> {

    /**
     * Create a new instance
     */
    public VfSMSBaseRequest()
    {
        resource = "vfssdublin/bbox/smslogin";
    }

}
