/*
 * Forum request aimed at the boards-by-id REST path, read into MvfThreadsModel; only the resource
 * path is set here, the rest is inherited.
 */
package com.brasalio.sellanor.business.request.mvf.forum;

import com.brasalio.sellanor.business.model.api.mvf.forum.MvfThreadsModel;
import com.brasalio.sellanor.business.request.core.ForumBaseRequest;

public class MvfForumThreadRequest extends ForumBaseRequest<MvfThreadsModel> {
    public MvfForumThreadRequest() {
        resource = "restapi/vc/boards/id/";
    }
}
