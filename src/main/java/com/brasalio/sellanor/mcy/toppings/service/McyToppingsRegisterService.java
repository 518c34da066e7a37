package com.brasalio.sellanor.mcy.toppings.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.mcy.toppings.McyToppingsRegisterModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mcy.toppings.model.McyToppingsRegisterServiceModel;
import com.brasalio.sellanor.mcy.toppings.request.McyToppingsRegisterRequest;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

/**
 * Sends the registration form for the toppings programme and reports the parsed
 * McyToppingsRegisterModel as its result.
 */
public class McyToppingsRegisterService extends BaseService<McyToppingsRegisterModel>
{
	@Inject
	public McyToppingsRegisterService() { }

	@Override
	public void startService(Object object, boolean bInOneThread)
	{
		// The base class handling runs before this request is built.
		super.startService(object, bInOneThread);

		// The argument must be a McyToppingsRegisterServiceModel, otherwise the cast throws
		// ClassCastException.
		McyToppingsRegisterServiceModel registerServiceModel = (McyToppingsRegisterServiceModel) object;

		McyToppingsRegisterRequest mcyToppingsRegisterRequest = new McyToppingsRegisterRequest();

		BaseRequestSubscriber<McyToppingsRegisterModel> requestSubscriber = new BaseRequestSubscriber<McyToppingsRegisterModel>(mcyToppingsRegisterRequest, this)
		{
			@Override
			public void onNext(McyToppingsRegisterModel mcyToppingsRegisterModel)
			{

				// Re-decode the status message that arrives as Windows-1252 bytes of UTF-8 text
				try {
					// For example, the text "Ã¼" becomes the bytes C3 BC, which UTF-8 decodes to
					// "ü".
					mcyToppingsRegisterModel.setStatusMessage(new String(mcyToppingsRegisterModel.getStatusMessage().getBytes("Windows-1252"), "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				// Success is reported even when re-decoding failed. In that case the message stays
				// as it was received.
				// a registered customer is opted in: the navigation to the main screen reads it from the logged user
				if ("success".equals(mcyToppingsRegisterModel.getStatusCode()) && VfLoggedUserManager.getLoggedUserModel() instanceof VfPrepaidUserModel) {
					((VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel()).setToppingsOptedIn(true);
				}
				McyToppingsRegisterService.this.onSuccess(mcyToppingsRegisterModel);
			}
		};

		// Every body parameter must be added before requestManager.start is called.
		mcyToppingsRegisterRequest.addBodyParameter("email", registerServiceModel.getEmail());
		mcyToppingsRegisterRequest.addBodyParameter("birthday", registerServiceModel.getBirthday());
		mcyToppingsRegisterRequest.addBodyParameter("password", "geheim");
		mcyToppingsRegisterRequest.addBodyParameter("preferredReward", String.valueOf(registerServiceModel.getPreferredReward()));

		requestManager.start(mcyToppingsRegisterRequest);
	}
}
