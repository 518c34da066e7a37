/*
 * Loads the filtered quick check packages for the quick check view. loadViewData subscribes to the
 * filtered packages service, and each model delivered to onNext passes through updateView to the
 * view's setData.
 */
package com.brasalio.sellanor.presenter.mcy.home;

import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent;
import com.brasalio.sellanor.business.model.service.mcy.home.McyQuickCheckServiceModel;
import com.brasalio.sellanor.business.service.mcy.home.McyQuickCheckFilteredPackagesService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mcy.quick_check.McyQuickCheckBaseView;

public class McyQuickCheckPresenter extends BasePresenter<McyQuickCheckBaseView> {
    @Override
    public void loadViewData() {
        BasePresenterSubscriber<McyQuickCheckServiceModel> presenterSubscriber = new BasePresenterSubscriber<McyQuickCheckServiceModel>(this) {
            @Override
            public void onNext(McyQuickCheckServiceModel mcyQuickCheckServiceModel) {
                updateView(mcyQuickCheckServiceModel);
            }
        };

        // A new component and service are created on every loadViewData call.
        McyQuickCheckFilteredPackagesService quickCheckFilteredPackagesService = DaggerMcyQuickCheckFilteredPackagesServiceComponent
                .create().getMcyQuickCheckFilteredPackagesService();
        quickCheckFilteredPackagesService.subscribePresenterSubscriber(presenterSubscriber);

    }

    /**
     * Each model replaces the view's data through setData. A model that arrives while the view is
     * detached is dropped, not stored for later.
     */
    private void updateView(McyQuickCheckServiceModel mcyQuickCheckServiceModel) {
        if (isViewAttached()) {
            getView().setData(mcyQuickCheckServiceModel);
        }
    }
}
