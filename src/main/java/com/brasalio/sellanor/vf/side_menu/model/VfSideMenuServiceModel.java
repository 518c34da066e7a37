/*
 * Holds the data for a side menu and a bottom navigation bar: one flat list of bottom-bar items
 * and a list of item lists for the menu, with each item carrying its own text, id, icon-like
 * resource number and display flags. Every public accessor follows the same pattern: it builds an
 * AspectJ JoinPoint from a static descriptor prepared at class load, does the plain field read or
 * write inside a try block, and on any Throwable passes the JoinPoint and the error to the
 * ExceptionHandler aspect for logging before rethrowing it. Callers see no change in results.
 * Logging is the only side effect.
 */
package com.brasalio.sellanor.vf.side_menu.model;

import com.brasalio.sellanor.business.model.api.config.VfMenuConfigModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;

/**
 * Plain mutable holder with no constructor logic, so both lists stay null until their setters run.
 */
public class VfSideMenuServiceModel {
	/**
	 * Each of these descriptors is filled once in the static initializer and then shared by every
	 * instance; they must be set before any accessor runs, because each accessor passes one to
	 * makeJP.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;
	private static JoinPoint.StaticPart ajc$tjp_1;
	private static JoinPoint.StaticPart ajc$tjp_2;
	private static JoinPoint.StaticPart ajc$tjp_3;

	/**
	 * Same reference the setter received; nothing here copies it or guards it against later edits
	 * by the caller.
	 */
	private ArrayList<VfFlatMenuItem> bottomNavigationItems;
	/**
	 * A list of lists, so callers index twice: the outer position picks a list, the inner position
	 * picks an item within it.
	 */
	private ArrayList<ArrayList<VfFlatMenuItem>> menuItems;

	static {
		// Runs when the class initializes, before any instance can exist, so the descriptor fields
		// are never null when an accessor uses them.
		VfSideMenuServiceModel.ajc$preClinit();
	}

