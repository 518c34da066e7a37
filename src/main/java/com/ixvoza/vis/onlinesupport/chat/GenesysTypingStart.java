/*
 * Carries a typing-start reply, with every field a string except the nested transcript list,
 * exposed through package-private getters.
 */
package com.ixvoza.vis.onlinesupport.chat;

import java.util.ArrayList;

// Genesys Typing Start Data //
class GenesysTypingStart
{		
	private String transcriptPosition;
				
	String getTranscriptPosition()
	{
		return transcriptPosition;
	}
	
	private String chatServiceMessage;
	
	String getChatServiceMessage()
	{
		return chatServiceMessage;
	}	
	
	private String startedAt;
	
	String getStartedAt()
	{
		return startedAt;
	}	
	
	private String chatIxnState;
	
	String getChatIxnState()
	{
		return chatIxnState;
	}
	
	/**
	 * Each inner list is one transcript entry of strings. No code here fixes an entry's length or
	 * order, and the field is null if the reply omits it.
	 */
	private ArrayList<ArrayList<String>> transcriptToShow;
	
	ArrayList<ArrayList<String>> getTranscriptToShow()
	{
		return transcriptToShow;
	}		
}
