/*
 * Loads the booked-tariff screen in two chained service calls. For a logged-in user who is not a
 * business user, it first requests a target campaign and then, from both the success and the error
 * callback, starts the booked-packages load. For any other user it starts the packages load
 * directly. Campaign data reaches the view only when the view is still attached and the campaign
 * carries an object. Nothing is requested if the view is detached when loadViewData runs.
 */
package com.brasalio.sellanor.presenter.mvf.tariff.booked;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookedPackagesServiceModule;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfBusinessUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable.MvfTariffBookedPackagesService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.tariff.booked.MvfTariffTabbedBaseFragment;

public class MvfTariffBookedBasePresenter extends BasePresenter<MvfTariffTabbedBaseFragment> {

    @Override
    public void loadViewData() {
        startNewContractOfferService();
    }

    private void startNewContractOfferService() {
        // If the view is not attached here, neither the campaign request nor the packages request
        // is started.
        if (isViewAttached()) {
            // Skips the campaign lookup when no user is logged in or the user is a business user,
            // and goes straight to the packages load.
            if (VfLoggedUserModel.getLoggedUserModel() != null && !(VfLoggedUserModel.getLoggedUserModel() instanceof VfBusinessUserModel)) {
                BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(this) {

                    @Override
                    public void onNext(VfTargetCampaign vfTargetCampaign) {
                        // An empty campaign, or a campaign with a null object, is not passed to
                        // the view, but the packages load below still runs.
                        if (isViewAttached() && vfTargetCampaign != null && vfTargetCampaign.getObject() != null) {
                            getView().setNewContractVvlTargetCampaign(vfTargetCampaign);
                        }
                        // The packages load runs even if the view has detached, because only the
                        // view update inside it is guarded.
                        startBookedPackagesService();
                    }

                    @Override
                    public void _onError(Throwable exception) {
                        // Starts the packages load before the base error handling, so a failed
                        // campaign request still leads to tariff content.
                        startBookedPackagesService();
                        super._onError(exception);
                    }
                };

                // The overview presenter makes the same call for this key with two arguments; this
                // one passes an extra true flag.
                DaggerVfOfferServiceComponent.create().getOfferService()
                        .subscribePresenterSubscriber(basePresenterSubscriber, "mbox_mv_app_vvl_contract", true);
            } else {
                startBookedPackagesService();
            }
        }
    }

    private void startBookedPackagesService() {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfTariffBookedServiceModel>(this) {

            @Override
            public void onNext(MvfTariffBookedServiceModel mvfTariffBookedServiceModel) {
                // Results that arrive after the view has detached are dropped.
                if (isViewAttached()) {
                    getView().setTariffModel(mvfTariffBookedServiceModel);
                    getView().showContent();
                }
            }
        };
        // Each call builds a fresh component whose module gets false.
        MvfTariffBookedPackagesService bookedPackagesService = DaggerMvfTariffBookedPackagesServiceComponent.builder()
                .mvfTariffBookedPackagesServiceModule(new MvfTariffBookedPackagesServiceModule(false))
                .build().getMvfTariffBookedPackagesService();
        bookedPackagesService.subscribePresenterSubscriber(basePresenterSubscriber);
    }
}
