/*
 * Logout presenter: logout shows a loading state and calls the logout service; when the service
 * delivers a result, stored speed tests are cleared and the fragment navigates to the load screen
 * if still attached.
 */
package com.brasalio.sellanor.presenter.common.info;

import com.tm.stlib.ROSTHistory;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserLogoutServiceComponent;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserLogoutService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.info.view.logout.VfInfoLogoutBaseFragment;

public class VfInfoLogoutBasePresenter extends BasePresenter<VfInfoLogoutBaseFragment> {

    @Override
    public void loadViewData() {
    }

    public void logout() {
        if (isViewAttached()) {
            // Raw type, so onNext receives the response as Object and ignores it.
            BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber(this) {

                @Override
                public void onNext(Object responseDetail) {
                	
                	// Clearing runs even if the view has detached, since it does not depend on the
                	// view.
                	ROSTHistory.clearSpeedTests();
                	
                    if(isViewAttached()) {
                        getView().navigateToLoadFragment();
                    }
                }
            };

            VfLoggedUserLogoutService loggedUserLogoutService = DaggerVfLoggedUserLogoutServiceComponent.create().getVfLoggedUserLogoutService();
            loggedUserLogoutService.subscribePresenterSubscriber(presenterSubscriber);
            getView().showLoading();
        }
    }

}
