/*
 * Loads one page of threads for a board: the work map supplies board_id, page and page_size, and
 * the board id is spliced into the request path. A subscriber attached to the request passes the
 * parsed MvfThreadsModel to onSuccess.
 */
package com.brasalio.sellanor.vf.forum.service;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.forum.model.MvfThreadsModel;
import com.brasalio.sellanor.vf.forum.request.MvfForumThreadRequest;

import java.util.HashMap;

import javax.inject.Inject;

public class VfForumsThreadService extends BaseService<MvfThreadsModel> {
    @Inject
    public VfForumsThreadService() {
        // Need this constructor!
    }

    @Override
    public void startService(Object work, boolean isLoginRequest) {
        super.startService(work, isLoginRequest);

        MvfForumThreadRequest request = new MvfForumThreadRequest();

        String threadID;
        String resource = request.getResource();
        // A null work throws on get, and a work that is not a map throws ClassCastException.
        HashMap<String, String> params = (HashMap<String, String>) work;
        threadID = params.get("board_id");
        // If getResource returned "boards/" and board_id were "42", the path becomes
        // "boards/42/threads/"; a missing board_id splices in "null".
        resource = resource + threadID + "/threads/";
        request.setResource(resource);
        request.addUrlParameter("page", params.get("page"));
        // Adding an empty string turns a missing page_size into the text "null", while page is
        // passed on as it is.
        request.addUrlParameter("page_size", params.get("page_size") + "");

        // The subscriber registers itself on the request
        new BaseRequestSubscriber<MvfThreadsModel>(request,this) {
            @Override
            public void onNext(MvfThreadsModel o) {
                VfForumsThreadService.this.onSuccess(o);
            }
        };
        requestManager.start(request);
    }
}
