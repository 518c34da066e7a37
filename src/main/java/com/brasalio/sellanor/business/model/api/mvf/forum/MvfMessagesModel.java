/*
 * Groups a topic message with a linear list of messages and a count, all bound by Simple XML from
 * optional elements; unlike the other wrappers, it has no forum base class.
 */
package com.brasalio.sellanor.business.model.api.mvf.forum;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class MvfMessagesModel {

    @Element(required = false)
    private MvfMessageModel topic;

    @ElementList(required = false, name = "linear")
    private List<MvfMessageModel> linear;

    /**
     * Primitive, so a missing count element reads as 0; it is stored as received, not derived from
     * the list size.
     */
    @Element(required = false)
    private int count;

    public MvfMessageModel getTopic() {
        return topic;
    }

    public void setTopic(MvfMessageModel topic) {
        this.topic = topic;
    }

    public List<MvfMessageModel> getLinear() {
        return linear;
    }

    public void setLinear(List<MvfMessageModel> linear) {
        this.linear = linear;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
