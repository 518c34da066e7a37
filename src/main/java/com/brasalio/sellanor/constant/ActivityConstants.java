/*
 * Defines seven string constants (five keys and two action values) as compile-time constants, so
 * their values are inlined wherever they are used and changing one means recompiling every class
 * that reads it.
 */
package com.brasalio.sellanor.constant;

public class ActivityConstants {
    public static final String KEY_FRAGMENT = "KEY_FRAGMENT";
    public static final String KEY_REPLACE_FRAGMENT = "KEY_REPLACE_FRAGMENT";
    public static final String KEY_SIDE_MENU = "Side_Menu";
    public static final String KEY_LAYER = "Add_Layer";
    public static final String KEY_TITLE = "KEY_TITLE";

    public static final String ACTION_KILL_INTENT = "kill";
    public static final String ACTION_KILL_MIME_TYPE = "content://sparta";
}
