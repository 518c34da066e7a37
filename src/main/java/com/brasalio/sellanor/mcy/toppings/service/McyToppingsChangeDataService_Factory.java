/*
 * Implements Dagger's Factory for McyToppingsChangeDataService. It holds one Provider per
 * dependency of the service's base class and builds a fully injected service each time get() is
 * called. get() delegates to the static provideInstance, which constructs the service and then
 * passes every dependency into it through BaseService_MembersInjector. create() only wraps the
 * providers. newMcyToppingsChangeDataService() returns a bare instance with nothing injected.
 */
package com.brasalio.sellanor.mcy.toppings.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyToppingsChangeDataService_Factory implements Factory<McyToppingsChangeDataService> {
    /**
     * One Provider per dependency. Each get() on a provider is a separate call, so the provider's
     * own scoping decides whether the same object is returned again.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    public McyToppingsChangeDataService_Factory(Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider) {
        // The providers are only stored here; none is resolved until get() runs.
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    @Override
    public McyToppingsChangeDataService get() {
        // The factory keeps no instance, so each call returns a new service built by
        // provideInstance.
        return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider,
                sharedPreferencesManagerProvider, trackingManagerProvider,
                securePreferencesProvider);
    }

    public static McyToppingsChangeDataService provideInstance(Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider) {
        // The service constructor body is empty, so every dependency comes from the calls that
        // follow.
        McyToppingsChangeDataService instance = new McyToppingsChangeDataService();
        // The first pass sets all six dependencies through the base-class injectors, each with its
        // own get() from the matching provider.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance,
                baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance,
                sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // The second pass hands four dependencies (shared preferences, request manager, context
        // and cache manager) to the setter injectors, each with another get(). The tracking
        // manager and secure preferences are not repeated. These calls run after the first pass,
        // so if a setter writes the same state, its value is the one that stands.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        return instance;
    }

    public static McyToppingsChangeDataService_Factory create(Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider) {
        // A static entry point that only wraps the given providers; it resolves nothing and builds
        // no service.
        return new McyToppingsChangeDataService_Factory(contextProvider, baseCacheManagerProvider,
                requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider,
                securePreferencesProvider);
    }

    public static McyToppingsChangeDataService newMcyToppingsChangeDataService() {
        // Returns a service with no dependencies set. It must be injected before startService
        // reaches requestManager or the callback reaches baseCacheManager.
        return new McyToppingsChangeDataService();
    }
}