	/**
	 * Builds one method-execution descriptor per public accessor from a Factory bound to this
	 * class. Each descriptor records the method name, declaring class, parameter type and name,
	 * and return type, which the exception logger can report. If a method is renamed or added, its
	 * descriptor here must be changed to match, or logs will name the wrong method.
	 */
	private static void ajc$preClinit() {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfSideMenuServiceModel.java", VfSideMenuServiceModel.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBottomNavigationItems", com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel.class.getName(), "", "", "", "java.util.ArrayList"), 16);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBottomNavigationItems", com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel.class.getName(), "java.util.ArrayList", "bottomNavigationItems", "", "void"), 20);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMenuItems", com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel.class.getName(), "", "", "", "java.util.ArrayList"), 24);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMenuItems", com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel.class.getName(), "java.util.ArrayList", "menuItems", "", "void"), 28);
	}

	/**
	 * Returns the stored list itself, or null if it was never set; the try block can only fail on
	 * something unusual, so the catch mainly serves uniform logging.
	 */
	public ArrayList<VfFlatMenuItem> getBottomNavigationItems() {
		// The JoinPoint is created on every call, even when nothing fails, so each read allocates
		// a small object before returning the field.
		JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfSideMenuServiceModel.ajc$tjp_0, this, this);
		try {
			return bottomNavigationItems;
		} catch(Throwable e) {
			// The aspect receives the JoinPoint and the error; rethrowing the same Throwable
			// afterwards keeps the caller's behaviour unchanged. The rethrow compiles because the
			// try body throws no checked exceptions, so the compiler treats e as unchecked.
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			throw e;
		}
	}

	/**
	 * Replaces the whole list reference; passing null is accepted and later makes the getter
	 * return null.
	 */
	public void setBottomNavigationItems(ArrayList<VfFlatMenuItem> bottomNavigationItems) {
		// The new value is passed as the JoinPoint argument, so a logged failure can show what the
		// caller tried to set.
		JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfSideMenuServiceModel.ajc$tjp_1, this, this, bottomNavigationItems);
		try {
			this.bottomNavigationItems = bottomNavigationItems;
		} catch(Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			throw e;
		}
	}

	/**
	 * Returns the outer list as stored, so changes made through the result are visible to every
	 * other holder of this model.
	 */
	public ArrayList<ArrayList<VfFlatMenuItem>> getMenuItems() {
		JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfSideMenuServiceModel.ajc$tjp_2, this, this);
		try {
			return menuItems;
		} catch(Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			throw e;
		}
	}

	/**
	 * Accepts any nested list, including null or an outer list with null inner entries; nothing
	 * here checks the shape.
	 */
	public void setMenuItems(ArrayList<ArrayList<VfFlatMenuItem>> menuItems) {
		JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfSideMenuServiceModel.ajc$tjp_3, this, this, menuItems);
		try {
			this.menuItems = menuItems;
		} catch(Throwable e) {
			ExceptionHandler.aspectOf().ExceptionLogging(point, e);
			throw e;
		}
	}

	/**
	 * A menu entry that is itself a list of entries, so an item can hold other items as its
	 * elements while also carrying its own fields. Because it extends ArrayList, equals and
	 * hashCode come from the list and compare only the contained elements, not id or any other
	 * field. Two childless items with different ids therefore compare equal, which matters if
	 * items are used as map keys or in contains checks.
	 */
	public static class VfFlatMenuItem extends ArrayList<VfFlatMenuItem> {

		/**
		 * One descriptor per accessor in this nested class, set by its own static initializer
		 * below; the numeric suffixes do not follow the order of the methods.
		 */
		private static JoinPoint.StaticPart ajc$tjp_0;
		private static JoinPoint.StaticPart ajc$tjp_1;
		private static JoinPoint.StaticPart ajc$tjp_10;
		private static JoinPoint.StaticPart ajc$tjp_11;
		private static JoinPoint.StaticPart ajc$tjp_12;
		private static JoinPoint.StaticPart ajc$tjp_13;
		private static JoinPoint.StaticPart ajc$tjp_14;
		private static JoinPoint.StaticPart ajc$tjp_15;
		private static JoinPoint.StaticPart ajc$tjp_16;
		private static JoinPoint.StaticPart ajc$tjp_17;
		private static JoinPoint.StaticPart ajc$tjp_18;
		private static JoinPoint.StaticPart ajc$tjp_19;
		private static JoinPoint.StaticPart ajc$tjp_2;
		private static JoinPoint.StaticPart ajc$tjp_20;
		private static JoinPoint.StaticPart ajc$tjp_21;
		private static JoinPoint.StaticPart ajc$tjp_22;
		private static JoinPoint.StaticPart ajc$tjp_23;
		private static JoinPoint.StaticPart ajc$tjp_24;
		private static JoinPoint.StaticPart ajc$tjp_25;
		private static JoinPoint.StaticPart ajc$tjp_26;
		private static JoinPoint.StaticPart ajc$tjp_27;
		private static JoinPoint.StaticPart ajc$tjp_3;
		private static JoinPoint.StaticPart ajc$tjp_4;
		private static JoinPoint.StaticPart ajc$tjp_5;
		private static JoinPoint.StaticPart ajc$tjp_6;
		private static JoinPoint.StaticPart ajc$tjp_7;
		private static JoinPoint.StaticPart ajc$tjp_8;
		private static JoinPoint.StaticPart ajc$tjp_9;
		/**
		 * Neither constructor sets this, so it stays null until setParentId is called.
		 */
		private String parentId;
		private String description;
		private String id;
		/**
		 * Primitive int, so an item built with the no-arg constructor reports zero here rather
		 * than null.
		 */
		private int resourceId;
		private boolean enabled;
		private boolean group;
		private boolean nested;
		private boolean expanded;
		private boolean shown;
		/**
		 * The bean property is named bottomNavigate by its accessors, while the field keeps the is
		 * prefix; the descriptor records the setter's parameter as bottomNavigate.
		 */
		private boolean isBottomNavigate;
		private String bottomNavigationLabel;
		/**
		 * Raw flag only; the matching getter combines it with the expanded state, so reading it
		 * back may not return what was set.
		 */
		private boolean showNotificationBadge;
		/**
		 * Kept as passed in, with no copy, so changes the caller makes to the Chat object show up
		 * through getChat.
		 */
		private VfMenuConfigModel.Chat chat;
		private boolean tabletEnabled;
		
		static {
			// Same as the outer class: the descriptors are ready before any item method can run.
			VfFlatMenuItem.ajc$preClinit();
		}

		/**
		 * The Factory is bound to VfFlatMenuItem but given the same source name as the outer
		 * class, and every signature names the nested class with a dollar separator, as the
		 * runtime expects for nested classes.
		 */
		private static void ajc$preClinit() {
			org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfSideMenuServiceModel.java", VfFlatMenuItem.class);
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isTabletEnabled", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "", "", "", "boolean"), 43);
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTabletEnabled", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "boolean", "tabletEnabled", "", "void"), 47);
			ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentId", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "", "", "", "java.lang.String"), 115);
			ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentId", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "java.lang.String", "parentId", "", "void"), 119);
			ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResourceId", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "", "", "", "int"), 123);
			ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResourceId", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "int", "resourceId", "", "void"), 127);
			ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isGroup", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "", "", "", "boolean"), 131);
			ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGroup", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "boolean", "group", "", "void"), 135);
			ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isExpanded", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "", "", "", "boolean"), 139);
			ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExpanded", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "boolean", "expanded", "", "void"), 143);
			ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isShown", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "", "", "", "boolean"), 147);
			ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShown", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "boolean", "shown", "", "void"), 151);
			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBottomNavigate", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "", "", "", "boolean"), 53);
			ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNested", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "", "", "", "boolean"), 155);
			ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNested", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "boolean", "nested", "", "void"), 159);
			ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEnabled", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "", "", "", "boolean"), 163);
			ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEnabled", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "boolean", "enabled", "", "void"), 167);
			ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isShowNotificationBadge", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "", "", "", "boolean"), 171);
			ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShowNotificationBadge", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "boolean", "showNotificationBadge", "", "void"), 175);
			ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChat", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "", "", "", "com.brasalio.sellanor.business.model.api.config.VfMenuConfigModel$Chat"), 179);
			ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setChat", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "com.brasalio.sellanor.business.model.api.config.VfMenuConfigModel$Chat", "chat", "", "void"), 183);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBottomNavigate", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "boolean", "bottomNavigate", "", "void"), 57);
			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBottomNavigationLabel", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "", "", "", "java.lang.String"), 61);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBottomNavigationLabel", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "java.lang.String", "bottomNavigationLabel", "", "void"), 65);
			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "", "", "", "java.lang.String"), 99);
			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "java.lang.String", "description", "", "void"), 103);
			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "", "", "", "java.lang.String"), 107);
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setId", "com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel$VfFlatMenuItem", "java.lang.String", "id", "", "void"), 111);
		}

		/**
		 * Plain read of the flag, wrapped in the same logging pattern as every other accessor.
		 */
		public boolean isTabletEnabled() {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_0, this, this);
			try {
				return tabletEnabled;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public void setTabletEnabled(boolean tabletEnabled) {
			// Primitive arguments are boxed through Conversions before going into the JoinPoint,
			// because its argument array holds objects; here true becomes Boolean.TRUE.
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_1, this, this, org.aspectj.runtime.internal.Conversions.booleanObject(tabletEnabled));
			try {
				this.tabletEnabled = tabletEnabled;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		/**
		 * Reads the field of the same name; the getter is the only way callers see this flag,
		 * since the field is private.
		 */
		public boolean isBottomNavigate() {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_2, this, this);
			try {
				return isBottomNavigate;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		/**
		 * The parameter shadows the field, so the explicit this qualifier below is what stores the
		 * value.
		 */
		public void setBottomNavigate(boolean isBottomNavigate) {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_3, this, this, org.aspectj.runtime.internal.Conversions.booleanObject(isBottomNavigate));
			try {
				this.isBottomNavigate = isBottomNavigate;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public String getBottomNavigationLabel() {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_4, this, this);
			try {
				return bottomNavigationLabel;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public void setBottomNavigationLabel(String bottomNavigationLabel) {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_5, this, this, bottomNavigationLabel);
			try {
				this.bottomNavigationLabel = bottomNavigationLabel;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		/**
		 * Leaves every reference field null, every boolean false and resourceId zero; no JoinPoint
		 * is built for either constructor, so failures here are not logged by the aspect.
		 */
		public VfFlatMenuItem() {
		}

		/**
		 * Order of the nine booleans is easy to get wrong at call sites: enabled, group, nested,
		 * isBottomNavigate, expanded, shown, then tabletEnabled after the label and chat. For
		 * example, the arguments true, false, false, true, false, true give enabled and
		 * isBottomNavigate and shown as true. parentId and showNotificationBadge are not taken
		 * here and keep their defaults of null and false.
		 */
		public VfFlatMenuItem(String description, String id, int resourceId, boolean enabled, boolean group,
		                      boolean nested, boolean isBottomNavigate, boolean expanded, boolean shown,
		                      String bottomNavigationLabel, VfMenuConfigModel.Chat chat, boolean tabletEnabled) {
			// Assignments go straight to fields, bypassing the setters, so the exception logger
			// never sees construction values.
			this.description = description;
			this.id = id;
			this.resourceId = resourceId;
			this.group = group;
			this.nested = nested;
			this.expanded = expanded;
			this.shown = shown;
			this.enabled = enabled;
			this.chat = chat;
			this.isBottomNavigate = isBottomNavigate;
			this.bottomNavigationLabel = bottomNavigationLabel;
			this.tabletEnabled = tabletEnabled;
		}

		/**
		 * Returns whatever text was stored, possibly null, with no fallback.
		 */
		public String getDescription() {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_6, this, this);
			try {
				return description;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public void setDescription(String description) {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_7, this, this, description);
			try {
				this.description = description;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public String getId() {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_8, this, this);
			try {
				return id;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public void setId(String id) {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_9, this, this, id);
			try {
				this.id = id;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		/**
		 * Null unless setParentId was called, since neither constructor fills it.
		 */
		public String getParentId() {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_10, this, this);
			try {
				return parentId;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public void setParentId(String parentId) {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_11, this, this, parentId);
			try {
				this.parentId = parentId;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public int getResourceId() {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_12, this, this);
			try {
				return resourceId;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public void setResourceId(int resourceId) {
			// The int is boxed through Conversions.intObject for the JoinPoint argument array, in
			// the same way the boolean setters box theirs.
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_13, this, this, org.aspectj.runtime.internal.Conversions.intObject(resourceId));
			try {
				this.resourceId = resourceId;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public boolean isGroup() {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_14, this, this);
			try {
				return group;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public void setGroup(boolean group) {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_15, this, this, org.aspectj.runtime.internal.Conversions.booleanObject(group));
			try {
				this.group = group;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public boolean isExpanded() {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_16, this, this);
			try {
				return expanded;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public void setExpanded(boolean expanded) {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_17, this, this, org.aspectj.runtime.internal.Conversions.booleanObject(expanded));
			try {
				this.expanded = expanded;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public boolean isShown() {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_18, this, this);
			try {
				return shown;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public void setShown(boolean shown) {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_19, this, this, org.aspectj.runtime.internal.Conversions.booleanObject(shown));
			try {
				this.shown = shown;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public boolean isNested() {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_20, this, this);
			try {
				return nested;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public void setNested(boolean nested) {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_21, this, this, org.aspectj.runtime.internal.Conversions.booleanObject(nested));
			try {
				this.nested = nested;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public boolean isEnabled() {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_22, this, this);
			try {
				return enabled;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		public void setEnabled(boolean enabled) {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_23, this, this, org.aspectj.runtime.internal.Conversions.booleanObject(enabled));
			try {
				this.enabled = enabled;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		/**
		 * Derived value, not a plain read: a badge is reported only while the item is not
		 * expanded. For example, with the flag true and expanded false it returns true; after
		 * setExpanded(true) it returns false, although the stored flag is still true.
		 */
		public boolean isShowNotificationBadge() {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_24, this, this);
			try {
				// Calls isExpanded rather than reading the field, so a second JoinPoint is built
				// and a failure there would be logged twice, once by each method, before it
				// reaches the caller.
				return showNotificationBadge && !isExpanded();
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		/**
		 * Stores the raw request only; whether the badge is actually reported also depends on the
		 * expanded state at read time.
		 */
		public void setShowNotificationBadge(boolean showNotificationBadge) {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_25, this, this, org.aspectj.runtime.internal.Conversions.booleanObject(showNotificationBadge));
			try {
				this.showNotificationBadge = showNotificationBadge;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		/**
		 * May be null when the item was built with the no-arg constructor or given a null chat.
		 */
		public VfMenuConfigModel.Chat getChat() {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_26, this, this);
			try {
				return chat;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}

		/**
		 * Replaces the reference without a null check; the JoinPoint carries the new Chat so a
		 * logged failure shows it.
		 */
		public void setChat(VfMenuConfigModel.Chat chat) {
			JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(VfFlatMenuItem.ajc$tjp_27, this, this, chat);
			try {
				this.chat = chat;
			} catch(Throwable e) {
				ExceptionHandler.aspectOf().ExceptionLogging(point, e);
				throw e;
			}
		}
	}
}
