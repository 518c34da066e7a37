/*
 * Sends a tariff switch order for the logged-in mobile user and reports the returned
 * SubscriptionVBO. startService reads the package model and old tariff code from a map, builds a
 * tracked McyUcmTariffChangeRequest, attaches a subscriber, serializes a one-item sales order as
 * the body and hands the request to the request manager. On success it first starts a
 * consumption-removal service, then forwards the result through onSuccess. handleError replaces
 * the error type and message for one fault code and leaves all other errors to the base class.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mvf.component.consumption.DaggerRemoveConsumptionServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.error.NilErrorDetailsModel;
import com.brasalio.sellanor.business.model.error.NilErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mcy.tariff.model.api_model.McyOrderItem;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.SubscriptionVBO;
import com.brasalio.sellanor.mcy.tariff.request.McyUcmTariffChangeRequest;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class McyUcmTariffChangeService extends NilBaseService<SubscriptionVBO> {
    /**
     * The constructor does nothing; context, requestManager and the other inherited members are
     * set afterwards by the factory or members injector.
     */
    @Inject
    public McyUcmTariffChangeService() {
    }

    @Override
    public void startService(@Nullable Object params, boolean refresh) {
        super.startService(params, refresh);
        HashMap hashMap = (HashMap) params;
        McyTariffPackageModel mcyTariffPackageModel = (McyTariffPackageModel) hashMap.get("package_model");
        // product code is sent as "<code>,<primaryOfferId>"
        startUcmChangeTariffRequest(mcyTariffPackageModel.getCode() + "," + mcyTariffPackageModel.getPrimaryOfferId(), mcyTariffPackageModel.getCode(), (String) hashMap.get("oldTariffCode"));
    }

    /**
     * tariffSoc is used only as tracking context data, while productCode and oldTariffCode go into
     * the request body.
     */
    private void startUcmChangeTariffRequest(String productCode, String tariffSoc, String oldTariffCode) {
        McyUcmTariffChangeRequest mcyUcmTariffChangeRequest = new McyUcmTariffChangeRequest();
        // The journey name and the start, finish and error flags mark this request for transaction
        // tracking; tariffSoc is added to the same context data map.
        mcyUcmTariffChangeRequest.setTransactionJourneyName("tariff switch");
        mcyUcmTariffChangeRequest.setTrackStart(true);
        mcyUcmTariffChangeRequest.setTrackFinish(true);
        mcyUcmTariffChangeRequest.setTrackError(true);
        mcyUcmTariffChangeRequest.getContextData().put("vf.TariffSOC", tariffSoc);
        // The subscriber gets the request and this service as constructor arguments and is not
        // kept in a variable. It is created before the body is set and before the request is
        // started.
        new BaseRequestSubscriber<SubscriptionVBO>(mcyUcmTariffChangeRequest, this) {
            @Override
            public void onNext(SubscriptionVBO subscriptionVBO) {
                // The consumption-removal service is built from a new Dagger component and started
                // before the caller is told of success.
                DaggerRemoveConsumptionServiceComponent.create().removeConsumptionService().start();
                McyUcmTariffChangeService.this.onSuccess(subscriptionVBO);
            }
        };
        mcyUcmTariffChangeRequest.setBody(constructRequestBody(productCode, oldTariffCode));
        // Starting the request has to be the last step, after the subscriber and body are in
        // place.
        this.requestManager.start(mcyUcmTariffChangeRequest);
    }

    @Override
    public boolean handleError(BaseErrorModel baseErrorModel, BaseRequest baseRequest) {
        if (baseErrorModel instanceof NilErrorModel) {
            NilErrorDetailsModel model = ((NilErrorModel) baseErrorModel).getModel();
            // Requires both a details model and a fault message; if either is missing, the error
            // passes to the base class unchanged.
            if (model != null && model.getFaultMessage() != null) {
                if (model.getFaultMessage().getCode().equals("NIL0F1034")) {
                    baseErrorModel.setErrorType(220);
                    baseErrorModel.setErrorMessage(this.context.getString(com.brasalio.sellanor.R.string.vf_error_NIL0F1034));
                    return super.handleError(baseErrorModel, baseRequest);
                }
                return super.handleError(baseErrorModel, baseRequest);
            }
            return super.handleError(baseErrorModel, baseRequest);
        }
        return super.handleError(baseErrorModel, baseRequest);
    }

    /**
     * Nests the data as McyOrderItem, then a list with one SalesOrderVBO, then OrderItems, then a
     * list with one OrderItem. That OrderItem holds the MSISDN details and a "CCS-PLAN" product
     * with the new and old codes. Gson turns the result into the JSON body string.
     */
    private String constructRequestBody(String productCode, String oldCode) {
        McyOrderItem.SalesOrderVBO.OrderItems.OrderItem.Details details = new McyOrderItem.SalesOrderVBO.OrderItems.OrderItem.Details();
        details.setMsisdn(getUserMSISDN());
        McyOrderItem.SalesOrderVBO.OrderItems.OrderItem.Product product = new McyOrderItem.SalesOrderVBO.OrderItems.OrderItem.Product();
        product.setType("CCS-PLAN");
        product.setCode(productCode);
        product.setOldCode(oldCode);
        List<McyOrderItem.SalesOrderVBO.OrderItems.OrderItem> arrayList = new ArrayList<>();
        McyOrderItem.SalesOrderVBO.OrderItems.OrderItem orderItem = new McyOrderItem.SalesOrderVBO.OrderItems.OrderItem();
        orderItem.setDetails(details);
        orderItem.setProduct(product);
        arrayList.add(orderItem);
        McyOrderItem.SalesOrderVBO.OrderItems orderItems = new McyOrderItem.SalesOrderVBO.OrderItems();
        orderItems.setOrderItem(arrayList);
        McyOrderItem.SalesOrderVBO salesOrderVBO = new McyOrderItem.SalesOrderVBO();
        salesOrderVBO.setOrderItems(orderItems);
        McyOrderItem mcyOrderItem = new McyOrderItem();
        List<McyOrderItem.SalesOrderVBO> arrayList2 = new ArrayList<>();
        arrayList2.add(salesOrderVBO);
        mcyOrderItem.setSalesOrderVBO(arrayList2);
        return GsonProvider.Companion.getGSON().toJson(mcyOrderItem);
    }

    /**
     * Returns the server-formatted MSISDN only when the logged user model is a VfMobileUserModel.
     * A null model or any other user type gives an empty string, which then goes into the order
     * details.
     */
    private String getUserMSISDN() {
        VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        if (loggedUserModel instanceof VfMobileUserModel) {
            return StringUtils.fixMsisdnForServerCalls(((VfMobileUserModel) loggedUserModel).getMsisdn());
        }
        return "";
    }
}
