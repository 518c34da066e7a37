/*
 * Builds VfIdentifyUserService for Dagger: it holds eight providers and, on each get(), creates a
 * new service and fills its dependencies by calling those providers. Base-class dependencies come
 * first, through BaseService_MembersInjector, and the two service-specific ones follow through
 * VfIdentifyUserService_MembersInjector. The static create and provideInstance methods let callers
 * build the factory or an instance without keeping a factory object. newVfIdentifyUserService
 * gives an instance with nothing injected.
 */
package com.brasalio.sellanor.vf.fcAPI;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.service.AccountLevelHashingService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VfIdentifyUserService_Factory implements Factory<VfIdentifyUserService> {
    /**
     * Providers are stored, not called, so no dependency is resolved until get() runs.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;
    private final Provider<AccountLevelHashingService> accountLevelHashingServiceProvider;

    public VfIdentifyUserService_Factory(Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
            Provider<AccountLevelHashingService> accountLevelHashingServiceProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
        this.accountLevelHashingServiceProvider = accountLevelHashingServiceProvider;
    }

    /**
     * Returns a fresh instance on every call; whether the injected dependencies are shared depends
     * on how each provider is scoped.
     */
    @Override
    public VfIdentifyUserService get() {
        return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, accountLevelHashingServiceProvider);
    }

    /**
     * Performs construction plus full member injection; calling new VfIdentifyUserService() alone
     * would skip every injection below.
     */
    public static VfIdentifyUserService provideInstance(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
            Provider<AccountLevelHashingService> accountLevelHashingServiceProvider) {
        VfIdentifyUserService instance = new VfIdentifyUserService();
        // The first six calls fill the base-class members directly; the tracking manager and
        // secure preferences are each fetched once.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // The next four pass the shared preferences manager, request manager, context and cache
        // manager a second time, through the base class's setter-style injection. Each provider is
        // asked again, so an unscoped provider may give the setter a different object than the one
        // placed in the field just above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // Service-specific members come last, after the base class is filled, matching the order
        // used by injectMembers in the members injector.
        VfIdentifyUserService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
        VfIdentifyUserService_MembersInjector.injectAccountLevelHashingService(instance, accountLevelHashingServiceProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the given providers; equivalent to calling the constructor.
     */
    public static VfIdentifyUserService_Factory create(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
            Provider<AccountLevelHashingService> accountLevelHashingServiceProvider) {
        return new VfIdentifyUserService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, accountLevelHashingServiceProvider);
    }

    /**
     * Yields a bare instance with no dependencies injected. The caller must inject members, for
     * example with VfIdentifyUserService_MembersInjector.injectMembers, before using it.
     */
    public static VfIdentifyUserService newVfIdentifyUserService() {
        return new VfIdentifyUserService();
    }
}
