/*
 * Holds an availability reply that Gson deserializes: JSON key "Available" sets the flag and key
 * "Stat1" sets the agent count, which are read only through the getters.
 */
package com.ixvoza.vis.onlinesupport.agent_availability;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AgentAvailability {
    @SerializedName("Available")
    private boolean available;

    @SerializedName("Stat1")
    private int numberofAvailableAgents;

    @SuppressWarnings("unused")
    public boolean isAvailable() {
        return available;
    }

    @SuppressWarnings("unused")
    public int getNumberofAvailableAgents() {
        return numberofAvailableAgents;
    }
}
