/*
 * Holds two strings on top of MvfBaseModel, a marker SOC and an action, each read and written by
 * its own getter and setter without checks.
 */
package com.brasalio.sellanor.business.model.api.mvf.hundred_mb_offer;

import com.brasalio.sellanor.business.model.core.MvfBaseModel;

public class MvfHundredMBOfferResponseModel extends MvfBaseModel {

	private String markerSOC;
	private String action;

	public String getMarkerSOC() {
		return markerSOC;
	}

	public void setMarkerSOC(String markerSOC) {
		this.markerSOC = markerSOC;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
}
