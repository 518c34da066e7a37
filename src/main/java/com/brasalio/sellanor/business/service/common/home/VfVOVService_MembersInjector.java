/*
 * Fills the injected fields of VfVOVService for Dagger. injectMembers rejects a null target, runs
 * the BaseService injector first, and then assigns the master config observable and the target
 * campaign observable from their providers. create is a static shortcut to the constructor.
 */
package com.brasalio.sellanor.business.service.common.home;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.vov.model.VfVOVServiceModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfVOVService_MembersInjector
        implements MembersInjector<VfVOVService> {
    /**
     * Sets the members declared on BaseService.
     */
    private final MembersInjector<BaseService<ArrayList<VfVOVServiceModel>>>
    supertypeInjector;
    private final Provider<Observable<VfMasterConfigModel>>
    masterConfigModelObservableProvider;
    private final Provider<Observable<VfTargetCampaign>>
    vfTargetCampaignObservableProvider;

    public VfVOVService_MembersInjector(
            MembersInjector<BaseService<ArrayList<VfVOVServiceModel>>>
                    supertypeInjector,
            Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
            Provider<Observable<VfTargetCampaign>> vfTargetCampaignObservableProvider) {
        // These null checks take effect only when Java assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert masterConfigModelObservableProvider != null;
        this.masterConfigModelObservableProvider =
                masterConfigModelObservableProvider;
        assert vfTargetCampaignObservableProvider != null;
        this.vfTargetCampaignObservableProvider =
                vfTargetCampaignObservableProvider;
    }

    @Override
    public void injectMembers(VfVOVService instance) {
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        // Superclass members are injected first, then this class's own two fields.
        supertypeInjector.injectMembers(instance);
        // A value is pulled from the provider on every injection, so whether instances share one
        // depends on the provider's scope.
        instance.masterConfigModelObservable =
                masterConfigModelObservableProvider.get();
        instance.vfTargetCampaignObservable =
                vfTargetCampaignObservableProvider.get();
    }

    public static MembersInjector<VfVOVService> create(
            MembersInjector<BaseService<ArrayList<VfVOVServiceModel>>>
                    supertypeInjector,
            Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
            Provider<Observable<VfTargetCampaign>> vfTargetCampaignObservableProvider) {
        return new VfVOVService_MembersInjector(supertypeInjector,
                masterConfigModelObservableProvider,
                vfTargetCampaignObservableProvider);
    }
}
