/*
 * Callback that receives the parsed availability result of type T or an error.
 */
package com.ixvoza.vis.onlinesupport.agent_availability;

import com.ixvoza.vis.onlinesupport.network.VFChatError;

public interface AgentAvailabilityListener<T> {
    void onAgentAvailabilityServiceFinished(T agentAvailability, VFChatError error);

}
