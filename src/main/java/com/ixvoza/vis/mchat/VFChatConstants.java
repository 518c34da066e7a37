/*
 * Holds the shared string keys and one limit for the chat package. VFChat uses the Genesys and
 * chat-head keys as Intent extra names when it starts GenesysService or ChatHeadService, so each
 * key must stay distinct from the others sent to the same service.
 */
package com.ixvoza.vis.mchat;

/**
 * The constants used for VFChat
 * 
 */
public class VFChatConstants {
	
	final static int MAX_CHAR_VALIDATION = 80;

	/*
	 * 	Genesys Values
	 */
	
	final static String GENESYS_SERVICE = "service Mchat";
	
	final static String GENESYS_SERVICE_DESTROY = "destroyService Mchat";

	/**
	 * Extra key for the client's message text, set by VFChat.sendMessage.
	 */
	final static String GENESYS_SERVICE_SEND_MESSAGE = "sendMessage Mchat";

	/**
	 * Extra key for a boolean that is true when the client starts typing and false when the client
	 * stops.
	 */
	final static String GENESYS_SERVICE_TYPING_STATUS = "typingStatus Mchat";

	/**
	 * VFChat.disconnectChat sends this key with true.
	 */
	final static String GENESYS_SERVICE_DISCONNECT = "disconnect Mchat";

	final static String GENESYS_RESOURCE_SESSION = "{session-ID}";
	
	final static String GENESYS_EVENT_JOINED = "Notice.Joined";

	/**
	 * This is the only public constant here, so code outside this package can match the agent-left
	 * event name.
	 */
	public final static String GENESYS_EVENT_LEFT = "Notice.Left";

	final static String GENESYS_EVENT_TYPING_START = "Notice.TypingStarted";
	
	final static String GENESYS_EVENT_TYPING_STOP = "Notice.TypingStopped";

	final static String GENESYS_EVENT_MESSAGE = "Message.Text";

	final static String GENESYS_EVENT_PUSH = "Notice.PushUrl";

	final static String GENESYS_USER_EXTERNAL = "EXTERNAL";

	final static String GENESYS_USER_AGENT = "AGENT";

	final static String GENESYS_USER_CLIENT = "CLIENT";
	
	final static String GENESYS_STATE_DISCONNECTED = "DISCONNECTED";

	final static String GENESYS_STATE_TRANSCRIPT = "TRANSCRIPT";

	final static String GENESYS_STATE_CONNECTED = "CONNECTED";


	/*
	 * 	Web Constants
	 */

	static final String CHAT_HEAD = "chatHeaD Mchat";

	/**
	 * VFChat.maximizeChatHead sends this key with true, and minimizeChatHead sends the key below
	 * the same way.
	 */
	static final String CHAT_HEAD_MAXIMIZE = "chatHead maximize Mchat";
	
	static final String CHAT_HEAD_MINIMIZE = "chatHead minimize Mchat";

	static final String POST_CHAT_BASE_URL = "postchat.example";

	static final String POST_CHAT_AGENT_TOPIC = "{chat-topic-id}";

	static final String POST_CHAT_AGENT_NAME = "{agent-name}";

	static final String POST_CHAT_AGENT_LANGUAGE = "{language}";

	static final String LANGUAGE_BUNDLE_KEY = "language";
}
