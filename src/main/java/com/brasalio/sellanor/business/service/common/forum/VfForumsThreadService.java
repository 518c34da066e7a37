/*
 * Loads one page of a board's threads. startService reads board_id, page and page_size from a
 * HashMap given as data and builds the resource path from board_id. It adds the two paging values
 * as URL parameters, and an anonymous subscriber passes the parsed MvfThreadsModel to onSuccess;
 * requestManager then starts the request.
 */
package com.brasalio.sellanor.business.service.common.forum;

import com.brasalio.sellanor.business.model.api.mvf.forum.MvfThreadsModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.forum.MvfForumThreadRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import java.util.HashMap;

import javax.inject.Inject;

public class VfForumsThreadService extends BaseService<MvfThreadsModel>{


    @Inject
    public VfForumsThreadService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);



        // 1. create service
        MvfForumThreadRequest mvfForumThreadRequest = new MvfForumThreadRequest();
        // The path becomes base + board_id + "/threads/", so board_id "15" on base R gives
        // R15/threads/.
        mvfForumThreadRequest.setResource(mvfForumThreadRequest.getResource()+(String)((HashMap)data).get("board_id")+"/threads/");

        mvfForumThreadRequest.addUrlParameter(    "page",   (String)((HashMap)data).get("page"));
        mvfForumThreadRequest.addUrlParameter( "page_size", ""+(String)((HashMap)data).get("page_size"));


        // 2. customize service
        new BaseRequestSubscriber<MvfThreadsModel>(mvfForumThreadRequest, this) {

            @Override
            public void onNext(final MvfThreadsModel mvfThreadsModel) {
                // 5. extend base behaviour
                VfForumsThreadService.this.onSuccess(mvfThreadsModel);
            }

        };

        // 3. start service
        requestManager.start(mvfForumThreadRequest);
    }

}
