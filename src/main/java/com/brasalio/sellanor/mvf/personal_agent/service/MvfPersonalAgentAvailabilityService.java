/*
 * Finds out a personal agent's availability. When started, it subscribes to the injected
 * index-model stream and reads the agent id from each emitted model. For each one it sends an
 * availability request and turns the one-letter status in the reply into a service model that it
 * passes to onSuccess. When handleError receives a non-null error model, it also delivers a model
 * with error status through onSuccess instead of failing. The static helper that picks simulation
 * agent ids is separate from this flow.
 */
package com.brasalio.sellanor.mvf.personal_agent.service;

import com.brasalio.sellanor.business.model.api.mvf.presonal_agent.MvfPersonalAgentAvailabilityModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.request.core.BaseRequest;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;
import com.brasalio.sellanor.mvf.personal_agent.model.MvfPersonalAgentAvailabilityServiceModel;
import com.brasalio.sellanor.mvf.personal_agent.request.MvfPersonalAgentAvailabilityRequest;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MvfPersonalAgentAvailabilityService extends BaseService<MvfPersonalAgentAvailabilityServiceModel> {

    /**
     * This field must be injected before startService is called, because startService subscribes
     * to it.
     */
    @Inject
    Observable<MvfIndexModel> mvfIndexModelObservable;

    @Inject
    public MvfPersonalAgentAvailabilityService() {
        super();
    }

	/**
	 * Returns "PA_Test_1" unless the user is postpaid with one of the three listed test numbers,
	 * compared case-insensitively. For example, 01500000003 gives "PA_Test_3", and a prepaid user
	 * gives "PA_Test_1".
	 */
	public static String generateSimulationNamedAgentId() {
		String agentId = "PA_Test_1";

		VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
		if(loggedUserModel instanceof VfPostpaidUserModel) {
			String msisdn = ((VfPostpaidUserModel) loggedUserModel).getMsisdn();
			if("01500000001".equalsIgnoreCase(msisdn)) {
				agentId = "PA_Test_1";
			}
			else if("01500000002".equalsIgnoreCase(msisdn)) {
				agentId = "PA_Test_2";
			}
			else if("01500000003".equalsIgnoreCase(msisdn)) {
				agentId = "PA_Test_3";
			}
		}
		return agentId;
	}

    @Override
    public void startService(final Object object, boolean getCached) {
        // The object and getCached arguments are ignored. Every index model the stream emits
        // starts its own availability request.
        mvfIndexModelObservable.subscribe(new BaseServiceSubscriber<MvfIndexModel>(this) {
            @Override
            public void onNext(MvfIndexModel mvfIndexModel) {
                startAvailabilityRequest(mvfIndexModel);
            }
        });
    }


    protected void startAvailabilityRequest(MvfIndexModel mvfIndexModel) {
        // Stays empty when the index model, its personal agent or the agent id is missing, and the
        // request is still sent with an empty id.
        String agentId = "";

        if(mvfIndexModel != null && mvfIndexModel.getPersonalAgent() != null && !StringUtils.isEmpty(mvfIndexModel.getPersonalAgent().getAgentID())) {
            agentId = mvfIndexModel.getPersonalAgent().getAgentID();
        }

        MvfPersonalAgentAvailabilityRequest request = new MvfPersonalAgentAvailabilityRequest(agentId);
        // A final copy is needed because agentId is reassigned, so the anonymous subscriber cannot
        // capture it directly.
        final String finalId = agentId;

        new BaseRequestSubscriber<MvfPersonalAgentAvailabilityModel>(request, this) {
            @Override
            public void onNext(MvfPersonalAgentAvailabilityModel mvfPersonalAgentAvailabilityModel) {
                MvfPersonalAgentAvailabilityServiceModel model = new MvfPersonalAgentAvailabilityServiceModel();
                model.setAgentId(finalId);

                // A null response or a non-empty error field gives error status. Codes R, B and L
                // map case-insensitively to ready, busy and loggedOff, so "b" becomes busy. Any
                // other code leaves the status unset, but the model is still delivered.
                if (mvfPersonalAgentAvailabilityModel != null && StringUtils.isEmpty(mvfPersonalAgentAvailabilityModel.getError())) {
                    String agentStatus = mvfPersonalAgentAvailabilityModel.getAS();
                    if ("R".equalsIgnoreCase(agentStatus)) {
                        model.setAgentStatus(MvfPersonalAgentAvailabilityServiceModel.AgentStatus.ready);
                    } else if ("B".equalsIgnoreCase(agentStatus)) {
                        model.setAgentStatus(MvfPersonalAgentAvailabilityServiceModel.AgentStatus.busy);
                    } else if ("L".equalsIgnoreCase(agentStatus)) {
                        model.setAgentStatus(MvfPersonalAgentAvailabilityServiceModel.AgentStatus.loggedOff);
                    }
                } else {
                    model.setAgentStatus(MvfPersonalAgentAvailabilityServiceModel.AgentStatus.error);
                }
                // The qualified call targets the service's onSuccess from inside the anonymous
                // subscriber.
                MvfPersonalAgentAvailabilityService.this.onSuccess(model);
            }
        };
        requestManager.start(request);
    }

    @Override
    public boolean handleError(BaseErrorModel baseErrorModel, BaseRequest request) {
        // The error model produced here has no agent id, only the error status. Returning true
        // marks the error as handled.
        if(baseErrorModel != null) {
            MvfPersonalAgentAvailabilityServiceModel model = new MvfPersonalAgentAvailabilityServiceModel();
            model.setAgentStatus(MvfPersonalAgentAvailabilityServiceModel.AgentStatus.error);
            onSuccess(model);
            return true;
        }
        else {
            return super.handleError(baseErrorModel, request);
        }
    }
}
