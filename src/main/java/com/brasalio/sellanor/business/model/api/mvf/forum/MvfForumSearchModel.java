/*
 * Holds a list of forum message models bound by Simple XML from the messages element, which is
 * optional and leaves the list null when absent.
 */
package com.brasalio.sellanor.business.model.api.mvf.forum;

import java.util.List;

import org.simpleframework.xml.ElementList;
import com.brasalio.sellanor.vf.forum.model.MvfBaseForumModel;

public class MvfForumSearchModel extends MvfBaseForumModel{

    @ElementList(required=false)
    private List<MvfMessageModel> messages;


    public List<MvfMessageModel> getMessages() {
        return messages;
    }

    public void setMessages(List<MvfMessageModel> messages) {
        this.messages = messages;
    }


}
