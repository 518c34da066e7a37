/*
 * Holds only public static final String constants and no methods, so nothing here runs. Each value
 * is a short identifier string, mostly lower-case and underscored, with a few in camelCase or with
 * hyphens. Because every field is a compile-time constant, the compiler copies the literal into
 * each class that reads it, so a changed value takes effect only after those readers are
 * recompiled. No two values in the class are equal, so any of them can sit together as labels of
 * one string switch without a duplicate-label compile error.
 */
package com.brasalio.sellanor.utils.constants;

/**
 * The class has the implicit public no-argument constructor but no instance state; all members are
 * read statically.
 */
public class VfDashboardConstants {


     /**
      * String.equals and string switch compare case-sensitively, so "Home" does not equal this
      * value; that holds for every constant in the class.
      */
     public static final String VF_DASHBOARD_HOME = "home";
     /**
      * startsWith("tariff") matches this value, "tariffoptions", "tariff_fixednet" and
      * "tariffoptionsDetails", so telling them apart needs a whole-string comparison.
      */
     public static final String VF_DASHBOARD_TARIFF = "tariff";
     public static final String VF_DASHBOARD_ROAMING = "roaming";
     public static final String VF_DASHBOARD_TRANSFER = "transfer";
     public static final String VF_DASHBOARD_TOPPINGS = "toppings";
     /**
      * startsWith("data") matches both this value and VF_DASHBOARD_DSL_DATA's "data_fixednet".
      */
     public static final String VF_DASHBOARD_DATA = "data";
     /**
      * The value uses different wording from the constant name, so code that prints or compares it
      * sees "offer", not the name.
      */
     public static final String VF_DASHBOARD_ANGEBOTE = "offer";
     public static final String VF_DASHBOARD_ACTUAL_COST_OVERVIEW = "currentcost";
     public static final String VF_DASHBOARD_TARIFF_OPTIONS = "tariffoptions";
     public static final String VF_DASHBOARD_AUFLADEN = "recharge";
     /**
      * The value carries a "_business" suffix that the constant name does not show.
      */
     public static final String VF_DASHBOARD_VODAFONE_PASSES = "passes_business";
     public static final String VF_DASHBOARD_COVID = "covid";
     public static final String VF_DASHBOARD_SHOPFINDER = "shopfinder";
     public static final String VF_DASHBOARD_PRODUCT_SWITCHER_ID = "product_switcher";
     public static final String VF_DASHBOARD_HELP = "help";
     public static final String VF_DASHBOARD_FAQ = "faq";
     public static final String VF_DASHBOARD_INFO = "info";
     public static final String VF_DASHBOARD_FORUM = "forum";
     /**
      * This value, "bill_fixednet" and "bill_cable" all start with "bill", so a prefix test cannot
      * tell them apart.
      */
     public static final String VF_DASHBOARD_BILL = "bill";
     public static final String VF_DASHBOARD_BILL_ARCHIVE = "archive";
     public static final String VF_DASHBOARD_BILL_OVERVIEW = "overview";
     /**
      * The value shares no text with VF_DASHBOARD_TARIFF's "tariff", so a prefix or contains test
      * on "tariff" does not catch this entry.
      */
     public static final String VF_DASHBOARD_TARIFF_OVERVIEW = "vertrag";
     public static final String VF_DASHBOARD_NETZABDECKUNG = "netzabdeckung";
     /**
      * endsWith("sim") matches this value, "esim" on the next line, ORDER_MULTI_SIM's "order_sim"
      * and MVF_HAS_PENDING_SIMS's "has_pending_sim".
      */
     public static final String VF_DASHBOARD_MCY_SIM_OVERVIEW = "sim";
     public static final String VF_DASHBOARD_E_SIM = "esim";
     /**
      * The four fixed-net values in this group are the only ones in the class ending in
      * "_fixednet", so endsWith("_fixednet") selects exactly these four.
      */
     public static final String VF_DASHBOARD_DSL_ORDER_STATUS = "orders_fixednet";
     public static final String VF_DASHBOARD_DSL_TARIFF = "tariff_fixednet";
     public static final String VF_DASHBOARD_DSL_DATA = "data_fixednet";
     public static final String VF_DASHBOARD_DSL_RECHNUNG = "bill_fixednet";
     /**
      * The two cable values are the only ones in the class ending in "_cable".
      */
     public static final String VF_DASHBOARD_CABLE_BILL = "bill_cable";
     public static final String VF_DASHBOARD_CABLE_CONTRACT_DATA = "contract_data_cable";
     public static final String VF_DASHBOARD_NOTHING = "nothing";
     public static final String VF_DASHBOARD_NETZINFO = "netzinfo";
     public static final String VF_DASHBOARD_NETWORK_SLA = "network_sla";
     public static final String VF_DASHBOARD_NETWORK_FEEDBACK = "netzfeedback";
     public static final String VF_DASHBOARD_OFFICE_NUMBER="office_number";
     /**
      * The qualifier follows the base word, so this value starts with VF_DASHBOARD_TRANSFER's
      * "transfer" and startsWith("transfer") matches both.
      */
     public static final String VF_DASHBOARD_POSTPAID_TRANSFER = "transfer_postpaid";
     /**
      * The only constant in this block named without the VF_DASHBOARD_ prefix, though its value
      * keeps the same plain lower-case style.
      */
     public static final String VF_QUICK_CHECK = "quickcheck";
     public static final String VF_DASHBOARD_SPEEDTEST = "speedtest";
     /**
      * startsWith("youngpeople") matches this value and the details value on the next line, so
      * telling them apart needs a whole-string comparison.
      */
     public static final String VF_DASHBOARD_YOUNG_PEOPLE = "youngpeople";
     public static final String VF_DASHBOARD_YOUNG_PEOPLE_DETAILS = "youngpeopledetails";

