/*
 * Holds one support topic as a fixed, serializable pair: the key reported when the topic is chosen
 * and the description shown as its label.
 */
package com.ixvoza.vis.onlinesupport.click_to_call;

import java.io.Serializable;

public class VfSupportTopicModel implements Serializable {

    private String topicKey;
    private String topicDescription;

    public VfSupportTopicModel(String topicKey, String topicDescription) {
        this.topicKey = topicKey;
        this.topicDescription = topicDescription;
    }

    public String getTopicKey() {
        return topicKey;
    }

    public String getTopicDescription() {
        return topicDescription;
    }
}
