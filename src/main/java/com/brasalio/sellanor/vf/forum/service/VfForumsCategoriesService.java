/*
 * Fetches the forum category list: startService builds a category request with no caller-specific
 * resource or URL parameters, starts it through the shared request manager, and forwards the
 * parsed MvfCategoriesModel to the base service's onSuccess.
 */
package com.brasalio.sellanor.vf.forum.service;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.forum.model.MvfCategoriesModel;
import com.brasalio.sellanor.vf.forum.request.MvfForumCategoryRequest;

import javax.inject.Inject;

public class VfForumsCategoriesService extends BaseService<MvfCategoriesModel> {
	@Inject
	public VfForumsCategoriesService() {
	}

	@Override
	public void startService(Object requestParameter, boolean landscape) {
		super.startService(requestParameter, landscape);
		// requestParameter goes only to the base class and does not shape this request, so every
		// call asks for the same resource.
		MvfForumCategoryRequest forumRequest = new MvfForumCategoryRequest();
		BaseRequestSubscriber<MvfCategoriesModel> subscriber = new BaseRequestSubscriber<MvfCategoriesModel>(forumRequest, this) {
			@Override
			public void onNext(MvfCategoriesModel o) {
				VfForumsCategoriesService.this.onSuccess(o);
			}

      ;
		};
		requestManager.start(forumRequest);
	}
}
