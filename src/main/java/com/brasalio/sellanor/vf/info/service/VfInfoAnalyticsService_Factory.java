/*
 * Builds fully wired VfInfoAnalyticsService objects for Dagger. The factory keeps the six
 * providers it is given. get() hands them to the static provideInstance, which creates a bare
 * service and pushes each provider's value into it through BaseService_MembersInjector: the field
 * injections first, then the setter injections. Nothing here caches the result, so every get()
 * yields a new service. create() builds the factory from providers, and
 * newVfInfoAnalyticsService() gives an instance with no dependencies set.
 */
package com.brasalio.sellanor.vf.info.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VfInfoAnalyticsService_Factory implements Factory<VfInfoAnalyticsService> {
    /**
     * The providers themselves are stored, not their values, so each get() asks them again.
     * Whether that yields fresh or shared objects depends on how each provider was bound.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    public VfInfoAnalyticsService_Factory(Provider<Context> contextProvider,
                                          Provider<BaseCacheManager> baseCacheManagerProvider,
                                          Provider<MCareBaseRequestManager> requestManagerProvider,
                                          Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                          Provider<TrackingManager> trackingManagerProvider,
                                          Provider<SecurePreferences> securePreferencesProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    @Override
    public VfInfoAnalyticsService get() {
        // Delegates to the static path, so the factory and direct callers of provideInstance build
        // the service in the same order.
        return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
    }

    public static VfInfoAnalyticsService provideInstance(Provider<Context> contextProvider,
                                                         Provider<BaseCacheManager> baseCacheManagerProvider,
                                                         Provider<MCareBaseRequestManager> requestManagerProvider,
                                                         Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                         Provider<TrackingManager> trackingManagerProvider,
                                                         Provider<SecurePreferences> securePreferencesProvider) {
        // The no-argument constructor sets nothing, so the BaseService dependencies stay unset
        // until the injections below run.
        VfInfoAnalyticsService instance = new VfInfoAnalyticsService();
        // Field injections for all six dependencies come first, following Dagger's order of
        // filling fields before calling injected methods. If any provider throws, the injections
        // after it do not run.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // Setter injections follow for four of the six types, and each calls get() again. Context,
        // for example, is fetched twice, and the field and the setter see the same object only if
        // contextProvider returns the same one both times. Tracking manager and secure preferences
        // receive no setter call.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point for the Dagger component. It only wraps the providers and calls none of
     * them, so no dependency is created yet.
     */
    public static VfInfoAnalyticsService_Factory create(Provider<Context> contextProvider,
                                                        Provider<BaseCacheManager> baseCacheManagerProvider,
                                                        Provider<MCareBaseRequestManager> requestManagerProvider,
                                                        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                        Provider<TrackingManager> trackingManagerProvider,
                                                        Provider<SecurePreferences> securePreferencesProvider) {
        return new VfInfoAnalyticsService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
    }

    /**
     * Returns a service with none of its dependencies set, so a members injector must run on it
     * before use.
     */
    public static VfInfoAnalyticsService newVfInfoAnalyticsService() {
        return new VfInfoAnalyticsService();
    }
}
