/*
 * Builds injected MvfBillIndexService objects for Dagger from six providers. get delegates to
 * provideInstance, which creates a service with the no-argument constructor. It then sets the
 * BaseService dependencies through BaseService_MembersInjector, with the same calls in the same
 * order as MvfBillIndexService_MembersInjector. Unlike the dunning service's injector, it has no
 * session renew provider.
 */
package com.brasalio.sellanor.mvf.bill.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvfBillIndexService_Factory implements Factory<MvfBillIndexService> {
    /**
     * The providers are stored untouched and asked on every build, so each new service gets
     * whatever every provider returns at that moment.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;

    public MvfBillIndexService_Factory(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    /**
     * Every call builds a new service; this factory keeps no instance.
     */
    @Override
    public MvfBillIndexService get() {
        return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
    }

    /**
     * Static, so an instance can be built from providers without a factory object. The service is
     * uninjected only between its construction and this method's return.
     */
    public static MvfBillIndexService provideInstance(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider) {
        MvfBillIndexService instance = new MvfBillIndexService();
        // Six field helpers come first, then four setter-style helpers. The tracking manager and
        // secure preferences appear only in the field group. Each get() is a separate call to the
        // provider, so an unscoped binding can give the setter a different object than the field.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        return instance;
    }

    /**
     * Wraps the providers without resolving any of them; nothing is built until get runs.
     */
    public static MvfBillIndexService_Factory create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider) {
        return new MvfBillIndexService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
    }

    /**
     * Returns a service with none of its dependencies set. Injection, for example through
     * MvfBillIndexService_MembersInjector, has to happen before startService reaches
     * requestManager on the network path.
     */
    public static MvfBillIndexService newMvfBillIndexService() {
        return new MvfBillIndexService();
    }
}
