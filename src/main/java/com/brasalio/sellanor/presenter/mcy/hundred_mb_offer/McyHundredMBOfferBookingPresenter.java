/*
 * Books the 100 MB offer for the dialog view. It sends a parameter map to the tariff change
 * service. On success it tags push notifications and tells the dialog the booking went through.
 * loadViewData starts the booking, and only when a view is attached. On an error the dialog is
 * closed before the base presenter handles the error.
 */
package com.brasalio.sellanor.presenter.mcy.hundred_mb_offer;

import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffChangeServiceComponent;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.business.service.mcy.tariff.McyTariffChangeService;
import com.brasalio.sellanor.constant.VfPushNotificationConstants;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.dialog.mcy.hundred_mb_offer.McyHundredMBOfferCampaignDialog;

import java.util.HashMap;

public class McyHundredMBOfferBookingPresenter extends BasePresenter<McyHundredMBOfferCampaignDialog> {

    private void startTariffChangeServiceForHundredMBOffer() {
        if (isViewAttached()) {
            HashMap<String, Object> hashMap = new HashMap<>();

            // The "SOCC" key is added only when every link of the config chain is non-null;
            // otherwise the request goes out without it.
            if (getView().getConfigModel() != null && getView().getConfigModel().getMiscConfigModel() != null &&
                    getView().getConfigModel().getMiscConfigModel().getPackageSocs() != null &&
                    getView().getConfigModel().getMiscConfigModel().getPackageSocs().getPrepaidZeroRatingSoc() != null) {
                hashMap.put("SOCC", getView().getConfigModel().getMiscConfigModel().getPackageSocs().getPrepaidZeroRatingSoc());
            }

            // Fixed flags sent with every booking: not a cancellation, not a tariff change, and
            // marked as the 100 MB offer.
            hashMap.put("cancel", false);
            hashMap.put("istariff", false);
            hashMap.put("100MEGA", true);
            BasePresenterSubscriber<McyBaseModel> subscriber = new BasePresenterSubscriber<McyBaseModel>(this) {
                @Override
                public void onNext(McyBaseModel mcyBaseModel) {
                    // The view may have detached while the request ran, so the tag and the
                    // callback are then skipped.
                    if (isViewAttached()) {
                        VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_100MB_WELCOME_MESSAGE, VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_NONE);
                        getView().handleHundredMBOfferSuccessfulBooking();
                    }
                }
            };

            // A new component and service are built on each call; the presenter keeps no reference
            // to them.
            McyTariffChangeService mcyTariffChangeService = DaggerMcyTariffChangeServiceComponent.create().getMcyTariffChangeService();
            mcyTariffChangeService.subscribePresenterSubscriber(subscriber, hashMap);
        }
    }


    @Override
    public void loadViewData() {
        startTariffChangeServiceForHundredMBOffer();
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        if (isViewAttached()) {
            getView().dismiss();
        }
        super.handleError(baseErrorModel);
    }
}
