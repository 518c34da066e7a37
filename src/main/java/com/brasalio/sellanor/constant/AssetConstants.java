/*
 * Lists fourteen JSON file names as compile-time constants. Each name has an android_ prefix, a
 * .json suffix and no directory part, so the caller must supply whatever location the name is
 * resolved against.
 */
package com.brasalio.sellanor.constant;

public class AssetConstants {
    public static final String CONFIG_FILE_ROAIMING = "android_roaming.json";
    public static final String CONFIG_FILE_TARIFF = "android_tariff.json";
    public static final String CONFIG_FILE_TARIFF_OPTION = "android_tariffoption.json";
    public static final String CONFIG_FILE_SERVICES = "android_services.json";
    public static final String CONFIG_FILE_HELP = "android_help.json";
    public static final String CONFIG_FILE_MISC = "android_config.json";
    public static final String CONFIG_FILE_MENU = "android_menu.json";
    /**
     * The file name spells netzfeedback without the underscore that ConfigConstants.NETZ_4G_ID
     * uses. Neither constant can be built from the other by string operations, so each has to be
     * looked up separately.
     */
    public static final String CONFIG_FILE_NETWORK_FEEDBACK = "android_netzfeedback.json";
    public static final String CONFIG_FILE_RED_PLUS = "android_red_plus.json";
    public static final String CONFIG_FILE_ABBR = "android_abbreviation.json";
    /**
     * The value says tariff_prepaid, not the MCY wording of the constant's name, so always go by
     * the value.
     */
    public static final String CONFIG_FILE_MCY_TARIFF = "android_tariff_prepaid.json";
    public static final String CONFIG_FILE_CAMPAIGN = "android_campaign.json";
    public static final String CONFIG_FILE_MAINTENANCE = "android_maintenance.json";
    public static final String CONFIG_FILE_YOLO = "android_yolo.json";


}
