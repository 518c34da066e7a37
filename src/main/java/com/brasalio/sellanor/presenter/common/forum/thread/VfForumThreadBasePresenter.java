/*
 * Loads one page of threads for a forum board and fills the thread fragment's list with them.
 * loadViewData shows a loading state and asks for page 1 of the board whose id is held statically
 * on the fragment. loadForumThreadsData turns the board id and page into a string map and
 * subscribes an inline subscriber to a thread service built from a new component.
 */
package com.brasalio.sellanor.presenter.common.forum.thread;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfForumsThreadServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfThreadsModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.forum.thread.VfForumThreadBaseFragment;

import java.util.HashMap;

public class VfForumThreadBasePresenter extends BasePresenter<VfForumThreadBaseFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The first load uses the fragment's static board id and always page 1.
        loadForumThreadsData(VfForumThreadBaseFragment.boardId, 1);
    }

    /**
     * For example, board "42" and page 2 give page="2", page_size="20" and board_id="42"; callers
     * can reach later pages by passing a higher PageNumber.
     */
    public void loadForumThreadsData(String boardID, int PageNumber) {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("page", "" + PageNumber);
        data.put("page_size", "20");
        data.put("board_id", boardID);

        BasePresenterSubscriber<MvfThreadsModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfThreadsModel>(this) {
            @Override
            public void onNext(MvfThreadsModel mvfThreadsModel) {

                // A null view means the fragment has gone, so the result is ignored and no content
                // state is set.
                if (getView() != null) {
                    getView().fillThreadsList(mvfThreadsModel);
                    getView().showContent();
                }
            }
        };

        DaggerVfForumsThreadServiceComponent.create().getVfForumsThreadService()
                .subscribePresenterSubscriber(basePresenterSubscriber, data, false);
    }
}
