/*
 * Exposes name, last name and agent ID strings through getters only; nothing in this class assigns
 * them.
 */
package com.brasalio.sellanor.business.model.api.mvf.presonal_agent;

public class MvfPersonalAgentModel {

	private String name;
	private String lastName;
	private String agentID;

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getAgentID() {
		return agentID;
	}
}
