/*
 * Injects the members of an MvfRevertContractCancellationService that already exists, rather than
 * creating one. It holds the same eight providers as the factory. injectMembers pulls a value from
 * each in the same order the factory uses: BaseService fields, BaseService setters, the
 * NilBaseService session renew service, then the master-config observable. Its static
 * injectMasterConfigModelObservable is also called by the factory, so both paths set that field
 * the same way.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfRevertContractCancellationService_MembersInjector implements MembersInjector<MvfRevertContractCancellationService> {
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;
    private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

    /**
     * Providers are only stored here; none is called until injectMembers.
     */
    public MvfRevertContractCancellationService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.sessionRenewServiceProvider = sessionRenewServiceProvider;
        this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    }

    /**
     * Static entry point returning this injector as the MembersInjector interface.
     */
    public static MembersInjector<MvfRevertContractCancellationService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        return new MvfRevertContractCancellationService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, masterConfigModelObservableProvider);
    }

    @Override
    public void injectMembers(MvfRevertContractCancellationService instance) {
        // Each get() below resolves its dependency at the moment of injection, not when the
        // injector was constructed.
        BaseService_MembersInjector.injectContext(instance, this.contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, this.securePreferencesProvider.get());
        // Four dependencies are passed a second time to setter-style helpers, each with its own
        // get() call.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, this.requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, this.contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, this.baseCacheManagerProvider.get());
        // Sets the session renew service that NilBaseService declares, which the BaseService
        // helpers do not cover.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, this.sessionRenewServiceProvider.get());
        // Last step sets the observable that startService subscribes to; without it the field
        // stays null and startService throws a NullPointerException when subscribing.
        injectMasterConfigModelObservable(instance, this.masterConfigModelObservableProvider.get());
    }

    /**
     * Assigns the field directly, which works because masterConfigModelObservable is
     * package-private and in the same package. The value is stored as given, so a null argument
     * leaves the service with a null observable.
     */
    public static void injectMasterConfigModelObservable(MvfRevertContractCancellationService instance, Observable<VfMasterConfigModel> masterConfigModelObservable) {
        instance.masterConfigModelObservable = masterConfigModelObservable;
    }
}
