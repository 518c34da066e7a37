/*
 * Sets the six BaseService dependencies on an MvfIndexService object that already exists, in the
 * same order as MvfIndexService_Factory: direct fields first, then setters. It resolves nothing
 * until injectMembers is called.
 */
package com.brasalio.sellanor.mvf.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Has no static helpers of its own, because MvfIndexService declares no injected fields of its
 * own.
 */
public final class MvfIndexService_MembersInjector implements MembersInjector<MvfIndexService> {
    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    /**
     * Stores the providers as given; the parameter order matches the factory's constructor.
     */
    public MvfIndexService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
    }

    /**
     * Returned as the MembersInjector interface, so callers only rely on injectMembers.
     */
    public static MembersInjector<MvfIndexService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider) {
        return new MvfIndexService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
    }

    @Override
    public void injectMembers(MvfIndexService instance) {
        BaseService_MembersInjector.injectContext(instance, this.contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, this.securePreferencesProvider.get());
        // The setter phase asks the shared providers again instead of reusing the values fetched
        // just above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, this.requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, this.contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, this.baseCacheManagerProvider.get());
    }
}
