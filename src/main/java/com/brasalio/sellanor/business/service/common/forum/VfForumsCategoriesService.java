/*
 * Fetches the forum category list with a request that takes no input, so data is passed only to
 * the base class and the request's resource and parameters stay as built. The anonymous subscriber
 * forwards the parsed MvfCategoriesModel to onSuccess, and requestManager then starts the request.
 */
package com.brasalio.sellanor.business.service.common.forum;

import com.brasalio.sellanor.business.model.api.mvf.forum.MvfCategoriesModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.forum.MvfForumCategoryRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class VfForumsCategoriesService extends BaseService<MvfCategoriesModel>{

    @Inject
    public VfForumsCategoriesService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);

        // 1. create service
        MvfForumCategoryRequest mvfForumCategoryRequest = new MvfForumCategoryRequest();

        // 2. customize service
        new BaseRequestSubscriber<MvfCategoriesModel>(mvfForumCategoryRequest, this) {

            // The qualified VfForumsCategoriesService.this is used because a plain this here would
            // name the subscriber, not the service.
            @Override
            public void onNext(final MvfCategoriesModel mvfCategoryModel) {

                // 5. extend base behaviour
                VfForumsCategoriesService.this.onSuccess(mvfCategoryModel);
            }

        };

        // 3. start service
        requestManager.start(mvfForumCategoryRequest);
    }

}
