/*
 * Request typed to MvfThreadsModel that only sets its resource to the boards/id/ path; everything
 * else comes from ForumBaseRequest.
 */
package com.brasalio.sellanor.vf.forum.request;

import com.brasalio.sellanor.business.request.core.ForumBaseRequest;
import com.brasalio.sellanor.vf.forum.model.MvfThreadsModel;

public class MvfForumThreadRequest extends ForumBaseRequest<MvfThreadsModel>
{
	public MvfForumThreadRequest()
	{
		resource = "restapi/vc/boards/id/";
	}
}
