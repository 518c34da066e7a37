/*
 * Loads the user's data model, answering from the cache when allowed and otherwise from a network
 * request. startService sets the inloginFlow flag from its argument. It then either delivers a
 * cached model straight to onSuccess, or builds the user-data request, tagged for the login
 * journey, whose reply goes to onSuccess. handleError gives 400 and 403 replies their own error
 * type instead of the base handling.
 */
package com.brasalio.sellanor.mvf.home.service;

import android.support.annotation.Nullable;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mvf.home.api_model.dsl.DSLNilUserDataModel;
import com.brasalio.sellanor.mvf.home.request.DSLNilUserDataRequest;
import com.brasalio.sellanor.utils.constants.ErrorConstants;

import javax.inject.Inject;

public class DSLNilUserDataService extends NilBaseService<DSLNilUserDataModel> {

    @Inject
    public DSLNilUserDataService() {
        cacheEnabled = true;
    }

    @Override
    public void startService(@Nullable Object data, boolean getCachedData) {
        super.startService(data, getCachedData);


        DSLNilUserDataModel dslNilUserDataModel = getCachedData(getCachedData);
        // Defaults to true: data of new Object[]{false} sets it to false, while null, a non-array
        // or an empty array keeps it true, and a non-null first element must be a Boolean for the
        // cast.
        inloginFlow=true;
        if (data instanceof Object[] && ((Object[]) data).length > 0 && ((Object[]) data)[0] != null) {
            inloginFlow = ((Boolean) ((Object[]) data)[0]).booleanValue();
        }
        // A cached model is used only when the caller asked for cached data; otherwise a fresh
        // request goes out even if a cache entry exists.
        if (dslNilUserDataModel != null && getCachedData) {
            onSuccess(dslNilUserDataModel);
        } else {
            startNilUserDataServiceRequest();
        }


    }

    private void startNilUserDataServiceRequest() {
        DSLNilUserDataRequest request = new DSLNilUserDataRequest();

        request.setTrackError(true);

        request.setTransactionJourneyName("login");
        request.getContextData().put("vf.LoginMethod", "account login");


        new BaseRequestSubscriber<DSLNilUserDataModel>(request, this) {

            @Override
            public void onNext(DSLNilUserDataModel DSLNilUserDataModel) {
                DSLNilUserDataService.this.onSuccess(DSLNilUserDataModel);
            }
        };
        requestManager.start(request);
    }



    /**
     * <p>Handles API errors. Server error codes 400 and 403 get error type 219
     * and are reported as not handled; all other errors go to the base handling.</p>
     *
     * @param error
     * @param request
     * @return boolean
     */

    @Override
    public boolean handleError(BaseErrorModel error, BaseRequest request) {
        if (error.getServerErrorCode().equals("400") ||
                error.getServerErrorCode().equals("403")) {
            error.setErrorType(ErrorConstants.NIL_TYPE_POPUP);
            return false;
        }

        return super.handleError(error, request);
    }



}
