/*
 * Sends a personal-agent email request that carries the call waiting time and topic, and reports
 * the outcome as a Boolean. Callers set both values through the setters before startService, which
 * ignores its data argument. A non-null, non-error response yields true and anything else yields
 * false.
 */
package com.brasalio.sellanor.business.service.common.genesys;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.personal_agent.MvfPersonalAgentSendEmailRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class VfGenesysCallBackSendEmailService extends BaseService<Boolean>{
    private String selectedTopic;
    /**
     * Stays 0 when setCallWaitingTimeInMinutes is not called before the service starts.
     */
    private int callWaitingTimeInMinutes;

    public void setCallWaitingTimeInMinutes(int callWaitingTimeInMinutes) {
        this.callWaitingTimeInMinutes = callWaitingTimeInMinutes;
    }

    public void setSelectedTopic(String selectedTopic) {
        this.selectedTopic = selectedTopic;
    }

	@Inject
	public VfGenesysCallBackSendEmailService(){}

	@Override
	public void startService(Object data, boolean getCached) {
		super.startService(data, getCached);
        dotheSendEmailRequest();
	}

    private void dotheSendEmailRequest() {
        // The request reads the field values at this moment, so setters called after startService
        // do not affect it.
        MvfPersonalAgentSendEmailRequest request = new MvfPersonalAgentSendEmailRequest(callWaitingTimeInMinutes,selectedTopic);

        new BaseRequestSubscriber<MvfBaseModel>(request, this) {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel) {
                // A null response counts as a failure, just like one flagged as an error.
                if(mvfBaseModel!=null && !mvfBaseModel.isError()){
                    onSuccess(true);
                }else{
                    onSuccess(false);
                }
            }
        };
        // The subscriber is built around the request before it starts.
        requestManager.start(request);

    }
}
