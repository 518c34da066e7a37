/*
 * Defines string identifiers for cached service calls and holds one process-wide current
 * identifier. The ServiceCachingIds annotation lists the accepted constants, so lint can flag
 * other strings passed where the annotation is applied. With SOURCE retention it leaves no trace
 * at run time. The current id is a static field read and written through a getter and setter, so
 * every caller shares the same value.
 */
package com.brasalio.sellanor.utils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds only static members, so nothing in it needs an instance.
 */
public class ServiceCachingConstants {

    /**
     * Use these static strings as identity for service caching
     */


    @Retention(RetentionPolicy.SOURCE)
    @StringDef(
            value = {
                     NIL_SUBSCRIPTION_FIXED_NET_ID,NIL_BILLED_USAGE_FIXED_NET_ID,NIL_USER_ADDRESS,NIL_TARIFF_PLAN_GET_FIXED_NET_ID,
                    NIL_UNBILLEDUSAGE_FIXEDNET,NIL_USER_DATA_FIXED_NET_ID, NIL_CUSTOMER_PART_FIXED_NET_ID, NIL_CUSTOMER_CONTACT_DATA, NIL_MCY_USER_ADDRESS,
                    DUBLIN_INDEX_MOBILE, DUBLIN_QUICKCHECK_POST, MCY_SUBSCRIBER_DO_CONSUMPTION, VLUXGATE_SIM_PRICE,
                    VLUXGATE_TARIFF_PLAN_PRE,VLUXGATE_TARIFF_EXTRAS_PRE, Cycc_SubscriberDo_zeroRating_Pre,
                    NIL_UNBILLED_USAGE_POST_ID, MCY_SUBSCRIBER_DO_PAC, MCY_SUBSCRIBER_DO_PONTIS, VLUXGATE_UNBILLED_USAGE_PRE_ID,
                    MVF_NIL_E_SIM, NIL_SIM_SWAP_MOBILE, NIL_MVF_PAYMENT_OPTIONS, VLUXGATE_BookableTariffExtras_Pre, MCY_NIL_SIM_GET,
                    MCY_NIL_SIM_PUK_GET,MCY_SUBSCRIBER_TARIFF_PRE,BEW_GET_MOBILE,BEW_GET_FIXED_NET,INFO_GET_MOBILE,NIL_SUBSCRIBERDETAILS_MOBILE,NIL_SHARINGGROUPDATALIMIT_MOBILE

            }
    )
    public @interface ServiceCachingIds {
    }
    /**
     * A constant becomes a valid ServiceCachingIds value only when it is also listed in the
     * StringDef above; adding it here alone does not make lint accept it.
     */
    public static final String NIL_SUBSCRIPTION_FIXED_NET_ID = "Nil_Subscriptions_FixedNet";
    public static final String NIL_BILLED_USAGE_FIXED_NET_ID = "Nil_BilledUsage_FixedNet";
    public static final String NIL_TARIFF_PLAN_GET_FIXED_NET_ID = "Nil_TariffPlanGet_FixedNet";
    public static final String NIL_UNBILLEDUSAGE_FIXEDNET = "Nil_UnbilledUsage_FixedNet";
    public static final String NIL_USER_DATA_FIXED_NET_ID = "Nil_UserData_FixedNet";
    public static final String NIL_CUSTOMER_PART_FIXED_NET_ID = "Nil_CustomerParty_FixedNet";
    public static final String NIL_CUSTOMER_CONTACT_DATA = "Nil_postalContactData_Get_Mobile";
    public static final String NIL_USER_ADDRESS = "Nil_PostalContactPointAddresses_Get_Mobile";
    public static final String NIL_MCY_USER_ADDRESS = "Nil_PostalContactPointAddressesSubscriber_Get_Mobile";
    public static final String DUBLIN_INDEX_MOBILE = "Dublin_Index_Mobile";
    public static final String DUBLIN_QUICKCHECK_POST = "Dublin_QuickCheck_Post";
    /**
     * The MCY_ prefix of these names does not appear in their values, which start with "Cycc_".
     */
    public static final String MCY_SUBSCRIBER_DO_CONSUMPTION = "Cycc_SubscriberDo_Consumption_Pre";
    public static final String MCY_SUBSCRIBER_DO_PAC = "Cycc_SubscriberDo_Pac_Pre";
    public static final String MCY_SUBSCRIBER_DO_PONTIS = "Cycc_SubscriberDo_Pontis_Pre";
    public static final String VLUXGATE_SIM_PRICE = "Vluxgate_SimPrice_Pre";
    public static final String VLUXGATE_TARIFF_PLAN_PRE = "Vluxgate_TariffPlan_Pre";
    public static final String VLUXGATE_TARIFF_EXTRAS_PRE = "Vluxgate_TariffExtras_Pre";
    /**
     * Named exactly like its value, unlike the upper-case constants around it.
     */
    public static final String Cycc_SubscriberDo_zeroRating_Pre = "Cycc_SubscriberDo_zeroRating_Pre";
    /**
     * Values are compared as plain case-sensitive strings, so the upper-case "NIL_" prefix here
     * gives an identifier distinct from any "Nil_" one.
     */
    public static final String NIL_UNBILLED_USAGE_POST_ID = "NIL_UnbilledUsage_Post";
    public static final String VLUXGATE_UNBILLED_USAGE_PRE_ID = "Vluxgate_UnbilledUsage_Pre";
    public static final String MVF_NIL_E_SIM = "Nil_Esim_Post";
    public static final String NIL_SIM_SWAP_MOBILE = "Nil_SimSwap_Mobile";
    public static final String NIL_MVF_PAYMENT_OPTIONS = "NIL_PaymentOptions_Post";
    public static final String VLUXGATE_BookableTariffExtras_Pre = "Vluxgate_BookableTariffExtras_Pre";
    public static final String MCY_NIL_SIM_GET = "Nil_Sim_Mobile";
    public static final String MCY_NIL_SIM_PUK_GET = "Nil_SimPUK_Mobile";
    public static final String MCY_SUBSCRIBER_TARIFF_PRE = "Cycc_SubscriberDo_Tariff_Pre";
    public static final String BEW_GET_MOBILE = "bew_Get_Mobile";
    public static final String BEW_GET_FIXED_NET = "bew_Get_Fixednet";
    public static final String INFO_GET_MOBILE = "info_Get_Mobile";
    public static final String NIL_SUBSCRIBERDETAILS_MOBILE = "Nil_SubscriberDetails_Mobile";
    public static final String NIL_SHARINGGROUPDATALIMIT_MOBILE = "NIL_SharingGroupDataLimit_Post";
    /**
     * Current service caching id
     */

    private static String currentId = " ";

    /**
     * Starts as a single space rather than an empty string, so a check for emptiness does not
     * treat the unset state as empty.
     */
    public static String getCurrentId() {
        return currentId;
    }

    /**
     * The parameter carries no ServiceCachingIds annotation, so any string, including null, is
     * stored and then returned by getCurrentId until the next call.
     */
    public static void setCurrentId(String currentId) {
        ServiceCachingConstants.currentId = currentId;
    }

}
