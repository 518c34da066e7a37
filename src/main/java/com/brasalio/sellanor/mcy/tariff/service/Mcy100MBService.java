/*
 * Books the hundred MB offer for the logged-in prepaid user through one of two child services,
 * then reports the child's result as its own success. UCM users go through the UCM hundred MB
 * booking service. Other prepaid users first wait for the injected master config and then use the
 * legacy tariff change service with a property map. Each child is registered with addChild before
 * it runs. A null or non-prepaid user leads to no work and no result.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyLegacyTariffChangeServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUcmHundredMBServiceComponent;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

public class Mcy100MBService extends BaseService {

    /**
     * Used only on the legacy path. Every config emission received there starts one legacy
     * booking.
     */
    @Inject
    Observable<VfMasterConfigModel> configObservable;

    @Inject
    public Mcy100MBService(){

    }

    @Override
    public void startService(@Nullable Object data, boolean showProgress) {
        super.startService(data, showProgress);

        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserManager.getLoggedUserModel();

        // A missing or non-prepaid user ends the call after the base start, with no child started
        // and no result reported.
        if ( vfLoggedUserModel != null && vfLoggedUserModel instanceof VfPrepaidUserModel ) {
            VfPrepaidUserModel prepaidUser = (VfPrepaidUserModel)vfLoggedUserModel;

            if (prepaidUser.isUcmUser()) {
                startUCMHundredMBService();
            } else {
                // Legacy users book via the tariff change service, which needs the master config
                BaseServiceSubscriber<VfMasterConfigModel> masterConfigModelBaseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
                    @Override
                    public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                        startLegacyHundredMBService(vfMasterConfigModel);
                    }
                };

                // If this observable emits more than once, each emission creates and starts
                // another legacy child service.
                configObservable.subscribe(masterConfigModelBaseServiceSubscriber);
            }
        }
    }

    /**
     * Gets the UCM booking service from its component, registers it as a child and subscribes to
     * its observable. Each item it emits is passed straight to onSuccess.
     */
    private void startUCMHundredMBService() {
        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<Object>(this) {
            @Override
            public void onNext(Object target) {
                Mcy100MBService.this.onSuccess(target);
            }
        };

        BaseService baseService =  DaggerMcyUcmHundredMBServiceComponent.create().getMcyUcmHundredMbOfferBookingService();
        addChild(baseService);
        baseService.getObservable().subscribe(subscriber);
    }

    /**
     * Builds the property map for the legacy tariff change. SOCC is included only when the config,
     * its misc config, its package SOCs and the prepaid zero-rating SOC are all non-null;
     * otherwise the map is sent without SOCC.
     */
    private void startLegacyHundredMBService(VfMasterConfigModel target) {
        HashMap tariffChangePropMap = new HashMap<String, Object>();
        if (target != null && target.getMiscConfigModel() != null && target.getMiscConfigModel().getPackageSocs() != null && target.getMiscConfigModel().getPackageSocs().getPrepaidZeroRatingSoc() != null) {
            tariffChangePropMap.put("SOCC", target.getMiscConfigModel().getPackageSocs().getPrepaidZeroRatingSoc());
        }
        // These three flags are always set, regardless of the config: cancel false, istariff false
        // and 100MEGA true.
        tariffChangePropMap.put("cancel", false);
        tariffChangePropMap.put("istariff", false);
        tariffChangePropMap.put("100MEGA", true);

        BaseServiceSubscriber subscribe = new BaseServiceSubscriber<McyBaseModel>(this) {
            @Override
            public void onNext(McyBaseModel target) {
                Mcy100MBService.this.onSuccess(target);
            }
        };

        // The child is registered with addChild before the map and subscriber are passed in. Its
        // McyBaseModel result then reaches onSuccess through the subscriber above.
        BaseService mcyLegacyTariffChangeService =  DaggerMcyLegacyTariffChangeServiceComponent.create().getMcyLegacyTariffChangeService();
        addChild(mcyLegacyTariffChangeService);
        mcyLegacyTariffChangeService.subscribePresenterSubscriber(subscribe, tariffChangePropMap);
    }
}
