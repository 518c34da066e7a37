/*
 * Fills the dependencies of an already constructed MvfBillDunningService from seven Dagger
 * providers. The constructor or the static create method captures the providers. Each
 * injectMembers call then asks them for values and passes those values to static helpers of
 * BaseService_MembersInjector and NilBaseService_MembersInjector, which set them on the instance.
 * The injector keeps no other state, so one injector can serve any number of instances.
 */
package com.brasalio.sellanor.mvf.bill.service;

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

/**
 * Until injectMembers runs on a dunning service, none of the dependencies listed below are present
 * on it.
 */
public final class MvfBillDunningService_MembersInjector implements MembersInjector<MvfBillDunningService> {
    /**
     * Each provider is stored as given and asked for a value only inside injectMembers, so
     * resolving a binding waits until an instance is injected.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

    public MvfBillDunningService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it resolves no provider and returns the
     * interface type.
     */
    public static MembersInjector<MvfBillDunningService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider) {
        return new MvfBillDunningService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider);
    }

    @Override
    public void injectMembers(MvfBillDunningService instance) {
        // The first six calls set the BaseService dependencies directly. The tracking manager and
        // secure preferences are set only here, because they have no setter-style counterpart
        // below.
        BaseService_MembersInjector.injectContext(instance, this.contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, this.securePreferencesProvider.get());
        // Four setter-style helpers follow for context, cache manager, request manager and shared
        // preferences. Each calls get() again, so with an unscoped binding the setter may receive
        // a different object than the one set above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, this.requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, this.contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, this.baseCacheManagerProvider.get());
        // The session renew service is set last, through NilBaseService's helper. It is the one
        // dependency this injector adds beyond the BaseService set that MvfBillIndexService also
        // gets.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, this.sessionRenewServiceProvider.get());
    }
}
