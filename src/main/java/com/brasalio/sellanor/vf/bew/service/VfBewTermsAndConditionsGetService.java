/*
 * Fetches the logged-in user's terms-and-conditions state. With a user logged in, it builds a get
 * request keyed by the user identifier, subscribes to it and passes the parsed
 * VfBewUpdateTermsBodyModel to onSuccess; with no user it reports an empty success.
 */
package com.brasalio.sellanor.vf.bew.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.vf.bew.api_model.VfBewUpdateTermsBodyModel;
import com.brasalio.sellanor.vf.bew.request.VfBewTermsAndConditionGetRequest;

import javax.inject.Inject;

public class VfBewTermsAndConditionsGetService extends NilBaseService<Object> {

    @Inject
    public VfBewTermsAndConditionsGetService() {
    }

    @Override
    public void startService(Object o, boolean b) {
        super.startService(o, b);

        // The subscriber is attached to the request before requestManager.start is called. The
        // no-user branch sends nothing and ends with handleNullSuccess.
        if (VfLoggedUserManager.getLoggedUserModel() != null) {
            VfBewTermsAndConditionGetRequest request = new VfBewTermsAndConditionGetRequest(VfLoggedUserManager.getUserIdentifier());
            new BaseRequestSubscriber<VfBewUpdateTermsBodyModel>(request, this) {
                @Override
                public void onNext(VfBewUpdateTermsBodyModel vfBewUpdateTermsBodyModel) {
                    VfBewTermsAndConditionsGetService.this.onSuccess(vfBewUpdateTermsBodyModel);
                }
            };
            requestManager.start(request);
        } else {
            super.handleNullSuccess();
        }
    }
}
