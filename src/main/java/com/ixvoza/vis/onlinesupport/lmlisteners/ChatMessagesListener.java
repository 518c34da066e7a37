/*
 * A single-method callback that receives one agent message as a plain string.
 */
package com.ixvoza.vis.onlinesupport.lmlisteners;

public interface ChatMessagesListener {
    void onNewAgentMessage(String message);
}
