/*
 * Fetches one page of a board's thread list and hands it to the attached fragment. loadViewData
 * shows the loading state, then asks for page 1 of the board whose id is held statically on the
 * fragment. loadForumThreadsData builds the query parameters and subscribes a callback to the
 * threads service; on success the callback fills the list and switches to content.
 */
package com.brasalio.sellanor.vf.forum.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfForumsThreadServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.forum.model.MvfThreadsModel;
import com.brasalio.sellanor.vf.forum.view.VfForumThreadBaseFragment;

import java.util.HashMap;
import java.util.Map;

public class VfForumThreadBasePresenter extends BasePresenter<VfForumThreadBaseFragment> {

    @Override
    public void loadViewData(){
        if(isViewAttached()) {
            getView().showLoading();
        }
        // The request goes out even with no view attached; only the loading indicator is skipped.
        loadForumThreadsData(VfForumThreadBaseFragment.boardId, 1);
    }

    public void loadForumThreadsData(String boardId, int page){
        Map<String, String> parameters = new HashMap<>();
        parameters.put("board_id", boardId);
        // Appending an empty string turns the int into its decimal text, so 4 becomes "4".
        parameters.put("page", page + "");
        // The concatenation gives the key page_size, fixed at 20 threads per request.
        parameters.put("page" + "_size", "20");
        BasePresenterSubscriber<MvfThreadsModel> presenterSubscriber = new BasePresenterSubscriber<MvfThreadsModel>(this) {
            @Override
            public void onNext(MvfThreadsModel mvfThreadsModel) {
               // The view can detach while the request is in flight, so the result is dropped
               // rather than delivered.
               if (VfForumThreadBasePresenter.this.getView() != null) {
                   VfForumThreadBasePresenter.this.getView().fillThreadsList(mvfThreadsModel);
                   VfForumThreadBasePresenter.this.getView().showContent();
               }
            }
        };
        DaggerVfForumsThreadServiceComponent.create()
                .getVfForumsThreadService()
                .subscribePresenterSubscriber(presenterSubscriber, parameters, false);

    }
}
