/*
 * Creates fully injected MvfRevertContractCancellationService instances for Dagger. The eight
 * providers are stored when the factory is built, and every get() call delegates to
 * provideInstance. provideInstance constructs a new service with the no-argument constructor and
 * then injects it: first the BaseService members, then the session renew service from
 * NilBaseService, and last the master-config observable. The static create and
 * newMvfRevertContractCancellationService methods let callers obtain the factory, or a bare
 * instance, without going through get().
 */
package com.brasalio.sellanor.mvf.tariff.service.contract;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory; this class keeps no instance between calls, so each get() returns a
 * newly built service.
 */
public final class MvfRevertContractCancellationService_Factory implements Factory<MvfRevertContractCancellationService> {
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;
    private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

    /**
     * Keeps the providers unresolved; dependencies are looked up only when an instance is built.
     */
    public MvfRevertContractCancellationService_Factory(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.sessionRenewServiceProvider = sessionRenewServiceProvider;
        this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    }

    @Override
    public MvfRevertContractCancellationService get() {
        return provideInstance(this.contextProvider, this.baseCacheManagerProvider, this.requestManagerProvider, this.sharedPreferencesManagerProvider, this.trackingManagerProvider, this.securePreferencesProvider, this.sessionRenewServiceProvider, this.masterConfigModelObservableProvider);
    }

    /**
     * Every member is set before the instance is returned. A caller therefore never sees a service
     * whose masterConfigModelObservable, which startService subscribes to, or requestManager,
     * which starts the request, is still unset.
     */
    public static MvfRevertContractCancellationService provideInstance(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        MvfRevertContractCancellationService instance = new MvfRevertContractCancellationService();
        // Base field injections, in the same order the members injectors for these services use.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // Setter-style injections repeat four dependencies with fresh get() calls, so each of
        // those providers is asked twice per instance.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // Sets the session renew service that NilBaseService, the direct superclass, declares.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
        // The observable is set through the members injector's static helper, which writes the
        // package-private field directly.
        MvfRevertContractCancellationService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
        return instance;
    }

    public static MvfRevertContractCancellationService_Factory create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        return new MvfRevertContractCancellationService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, masterConfigModelObservableProvider);
    }

    /**
     * Returns the service with no members injected; its members must be filled, for example by
     * MvfRevertContractCancellationService_MembersInjector, before startService can run.
     */
    public static MvfRevertContractCancellationService newMvfRevertContractCancellationService() {
        return new MvfRevertContractCancellationService();
    }
}
