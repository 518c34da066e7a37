/*
 * Loads the customer's tariff model, either from the base service's cache or through a network
 * request, and hands it to the inherited onSuccess callback. On a fresh network response it first
 * writes the next subsidy date into three push-notification tags, then removes every bookable and
 * booked package whose group is "Passes" before the model is delivered. The constructor turns
 * caching on, and startService runs its superclass step before the cache lookup.
 */
package com.brasalio.sellanor.mvf.tariff.service.requests_service;

import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;
import com.brasalio.sellanor.mvf.tariff.request.MvfTariffRequest;
import com.brasalio.sellanor.utils.constants.VfPushNotificationConstants;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

public class MvfTariffService extends BaseService<MvfTariffModel> {

    @Inject
    public MvfTariffService() {
        // Sets the inherited cacheEnabled flag during construction, so it is already true before
        // any injection or startService call.
        cacheEnabled = true;
    }


    @Override
    public void startService(Object param, boolean forceUpdate) {
        super.startService(param, forceUpdate);
        MvfTariffModel cachedData = getCachedData(forceUpdate);
        if (cachedData != null) {
            // there is cached data, success callback is called directly and request is not performed
            onSuccess(cachedData);
        } else {
            MvfTariffRequest mvfTariffRequest = new MvfTariffRequest();
            // The anonymous subscriber is built around this request and this service; only onNext
            // is overridden, so every other outcome is left to BaseRequestSubscriber.
            new BaseRequestSubscriber<MvfTariffModel>(mvfTariffRequest, this) {
                @Override
                public void onNext(MvfTariffModel data) {
                    // Tags are written only when the subsidy date is neither null nor empty; each
                    // tag value is the day, month or year returned by DateUtils, turned into a
                    // string by appending "".
                    if (!StringUtils.isNullEmpty(data.getNextSubsidyDate())) {
                        VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_NEXT_SUBSIDYDATE_DAY, DateUtils.getDayOfdate(data.getNextSubsidyDate()) + "", MvfTariffService.this.getContext());
                        VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_NEXT_SUBSIDYDATE_MONTH, DateUtils.getMonthOfdate(data.getNextSubsidyDate()) + "", MvfTariffService.this.getContext());
                        VfPushNotificationManager.getInstance().addTag(VfPushNotificationConstants.VF_PUSHNOTIFICATION_TAG_BASE_NEXT_SUBSIDYDATE_YEAR, DateUtils.getYearOfdate(data.getNextSubsidyDate()) + "", MvfTariffService.this.getContext());
                    }
                    // Filtering runs before onSuccess, so the delivered model already lacks the
                    // Passes packages.
                    removePackagesOfGroupPasses(data);
                    MvfTariffService.this.onSuccess(data);
                }
            };
            requestManager.start(mvfTariffRequest);
        }
    }

    private void removePackagesOfGroupPasses(MvfTariffModel mymvVfTariffModel) {
        if (mymvVfTariffModel == null) {
            return;
        }

        if (mymvVfTariffModel.getBookableSocs() != null) {
            removePackagesOfGroupPasses(mymvVfTariffModel.getBookableSocs());
        }
        if (mymvVfTariffModel.getBookedSocs() != null) {
            removePackagesOfGroupPasses(mymvVfTariffModel.getBookedSocs());
        }
    }

    private void removePackagesOfGroupPasses(ArrayList<MvfSocModel> arrayList) {
        // Removal goes through the iterator, which avoids the ConcurrentModificationException that
        // calling list.remove inside this loop would cause. The match ignores case, so groups
        // Data, passes and PASSES leave only Data; groups for which StringUtils.isEmpty is true
        // are kept.
        Iterator<MvfSocModel> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            MvfSocModel mymvSocModel = iterator.next();
            if (!StringUtils.isEmpty(mymvSocModel.getGroup())) {
                if (mymvSocModel.getGroup().equalsIgnoreCase("Passes")) {
                    iterator.remove();
                }
            }
        }
    }


}
