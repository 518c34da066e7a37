/*
 * Gson target for a call-availability reply. "Available", "Stat1" and "WTC" are mapped by
 * annotation, while errorCode, error and errorText are matched by field name. With no setters,
 * values come only from deserialization.
 */
package com.brasalio.sellanor.business.model.service.common.genesys;

import com.google.gson.annotations.SerializedName;

public class CallAgentAvailability
{
	private int errorCode;
	private boolean error;
	private String errorText;

	@SerializedName("Available")
	private boolean available;

	@SerializedName("Stat1")
	private int numberofAvailableAgents;

	@SerializedName(value = "WTC")
	private double waitingTimeInSeconds;

	public int getErrorCode()
	{
		return errorCode;
	}

	public boolean isError()
	{
		return error;
	}

	public String getErrorText()
	{
		return errorText;
	}

	public double getWaitingTimeInSeconds()
	{
		return waitingTimeInSeconds;
	}

	public boolean isAvailable()
	{
		return available;
	}

	public int getNumberofAvailableAgents()
	{
		return numberofAvailableAgents;
	}
}
