/*
 * Fetches the payment methods offered by the backend and narrows them to those the app can show.
 * startService sends one get.paymentmethods request tagged with the Android release, and
 * handleError resends it with the error message on error type 10. When the response has a result,
 * a fixed local list of five described methods is matched by name against it, each match takes the
 * response's cost, and the filtered list goes to onSuccess.
 */
package com.brasalio.sellanor.mcy.recharge.service.alphacom;

import android.os.Build;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyAlphacommModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyMethodModel;
import com.brasalio.sellanor.business.model.api.mcy.alphacomm.McyRequestModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.AlphaComBaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComPaymentMethodServiceModel;
import com.brasalio.sellanor.mcy.recharge.model.alphacom.McyAlphaComPaymentServiceModel;
import com.brasalio.sellanor.utils.parsing.GsonProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class McyAlphaComPaymentMethodService extends BaseService<McyAlphaComPaymentServiceModel>
{

	@Inject
	public McyAlphaComPaymentMethodService()
	{

	}

	@Override
	public void startService(Object model, boolean addHeader)
	{
		super.startService(model, addHeader);
		startPaymentMethodRequest("");
	}

	private void startPaymentMethodRequest(final String errorMessage)
	{

		//@formatter:off
        McyRequestModel requestModel = new McyRequestModel();

        // The user agent is ANDROID- followed by the OS release string, e.g. ANDROID-13 on a
        // device reporting release 13.
        requestModel.getParams().setUserAgent("ANDROID-" + Build.VERSION.RELEASE);

        requestModel.setMethod("get.paymentmethods");

        String jsonBody = GsonProvider.Companion.getGSON().toJson(requestModel);

        AlphaComBaseRequest request = new AlphaComBaseRequest(jsonBody, errorMessage);

        BaseRequestSubscriber subscriber = new BaseRequestSubscriber<McyAlphacommModel>(request, this) {
            @Override
            public void onNext(McyAlphacommModel mcyAlphacommModel) {
                // A null result drops the response and onSuccess is not called.
                if (mcyAlphacommModel.getResult() != null) {
                    handleResponseSuccess(mcyAlphacommModel);
                }
            }
        };

        request.setBody(jsonBody);

        requestManager.<McyAlphacommModel>start(request);
        //@formatter:on
	}

	@Override
	public boolean handleError(BaseErrorModel errorModel, BaseRequest baseRequest)
	{
		// @formatter:off
		if (errorModel != null && errorModel.getErrorType() == 10)
		{
			// The new request carries the failed one's message so it can be passed on with it.
			startPaymentMethodRequest(errorModel.getErrorMessage());
			return true;
		}
		else
		{
			return super.handleError(errorModel, baseRequest);
		}
		// @formatter:on
	}

	/**
	 * Builds fresh models on every call, which matters because handleResponseSuccess sets a price
	 * on them; labels and descriptions come from string resources through the injected context.
	 */
	private ArrayList<McyAlphaComPaymentMethodServiceModel> getAvailableMethods()
	{
		ArrayList<McyAlphaComPaymentMethodServiceModel> list = new ArrayList<>();

		// The second argument is the method key that is compared, ignoring case, with the names in
		// the response.
		list.add(new McyAlphaComPaymentMethodServiceModel(context.getString(R.string.mcy_alphacom_payment_paypal), "paypal",
				context.getString(R.string.mcy_alphacom_payment_paypal_desc), R.drawable.payment_paypal));

		list.add(new McyAlphaComPaymentMethodServiceModel(context.getString(R.string.mcy_alphacom_payment_sofort), "sofort",
				context.getString(R.string.mcy_alphacomm_paymentmethods_sofortueberweisung_description), R.drawable.payment_sofort));

		list.add(new McyAlphaComPaymentMethodServiceModel(context.getString(R.string.mcy_alphacom_payment_creditcard), "creditcard",
				context.getString(R.string.mcy_alphacom_payment_creditcard_desc), R.drawable.payment_creditcard));

		list.add(new McyAlphaComPaymentMethodServiceModel(context.getString(R.string.mcy_alphacom_payment_giropay), "giropay",
				context.getString(R.string.mcy_alphacomm_paymentmethods_giropay_description), R.drawable.payment_giropay));

		list.add(new McyAlphaComPaymentMethodServiceModel(context.getString(R.string.mcy_alphacom_payment_banktransfer), "banktransfer",
				context.getString(R.string.mcy_alphacomm_paymentmethods_banktransfer_description), R.drawable.payment_ueberweisung));

		return list;
	}

	private void handleResponseSuccess(McyAlphacommModel mcyAlphacommModel)
	{
		ArrayList<McyAlphaComPaymentMethodServiceModel> availableMethodsList = new ArrayList<>();

		ArrayList<McyAlphaComPaymentMethodServiceModel> supportedMethodList = getAvailableMethods();

		// The result must carry a methods list; an empty one leads to an empty list being passed
		// to onSuccess.
		List<McyMethodModel> responseList = mcyAlphacommModel.getResult().getMethods();

		// Keep only the supported methods that the response offers
		for (McyAlphaComPaymentMethodServiceModel supportedMethod : supportedMethodList)
		{
			for (McyMethodModel paymentMethod : responseList)
			{
				// The local list drives the loop, so output follows its order, not the response's,
				// and the break keeps a repeated name in the response from adding one method
				// twice. Example: a response naming BankTransfer then creditcard yields the
				// creditcard entry then the banktransfer entry.
				if (paymentMethod.getName() != null && paymentMethod.getName().equalsIgnoreCase(supportedMethod.getMethod()))
				{
					// The cost comes from the matching response entry; local methods with no match
					// get no price and are left out.
					supportedMethod.setPrice(paymentMethod.getCost());
					availableMethodsList.add(supportedMethod);
					break;
				}
			}
		}

		McyAlphaComPaymentServiceModel model = new McyAlphaComPaymentServiceModel();
		model.setPaymentMethodArrayList(availableMethodsList);
		onSuccess(model);
	}
}
