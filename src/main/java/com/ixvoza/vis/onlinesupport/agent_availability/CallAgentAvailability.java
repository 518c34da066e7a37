/*
 * Extends the availability reply with voice data. Gson fills the waiting time from key "WTC". The
 * error fields have no SerializedName, so under Gson's default naming they bind to keys that match
 * their field names.
 */
package com.ixvoza.vis.onlinesupport.agent_availability;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CallAgentAvailability extends AgentAvailability {
    @SerializedName("WTC")
    private double waitingTimeInSeconds;

    private int errorCode;
    private boolean error;
    private String errorText;

    @SuppressWarnings("unused")
    public int getErrorCode() {
        return errorCode;
    }

    @SuppressWarnings("unused")
    public boolean isError() {
        return error;
    }

    @SuppressWarnings("unused")
    public String getErrorText() {
        return errorText;
    }

    @SuppressWarnings("unused")
    public double getWaitingTimeInSeconds() {
        return waitingTimeInSeconds;
    }
}
