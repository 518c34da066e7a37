package com.ixvoza.vis.onlinesupport.chat;

// Genesys Disconnect Data //
class GenesysDisconnect
{
	private String chatIxnState;

	String getChatIxnState()
	{
		return chatIxnState;
	}
}
