/*
 * Sends a tariff extras adjustment request for the logged-in mobile user once the master
 * configuration is available. startService reads a product list and an optional journey name from
 * a HashMap input, then subscribes to the injected configuration observable. Each configuration
 * the observable emits is stored and triggers constructTariffExtrasAdjustmentRequest. That method
 * builds the request with the number from getMsisdn, optionally turns on tracking, and sets the
 * products and details serialized to JSON as the body. It then starts the request through the
 * request manager, and the parsed response is forwarded to onSuccess.
 */
package com.brasalio.sellanor.mvf.tariff.service.enjoy_more;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentBodyModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentDetailsModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentModel;
import com.brasalio.sellanor.mvf.enjoy_more.api_model.MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator;
import com.brasalio.sellanor.mvf.enjoy_more.request.MvfTariffExtrasAdjustmentRequest;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class MvfTariffExtrasAdjustmentService extends NilBaseService<MvfTariffExtrasAdjustmentModel> {

    /**
     * Package-private rather than private, because the members injector in this package assigns it
     * directly.
     */
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;
    /**
     * Set only from the startService input and null until then. A null list makes the request step
     * return without sending anything.
     */
    private ArrayList<MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator> productModels;
    private String transactionJourneyName;
    /**
     * Latest configuration received from the observable; the body formatter reads the dealer code
     * from it.
     */
    private VfMasterConfigModel masterConfigModel;

    @Inject
    public MvfTariffExtrasAdjustmentService() {

    }

    @Override
    public void startService(Object input, boolean shouldSyncRequest) {
        super.startService(input, shouldSyncRequest);
        // Any other input type leaves the product list and journey name as they were, so nothing
        // is sent on a first call. A value under the products key that is not an ArrayList fails
        // the cast with a ClassCastException.
        if (input != null && input instanceof HashMap) {
            HashMap hashMap = ((HashMap) input);
            productModels = (ArrayList<MvfTariffExtrasAdjustmentProductModelWithPrivilegeIndicator>) hashMap.get("mvf-tariff-extras-adjustment-model");
            // A missing key gives an empty name, and a key mapped to null gives null; in both
            // cases tracking is skipped later.
            transactionJourneyName = hashMap.containsKey("mvf-tariff-extras-adjustment-journey-name") ? (String) hashMap.get("mvf-tariff-extras-adjustment-journey-name") : "";
        }
        // The request is built inside onNext, so it waits for the configuration, and every emitted
        // configuration builds and starts another request.
        masterConfigModelObservable.subscribe(new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                masterConfigModel = vfMasterConfigModel;
                constructTariffExtrasAdjustmentRequest();
            }
        });
    }


    private void constructTariffExtrasAdjustmentRequest() {
        // instanceof is false for a null user, so having no logged-in user also ends the call
        // here.
        if (productModels == null || !(VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel)) {
            return;
        }
        MvfTariffExtrasAdjustmentRequest request = new MvfTariffExtrasAdjustmentRequest(((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn());
        if (transactionJourneyName != null && !transactionJourneyName.isEmpty()) {
            trackTariffAdjustmentRequest(request);
        }
        request.setBody(formatTariffExtrasAdjustmentRequestBody());
        // The subscriber is not kept in a variable. It is given the request and this service in
        // its constructor, and its onNext passes the parsed model to onSuccess.
        new BaseRequestSubscriber<MvfTariffExtrasAdjustmentModel>(request, MvfTariffExtrasAdjustmentService.this, true, "request") {
            @Override
            public void onNext(MvfTariffExtrasAdjustmentModel mvfTariffExtrasAdjustmentModel) {
                MvfTariffExtrasAdjustmentService.this.onSuccess(mvfTariffExtrasAdjustmentModel);
            }
        };
        requestManager.start(request);
    }


    private String formatTariffExtrasAdjustmentRequestBody() {
        MvfTariffExtrasAdjustmentBodyModel bodyModel = new MvfTariffExtrasAdjustmentBodyModel();
        MvfTariffExtrasAdjustmentDetailsModel detailsModel = new MvfTariffExtrasAdjustmentDetailsModel();
        detailsModel.setMarketCode("MMC");
        // The dealer code is set only when the whole configuration chain is non-null; otherwise it
        // is left unset on the details.
        if (masterConfigModel != null && masterConfigModel.getMiscConfigModel() != null && masterConfigModel.getMiscConfigModel().getMiscIdentifiers() != null) {
            detailsModel.setDealerCode(masterConfigModel.getMiscConfigModel().getMiscIdentifiers().getDealerCode());
        }
        // The products and details are turned into JSON together by the single Gson call below.
        bodyModel.setProducts(productModels);
        bodyModel.setDetails(detailsModel);
        return GsonProvider.Companion.getGSON().toJson(bodyModel);
    }


    /**
     * Called only when the journey name is non-empty. It sets the name and all three tracking
     * flags on this one request.
     */
    private void trackTariffAdjustmentRequest(MvfTariffExtrasAdjustmentRequest request) {
        request.setTransactionJourneyName(transactionJourneyName);
        request.setTrackStart(true);
        request.setTrackFinish(true);
        request.setTrackError(true);
    }
}
