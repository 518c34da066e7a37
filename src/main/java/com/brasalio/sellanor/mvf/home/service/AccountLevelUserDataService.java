/*
 * Loads the account-level user data model, either from the cache or from a tracked network
 * request. The constructor switches caching on. startService reads the cached value, takes an
 * optional login-flow flag from an Object[] input, and then either returns the cached data or
 * starts the request, whose result reaches onSuccess.
 */
package com.brasalio.sellanor.mvf.home.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mvf.home.api_model.dsl.AccountLevelUserDataModel;
import com.brasalio.sellanor.mvf.home.request.AccountLevelUserDataRequest;

import javax.inject.Inject;

public class AccountLevelUserDataService extends NilBaseService<AccountLevelUserDataModel> {

    @Inject
    public AccountLevelUserDataService() {
        // Set in the constructor so the cache is already enabled before the first getCachedData
        // call.
        cacheEnabled = true;
    }

    @Override
    public void startService(@Nullable Object serviceInputObject, boolean isLoadMoreOperation) {
        super.startService(serviceInputObject, isLoadMoreOperation);
        // The cache is read before the input is parsed, but it is used only in the load-more
        // branch below.
        AccountLevelUserDataModel cachedData =  getCachedData(isLoadMoreOperation);
        if (serviceInputObject instanceof Object[]) {
            Object[] objects = (Object[]) serviceInputObject;
            // The flag is updated only when the first slot exists and is not null; otherwise it
            // keeps its current value.
            if (objects.length > 0 && objects[0] != null) {
                inloginFlow = (Boolean) objects[0];
            }
        }
        // Cached data is returned only for a load-more call with a non-null cache; a normal call
        // always goes to the network.
        if (cachedData != null && isLoadMoreOperation) {
            onSuccess(cachedData);
        } else {
            startNilUserDataServiceRequest();
        }
    }

    /**
     * Tags the request with the login journey and login-origin tracking data, then binds a
     * subscriber that passes the model to onSuccess before starting the request.
     */
    private void startNilUserDataServiceRequest() {
        BaseRequest request = new AccountLevelUserDataRequest();
        request.setTrackError(true);
        request.setTransactionJourneyName("login");
        request.getContextData().put("vf.LoginMethod", "fixed");
        request.getContextData().put("vf.LoginOrigin", VfLoggedUserManager.getLoginOriginTrack());

        new BaseRequestSubscriber<AccountLevelUserDataModel>(request, this) {
            @Override
            public void onNext(AccountLevelUserDataModel accountLevelUserDataModel) {
                AccountLevelUserDataService.this.onSuccess(accountLevelUserDataModel);
            }
        };
        requestManager.start(request);
    }
}
