/*
 * Builds a QuickCheckModel by running up to two child services in sequence: an optional target
 * campaign fetch keyed by a promotion mbox, then the package UI model fetch. The campaign step
 * moves on to the package step whether it returns a value, returns null or errors. The combined
 * model reaches subscribers through onSuccess only once a non-null package result arrives. The
 * model and the two promotion fields are shared between startService and the subscriber callbacks.
 */
package com.brasalio.sellanor.vf.quick_check;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.dagger.common.component.DaggerPackageUIModelServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.tiles.base.PackageModelResult;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * When extra is given it must be a HashMap<Integer, Object>, or the cast in startService throws
 * ClassCastException.
 */
public class QuickCheckAggregatedService extends BaseService<QuickCheckModel> {
    /**
     * Recreated on every startService call, so values from an earlier run never carry into a new
     * result; the callbacks write into whichever instance is current.
     */
    private QuickCheckModel quickCheckModel;
    /**
     * Kept across runs: when startService gets a null extra, the flag and mbox from the previous
     * call still decide the branch, and on a first call they stay false and null.
     */
    private boolean isEligibleForPromotionOffer;
    private String promotionOfferMbox;

    @Inject
    public QuickCheckAggregatedService() {
    }

    @Override
    public void startService(@Nullable Object extra, boolean forceRefresh) {
        super.startService(extra, forceRefresh);
        quickCheckModel = new QuickCheckModel();

        // Key 0 holds the promotion eligibility flag, key 1 the promotion offer mbox
        if (extra != null) {
            HashMap<Integer, Object> extraList = (HashMap<Integer, Object>) extra;
            isEligibleForPromotionOffer = (Boolean) extraList.get(0);
            promotionOfferMbox = (String) extraList.get(1);
        }

        // Both conditions are needed: with the flag true but key 1 absent from the map, the
        // campaign fetch is skipped and only the package model is loaded.
        if (isEligibleForPromotionOffer && promotionOfferMbox != null) {
            startTargetCampaginService();
        } else {
            startUIModelService();
        }
    }

    /**
     * Chains into the package fetch from both callbacks, so a campaign failure only leaves the
     * campaign unset instead of failing the whole check.
     */
    private void startTargetCampaginService() {
        BaseServiceSubscriber<VfTargetCampaign> observer = new BaseServiceSubscriber<VfTargetCampaign>(this) {
            @Override
            public void onNext(@Nullable VfTargetCampaign result) {
                // A null campaign is not stored, so getVfTargetCampaign stays null just as in the
                // skipped case.
                if (result != null) {
                    quickCheckModel.setVfTargetCampaign(result);
                }
                startUIModelService();
            }

            @Override
            public void _onError(@Nullable Throwable e) {
                startUIModelService();
            }
        };

        BaseService<VfTargetCampaign> offerService = DaggerVfOfferServiceComponent.create().getOfferService();
        // Registered as a child before subscribing, the same pattern the package fetch uses.
        addChild(offerService);
        offerService.getObservable(promotionOfferMbox).subscribe(observer);
    }

    private void startUIModelService() {
        BaseServiceSubscriber<PackageModelResult> observer = new BaseServiceSubscriber<PackageModelResult>(this) {
            @Override
            public void onNext(@Nullable PackageModelResult result) {
                // A null package result publishes nothing; no error callback is overridden here,
                // so errors take BaseServiceSubscriber's default handling.
                if (result != null) {
                    quickCheckModel.setPackageModelResult(result);
                    // Qualified with the outer class so the call reaches this service and not a
                    // same-named member of the anonymous subscriber; each non-null onNext sends
                    // the same shared model again.
                    QuickCheckAggregatedService.this.onSuccess(quickCheckModel);
                }
            }
        };

        BaseService<PackageModelResult> packageUiModelService
                = DaggerPackageUIModelServiceComponent.create().getPackageUiModelService();
        addChild(packageUiModelService);
        packageUiModelService.getObservable().subscribe(observer);
    }
}
