/*
 * Holds the side menu as a list of lists of flat menu items and defines that item type. Each item
 * carries a description, an id, an int resource id, flags for group, nested, expanded, shown,
 * enabled and notification badge, and a chat object from the menu config model. Items are mutable
 * and are built either empty or through the full constructor.
 */
package com.brasalio.sellanor.business.model.service.common.side_menu;

import com.brasalio.sellanor.business.model.api.config.VfMenuConfigModel;

import java.util.ArrayList;

public class VfSideMenuServiceModel {

	/**
	 * Two levels: the outer list holds inner lists of items. Nothing in this class fixes what each
	 * inner list groups.
	 */
	private ArrayList<ArrayList<VfFlatMenuItem>> menuItems;

	public ArrayList<ArrayList<VfFlatMenuItem>> getMenuItems() {
		return menuItems;
	}

	public void setMenuItems(ArrayList<ArrayList<VfFlatMenuItem>> menuItems) {
		this.menuItems = menuItems;
	}
	
	public static class VfFlatMenuItem{
		private String description;
        private String id;
		private int resourceId;
		private boolean group;
		private boolean nested;
		private boolean expanded;
		private boolean shown;
		private boolean enabled;
        private boolean showNotificationBadge;
		private VfMenuConfigModel.Chat chat;
		
		public VfFlatMenuItem() {}

		/**
		 * Sets every field except showNotificationBadge, which starts false and must be set
		 * separately. Note that enabled comes before group in the arguments, unlike the field
		 * order.
		 */
		public VfFlatMenuItem(String desc , String id , int resourceId , boolean enabled, boolean group , boolean nested , boolean expanded , boolean shown, VfMenuConfigModel.Chat chat){
			this.description = desc;
            this.id = id;
			this.resourceId = resourceId;
			this.group = group;
			this.nested = nested;
			this.expanded = expanded;
			this.shown = shown;
            this.enabled = enabled;
			this.chat = chat;
		}
		
		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public int getResourceId() {
			return resourceId;
		}

		public void setResourceId(int resourceId) {
			this.resourceId = resourceId;
		}

		public boolean isGroup() {
			return group;
		}

		public void setGroup(boolean group) {
			this.group = group;
		}

		public boolean isExpanded() {
			return expanded;
		}

		public void setExpanded(boolean expanded) {
			this.expanded = expanded;
		}

		public boolean isShown() {
			return shown;
		}

		public void setShown(boolean shown) {
			this.shown = shown;
		}

		public boolean isNested() {
			return nested;
		}

		public void setNested(boolean nested) {
			this.nested = nested;
		}

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * The badge is reported only while the item is collapsed. With the flag set and expanded
         * true this returns false, and setting expanded back to false makes it return true again
         * without touching the stored flag.
         */
        public boolean isShowNotificationBadge() {
            return showNotificationBadge && !isExpanded();
        }

        public void setShowNotificationBadge(boolean showNotificationBadge) {
            this.showNotificationBadge = showNotificationBadge;
        }

		public VfMenuConfigModel.Chat getChat() {
			return chat;
		}

		public void setChat(VfMenuConfigModel.Chat chat) {
			this.chat = chat;
		}
	}
	
}
