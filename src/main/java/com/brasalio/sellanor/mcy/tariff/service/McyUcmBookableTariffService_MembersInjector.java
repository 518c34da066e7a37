/*
 * Injects dependencies into a McyUcmBookableTariffService that already exists, for example one
 * that Dagger did not construct. It holds the same seven providers as the factory. injectMembers
 * applies them through the shared BaseService and NilBaseService injectors in a fixed order. The
 * service must receive injectMembers before any method that uses its request manager or context.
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

public final class McyUcmBookableTariffService_MembersInjector implements MembersInjector<McyUcmBookableTariffService> {
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    /**
     * Parameter order is Context, cache manager, request manager, shared preferences, tracking,
     * secure preferences, session renew, and it does not match the field declaration order.
     */
    public McyUcmBookableTariffService_MembersInjector(Provider<Context> provider, Provider<BaseCacheManager> provider2, Provider<MCareBaseRequestManager> provider3, Provider<SharedPreferencesManager> provider4, Provider<TrackingManager> provider5, Provider<SecurePreferences> provider6, Provider<VfSessionRenewService> provider7) {
        this.contextProvider = provider;
        this.baseCacheManagerProvider = provider2;
        this.requestManagerProvider = provider3;
        this.sharedPreferencesManagerProvider = provider4;
        this.trackingManagerProvider = provider5;
        this.securePreferencesProvider = provider6;
        this.sessionRenewServiceProvider = provider7;
    }

    /**
     * Static creator that returns the injector under its MembersInjector interface type, so
     * callers depend only on injectMembers.
     */
    public static MembersInjector<McyUcmBookableTariffService> create(Provider<Context> provider, Provider<BaseCacheManager> provider2, Provider<MCareBaseRequestManager> provider3, Provider<SharedPreferencesManager> provider4, Provider<TrackingManager> provider5, Provider<SecurePreferences> provider6, Provider<VfSessionRenewService> provider7) {
        return new McyUcmBookableTariffService_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public void injectMembers(McyUcmBookableTariffService mcyUcmBookableTariffService) {
        // Field-style injections come first for the six BaseService dependencies.
        BaseService_MembersInjector.injectContext(mcyUcmBookableTariffService, this.contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(mcyUcmBookableTariffService, this.baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(mcyUcmBookableTariffService, this.requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(mcyUcmBookableTariffService, this.sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(mcyUcmBookableTariffService, this.trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(mcyUcmBookableTariffService, this.securePreferencesProvider.get());
        // The setter-style injectors take the same four dependencies again, each from a new get()
        // call on its provider.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(mcyUcmBookableTariffService, this.sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(mcyUcmBookableTariffService, this.requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(mcyUcmBookableTariffService, this.contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(mcyUcmBookableTariffService, this.baseCacheManagerProvider.get());
        // The NilBaseService session renew dependency goes last, matching the order that the
        // factory uses.
        NilBaseService_MembersInjector.injectSessionRenewService(mcyUcmBookableTariffService, this.sessionRenewServiceProvider.get());
    }
}
