/*
 * Loads the forum categories and fills the attached fragment's category list, switching from the
 * loading state to content once the data arrives. The request is started even when no view is
 * attached; only the loading indicator is skipped then.
 */
package com.brasalio.sellanor.vf.forum.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfForumsCategoriesServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.forum.model.MvfCategoriesModel;
import com.brasalio.sellanor.vf.forum.view.VfForumCategoryBaseFragment;

public class VfForumCategoryBasePresenter extends BasePresenter<VfForumCategoryBaseFragment> {


    public VfForumCategoryBasePresenter() {
    }

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
        }
        BasePresenterSubscriber<MvfCategoriesModel> subscriber = new BasePresenterSubscriber<MvfCategoriesModel>(this) {
            @Override
            public void onNext(MvfCategoriesModel mvfCategoriesModel) {
                // Results that arrive after the view detaches are ignored, so the detached view is
                // never touched.
                if (!isViewAttached()) {
                    return;
                }
                getView().fillCategoriesList(mvfCategoriesModel);
                getView().showContent();
            }
        };
        DaggerVfForumsCategoriesServiceComponent.create().getVfForumsCategoriesService().subscribePresenterSubscriber(subscriber);

    }

}
