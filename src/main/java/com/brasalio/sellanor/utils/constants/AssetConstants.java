/*
 * JSON file names kept as plain strings, one constant per file, with no logic or lookup. Most
 * values carry an android_ prefix, but sim.json, cached_services.json and the three FILE_ entries
 * with a vf_ prefix do not. A file name therefore cannot be rebuilt from a prefix rule and must be
 * read from its constant.
 */
package com.brasalio.sellanor.utils.constants;

public class AssetConstants {

	public static final String CONFIG_FILE_MISC = "android_config.json";
	public static final String CONFIG_FILE_TARIFF = "android_tariff.json";
	public static final String CONFIG_FILE_TILE = "android_tile.json";
	public static final String CONFIG_FILE_SIM = "sim.json";
	public static final String CONFIG_FILE_ELIGIBILITY = "android_eligibility.json";
	public static final String CONFIG_FILE_TARIFF_OPTION = "android_tariffoption.json";
	public static final String CONFIG_FILE_SERVICES = "android_services.json";
	public static final String CONFIG_FILE_CACHED_SERVICES = "cached_services.json";
	public static final String CONFIG_FILE_RED_PLUS = "android_red_plus.json";
	public static final String CONFIG_FILE_CAMPAIGN = "android_campaign.json";
	public static final String CONFIG_FILE_HELP = "android_help.json";
	/**
	 * The value spells netzfeedback, although the constant says NETWORK_FEEDBACK, so search by the
	 * constant rather than by the file name.
	 */
	public static final String CONFIG_FILE_NETWORK_FEEDBACK = "android_netzfeedback.json";
	public static final String CONFIG_FILE_CONTENT = "android_content.json";
	public static final String CONFIG_FILE_ROAIMING = "android_roaming.json";
	public static final String CONFIG_FILE_ABBR = "android_abbreviation.json";
	public static final String CONFIG_FILE_TOBI = "android_tobi.json";
	public static final String CONFIG_FILE_YOLO = "android_yolo.json";
	public static final String CONFIG_FILE_MAINTENANCE = "android_maintenance.json";
	public static final String CONFIG_FILE_DEEPLINK = "android_deeplink.json";
    /**
     * Holds the prepaid tariff file, which is a separate entry from CONFIG_FILE_TARIFF above.
     */
    public static final String CONFIG_FILE_MCY_TARIFF = "android_tariff_prepaid.json";
    public static final String FILE_BEW_TERMS_MAPPING = "vf_bew_terms_and_conditions_mapping_scheme.json";
    public static final String FILE_DSL_TARIFF_PLAN_USAGE = "vf_dsl_tariff_plan_usage.json";
    public static final String FILE_DSL_BILLED_USAGE = "vf_dsl_billed_usage.json";
}
