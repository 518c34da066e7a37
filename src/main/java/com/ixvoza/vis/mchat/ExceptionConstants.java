/*
 * Holds the message texts and numeric codes that the chat library uses to build VFChatException
 * instances.
 */
package com.ixvoza.vis.mchat;

class ExceptionConstants {

    final static String MULTI_INITIALIZATION = "Multiple initialization for VFChat. Please initialize the VFChat once.";
    final static int MULTI_INITIALIZATION_CODE = 900;
    final static int MISSING_CONTEXT_REQUEST_CODE = 901;
    final static String INVALID_REQUEST_CHECK = "Starting request before initializing VFChat.";
    final static int INVALID_REQUEST_CHECK_CODE = 910;
    final static String MISSING_REQUEST_AGENT = "Starting request before setting context. Please set the context first.";
    final static String MISSING_CONTEXT = "Initializing chat without setting context. Please set the context before initializing.";
    final static int MISSING_CONTEXT_CODE = 930;
    final static String MISSING_LANGUAGE = "Initializing chat without setting language. Please set the language before initializing.";
    final static int MISSING_LANGUAGE_CODE = 902;
    final static String MISSING_TIMEOUT = "Initializing chat without setting timeout. Please set the timeout with a postive value before initializing.";
    final static int MISSING_TIMEOUT_CODE = 903;
    /**
     * The callers fill "{var}" placeholders with String.replace, which substitutes every
     * occurrence; PARSING_CONFIG has two, and both receive the config name.
     */
    final static String MISSING_SETTING_CONFIG = "Initializing chat without setting {var}. Please set it before initializing.";
    final static int MISSING_SETTING_CONFIG_CODE = 907;
    final static String PARSING_CONFIG = "Parsing {var} exception. Please set expected {var} JSON.";
    final static int PARSING_CONFIG_CODE = 905;
    /**
     * This is not shown to users: readConfig looks for this package prefix in an exception message
     * to report the failure as a parse error.
     */
    final static String GSON_PARSING = "com.google.gson";
    final static String MISSING_CONFIG_FILE = "Missing {var} file. Please add the file.";
    final static int MISSING_CONFIG_FILE_CODE = 906;
    final static String NULL_CONFIG_ITEM = "Adding null item in {var} list. Please remove null items.";
    final static int NULL_CONFIG_ITEM_CODE = 904;
    final static String MISSING_LANGUAGE_CONFIG = "{var} not found according to the selected language. Please add missing files";
    final static int MISSING_LANGUAGE_CONFIG_CODE = 908;
    final static int INVALID_URL_CODE = 909;
    final static String INVALID_CHAT_TOPIC = "Invalid chat topic in ChatTopicConfig. Permitted ASCII Characters are [a-zA-Z\\s-:]";
    final static int INVALID_CHAT_TOPIC_CODE = 911;
    final static String CHAT_TOPIC_OUTOF_BOUNDS = "SelectedChatTopic index is out of bounds.";
    final static int CHAT_TOPIC_OUTOF_BOUNDS_CODE = 913;
    final static String INVALID_SETTED_PRECHAT_VALUE = "PreChat field validation error. Please set {var} according required regex and max count.";

    final static int INVALID_SETTED_PRECHAT_VALUE_CODE = 912;
    /**
     * Message for code 914, raised when the customer attribute is set to false while the mobile
     * number field is visible.
     */
    final static String INVALID_VODAFONE_CUSTOMER_VALUE = "setting vodafonecustomer attribute to false althought mobilenumber is visible";
    final static int INVALID_VODAFONE_CUSTOMER_VALUE_CODE = 914;

}
