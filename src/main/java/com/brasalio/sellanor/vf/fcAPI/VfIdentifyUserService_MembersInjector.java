/*
 * Fills the dependencies of an already constructed VfIdentifyUserService, for instances Dagger did
 * not create itself. It keeps the same eight providers as the factory and resolves each one when
 * injectMembers runs. It applies them in the same order: base-class fields, then base-class
 * setters, then the service's own two members. The two static inject methods write straight into
 * package-visible fields of the service. The factory calls them too, so both paths set those
 * fields the same way.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VfIdentifyUserService_MembersInjector implements MembersInjector<VfIdentifyUserService> {
    /**
     * Held unresolved; each injectMembers call asks the providers again rather than reusing
     * earlier results.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;
    private final Provider<AccountLevelHashingService> accountLevelHashingServiceProvider;

    public VfIdentifyUserService_MembersInjector(Provider<Context> contextProvider,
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
     * Static counterpart of the constructor, typed as the MembersInjector interface so callers
     * depend only on that interface.
     */
    public static MembersInjector<VfIdentifyUserService> create(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
            Provider<AccountLevelHashingService> accountLevelHashingServiceProvider) {
        return new VfIdentifyUserService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, accountLevelHashingServiceProvider);
    }

    /**
     * Calling it again on the same instance overwrites every injected member with whatever the
     * providers return at that time.
     */
    @Override
    public void injectMembers(VfIdentifyUserService instance) {
        // Base-class members go first. Four of them (context, cache manager, request manager,
        // shared preferences manager) are fetched twice, once for the field and once for the
        // setter-style injection further down.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // The service's own members are written after the base class, keeping the same order as
        // the factory's provideInstance.
        injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
        injectAccountLevelHashingService(instance, accountLevelHashingServiceProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so a null observable is stored as is.
     */
    public static void injectMasterConfigModelObservable(VfIdentifyUserService instance,
            Observable<VfMasterConfigModel> masterConfigModelObservable) {
        instance.masterConfigModelObservable = masterConfigModelObservable;
    }

    /**
     * Same direct assignment as above; the target field must be visible within this package for
     * this to compile.
     */
    public static void injectAccountLevelHashingService(VfIdentifyUserService instance,
            AccountLevelHashingService accountLevelHashingService) {
        instance.accountLevelHashingService = accountLevelHashingService;
    }
}
