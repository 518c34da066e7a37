/*
 * Forum request aimed at the threads-by-id REST path, read into MvfSingleThreadModel; all other
 * behaviour is inherited from ForumBaseRequest.
 */
package com.brasalio.sellanor.business.request.mvf.forum;

import com.brasalio.sellanor.business.model.api.mvf.forum.MvfSingleThreadModel;
import com.brasalio.sellanor.business.request.core.ForumBaseRequest;

public class MvfForumMessageRequest extends ForumBaseRequest<MvfSingleThreadModel> {
    public MvfForumMessageRequest() {
        resource = "restapi/vc/threads/id/";
    }
}
