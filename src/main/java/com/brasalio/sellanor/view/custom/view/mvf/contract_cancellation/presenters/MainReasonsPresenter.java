/*
 * Drives the main cancellation-reasons screen. On load, it either proceeds with the saved customer
 * password or shows the password dialog, and it requests a target campaign when the offers
 * permission status is Enabled. A non-null campaign is shown as a yellow banner. Error type 219
 * goes to this screen's error view, and other errors go to the base handling. The BEW check and
 * the email-validation navigation come from CancellationReasonsBasePresenter.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.presenters;

import android.annotation.SuppressLint;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views.MainReasonsFragment;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

/**
 * Presenter for the main cancellation reasons screen
 */
public class MainReasonsPresenter extends CancellationReasonsBasePresenter<MainReasonsFragment> {

    @Override
    public void loadViewData() {
        // Exactly one of the two password paths runs on each load.
        if (isCustomerPasswordSaved()) {
            getView().handleProceedWithCustomerPassword(false);
        } else {
            getView().showCustomerPasswordMintDialog(false, true);
        }

        // The banner request does not depend on the password branch above, only on the permission
        // status.
        if (LibrariesManager.getInstance().isAdobeOffersEnabled() == BusinessConstants.permissionStatus.Enabled)
            getTargetOffer();
    }

    /**
     * get mbox target offer for contract_cancellation
     */
    @SuppressLint("CheckResult")
    private void getTargetOffer() {

        final BasePresenterSubscriber<VfTargetCampaign> vfTargetCampaignBasePresenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(this) {
            @Override
            public void onNext(VfTargetCampaign vfTargetCampaign) {
                // A null campaign leaves the screen without a banner.
                if (vfTargetCampaign != null) {
                    getView().viewYellowBanner(vfTargetCampaign);
                }
            }
        };

        // The request is keyed by the contract-cancellation yellow-banner mbox constant.
        DaggerVfOfferServiceComponent.create()
                .getOfferService()
                .getObservable(TargetConstants.VF_CONTARCT_CANCELLATION_REASON_YELLOW_BANNER_MBOX)
                .subscribe(vfTargetCampaignBasePresenterSubscriber);
    }

    /**
     * call specific hotline
     *
     * @param hotline hotline number
     */
    public void callHotLine(String hotline) {
        // The number is dialed exactly as passed, with no formatting here.
        PhoneUtils.call(getView().getContext(), hotline);
    }

    /**
     * customize handle error for this fragment
     *
     * @param baseErrorModel error model
     */
    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // Null errors, and errors arriving after the view has detached, are dropped so that
        // getView() is never used on a detached view.
        if (baseErrorModel != null && isViewAttached()) {
            // error type 219 is shown in the error view of this screen
            if (baseErrorModel.getErrorType() == 219) {
                getView().showErrorView(baseErrorModel.getErrorMessage(), false);
            } else {
                super.handleError(baseErrorModel);
            }
        }
    }
}
