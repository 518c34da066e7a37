/*
 * Drives the main cancellation-reasons screen. On load it either proceeds with a saved customer
 * password or asks the view to show a password dialog, and when the offers library is enabled it
 * fetches a target campaign for a yellow banner. It also dials a hotline number through the view's
 * context. It narrows error handling so that error type 219 shows an error view with its message,
 * passing all other errors to the base handler.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.presenters;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.libmodule.LibrariesManager;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views.MainReasonsFragment;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

public class MainReasonsScreenPresenter extends CancellationReasonsBaseScreenPresenter<MainReasonsFragment> {

    @Override
    public void loadViewData() {
        // A saved password lets the view proceed directly; without one, the password dialog is
        // shown.
        if (isCustomerPasswordSaved())
            getView().handleProceedWithCustomerPassword(false);
        else
            getView().showCustomerPasswordMintDialog(false,true);

        // The banner fetch depends only on the offers permission status being Enabled, whatever
        // the password branch above did.
        if (LibrariesManager.getInstance().isAdobeOffersEnabled()== BusinessConstants.permissionStatus.Enabled) {
            getTargetOffer();
        }
    }

    private void getTargetOffer() {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(this) {
            @Override
            public void onNext(VfTargetCampaign vfTargetCampaign) {
                // A null campaign leaves the banner untouched.
                if (vfTargetCampaign != null) {
                    MainReasonsScreenPresenter.this.getView().viewYellowBanner(vfTargetCampaign);
                }
            }
        };

        DaggerVfOfferServiceComponent.create().getOfferService().getObservable(TargetConstants.VF_CONTARCT_CANCELLATION_REASON_YELLOW_BANNER_MBOX).subscribe(basePresenterSubscriber);
    }

    /**
     * Needs an attached view, because the call is placed with the view's context.
     */
    public void callHotLine(String hotlineNumber) {
        PhoneUtils.call(getView().getContext(), hotlineNumber);
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // Null errors, or errors arriving after the view detaches, are dropped without any
        // handling.
        if (baseErrorModel != null && isViewAttached()) {
            if (baseErrorModel.getErrorType() == 219) {
                getView().showErrorView(baseErrorModel.getErrorMessage(), false);
            } else {
                super.handleError(baseErrorModel);
            }
        }
    }
}
