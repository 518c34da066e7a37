/*
 * Watches two injected observables once startService runs. Target campaign emissions that are
 * eligible report success with a null result, and location emissions set the shared static roaming
 * flag on RedButtonTracker. Ineligible campaigns produce no callback at all. The location
 * subscription only updates that flag and never reports anything.
 */
package com.brasalio.sellanor.business.service.common.chat_red_button;

import com.brasalio.sellanor.business.log.LogUtility;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.view.custom.view.common.chat_red_button.RedButtonTracker;

import javax.inject.Inject;

import io.reactivex.Observable;

public class VfRedButtonService extends BaseService<Object> {

    private static final String TAG = "VfRedButtonService";
    @Inject
    Observable<VfTargetCampaign> mTargetChatTeaserServiceObservable;
    @Inject
    Observable<VfLocationServiceModel> mLocationServiceObservable;

    @Inject
    public VfRedButtonService() {

    }

    @Override
    public void startService(final Object data, final boolean getCached) {
        super.startService(data, getCached);

        BaseServiceSubscriber<VfTargetCampaign> targetCampaignBaseServiceSubscriber = new BaseServiceSubscriber<VfTargetCampaign>(this) {
            @Override
            public void onNext(VfTargetCampaign targetCampaign) {
                // Each eligible emission calls showRedButton again, so repeated eligible campaigns
                // lead to repeated success calls.
                if (targetCampaign.isEligible()) {
                    LogUtility.debugLog(TAG, "RedButton isEligible : " + targetCampaign.isEligible());
                    showRedButton();
                }
            }
        };
        mTargetChatTeaserServiceObservable.subscribe(targetCampaignBaseServiceSubscriber);

        BaseServiceSubscriber<VfLocationServiceModel> locationServiceBaseServiceSubscriber = new BaseServiceSubscriber<VfLocationServiceModel>(this) {
            @Override
            public void onNext(VfLocationServiceModel vfLocationServiceModel) {
                // A null model counts as not roaming, so the flag is reset to false rather than
                // kept at its previous value.
                if (vfLocationServiceModel != null && vfLocationServiceModel.isRoaming()) {
                    RedButtonTracker.isRoaming = true;
                } else {
                    RedButtonTracker.isRoaming = false;
                }
            }
        };
        mLocationServiceObservable.subscribe(locationServiceBaseServiceSubscriber);
    }

    /**
     * Success carries null; only the fact that the callback fired tells the listener that an
     * eligible campaign arrived.
     */
    private void showRedButton() {
        onSuccess(null);
    }

}
