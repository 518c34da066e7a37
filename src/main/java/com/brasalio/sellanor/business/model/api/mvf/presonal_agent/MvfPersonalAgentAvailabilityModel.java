/*
 * Holds three strings, AS, Error and Session, on top of MvfBaseModel, each with a plain getter and
 * setter.
 */
package com.brasalio.sellanor.business.model.api.mvf.presonal_agent;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class MvfPersonalAgentAvailabilityModel extends MvfBaseModel {

	/**
	 * Package-private with capitalized names, so classes in this package can reach these fields
	 * without the getters.
	 */
	String AS;
	String Error;
	String Session;

	public String getSession() {
		return Session;
	}

	public void setSession(String session) {
		Session = session;
	}

	public String getError() {
		return Error;
	}

	public void setError(String error) {
		Error = error;
	}

	public String getAS() {
		return AS;
	}

	public void setAS(String as) {
		AS = as;
	}
}
