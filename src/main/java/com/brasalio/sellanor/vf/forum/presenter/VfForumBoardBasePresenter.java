/*
 * Loads the boards for one forum and fills the attached fragment's list with them. loadViewData
 * shows the loading state, then requests boards using the title held statically on the fragment
 * class. loadForumBoardData is public, so another title can be requested directly.
 */
package com.brasalio.sellanor.vf.forum.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfForumsBoardServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.forum.model.MvfBoardsModel;
import com.brasalio.sellanor.vf.forum.view.VfForumBoardBaseFragment;

public class VfForumBoardBasePresenter extends BasePresenter<VfForumBoardBaseFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The request is sent even when no view is attached; only the loading indicator is
        // skipped.
        loadForumBoardData(VfForumBoardBaseFragment.title);
    }

    public void loadForumBoardData(final String title) {
        BasePresenterSubscriber<MvfBoardsModel> subscriber = new BasePresenterSubscriber<MvfBoardsModel>(this) {
            @Override
            public void onNext(MvfBoardsModel mvfBoardsModel) {
                // A response that arrives after the view detaches is dropped rather than touching
                // a missing view.
                if (!isViewAttached()) {
                    return;
                }
                getView().fillBoardsList(mvfBoardsModel);
                getView().showContent();
            }
        };
        DaggerVfForumsBoardServiceComponent.create().getvVfForumsBoardService().subscribePresenterSubscriber(subscriber, title, false);
    }

}
