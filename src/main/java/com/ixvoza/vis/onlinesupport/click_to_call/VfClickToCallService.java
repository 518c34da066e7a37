/*
 * Arranges a callback from a support agent in two asynchronous stages. It first queries agent
 * availability for the selected topic. Only when the resulting Genesys status shows an agent
 * within the accepted waiting time does it post a click-to-call request through the shared VFChat
 * instance. Results reach the caller's listener as a ClickToCall that carries the availability
 * status, with the error flag set when no call was requested or the request failed.
 */
package com.ixvoza.vis.onlinesupport.click_to_call;

import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.ixvoza.vis.onlinesupport.VfOnlineSupport;
import com.ixvoza.vis.onlinesupport.VfOnlineSupportConfig;
import com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailabilityListener;
import com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailabilityService;
import com.ixvoza.vis.onlinesupport.agent_availability.CallAgentAvailability;
import com.ixvoza.vis.onlinesupport.chat.VFChat;
import com.ixvoza.vis.onlinesupport.chat.VFChatException;
import com.ixvoza.vis.onlinesupport.common.VfCallBaseService;
import com.ixvoza.vis.onlinesupport.lmlisteners.ClickToCallListener;
import com.ixvoza.vis.onlinesupport.network.HttpMethod;
import com.ixvoza.vis.onlinesupport.network.RequestType;
import com.ixvoza.vis.onlinesupport.network.VFChatError;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

public class VfClickToCallService extends VfCallBaseService {

    public VfClickToCallService() {
        super();
    }


    /**
     * When the config or its selected topic is null, nothing is requested and the listener is
     * never called, so callers should not wait for a callback in that case.
     */
    public void start(final VfOnlineSupportConfig vfOnlineSupportConfig, final VfClickToCallServiceListener vfClickToCallServiceListener) {
        if (vfOnlineSupportConfig != null && vfOnlineSupportConfig.getSelectedTopic() != null) {
            AgentAvailabilityService agentAvailabilityService = new AgentAvailabilityService();
            // The availability check runs asynchronously, and the callback below decides whether
            // to go on to the call request.
            agentAvailabilityService.start(0, vfOnlineSupportConfig, new AgentAvailabilityListener<CallAgentAvailability>() {
                @Override
                public void onAgentAvailabilityServiceFinished(CallAgentAvailability agentAvailability, VFChatError error) {
                    // The inherited helper combines the availability data and any error into a
                    // status that may be null, which the check below guards against.
                    GenesysStatus genesysStatus = proccessCallAgentAvailability(agentAvailability, error);
                    // Only request a call when an agent is available within the accepted waiting time
                    if (genesysStatus != null && genesysStatus.getCallTypeMode() != null &&
                            (genesysStatus.getCallTypeMode().equals(GenesysStatus.CallTypeMode.CallStatusWithinValidWaitingRange) ||
                                    genesysStatus.getCallTypeMode().equals(GenesysStatus.CallTypeMode.CallStatusAvailbeWithWTCLessThanZero))) {

                        startClickToCallRequest(vfOnlineSupportConfig, genesysStatus, vfClickToCallServiceListener);
                    } else {
                        // Any other call mode, or a null status, produces an error result that
                        // still carries the status, so the caller can tell why no call was placed.
                        ClickToCall clickToCall = new ClickToCall();
                        clickToCall.setGenesysStatus(genesysStatus);
                        clickToCall.setError(true);
                        vfClickToCallServiceListener.onServiceFinished(clickToCall);
                    }

                }


            });
        }

    }

    private void startClickToCallRequest(VfOnlineSupportConfig vfOnlineSupportConfig, final GenesysStatus genesysStatus, final VfClickToCallServiceListener vfClickToCallServiceListener) {
        try {
            VFChat vfChat = VfOnlineSupport.getInstance().getVfChat();
            String affair = vfOnlineSupportConfig.getSelectedTopic();

            // The sales topic uses its voice variant for calls
            if ("sales".equalsIgnoreCase(vfOnlineSupportConfig.getSelectedTopic()))
                affair = affair + "_voice";

            HashMap<String, String> requestParams = new HashMap<>();
            requestParams.put("_selectedTopic", affair);
            requestParams.put("_language", "de");

            // The MSISDN parameter is sent only when the config provides a number.
            if (vfOnlineSupportConfig != null && vfOnlineSupportConfig.getmSISDN() != null) {
                requestParams.put("_msisdn", StringUtils.cleanMsisdn(vfOnlineSupportConfig.getmSISDN() + ""));
            }

            // This must run before clickToCall, which takes only a listener: it sets the request
            // type, the parameters, POST as the method and the class the response is parsed into.
            vfChat.customizeRequest(RequestType.ClickToCall, requestParams, HttpMethod.Post, ClickToCall.class);

            vfChat.clickToCall(new ClickToCallListener<ClickToCall>() {
                @Override
                public void onClickToCallServiceFinished(ClickToCall clickToCall, VFChatError error) {
                    // On an error, any parsed response is replaced with a fresh object whose only
                    // meaningful state is the error flag.
                    if (error != null) {
                        clickToCall = new ClickToCall();
                        clickToCall.setError(true);
                    }
                    // The status from the availability stage is attached to the result whether the
                    // request succeeded or failed.
                    clickToCall.setGenesysStatus(genesysStatus);
                    vfClickToCallServiceListener.onServiceFinished(clickToCall);
                }
            });
        } catch (VFChatException e) {
            // On this exception the listener receives an error result.
            e.printStackTrace();
            ClickToCall clickToCall = new ClickToCall();
            clickToCall.setGenesysStatus(genesysStatus);
            clickToCall.setError(true);
            vfClickToCallServiceListener.onServiceFinished(clickToCall);
        }
    }

}
