/*
 * Injects the six dependencies into a CurrentCostEligibilityService created elsewhere, for
 * Dagger's members-injection path. The providers are stored at construction. injectMembers replays
 * the same ten BaseService_MembersInjector calls, in the same order, that the matching factory
 * applies after construction.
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
public final class CurrentCostEligibilityService_MembersInjector implements MembersInjector<CurrentCostEligibilityService> {
    /**
     * Held unchanged for the injector's lifetime; each injectMembers call reads every one of them
     * afresh.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    public CurrentCostEligibilityService_MembersInjector(Provider<Context> contextProvider,
                                                         Provider<BaseCacheManager> baseCacheManagerProvider,
                                                         Provider<MCareBaseRequestManager> requestManagerProvider,
                                                         Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                         Provider<TrackingManager> trackingManagerProvider,
                                                         Provider<SecurePreferences> securePreferencesProvider) {
        // Stores the providers only; no dependency is requested until injectMembers runs.
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    /**
     * Static construction path that takes its parameters in the same order as the constructor. It
     * returns the interface type, so callers see only injectMembers.
     */
    public static MembersInjector<CurrentCostEligibilityService> create(Provider<Context> contextProvider,
                                                                        Provider<BaseCacheManager> baseCacheManagerProvider,
                                                                        Provider<MCareBaseRequestManager> requestManagerProvider,
                                                                        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                                        Provider<TrackingManager> trackingManagerProvider,
                                                                        Provider<SecurePreferences> securePreferencesProvider) {
        return new CurrentCostEligibilityService_MembersInjector(contextProvider,
                baseCacheManagerProvider,
                requestManagerProvider,
                sharedPreferencesManagerProvider,
                trackingManagerProvider,
                securePreferencesProvider);
    }

    /**
     * Does not create the service; it fills in an instance the caller already holds and returns
     * nothing.
     */
    @Override
    public void injectMembers(CurrentCostEligibilityService instance) {
        // Field-style pass first: six calls, one per provider, so each dependency is set before
        // the setter-style calls below.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // Four setter-style calls repeat shared preferences, request manager, context and cache
        // manager. A new get on each provider means an unscoped provider may supply a second,
        // different object.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    }
}