     /**
      * The value uses hyphens instead of underscores, so a startsWith("vf_") test does not match
      * it.
      */
     public static final String VF_SHOP_FINDER_MANUAL_SEARCH="vf-shop-finder-manual-search";

    /**
     * These three values are camelCase or plain words with no underscores; "externalbrowser" in
     * lower case would not equal the first of them.
     */
    public static final String EXTERNAL_BROWSER = "externalBrowser";
    public static final String INTERNAL_BROWSER = "internalBrowser";
    public static final String NATIVE = "native";


    public static final String VF_BEW_ADVICE_CONSENT = "vf_bew_advice_consent";

    /**
     * A camelCase value, unlike the snake_case keys that follow it.
     */
    public static final String VF_ROAMING_REGULATION_ID = "roamingRegulation";

    /**
     * This value and VF_SPEED_TEST_HISTORY_BASE's "vf_speed_test_history" both contain
     * "speed_test_history", but neither is a prefix of the other.
     */
    public static final String VF_HISTORY_SPEED_TEST_HISTORY_MAP = "vf_history_speed_test_history_map";


    public static final String VF_SIM_MULTICARD_CANCEL = "vf_sim_multicard_cancel";

    public static final String VF_ESIM_DETAILS = "vf_esim_details";
    public static final String VF_SIM_SWAP = "vf_sim_swap";
    public static final String SIM_SWAP_SUCCESS = "sim_swap_success";
    public static final String SIM_SWAP_REASON = "sim_swap_reasons";
    public static final String VF_SIM_SWAP_INSTRUCTION = "sim_swap_instruction";
    public static final String ORDER_MULTI_SIM = "order_sim";
    public static final String VF_PHYSICAL_SIM_PUK = "vf_physical_sim_puk";

    public static final String VF_CANCEL_CONTRACT = "vf_cancel_contract_fragment";
    public static final String VF_CANCEL_CONTRACT_OTHER_REASONS = "vf_cancel_contract_other_reasons";

