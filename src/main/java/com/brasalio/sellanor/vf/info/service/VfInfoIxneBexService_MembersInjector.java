/*
 * Injects the BaseService dependencies into a VfInfoIxneBexService created elsewhere. The
 * constructor stores six providers and create() wraps them. injectMembers reads the providers on
 * each call, sets six fields and then calls four setters.
 */
package com.brasalio.sellanor.vf.info.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the dependencies of an existing VfInfoIxneBexService, following the factory's
 * provideInstance steps.
 */
public final class VfInfoIxneBexService_MembersInjector implements MembersInjector<VfInfoIxneBexService> {
    /**
     * Providers, not values, are kept, so one injector can serve many instances, and each instance
     * gets whatever the providers return at injection time.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    public VfInfoIxneBexService_MembersInjector(Provider<Context> contextProvider,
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

    /**
     * Static factory returning the injector through its MembersInjector interface. It calls no
     * provider.
     */
    public static MembersInjector<VfInfoIxneBexService> create(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider) {
        return new VfInfoIxneBexService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
    }

    @Override
    public void injectMembers(VfInfoIxneBexService instance) {
        // The six field injections run first and unconditionally. A provider that throws stops
        // injection, leaving the remaining dependencies unset.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // Setter injections for shared preferences, request manager, context and cache manager
        // follow. Tracking manager and secure preferences are set only by the field step above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    }
}
