package com.ixvoza.vis.onlinesupport.chat;

/**
 * One chat topic of ChatTopicsConfig, filled by Gson: key goes to the pre-chat, value is shown.
 */
class Topic {

    private String key;
    private String value;

    String getKey() {
        return key;
    }

    String getValue() {
        return value;
    }
}
