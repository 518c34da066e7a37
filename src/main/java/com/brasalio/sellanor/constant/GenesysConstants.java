/*
 * Holds fixed Genesys chat and click-to-call settings, topic names, and the key and value strings
 * used to pass an agent request in a bundle.
 */
package com.brasalio.sellanor.constant;

public class GenesysConstants {
    /**
     * Genesys Variables
     */

    /**
     * Genesys Click to Call Agent Handling Configurations
     */
    public static final int VF_GENESYS_CONFIG_REFRESH_RATE = 2000;
    /**
     * As static final primitives and strings, these are compile-time constants that get inlined
     * into the classes reading them, so a changed value only takes effect once those classes are
     * recompiled; chat and click-to-call each keep their own language constant.
     */
    public static final String VF_GENESYS_CONFIG_CHAT_LANGUAGE = "gre";
    public static final boolean VF_GENESYS_CONFIG_IS_SKIP_VALIDATION = true;
    public static final boolean VF_GENESYS_CONFIG_IS_SKIP_PRE_CHATE = true;
    public static final boolean VF_SHOW_CHAT_IN_HELP_FOR_TABLET = true;
    public static final String VF_TOPIC_CHAT_IN_HELP_FOR_TABLET = "Hilfe_Kontakt";
    public static final boolean VF_SHOW_CHAT_IN_BILL_FOR_TABLET = true;
    public static final String VF_TOPIC_CHAT_IN_BILL_FOR_TABLET = "Rechnung";
    public static final int VF_REFRESH_TIME_AGENT_AVAILABILITY = 20;
    public static final String VF_AGENT_AVAILABILITY = "online";

    /**
     * Genesys Bundle Constants Keys
     */
    public static final String VF_GENESYS_BUNDLE_KEY_AGENT_TYPE = "agent_type";
    /**
     * The key text is spelled "check_availablity", and a lookup must use exactly this spelling.
     */
    public static final String VF_GENESYS_BUNDLE_KEY_AGENT_AVAILABLITY = "check_availablity";
    public static final String VF_GENESYS_BUNDLE_KEY_SELECTED_TOPIC = "agent_topic";
    public static final String VF_GENESYS_BUNDLE_KEY_HANDLE_CLICK_TO_CALL_ACTION = "Click_to_call_action";

    /**
     * Genesys Bundle Constants Values
     */
    public static final String VF_GENESYS_CONFIG_CLICK_TO_CALL_LANGUAGE = "de";
    /**
     * "call" and "callBack" differ only by a suffix, so the agent type has to be compared by exact
     * equality, not by prefix.
     */
    public static final String VF_GENESYS_BUNDLE_VALUE_AGENT_TYPE_CALL = "call";
    public static final String VF_GENESYS_BUNDLE_VALUE_AGENT_TYPE_CHAT = "chat";
    public static final String VF_GENESYS_BUNDLE_VALUE_AGENT_TYPE_CALLBACK = "callBack";


}
