/*
 * Holds the mbox names used for targeting as public, non-final static strings that any code can
 * read or overwrite, plus two fixed sets marked PROD and TEST. Each mutable field starts with the
 * same text as its PROD counterpart. initTargetMbox writes that text back into every mbox field,
 * so after it runs they match the PROD set again, whatever was assigned to them before. The TEST
 * set holds the same names with a test marker added, and nothing in this class copies it into the
 * mutable fields. Two button keys sit beside them, and initTargetMbox leaves them as they are.
 */
package com.brasalio.sellanor.utils.constants;

import com.brasalio.sellanor.constant.BuildConstants;

/**
 * Every member is static, so the class is used without creating an instance; the non-final fields
 * are shared process-wide, and a write to one is seen by every later reader.
 */
public class TargetConstants {

    /**
     * Mutable; starts with the same text as
     * PROD_VF_CONTARCT_CANCELLATION_REASON_YELLOW_BANNER_MBOX, and initTargetMbox assigns that
     * text again.
     */
    public static String VF_CONTARCT_CANCELLATION_REASON_YELLOW_BANNER_MBOX = "mbox_mv_app_contractCancelation_yellowBanner";
    public static String VF_CONTARCT_CANCELLATION_OFFER_MBOX = "mbox_mv_app_contractCancelationOffer";

    /**
     * Mutable fields pair with the PROD_ and TEST_ constants by swapping KEY for VALUE in the
     * name, e.g. VF_KEY_MBOX_MVF_VOV_OFFER pairs with PROD_VF_VALUE_MBOX_MVF_VOV_OFFER
     * ("mbox_mv_app_offer_vov") and TEST_VF_VALUE_MBOX_MVF_VOV_OFFER
     * ("mbox_mv_app_offer_vov_test").
     */
    public static String VF_KEY_MBOX_MVF_VOV_OFFER = "mbox_mv_app_offer_vov";
    /**
     * Unlike most entries, this text ends in an underscore; its TEST pair keeps that trailing
     * underscore and puts "test" before it: "mbox_mv_app_offer_mvf_test_".
     */
    public static String VF_KEY_MBOX_OFFER_MVF = "mbox_mv_app_offer_mvf_";
    public static String VF_KEY_MBOX_OFFER_MCY = "mbox_mv_app_offer_mcy_";
    public static String VF_KEY_MBOX_MCY_VOV_OFFER = "mbox_mcy_app_offer_vov";
    public static String VF_KEY_MBOX_MVF_YOLO_HIGH_OFFER = "mbox_mvf_app_offer_yolo_high";
    public static String VF_KEY_MBOX_MVF_YOLO_LOW_OFFER = "mbox_mvf_app_offer_yolo_low";
    public static String VF_KEY_MBOX_MV_VOUCHER_REDEEM = "mbox_mv_app_voucher_redeem";
    public static String VF_KEY_MBOX_MVF_NEW_CONTRACT_VVL = "mbox_mv_app_vvl_contract";
    public static String VF_KEY_MBOX_MVF_SUPER_HERO_OFFER = "mbox_mv_app_offer_superhero";
    public static String VF_KEY_MBOX_MCY_SUPER_HERO_OFFER = "mbox_mcy_app_offer_superhero";

    /**
     * These two use an MVF_ prefix, so their pairs are PROD_MVF_VALUE_... and TEST_MVF_VALUE_...
     * rather than VF_ names.
     */
    public static String MVF_KEY_MBOX_MVF_TARIFF_OFFER = "mbox_mv_app_offer_bookable_tariff";
    public static String MVF_KEY_MBOX_RED_PLUS_TARGET_FOR_NON_RED_USER = "mbox_mv_app_offer_red_plus_eligibility";
    public static String VF_KEY_MBOX_MVF_DATA_OPTION_PROMOTION_OFFER = "mbox_mvf_app_offer_data_option_promotion";
    public static String VF_KEY_MBOX_GIGALIVE_MVF = "mbox_mv_app_gigalive_mvf_";
    public static String VF_KEY_MBOX_GIGALIVE_MCY = "mbox_mv_app_gigalive_mcy_";
    public static String VF_KEY_MBOX_DEFAULT_OFFER_MVF = "mbox_mv_app_default_mvf_";
    public static String VF_KEY_MBOX_DEFAULT_OFFER_MCY = "mbox_mv_app_default_mcy_";

