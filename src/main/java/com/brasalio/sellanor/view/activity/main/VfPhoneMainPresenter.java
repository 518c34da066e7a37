/*
 * Fetches the side-menu model and feeds it into the shared bottom-navigation state and the
 * fragment, and for deep links refreshes the bottom navigation before handing the link to the
 * app-links service. Both paths go through startVfSideMenuService, which builds a fresh service
 * from its Dagger component, registers the given subscriber and only then starts it.
 */
package com.brasalio.sellanor.view.activity.main;

import android.net.Uri;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppLinksServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.side_menu.model.VfSideMenuServiceModel;
import com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService;

class VfPhoneMainPresenter extends BasePresenter<VfPhoneMainFragment>{

    @Override
    public void loadViewData() {
        startVfSideMenuService(new BasePresenterSubscriber<VfSideMenuServiceModel>(this) {
            @Override
            public void onNext(VfSideMenuServiceModel vfSideMenuServiceModel) {
                // A null model or null menu items leaves the handler and the view untouched.
                if(vfSideMenuServiceModel != null && vfSideMenuServiceModel.getMenuItems() != null) {
                    // Parent ids are reset from the bottom items before the side-menu items are
                    // set on the same singleton.
                    BottomNavigationHandler.getInstance().resetParentIds(vfSideMenuServiceModel.getBottomNavigationItems());
                    BottomNavigationHandler.getInstance().setSideMenuItems(vfSideMenuServiceModel.getMenuItems());
                    getView().setVfSideMenuServiceModel(vfSideMenuServiceModel);
                    // The true flag here differs from the false passed on the deep-link path.
                    getView().updateNavigationBottomView(vfSideMenuServiceModel, true);
                }
            }
        });
    }

    private void startVfSideMenuService(BasePresenterSubscriber basePresenterSubscriber) {
        VfSideMenuService vfNavigationService = DaggerVfSideMenuServiceComponent.create().getVfNavigationService();
        // The subscriber is registered before startService so it is in place when the service
        // starts.
        vfNavigationService.subscribePresenterSubscriber(basePresenterSubscriber);

        vfNavigationService.startService(null, false);
    }

    public void processDeepLink(Uri deepLinkUri, boolean isNewInstance, Object data){
        startVfSideMenuService(new BasePresenterSubscriber<VfSideMenuServiceModel>(this) {
            @Override
            public void onNext(VfSideMenuServiceModel vfSideMenuServiceModel) {
                if(vfSideMenuServiceModel != null && vfSideMenuServiceModel.getMenuItems() != null) {
                    getView().updateNavigationBottomView(vfSideMenuServiceModel, false);
                }
                // Runs even when the model or its menu items are null, so a deep link is still
                // handed on without a menu.
                loadAppLinksService(deepLinkUri, isNewInstance, data);
            }
        });
    }

    private void loadAppLinksService(Uri deepLinkUri, boolean isNewInstance, Object data) {
        // The service receives these positionally: URI, new-instance flag, then data.
        Object[] params = {deepLinkUri, isNewInstance, data};
        DaggerVfAppLinksServiceComponent.create().getVfAppLinksService().subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String s) {}
        }, params, false);
    }
}
