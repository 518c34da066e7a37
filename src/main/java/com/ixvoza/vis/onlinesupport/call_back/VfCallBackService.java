/*
 * Checks callback availability by issuing a click-to-call availability request, whose reply is
 * parsed as CallAgentAvailability. The inherited proccessCallAgentAvailability turns the reply or
 * the error into a GenesysStatus. That status is then handed to the caller's listener.
 */
package com.ixvoza.vis.onlinesupport.call_back;

import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.ixvoza.vis.onlinesupport.VfOnlineSupportConfig;
import com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailabilityListener;
import com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailabilityModule;
import com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailabilityService;
import com.ixvoza.vis.onlinesupport.agent_availability.CallAgentAvailability;
import com.ixvoza.vis.onlinesupport.common.VfCallBaseService;
import com.ixvoza.vis.onlinesupport.network.VFChatError;

public class VfCallBackService extends VfCallBaseService {
    public void start(final VfOnlineSupportConfig vfOnlineSupportConfig,
                      final VfCallBackServiceListener vfCallBackServiceListener) {
        new AgentAvailabilityService().start(AgentAvailabilityModule.CLICK_TO_CALL,
                vfOnlineSupportConfig,
                new AgentAvailabilityListener<CallAgentAvailability>() {
                    @Override
                    public void onAgentAvailabilityServiceFinished(CallAgentAvailability agentAvailability, VFChatError error) {
                        // On the failure path agentAvailability is null and error is set, so the
                        // inherited conversion has to handle both outcomes.
                        GenesysStatus genesysStatus = proccessCallAgentAvailability(agentAvailability, error);
                        // With a null listener the request still runs, and the computed status is
                        // dropped.
                        if (vfCallBackServiceListener != null) {
                            vfCallBackServiceListener.onServiceFinished(genesysStatus);
                        }
                    }
                });
    }
}
