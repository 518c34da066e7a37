/*
 * Fills the dependencies of an existing DSLNilUserDataService from six providers captured at
 * construction. injectMembers first rejects a null target. It then hands five providers to the
 * static helpers of BaseService_MembersInjector and calls four setters with values freshly taken
 * from the same providers. Last, it resolves the session renew service and passes it to
 * NilBaseService_MembersInjector. The injector keeps no per-instance state, so one injector can
 * fill any number of instances.
 */
package com.brasalio.sellanor.mvf.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DSLNilUserDataService_MembersInjector implements MembersInjector<DSLNilUserDataService> {
    /**
     * Providers are stored unresolved; nothing is fetched until injectMembers runs, and each run
     * fetches again.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    /**
     * This provider is resolved inside injectMembers before being passed on, because the
     * NilBaseService helper takes the value rather than the provider.
     */
    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

    public DSLNilUserDataService_MembersInjector(Provider<Context> contextProvider,
                                                 Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    }

    /**
     * Equivalent to the constructor; the six providers must arrive in the same order, since each
     * is stored in the field for its position.
     */
    public static MembersInjector<DSLNilUserDataService> create(Provider<Context> contextProvider,
                                                                Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider) {
        return new DSLNilUserDataService_MembersInjector(
                contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, sessionRenewServiceProvider);
    }

    @Override
    public void injectMembers(DSLNilUserDataService instance) {
        // Fails fast before any provider is touched, so a null target never causes a dependency to
        // be created.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseService_MembersInjector.injectContext(instance, contextProvider);
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider);
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider);
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider);
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider);
        // The setters take resolved values, so the shared-preferences, request-manager, context
        // and cache providers are consulted here again after the base helpers above were handed
        // them; the tracking manager has no setter call.
        instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
        instance.setRequestManager(requestManagerProvider.get());
        instance.setContext(contextProvider.get());
        instance.setBaseCacheManager(baseCacheManagerProvider.get());
        NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    }
}
