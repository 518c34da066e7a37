/*
 * Holds tile screen names as public, non-final static strings, one per screen, alongside a default
 * template name.
 */
package com.brasalio.sellanor.utils.constants;

/**
 * this class contains a list of the tiles screens
 */
public class TileScreensConstants {
	/**
	 * Non-final like every field here, so any code can reassign it, and all later readers see the
	 * new text.
	 */
	public static String DEFAULT_TEMPLATE = "default_template";
	public static String SPEED_TEST = "Speedtest";
	public static String PREPAID_CREDIT = "PrepaidCredit";
	public static String PREPAID_CONSUMPTION = "PrepaidConsumption";
	public static String PREPAID_ONLINE_TOPUP = "PrepaidOnlineTopup";
	public static String PREPAID_BOOK_OPTIONS = "PrepaidBookOptions";
	public static String POSTPAID_CURRENT_COSTS = "PostpaidCurrentCosts";
	public static String POSTPAID_CONSUMPTION = "PostpaidConsumption";
    public static String POSTPAID_RED_PLUS = "PostpaidRedPlus";
    public static String POSTPAID_VODAFONE_PASS = "PostpaidVodafonePass";
    public static String DSL_MEIN_TARIF= "DSLMeinTarif";
    public static String DSL_LAND_LINE_NUMBER= "DSLLandlineNumber";
    public static String DSL_LAST_BILL= "DSLLastBill";
}
