package com.ixvoza.vis.onlinesupport.chat;

import java.util.ArrayList;

/**
 * Listener for VFChat responses
 */
interface VFChatListener {
	/**
	 * Called when the messages received from the agent
	 * @param messages The new messages received from agent
	 */
	void onMessagesReceived(ArrayList<ArrayList<String>> messages, String language);
	
	
}
