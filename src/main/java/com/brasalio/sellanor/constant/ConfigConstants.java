/*
 * Defines fourteen short string identifiers as compile-time constants. Their spelling does not
 * always follow the AssetConstants file names: for example, netz_feedback here against
 * netzfeedback there, and prepaid_tariff against tariff_prepaid.
 */
package com.brasalio.sellanor.constant;

public class ConfigConstants {
    public static final String ROAMING_ID = "roaming";
    public static final String TARIFF_ID = "tariff";
    public static final String SERVICES_ID = "service_option";
    public static final String HELP_ID = "help";
    public static final String CONFIG_ID = "config";
    public static final String MENU_ID = "menu";
    public static final String NETZ_4G_ID = "netz_feedback";
    public static final String RED_PLUS_ID = "redplus";
    public static final String ABBREVIATION_ID = "abbreviations";
    public static final String PREPAID_TARIFF_ID = "prepaid_tariff";
    public static final String TARIFF_OPTION_ID = "tariff_option";
    public static final String CAMPAIGN_ID = "campaign";
    public static final String MAINTENANCE_ID = "maintenance";
    public static final String YOLO_ID = "yolo";


}
