/*
 * Dagger factory that builds MvfSecureService instances and fills the dependencies the service
 * inherits from BaseService. It keeps six providers, one per dependency. get and provideInstance
 * construct a new service and inject it in a fixed sequence. create wraps the providers in a
 * factory, and newMvfSecureService returns a bare instance with nothing injected.
 */
package com.brasalio.sellanor.mvf.secure;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory itself caches nothing: every call to get builds and injects a new service.
 */
public final class MvfSecureService_Factory implements Factory<MvfSecureService> {
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    /**
     * Only stores the providers; none of them is called until get runs.
     */
    public MvfSecureService_Factory(
            Provider<Context> contextProvider,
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

    @Override
    public MvfSecureService get() {
        return provideInstance(
                contextProvider,
                baseCacheManagerProvider,
                requestManagerProvider,
                sharedPreferencesManagerProvider,
                trackingManagerProvider,
                securePreferencesProvider);
    }

    /**
     * First fills the six fields directly, then calls the four setter methods, which matches the
     * JSR-330 rule that fields are injected before methods. The setter steps call get on their
     * providers again instead of reusing the earlier values. Whether a setter and its field
     * receive the same object therefore depends on how that provider is scoped. The tracking
     * manager and secure preferences are injected only as fields.
     */
    public static MvfSecureService provideInstance(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider) {
        // The no-argument constructor does no work of its own, so the instance is unusable until
        // the steps below have run.
        MvfSecureService instance = new MvfSecureService();
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(
                instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(
                instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(
                instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(
                instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(
                instance, securePreferencesProvider.get());
        // The setter injections begin here; from this point the base class's setters may act on
        // the values already placed in its fields.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(
                instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(
                instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(
                instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(
                instance, baseCacheManagerProvider.get());
        return instance;
    }

    /**
     * Gives the same result as calling the constructor; it exists as a static entry point for the
     * component that wires the graph.
     */
    public static MvfSecureService_Factory create(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider) {
        return new MvfSecureService_Factory(
                contextProvider,
                baseCacheManagerProvider,
                requestManagerProvider,
                sharedPreferencesManagerProvider,
                trackingManagerProvider,
                securePreferencesProvider);
    }

    /**
     * Returns a service with no dependencies set, so the caller must run a members injector on it
     * before use, or requestManager will be absent when the service starts.
     */
    public static MvfSecureService newMvfSecureService() {
        return new MvfSecureService();
    }
}
