package com.ixvoza.vis.onlinesupport.chat;

import com.ixvoza.vis.onlinesupport.GenesysStatus;

/**
 * Callback that receives a GenesysStatus chat mode together with its queue name.
 */
public interface VfChatAvailabilityListener {
    void trackAvailability(GenesysStatus.ChatMode chatMode, String queueName);

}
