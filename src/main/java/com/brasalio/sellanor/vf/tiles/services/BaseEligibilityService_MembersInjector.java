/*
 * Injects the six dependencies into a BaseEligibilityService that already exists, for Dagger's
 * members-injection path. The providers are fixed at construction. injectMembers runs the same ten
 * BaseService_MembersInjector calls, in the same order, as the factory's provideInstance, but
 * never constructs the service itself.
 */
package com.brasalio.sellanor.vf.tiles.services;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseEligibilityService_MembersInjector implements MembersInjector<BaseEligibilityService> {
    /**
     * The providers are queried anew on each injectMembers call; no value is cached here.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    public BaseEligibilityService_MembersInjector(Provider<Context> contextProvider,
                                                  Provider<BaseCacheManager> baseCacheManagerProvider,
                                                  Provider<MCareBaseRequestManager> requestManagerProvider,
                                                  Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                  Provider<TrackingManager> trackingManagerProvider,
                                                  Provider<SecurePreferences> securePreferencesProvider) {
        // Stores the providers without calling get, so no dependency is created until injection.
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    /**
     * Static entry point that only stores the providers; no provider value is read until
     * injectMembers runs.
     */
    public static MembersInjector<BaseEligibilityService> create(Provider<Context> contextProvider,
                                                                 Provider<BaseCacheManager> baseCacheManagerProvider,
                                                                 Provider<MCareBaseRequestManager> requestManagerProvider,
                                                                 Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                                 Provider<TrackingManager> trackingManagerProvider,
                                                                 Provider<SecurePreferences> securePreferencesProvider) {
        return new BaseEligibilityService_MembersInjector(contextProvider,
                baseCacheManagerProvider,
                requestManagerProvider,
                sharedPreferencesManagerProvider,
                trackingManagerProvider,
                securePreferencesProvider);
    }

    /**
     * Works on the caller's instance and returns nothing, so the caller keeps its own reference to
     * the now-injected service.
     */
    @Override
    public void injectMembers(BaseEligibilityService instance) {
        // Field-style pass with one call per provider, so all six dependencies are set before the
        // setter-style pass starts.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // Setter-style pass over four dependencies; the tracking manager and secure preferences
        // get no setter call. Each line calls get again, so with an unscoped provider a setter may
        // receive a different object than the field injection above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    }
}
