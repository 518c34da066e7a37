/*
 * Loads the bookable tariffs for the logged-in mobile user, using a cached model when there is
 * one. Otherwise it sends an McyUcmBookableTariffRequest built from the user's MSISDN and UCM
 * flag. A response with a non-empty item list is delivered through onSuccess; a null or empty one
 * goes to handleNullSuccess.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_bookable_tariff_models.McyUcmBookableTariffModel;
import com.brasalio.sellanor.mcy.tariff.request.McyUcmBookableTariffRequest;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;

import java.util.Map;

import javax.inject.Inject;

public class McyUcmBookableTariffService extends NilBaseService<McyUcmBookableTariffModel> {

    @Inject
    public McyUcmBookableTariffService() {
        // Caching lets startService return the last stored model unless a refresh is forced.
        cacheEnabled = true;
    }


    @Override
    public void startService(@Nullable Object object, boolean isForceRefresh) {
        super.startService(object, isForceRefresh);

        McyUcmBookableTariffModel bookableTariffModelCached = getCachedData(isForceRefresh);
        if (bookableTariffModelCached != null) {
            onSuccess(bookableTariffModelCached);
        } else {

            // The TARIFF_FLOW entry, when present, decides below whether the request is marked not
            // to be added to failed requests.
            if (object != null && object instanceof Map) {
                Map objectMap = (Map) object;
                if (objectMap.containsKey("TARIFF_FLOW"))
                    inTariffFlow = (Boolean) objectMap.get("TARIFF_FLOW");
            }
            startMcyUcmBookableTariffRequest();
        }
    }

    private void startMcyUcmBookableTariffRequest() {
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        // Only mobile users trigger a request. For any other user type this method returns without
        // starting a request or calling onSuccess.
        if (loggedUserModel instanceof VfMobileUserModel) {
            String msisdn = ((VfMobileUserModel) loggedUserModel).getMsisdn();
            // The UCM flag can be true only for prepaid users; other mobile users always send
            // false.
            boolean isUcmUser = loggedUserModel instanceof VfPrepaidUserModel && ((VfPrepaidUserModel) loggedUserModel).isUcmUser();
            McyUcmBookableTariffRequest mcyUcmBookableTariffRequest = new McyUcmBookableTariffRequest(msisdn, isUcmUser);
            // The subscriber is built with both the request and this service before the request is
            // started.
            new BaseRequestSubscriber<McyUcmBookableTariffModel>(mcyUcmBookableTariffRequest, this) {
                @Override
                public void onNext(McyUcmBookableTariffModel mcyUcmBookableTariffModel) {
                    // A model whose item list is empty is treated the same as a null model and is
                    // passed to handleNullSuccess.
                    if (mcyUcmBookableTariffModel != null && mcyUcmBookableTariffModel.getItemVBO() != null && !mcyUcmBookableTariffModel.getItemVBO().isEmpty()) {
                        McyUcmBookableTariffService.this.onSuccess(mcyUcmBookableTariffModel);
                    } else {
                        McyUcmBookableTariffService.this.handleNullSuccess();
                    }

                }
            };

            // In tariff flow, setAddToFailedRequest(false) is called before the request starts.
            if (inTariffFlow)
                mcyUcmBookableTariffRequest.setAddToFailedRequest(false);

            requestManager.start(mcyUcmBookableTariffRequest);
        }
    }

}