    /**
     * The value mixes hyphens inside an underscored string, so it has to be copied exactly, not
     * rebuilt from its words.
     */
    public static final String VF_TERMS_AND_CONDITION = "vf_terms-and-condition_fragment";

    public static final String VF_LOGGED_OUT_OFFERS = "vf_loggedout_offers";
    public static final String VF_NET_PERFORM_TERMSIN_USAGE = "vf_net_terms_usage";
    public static final String VF_NET_PERFORM_TERMS_ANDCONDITIONS_SECURITY = "vf_net_terms_security";

    public static final String VF_IXNEBEX_TERMS_SPEED_TEST = "vf_ixnebex_terms_speed_test";
    public static final String VF_IXNEBEX_USAGE="vf_ixnebex_usage";

    public static final String VF_SPEED_TEST_HISTORY_BASE = "vf_speed_test_history";
    public static final String VF_SPEED_TEST_RESULT = "vf_speed_test_result";
    /**
     * Hyphenated, and distinct from VF_DASHBOARD_NETZINFO's "netzinfo" despite the similar name.
     */
    public static final String VF_NETZI_NFO = "vf-net-info";

    public static final String VF_FORUM_BOARD = "vf_forum_board";
    /**
     * The upper-case THREAD in the value matters: case-sensitive comparison means
     * "vf_forum_thread" would not match.
     */
    public static final String VF_FORUM_THREAD = "vf_forum_THREAD";
    public static final String VF_FORUM_SEARCH_BASE = "vf_forum_search_base";
    public static final String VF_INFO_SECURITY_AND_PRIVACY_BASE= "vf_info_security_and_privacy_base";
    public static final String VF_INFO_NETWORK_AND_SERVICE_SETTINGS= "vf_info_network_and_service_setting";
    public static final String VF_INFO_PUSH="vf_info_push_base";
    public static final String VF_INFO_ANALYTICS_BASE="nfo_analytics";

    public static final String VF_INFO_LEGAL_BASE= "vf_info_legal";
    public static final String VF_INFO_TERMS_AND_CONDITIONS="vf_info_terms_and_conditions";
    public static final String VF_INFO_BEW_SETTINGS= "vf_info_bew_settings";
    public static final String VF_INFO_REMOVE_PASSWORD= "vf_info_remove_password";
    public static final String VF_INFO_LOGOUT = "vf_info_logout";
    /**
     * Like VF_INFO_ANALYTICS_BASE, this value lacks the "vf_info" start the other info values
     * have, so startsWith("vf_info") does not match it.
     */
    public static final String VF_INFO_DATA_PROTECTIONS_SETTINGS = "info_data_protection_settings";

    public static final String MVF_ROAMING_COUNTRIES_LIST="mvf_roaming_countries_list";
    public static final String VF_4G_SATISF_ACTION_SURVEY="vf_4g_satisfication_survey";
    public static final String VF_4G_SATISFACTION_TERMS_ANDCONDITIONS="vf_4g_satisfication_terms";
	/**
	 * Distinct from every other value here, as it must stay if these strings share a switch, since
	 * a repeated case label does not compile.
	 */
	public static final String BOTTOM_NAVIGATION_MORE = "more";
	
	
	
	/**
	 * The values in this group spell a word with a doubled letter where the constant names have a
	 * single one, so searching for the name's spelling does not find the value text.
	 */
	public static final String MCY_ALPHACOM_REGISTRATION="mcy_alphacomm_register";
	public static final String MCY_ALPHACOM_FORM="mcy_alphacomm_form";
	public static final String MCY_ALPHACOM_PAYMENT="mcy_alphacomm_payment";
    public static final String MCY_ALPHACOM_PAYMENT_FROM_AMOUNT="mcy_alphacomm_payment_from_amount";
	public static final String MCY_ALPHACOM_WEB_VIEW="mcy_alphacomm_webview";
	
