/*
 * Holds push notification tag strings: prefixes ending in an underscore, and fixed tag or value
 * words.
 */
package com.brasalio.sellanor.constant;

/**
 * These fields are static but not final, so they are not compile-time constants: each read goes to
 * the field, and any assignment changes the value for every reader.
 */
public class VfPushNotificationConstants {
    public static String VF_PUSHNOTIFICATION_TAG_NONE = "";
    /**
     * Each BASE prefix ends in an underscore so that a value can be appended directly, for example
     * "BAN_" followed by "123" gives "BAN_123".
     */
    public static String VF_PUSHNOTIFICATION_TAG_BASE_BAN = "BAN_";
    public static String VF_PUSHNOTIFICATION_TAG_BASE_VFPlan = "VFPlan_";
    public static String VF_PUSHNOTIFICATION_TAG_BASE_DEVICE_MODEL = "DeviceModel_";

    public static String VF_PUSHNOTIFICATION_TAG_VALUE_JL_TRUE = "JL_true";
    public static String VF_PUSHNOTIFICATION_TAG_VALUE_JL_FALSE = "JL_false";
    public static String VF_PUSHNOTIFICATION_TAG_BASE_LAST_VISIT_DAY = "LastVisitDay_";
    public static String VF_PUSHNOTIFICATION_TAG_BASE_LAST_VISIT_MONTH = "LastVisitMonth_";
    public static String VF_PUSHNOTIFICATION_TAG_BASE_LAST_VISIT_YEAR = "LastVisitYear_";
    public static String VF_PUSHNOTIFICATION_TAG_BASE_VESRION = "version_";
    public static String VF_PUSHNOTIFICATION_TAG_TYPE_POSTPAID = "Type_post";
    public static String VF_PUSHNOTIFICATION_TAG_TYPE_PREPAID = "Type_pre";
    public static String VF_PUSHNOTIFICATION_TAG_BASE_NEXT_SUBSIDYDATE_DAY = "NextSubsidyDateDay_";
    public static String VF_PUSHNOTIFICATION_TAG_BASE_NEXT_SUBSIDYDATE_MONTH = "NextSubsidyDateMonth_";
    public static String VF_PUSHNOTIFICATION_TAG_BASE_NEXT_SUBSIDYDATE_YEAR = "NextSubsidyDateYear_";
    /**
     * These two tags are complete words with no trailing underscore, unlike the BASE prefixes.
     */
    public static String VF_PUSHNOTIFICATION_TAG_100MB_WELCOME_MESSAGE = "100mb_welcome_message";
    public static String VF_PUSHNOTIFICATION_TAG_100MB_EXPIRATION_REMINDER = "100mb_expiration_reminder";
    public static String VF_PUSHNOTIFICATION_TAG_BASE_PAC = "PAC_";
    public static String VF_PUSHNOTIFICATION_TAG_VALUE_ACTIVE = "active";
    public static String VF_PUSHNOTIFICATION_TAG_VALUE_INACTIVE = "inactive";
    public static String VF_PUSHNOTIFICATION_TAG_VALUE_NEARLY_ACTIVE = "nearlyinactive";
}
