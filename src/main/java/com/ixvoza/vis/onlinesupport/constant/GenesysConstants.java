package com.ixvoza.vis.onlinesupport.constant;

/**
 * Class holds the Genesys related constants.
 *
 */
public class GenesysConstants {
    /**
     * Constant name specifies availability of service or not.
     */
    public static final String VF_AGENT_AVAILABILITY = "online";
    /**
     * Constant value describes whether validation is skipped in the Genesys configuration.
     */
    public static final boolean VF_GENESYS_CONFIG_IS_SKIP_VALIDATION = true;
    /**
     * Chat language of the Genesys configuration.
     */
    public static final String VF_GENESYS_CONFIG_CHAT_LANGUAGE = "gre";
    /**
     * Click to call language of the Genesys configuration.
     */
    public static final String VF_GENESYS_CONFIG_CLICK_TO_CALL_LANGUAGE = "de";
    /**
     * Constant value describes whether the pre chat window is skipped.
     */
    public static final boolean VF_GENESYS_CONFIG_IS_SKIP_PRE_CHATE = true;

    /**
     *  Refresh interval for the agent availability.
     */
    public static final int VF_REFRESH_TIME_AGENT_AVAILABILITY = 20;

    /**
     *  Refresh rate of the Genesys configuration.
     */
    public static final int VF_GENESYS_CONFIG_REFRESH_RATE = 2000;


    /**
     * Constant name describes agent availability appended by the chat type.
     */
    public static final String VF_GENESYS_AVVILABILITY_REQUEST_CHAT = "_chat";
    /**
     * Constant name describes agent availability appended by the voice type.
     */
    public static final String VF_GENESYS_AVVILABILITY_REQUEST_VOICE = "_voice";

    /**
     * Constant name describes agent availability appended by the media type.
     */
    public static final String VF_GENESYS_AVVILABILITY_REQUEST_MEDIA = "_media";

    /**
     * Topic name for chat in the help section on tablets.
     */
    public static final String VF_TOPIC_CHAT_IN_HELP_FOR_TABLET = "Hilfe_Kontakt";

    /**
     * Topic name for chat in the bill section on tablets.
     */
    public static final String VF_TOPIC_CHAT_IN_BILL_FOR_TABLET = "Rechnung";

    /**
     * Flags that show the chat entry in the bill and help sections on tablets; both are
     * compile-time constants, so changing them needs a rebuild of every user.
     */
    public static final boolean VF_SHOW_CHAT_IN_BILL_FOR_TABLET = true;
    public static final boolean VF_SHOW_CHAT_IN_HELP_FOR_TABLET = true;
}