    /**
     * The fixednet and cable groups follow the same trailing-underscore pattern as the mvf and mcy
     * groups above.
     */
    public static String VF_KEY_MBOX_GIGALIVE_FIXEDNET = "mbox_mv_app_gigalive_fixednet_";
    public static String VF_KEY_MBOX_DEFAULT_OFFER_FIXEDNET = "mbox_mv_app_default_fixednet_";
    public static String VF_KEY_MBOX_OFFER_FIXEDNET = "mbox_mv_app_offer_fixednet_";
    public static String VF_KEY_MBOX_CHAT_TEASER = "mbox_mv_app_chat_teaser_hvc";

    public static String VF_KEY_MBOX_GIGALIVE_CABLE = "mbox_mv_app_gigalive_cable_";
    public static String VF_KEY_MBOX_DEFAULT_OFFER_CABLE = "mbox_mv_app_default_cable_";
    public static String VF_KEY_MBOX_OFFER_CABLE = "mbox_mv_app_offer_cable_";
    /**
     * These two already carry VALUE in their own names and match
     * PROD_VF_VALUE_MBOX_DSL_SUPER_HERO_OFFER and PROD_VF_VALUE_MBOX_CABLE_SUPER_HERO_OFFER; the
     * DSL name holds "fixednet" text.
     */
    public static String VF_VALUE_MBOX_DSL_SUPER_HERO_OFFER = "mbox_fixednet_app_offer_superhero";
    public static String VF_VALUE_MBOX_CABLE_SUPER_HERO_OFFER = "mbox_cable_app_offer_superhero";

	private static final String KEYWORD_TEST = "test";
	private static final String KEYWORD_TEST2 = "test2";
	private static final String KEYWORD_TEST3 = "test3";

    /**
     * Button keys with no PROD or TEST pair; initTargetMbox does not reassign them, so a value
     * written to them elsewhere stays.
     */
    public static String btn_dismiss_key = "btn_dismiss";
    public static String btn_Navigate_To_TopUp_key = "btn_onlineTopup";

    public static String VF_KEY_LOGGED_OUT_OFFERS = "mbox_mv_app_logged_out";


