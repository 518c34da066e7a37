/*
 * Provides VfInfoIxneBexService objects to the dependency graph. The six providers captured by the
 * constructor feed the static provideInstance. It constructs the service, then sets the six
 * BaseService dependencies as fields through BaseService_MembersInjector, and afterwards sets four
 * of them again through setters. get() and provideInstance share that one path. create() builds
 * the factory, and newVfInfoIxneBexService() skips injection entirely.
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

/**
 * Builds a new VfInfoIxneBexService on every get(), and nothing here keeps the instance.
 */
public final class VfInfoIxneBexService_Factory implements Factory<VfInfoIxneBexService> {
    /**
     * Only the providers are held, and their values are requested inside provideInstance, so
     * building the factory creates none of the dependencies.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    public VfInfoIxneBexService_Factory(Provider<Context> contextProvider,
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
    public VfInfoIxneBexService get() {
        // Forwards the stored providers to the static builder, so there is a single place where
        // the injection steps are listed.
        return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
    }

    public static VfInfoIxneBexService provideInstance(Provider<Context> contextProvider,
                                                          Provider<BaseCacheManager> baseCacheManagerProvider,
                                                          Provider<MCareBaseRequestManager> requestManagerProvider,
                                                          Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                          Provider<TrackingManager> trackingManagerProvider,
                                                          Provider<SecurePreferences> securePreferencesProvider) {
        // The injectable constructor is empty, so every dependency comes from the injection calls
        // that follow.
        VfInfoIxneBexService instance = new VfInfoIxneBexService();
        // Fields are injected before any setter, the order Dagger keeps for field and method
        // injection. A provider that throws stops the sequence with the later dependencies unset.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // The setter steps call get() a second time on four providers, so each of those
        // dependencies is requested twice per service. The two results are the same object only
        // when the provider returns one shared instance.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        return instance;
    }

    /**
     * Wraps the providers in a new factory on every call. Neither factories nor services are
     * cached here.
     */
    public static VfInfoIxneBexService_Factory create(Provider<Context> contextProvider,
                                                         Provider<BaseCacheManager> baseCacheManagerProvider,
                                                         Provider<MCareBaseRequestManager> requestManagerProvider,
                                                         Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                         Provider<TrackingManager> trackingManagerProvider,
                                                         Provider<SecurePreferences> securePreferencesProvider) {
        return new VfInfoIxneBexService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
    }

    /**
     * Skips every injection step, so the returned service has no context, request manager or other
     * BaseService dependency until a members injector fills them in.
     */
    public static VfInfoIxneBexService newVfInfoIxneBexService() {
        return new VfInfoIxneBexService();
    }
}
