/*
 * Request typed to MvfBoardsModel that only sets its resource to the categories/id/ path;
 * everything else comes from ForumBaseRequest.
 */
package com.brasalio.sellanor.vf.forum.request;

import com.brasalio.sellanor.business.request.core.ForumBaseRequest;
import com.brasalio.sellanor.vf.forum.model.MvfBoardsModel;

public class MvfForumBoardRequest extends ForumBaseRequest<MvfBoardsModel>
{
	public MvfForumBoardRequest()
	{
		resource = "restapi/vc/categories/id/";
	}
}
