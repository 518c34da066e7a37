/*
 * Holds the string keys that identify tile templates and tile ids, plus resource-name prefixes and
 * background names used for tiles. Only some fields are final; the others are plain static fields
 * that any code can reassign at runtime.
 */
package com.brasalio.sellanor.vf.tiles.utils;

public class TileConstants {

    public static final String TEMPLATE_ID_CURRENT_COST = "postpaidcurrentcoststemplate";
    public static String TEMPLATE_VODAFONE_PASS = "postpaidvodafonepasstemplate";
    public static String TEMPLATE_POSTPAID_CONSUMPTION = "postpaidconsumptiontemplate";
    public static String TEMPLATE_PREPAID_CREDIT_PAC = "prepaidcredittemplate";
    public static String TEMPLATE_PREPAID_CONSUMPTION = "prepaidconsumptiontemplate";
    /**
     * Same string as TILE_ID_DSL_LAND_LINE_NUMBER, so that value alone cannot tell a template key
     * from a tile id.
     */
    public static String TEMPLATE_DSL_LAND_LINE_NUMBER = "dsllandlinenumber";
    public static String TEMPLATE_DSL_LAT_BILL = "dsllastbill";

    public static final String TILE_ID_CURRENT_COST = "postpaidcurrentcosts";
    public static String TILE_ID_BUSINESS_PASSES = "passes_business";
    public static String TILE_ID_VODAFONE_PASS = "postpaidvodafonepass";
    public static String TILE_ID_POSTPAID_CONSUMPTION = "postpaidconsumption";
    public static String TILE_ID_PREPAID_CREDIT_PAC = "prepaidcredit";
    public static String TILE_ID_PREPAID_CONSUMPTION = "prepaidconsumption";
    public static String TILE_ID_DSL_LAND_LINE_NUMBER = "dsllandlinenumber";
    public static String TILE_ID_POSTPAID_REDPLUS_TILE = "postpaidredplus";
    public static String TILE_ID_BILL_FIXED_NET = "bill_fixednet";
    public static String TILE_ID_DEFAULT_TILE = "defaulttileid";

    public static String ACTION_DEEP_LINK = "deeplink";
    public static String STATIC_TILE_LOADING_STATE = "loading_state";
    public static String TEMPLATE_DEFAULT_TEMPLATE = "defaulttemplate";
    /**
     * Final String constants like this one are compile-time constants, so other classes inline
     * their values, unlike the non-final fields here.
     */
    public static final String TILE_TRACKING_SCREEN_KEY = "trackedScreenName";
    public static final String TILE_SCREEN_TITLE_KEY = "screenTitleContentJsonKey";
    /**
     * These two prefixes are kept separate from the names they precede, so icon and background
     * keys differ only by prefix.
     */
    public static final String TILE_ICON_RESOURCE_PREFIX = "ic_";
    public static final String TILE_BACKGROUND_RESOURCE_PREFIX = "bg_";
    public static final String TILE_BACKGROUND_DEFAULT = "tile_background_default";
    public static final String TILE_BACKGROUND_RED_IMAGE = "bg_image_card_red";
    public static final String TILE_BACKGROUND_RED_COLOR = "red";

    /**
     * Constant names match the values of TILE_BACKGROUND_RED_IMAGE and TILE_BACKGROUND_RED_COLOR
     * exactly, so valueOf on either string resolves it; other strings throw
     * IllegalArgumentException.
     */
    public enum TilesColoredBackgrounds {
        bg_image_card_red,
        red
    }
}
