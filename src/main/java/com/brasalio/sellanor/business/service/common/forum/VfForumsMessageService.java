/*
 * Loads one forum thread's messages, page by page. startService expects data to be a HashMap
 * holding String values under thread_id, page_size and page. thread_id is appended to the
 * request's resource path, and the other two become URL parameters alongside a fixed format-detail
 * setting. The anonymous subscriber forwards the parsed MvfSingleThreadModel to onSuccess, and
 * requestManager starts the request.
 */
package com.brasalio.sellanor.business.service.common.forum;

import com.brasalio.sellanor.business.model.api.mvf.forum.MvfSingleThreadModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.forum.MvfForumMessageRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.HashMap;

import javax.inject.Inject;

public class VfForumsMessageService extends BaseService<MvfSingleThreadModel>{


    @Inject
    public VfForumsMessageService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);



        // 1. create service
        MvfForumMessageRequest mvfForumMessageRequest = new MvfForumMessageRequest();
        // A data object that is not a HashMap, or a value that is not a String, throws
        // ClassCastException here, before the request is started.
        mvfForumMessageRequest.setResource(mvfForumMessageRequest.getResource()+(String)((HashMap)data).get("thread_id"));

        mvfForumMessageRequest.addUrlParameter(    "restapi.format_detail",  "full_list_element"    );
        mvfForumMessageRequest.addUrlParameter(    "page_size",   (String)((HashMap)data).get("page_size"));
        mvfForumMessageRequest.addUrlParameter(    "page",   (String)((HashMap)data).get("page"));


        // 2. customize service
        new BaseRequestSubscriber<MvfSingleThreadModel>(mvfForumMessageRequest, this) {

            @Override
            public void onNext(final MvfSingleThreadModel mvfThreadsModel) {
                // 5. extend base behaviour
                VfForumsMessageService.this.onSuccess(mvfThreadsModel);
            }

        };

        // 3. start service
        requestManager.start(mvfForumMessageRequest);
    }

}
