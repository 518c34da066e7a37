/*
 * Fills the dependency fields of an already constructed MvfDataForecastService from seven
 * javax.inject providers. The first six providers feed the members declared on its base service
 * through BaseService_MembersInjector, and the seventh feeds the service's own master-config
 * observable field. A caller builds the injector once with create or the constructor, then calls
 * injectMembers on each service instance. The injector keeps no per-instance state, so one
 * injector can serve many instances.
 */
package com.brasalio.sellanor.vf.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfDataForecastService_MembersInjector implements MembersInjector<MvfDataForecastService> {
    /**
     * No provider is asked for a value here, only at injection time, so a provider that creates
     * objects lazily is invoked only when injectMembers runs.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

    /**
     * Stores the providers without calling them and without null checks, so a null provider only
     * fails later, with a NullPointerException inside injectMembers.
     */
    public MvfDataForecastService_MembersInjector(Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
    }

    /**
     * Static entry point that returns the same injector the constructor builds, typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<MvfDataForecastService> create(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
        return new MvfDataForecastService_MembersInjector(
                contextProvider,
                baseCacheManagerProvider,
                requestManagerProvider,
                sharedPreferencesManagerProvider,
                trackingManagerProvider,
                securePreferencesProvider,
                vfMasterConfigModelObservableProvider);
    }

    @Override
    public void injectMembers(MvfDataForecastService instance) {
        // Base fields are set first and the service's own field last, so every inherited
        // dependency is already in place when the observable is assigned.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(
                instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // These setter-style injections ask the same providers a second time. Under the
        // javax.inject Provider contract each get() may hand back a new object, so the field and
        // the setter target can receive different instances unless the provider returns a shared
        // one.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(
                instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(
                instance, baseCacheManagerProvider.get());
        injectVfMasterConfigModelObservable(instance, vfMasterConfigModelObservableProvider.get());
    }

    /**
     * Public and static so other code can assign just this field without an injector. It writes
     * straight to the field, so the field must stay visible from this package.
     */
    public static void injectVfMasterConfigModelObservable(
            MvfDataForecastService instance,
            Observable<VfMasterConfigModel> vfMasterConfigModelObservable) {
        instance.vfMasterConfigModelObservable = vfMasterConfigModelObservable;
    }
}
