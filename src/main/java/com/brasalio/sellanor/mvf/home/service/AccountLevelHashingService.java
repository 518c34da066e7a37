/*
 * Turns an account identifier into a user identity string through two chained requests.
 * startService reads the identifier and a login-flow flag from an Object[] input, then starts the
 * hashing request. Its subscriber picks the hash whose id matches the identifier and feeds that
 * hash into the identity request, whose String result is passed to onSuccess. A null response or
 * an empty hash ends in a thrown-exception error. handleError can turn some failures into an
 * empty-string success, depending on the stored login-flow flag.
 */
package com.brasalio.sellanor.mvf.home.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mvf.home.api_model.dsl.AccountLevelWebHashingModel;
import com.brasalio.sellanor.mvf.home.api_model.dsl.HashingModel;
import com.brasalio.sellanor.mvf.home.request.AccountLevelWebNBHashingGetRequest;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.vf.fcAPI.VFDSL.AccountLevelFCGetUserIdentityRequest;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class AccountLevelHashingService extends NilBaseService<String>{

    @Inject
    public AccountLevelHashingService(){}

    @Override
    public void startService(@Nullable Object serviceInputObject, boolean isLoadMoreOperation) {
        // Stays empty when the input is not an Object[]; the flag keeps whatever value the service
        // already held.
        String finalAccountIdentifier = "";
        if (serviceInputObject instanceof  Object[]){

            Object[] arrayObjects = (Object[]) serviceInputObject;
            finalAccountIdentifier = arrayObjects[0].toString();
            // The cast expects a Boolean in the second slot; handleError reads this field later to
            // decide whether a 5xx from the hashing request is swallowed.
            inloginFlow = (Boolean) arrayObjects[1];
        }
        super.startService(serviceInputObject, isLoadMoreOperation);
        BaseRequest request = new AccountLevelWebNBHashingGetRequest();
        request.setTrackStart(true);
        request.setTrackError(true);
        request.setTransactionJourneyName("target");
        request.getContextData().put("vf.JourneyType", "request");
        // Effectively final copy so the anonymous subscriber below can capture it.
        String finalAccountIdentifier1 = finalAccountIdentifier;
        // The subscriber is built before requestManager.start, so it is bound to the request by
        // the time a response arrives.
        new BaseRequestSubscriber<AccountLevelWebHashingModel>(request, this, true, "request") {
            @Override
            public void onNext(AccountLevelWebHashingModel accountLevelWebHashingModel) {
                if (accountLevelWebHashingModel != null) {
                    String hashingResult="";
                    // The loop does not break, so the last matching entry wins: for ids [A→h1,
                    // B→h2, A→h3] and identifier A the result is h3.
                    if (accountLevelWebHashingModel.getHashedIds().size() > 0) {
                        for (HashingModel hashingModel : accountLevelWebHashingModel.getHashedIds()) {
                            if (finalAccountIdentifier1.equals(hashingModel.getId())) {
                                hashingResult = hashingModel.getHash();
                            }
                        }

                    }
                    // Only a non-empty hash moves on to the identity lookup; no match leaves the
                    // empty default and falls to the error path.
                    if (!StringUtils.isNullEmpty(hashingResult)){
                        BaseRequest request = new AccountLevelFCGetUserIdentityRequest(hashingResult);
                        request.setTrackError(true);
                        request.setTransactionJourneyName("target");
                        request.getContextData().put("vf.JourneyType", "request");
                        // The outer service is named explicitly because inside this anonymous
                        // class "this" is the subscriber.
                        new BaseRequestSubscriber<String>(request, AccountLevelHashingService.this, true, "request") {
                            @Override
                            public void onNext(String s) {
                                AccountLevelHashingService.this.onSuccess(s);
                            }
                        };
                        AccountLevelHashingService.this.requestManager.start(request);
                    }else{
                        returnExceptionError();
                    }

                } else {
                    returnExceptionError();
                }
            }

            // Builds a thrown-exception error with a fixed user-facing message and hands it to
            // this subscriber's onError.
            private void returnExceptionError() {
                BaseErrorModel baseErrorModel = new BaseErrorModel();
                baseErrorModel.setErrorType(ErrorConstants.VF_TYPE_THROWN_EXCEPTION);
                baseErrorModel.setErrorMessage("Es wurde ein Problem festgestellt. Versuchen Sie es bitte später nochmal.");
                onError(baseErrorModel);
            }
        };
        requestManager.start(request);
    }

    @Override
    public boolean handleError(BaseErrorModel modelError, BaseRequest request) {
         // && binds tighter than ||, so this reads (onboarded and identity request) or (not in
         // login flow and hashing request and server code >= 500); for example, a hashing request
         // failing with 503 outside the login flow yields onSuccess("").
         if (VfLoggedUserModel.getInstance().isUserOnBoarded() && request instanceof AccountLevelFCGetUserIdentityRequest
                    || !inloginFlow && ((request instanceof  AccountLevelWebNBHashingGetRequest) && Integer.parseInt(modelError.getServerErrorCode())>=500)){
               onSuccess("");
            return true;
        }
        else if (request instanceof AccountLevelFCGetUserIdentityRequest && modelError.getErrorType() == ErrorConstants.NIL_TYPE_RESTART_SESSION && StringUtils.isNullEmpty(modelError.getErrorMessage())) {
            modelError.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.vf_login_input_Auth_error_message));
            return super.handleError(modelError,request);
        }
        // Every other failure goes to the parent's default handling unchanged.
        return super.handleError(modelError, request);
    }
}