    /**
     * Resets each of the mutable mbox fields to its starting text, which is also its PROD value.
     * It never selects a TEST value, so calling it again has the same effect and undoes any
     * earlier overwrite of those fields.
     */
    public static void initTargetMbox() {

        final String VF_AVS_TARGET_ENV = BuildConstants.VF_TARGET_TEST_ENV_TYPE;

        // Each assignment is an independent literal, so their order makes no difference; a new
        // mutable mbox field needs its own line here, or this method will not restore it.
        VF_KEY_MBOX_OFFER_MVF = "mbox_mv_app_offer_mvf_";

        VF_CONTARCT_CANCELLATION_REASON_YELLOW_BANNER_MBOX = "mbox_mv_app_contractCancelation_yellowBanner";

        VF_CONTARCT_CANCELLATION_OFFER_MBOX = "mbox_mv_app_contractCancelationOffer";
        VF_KEY_MBOX_OFFER_MCY = "mbox_mv_app_offer_mcy_";
        MVF_KEY_MBOX_MVF_TARIFF_OFFER = "mbox_mv_app_offer_bookable_tariff";
        MVF_KEY_MBOX_RED_PLUS_TARGET_FOR_NON_RED_USER = "mbox_mv_app_offer_red_plus_eligibility";
        VF_KEY_MBOX_MVF_VOV_OFFER = "mbox_mv_app_offer_vov";
        VF_KEY_MBOX_MCY_VOV_OFFER = "mbox_mcy_app_offer_vov";
        VF_KEY_MBOX_MVF_YOLO_HIGH_OFFER = "mbox_mvf_app_offer_yolo_high";
        VF_KEY_MBOX_MVF_YOLO_LOW_OFFER = "mbox_mvf_app_offer_yolo_low";
        VF_KEY_MBOX_MV_VOUCHER_REDEEM = "mbox_mv_app_voucher_redeem";
        VF_KEY_MBOX_MVF_NEW_CONTRACT_VVL = "mbox_mv_app_vvl_contract";
        VF_KEY_MBOX_MVF_SUPER_HERO_OFFER = "mbox_mv_app_offer_superhero";
        VF_KEY_MBOX_MCY_SUPER_HERO_OFFER = "mbox_mcy_app_offer_superhero";
        VF_KEY_MBOX_MVF_DATA_OPTION_PROMOTION_OFFER = "mbox_mvf_app_offer_data_option_promotion";
        VF_KEY_MBOX_CHAT_TEASER = "mbox_mv_app_chat_teaser_hvc";
        VF_KEY_MBOX_GIGALIVE_MVF = "mbox_mv_app_gigalive_mvf_";
        VF_KEY_MBOX_GIGALIVE_MCY = "mbox_mv_app_gigalive_mcy_";
        VF_KEY_MBOX_DEFAULT_OFFER_MVF = "mbox_mv_app_default_mvf_";
        VF_KEY_MBOX_DEFAULT_OFFER_MCY = "mbox_mv_app_default_mcy_";
        VF_KEY_LOGGED_OUT_OFFERS = "mbox_mv_app_logged_out";

        VF_KEY_MBOX_GIGALIVE_FIXEDNET = "mbox_mv_app_gigalive_fixednet_";
        VF_KEY_MBOX_DEFAULT_OFFER_FIXEDNET = "mbox_mv_app_default_fixednet_";
        VF_KEY_MBOX_OFFER_FIXEDNET = "mbox_mv_app_offer_fixednet_";

        VF_KEY_MBOX_GIGALIVE_CABLE = "mbox_mv_app_gigalive_cable_";
        VF_KEY_MBOX_DEFAULT_OFFER_CABLE = "mbox_mv_app_default_cable_";
        VF_KEY_MBOX_OFFER_CABLE = "mbox_mv_app_offer_cable_";


        VF_VALUE_MBOX_CABLE_SUPER_HERO_OFFER = "mbox_cable_app_offer_superhero";
        VF_VALUE_MBOX_DSL_SUPER_HERO_OFFER = "mbox_fixednet_app_offer_superhero";
    }

    /* PROD MBOX KEYS*/
    public static final String PROD_VF_CONTARCT_CANCELLATION_REASON_YELLOW_BANNER_MBOX = "mbox_mv_app_contractCancelation_yellowBanner";
    /**
     * Final, so these cannot be reassigned; each holds exactly the text its mutable counterpart
     * starts with and receives again from initTargetMbox.
     */
    public static final String PROD_VF_CONTARCT_CANCELLATION_OFFER_MBOX = "mbox_mv_app_contractCancelationOffer";

    public static final String PROD_VF_VALUE_MBOX_MVF_NEW_CONTRACT_VVL = "mbox_mv_app_vvl_contract";
    public static final String PROD_VF_VALUE_MBOX_MVF_VOV_OFFER = "mbox_mv_app_offer_vov";
    public static final String PROD_VF_VALUE_MBOX_MCY_VOV_OFFER = "mbox_mcy_app_offer_vov";
    public static final String PROD_VF_VALUE_MBOX_MVF_SUPER_HERO_OFFER = "mbox_mv_app_offer_superhero";
    public static final String PROD_VF_VALUE_MBOX_CABLE_SUPER_HERO_OFFER = "mbox_cable_app_offer_superhero";
    public static final String PROD_VF_VALUE_MBOX_DSL_SUPER_HERO_OFFER = "mbox_fixednet_app_offer_superhero";
    public static final String PROD_VF_VALUE_MBOX_MCY_SUPER_HERO_OFFER = "mbox_mcy_app_offer_superhero";

