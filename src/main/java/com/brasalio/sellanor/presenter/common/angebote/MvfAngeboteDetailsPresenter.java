/*
 * Drives the detail screen of a postpaid offer. When the fragment reports a contract offer within
 * the tariff, the contract model is fetched and handed to the view before its UI is initialised;
 * otherwise the UI is set up at once. The first button's title comes from the campaign object, and
 * its click is passed to the navigation manager. Redeeming a voucher calls a booking service, and
 * a response stores the current time in the logged user model before the view is told about the
 * success.
 */
package com.brasalio.sellanor.presenter.common.angebote;

import com.brasalio.sellanor.business.dagger.mvf.component.redeem_voucher.DaggerVfTargetGenericBookingServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.contract.DaggerMvfContractServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.tariff.contract.MvfContractServiceModel;
import com.brasalio.sellanor.business.model.core.VfBaseModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.service.mvf.tariff.contract.MvfContractService;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.angebote.MvfAngeboteDetailsFragment;
import com.brasalio.sellanor.view.fragment.common.angebote.VfAngeboteDetailsBaseFragment;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;

public class MvfAngeboteDetailsPresenter extends VfAngeboteBaseDetailsPresenter<VfAngeboteDetailsBaseFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            // The cast requires the attached view to be an MvfAngeboteDetailsFragment; any other
            // details fragment throws ClassCastException.
            MvfAngeboteDetailsFragment angeboteDetailsFragment = (MvfAngeboteDetailsFragment) getView();
            if (angeboteDetailsFragment.isContractOfferInTariff()) {
                getContractModel();
            } else {
                getView().initUI();
                getView().showContent();
            }
        }
    }

    /**
     * The contract model must be set before initUI so the UI can read it.
     */
    private void getContractModel() {
        MvfContractService service = DaggerMvfContractServiceComponent.create().getMvfContractService();
        BasePresenterSubscriber<MvfContractServiceModel> subscriber = new BasePresenterSubscriber<MvfContractServiceModel>(this) {
            @Override
            public void onNext(MvfContractServiceModel mvfContractServiceModel) {
                // Checked again because the view may detach while the request is running.
                if (isViewAttached()) {
                    getView().setContractServiceModel(mvfContractServiceModel);
                    getView().initUI();
                    getView().showContent();
                }
            }
        };
        service.subscribePresenterSubscriber(subscriber, true);
    }

    @Override
    public String getButton1Title(VfTargetCampaign campaign) {
        // Requires a non-null campaign object; the label comes straight from the campaign data.
        return campaign.getObject().getBtn1_title();
    }

    @Override
    public void onButton1Clicked(VfTargetCampaign campaign) {
        // The 1 identifies the first action button of the campaign to the navigation manager.
        BaseNavigationManager.getInstance().handleTargetActionClicked(campaign, 1);
    }

    @SuppressWarnings("unchecked")
    public void redeemVoucher(VfTargetCampaign campaign) {
        // No request is made while the view is detached. Loading is shown first and is cleared
        // only in onNext.
        if (isViewAttached()) {
            getView().showLoading();
            BasePresenterSubscriber<VfBaseModel> subscriber = new BasePresenterSubscriber<VfBaseModel>(this) {
                @Override
                public void onNext(VfBaseModel mvfBaseModel) {
                    if (isViewAttached()) {
                        saveRedeemVoucherCussessTime();
                        getView().showContent();
                        getView().handleRedeemVoucherSuccess();
                    }
                }
            };
            DaggerVfTargetGenericBookingServiceComponent.create().getMvfRedeemVoucherService()
                    .subscribePresenterSubscriber(subscriber, campaign, false);
        }
    }

    /**
     * Requires a logged user model, which is read, stamped with the current time in milliseconds,
     * and saved back.
     */
    private void saveRedeemVoucherCussessTime() {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        vfLoggedUserModel.setLastRedeemVoucherShownInMillis(System.currentTimeMillis());
        VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
    }

}
