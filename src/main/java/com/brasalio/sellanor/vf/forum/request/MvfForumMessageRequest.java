/*
 * Request typed to MvfSingleThreadModel that only sets its resource to the threads/id/ path;
 * everything else comes from ForumBaseRequest.
 */
package com.brasalio.sellanor.vf.forum.request;

import com.brasalio.sellanor.business.request.core.ForumBaseRequest;
import com.brasalio.sellanor.vf.forum.model.MvfSingleThreadModel;

public class MvfForumMessageRequest extends ForumBaseRequest<MvfSingleThreadModel>
{

	public MvfForumMessageRequest()
	{
		resource = "restapi/vc/threads/id/";
	}

}
