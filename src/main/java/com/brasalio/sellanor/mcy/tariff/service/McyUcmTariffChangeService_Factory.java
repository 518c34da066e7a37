/*
 * Supplies Dagger with new McyUcmTariffChangeService instances, each wired with its seven
 * dependencies. The constructor stores the providers, get() passes them to the static
 * provideInstance, and provideInstance builds the service with its empty constructor. It then
 * injects BaseService members in two rounds and the NilBaseService session renew service last.
 * Each get() returns a separate, newly injected service.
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

public final class McyUcmTariffChangeService_Factory implements Factory<McyUcmTariffChangeService> {
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    /**
     * Parameter order (Context, cache manager, request manager, shared preferences, tracking,
     * secure preferences, session renew) differs from the field order, so positional callers must
     * keep to it.
     */
    public McyUcmTariffChangeService_Factory(Provider<Context> provider, Provider<BaseCacheManager> provider2, Provider<MCareBaseRequestManager> provider3, Provider<SharedPreferencesManager> provider4, Provider<TrackingManager> provider5, Provider<SecurePreferences> provider6, Provider<VfSessionRenewService> provider7) {
        this.contextProvider = provider;
        this.baseCacheManagerProvider = provider2;
        this.requestManagerProvider = provider3;
        this.sharedPreferencesManagerProvider = provider4;
        this.trackingManagerProvider = provider5;
        this.securePreferencesProvider = provider6;
        this.sessionRenewServiceProvider = provider7;
    }

    @Override
    public McyUcmTariffChangeService get() {
        // Keeps the argument order of provideInstance; reordering either side would swap providers
        // of different types and fail to compile.
        return provideInstance(this.contextProvider, this.baseCacheManagerProvider, this.requestManagerProvider, this.sharedPreferencesManagerProvider, this.trackingManagerProvider, this.securePreferencesProvider, this.sessionRenewServiceProvider);
    }

    /**
     * Static, so component code can wire a service without a factory object. It queries the
     * Context, cache manager, request manager and shared preferences providers twice each.
     */
    public static McyUcmTariffChangeService provideInstance(Provider<Context> provider, Provider<BaseCacheManager> provider2, Provider<MCareBaseRequestManager> provider3, Provider<SharedPreferencesManager> provider4, Provider<TrackingManager> provider5, Provider<SecurePreferences> provider6, Provider<VfSessionRenewService> provider7) {
        McyUcmTariffChangeService mcyUcmTariffChangeService = new McyUcmTariffChangeService();
        // The first six injections set the BaseService members by field.
        BaseService_MembersInjector.injectContext(mcyUcmTariffChangeService, provider.get());
        BaseService_MembersInjector.injectBaseCacheManager(mcyUcmTariffChangeService, provider2.get());
        BaseService_MembersInjector.injectRequestManager(mcyUcmTariffChangeService, provider3.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(mcyUcmTariffChangeService, provider4.get());
        BaseService_MembersInjector.injectTrackingManager(mcyUcmTariffChangeService, provider5.get());
        BaseService_MembersInjector.injectSecurePreferences(mcyUcmTariffChangeService, provider6.get());
        // The setter-style injections repeat four dependencies with separate get() calls, so an
        // unscoped provider may supply a second, different instance here.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(mcyUcmTariffChangeService, provider4.get());
        BaseService_MembersInjector.injectSetRequestManager(mcyUcmTariffChangeService, provider3.get());
        BaseService_MembersInjector.injectSetContext(mcyUcmTariffChangeService, provider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(mcyUcmTariffChangeService, provider2.get());
        // The session renew service comes last because it belongs to the NilBaseService layer
        // rather than BaseService.
        NilBaseService_MembersInjector.injectSessionRenewService(mcyUcmTariffChangeService, provider7.get());
        return mcyUcmTariffChangeService;
    }

    public static McyUcmTariffChangeService_Factory create(Provider<Context> provider, Provider<BaseCacheManager> provider2, Provider<MCareBaseRequestManager> provider3, Provider<SharedPreferencesManager> provider4, Provider<TrackingManager> provider5, Provider<SecurePreferences> provider6, Provider<VfSessionRenewService> provider7) {
        return new McyUcmTariffChangeService_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Produces an uninjected service; using it before injection leaves requestManager and context
     * unset, and startService would fail on them.
     */
    public static McyUcmTariffChangeService newMcyUcmTariffChangeService() {
        return new McyUcmTariffChangeService();
    }
}
