package com.ixvoza.vis.onlinesupport.constant;

/**
 * Class defines CallConstants, the parameter keys used for call requests.
 */
public class CallConstants {

    /**
     * Parameter keys for a call request; each key begins with an underscore.
     */
    public static final String CALL_PARAMETER_SELECTED_TOPIC_KEY = "_selectedTopic";
    public static final String CALL_PARAMETER_LANGUAGE_KEY = "_language";
    public static final String CALL_PARAMETER_MSISDN_KEY = "_msisdn";

}
