/*
 * Presenter for the hundred-MB offer campaign dialog. filter100MbUser builds a fresh service
 * component and subscribes to its service, and each onNext tells the still-attached dialog that
 * the booking succeeded. On an error the dialog is dismissed first.
 */
package com.brasalio.sellanor.mcy.hundred_mb.presenter;

import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyHundredMBServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.dialog.mcy.hundred_mb_offer.McyHundredMBOfferCampaignDialog;

public class McyHundredMBOfferBookingPresenter extends BasePresenter<McyHundredMBOfferCampaignDialog> {


    @Override
    public void loadViewData() {

    }

    public void filter100MbUser(){
        DaggerMcyHundredMBServiceComponent.create().getMcyHundredMbService().subscribePresenterSubscriber(new BasePresenterSubscriber(this) {
            @Override
            public void onNext(Object obj) {
                // The view may have detached while the request ran, so the result is dropped
                // unless it is still attached.
                if (isViewAttached()) {
                    getView().handleHundredMBOfferSuccessfulBooking();
                }
            }
        });
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        // Dismissal comes before the base class's error handling.
        if(isViewAttached()){
            getView().dismiss();
        }

        super.handleError(baseErrorModel);
    }
}
