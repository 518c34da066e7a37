/*
 * Configures and launches an agent-availability request through the shared VFChat instance. The
 * module sets the media suffix added to the selected topic and the class the reply is parsed into.
 * The caller's listener receives the result, and it also receives any VFChatException thrown while
 * the request is set up or started.
 */
package com.ixvoza.vis.onlinesupport.agent_availability;

import com.ixvoza.vis.onlinesupport.VfOnlineSupport;
import com.ixvoza.vis.onlinesupport.VfOnlineSupportConfig;
import com.ixvoza.vis.onlinesupport.chat.VFChat;
import com.ixvoza.vis.onlinesupport.chat.VFChatException;
import com.ixvoza.vis.onlinesupport.network.HttpMethod;
import com.ixvoza.vis.onlinesupport.network.RequestType;
import com.ixvoza.vis.onlinesupport.network.VFChatError;

import java.util.HashMap;

public class AgentAvailabilityService {
    public void start(@AgentAvailabilityModule int module,
                      final VfOnlineSupportConfig vfOnlineSupportConfig,
                      final AgentAvailabilityListener agentAvailabilityListener) {
        VFChat vfChat = VfOnlineSupport.getInstance().getVfChat();
        try {
            // The only parameter is "_media". For topic "sales", click-to-call and callback send
            // "sales_voice", and chat sends "sales_chat".
            HashMap<String, String> params = new HashMap<>();
            // A module value other than the three constants matches no case, so no request is made
            // and the listener is never called.
            switch (module) {
                case AgentAvailabilityModule.CLICK_TO_CALL:
                    params.put("_media", vfOnlineSupportConfig.getSelectedTopic() + "_voice");
                    vfChat.customizeRequest(RequestType.AgentAvalabiliy, params, HttpMethod.Get, CallAgentAvailability.class);
                    vfChat.checkAgentAvailability(agentAvailabilityListener);
                    break;

                case AgentAvailabilityModule.CALL_BACK:
                    params.put("_media", vfOnlineSupportConfig.getSelectedTopic() + "_voice");
                    vfChat.customizeRequest(RequestType.AgentAvalabiliy, params, HttpMethod.Get, CallAgentAvailability.class);
                    vfChat.checkAgentAvailability(agentAvailabilityListener);
                    break;

                case AgentAvailabilityModule.CHAT:
                    params.put("_media", vfOnlineSupportConfig.getSelectedTopic() + "_chat");
                    // Chat replies parse to the base AgentAvailability, which has no waiting time
                    // or error fields, so a chat listener's T should be AgentAvailability.
                    vfChat.customizeRequest(RequestType.AgentAvalabiliy, params, HttpMethod.Get, AgentAvailability.class);
                    vfChat.checkAgentAvailability(agentAvailabilityListener);
                    break;
            }
        } catch (VFChatException e) {
            e.printStackTrace();
            // The listener gets a null result with the exception's code and message, so
            // implementations must handle a null availability.
            agentAvailabilityListener.onAgentAvailabilityServiceFinished(null, new VFChatError(e.getCode(), e.getMessage()));
        }

    }
}
