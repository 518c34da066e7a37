/*
 * Runs a subject search on the forum and hands one page of results to the attached fragment.
 * loadViewData shows the loading state, then asks for page 1 of the query held statically on the
 * fragment. loadForumSearchData builds the query parameters and subscribes a callback to the
 * search service; on success the callback fills the fragment's data and switches to content.
 */
package com.brasalio.sellanor.vf.forum.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfForumsSearchServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.forum.model.MvfForumSearchModel;
import com.brasalio.sellanor.vf.forum.view.VfForumSearchBaseFragment;

import java.util.HashMap;
import java.util.Map;

public class VfForumSearchBasePresenter extends BasePresenter<VfForumSearchBaseFragment> {

    @Override
    public void loadViewData(){
        if(isViewAttached()) {
            getView().showLoading();
        }
        // The search runs even with no view attached; only the loading indicator is skipped.
        loadForumSearchData(VfForumSearchBaseFragment.query, 1);
    }

    public void loadForumSearchData(String query, int page){
        Map<String, String> parameters = new HashMap<>();
        parameters.put("q", query);
        // Appending an empty string turns the int into its decimal text, so 2 becomes "2".
        parameters.put("page", page + "");
        parameters.put("page_size","20");
        // The f parameter is always subject, so every search from here is limited to that field.
        parameters.put("f", "subject");
        BasePresenterSubscriber<MvfForumSearchModel> presenterSubscriber = new BasePresenterSubscriber<MvfForumSearchModel>(this) {
            @Override
            public void onNext(MvfForumSearchModel mvfForumSearchModel) {
               // Results that arrive after the view has detached are ignored.
               if (VfForumSearchBasePresenter.this.getView() != null) {
                   VfForumSearchBasePresenter.this.getView().fillData(mvfForumSearchModel);
                   VfForumSearchBasePresenter.this.getView().showContent();
               }
            }
        };
        DaggerVfForumsSearchServiceComponent.create()
                .getvVfForumsSearchService()
                .subscribePresenterSubscriber(presenterSubscriber, parameters, false);

    }
}
