/*
 * Fills in the dependencies of an MvfBookedPackagesService object that already exists, using the
 * same nine providers as the factory. injectMembers follows the same order as the factory:
 * BaseService fields, BaseService setters, the NilBaseService session renew service, then the two
 * Observable streams. The two static helpers at the end write this service's own fields and are
 * shared with the factory, which calls them by class name.
 */
package com.brasalio.sellanor.mvf.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Unlike the factory, it never constructs the service; it only sets members on an object the
 * caller passes in.
 */
public final class MvfBookedPackagesService_MembersInjector implements MembersInjector<MvfBookedPackagesService> {
    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<Observable<MvfHomeModel>> quickCheckModelObservableObservableProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

    /**
     * Stores the providers unchanged; no dependency is resolved until injectMembers runs.
     */
    public MvfBookedPackagesService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider, Provider<Observable<MvfHomeModel>> quickCheckModelObservableObservableProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.sessionRenewServiceProvider = sessionRenewServiceProvider;
        this.quickCheckModelObservableObservableProvider = quickCheckModelObservableObservableProvider;
        this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    }

    /**
     * Returned as the MembersInjector interface, so callers depend only on injectMembers and not
     * on the concrete class.
     */
    public static MembersInjector<MvfBookedPackagesService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider, Provider<Observable<MvfHomeModel>> quickCheckModelObservableObservableProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        return new MvfBookedPackagesService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, quickCheckModelObservableObservableProvider, masterConfigModelObservableProvider);
    }

    @Override
    public void injectMembers(MvfBookedPackagesService instance) {
        // Base fields first, so that the setter calls below are made on an object that already has
        // its direct fields set.
        BaseService_MembersInjector.injectContext(instance, this.contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, this.securePreferencesProvider.get());
        // The setters take values from the shared providers again instead of reusing the ones
        // fetched above, so each provider is asked twice per injection.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, this.requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, this.contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, this.baseCacheManagerProvider.get());
        // Session renew service at the NilBaseService level, set before this class's own streams.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, this.sessionRenewServiceProvider.get());
        // Own fields are set through the static helpers below, the same ones the factory uses.
        injectQuickCheckModelObservableObservable(instance, this.quickCheckModelObservableObservableProvider.get());
        injectMasterConfigModelObservable(instance, this.masterConfigModelObservableProvider.get());
    }

    /**
     * Writes the field directly, which works because it is visible from this package; the stream
     * is stored without being subscribed to.
     */
    public static void injectQuickCheckModelObservableObservable(MvfBookedPackagesService instance, Observable<MvfHomeModel> quickCheckModelObservableObservable) {
        instance.quickCheckModelObservableObservable = quickCheckModelObservableObservable;
    }

    /**
     * Same direct assignment for the master configuration stream; it replaces any value the field
     * held before.
     */
    public static void injectMasterConfigModelObservable(MvfBookedPackagesService instance, Observable<VfMasterConfigModel> masterConfigModelObservable) {
        instance.masterConfigModelObservable = masterConfigModelObservable;
    }
}
