/*
 * Resolves a user identity string through two chained requests and reports it through the
 * service's onSuccess. startService takes the account number from the first element of an Object[]
 * argument and sends the GET request built from it. When that reply carries a non-empty hash, it
 * sends DSLFCGetUserIdentityRequest with that hash. The String result of this second request
 * becomes the service result. A null reply, or a null or empty hash, ends the chain with a
 * thrown-exception error model instead of a second request.
 */
package com.brasalio.sellanor.mvf.home.service;

import android.support.annotation.Nullable;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mvf.home.api_model.dsl.DSLWebNBHashingGetModel;
import com.brasalio.sellanor.mvf.home.request.DSLWebNBHashingGetRequest;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.vf.fcAPI.VFDSL.DSLFCGetUserIdentityRequest;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class DSLGetUserUMIDService extends NilBaseService<String> {
    @Inject
    public DSLGetUserUMIDService()
    {

    }

    /**
     * The getCachedData flag only reaches the base method; no cache is read here, so the first
     * request is sent on every call.
     */
    @Override
    public void startService(@Nullable Object data, boolean getCachedData) {
        super.startService(data, getCachedData);
        // Stays empty when data is not an Object[], so the path is then built with an empty
        // account number.
        String acn = "";

        if (data instanceof Object[])
        {
            acn = ((Object[]) data)[0].toString();
        }

        DSLWebNBHashingGetRequest dslWebRequest = new DSLWebNBHashingGetRequest(acn);
        dslWebRequest.setTrackStart(true);
        dslWebRequest.setTrackError(true);
        dslWebRequest.setTransactionJourneyName("target");
        // Each subscriber is created with its request before requestManager.start is called for
        // that request, and the nested second call follows the same order.
        new BaseRequestSubscriber<DSLWebNBHashingGetModel>(dslWebRequest, this) {

            @Override
            public void onNext(DSLWebNBHashingGetModel dslWebNBHashingGetModel) {

                if(dslWebNBHashingGetModel != null)
                {
                    String hashID = dslWebNBHashingGetModel.getHash();
                    if(!StringUtils.isNullEmpty(hashID))
                    {
                        DSLFCGetUserIdentityRequest dslGetUserUMIDRequest = new DSLFCGetUserIdentityRequest(dslWebNBHashingGetModel.getHash());
                        new BaseRequestSubscriber<String>(dslGetUserUMIDRequest, DSLGetUserUMIDService.this)
                        {
                            @Override
                            public void onNext(String isSuccess)
                            {
                                DSLGetUserUMIDService.this.onSuccess(isSuccess);
                            }
                        };
                        requestManager.start(dslGetUserUMIDRequest);

                    } else
                    {
                        returnExceptionError();
                    }
                } else
                {
                    returnExceptionError();
                }
            }

            private void returnExceptionError() {
                BaseErrorModel errorModel = new BaseErrorModel();
                errorModel.setErrorType(ErrorConstants.VF_TYPE_THROWN_EXCEPTION);
                errorModel.setErrorMessage("Es wurde ein Problem festgestellt. Versuchen Sie es bitte später nochmal.");
                onError(errorModel);
            }
        };

        requestManager.start(dslWebRequest);
    }
}
