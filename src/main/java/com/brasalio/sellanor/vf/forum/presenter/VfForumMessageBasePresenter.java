/*
 * Fetches one page of a forum thread's messages and hands it to the attached fragment.
 * loadViewData shows the loading state, then asks for page 1 of the thread whose id is held
 * statically on the fragment. loadForumThreadsData builds the query parameters and subscribes a
 * callback to the messages service; on success the callback fills the list and switches to
 * content.
 */
package com.brasalio.sellanor.vf.forum.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfForumsMessageServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.forum.model.MvfSingleThreadModel;
import com.brasalio.sellanor.vf.forum.view.VfForumMessageBaseFragment;

import java.util.HashMap;
import java.util.Map;

public class VfForumMessageBasePresenter extends BasePresenter<VfForumMessageBaseFragment> {

    @Override
    public void loadViewData(){
        if(isViewAttached()) {
            getView().showLoading();
        }
        // The request goes out even with no view attached; only the loading indicator is skipped.
        loadForumThreadsData(VfForumMessageBaseFragment.threadId, 1);
    }

    public void loadForumThreadsData(String threadId, int page){
        Map<String, String> parameters = new HashMap<>();
        parameters.put("thread_id", threadId);
        // Appending an empty string turns the int into its decimal text, so 3 becomes "3".
        parameters.put("page", page + "");
        // The concatenation gives the key page_size, fixed at 20 items per request.
        parameters.put("page" + "_size", "20");
        BasePresenterSubscriber<MvfSingleThreadModel> presenterSubscriber = new BasePresenterSubscriber<MvfSingleThreadModel>(this) {
            @Override
            public void onNext(MvfSingleThreadModel mvfThreadsModel) {
               // The view can detach while the request is in flight, so the result is dropped
               // rather than delivered.
               if (VfForumMessageBasePresenter.this.getView() != null) {
                   VfForumMessageBasePresenter.this.getView().fillThreadsList(mvfThreadsModel);
                   VfForumMessageBasePresenter.this.getView().showContent();
               }
            }
        };
        // A new Dagger component is built on every call instead of being kept on the presenter.
        DaggerVfForumsMessageServiceComponent.create()
                .getVfForumsMessageService()
                .subscribePresenterSubscriber(presenterSubscriber, parameters, false);

    }
}
