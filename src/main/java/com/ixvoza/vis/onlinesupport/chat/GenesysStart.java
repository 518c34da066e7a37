/*
 * Holds the fields of a chat start reply as strings, read through package-private getters by code
 * in this package. No code here assigns any field, so each stays null unless set by reflection, as
 * Gson does when it maps JSON keys onto fields.
 */
package com.ixvoza.vis.onlinesupport.chat;

import com.google.gson.annotations.SerializedName;

// Genesys Start Data //
class GenesysStart
{	
	private String chatServerLoadBalancerAlias;
	
	String getChatServerLoadBalancerAlias()
	{
		return chatServerLoadBalancerAlias;
	}
	
	private String clientTimeZoneOffset;
	
	String getClientTimeZoneOffset()
	{
		return clientTimeZoneOffset;
	}
	
	private String transcriptPosition;
				
	String getTranscriptPosition()
	{
		return transcriptPosition;
	}
	
	/**
	 * Kept as text, not a number, so a caller that needs the port must parse it and handle a null
	 * or malformed value.
	 */
	private String chatWebApiPort;
	
	String getChatWebApiPort()
	{
		return chatWebApiPort;
	}		
	
	private String chatIxnState;		
	
	String getChatIxnState()
	{
		return chatIxnState;
	}
	
	private String secureKey;
	
	String getSecureKey()
	{
		return secureKey;
	}
	
	private String checkChatServiceLoadBalancerPath;
	
	String getCheckChatServiceLoadBalancerPath()
	{
		return checkChatServiceLoadBalancerPath;
	}
	
	private String chatSessionId;
	
	String getChatSessionId()
	{
		return chatSessionId;
	}
	
	/**
	 * A string rather than a boolean, so callers must compare its text instead of testing it
	 * directly.
	 */
	private String isTLSrequired;
	
	String getIsTLSrequired()
	{
		return isTLSrequired;
	}
	
	private String chatServiceMessage;
	
	String getChatServiceMessage()
	{
		return chatServiceMessage;
	}	
	
	private String userId;
	
	String getUserId()
	{
		return userId;
	}
	
	private String chatServerHost;
	
	String getChatServerHost()
	{
		return chatServerHost;
	}
	
	/**
	 * Gson matches the JSON key named in the annotation instead of the field name, so each
	 * prefixed key lands in a plainer field. The same holds for every annotated URL field below.
	 */
	@SerializedName("_chatIxnAPI_SEND_CUSTOM_URL")
	private String chatSendCustomURL;
	
	String getChatSendCustomURL()
	{
		return chatSendCustomURL;
	}
	
	@SerializedName("_chatIxnAPI_REFRESH_FROM_START_URL")
	private String chatRefreshFromStartURL;
	
	String getChatRefreshFromStartURL()
	{
		return chatRefreshFromStartURL;
	}	
	
	@SerializedName("_chatIxnAPI_REFRESH_URL")
	private String chatRefreshURL;
	
	String getChatRefreshURL()
	{
		return chatRefreshURL;
	}
	
	@SerializedName("_chatIxnAPI_DISCONNECT_URL")
	private String chatDisconnetURL;
	
	String getChatDisconnetURL()
	{
		return chatDisconnetURL;
	}	
	
	@SerializedName("_chatIxnAPI_STOP_TYPING_URL")
	private String chatStopTypingURL;
	
	String getChatStopTypingURL()
	{
		return chatStopTypingURL;
	}	
	
	@SerializedName("_chatIxnAPI_START_TYPING_URL")
	private String chatStartTypingURL;
	
	String getChatStartTypingURL()
	{
		return chatStartTypingURL;
	}	
	
	@SerializedName("_chatIxnAPI_SEND_URL")
	private String chatSendURL;
	
	String getChatSendURL()
	{
		return chatSendURL;
	}
}
