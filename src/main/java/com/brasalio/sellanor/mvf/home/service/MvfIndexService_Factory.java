/*
 * Builds MvfIndexService instances for Dagger from six providers, covering only the BaseService
 * dependencies. get() passes the stored providers to provideInstance, which constructs a new
 * service and sets its base fields and then its base setters. No field belonging only to
 * MvfIndexService is injected here.
 */
package com.brasalio.sellanor.mvf.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Has no NilBaseService or service-specific providers, unlike the booked packages factory;
 * MvfIndexService receives only BaseService dependencies.
 */
public final class MvfIndexService_Factory implements Factory<MvfIndexService> {
    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    /**
     * Keeps the providers without resolving them; each one is first called inside provideInstance.
     */
    public MvfIndexService_Factory(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    @Override
    public MvfIndexService get() {
        // Each call builds and returns a new service, because nothing is cached in the factory.
        return provideInstance(this.contextProvider, this.baseCacheManagerProvider, this.requestManagerProvider, this.sharedPreferencesManagerProvider, this.trackingManagerProvider, this.securePreferencesProvider);
    }

    /**
     * The context, cache, request manager and shared preferences providers are each called twice,
     * once for the field and once for the setter.
     */
    public static MvfIndexService provideInstance(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider) {
        // The constructor sets cacheEnabled to true before any dependency is injected.
        MvfIndexService instance = new MvfIndexService();
        // Direct field assignments on the BaseService layer come first.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // Setter injections follow, each with a fresh value taken from the same provider.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // At this point the request manager and shared preferences used by startService and
        // handleSuccess are in place.
        return instance;
    }

    /**
     * Wraps the providers; a wrong order among same-typed arguments would still compile.
     */
    public static MvfIndexService_Factory create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider) {
        return new MvfIndexService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
    }

    /**
     * Gives back a service with caching enabled but no dependencies; calling startService on it
     * before injection would find the request manager unset.
     */
    public static MvfIndexService newMvfIndexService() {
        return new MvfIndexService();
    }
}
