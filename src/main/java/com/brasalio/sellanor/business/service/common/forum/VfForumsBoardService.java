/*
 * Fetches forum board data. startService appends the given data to the board request's resource
 * path and attaches a subscriber that hands the parsed MvfBoardsModel to onSuccess. It then starts
 * the request through the inherited requestManager. The service keeps no state of its own, and
 * each call builds a fresh request.
 */
package com.brasalio.sellanor.business.service.common.forum;

import com.brasalio.sellanor.business.model.api.mvf.forum.MvfBoardsModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.forum.MvfForumBoardRequest;
import com.brasalio.sellanor.business.service.core.BaseService;

import javax.inject.Inject;

public class VfForumsBoardService extends BaseService<MvfBoardsModel>{



    @Inject
    public VfForumsBoardService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);


        // 1. create service
        MvfForumBoardRequest mvfForumBoardRequest = new MvfForumBoardRequest();
        // data is joined by string conversion, so an Integer 12 turns resource R into R12.
        mvfForumBoardRequest.setResource(mvfForumBoardRequest.getResource()+data);
        // 2. customize service
        new BaseRequestSubscriber<MvfBoardsModel>(mvfForumBoardRequest, this) {

            @Override
            public void onNext(final MvfBoardsModel mvfForumSearchModel) {

                // 5. extend base behaviour
                VfForumsBoardService.this.onSuccess(mvfForumSearchModel);
            }

        };

        // 3. start service
        requestManager.start(mvfForumBoardRequest);
    }

}
