/*
 * Requests forum boards for one identifier: startService appends the caller's parameter to the
 * request resource, starts the request through the shared request manager, and passes the parsed
 * MvfBoardsModel back through the base service's onSuccess.
 */
package com.brasalio.sellanor.vf.forum.service;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.forum.model.MvfBoardsModel;
import com.brasalio.sellanor.vf.forum.request.MvfForumBoardRequest;

import javax.inject.Inject;

public class VfForumsBoardService extends BaseService<MvfBoardsModel> {
	
	@Inject public VfForumsBoardService(){}
	
	@Override public void startService(Object requestParameter, boolean landscape) {
		super.startService(requestParameter, landscape);
		MvfForumBoardRequest forumRequest = new MvfForumBoardRequest();
		// This is plain string concatenation, so a resource R with parameter 7 becomes R7, and a
		// null parameter appends the text null.
		forumRequest.setResource(forumRequest.getResource() + requestParameter);
		BaseRequestSubscriber<MvfBoardsModel> subscriber = new BaseRequestSubscriber<MvfBoardsModel>(forumRequest, this) {
			@Override
			public void onNext(MvfBoardsModel o) {
				// The anonymous subscriber has no result handling of its own and sends each model
				// straight to the outer service.
				VfForumsBoardService.this.onSuccess(o);
			}

			;
		};
		requestManager.start(forumRequest);
	}
}
