/*
 * One online support topic bound from the JSON keys topicKey and topicDescription; getters return
 * the raw values, null when a key is absent.
 */
package com.brasalio.sellanor.business.model.api.config;

import com.google.gson.annotations.SerializedName;

public class OnlineSupportConfigItem {
    @SerializedName("topicKey")
    private String topicKey;
    @SerializedName("topicDescription")
    private String topicDescription;


    public String getTopicKey() {
        return topicKey;
    }

    public String getTopicDescription() {
        return topicDescription;
    }
}
