package com.brasalio.sellanor.mvf.personal_agent.model;

/**
 * The user's personal agent and whether the agent can take a call now.
 */
public class MvfPersonalAgentAvailabilityServiceModel {

    public enum AgentStatus { ready, busy, loggedOff, error }

    private String agentId;
    private AgentStatus agentStatus;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public AgentStatus getAgentStatus() {
        return agentStatus;
    }

    public void setAgentStatus(AgentStatus agentStatus) {
        this.agentStatus = agentStatus;
    }
}
