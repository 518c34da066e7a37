/*
 * Loads one page of messages for a forum thread: startService reads the thread id and paging
 * values from a map parameter, encodes them into the request's resource and URL parameters, and
 * forwards the parsed MvfSingleThreadModel to the base service's onSuccess.
 */
package com.brasalio.sellanor.vf.forum.service;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.forum.model.MvfSingleThreadModel;
import com.brasalio.sellanor.vf.forum.request.MvfForumMessageRequest;

import java.util.HashMap;

import javax.inject.Inject;

public class VfForumsMessageService extends BaseService<MvfSingleThreadModel> {
	@Inject
	public VfForumsMessageService() {
	}

	@Override
	public void startService(Object requestParameter, boolean landscape) {
		super.startService(requestParameter, landscape);
		MvfForumMessageRequest forumRequest = new MvfForumMessageRequest();
		// The parameter must be a HashMap with String values, or the casts throw
		// ClassCastException, and a missing thread_id is appended as the text null.
		forumRequest.setResource(forumRequest.getResource() + (String) ((HashMap) requestParameter).get("thread_id"));
		forumRequest.addUrlParameter("restapi.format_detail", "full_list_element");
		// Example: thread_id 15, page_size 20 and page 1 give resource R15 with URL parameters
		// restapi.format_detail full_list_element, page_size 20 and page 1.
		forumRequest.addUrlParameter("page_size", (String) ((HashMap) requestParameter).get("page_size"));
		forumRequest.addUrlParameter("page", (String) ((HashMap) requestParameter).get("page"));
		BaseRequestSubscriber<MvfSingleThreadModel> subscriber = new BaseRequestSubscriber<MvfSingleThreadModel>(forumRequest, this) {
			@Override
			public void onNext(MvfSingleThreadModel o) {
				VfForumsMessageService.this.onSuccess(o);
			}

      ;
		};
		requestManager.start(forumRequest);
	}
}
