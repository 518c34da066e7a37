package com.brasalio.sellanor.business.model.api.config;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;

import java.util.ArrayList;

/**
 * The side menu config: the phone and tablet menus, each item with its sub items, the customer
 * types it is shown to, its bottom navigation entry and the online support (chat) settings of its
 * screen.
 */
public class VfMenuConfigModel extends VfConfigBaseModel {

	private ArrayList<MenuConfigItem> phone;
	private ArrayList<MenuConfigItem> tablet;

	public ArrayList<MenuConfigItem> getPhone() {
		return phone;
	}

	public ArrayList<MenuConfigItem> getTablet() {
		return tablet;
	}

	public static class MenuConfigItem {
		private String id;
		private String label;
		private boolean enable;
		private boolean tabletEnabled;
		private boolean bottomNavigation;
		private String bottomNavigationLabel;
		private ArrayList<MenuConfigItem> subItems;
		private VfMasterConfigModel.EligibleCustomerTypes eligibleCustomerTypes;
		private Chat chat;

		public String getId() {
			return id;
		}

		public String getLabel() {
			return label;
		}

		public boolean isEnable() {
			return enable;
		}

		public boolean isTabletEnabled() {
			return tabletEnabled;
		}

		public boolean isBottomNavigation() {
			return bottomNavigation;
		}

		public String getBottomNavigationLabel() {
			return bottomNavigationLabel;
		}

		public ArrayList<MenuConfigItem> getSubItems() {
			return subItems;
		}

		public VfMasterConfigModel.EligibleCustomerTypes getEligibleCustomerTypes() {
			return eligibleCustomerTypes;
		}

		public Chat getChat() {
			return chat;
		}
	}

	/**
	 * Online support of a screen: the chat topic, the waiting time and who sees the chat, click to
	 * call and call back buttons.
	 */
	public static class Chat {
		private String selectedTopicName;
		private int waitingTime;
		private ClickToCallVisibility clickToCallVisibility;
		private CallBackVisibility callBackVisibility;
		private ChatVisibility chatVisibility;

		public String getSelectedTopicName() {
			return selectedTopicName;
		}

		public int getWaitingTime() {
			return waitingTime;
		}

		public ClickToCallVisibility getClickToCallVisibility() {
			return clickToCallVisibility;
		}

		public CallBackVisibility getCallBackVisibility() {
			return callBackVisibility;
		}

		public ChatVisibility getChatVisibility() {
			return chatVisibility;
		}
	}

	public static class Visibility {
		private VfMasterConfigModel.EligibleCustomerTypes eligibleCustomerTypes;

		public VfMasterConfigModel.EligibleCustomerTypes getEligibleCustomerTypes() {
			return eligibleCustomerTypes;
		}
	}

	public static class ClickToCallVisibility extends Visibility {
	}

	public static class CallBackVisibility extends Visibility {
	}

	public static class ChatVisibility extends Visibility {
	}
}
