/*
 * Wraps one forum thread bound by Simple XML; unlike its sibling wrappers, the thread element is
 * required, so deserialization fails when it is absent.
 */
package com.brasalio.sellanor.business.model.api.mvf.forum;

import org.simpleframework.xml.Element;
import com.brasalio.sellanor.vf.forum.model.MvfThreadModel;
import com.brasalio.sellanor.vf.forum.model.MvfBaseForumModel;

public class MvfSingleThreadModel extends MvfBaseForumModel{

    @Element
    private MvfThreadModel thread;

    public MvfThreadModel getThread() {
        return thread;
    }

    public void setThread(MvfThreadModel thread) {
        this.thread = thread;
    }
}
