/*
 * Gson target for an agent-availability reply, mapping the JSON keys "Available" and "Stat1" onto
 * read-only fields with no setters.
 */
package com.brasalio.sellanor.business.model.service.common.genesys;

import com.google.gson.annotations.SerializedName;

public class AgentAvailability
{
	@SerializedName("Available")
	private boolean available;

	@SerializedName("Stat1")
	private int numberofAvailableAgents;

	public boolean isAvailable()
	{
		return available;
	}

	public int getNumberofAvailableAgents()
	{
		return numberofAvailableAgents;
	}
}
