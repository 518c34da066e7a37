/*
 * Loads the forum categories and fills the category fragment's list with them. loadViewData shows
 * a loading state and builds an inline subscriber whose onNext fills the list and shows the
 * content. It then subscribes that subscriber to a categories service taken from a newly created
 * component. Unlike the board, thread and search presenters, there is no parameter or paging entry
 * point here.
 */
package com.brasalio.sellanor.presenter.common.forum.category;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfForumsCategoriesServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.forum.MvfCategoriesModel;
import com.brasalio.sellanor.business.service.common.forum.VfForumsCategoriesService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.forum.category.VfForumCategoryBaseFragment;

public class VfForumCategoryBasePresenter extends BasePresenter<VfForumCategoryBaseFragment> {


    @Override
    public void loadViewData() {

        // The loading state is shown only when a view is attached, but the request is still made
        // either way.
        if (isViewAttached()) {
            getView().showLoading();
        }

        BasePresenterSubscriber<MvfCategoriesModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfCategoriesModel>(this) {
            @Override
            public void onNext(MvfCategoriesModel mvfCategoriesModel) {
                // Data that arrives after the view has detached is discarded, so getView() is
                // never used on a detached presenter.
                if (!isViewAttached()) {
                    return;
                }
                getView().fillCategoriesList(mvfCategoriesModel);
                getView().showContent();
            }
        };

        // A new component, and so possibly a new service instance, is created on each load.
        VfForumsCategoriesService vfForumsCategoriesService = DaggerVfForumsCategoriesServiceComponent.create().getVfForumsCategoriesService();
        vfForumsCategoriesService.subscribePresenterSubscriber(basePresenterSubscriber);
    }
}
