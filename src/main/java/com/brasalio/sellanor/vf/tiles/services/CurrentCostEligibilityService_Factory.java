/*
 * Builds CurrentCostEligibilityService instances for Dagger in two stages. get calls the
 * no-argument constructor through newCurrentCostEligibilityService, and provideInstance then feeds
 * the service the six stored dependencies through BaseService_MembersInjector, in ten calls. Each
 * get queries every provider again and returns a new instance. The static create and
 * provideInstance methods let other code obtain the factory or a finished service directly.
 */
package com.brasalio.sellanor.vf.tiles.services;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CurrentCostEligibilityService_Factory  implements Factory<CurrentCostEligibilityService>{
    // Providers are captured at construction and never replaced; each is asked for its value at
    // injection time, not here.
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    @SuppressWarnings("unchecked")
    public CurrentCostEligibilityService_Factory(Provider<Context> contextProvider,
                                                 Provider<BaseCacheManager> baseCacheManagerProvider,
                                                 Provider<MCareBaseRequestManager> requestManagerProvider,
                                                 Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                 Provider<TrackingManager> trackingManagerProvider,
                                                 Provider<SecurePreferences> securePreferencesProvider) {
        // Only stores the providers and invokes none of them, so constructing the factory creates
        // no dependency.
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    @SuppressWarnings({
            "rawtypes",
            "unchecked"
    })
    @Override
    public CurrentCostEligibilityService get() {
        // Shares provideInstance with static callers, which keeps one injection sequence for both
        // routes.
        return provideInstance(
                contextProvider,
                baseCacheManagerProvider,
                requestManagerProvider,
                sharedPreferencesManagerProvider,
                trackingManagerProvider,
                securePreferencesProvider);
    }

    @SuppressWarnings({
            "rawtypes",
            "unchecked"
    })
    public static CurrentCostEligibilityService provideInstance(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider) {
        // Every dependency is set after construction, so the returned service is complete only
        // once all ten calls below have run.
        CurrentCostEligibilityService instance = newCurrentCostEligibilityService();
        // First pass, with one call per provider: context, cache manager, request manager, shared
        // preferences, tracking manager and secure preferences.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // Second pass through setter-style methods for shared preferences, request manager,
        // context and cache manager; the tracking manager and secure preferences are injected once
        // only. Each provider's get runs again, so an unscoped provider may give a different
        // object here than in the first pass.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        return instance;
    }

    @SuppressWarnings({
            "rawtypes",
            "unchecked"
    })
    public static CurrentCostEligibilityService_Factory create(Provider<Context> contextProvider,
                                                               Provider<BaseCacheManager> baseCacheManagerProvider,
                                                               Provider<MCareBaseRequestManager> requestManagerProvider,
                                                               Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                               Provider<TrackingManager> trackingManagerProvider,
                                                               Provider<SecurePreferences> securePreferencesProvider) {
        // Returns a new factory on each call. Two factories built from the same providers still
        // share whatever scoping those providers apply.
        return new CurrentCostEligibilityService_Factory(contextProvider,
                baseCacheManagerProvider,
                requestManagerProvider,
                sharedPreferencesManagerProvider,
                trackingManagerProvider,
                securePreferencesProvider);
    }

    // Plain construction with nothing injected; provideInstance supplies the dependencies
    // afterward.
    public static CurrentCostEligibilityService newCurrentCostEligibilityService() {
        return new CurrentCostEligibilityService();
    }
}
