/*
 * Loads the side-menu model and fills the side-menu fragment with it, either when the model
 * arrives or by disabling navigation when there is none. The view type is generic, so phone and
 * tablet presenters can share this flow.
 */
package com.brasalio.sellanor.presenter.common.side_menu;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent;
import com.brasalio.sellanor.business.model.service.common.side_menu.VfSideMenuServiceModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.side_menu.VfSideMenuBaseFragment;

public class VfSideMenuBasePresenter<V extends VfSideMenuBaseFragment>
        extends BasePresenter<V> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            BasePresenterSubscriber<VfSideMenuServiceModel> basePresenterSubscriber;
            basePresenterSubscriber =
                    new BasePresenterSubscriber<VfSideMenuServiceModel>(this) {
                        @Override
                        public void onNext(VfSideMenuServiceModel sideMenuServiceModel) {
                            handleSuccess(sideMenuServiceModel);
                        }
                    };
            // The request is made only while a view is attached. It passes null and true to the
            // navigation service, and each call builds a new component.
            DaggerVfSideMenuServiceComponent.create().getVfNavigationService()
                    .subscribePresenterSubscriber(basePresenterSubscriber,null,true);
        }
    }

    private void handleSuccess(VfSideMenuServiceModel sideMenuServiceModel) {
        if(isViewAttached()) {
            // A null model disables the menu without calling showContent. A non-null model shows
            // content first and then sets the data.
            if (sideMenuServiceModel == null)
                getView().disableNavigationMenu();
            else {
                getView().showContent();
                getView().setData(sideMenuServiceModel);
            }
        }
    }

}
