package com.ixvoza.vis.onlinesupport.chat;

// Genesys Session Data //
class GenesysSession
{
	/**
	 * The session ID that fills "{session-ID}" in the chat resources.
	 */
	private String id;

	String getId()
	{
		return id;
	}
}
