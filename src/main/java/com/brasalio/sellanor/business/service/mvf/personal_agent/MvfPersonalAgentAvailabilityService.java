/*
 * Finds out how available a personal agent is, in two steps. startService subscribes to the
 * injected index observable, and its onNext passes the index to startAvailabilityRequest. That
 * method takes the agent ID from the index, requests the availability for it and maps the
 * one-letter status to an AgentStatus delivered through onSuccess. handleError turns any non-null
 * error model into a successful result whose status is error. generateSimulationNamedAgentId is a
 * separate static helper that returns a fixed test agent ID chosen by the logged-in user's number.
 */
package com.brasalio.sellanor.business.service.mvf.personal_agent;

import com.brasalio.sellanor.business.model.api.mvf.presonal_agent.MvfPersonalAgentAvailabilityModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfIndexModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.mvf.personal_agent.model.MvfPersonalAgentAvailabilityServiceModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.mvf.personal_agent.request.MvfPersonalAgentAvailabilityRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MvfPersonalAgentAvailabilityService extends BaseService<MvfPersonalAgentAvailabilityServiceModel> {

	/**
	 * Set by the members injector after construction; startService subscribes to it, so injection
	 * must happen first.
	 */
	@Inject
	Observable<MvfIndexModel> mvfIndexModelObservable;

	@Inject
	public MvfPersonalAgentAvailabilityService() {
	}

	/**
	 * Defaults to "PA_Test_1"; only a postpaid user with one of the three listed numbers gets a
	 * different ID, e.g. "01500000002" gives "PA_Test_2", while prepaid, missing or other users
	 * keep the default.
	 */
	public static String generateSimulationNamedAgentId() {
		String agentId = "PA_Test_1";
		VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
		if (loggedUserModel != null && loggedUserModel instanceof VfPostpaidUserModel) {
			String msisdn = loggedUserModel.getMsisdn();
			if ("01500000001".equalsIgnoreCase(msisdn)) {
				agentId = "PA_Test_1";
			} else if ("01500000002".equalsIgnoreCase(msisdn)) {
				agentId = "PA_Test_2";
			} else if ("01500000003".equalsIgnoreCase(msisdn)){
				agentId = "PA_Test_3";
			}
		}
		return agentId;
	}

	@Override
	public void startService(Object data, boolean getCached) {
		//start mvf index request to get agent_id
		BaseServiceSubscriber<MvfIndexModel> mvfIndexRequestSubscriber = new BaseServiceSubscriber<MvfIndexModel>(this) {
			@Override
			public void onNext(MvfIndexModel mvfIndexModel) {
				MvfPersonalAgentAvailabilityService.this.startAvailabilityRequest(mvfIndexModel);
			}
		};
		mvfIndexModelObservable.subscribe(mvfIndexRequestSubscriber);
	}

	protected void startAvailabilityRequest(MvfIndexModel mvfIndexModel) {
		final String agentId;
		// A missing index, a missing agent or an empty agent ID all fall back to "", and the
		// availability request is still sent with that empty ID.
		if (mvfIndexModel != null && mvfIndexModel.getPersonalAgent() != null && !StringUtils.isEmpty(mvfIndexModel.getPersonalAgent().getAgentID())) {
			agentId = mvfIndexModel.getPersonalAgent().getAgentID();
		} else {
			agentId = "";
		}

		//start service for current agent ID
		MvfPersonalAgentAvailabilityRequest availabilityRequest = new MvfPersonalAgentAvailabilityRequest(agentId);
		new BaseRequestSubscriber<MvfPersonalAgentAvailabilityModel>(availabilityRequest, this) {
			@Override
			public void onNext(MvfPersonalAgentAvailabilityModel mvfPersonalAgentAvailabilityModel) {
				MvfPersonalAgentAvailabilityServiceModel serviceModel = new MvfPersonalAgentAvailabilityServiceModel();
				// The final agentId is captured so that each result carries the ID the request
				// used, including error results.
				serviceModel.setAgentId(agentId);
				// The status is mapped only when the response has no error text: "R" is ready, "B"
				// busy, "L" logged off, compared ignoring case; any other code leaves
				// setAgentStatus uncalled.
				if (mvfPersonalAgentAvailabilityModel != null && StringUtils.isEmpty(mvfPersonalAgentAvailabilityModel.getError())) {
					String resultStatus = mvfPersonalAgentAvailabilityModel.getAS();
					if ("R".equalsIgnoreCase(resultStatus)) {
						serviceModel.setAgentStatus(MvfPersonalAgentAvailabilityServiceModel.AgentStatus.ready);
					} else if ("B".equalsIgnoreCase(resultStatus)) {
						serviceModel.setAgentStatus(MvfPersonalAgentAvailabilityServiceModel.AgentStatus.busy);
					} else if ("L".equalsIgnoreCase(resultStatus)) {
						serviceModel.setAgentStatus(MvfPersonalAgentAvailabilityServiceModel.AgentStatus.loggedOff);
					}
				} else {
					// A null response or one with error text is reported as status error, still
					// through onSuccess.
					serviceModel.setAgentStatus(MvfPersonalAgentAvailabilityServiceModel.AgentStatus.error);
				}
				MvfPersonalAgentAvailabilityService.this.onSuccess(serviceModel);
			}
		};
		requestManager.start(availabilityRequest);
	}

	@Override
	public boolean handleError(BaseErrorModel errorModel, BaseRequest request) {
		if (errorModel != null) {
			//ignore service specific error
			MvfPersonalAgentAvailabilityServiceModel serviceModel = new MvfPersonalAgentAvailabilityServiceModel();
			serviceModel.setAgentStatus(MvfPersonalAgentAvailabilityServiceModel.AgentStatus.error);
			onSuccess(serviceModel);
			return true;
		} else {
			return super.handleError(errorModel, request);
		}
	}
}
