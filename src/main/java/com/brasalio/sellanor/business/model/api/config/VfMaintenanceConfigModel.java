/*
 * Maintenance notices, each with title and text run through checkString, flags for update, enable
 * and blocking, and start and end times; getItems never returns null, creating and keeping an
 * empty list when none was parsed.
 */
package com.brasalio.sellanor.business.model.api.config;

import java.util.ArrayList;

public class VfMaintenanceConfigModel extends VfConfigBaseModel{

	public class MaintenanceConfigItem{
		private String title;
		private String text;
		private boolean update;
		private boolean enable;
		private boolean blocking;
		private long endTime;
		private long startTime;

		public String getTitle() {
			return checkString(title);
		}

		public String getText() {
			return checkString(text);
		}

		public boolean isUpdate() {
			return update;
		}

		public boolean isEnable() {
			return enable;
		}

		public boolean isBlocked() {
			return blocking;
		}

		public long getStartTime() {
			return startTime;
		}

		public double getEndTime() {
			return endTime;
		}

	}

	private ArrayList<MaintenanceConfigItem> items;

	public ArrayList<MaintenanceConfigItem> getItems() {
		if(items == null){
			items = new ArrayList<>();
		}
		return items;
	}

}
