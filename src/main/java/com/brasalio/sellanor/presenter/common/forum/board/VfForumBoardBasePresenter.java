/*
 * Loads the forum boards for one title and fills the board fragment's list with them. loadViewData
 * puts the view into its loading state and then requests boards using the title held in a static
 * field of the fragment. Each call builds a new service component, and the subscriber's onNext
 * fills the list and then shows the content.
 */
package com.brasalio.sellanor.presenter.common.forum.board;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfForumsBoardServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfBoardsModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.forum.board.VfForumBoardBaseFragment;

public class VfForumBoardBasePresenter extends BasePresenter<VfForumBoardBaseFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The title is read from a static field on the fragment class, so it must be set before
        // this runs.
        loadForumBoardData(VfForumBoardBaseFragment.title);
    }

    /**
     * Public, so callers can reload boards for a title other than the fragment's static one; this
     * path does not call showLoading.
     */
    public void loadForumBoardData(String title) {
        BasePresenterSubscriber<MvfBoardsModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfBoardsModel>(this) {
            @Override
            public void onNext(MvfBoardsModel mvfBoardsModel) {
                // Results that arrive after the view has detached are ignored.
                if (!isViewAttached()) {
                    return;
                }
                getView().fillBoardsList(mvfBoardsModel);
                getView().showContent();
            }
        };

        DaggerVfForumsBoardServiceComponent.create().getvVfForumsBoardService()
                .subscribePresenterSubscriber(basePresenterSubscriber, title, false);
    }
}
