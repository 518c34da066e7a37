/*
 * Fills the BaseService dependencies of an existing VfAdvertisingLoggedOutService without
 * constructing it, so unlike the factory it never touches the mbox id. create wraps six providers
 * in an injector, and injectMembers resolves them and applies them through
 * BaseService_MembersInjector in the same order the factory uses.
 */
package com.brasalio.sellanor.vf.logged_out_mode.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VfAdvertisingLoggedOutService_MembersInjector
        implements MembersInjector<VfAdvertisingLoggedOutService> {

    /**
     * Six providers, one per BaseService dependency; there is no String provider because the mbox
     * id is only a constructor argument.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;

    /**
     * Only stores the providers; none is asked for a value until injectMembers runs.
     */
    public VfAdvertisingLoggedOutService_MembersInjector(
            final Provider<Context> contextProvider,
            final Provider<BaseCacheManager> baseCacheManagerProvider,
            final Provider<MCareBaseRequestManager> requestManagerProvider,
            final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            final Provider<TrackingManager> trackingManagerProvider,
            final Provider<SecurePreferences> securePreferencesProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers see only injectMembers.
     */
    public static MembersInjector<VfAdvertisingLoggedOutService>
    create(
            final Provider<Context> contextProvider,
            final Provider<BaseCacheManager> baseCacheManagerProvider,
            final Provider<MCareBaseRequestManager> requestManagerProvider,
            final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            final Provider<TrackingManager> trackingManagerProvider,
            final Provider<SecurePreferences> securePreferencesProvider) {
        return new VfAdvertisingLoggedOutService_MembersInjector(
                contextProvider,
                baseCacheManagerProvider,
                requestManagerProvider,
                sharedPreferencesManagerProvider,
                trackingManagerProvider,
                securePreferencesProvider);
    }

    /**
     * Each call resolves the providers again, asking the context, cache manager, request manager
     * and shared preferences providers twice apiece: once for the plain inject call and once for
     * the injectSet call.
     */
    @Override
    public void injectMembers(final VfAdvertisingLoggedOutService instance) {
        // The sequence matches provideInstance in the factory call for call; keeping the two lists
        // identical keeps injected and constructed services in the same state.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // These four injectSet calls come last, after the tracking manager and secure preferences
        // have been set.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    }
}
