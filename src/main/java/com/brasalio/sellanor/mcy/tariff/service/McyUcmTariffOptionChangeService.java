/*
 * Books or cancels one tariff option for the logged-in mobile user by sending a single adjustment
 * request. startService reads a McyTariffPackageModel from the params map under "package_model"
 * and passes its state, instance id, code, booking type and primary offer id to
 * startTariffOptionBookingRequest. That method builds a BOOK or CANCEL JSON body, tags the request
 * for tracking and starts it through the inherited requestManager. A successful response first
 * starts a consumption-removal service and then reports the model through onSuccess. Errors go
 * through handleError, which rewrites one fault code before handing over to the base service.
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
import com.brasalio.sellanor.mcy.tariff.model.api_model.Mcy100MBOfferBookingModel;
import com.brasalio.sellanor.mcy.tariff.model.api_model.McyProductModel;
import com.brasalio.sellanor.mcy.tariff.request.McyTariffExtrasAdjustmentRequest;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class McyUcmTariffOptionChangeService extends NilBaseService<Mcy100MBOfferBookingModel> {

	@Inject
	public McyUcmTariffOptionChangeService() {
	}

	@Override
	public void startService(@Nullable Object params, boolean onServiceFinish) {
		super.startService(params, onServiceFinish);

		// The cast is unchecked: params must be a HashMap or null, and any other type throws
		// ClassCastException here. A null map or a missing "package_model" key starts no request,
		// though the base service has already been started.
		HashMap<String, Object> paramsMap = (HashMap<String, Object>) params;
		if (paramsMap != null && paramsMap.containsKey("package_model")) {
			McyTariffPackageModel tariffPackage = (McyTariffPackageModel) paramsMap.get("package_model");
			// A null value stored under the key also ends the call without a request.
			if (tariffPackage != null)
				startTariffOptionBookingRequest(tariffPackage.getState(),
						tariffPackage.getOfferInstId(),
						tariffPackage.getCode(),
						tariffPackage.getTypeForBooking(),
						tariffPackage.getPrimaryOfferId());
		}
	}

	@Override
	public boolean handleError(BaseErrorModel errorModel, BaseRequest request) {
		if(errorModel instanceof NilErrorModel) {
			NilErrorDetailsModel detailsModel = ((NilErrorModel) errorModel).getModel();
			if (detailsModel != null && detailsModel.getFaultMessage() != null) {
				// Only fault code NIL0F1030 gets error type 220 and a message from string
				// resources. Every path, including non-Nil errors and missing details, ends in the
				// base handler, so its return value is what callers get.
				if (detailsModel.getFaultMessage().getCode().equals("NIL0F1030")) {
					errorModel.setErrorType(220);
					errorModel.setErrorMessage(context.getString(com.brasalio.sellanor.R.string.vf_error_NIL0F1030));
					return super.handleError(errorModel, request);
				}
				else{
					return super.handleError(errorModel, request);
				}
			}
		}
		return super.handleError(errorModel, request);
	}

	/**
	 * The state picks the direction: only the exact string "bookable" books, and any other value
	 * cancels. Booking sends primaryOfferId as the offer instance code, while cancelling sends
	 * instanceId.
	 */
	private void startTariffOptionBookingRequest(String state, String instanceId, String code, String type, String primaryOfferId) {
		McyTariffExtrasAdjustmentRequest tariffOptionBookRequest = new McyTariffExtrasAdjustmentRequest(getUserMSISDN());

		if (state.equals("bookable")) {
			tariffOptionBookRequest.setBody(startBookingRequest(code, type, primaryOfferId));
			tariffOptionBookRequest.setTransactionJourneyName("tariff option book");
		}
		else {
			tariffOptionBookRequest.setTransactionJourneyName("tariff option unbook");
			tariffOptionBookRequest.setBody(startCancellingRequest(code, instanceId ,type));
		}
		// The option code is attached as context data in both directions, so tracking can tell
		// which option was booked or cancelled.
		tariffOptionBookRequest.getContextData().put("vf.TariffOptionSOC", code);

		// Start, error and finish tracking are switched on for this request.
		tariffOptionBookRequest.setTrackStart(true);
		tariffOptionBookRequest.setTrackError(true);
		tariffOptionBookRequest.setTrackFinish(true);
		// The subscriber is built with the request and this service before requestManager.start
		// runs the request, so the response has a handler ready.
		new BaseRequestSubscriber<Mcy100MBOfferBookingModel>(tariffOptionBookRequest, this) {
			@Override
			public void onNext(Mcy100MBOfferBookingModel bookingModel) {
				// The consumption-removal service is started before onSuccess reports the booking
				// model.
				DaggerRemoveConsumptionServiceComponent.create().removeConsumptionService().start();
				McyUcmTariffOptionChangeService.this.onSuccess(bookingModel);
			}
		};
		requestManager.start(tariffOptionBookRequest);
	}

	/**
	 * Builds a product list with one entry, for example code "A", type "B" and offer code "C" with
	 * action BOOK. The effective date is today on the device clock, in yyyy-MM-dd form, and Gson
	 * serialises the list into the request body.
	 */
	private String startBookingRequest(String productCode, String productType, String offerInstCode) {
		McyProductModel.Product productModel = new McyProductModel.Product();
		productModel.setCode(productCode);
		productModel.setAction("BOOK");
		productModel.setType(productType);
		productModel.setOfferInstCode(offerInstCode);
		productModel.setEffectiveDate(DateUtils.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd"));
		List<McyProductModel.Product> productList = new ArrayList<>();
		productList.add(productModel);
		McyProductModel requestObj = new McyProductModel();
		requestObj.setProduct(productList);
		return GsonProvider.Companion.getGSON().toJson(requestObj);
	}

	/**
	 * Same shape as the booking body, but the action is CANCEL and the offer instance code is the
	 * instance id of the option already held.
	 */
	private String startCancellingRequest(String productCode, String instanceId, String productType) {
		McyProductModel.Product productModel = new McyProductModel.Product();
		productModel.setOfferInstCode(instanceId);
		productModel.setCode(productCode);
		productModel.setAction("CANCEL");
		productModel.setType(productType);
		productModel.setEffectiveDate(DateUtils.formatDate(Calendar.getInstance().getTime(), "yyyy-MM-dd"));
		List<McyProductModel.Product> productList = new ArrayList<>();
		productList.add(productModel);
		McyProductModel requestObj = new McyProductModel();
		requestObj.setProduct(productList);
		return GsonProvider.Companion.getGSON().toJson(requestObj);
	}

	/**
	 * Returns an empty string when the logged-in model is not a VfMobileUserModel, including when
	 * it is null, because instanceof is false for null.
	 */
	private String getUserMSISDN() {
		VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
		if (loggedUserModel instanceof VfMobileUserModel) {
			return StringUtils.fixMsisdnForServerCalls(((VfMobileUserModel) loggedUserModel).getMsisdn());
		}
		return "";
	}
}
