/*
 * Builds fully wired McyUcmBookableTariffService instances for Dagger. The seven providers are
 * held from construction, and each get() call hands them to provideInstance. provideInstance
 * creates a new service with the no-argument constructor, then pushes each dependency into it
 * through the BaseService and NilBaseService member injectors. No instance is cached here, so
 * every get() returns a new service.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyUcmBookableTariffService_Factory implements Factory<McyUcmBookableTariffService> {
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    /**
     * Arguments arrive in the order Context, BaseCacheManager, request manager,
     * SharedPreferencesManager, TrackingManager, SecurePreferences, session renew service, which
     * differs from the field order above; callers must follow this parameter order.
     */
    public McyUcmBookableTariffService_Factory(Provider<Context> provider, Provider<BaseCacheManager> provider2, Provider<MCareBaseRequestManager> provider3, Provider<SharedPreferencesManager> provider4, Provider<TrackingManager> provider5, Provider<SecurePreferences> provider6, Provider<VfSessionRenewService> provider7) {
        this.contextProvider = provider;
        this.baseCacheManagerProvider = provider2;
        this.requestManagerProvider = provider3;
        this.sharedPreferencesManagerProvider = provider4;
        this.trackingManagerProvider = provider5;
        this.securePreferencesProvider = provider6;
        this.sessionRenewServiceProvider = provider7;
    }

    @Override
    public McyUcmBookableTariffService get() {
        // Passes the stored providers in the same order that provideInstance expects, so any
        // change to one signature must be mirrored in the other.
        return provideInstance(this.contextProvider, this.baseCacheManagerProvider, this.requestManagerProvider, this.sharedPreferencesManagerProvider, this.trackingManagerProvider, this.securePreferencesProvider, this.sessionRenewServiceProvider);
    }

    /**
     * Callable without a factory instance, which lets a component wire a service from its own
     * providers. It asks the Context, cache manager, request manager and shared preferences
     * providers twice each and the rest once.
     */
    public static McyUcmBookableTariffService provideInstance(Provider<Context> provider, Provider<BaseCacheManager> provider2, Provider<MCareBaseRequestManager> provider3, Provider<SharedPreferencesManager> provider4, Provider<TrackingManager> provider5, Provider<SecurePreferences> provider6, Provider<VfSessionRenewService> provider7) {
        McyUcmBookableTariffService mcyUcmBookableTariffService = new McyUcmBookableTariffService();
        // First round of injections sets the BaseService dependencies by field: context, cache,
        // request manager, shared preferences, tracking and secure preferences.
        BaseService_MembersInjector.injectContext(mcyUcmBookableTariffService, provider.get());
        BaseService_MembersInjector.injectBaseCacheManager(mcyUcmBookableTariffService, provider2.get());
        BaseService_MembersInjector.injectRequestManager(mcyUcmBookableTariffService, provider3.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(mcyUcmBookableTariffService, provider4.get());
        BaseService_MembersInjector.injectTrackingManager(mcyUcmBookableTariffService, provider5.get());
        BaseService_MembersInjector.injectSecurePreferences(mcyUcmBookableTariffService, provider6.get());
        // Second round feeds the same four dependencies through the setter-style injectors, each
        // with a fresh get() call; an unscoped provider could therefore hand the setter a
        // different object than the field got.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(mcyUcmBookableTariffService, provider4.get());
        BaseService_MembersInjector.injectSetRequestManager(mcyUcmBookableTariffService, provider3.get());
        BaseService_MembersInjector.injectSetContext(mcyUcmBookableTariffService, provider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(mcyUcmBookableTariffService, provider2.get());
        // The session renew dependency belongs to the NilBaseService layer and is injected last,
        // after all BaseService members are set.
        NilBaseService_MembersInjector.injectSessionRenewService(mcyUcmBookableTariffService, provider7.get());
        return mcyUcmBookableTariffService;
    }

    /**
     * Static entry point that only wraps the providers; nothing is resolved until get() is called.
     */
    public static McyUcmBookableTariffService_Factory create(Provider<Context> provider, Provider<BaseCacheManager> provider2, Provider<MCareBaseRequestManager> provider3, Provider<SharedPreferencesManager> provider4, Provider<TrackingManager> provider5, Provider<SecurePreferences> provider6, Provider<VfSessionRenewService> provider7) {
        return new McyUcmBookableTariffService_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Returns a bare service with no dependencies injected, so its request manager and context
     * stay unset until a members injector runs on it.
     */
    public static McyUcmBookableTariffService newMcyUcmBookableTariffService() {
        return new McyUcmBookableTariffService();
    }
}
