package com.brasalio.sellanor.business.model.api.config;

import java.util.ArrayList;

/**
 * The abbreviation config: for a package description, the short names the gauges and packages
 * show.
 */
public class VfAbbreviationConfigModel extends VfConfigBaseModel {

	private ArrayList<Item> items;

	public ArrayList<Item> getItems() {
		return items;
	}

	public static class Item {
		private String description;
		private String abbr;
		private String abbrPre;

		public String getDescription() {
			return description;
		}

		public String getAbbr() {
			return abbr;
		}

		public String getAbbrPre() {
			return abbrPre;
		}
	}
}
