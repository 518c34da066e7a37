/*
 * Forum request aimed at the message search REST path, read into MvfForumSearchModel; the base
 * class supplies host, method and parsing.
 */
package com.brasalio.sellanor.business.request.mvf.forum;

import com.brasalio.sellanor.business.model.api.mvf.forum.MvfForumSearchModel;
import com.brasalio.sellanor.business.request.core.ForumBaseRequest;

public class MvfForumSearchRequest extends ForumBaseRequest<MvfForumSearchModel> {
    public MvfForumSearchRequest() {
        resource = "restapi/vc/search/messages";
    }
}
