/*
 * Fills an existing MvfVOVService with twelve dependencies: the five base-service members, a
 * master-config stream, and six further Observable streams for roaming config, subscriber details
 * and four campaign kinds. injectMembers rejects null and runs the BaseService helpers. It then
 * calls four setters with freshly resolved values and passes the resolved master-config stream to
 * VfVOVService_MembersInjector. Finally it assigns the six remaining streams through this class's
 * own public static helpers. Those helpers only store the Observable objects; nothing here
 * subscribes to them.
 */
package com.brasalio.sellanor.mvf.home.service;

import android.content.Context;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.vf.vov.service.VfVOVService_MembersInjector;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfVOVService_MembersInjector implements MembersInjector<MvfVOVService> {
    /**
     * Each provider is held unresolved and asked for a value on every injectMembers call, so one
     * injector can fill many instances.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    /**
     * Resolved by injectMembers itself and handed over as a value to VfVOVService_MembersInjector,
     * unlike the six providers below, which go to helpers that call get themselves.
     */
    private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

    private final Provider<Observable<MvfRoamingConfigServiceModel>> mvfRoamingConfigServiceModelObservableProvider;

    private final Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider;

    /**
     * Four providers share the type Provider<Observable<VfTargetCampaign>>, so the compiler cannot
     * tell them apart; only argument position in the constructor and create decides which campaign
     * stream lands in which field.
     */
    private final Provider<Observable<VfTargetCampaign>> vfYoloHighCampaignObservableProvider;

    private final Provider<Observable<VfTargetCampaign>> vfYoloLowCampaignObservableProvider;

    private final Provider<Observable<VfTargetCampaign>> vfVoucherRedeemObservableProvider;

    private final Provider<Observable<VfTargetCampaign>> mvfNewContractVvlObservableProvider;

    /**
     * Stores each argument in the field of the same name. With four same-typed campaign providers,
     * swapping two adjacent arguments still compiles and crosses the streams: passing the low
     * provider ninth and the high provider tenth would fill vfYoloHighCampaignObservable from the
     * low source.
     */
    public MvfVOVService_MembersInjector(Provider<Context> contextProvider,
                                         Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider, Provider<Observable<MvfRoamingConfigServiceModel>> mvfRoamingConfigServiceModelObservableProvider, Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider, Provider<Observable<VfTargetCampaign>> vfYoloHighCampaignObservableProvider, Provider<Observable<VfTargetCampaign>> vfYoloLowCampaignObservableProvider, Provider<Observable<VfTargetCampaign>> vfVoucherRedeemObservableProvider, Provider<Observable<VfTargetCampaign>> mvfNewContractVvlObservableProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
        this.mvfRoamingConfigServiceModelObservableProvider = mvfRoamingConfigServiceModelObservableProvider;
        this.mvfNilSubscriberDetailsModelObservableProvider = mvfNilSubscriberDetailsModelObservableProvider;
        this.vfYoloHighCampaignObservableProvider = vfYoloHighCampaignObservableProvider;
        this.vfYoloLowCampaignObservableProvider = vfYoloLowCampaignObservableProvider;
        this.vfVoucherRedeemObservableProvider = vfVoucherRedeemObservableProvider;
        this.mvfNewContractVvlObservableProvider = mvfNewContractVvlObservableProvider;
    }

    /**
     * Static entry equivalent to the constructor, with the same argument-order requirement.
     */
    public static MembersInjector<MvfVOVService> create(Provider<Context> contextProvider,
                                                        Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider, Provider<Observable<MvfRoamingConfigServiceModel>> mvfRoamingConfigServiceModelObservableProvider, Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider, Provider<Observable<VfTargetCampaign>> vfYoloHighCampaignObservableProvider, Provider<Observable<VfTargetCampaign>> vfYoloLowCampaignObservableProvider, Provider<Observable<VfTargetCampaign>> vfVoucherRedeemObservableProvider, Provider<Observable<VfTargetCampaign>> mvfNewContractVvlObservableProvider) {
        return new MvfVOVService_MembersInjector(
                contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, masterConfigModelObservableProvider, mvfRoamingConfigServiceModelObservableProvider, mvfNilSubscriberDetailsModelObservableProvider, vfYoloHighCampaignObservableProvider, vfYoloLowCampaignObservableProvider, vfVoucherRedeemObservableProvider, mvfNewContractVvlObservableProvider);
    }

    @Override
    public void injectMembers(MvfVOVService instance) {
        // Checked before any provider is consulted, so a null target causes no dependency to be
        // created.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseService_MembersInjector.injectContext(instance, contextProvider);
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider);
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider);
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider);
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider);
        // These setters receive resolved values, so the providers for preferences, request
        // manager, context and cache are consulted again after the base helpers above were handed
        // them; the tracking manager only gets its base-helper injection.
        instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
        instance.setRequestManager(requestManagerProvider.get());
        instance.setContext(contextProvider.get());
        instance.setBaseCacheManager(baseCacheManagerProvider.get());
        // The master-config stream goes through the helper of VfVOVService_MembersInjector, which
        // takes the value rather than the provider, so get is called here.
        VfVOVService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
        // The six remaining streams are assigned last; their order among themselves does not
        // matter, since each helper writes a different field and reads only its own provider.
        injectMvfRoamingConfigServiceModelObservable(instance, mvfRoamingConfigServiceModelObservableProvider);
        injectMvfNilSubscriberDetailsModelObservable(instance, mvfNilSubscriberDetailsModelObservableProvider);
        injectVfYoloHighCampaignObservable(instance, vfYoloHighCampaignObservableProvider);
        injectVfYoloLowCampaignObservable(instance, vfYoloLowCampaignObservableProvider);
        injectVfVoucherRedeemObservable(instance, vfVoucherRedeemObservableProvider);
        injectMvfNewContractVvlObservable(instance, mvfNewContractVvlObservableProvider);
    }

    /**
     * Assigns the field directly, which requires mvfRoamingConfigServiceModelObservable to be
     * visible from this package; the provider's get runs once per call, so each call stores
     * whatever that provider returns at that moment.
     */
    public static void injectMvfRoamingConfigServiceModelObservable(MvfVOVService instance,
                                                                    Provider<Observable<MvfRoamingConfigServiceModel>> mvfRoamingConfigServiceModelObservableProvider) {
        instance.mvfRoamingConfigServiceModelObservable = mvfRoamingConfigServiceModelObservableProvider.get();
    }

    /**
     * Same pattern: one get call per invocation, written straight into the field with no check on
     * the result.
     */
    public static void injectMvfNilSubscriberDetailsModelObservable(MvfVOVService instance,
                                                                    Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider) {
        instance.mvfNilSubscriberDetailsModelObservable = mvfNilSubscriberDetailsModelObservableProvider.get();
    }

    /**
     * Public and static, so it can fill this one field without constructing the whole injector;
     * instance must not be null, or the field write throws a NullPointerException.
     */
    public static void injectVfYoloHighCampaignObservable(MvfVOVService instance,
                                                          Provider<Observable<VfTargetCampaign>> vfYoloHighCampaignObservableProvider) {
        instance.vfYoloHighCampaignObservable = vfYoloHighCampaignObservableProvider.get();
    }

    public static void injectVfYoloLowCampaignObservable(MvfVOVService instance,
                                                         Provider<Observable<VfTargetCampaign>> vfYoloLowCampaignObservableProvider) {
        instance.vfYoloLowCampaignObservable = vfYoloLowCampaignObservableProvider.get();
    }

    public static void injectVfVoucherRedeemObservable(MvfVOVService instance,
                                                       Provider<Observable<VfTargetCampaign>> vfVoucherRedeemObservableProvider) {
        instance.vfVoucherRedeemObservable = vfVoucherRedeemObservableProvider.get();
    }

    /**
     * Last step of injectMembers; the new-contract stream comes from the fourth same-typed
     * campaign provider, the twelfth constructor argument.
     */
    public static void injectMvfNewContractVvlObservable(MvfVOVService instance,
                                                         Provider<Observable<VfTargetCampaign>> mvfNewContractVvlObservableProvider) {
        instance.mvfNewContractVvlObservable = mvfNewContractVvlObservableProvider.get();
    }
}
