package com.ixvoza.vis.onlinesupport.chat;

import java.util.ArrayList;

// Genesys Refresh Data //
class GenesysRefresh
{
	private String chatIxnState;

	String getChatIxnState()
	{
		return chatIxnState;
	}

	/**
	 * Rows of type, name, text, time and party ("AGENT", "CLIENT", "EXTERNAL"); null when the
	 * response omits the key.
	 */
	private ArrayList<ArrayList<String>> transcriptToShow;

	ArrayList<ArrayList<String>> getTranscriptToShow()
	{
		return transcriptToShow;
	}
}
