package com.brasalio.sellanor.business.model.api.config;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;

import java.util.ArrayList;

/**
 * The service options config: extra services the tariff screens list, each with its texts, link,
 * price and the customer types it is shown to.
 */
public class VfServicesConfigModel extends VfConfigBaseModel {

	private ArrayList<ServiceConfigItem> items;

	public ArrayList<ServiceConfigItem> getItems() {
		return items;
	}

	public static class ServiceConfigItem {
		private String label;
		private String subtitle;
		private String icon;
		private String url;
		private boolean external;
		private String actionBtnTitle;
		private Double price;
		private boolean enable;
		private VfMasterConfigModel.EligibleCustomerTypes eligibleCustomerTypes;

		public String getLabel() {
			return label;
		}

		public String getSubtitle() {
			return subtitle;
		}

		public String getIcon() {
			return icon;
		}

		public String getUrl() {
			return url;
		}

		public boolean isExternal() {
			return external;
		}

		public String getActionBtnTitle() {
			return actionBtnTitle;
		}

		public Double getPrice() {
			return price;
		}

		public boolean isEnable() {
			return enable;
		}

		public VfMasterConfigModel.EligibleCustomerTypes getEligibleCustomerTypes() {
			return eligibleCustomerTypes;
		}
	}
}
