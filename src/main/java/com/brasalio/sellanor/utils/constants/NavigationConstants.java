/*
 * Three action tokens for opening an internal browser, an external browser or a deep link.
 */
package com.brasalio.sellanor.utils.constants;

public class NavigationConstants {

    public static final String ACTION_OPEN_INTERNAL_BROWSER = "openInternalURL";
    public static final String ACTION_OPEN_EXTERNAL_BROWSER = "openExternalURL";
    public static final String ACTION_OPEN_DEEP_LINK = "openDeeplink";
}
