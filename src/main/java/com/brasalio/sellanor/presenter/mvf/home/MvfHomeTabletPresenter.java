/*
 * Tablet variant of the home presenter, with no hundred-MB offer. The booked-packages request
 * fills the view pager and re-enables the side menu and the settings item. Error type 94 disables
 * both before the shared error handling runs.
 */
package com.brasalio.sellanor.presenter.mvf.home;

import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.activity.main.VfTabletMainActivity;
import com.brasalio.sellanor.view.fragment.mvf.home.MvfHomeTabletFragment;

public class MvfHomeTabletPresenter extends MvfHomeBasePresenter<MvfHomeTabletFragment> {

    @Override
    public void startHundredMBOfferService() {
        //no need in tablet version
    }

    public void startBookedPackagesService() {
        // Actions are enabled before the pager is filled and the success handler runs.
        BasePresenterSubscriber<MvfBookedPackagesServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfBookedPackagesServiceModel>(this) {
            @Override
            public void onNext(MvfBookedPackagesServiceModel mvfBookedPackagesServiceModel) {
                if (isViewAttached()) {
                    setActionsEnabled(true);
                    getView().setUpViewPager(mvfBookedPackagesServiceModel.getMvfBookedPackages());
                    getView().showContent();
                    getView().handleBookedPackagesServiceTabletSuccess();
                }
            }
        };

        MvfBookedPackagesService mvfBookedPackagesService = DaggerMvfBookedPackagesServiceComponent.create().getMvfBookedPackagesService();
        mvfBookedPackagesService.subscribePresenterSubscriber(basePresenterSubscriber);
    }

    @Override
    public void handleError(BaseErrorModel errorModel) {
        // Error type 94 disables the actions. Every error, including 94, is then still passed on
        // to the shared handler, which also shows the beacon campaign.
        if (errorModel != null && errorModel.getErrorType() == 94) {
            setActionsEnabled(false);
        }
        super.handleError(errorModel);
    }

    /**
     * The side menu is toggled on the view, and the settings item is toggled on the hosting
     * activity.
     */
    private void setActionsEnabled(boolean enabled) {
        if (enabled) {
            getView().enableSideMenu();
        } else {
            getView().disableSideMenu();
        }
        setSettingsEnabled(enabled);
    }

    private void setSettingsEnabled(boolean enabled) {
        // The settings item changes only when the view's activity is a VfTabletMainActivity; for
        // any other activity this does nothing.
        if (getView() != null && getView().getBaseActivity() != null &&
                getView().getBaseActivity() instanceof VfTabletMainActivity) {
            ((VfTabletMainActivity) getView().getBaseActivity()).setSettingsMenuItemEnabled(enabled);
        }
    }


}
