/*
 * Runs a forum search whose parameters come entirely from the caller. Every key of the HashMap
 * passed as data is copied, with its value cast to String, into a URL parameter of a new search
 * request. The subscriber forwards the MvfForumSearchModel result to onSuccess, and requestManager
 * starts the request.
 */
package com.brasalio.sellanor.business.service.common.forum;

import com.brasalio.sellanor.business.model.api.mvf.forum.MvfForumSearchModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.forum.MvfForumSearchRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;

public class VfForumsSearchService extends BaseService<MvfForumSearchModel>{


    @Inject
    public VfForumsSearchService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);


        Set<String> searchDatakeys = ((HashMap)data).keySet();



        // 1. create service
        MvfForumSearchRequest mvfForumSearchRequest = new MvfForumSearchRequest();


        // An empty map sends no parameters, and the order of the parameters follows HashMap
        // iteration, which is not defined.
        for (String key : searchDatakeys) {
            mvfForumSearchRequest.addUrlParameter( key, (String) ((HashMap)data).get(key));
        }

        // 2. customize service
        new BaseRequestSubscriber<MvfForumSearchModel>(mvfForumSearchRequest, this) {

            @Override
            public void onNext(final MvfForumSearchModel mvfForumSearchModel) {

                // 5. extend base behaviour
                VfForumsSearchService.this.onSuccess(mvfForumSearchModel);
            }

        };

        // 3. start service
        requestManager.start(mvfForumSearchRequest);
    }

}
