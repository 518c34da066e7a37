/*
 * Sends a personal agent either a callback request or a free-text message, and reports the outcome
 * as a Boolean. startService reads the operation, agent id, callback date and time from a Bundle,
 * normalises the time, and dispatches to one of two senders. Each sender builds a
 * MvfPersonalAgentSendEmailRequest, attaches a BaseRequestSubscriber bound to this service, and
 * starts the request on the injected requestManager. The subscriber's onNext turns the response
 * into true or false, which is passed to onSuccess through serviceResponse.
 */
package com.brasalio.sellanor.mvf.personal_agent.service;

import android.os.Bundle;
import android.text.Html;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.personal_agent.request.MvfPersonalAgentSendEmailRequest;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

public class MvfPersonalAgentSendEmailService extends BaseService<Boolean> {

    /**
     * The two operation values are compared case-insensitively against the Bundle entry under
     * KEY_OPERATION.
     */
    public static final String OPERATION_SEND_CALL_BACK_REQUEST = "sendCallBackRequest";
    public static final String OPERATION_SEND_EMAIL = "sendEmail";
    public static final String KEY_AGENT_ID = "keyAgentId";
    public static final String KEY_CALLBACK_DATE = "keyDate";
    public static final String KEY_CALLBACK_TIME = "keyTime";
    public static final String KEY_CONTENT = "keyContent";
    public static final String KEY_OPERATION = "keyOperation";

    @Inject
    public MvfPersonalAgentSendEmailService() {}

    @Override
    public void startService(Object data, boolean getCached) {
            // Data that is not a Bundle, including null, is ignored, so no request is sent and no
            // result is reported.
            if (data instanceof Bundle) {
                String operation = ((Bundle) data).getString(KEY_OPERATION);
                String agentId = ((Bundle) data).getString(KEY_AGENT_ID);
                String date = ((Bundle) data).getString(KEY_CALLBACK_DATE);
                String time = ((Bundle) data).getString(KEY_CALLBACK_TIME);

                // Map the slot's start hour to its time range; without a slot, ask for "as soon as possible"
                if (!StringUtils.isEmpty(time)) {
                    // Only these four start hours are rewritten. For example "12" becomes
                    // "12:00-14:00", while "11" is passed on unchanged.
                    if (time.equals("10")) {
                        time = "10:00-12:00";
                    } else if (time.equals("12")) {
                        time = "12:00-14:00";
                    } else if (time.equals("14")) {
                        time = "14:00-16:00";
                    } else if (time.equals("16")) {
                        time = "16:00-18:00";
                    }
                } else {
                    time = Html.fromHtml("schnellstm\u00f6glich").toString();
                }

                // If the operation is null or matches neither constant, nothing is sent and
                // onSuccess is never called. The time normalisation above also runs for sendEmail,
                // which does not use it.
                if (OPERATION_SEND_CALL_BACK_REQUEST.equalsIgnoreCase(operation)) {
                    sendCallBackRequest(agentId, date, time);
                } else if (OPERATION_SEND_EMAIL.equalsIgnoreCase(operation)) {
                    String content = ((Bundle) data).getString(KEY_CONTENT);
                    sendEmail(agentId, content);
                }
            }
    }

    protected void sendCallBackRequest(String agentId, String date, String time) {
        MvfPersonalAgentSendEmailRequest request = new MvfPersonalAgentSendEmailRequest(agentId, date, time);
        // The subscriber is created before start(request) and is not kept in a variable. Only
        // onNext is overridden here.
        new BaseRequestSubscriber<MvfBaseModel>(request, this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                // A null model, or one whose isError() is true, yields false; any other response
                // yields true.
                if (mvfBaseModel != null && !mvfBaseModel.isError()) {
                    serviceResponse(true);
                } else {
                    serviceResponse(false);
                }

            }
        };
        requestManager.start(request);
    }

    protected void sendEmail(String agentId, String content) {
        // The two-argument constructor carries the message content in place of a date and time.
        MvfPersonalAgentSendEmailRequest request = new MvfPersonalAgentSendEmailRequest(agentId, content);
        new BaseRequestSubscriber<MvfBaseModel>(request, this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                if (mvfBaseModel != null && !mvfBaseModel.isError()) {
                    serviceResponse(true);
                } else {
                    serviceResponse(false);
                }
            }
        };
        requestManager.start(request);
    }

    /**
     * Both outcomes go through onSuccess, so callers receive a failed send as a false value rather
     * than as an error.
     */
    private void serviceResponse(boolean success) {
        onSuccess(success);
    }


}
