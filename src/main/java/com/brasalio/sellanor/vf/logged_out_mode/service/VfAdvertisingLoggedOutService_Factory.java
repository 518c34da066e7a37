/*
 * Builds VfAdvertisingLoggedOutService instances for Dagger. get() takes the mbox id from its
 * provider for the constructor, then pushes context, cache manager, request manager, shared
 * preferences, tracking manager and secure preferences into the new object through
 * BaseService_MembersInjector. create wraps the seven providers in a factory, and
 * newVfAdvertisingLoggedOutService is the bare constructor call that provideInstance uses.
 */
package com.brasalio.sellanor.vf.logged_out_mode.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VfAdvertisingLoggedOutService_Factory
        implements Factory<VfAdvertisingLoggedOutService> {

    /**
     * Only this provider feeds the constructor; the other six are used after the object exists.
     */
    private final Provider<String> mboxTargetCampaignProvider;
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     */
    public VfAdvertisingLoggedOutService_Factory(
            final Provider<String> mboxTargetCampaignProvider,
            final Provider<Context> contextProvider,
            final Provider<BaseCacheManager> baseCacheManagerProvider,
            final Provider<MCareBaseRequestManager> requestManagerProvider,
            final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            final Provider<TrackingManager> trackingManagerProvider,
            final Provider<SecurePreferences> securePreferencesProvider) {
        this.mboxTargetCampaignProvider = mboxTargetCampaignProvider;
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    /**
     * Each call builds a fresh service, because provideInstance constructs a new object every time
     * instead of caching one.
     */
    @Override
    public VfAdvertisingLoggedOutService get() {
        return provideInstance(
                mboxTargetCampaignProvider,
                contextProvider,
                baseCacheManagerProvider,
                requestManagerProvider,
                sharedPreferencesManagerProvider,
                trackingManagerProvider,
                securePreferencesProvider);
    }

    public static VfAdvertisingLoggedOutService provideInstance(
            final Provider<String> mboxTargetCampaignProvider,
            final Provider<Context> contextProvider,
            final Provider<BaseCacheManager> baseCacheManagerProvider,
            final Provider<MCareBaseRequestManager> requestManagerProvider,
            final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            final Provider<TrackingManager> trackingManagerProvider,
            final Provider<SecurePreferences> securePreferencesProvider) {
        // Construction comes first, since every injector call below needs an existing instance to
        // write into.
        final VfAdvertisingLoggedOutService instance =
                newVfAdvertisingLoggedOutService(mboxTargetCampaignProvider.get());
        // Ten injector calls follow. The first six set each dependency once, and the last four
        // pass context, cache manager, request manager and shared preferences again through the
        // injectSet methods, so those four providers are each asked twice per instance.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // Returned fully injected, but startService still needs setSubscriber to have been called
        // first.
        return instance;
    }

    /**
     * Static entry point that only stores the providers; nothing is built until get() is called on
     * the result.
     */
    public static VfAdvertisingLoggedOutService_Factory create(
            final Provider<String> mboxTargetCampaignProvider,
            final Provider<Context> contextProvider,
            final Provider<BaseCacheManager> baseCacheManagerProvider,
            final Provider<MCareBaseRequestManager> requestManagerProvider,
            final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            final Provider<TrackingManager> trackingManagerProvider,
            final Provider<SecurePreferences> securePreferencesProvider) {
        return new VfAdvertisingLoggedOutService_Factory(mboxTargetCampaignProvider, contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
    }

    /**
     * Calls the constructor alone, so the returned service has none of the six BaseService
     * dependencies set.
     */
    public static VfAdvertisingLoggedOutService newVfAdvertisingLoggedOutService(
            final String mboxTargetCampaign) {
        return new VfAdvertisingLoggedOutService(mboxTargetCampaign);
    }
}
