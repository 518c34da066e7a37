/*
 * String identifiers, one int and an enum of gaming option codes, with no field depending on
 * another. Values often differ from their names: SERVICES_ID is "service_option" while
 * CACHED_SERVICES_ID is "services", and TILE_CONFIG is "home".
 */
package com.brasalio.sellanor.utils.constants;

public class ConfigConstants {
    public static final String CONFIG_ID = "config";
    public static final String TARIFF_ID = "tariff";
    public static final String PREPAID_TARIFF_ID = "prepaid_tariff";
    public static final String TARIFF_OPTION_ID = "tariff_option";
    public static final String SERVICES_ID = "service_option";
    public static final String CACHED_SERVICES_ID = "services";
    public static final String TILE_CONFIG = "home";
    public static final String HELP_ID = "help";
    public static final String NETZ_4G_ID = "netz_feedback";
    public static final String ELIGIBILITY_ID = "eligibility";
    public static final String RED_PLUS_ID = "redplus";
    public static final String SIM_ID = "sim";
    public static final String CAMPAIGN_ID = "campaign";
    public static final String TOBI_ID = "tobi";
    public static final String YOLO_ID = "yolo";
    public static final String ABBREVIATION_ID = "abbreviations";
    public static final String Content_ID = "content";
    public static final String ROAMING_ID = "roaming";
    /**
     * This is the only int here; every other id is a string.
     */
    public static final int BILL_GRAPH_HELP_URL_ID = 1005;
    public static final String MAINTENANCE_ID = "maintenance";
    public static final String DeepLink_ID = "deeplink";

    /**
     * Each constant stores a code equal to its own name, and toString returns that code, so
     * PAGAME.toString() gives "PAGAME", the same as name().
     */
    public enum GamingOption {
        PAGAMEFOC("PAGAMEFOC"),
        PAGAME("PAGAME");
        private String option;

        GamingOption(String option){
            this.option = option;
        }

        @Override
        public String toString(){
            return option;
        }
    }

}
