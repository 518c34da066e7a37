/*
 * Callback interface that receives a chat mode and a queue name, for tracking chat availability.
 */
package com.ixvoza.vis.onlinesupport.chat;

import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;

public interface VfChatAvailabilityListener {
    void trackAvailability(GenesysStatus.ChatMode chatMode, String queueName);

}
