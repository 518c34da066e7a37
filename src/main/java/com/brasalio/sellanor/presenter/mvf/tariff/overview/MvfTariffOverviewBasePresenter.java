/*
 * Loads the tablet tariff overview after an optional campaign lookup. For a logged-in user who is
 * not a business user, a target campaign is requested first, and both its success and its error
 * callback start the overview load. For any other user the overview is loaded directly. Campaign
 * data reaches the view only when the view is attached and the campaign has an object. No request
 * is made if the view is detached when loadViewData runs.
 */
package com.brasalio.sellanor.presenter.mvf.tariff.overview;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffOverviewTabletServiceComponent;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfBusinessUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.mvf.tariff.model.overview.MvfTariffOverviewTabletServiceModel;
import com.brasalio.sellanor.business.service.mvf.tariff.overview.MvfTariffOverviewTabletService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.tariff.overview.MvfTariffOverviewTabletFragment;

public class MvfTariffOverviewBasePresenter extends BasePresenter<MvfTariffOverviewTabletFragment> {

    @Override
    public void loadViewData() {
        startNewContractOfferService();
    }

    /**
     * Protected, so subclasses can replace or extend the campaign step.
     */
    protected void startNewContractOfferService() {
        if (isViewAttached()) {
            // With no logged-in user, or for a business user, the campaign request is skipped.
            if (VfLoggedUserModel.getLoggedUserModel() != null && !(VfLoggedUserModel.getLoggedUserModel() instanceof VfBusinessUserModel)) {
                BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(this) {

                    @Override
                    public void onNext(VfTargetCampaign vfTargetCampaign) {
                        // A missing campaign or campaign object only skips the view update; the
                        // overview load below still starts.
                        if (isViewAttached() && vfTargetCampaign != null && vfTargetCampaign.getObject() != null) {
                            getView().setNewContractVvlTargetCampaign(vfTargetCampaign);
                        }
                        startTariffOverViewService();
                    }

                    @Override
                    public void _onError(Throwable exception) {
                        // Runs before the base error handling, so a failed campaign lookup still
                        // ends with overview content.
                        startTariffOverViewService();
                        super._onError(exception);
                    }
                };

                // Unlike the booked presenter's call for the same key, no third argument is
                // passed.
                DaggerVfOfferServiceComponent.create().getOfferService()
                        .subscribePresenterSubscriber(basePresenterSubscriber, "mbox_mv_app_vvl_contract");
            } else {
                startTariffOverViewService();
            }
        }
    }

    private void startTariffOverViewService() {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfTariffOverviewTabletServiceModel>(this) {

            @Override
            public void onNext(MvfTariffOverviewTabletServiceModel mvfTariffOverviewTabletServiceModel) {
                // Data that arrives after the view has detached is discarded.
                if (isViewAttached()) {
                    getView().setViewData(mvfTariffOverviewTabletServiceModel);
                    getView().showContent();
                }
            }
        };
        MvfTariffOverviewTabletService tariffOverviewService = DaggerMvfTariffOverviewTabletServiceComponent.create().getMvfTariffOverviewTabletService();
        tariffOverviewService.subscribePresenterSubscriber(basePresenterSubscriber);
    }
}