    public static final String PROD_VF_VALUE_MBOX_MVF_DATA_OPTION_PROMOTION_OFFER = "mbox_mvf_app_offer_data_option_promotion";
    public static final String PROD_VF_VALUE_MBOX_MVF_YOLO_HIGH_OFFER = "mbox_mvf_app_offer_yolo_high";
    public static final String PROD_VF_VALUE_MBOX_MVF_YOLO_LOW_OFFER = "mbox_mvf_app_offer_yolo_low";
    public static final String PROD_VF_VALUE_MBOX_MV_VOUCHER_REDEEM = "mbox_mv_app_voucher_redeem";
    public static final String PROD_VF_VALUE_MBOX_CHAT_TEASER = "mbox_mv_app_chat_teaser_hvc";
    public static final String PROD_VF_VALUE_LOGGED_OUT_OFFERS = "mbox_mv_app_logged_out";

    public static final String PROD_VF_VALUE_MBOX_GIGALIVE_MVF = "mbox_mv_app_gigalive_mvf_";
    public static final String PROD_VF_VALUE_MBOX_GIGALIVE_MCY = "mbox_mv_app_gigalive_mcy_";
    public static final String PROD_VF_VALUE_MBOX_DEFAULT_OFFER_MVF = "mbox_mv_app_default_mvf_";
    public static final String PROD_VF_VALUE_MBOX_DEFAULT_OFFER_MCY = "mbox_mv_app_default_mcy_";
    public static final String PROD_VF_VALUE_MBOX_OFFER_MVF = "mbox_mv_app_offer_mvf_";
    public static final String PROD_VF_VALUE_MBOX_OFFER_MCY = "mbox_mv_app_offer_mcy_";

    public static final String PROD_VF_VALUE_MBOX_GIGALIVE_FIXEDNET = "mbox_mv_app_gigalive_fixednet_";
    public static final String PROD_VF_VALUE_MBOX_DEFAULT_OFFER_FIXEDNET = "mbox_mv_app_default_fixednet_";
    public static final String PROD_VF_VALUE_MBOX_OFFER_FIXEDNET = "mbox_mv_app_offer_fixednet_";

    public static final String PROD_VF_VALUE_MBOX_GIGALIVE_CABLE = "mbox_mv_app_gigalive_cable_";
    public static final String PROD_VF_VALUE_MBOX_DEFAULT_OFFER_CABLE= "mbox_mv_app_default_cable_";
    public static final String PROD_VF_VALUE_MBOX_OFFER_CABLE = "mbox_mv_app_offer_cable_";

    public static final String PROD_MVF_VALUE_MBOX_MVF_TARIFF_OFFER = "mbox_mv_app_offer_bookable_tariff";
    public static final String PROD_MVF_VALUE_MBOX_RED_PLUS_TARGET_FOR_NON_RED_USER = "mbox_mv_app_offer_red_plus_eligibility";


    /* TEST MBOX KEYS*/
    public static final String TEST_VF_CONTARCT_CANCELLATION_REASON_YELLOW_BANNER_MBOX = "mbox_mv_app_contractCancelation_yellowBanner_test";
    /**
     * For whole names, the TEST text is the PROD text with "_test" appended:
     * "mbox_mv_app_contractCancelationOffer" becomes "mbox_mv_app_contractCancelationOffer_test".
     */
    public static final String TEST_VF_CONTARCT_CANCELLATION_OFFER_MBOX = "mbox_mv_app_contractCancelationOffer_test";


