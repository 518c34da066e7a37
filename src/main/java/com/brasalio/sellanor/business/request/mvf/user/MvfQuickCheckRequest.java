/*
 * Requests the "quickcheck.xml" resource with no body parameters and parses the answer as
 * MvfQuickCheckModel.
 */
package com.brasalio.sellanor.business.request.mvf.user;

import com.brasalio.sellanor.business.model.api.mvf.user.MvfQuickCheckModel;
import com.brasalio.sellanor.business.request.core.MvfBaseRequest;

public class MvfQuickCheckRequest extends MvfBaseRequest<MvfQuickCheckModel> {

    public MvfQuickCheckRequest() {
        resource = "vfssdublin/quickcheck.xml";
    }
}
