/*
 * Supplies the bookable tariff extras for the logged-in prepaid mobile user, serving a cached
 * McyBookableTariffExtrasModel when getCachedData returns one. startService consults the cache
 * first, and only on a miss reads the flow flags from the argument map and calls
 * subscribeBookableTariffExtrasModel. That method checks the user type, builds the request, and
 * creates a subscriber that routes the result to onSuccess or handleNullSuccess. It then hands the
 * request to requestManager.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mcy.tariff.model.api_model.McyBookableTariffExtrasModel;
import com.brasalio.sellanor.mcy.tariff.request.McyVLuxBookableTariffRequest;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class McyBookableTariffExtrasService extends NilBaseService<McyBookableTariffExtrasModel> {

    @Inject
    public McyBookableTariffExtrasService() {
        // Switches on the inherited cache flag at construction, before any injection or
        // startService call.
        this.cacheEnabled = true;
    }

    /**
     * Gets the bookable tariff extras. If not in cache, fetches them from the server.
     */
    @Override
    public void startService(Object object, boolean forceRefresh) {
        super.startService(object, forceRefresh);

        // forceRefresh is passed through, so a forced refresh can bypass the cached copy.
        McyBookableTariffExtrasModel cachedData = getCachedData(forceRefresh);

        // On a cache hit the model is delivered at once, the flags below are not read and no
        // request is sent.
        if (cachedData != null) {
            onSuccess(cachedData);
        } else {
            if (object != null && object instanceof Map) {
                HashMap<String, Object> hashMap = (HashMap<String, Object>) object;

                // A key absent from the map leaves the inherited flag as an earlier call set it. A
                // present key must map to a Boolean for the cast and unboxing to succeed.
                if (hashMap.containsKey("HUNDRED_MB_FLOW")) {
                    inHundredMBFlow = (boolean) hashMap.get("HUNDRED_MB_FLOW");
                }

                if (hashMap.containsKey("TARIFF_FLOW")) {
                    inTariffFlow = (boolean) hashMap.get("TARIFF_FLOW");
                }
            }

            subscribeBookableTariffExtrasModel();
        }
    }

    private void subscribeBookableTariffExtrasModel() {
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();

        // A request is sent only for a prepaid mobile user whose getMsisdn() value is non-empty.
        // For any other user, or no user, the method returns without a request or a callback.
        if (loggedUserModel != null && loggedUserModel instanceof VfMobileUserModel) {
            VfMobileUserModel vfMobileUserModel = (VfMobileUserModel) loggedUserModel;
            if (!StringUtils.isEmpty(vfMobileUserModel.getMsisdn()) && loggedUserModel instanceof VfPrepaidUserModel) {
                boolean isUcmUser = ((VfPrepaidUserModel) loggedUserModel).isUcmUser();

                McyVLuxBookableTariffRequest request = new McyVLuxBookableTariffRequest(vfMobileUserModel.getMsisdn(), isUcmUser, vfMobileUserModel.isPrepaidUser());
                // The subscriber is not kept in a variable. It receives the request and this
                // service through its constructor before the request is started.
                new BaseRequestSubscriber<McyBookableTariffExtrasModel>(request, this) {
                    @Override
                    public void onNext(McyBookableTariffExtrasModel model) {
                        // A null model is routed to handleNullSuccess instead of onSuccess.
                        if (model != null) {
                            onSuccess(model);
                        } else {
                            handleNullSuccess();
                        }
                    }
                };
                // In the tariff flow the request is marked not to be added to the failed requests,
                // and this has to happen before start below.
                if (inTariffFlow) {
                    request.setAddToFailedRequest(false);
                }
                requestManager.start(request);
            }
        }
    }

}
