/*
 * Loads one page of messages for a forum thread and fills the message fragment's list with them.
 * loadViewData shows a loading state and asks for page 1 of the thread whose id is held statically
 * on the fragment. loadForumThreadsData puts paging and thread id into a string map and subscribes
 * an inline subscriber to a newly created message service.
 */
package com.brasalio.sellanor.presenter.common.forum.message;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfForumsMessageServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfSingleThreadModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.forum.message.VfForumMessageBaseFragment;

import java.util.HashMap;

public class VfForumMessageBasePresenter extends BasePresenter<VfForumMessageBaseFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The first load always asks for page 1, using the thread id from the fragment's static
        // field.
        loadForumThreadsData(VfForumMessageBaseFragment.threadId, 1);
    }

    /**
     * Builds request parameters as strings; for example, thread "abc" and page 3 give page="3",
     * page_size="20" and thread_id="abc". The page size is fixed at 20.
     */
    public void loadForumThreadsData(String mThreadID, int PageNumber) {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("page", "" + PageNumber);
        data.put("page_size", "20");
        data.put("thread_id", mThreadID);

        BasePresenterSubscriber<MvfSingleThreadModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfSingleThreadModel>(this) {
            @Override
            public void onNext(MvfSingleThreadModel mvfThreadsModel) {

                // Unlike the category presenter, this guards with a null check on getView() rather
                // than isViewAttached().
                if (getView() != null) {
                    getView().fillThreadsList(mvfThreadsModel);
                    getView().showContent();
                }
            }
        };

        DaggerVfForumsMessageServiceComponent.create().getVfForumsMessageService()
                .subscribePresenterSubscriber(basePresenterSubscriber, data, false);
    }
}
