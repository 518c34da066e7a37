/*
 * Runs a forum search for a query and passes one page of results to the search fragment.
 * loadViewData shows a loading state and searches page 1 for the query held statically on the
 * fragment. loadForumSearchData builds the request parameters as a string map and subscribes an
 * inline subscriber whose onNext fills the view and shows the content.
 */
package com.brasalio.sellanor.presenter.common.forum.search;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfForumsSearchServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfForumSearchModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.forum.search.VfForumSearchBaseFragment;

import java.util.HashMap;

public class VfForumSearchBasePresenter extends BasePresenter<VfForumSearchBaseFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // The initial search uses the fragment's static query and always starts at page 1.
        loadForumSearchData(VfForumSearchBaseFragment.query, 1);
    }

    /**
     * For example, query "roaming" and page 2 give q="roaming", page="2", page_size="20" and
     * f="subject". The page size and the "f" value are fixed, so only the query and page vary
     * between calls.
     */
    public void loadForumSearchData(String query, int PageNumber) {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("q", query);
        data.put("page", "" + PageNumber);
        data.put("page_size", "20");
        data.put("f", "subject");

        BasePresenterSubscriber<MvfForumSearchModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfForumSearchModel>(this) {
            @Override
            public void onNext(MvfForumSearchModel mvfForumSearchModel) {
                // Results are dropped if the view is gone; otherwise data is filled before
                // showContent is called.
                if (getView() != null) {
                    getView().fillData(mvfForumSearchModel);
                    getView().showContent();
                }
            }
        };

        DaggerVfForumsSearchServiceComponent.create().getvVfForumsSearchService()
                .subscribePresenterSubscriber(basePresenterSubscriber, data, false);
    }
}
