/*
 * Books a single tariff extra for the logged-in prepaid user by sending a tariff extras adjustment
 * request. When started, the service reads the logged-in user and checks that it is a prepaid
 * mobile user with an msisdn. It then builds a JSON body holding one product marked BOOK and hands
 * the request to the injected request manager. A successful reply first starts a
 * consumption-removal service and then reports the parsed model through onSuccess. For any other
 * user, or an empty msisdn, no request is sent and no result is reported.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerRemoveConsumptionServiceComponent;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mcy.tariff.model.api_model.Mcy100MBOfferBookingModel;
import com.brasalio.sellanor.mcy.tariff.model.api_model.McyTariffExtrasAdjustmentBodyModel;
import com.brasalio.sellanor.mcy.tariff.model.api_model.McyTariffExtrasAdjustmentProduct;
import com.brasalio.sellanor.mcy.tariff.request.McyTariffExtrasAdjustmentRequest;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class Mcy100MBOfferBookingService extends NilBaseService<Mcy100MBOfferBookingModel> {
    @Inject
    public Mcy100MBOfferBookingService(){

    }

    @Override
    public void startService(@Nullable Object data, boolean showProgress) {
        super.startService(data, showProgress);
        // The base start runs before the request is built, so any setup it does is already in
        // place when the request goes out.
        subscribeMcyUcmHundredMBOfferBookingModel();
    }


    private void subscribeMcyUcmHundredMBOfferBookingModel() {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (vfLoggedUserModel instanceof VfMobileUserModel) {
            VfMobileUserModel user = (VfMobileUserModel) vfLoggedUserModel;

            // Both checks are required: a mobile user with an empty msisdn, or a mobile user who
            // is not prepaid, stops here without a callback.
            if (!StringUtils.isEmpty(user.getMsisdn()) && vfLoggedUserModel instanceof VfPrepaidUserModel)  {
                McyTariffExtrasAdjustmentRequest bookableTariffRequest = new McyTariffExtrasAdjustmentRequest(user.getMsisdn());
                // This subscriber is tied to both the request and this service. Only onNext is
                // overridden; all other outcomes use the BaseRequestSubscriber behaviour.
                new BaseRequestSubscriber<Mcy100MBOfferBookingModel>(bookableTariffRequest, this) {
                    @Override
                    public void onNext(Mcy100MBOfferBookingModel target) {
                        // The consumption-removal service is started before onSuccess, so it is
                        // already running when listeners receive the booking result.
                        DaggerRemoveConsumptionServiceComponent.create().removeConsumptionService().start();
                        Mcy100MBOfferBookingService.this.onSuccess(target);
                    }
                };
                // The body must be set before start, because the request carries no body of its
                // own.
                bookableTariffRequest.setBody(createMcyTariffExtrasAdjustmentBodyModel((VfPrepaidUserModel) vfLoggedUserModel));
                this.requestManager.start(bookableTariffRequest);
            }
        }
    }

    /**
     * Serializes a body containing exactly one product. Its code and type come from the user's ucm
     * hundred MB SOC fields and its action is always BOOK.
     */
    private String createMcyTariffExtrasAdjustmentBodyModel(VfPrepaidUserModel prepaidSubscriberModel) {

        McyTariffExtrasAdjustmentBodyModel model = new McyTariffExtrasAdjustmentBodyModel();

        ArrayList<McyTariffExtrasAdjustmentProduct> productList = new ArrayList<>();
        McyTariffExtrasAdjustmentProduct product = new McyTariffExtrasAdjustmentProduct();

        product.setCode(prepaidSubscriberModel.getUcmHundredMBSoc());
        product.setType(prepaidSubscriberModel.getUcmHundredMBSocType());
        product.setAction("BOOK");

        productList.add(product);
        model.setProduct(productList);

        return GsonProvider.Companion.getGSON().toJson(model);
    }

}
