/*
 * Builds DSLTariffPlanService instances for Dagger from seven stored providers, and each get call
 * creates a fresh service with the no-argument constructor. BaseService_MembersInjector fills in
 * context, cache manager, request manager, shared-preferences manager, tracking manager and secure
 * preferences, and NilBaseService_MembersInjector then sets the session-renew service. The static
 * provideInstance holds the whole wiring sequence, so get and any caller that already holds
 * providers build the object the same way.
 */
package com.brasalio.sellanor.dsl.bill.service;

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

public final class DSLTariffPlanService_Factory implements Factory<DSLTariffPlanService> {

    /**
     * The providers are kept rather than their values, so every get queries them again and each
     * new service receives whatever they hand out at that moment.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

    public DSLTariffPlanService_Factory(
            Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    }

    /**
     * A new service is returned on every call, and this factory caches nothing itself.
     */
    @Override
    public DSLTariffPlanService get() {
        return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider);
    }

    public static DSLTariffPlanService provideInstance(
            Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider) {
        // The constructor takes no dependencies, so everything the service uses arrives through
        // the calls that follow.
        DSLTariffPlanService instance = new DSLTariffPlanService();
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // Context, cache manager, request manager and shared-preferences manager are fetched a
        // second time for these setter-style injections. Whether the field and the setter end up
        // holding the same object therefore depends on how those providers are scoped.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // The session-renew service belongs to the NilBaseService layer and is injected last,
        // after every BaseService member.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers and calls none of them, so nothing is built until get is invoked.
     */
    public static DSLTariffPlanService_Factory create(
            Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider) {
        return new DSLTariffPlanService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider);
    }

    /**
     * Skips injection entirely, so none of the members set in provideInstance are set on the
     * returned service.
     */
    public static DSLTariffPlanService newDSLTariffPlanService() {
        return new DSLTariffPlanService();
    }
}
