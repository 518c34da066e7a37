/*
 * Fills the dependencies of a DSLTariffPlanService that already exists, instead of building a new
 * one. It holds the same seven providers as the factory. injectMembers applies the
 * BaseService_MembersInjector calls and then the NilBaseService_MembersInjector session-renew
 * injection, in the same order as the factory's provideInstance, so both paths leave the object in
 * the same state.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DSLTariffPlanService_MembersInjector implements MembersInjector<DSLTariffPlanService> {

    /**
     * Each provider is queried again on every injectMembers call, so injecting the same instance
     * twice sets it from newly fetched values each time.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

    public DSLTariffPlanService_MembersInjector(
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
     * A static entry point that only wraps the providers, none of which are called until
     * injectMembers runs.
     */
    public static MembersInjector<DSLTariffPlanService> create(
            Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider) {
        return new DSLTariffPlanService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider);
    }

    /**
     * Sets the members on the given instance in place, without creating or returning an object.
     */
    @Override
    public void injectMembers(DSLTariffPlanService instance) {
        // The first six calls set the base-class members, each from its own provider.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // These four setter-style injections query the context, cache, request and
        // shared-preferences providers a second time. An unscoped provider could therefore hand
        // the setter a different object than the field received above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // The session-renew service is set last, after all the BaseService members.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    }
}
