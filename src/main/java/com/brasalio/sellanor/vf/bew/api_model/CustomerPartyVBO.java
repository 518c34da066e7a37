/*
 * Plain bean that pairs a customer's details and type with their marketing preferences. Each of
 * the three fields starts null and is read and written only through its getter and setter.
 */
package com.brasalio.sellanor.vf.bew.api_model;

public class CustomerPartyVBO {
	private Details details;
	private String type;
	private MarketingPreferences marketingPreferences;

	public Details getDetails() {
		return details;
	}

	public void setDetails(Details details) {
		this.details = details;
	}

	public MarketingPreferences getMarketingPreferences() {
		return marketingPreferences;
	}

	public void setMarketingPreferences(MarketingPreferences marketingPreferences) {
		this.marketingPreferences = marketingPreferences;
	}

	public String getType() { return type; }

	public void setType(String type) { this.type = type; }
}
