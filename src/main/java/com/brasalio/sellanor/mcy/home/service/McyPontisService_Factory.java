/*
 * Creates fully injected McyPontisService instances. Each get() builds a new service with the
 * no-argument constructor. It then fills the inherited BaseService members through
 * BaseService_MembersInjector, and after that the service's own config observable and
 * McySubscriberService through McyPontisService_MembersInjector. The providers are kept from
 * construction and asked for values only inside provideInstance.
 */
package com.brasalio.sellanor.mcy.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class McyPontisService_Factory implements Factory<McyPontisService> {
    /**
     * Eight providers: six for BaseService members and two for the service's own injected fields.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

    private final Provider<McySubscriberService> mcySubscriberServiceProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public McyPontisService_Factory(Provider<Context> contextProvider,
                            Provider<BaseCacheManager> baseCacheManagerProvider,
                            Provider<MCareBaseRequestManager> requestManagerProvider,
                            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                            Provider<TrackingManager> trackingManagerProvider,
                            Provider<SecurePreferences> securePreferencesProvider,
                            Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
                            Provider<McySubscriberService> mcySubscriberServiceProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
        this.mcySubscriberServiceProvider = mcySubscriberServiceProvider;
    }

    @Override
    public McyPontisService get() {
        // No instance is kept here, so two get() calls return two separate services, each with its
        // own masterConfigModel and subscriberRequest fields.
        return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, mcySubscriberServiceProvider);
    }

    public static McyPontisService provideInstance(Provider<Context> contextProvider,
                                       Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider,
                                       Provider<SecurePreferences> securePreferencesProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider, Provider<McySubscriberService> mcySubscriberServiceProvider
    ) {
        // The constructor runs before any injection, so it can only rely on fields it sets itself,
        // such as cacheEnabled; injected fields are still null inside it.
        McyPontisService instance = new McyPontisService();
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // The setter-style injections pull from the same providers a second time; with unscoped
        // bindings they may receive different objects from the ones written just above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // Subclass fields come last; subscriberRequest is not injected and stays null until
        // startSubscriberRequest runs.
        McyPontisService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
        McyPontisService_MembersInjector.injectMcySubscriberService(instance, mcySubscriberServiceProvider.get());
        return instance;
    }

    /**
     * Static factory for wiring; the argument order must match the constructor's.
     */
    public static McyPontisService_Factory create(Provider<Context> contextProvider,
                                          Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider,
                                          Provider<SecurePreferences> securePreferencesProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider, Provider<McySubscriberService> mcySubscriberServiceProvider
    ) {
        return new McyPontisService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, mcySubscriberServiceProvider);
    }

    /**
     * Returns a bare service with no members injected, so callers must inject
     * masterConfigModelObservable and mcySubscriberService before startService, which subscribes
     * to the observable on a cache miss.
     */
    public static McyPontisService newMcyPontisService() {
        return new McyPontisService();
    }
}
