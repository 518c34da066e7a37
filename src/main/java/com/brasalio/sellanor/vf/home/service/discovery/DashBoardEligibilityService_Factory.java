/*
 * Creates DashBoardEligibilityService instances from eight javax.inject providers. get forwards
 * the stored providers to the static provideInstance, which constructs the service and fills the
 * six inherited base-service dependencies, then its VfConfigService and
 * MvfNilSubscriberDetailsService. create builds a factory from providers.
 * newDashBoardEligibilityService returns a bare instance for callers that fill the fields
 * themselves, as the component does.
 */
package com.brasalio.sellanor.vf.home.service.discovery;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no instance between calls, so every get produces a separate service.
 */
public final class DashBoardEligibilityService_Factory implements Factory<DashBoardEligibilityService> {
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    /**
     * The last two providers supply the service's own dependencies; the first six serve the fields
     * it inherits.
     */
    private final Provider<VfConfigService> vfConfigServiceProvider;

    private final Provider<MvfNilSubscriberDetailsService> subscriberDetailsServiceProvider;

    /**
     * Providers are only stored here; none is called or null-checked until get.
     */
    public DashBoardEligibilityService_Factory(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfConfigService> vfConfigServiceProvider, Provider<MvfNilSubscriberDetailsService> subscriberDetailsServiceProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.vfConfigServiceProvider = vfConfigServiceProvider;
        this.subscriberDetailsServiceProvider = subscriberDetailsServiceProvider;
    }

    /**
     * Each call asks every provider again, so whether two services share a dependency depends on
     * what the providers return.
     */
    @Override
    public DashBoardEligibilityService get() {
        return provideInstance(this.contextProvider, this.baseCacheManagerProvider, this.requestManagerProvider, this.sharedPreferencesManagerProvider, this.trackingManagerProvider, this.securePreferencesProvider, this.vfConfigServiceProvider, this.subscriberDetailsServiceProvider);
    }

    /**
     * Static so that code holding providers can build an instance without creating a factory.
     */
    public static DashBoardEligibilityService provideInstance(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfConfigService> vfConfigServiceProvider, Provider<MvfNilSubscriberDetailsService> subscriberDetailsServiceProvider) {
        // The constructor is called directly here, so any change to its parameters must be matched
        // in this method and in newDashBoardEligibilityService.
        DashBoardEligibilityService instance = new DashBoardEligibilityService();
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // The context, cache manager, request manager and preferences manager providers are each
        // called twice, once for the field and once for the setter target. This can yield two
        // different objects when a provider is not scoped.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // The service's own dependencies come after the inherited ones, matching the order the
        // component uses.
        DashBoardEligibilityService_MembersInjector.injectVfConfigService(instance, vfConfigServiceProvider.get());
        DashBoardEligibilityService_MembersInjector.injectSubscriberDetailsService(instance, subscriberDetailsServiceProvider.get());
        return instance;
    }

    /**
     * Returns a new factory on each call, keeping the providers passed in as given.
     */
    public static DashBoardEligibilityService_Factory create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfConfigService> vfConfigServiceProvider, Provider<MvfNilSubscriberDetailsService> subscriberDetailsServiceProvider) {
        return new DashBoardEligibilityService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfConfigServiceProvider, subscriberDetailsServiceProvider);
    }

    /**
     * Injects nothing here. Callers such as the component's getDashBoardEligibilityService fill
     * every dependency field afterwards.
     */
    public static DashBoardEligibilityService newDashBoardEligibilityService() {
        return new DashBoardEligibilityService();
    }
}
