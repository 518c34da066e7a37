/*
 * Completes dependency injection for an already built MvfPersonalAgentAvailabilityService. The six
 * providers are stored at construction, and nothing is fetched from them until injectMembers runs.
 * That method first passes five of the providers to BaseService_MembersInjector, then calls the
 * service's setters with fresh get() results, and finally assigns the index-model observable
 * field. A null instance throws NullPointerException instead of being skipped.
 */
package com.brasalio.sellanor.mvf.personal_agent.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfPersonalAgentAvailabilityService_MembersInjector implements MembersInjector<MvfPersonalAgentAvailabilityService> {
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    /**
     * This is the only dependency beyond the five shared with BaseService. Because it is assigned
     * straight to a field, that field must be visible from this package.
     */
    private final Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider;

    public MvfPersonalAgentAvailabilityService_MembersInjector(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.mvfIndexModelObservableProvider = mvfIndexModelObservableProvider;
    }

    /**
     * This is a static shortcut for the constructor; it only stores the providers and injects
     * nothing until injectMembers is called on the result.
     */
    public static MembersInjector<MvfPersonalAgentAvailabilityService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider) {
        return new MvfPersonalAgentAvailabilityService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, mvfIndexModelObservableProvider);
    }

    public void injectMembers(MvfPersonalAgentAvailabilityService instance) {
        // The null check comes before any provider is touched, so a null instance fails without
        // calling get() on any provider.
        if (instance != null) {
            BaseService_MembersInjector.injectContext(instance, this.contextProvider);
            BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider);
            BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider);
            BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider);
            BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider);
            // The setters run after the base-injector calls and each takes a new get() from the
            // same provider, so a provider that does not cache can hand the setter a different
            // object than the base injection received.
            instance.setSharedPreferencesManager(this.sharedPreferencesManagerProvider.get());
            instance.setRequestManager(this.requestManagerProvider.get());
            instance.setContext(this.contextProvider.get());
            instance.setBaseCacheManager(this.baseCacheManagerProvider.get());
            // The observable is set last, after every inherited dependency is in place.
            instance.mvfIndexModelObservable = this.mvfIndexModelObservableProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * This static helper sets only the observable field and has no null check, so a null instance
     * fails on the field access.
     */
    public static void injectMvfIndexModelObservable(MvfPersonalAgentAvailabilityService instance, Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider) {
        instance.mvfIndexModelObservable = mvfIndexModelObservableProvider.get();
    }
}
