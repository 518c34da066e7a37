/*
 * Sends a personal agent either a callback request or a text message and reports the outcome as a
 * Boolean through onSuccess. startService reads the operation and its values from a Bundle, turns
 * the callback time code into a time range and calls one of two senders. Both senders build the
 * same request type through different constructors; the result is true only when a response
 * arrives and is not flagged as an error. If the data is not a Bundle or the operation matches
 * neither constant, no request is started and no result is delivered.
 */
package com.brasalio.sellanor.business.service.mvf.personal_agent;

import android.os.Bundle;
import android.text.Html;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.personal_agent.MvfPersonalAgentSendEmailRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class MvfPersonalAgentSendEmailService extends BaseService<Boolean> {
	public static final String KEY_OPERATION = "keyOperation";
	public static final String KEY_AGENT_ID = "keyAgentId";
	public static final String KEY_CALLBACK_DATE = "keyDate";
	public static final String KEY_CALLBACK_TIME = "keyTime";
	public static final String KEY_CONTENT = "keyContent";

	public static final String OPERATION_SEND_EMAIL = "sendEmail";
	public static final String OPERATION_SEND_CALL_BACK_REQUEST = "sendCallBackRequest";

	@Inject
	public MvfPersonalAgentSendEmailService() {
	}

	@Override
	public void startService(Object data, boolean getCached) {
		if (data != null && data instanceof Bundle) {

			String operation = ((Bundle)data).getString(KEY_OPERATION);
			String agentId = ((Bundle)data).getString(KEY_AGENT_ID);
			String callbackDate = ((Bundle)data).getString(KEY_CALLBACK_DATE);
			String callbackTime = ((Bundle)data).getString(KEY_CALLBACK_TIME);
			// The codes "10", "12", "14" and "16" become two-hour ranges, e.g. "12" gives
			// "12:00-14:00"; other non-empty values pass through unchanged, and a null or empty
			// value gets a fixed fallback text whose HTML entity Html.fromHtml turns into a plain
			// character. The callback time is prepared even for the text operation, which does not
			// use it.
			if (!StringUtils.isEmpty(callbackTime)) {
				if (callbackTime.equals("10")) {
					callbackTime = "10:00-12:00";
				} else if (callbackTime.equals("12")) {
					callbackTime = "12:00-14:00";
				} else if (callbackTime.equals("14")) {
					callbackTime = "14:00-16:00";
				} else if (callbackTime.equals("16")) {
					callbackTime = "16:00-18:00";
				}
			} else {
				callbackTime = Html.fromHtml("schnellstm&ouml;glich").toString();
			}

			// The operation is compared ignoring case; the callback operation is checked first.
			if (OPERATION_SEND_CALL_BACK_REQUEST.equalsIgnoreCase(operation)) {
				//start callback request
				sendCallBackRequest(agentId, callbackDate, callbackTime);
			} else if (OPERATION_SEND_EMAIL.equalsIgnoreCase(operation)) {
				//start send text request
				sendEmail(agentId, ((Bundle)data).getString(KEY_CONTENT));
			}
		}
	}

	/**
	 * Callback variant: agent ID, date and the prepared time range go into the request; a null or
	 * error response yields false.
	 */
	protected void sendCallBackRequest(String agentId, String callbackDate, String callbackTime) {
		MvfPersonalAgentSendEmailRequest agentEmailRequest = new MvfPersonalAgentSendEmailRequest(agentId, callbackDate, callbackTime);
		new BaseRequestSubscriber<MvfBaseModel>(agentEmailRequest, this) {
			@Override
			public void onNext(MvfBaseModel baseModel) {
				if (baseModel == null || baseModel.isError()) {
					serviceResponse(false);
				} else {
					serviceResponse(true);
				}
			}
		};
		requestManager.start(agentEmailRequest);
	}

	/**
	 * Text variant: only the agent ID and the KEY_CONTENT value are sent; a null or error response
	 * yields false.
	 */
	protected void sendEmail(String agentId, String content) {
		MvfPersonalAgentSendEmailRequest agentEmailRequest = new MvfPersonalAgentSendEmailRequest(agentId, content);
		new BaseRequestSubscriber<MvfBaseModel>(agentEmailRequest, this) {
			@Override
			public void onNext(MvfBaseModel baseModel) {
				if (baseModel == null || baseModel.isError()) {
					serviceResponse(false);
				} else {
					serviceResponse(true);
				}
			}
		};
		requestManager.start(agentEmailRequest);
	}

	/**
	 * Both senders report through here, so every outcome reaches onSuccess and failure is only a
	 * false value.
	 */
	private void serviceResponse(boolean isSuccess) {
		onSuccess(isSuccess);
	}
}
