/*
 * Forum request that fetches the category list into MvfCategoriesModel; only the resource path is
 * set here, the rest comes from ForumBaseRequest.
 */
package com.brasalio.sellanor.business.request.mvf.forum;

import com.brasalio.sellanor.business.model.api.mvf.forum.MvfCategoriesModel;
import com.brasalio.sellanor.business.request.core.ForumBaseRequest;

public class MvfForumCategoryRequest extends ForumBaseRequest<MvfCategoriesModel> {
    public MvfForumCategoryRequest() {
        resource = "restapi/vc/categories";
    }
}