	/**
	 * These two values lack the "mcy_" prefix their constant names carry.
	 */
	public static final String MCY_TOPPINGS_CHANGE_DATA="topping_change_data";
	public static final String MCY_TOPPINGS_REGISTER="topping_register";
	public static final String MCY_REGISTER_FIRST_STEP="mcy_regiter_first_step";
	/**
	 * A camelCase value, with no prefix, among snake_case neighbours.
	 */
	public static final String SUPERHERO="superHeroOffer";
	/**
	 * "mcy_offerDetails", "offerDetails" and MVF_ANGEBOTE_DETAILS's "mvf_offerDetails" differ only
	 * by prefix, so endsWith("offerDetails") matches all three.
	 */
	public static final String MCY_ANGEBOTE_DETAILS ="mcy_offerDetails";
    public static final String ANGEBOTE_DETAILS ="offerDetails";

    /**
     * Written in class-name style, unlike the snake_case values around it.
     */
    public static final String MCY_RECHARGE_TOPUP_HISTORY="McyRechargeTopupHistoryFragment";
    public static final String MCY_RECHARGE_BANK_REGISTRATION="mcy_recharge_bank_registeration";
    public static final String MCY_RECHARGE_BANK_REGISTRATION_WEBVIEW="mcy_recharge_bank_registeration_web_view";
    public static final String MCY_RECHARGE_BANK_REGISTRATION_ERROR="mcy_recharge_bank_registeration_error";
    public static final String MCY_RECHARGE_BANK="mcy_recharge_bank";
    /**
     * No "mcy_" prefix in the value, unlike the recharge entries above it.
     */
    public static final String MCY_RECHARGE_VOUCHER_SCAN="recharge_voucher_scaner";

    public static final String MCY_DASHBOARD_MY_DATA="mcy_my_data";
    public static final String MCY_EDIT_MY_ADDRESS_DATA="mcy_edit_my_address_data";
    public static final String MCY_EDIT_MY_CONTACT_DATA="mcy_edit_my_contact_data";
    public static final String MCY_PIN_CHANGE="mcy_pin_change";
    public static final String MCY_SIM_SWAP="mcy_sim_swap";
    public static final String MCY_BOOKABLE_TARIFF="mcy_bookable_tariff";
    public static final String MCY_TARIFF_DETAILS="mcy_tariff_details";
    public static final String MCY_BLOCK_SETTINGS_OVERVIEW="mcy_block_settings_overview";
    /**
     * This value and the next both end in "nine_hundreds_number", so endsWith on that text matches
     * both; only the "none_" part separates them.
     */
    public static final String MCY_BLOCK_SETTINGS_NONE_NINE_HUNDREDS_NUMBERS="mcy_block_settings_none_nine_hundreds_number";
    public static final String MCY_BLOCK_SETTINGS_NINE_HUNDREDS_NUMBERS="mcy_block_settings_nine_hundreds_number";


    public static final String MVF_CANCEL_CONTRACT_EMAIL_VALIDATION="mvf_cancel_contract_email_validation";

    public static final String MVF_BILL_OVERVIEW_BASE="mvf_bill_overview";
    public static final String MVF_BILL_CATEGORY_BASE="mvf_bill_category";
    public static final String MVF_BILL_GRAPH_BASE="mvf_bill_graph";
    /**
     * The value is MVF_BILL_MOBILE_PAYMENT_SUBSCRIPTIONS's value plus "_configuration", so
     * startsWith on the shorter value matches both.
     */
    public static final String MVf_BILL_MOBILE_PAYMENT_SUBSCRIPTIONS_CONFIGURATION="mvf_bill_mobile_payment_subscriptions_configuration";
    public static final String MVF_BILL_MOBILE_PAYMENT_SUBSCRIPTIONS="mvf_bill_mobile_payment_subscriptions";
    public static final String MVF_BILL_ARCHIVE_DOCUMENT="mvf_bill_archive_document";
    public static final String MVF_BILL_SHOCK = "mvf_bill_shock";
    public static final String MVF_CUSTOMER_DATA_BANK = "mvf_customer_data_bank";
    public static final String MVF_CUSTOMER_DATA_DETAILS = "mvf_customer_data_details";

