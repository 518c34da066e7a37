/*
 * Drives a payment-form flow against the alphacomm backend as a chain of JSON requests, each sent
 * through the inherited requestManager and answered through a BaseRequestSubscriber that calls
 * back into this service. startService picks the chain: a Bundle holding the
 * "alphacomm_required_fields" key leads to one get.requiredfields request, while a
 * McyAlphaComRegistrationServiceModel leads to auth.login and then, once a session arrives,
 * order.create. The fields customerDetails, alphacommSession and fieldRequestActive are shared
 * between the steps, and handleError reads them to decide which step to resend. A successful chain
 * ends with one onSuccess call carrying either a payment URL with its session or a list of
 * required fields.
 */
package com.brasalio.sellanor.mcy.recharge.service.alphacom;

import android.os.Bundle;
import android.provider.Settings;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyAlphacommModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyOptionsModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyParamsModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyProductModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyRequestModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.AlphaComBaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComRegistrationServiceModel;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComServiceModel;
import com.brasalio.sellanor.mcy.recharge.view.alpacom.McyAlphacommWebViewBaseFragment;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class McyAlphaComPaymentFormService extends BaseService<McyAlphaComServiceModel>
{
	/**
	 * Registration data from the caller; every request builder reads it, so startService must set
	 * it before any request is built.
	 */
	McyAlphaComRegistrationServiceModel customerDetails;

	/**
	 * Session returned by auth.login; it stays null until a login succeeds, which is how
	 * handleError tells a failed login from a failed order.
	 */
	String alphacommSession;

	/**
	 * True while the required-fields lookup is the active flow, so handleError resends that
	 * request instead of the login or order step.
	 */
	boolean fieldRequestActive;

	@Inject
	public McyAlphaComPaymentFormService()
	{

	}

	@Override
	public void startService(Object model, boolean addHeader)
	{
		super.startService(model, addHeader);


		// A Bundle without the required-fields key falls through, and since it is not a
		// registration model, nothing is started for it.
		if (model != null && model instanceof Bundle)
		{
			Bundle extras = ((Bundle) model);

			if (extras.containsKey("alphacomm_required_fields")){
				fieldRequestActive = true;
				customerDetails = (McyAlphaComRegistrationServiceModel) extras
						.getSerializable("alphacomm_customer_details");
				// The first lookup goes out with an empty error message, and the return keeps the
				// registration branch below from also running.
				getRequiredFields("");
				return;
			}



		}

		if (model != null && model instanceof McyAlphaComRegistrationServiceModel)
		{
			// Cleared so that a retry on an instance that earlier ran a field lookup goes to login
			// or order instead.
			fieldRequestActive = false;
			customerDetails = ((McyAlphaComRegistrationServiceModel) model);

			startLoginRequest("");
		}

	}

	/**
	 * Errors of type 10 are absorbed by resending the current step with the error's message handed
	 * to the new request, chosen in this order: the field lookup if active, the login while no
	 * session exists, otherwise order creation. Returning true reports the error as handled; any
	 * other error goes to the base class.
	 */
	@Override
	public boolean handleError(BaseErrorModel errorModel, BaseRequest baseRequest)
	{

		//@formatter:off
        if(errorModel != null && errorModel.getErrorType() == 10){

            if(fieldRequestActive) {
                getRequiredFields(errorModel.getErrorMessage());
            } else if (alphacommSession == null){
                startLoginRequest(errorModel.getErrorMessage());
            } else {
                startCreateOrderRequest(errorModel.getErrorMessage());

            }


            return true;
        } else {
            return super.handleError(errorModel, baseRequest);
        }
        //@formatter:on
	}

	// -------------------------------------------------------------------------------------------------------------------------------------
	// REQUEST #1 - Login Request

	private void startLoginRequest(String errorModel)
	{

		// Builds the auth.login body, serialises it with Gson and sends it; the string argument is
		// the message of a prior failure, or empty on the first try.
		McyRequestModel loginModel = constructLoginModel();

		String jsonBody = GsonProvider.Companion.getGSON().toJson(loginModel);

		AlphaComBaseRequest request = new AlphaComBaseRequest(jsonBody, errorModel);

		// Within this service only the login request sets track start, so tracking begins at the
		// first step of the login chain.
		request.setTrackStart(true);

		request.setTransactionJourneyName("topup once");

		//@formatter:off
        request.getContextData().put("vf.JourneyDetails",
                "topup online no registration");

        // toLowerCase throws if the payment method is null, so customerDetails must carry one.
        request.getContextData().put("vf.TopupOncePaymentType",
                customerDetails.getPaymentMethod().toLowerCase());

        request.getContextData().put("vf.TopupOnceAmount", customerDetails.getPaymentCost());
        //@formatter:on

		// Tracking values for the web view
		McyAlphacommWebViewBaseFragment.JOURNEY_DETAILS_VALUE = "topup online no registration";
		// These static fields are shared with the web view fragment, so they hold the values of
		// the last login started by any instance.
		McyAlphacommWebViewBaseFragment.PAYMENT_AMOUNT_VALUE = customerDetails.getPaymentCost();
		McyAlphacommWebViewBaseFragment.PAYMENT_ONCE_VALUE = customerDetails.getPaymentMethod().toLowerCase();

		// Responses with a null result are ignored, so the chain stops without calling onSuccess.
		BaseRequestSubscriber subscriber = new BaseRequestSubscriber<McyAlphacommModel>(request, this)
		{
			@Override
			public void onNext(McyAlphacommModel mcyAlphacommModel)
			{
				if (mcyAlphacommModel.getResult() != null)
				{
					handleLoginRequest(mcyAlphacommModel);
				}
			}
		};

		request.setBody(jsonBody);

		requestManager.<McyAlphacommModel> start(request);
	}

	private McyRequestModel constructLoginModel()
	{
		// The password is only sent when the customer has one
		McyRequestModel loginModel = new McyRequestModel();
		McyParamsModel loginParamsModel = new McyParamsModel();

		loginParamsModel.setUsername(customerDetails.getUsername());

		if (!StringUtils.isEmpty(customerDetails.getPassword()))
		{
			loginParamsModel.setPassword(customerDetails.getPassword());
		}

		// The Android ID identifies the device to the backend; context comes from the base service
		// and must be injected before this runs.
		loginParamsModel.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

		loginModel.setId(1);
		loginModel.setMethod("auth.login");
		loginModel.setParams(loginParamsModel);

		return loginModel;

	}

	private void handleLoginRequest(McyAlphacommModel model)
	{
		// The session must be stored before the order step starts, since handleError checks it to
		// resend the order rather than the login.
		this.alphacommSession = model.getResult().getSession();
		startCreateOrderRequest("");
	}

	// -------------------------------------------------------------------------------------------------------------------------------------
	// REQUEST #2 - Create Order Request

	private void startCreateOrderRequest(String errorMessage)
	{

		// Sends order.create with the stored session; a response counts only when it carries a
		// non-empty URL.
		McyRequestModel orderCreateModel = getOrderCreateRequestModel(alphacommSession);

		String jsonBody = GsonProvider.Companion.getGSON().toJson(orderCreateModel);

		AlphaComBaseRequest request = new AlphaComBaseRequest(jsonBody, errorMessage);

		request.setTransactionJourneyName("topup once");

		//@formatter:off
        request.getContextData().put("vf.JourneyDetails",
                "topup online no registration");

        request.getContextData().put("vf.TopupOncePaymentType",
                customerDetails.getPaymentMethod().toLowerCase());

        request.getContextData().put("vf.TopupOnceAmount", customerDetails.getPaymentCost());
        //@formatter:on

		BaseRequestSubscriber subscriber = new BaseRequestSubscriber<McyAlphacommModel>(request, this)
		{
			@Override
			public void onNext(McyAlphacommModel alphacommModel)
			{
				// A result without a URL is dropped, leaving the chain without an onSuccess call.
				if (alphacommModel.getResult() != null && !StringUtils.isEmpty(alphacommModel.getResult().getUrl()))
				{
					handleSuccessLogin(alphacommModel);
				}
			}
		};

		request.setBody(jsonBody);

		requestManager.<McyAlphacommModel> start(request);
	}

	private void handleSuccessLogin(McyAlphacommModel alphacommModel)
	{
		// Success carries the payment URL together with the session, so the caller gets both for
		// this order.
		McyAlphaComServiceModel serviceModel = new McyAlphaComServiceModel();

		serviceModel.setAuthenticationStatus(McyAlphaComServiceModel.AuthenticationStatus.authenticationSuccess);
		serviceModel.setUrl(alphacommModel.getResult().getUrl());
		serviceModel.setSessionID(alphacommSession);
		onSuccess(serviceModel);

	}

	/**
	 * Builds the order.create body from username, session, payment method and a single product,
	 * adding name, address and gender only when the customer has no password.
	 */
	private McyRequestModel getOrderCreateRequestModel(String alphaSession)
	{

		McyRequestModel orderCreateModel = new McyRequestModel();

		orderCreateModel.setMethod(customerDetails.getPaymentMethod());

		// Stays empty unless the logged user is a mobile user, so the options and the product may
		// carry an empty MSISDN.
		String mobileNumber = "";
		if (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel)
			mobileNumber = ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).getMsisdn();

		McyParamsModel paramsModel = new McyParamsModel();
		paramsModel.setUsername(customerDetails.getUsername());

		// Customers without a password send their personal details in the options; with a password
		// only the username identifies them.
		if (StringUtils.isEmpty(customerDetails.getPassword()))
		{
			McyOptionsModel options = new McyOptionsModel();
			options.setMsisdn(mobileNumber);
			//@formatter:off
            options
                    .setFirstname(customerDetails.getFirstname());
            options
                    .setLastname(customerDetails.getLastname());
            options
                    .setStreet(customerDetails.getStreet());
            options
                    .setNumber(customerDetails.getHouseNumber());
            options
                    .setZipcode(customerDetails.getZipcode());
            options
                    .setCity(customerDetails.getCity());
            options
                    .setGender(customerDetails.getGender());
			//@formatter:on

			paramsModel.setOptions(options);
		}

		paramsModel.setSession(alphaSession);
		paramsModel.setPayment(customerDetails.getPaymentMethod());

		McyProductModel[] products = new McyProductModel[1];

		McyProductModel productModel = new McyProductModel();

		// The product code is the prefix followed by the payment cost as given, e.g. a cost of 15
		// yields vf-de-direct-15.
		productModel.setProduct("vf-de-direct-" + customerDetails.getPaymentCost());

		/**
		 * MSISDN logged user
		 */
		if (VfLoggedUserManager.getLoggedUserModel() != null)
		{
			// Any logged user sets the MSISDN here, but a user who is not a mobile user passes the
			// empty string from above.
			productModel.setMsisdn(mobileNumber);
		}

		products[0] = productModel;

		paramsModel.setProducts(products);

		orderCreateModel.setParams(paramsModel);

		// This is the method name that gets serialised; it replaces the value set at the start of
		// the builder.
		orderCreateModel.setMethod("order.create");
		orderCreateModel.setId(1);

		return orderCreateModel;
	}

	/**
	 * Asks which form fields the chosen payment method needs; only the payment method is sent in
	 * the params.
	 */
	private void getRequiredFields(String errorMessage)
	{
		McyRequestModel requiredFieldModel = new McyRequestModel();
		requiredFieldModel.setMethod("get.requiredfields");

		requiredFieldModel.getParams().setPayment(customerDetails.getPaymentMethod());

		//@formatter:off
        String jsonBody = GsonProvider.Companion.getGSON().toJson(requiredFieldModel);

        AlphaComBaseRequest request = new AlphaComBaseRequest(jsonBody, errorMessage);

        BaseRequestSubscriber subscriber = new BaseRequestSubscriber<McyAlphacommModel>(request, this) {
            @Override
            public void onNext(McyAlphacommModel alphacommModel) {
                // A response without a fields array is dropped without calling onSuccess.
                if (alphacommModel != null && alphacommModel.getResult() != null && alphacommModel.getResult().getFields() != null){
                    handleRequiredFieldsSuccess(alphacommModel);
                }
            }
        };

        request.setBody(jsonBody);

        requestManager.<McyAlphacommModel>start(request);
        //@formatter:on
	}

	private void handleRequiredFieldsSuccess(McyAlphacommModel alphacommModel)
	{
		String[] fields = alphacommModel.getResult().getFields();
		McyAlphaComServiceModel serviceModel = new McyAlphaComServiceModel();
		// The service model carries only the fields here; no URL, session or authentication status
		// is set.
		serviceModel.setRequiredFields(fields);
		onSuccess(serviceModel);
	}
}
