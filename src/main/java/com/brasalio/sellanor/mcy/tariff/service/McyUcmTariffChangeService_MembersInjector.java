/*
 * Fills the dependencies of an already constructed McyUcmTariffChangeService. It keeps seven
 * providers and, in injectMembers, applies them through the BaseService and NilBaseService
 * injectors in the same order as the factory. Injection has to happen before startService runs,
 * because that method relies on the request manager and context that this step sets.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McyUcmTariffChangeService_MembersInjector implements MembersInjector<McyUcmTariffChangeService> {
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    /**
     * Callers must pass providers in constructor parameter order, not the field order shown above.
     */
    public McyUcmTariffChangeService_MembersInjector(Provider<Context> provider, Provider<BaseCacheManager> provider2, Provider<MCareBaseRequestManager> provider3, Provider<SharedPreferencesManager> provider4, Provider<TrackingManager> provider5, Provider<SecurePreferences> provider6, Provider<VfSessionRenewService> provider7) {
        this.contextProvider = provider;
        this.baseCacheManagerProvider = provider2;
        this.requestManagerProvider = provider3;
        this.sharedPreferencesManagerProvider = provider4;
        this.trackingManagerProvider = provider5;
        this.securePreferencesProvider = provider6;
        this.sessionRenewServiceProvider = provider7;
    }

    /**
     * Wraps the providers and exposes only the MembersInjector interface; no provider is queried
     * at this point.
     */
    public static MembersInjector<McyUcmTariffChangeService> create(Provider<Context> provider, Provider<BaseCacheManager> provider2, Provider<MCareBaseRequestManager> provider3, Provider<SharedPreferencesManager> provider4, Provider<TrackingManager> provider5, Provider<SecurePreferences> provider6, Provider<VfSessionRenewService> provider7) {
        return new McyUcmTariffChangeService_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public void injectMembers(McyUcmTariffChangeService mcyUcmTariffChangeService) {
        BaseService_MembersInjector.injectContext(mcyUcmTariffChangeService, this.contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(mcyUcmTariffChangeService, this.baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(mcyUcmTariffChangeService, this.requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(mcyUcmTariffChangeService, this.sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(mcyUcmTariffChangeService, this.trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(mcyUcmTariffChangeService, this.securePreferencesProvider.get());
        // The shared preferences, request manager, context and cache manager are fetched again for
        // the setter-style injectors.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(mcyUcmTariffChangeService, this.sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(mcyUcmTariffChangeService, this.requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(mcyUcmTariffChangeService, this.contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(mcyUcmTariffChangeService, this.baseCacheManagerProvider.get());
        // The session renew service is injected last, through the NilBaseService injector.
        NilBaseService_MembersInjector.injectSessionRenewService(mcyUcmTariffChangeService, this.sessionRenewServiceProvider.get());
    }
}
