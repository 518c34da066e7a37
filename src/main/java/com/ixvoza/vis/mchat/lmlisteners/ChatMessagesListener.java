/*
 * Callback that receives a new agent message as a raw JSON string.
 */
package com.ixvoza.vis.mchat.lmlisteners;

public interface ChatMessagesListener {

    public void onNewAgentMessage(String json);

}
