/*
 * Fills the dependencies of a VfInfoAnalyticsService that already exists, instead of creating one.
 * The six providers are fixed at construction, and injectMembers reads them each time it runs. It
 * applies the same field-then-setter sequence as the factory's provideInstance, so an instance
 * injected here is wired the same way as one the factory built. create() is the static way to
 * obtain the injector.
 */
package com.brasalio.sellanor.vf.info.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VfInfoAnalyticsService_MembersInjector implements MembersInjector<VfInfoAnalyticsService> {
    /**
     * Kept as providers so that each injectMembers call resolves current values rather than values
     * captured at construction.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    public VfInfoAnalyticsService_MembersInjector(Provider<Context> contextProvider,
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

    /**
     * Returns the injector typed as the MembersInjector interface. Calling it invokes none of the
     * providers.
     */
    public static MembersInjector<VfInfoAnalyticsService> create(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider) {
        return new VfInfoAnalyticsService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
    }

    @Override
    public void injectMembers(VfInfoAnalyticsService instance) {
        // Field injections for all six types come before the setter calls, the order Dagger uses
        // for fields and injected methods. An exception from any provider leaves the later
        // dependencies unset.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // Setter injections for four types repeat get() on their providers. Tracking manager and
        // secure preferences have no setter step.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    }
}
