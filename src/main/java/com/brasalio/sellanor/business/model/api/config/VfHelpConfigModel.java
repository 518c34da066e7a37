/*
 * Help configuration: a list of HelpConfigItem entries that order by priority through Comparable,
 * and a list of online support topics. Both getters replace a null list with an empty one and
 * store it, so callers get a mutable list that later calls return again.
 */
package com.brasalio.sellanor.business.model.api.config;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;

import java.util.ArrayList;

public class VfHelpConfigModel extends VfConfigBaseModel{


	public class HelpConfigItem implements Comparable<HelpConfigItem>{
		private int id;
		private int priority;
		private String label;
		private String url;
		private VfMasterConfigModel.EligibleCustomerTypes eligibleCustomerTypes;

		public VfMasterConfigModel.EligibleCustomerTypes getEligibleCustomerTypes() {
			return eligibleCustomerTypes;
		}

		public int getId() {
			return id;
		}

		public int getPriority() {
			return priority;
		}

		public String getUrl() {
			return checkString(url);
		}

		public String getLabel() {
			return checkString(label);
		}

		@Override
		public int compareTo(HelpConfigItem another) {
			// Lower priority values sort first: priorities 3 and 5 give 3 - 5 = -2, placing 3
			// before 5.
			return getPriority() - another.getPriority();
		}
	}

	private ArrayList<HelpConfigItem> items;
	private ArrayList<OnlineSupportConfigItem> supportTopics = new ArrayList<>();

	public ArrayList<HelpConfigItem> getItems() {
		if(items == null){
			items = new ArrayList<>();
		}
		return items;
	}

	public ArrayList<OnlineSupportConfigItem> getSupportTopics() {
		if (supportTopics == null)
			supportTopics = new ArrayList<>();

		return supportTopics;
	}

}
