/*
 * Request typed to MvfCategoriesModel that only sets its resource to the categories listing path;
 * everything else comes from ForumBaseRequest.
 */
package com.brasalio.sellanor.vf.forum.request;

import com.brasalio.sellanor.business.request.core.ForumBaseRequest;
import com.brasalio.sellanor.vf.forum.model.MvfCategoriesModel;

public class MvfForumCategoryRequest extends ForumBaseRequest<MvfCategoriesModel>
{
	public MvfForumCategoryRequest()
	{
		resource = "restapi/vc/categories";
	}
}
