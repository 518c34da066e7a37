/*
 * Removes a fixed list of cache entries from CacheRepository once the configuration service
 * delivers a VfMasterConfigModel. startService runs the base start-up and then start(). start()
 * builds the ten caching ids, subscribes an anonymous subscriber and leaves the actual removal to
 * that subscriber's onNext.
 */
package com.brasalio.sellanor.vf.consumption.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfConfigServiceComponent;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.storage.CacheRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RemoveConsumptionService extends BaseService<VfMasterConfigModel> {

    @Inject
    public RemoveConsumptionService() {
    }

    @Override
    public void startService(@Nullable Object serviceCachingModel, boolean isHeaderRequired) {
        super.startService(serviceCachingModel, isHeaderRequired);

        start();
    }

    public void start() {

        // A new list is built on each start() call and captured by the subscriber, so every
        // emission removes the same ten ids.
        List<String> consumptionServicesCachingIds = new ArrayList<>();

        consumptionServicesCachingIds.add("Vluxgate_UnbilledUsage_Pre");
        consumptionServicesCachingIds.add("Vluxgate_TariffPlan_Pre");
        consumptionServicesCachingIds.add("Vluxgate_TariffExtras_Pre");
        consumptionServicesCachingIds.add("Vluxgate_BookableTariffExtras_Pre");
        consumptionServicesCachingIds.add("Cycc_SubscriberDo_Pac_Pre");
        consumptionServicesCachingIds.add("Cycc_SubscriberDo_zeroRating_Pre");
        consumptionServicesCachingIds.add("Dublin_QuickCheck_Post");
        consumptionServicesCachingIds.add("NIL_UnbilledUsage_Post");
        consumptionServicesCachingIds.add("Nil_SubscriberDetails_Mobile");
        consumptionServicesCachingIds.add("NIL_SharingGroupDataLimit_Post");

        BaseServiceSubscriber<VfMasterConfigModel> subscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                // Heap limit in kilobytes, a quarter of which sizes the repository. For example, a
                // 268435456-byte limit gives 262144 KB and a cacheSize of 65536.
                final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
                final int cacheSize = maxMemory / 4;

                CacheRepository cacheRepository = CacheRepository.getInstance(RemoveConsumptionService.this.context, vfMasterConfigModel.getCachingConfigModel(), cacheSize);

                // The emission's caching model is set on the returned repository before
                // removeBulk, so the removal runs against this emission's model.
                cacheRepository.setServiceCachingModel(vfMasterConfigModel.getCachingConfigModel());
                cacheRepository.removeBulk(consumptionServicesCachingIds);
            }
        };

        // A new config component is created on each start(). No entry is removed until its config
        // service emits.
        DaggerVfConfigServiceComponent.create().getConfigService().subscribePresenterSubscriber(subscriber, true);
    }
}