    public static final String TEST_VF_VALUE_MBOX_MVF_NEW_CONTRACT_VVL = "mbox_mv_app_vvl_contract_test";
    public static final String TEST_VF_VALUE_MBOX_MVF_VOV_OFFER = "mbox_mv_app_offer_vov_test";
    public static final String TEST_VF_VALUE_MBOX_MVF_YOLO_HIGH_OFFER = "mbox_mvf_app_offer_yolo_high_test";
    public static final String TEST_VF_VALUE_MBOX_MVF_YOLO_LOW_OFFER = "mbox_mvf_app_offer_yolo_low_test";
    public static final String TEST_VF_VALUE_MBOX_MCY_VOV_OFFER = "mbox_mcy_app_offer_vov_test";
    public static final String TEST_VF_VALUE_MBOX_MVF_SUPER_HERO_OFFER = "mbox_mv_app_offer_superhero_test";
    public static final String TEST_VF_VALUE_MBOX_CABLE_SUPER_HERO_OFFER = "mbox_cable_app_offer_superhero_test";
    public static final String TEST_VF_VALUE_MBOX_DSL_SUPER_HERO_OFFER = "mbox_fixednet_app_offer_superhero_test";
    public static final String TEST_VF_VALUE_MBOX_MCY_SUPER_HERO_OFFER = "mbox_mcy_app_offer_superhero_test";

    public static final String TEST_VF_VALUE_MBOX_MVF_DATA_OPTION_PROMOTION_OFFER = "mbox_mvf_app_offer_data_option_promotion_test";
    public static final String TEST_VF_VALUE_MBOX_MV_VOUCHER_REDEEM = "mbox_mv_app_voucher_redeem_test";
    public static final String TEST_VF_VALUE_MBOX_CHAT_TEASER = "mbox_mv_app_chat_teaser_hvc_test";
    public static final String TEST_VF_VALUE_LOGGED_OUT_OFFERS = "mbox_mv_app_logged_out_test";

    /**
     * For names ending in an underscore, "test" goes before the final underscore instead:
     * "mbox_mv_app_gigalive_mvf_" becomes "mbox_mv_app_gigalive_mvf_test_".
     */
    public static final String TEST_VF_VALUE_MBOX_GIGALIVE_MVF = "mbox_mv_app_gigalive_mvf_test_";
    public static final String TEST_VF_VALUE_MBOX_GIGALIVE_MCY = "mbox_mv_app_gigalive_mcy_test_";
    public static final String TEST_VF_VALUE_MBOX_DEFAULT_OFFER_MVF = "mbox_mv_app_default_mvf_test_";
    public static final String TEST_VF_VALUE_MBOX_DEFAULT_OFFER_MCY = "mbox_mv_app_default_mcy_test_";
    public static final String TEST_VF_VALUE_MBOX_OFFER_MVF = "mbox_mv_app_offer_mvf_test_";
    public static final String TEST_VF_VALUE_MBOX_OFFER_MCY = "mbox_mv_app_offer_mcy_test_";

    public static final String TEST_VF_VALUE_MBOX_GIGALIVE_FIXEDNET = "mbox_mv_app_gigalive_fixednet_test_";
    public static final String TEST_VF_VALUE_MBOX_DEFAULT_OFFER_FIXEDNET = "mbox_mv_app_default_fixednet_test_";
    public static final String TEST_VF_VALUE_MBOX_OFFER_FIXEDNET = "mbox_mv_app_offer_fixednet_test_";

    public static final String TEST_VF_VALUE_MBOX_GIGALIVE_CABLE = "mbox_mv_app_gigalive_cable_test_";
    public static final String TEST_VF_VALUE_MBOX_DEFAULT_OFFER_CABLE = "mbox_mv_app_default_cable_test_";
    public static final String TEST_VF_VALUE_MBOX_OFFER_CABLE = "mbox_mv_app_offer_cable_test_";

    /**
     * Same "_test" suffix rule as the whole names above, paired through the MVF_ prefix.
     */
    public static final String TEST_MVF_VALUE_MBOX_MVF_TARIFF_OFFER = "mbox_mv_app_offer_bookable_tariff_test";
    public static final String TEST_MVF_VALUE_MBOX_RED_PLUS_TARGET_FOR_NON_RED_USER = "mbox_mv_app_offer_red_plus_eligibility_test";
}
