/*
 * Runs a forum search: the work object is read as a map of string parameters, each entry becomes a
 * URL parameter on a new search request, and the request is started with a subscriber that hands
 * the parsed MvfForumSearchModel to onSuccess.
 */
package com.brasalio.sellanor.vf.forum.service;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.forum.model.MvfForumSearchModel;
import com.brasalio.sellanor.vf.forum.request.MvfForumSearchRequest;

import java.util.HashMap;
import java.util.Set;

import javax.inject.Inject;

public class VfForumsSearchService extends BaseService<MvfForumSearchModel> {
    @Inject
    public VfForumsSearchService() {
        // Need this constructor!
    }

    @Override
    public void startService(Object work, boolean isLoginRequest) {
        super.startService(work, isLoginRequest);

        // A null work throws on keySet, and a non-map throws ClassCastException; an empty map
        // sends the request with no URL parameters.
        HashMap<String, String> params = (HashMap<String, String>) work;
        Set<String> keys = params.keySet();
        MvfForumSearchRequest request = new MvfForumSearchRequest();
        for(String key : keys) {
            request.addUrlParameter(key,params.get(key));
        }
        // The subscriber registers itself on the request
        new BaseRequestSubscriber<MvfForumSearchModel>(request,this) {
            @Override
            public void onNext(MvfForumSearchModel o) {
                VfForumsSearchService.this.onSuccess(o);
            }
        };
        // requestManager is set by injection, so the service must be wired by its factory or
        // injector before this runs.
        requestManager.start(request);
    }
}
