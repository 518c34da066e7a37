/*
 * Supplies the tariff model, from cache when allowed or else through a MvfTariffRequest. The
 * constructor turns cacheEnabled on; startService asks getCachedData with the getCached flag and,
 * on a hit, calls onSuccess at once without any request. On a miss, the subscriber's onNext first
 * sets three push-notification tags from the model's next subsidy date, for day, month and year,
 * and then passes the model to onSuccess.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.requests_service;

import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff.MvfTariffModel;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mvf.tariff.tariff.MvfTariffRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.constant.VfPushNotificationConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import javax.inject.Inject;

public class MvfTariffService extends BaseService<MvfTariffModel> {
    @Inject
    public MvfTariffService() {
        this.cacheEnabled = true;
    }

    @Override
    public void startService(Object data, boolean getCached) {
        // A null result means no usable cached value, which sends control to the network request
        // below.
        MvfTariffModel mvfTariffModel = getCachedData(getCached);
        if (mvfTariffModel != null) {
            onSuccess(mvfTariffModel);
        } else {
            MvfTariffRequest mvfTariffRequest = new MvfTariffRequest();
            new BaseRequestSubscriber<MvfTariffModel>(mvfTariffRequest, this) {
                @Override
                public void onNext(MvfTariffModel mvfTariffModel) {
                    // Each tag value is the date part turned into text by "" + concatenation, so a
                    // day of 7 becomes "7"; the tags are set before onSuccess, so they are in
                    // place when listeners receive the model.
                    VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_NEXT_SUBSIDYDATE_DAY,
                            "" + DateUtils.getDayOfdate(mvfTariffModel.getNextSubsidyDate()), MvfTariffService.this.getContext());
                    VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_NEXT_SUBSIDYDATE_MONTH,
                            "" + DateUtils.getMonthOfdate(mvfTariffModel.getNextSubsidyDate()), MvfTariffService.this.getContext());
                    VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_NEXT_SUBSIDYDATE_YEAR,
                            "" + DateUtils.getYearOfdate(mvfTariffModel.getNextSubsidyDate()), MvfTariffService.this.getContext());
                    MvfTariffService.this.onSuccess(mvfTariffModel);
                }
            };
            requestManager.start(mvfTariffRequest);
        }
    }
}
