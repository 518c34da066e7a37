package com.brasalio.sellanor;

/**
 * Container for manifest related constants.
 */
public final class Manifest {

	/**
	 * Contains permission identifiers.
	 */
	public static final class permission {

		/**
		 * These strings must match the permission names declared in the app manifest.
		 */
		public static final String C2D_MESSAGE = "com.appseleration.android.selfcare.permission.C2D_MESSAGE";

		public static final String UA_DATA = "com.appseleration.android.selfcare.permission.UA_DATA";
	}
}
