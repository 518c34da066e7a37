/*
 * Request typed to MvfForumSearchModel that only sets its resource to the message search path;
 * everything else comes from ForumBaseRequest.
 */
package com.brasalio.sellanor.vf.forum.request;

import com.brasalio.sellanor.business.request.core.ForumBaseRequest;
import com.brasalio.sellanor.vf.forum.model.MvfForumSearchModel;

public class MvfForumSearchRequest extends ForumBaseRequest<MvfForumSearchModel>
{

	public MvfForumSearchRequest()
	{
		resource = "restapi/vc/search/messages";
	}

}
