/*
 * Forum request whose response is read into MvfBoardsModel, aimed at the categories-by-id REST
 * path; all other behaviour comes from ForumBaseRequest.
 */
package com.brasalio.sellanor.business.request.mvf.forum;

import com.brasalio.sellanor.business.model.api.mvf.forum.MvfBoardsModel;
import com.brasalio.sellanor.business.request.core.ForumBaseRequest;

public class MvfForumBoardRequest extends ForumBaseRequest<MvfBoardsModel> {
    public MvfForumBoardRequest() {
        resource = "restapi/vc/categories/id/";
    }
}