    public static final String MVF_ANGEBOTE_DETAILS ="mvf_offerDetails";
    public static final String MVF_ANGEBOTE_DETAILS_PROLONGATION ="mvf_angebote_details_prolongation";
    public static final String MVF_TARIFF_DETAILS ="mvf_tariff_details";
    public static final String MVF_SPEED_GO="mvf_speed_go";
    public static final String MVF_ENJOY_MORE_PASS_DETAILS ="mvf_enjoy_more_pass_details";
    /**
     * A camelCase value with no "mvf_" prefix that starts with VF_DASHBOARD_TARIFF_OPTIONS's
     * "tariffoptions".
     */
    public static final String  MVF_TARIFF_DETAILS_OTHERS ="tariffoptionsDetails";
    /**
     * A camelCase value distinct from MVF_SPEED_GO's "mvf_speed_go"; the two do not compare equal.
     */
    public static final String VF_SPEED_GO_ID    =   "speedGo";
    public static final String MVF_TARIFF_DETAILS_HIGHSPEED ="mvf_tariff_highspeed_details";
    /**
     * Most red-plus values below start with "mvf_red_plus_", but the last two start with
     * "redplus_", so startsWith("redplus") matches only this value and those two.
     */
    public static final String MVF_RED_PLUS="redplus";
    public static final String MVF_RED_PLUS_ADD_MEMBER="mvf_red_plus_add_member";
    public static final String MVF_RED_PLUS_EDIT_MEMBER_PHONE ="mvf_red_plus_edit_member";
    public static final String MVF_RED_PLUS_TASKS_OWNER_INIT="mvf_red_plus_tasks_owner_init";
    public static final String MVF_RED_PLUS_TASKS_SETTINGS="mvf_red_plus_tasks_settings";
    public static final String MVF_RED_PLUS_TASKS_OWNER="mvf_red_plus_tasks_owner_main";
    public static final String MVF_RED_PLUS_TASKSDEED_MEMBER_FORM="redplus_tasks";
    public static final String MVF_REDPLUS_DATA_REQUEST ="redplus_data_request";
    public static final String MVF_BIG_BANG="mvf_bigbang";

    public static final String MVF_PERSONAL_AGENT_SEND_EMAIL="mvf_personal_agent_send_email";

    /**
     * A bare value with no "vf_" prefix, while its details entry on the next line has one.
     */
    public static final String VF_INBOX_BASE = "inbox";
    public static final String VF_INBOX_DETAILS = "vf_inbox_details";

    /**
     * startsWith("orders") matches this value, the three below and VF_DASHBOARD_DSL_ORDER_STATUS's
     * "orders_fixednet", five in all.
     */
    public static final String MVFNO_ORDERS_SEARCH_RESULTS="orders_no_results";
    public static final String MVF_DASHBOARD_ORDERS="orders";
    public static final String MVF_ORDER_RESULT="orders_result";
    public static final String MVF_SEARCH_ORDERS="orders_search";
    public static final String MVF_SPEED_BUCKET_BASE="mvf_speed_bucket";
    public static final String MVF_ROAMING_OPTIONS_BASE = "mvf_roaming_options";
    public static final String MVF_ROAMING_COUNTRY_DETAILS = "mvf_roaming_country_details";
    /**
     * A camelCase key, unlike the snake_case value on the next line.
     */
    public static final String MVF_IS_HAS_MNP="isHasMNP";
    public static final String MVF_HAS_PENDING_SIMS="has_pending_sim";
    /**
     * A prefix, not a full identifier: appending "home" to it gives "ic_home".
     */
    public static final String ICON_PREFIX = "ic_";
    public static final String VF_VERTRAG_DETAILS_ID = "vertragDetails";
    /**
     * Hyphenated, as are VF_SHOP_FINDER_MANUAL_SEARCH and VF_NETZI_NFO.
     */
    public static final String VF_WEB_VIEW_BASE = "vf-webview";
	
	
	


}
