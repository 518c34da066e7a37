/*
 * Five string keys: the first three hold their own constant names as values, while KEY_SIDE_MENU
 * and KEY_LAYER use mixed-case text.
 */
package com.brasalio.sellanor.utils.constants;

public class ActivityConstants {
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_FRAGMENT = "KEY_FRAGMENT";
    public static final String KEY_REPLACE_FRAGMENT = "KEY_REPLACE_FRAGMENT";
    public static final String KEY_SIDE_MENU = "Side_Menu";
    public static final String KEY_LAYER = "Add_Layer";
}
