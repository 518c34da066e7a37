/*
 * Supplies VfInfoLegalService instances for Dagger. The constructor stores six dependency
 * providers, and get() passes them to provideInstance. provideInstance creates the service and
 * wires it through BaseService_MembersInjector, first setting six fields and then calling four
 * setters. Every get() builds a new instance. create() wraps providers into a factory, and
 * newVfInfoLegalService() returns an instance with nothing injected.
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

public final class VfInfoLegalService_Factory implements Factory<VfInfoLegalService> {
    /**
     * Held as providers and read only inside provideInstance, so the factory's construction
     * triggers no dependency creation.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    public VfInfoLegalService_Factory(Provider<Context> contextProvider,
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
    public VfInfoLegalService get() {
        // Uses the same static builder that other callers may use directly, keeping one injection
        // sequence.
        return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
    }

    public static VfInfoLegalService provideInstance(Provider<Context> contextProvider,
                                                     Provider<BaseCacheManager> baseCacheManagerProvider,
                                                     Provider<MCareBaseRequestManager> requestManagerProvider,
                                                     Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                     Provider<TrackingManager> trackingManagerProvider,
                                                     Provider<SecurePreferences> securePreferencesProvider) {
        // The empty constructor leaves requestManager and the other BaseService dependencies unset
        // until the calls below run, and startService needs requestManager.
        VfInfoLegalService instance = new VfInfoLegalService();
        // All six field injections come first, matching Dagger's field-before-method order. If any
        // get() throws, the later dependencies are never set.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // Four setter injections follow, each asking its provider again, so shared preferences,
        // request manager, context and cache manager are each requested twice per service. The
        // results match the field values only when the provider returns the same object.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the providers in a new factory. No provider is called
     * here.
     */
    public static VfInfoLegalService_Factory create(Provider<Context> contextProvider,
                                                    Provider<BaseCacheManager> baseCacheManagerProvider,
                                                    Provider<MCareBaseRequestManager> requestManagerProvider,
                                                    Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                    Provider<TrackingManager> trackingManagerProvider,
                                                    Provider<SecurePreferences> securePreferencesProvider) {
        return new VfInfoLegalService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
    }

    /**
     * Returns an uninjected service. Calling startService on it before a members injector runs
     * would reach an unset requestManager.
     */
    public static VfInfoLegalService newVfInfoLegalService() {
        return new VfInfoLegalService();
    }
}
