/*
 * Implements Dagger's MembersInjector for McyToppingsChangeDataService, filling an existing
 * instance with the same six dependencies the factory supplies. It stores one Provider per
 * dependency. injectMembers resolves each provider with get() and passes the value to
 * BaseService_MembersInjector; nothing is kept between calls.
 */
package com.brasalio.sellanor.mcy.toppings.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McyToppingsChangeDataService_MembersInjector implements MembersInjector<McyToppingsChangeDataService> {
    /**
     * The providers are kept unresolved, so the values are fetched again on every injectMembers
     * call.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    public McyToppingsChangeDataService_MembersInjector(Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider) {
        // Only stores the providers; none is resolved at construction.
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    public static MembersInjector<McyToppingsChangeDataService> create(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider) {
        // A static constructor for callers that need only the MembersInjector interface.
        return new McyToppingsChangeDataService_MembersInjector(contextProvider,
                baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider,
                trackingManagerProvider, securePreferencesProvider);
    }

    @Override
    public void injectMembers(McyToppingsChangeDataService instance) {
        // The instance must already exist, because injectMembers never creates one. All six
        // dependencies are set first through the base-class injectors.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance,
                sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance,
                securePreferencesProvider.get());
        // Next, four dependencies go through the setter injectors with another get() each. The
        // tracking manager and secure preferences are set only in the first pass. The order
        // matches the factory's provideInstance, so an instance built either way receives the same
        // sequence of calls.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance,
                sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance,
                baseCacheManagerProvider.get());
    }
}
