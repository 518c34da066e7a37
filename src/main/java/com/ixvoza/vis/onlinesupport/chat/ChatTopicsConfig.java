/*
 * Holds the topic array that ConfigService fills from JSON through Gson.
 */
package com.ixvoza.vis.onlinesupport.chat;

class ChatTopicsConfig {

    private Topic[] topics;

    Topic[] getTopics() {
        return topics;
    }
}
