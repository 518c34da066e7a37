/*
 * Loads quick-check data into a McyQuickCheckBaseView. loadViewData wraps updateView in a
 * subscriber tied to this presenter and subscribes it to the filtered-packages service taken from
 * a new component. Each emitted model reaches the view only while a view is attached.
 */
package com.brasalio.sellanor.mcy.home.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent;
import com.brasalio.sellanor.mcy.home.model.McyQuickCheckServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.view.mcy.quick_check.McyQuickCheckBaseView;

public class McyQuickCheckPresenter extends BasePresenter<McyQuickCheckBaseView>{

    public McyQuickCheckPresenter() {
        super();
    }

    @Override
    public void loadViewData(){
        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<McyQuickCheckServiceModel>(this) {

            @Override
            public void onNext(McyQuickCheckServiceModel mcyQuickCheckServiceModel) {
                updateView(mcyQuickCheckServiceModel);
            }
        };
        // Each call builds a new component rather than reusing one held by the presenter.
        DaggerMcyQuickCheckFilteredPackagesServiceComponent.create().getMcyQuickCheckFilteredPackagesService().subscribePresenterSubscriber(presenterSubscriber);
    }

    private void updateView(McyQuickCheckServiceModel mcyQuickCheckServiceModel) {
        // The model may be emitted after the view has detached, so the update is dropped in that
        // case.
        if(isViewAttached()) {
            getView().setData(mcyQuickCheckServiceModel);
        }
    }

}
