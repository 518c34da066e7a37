/*
 * Builds fully wired MvfBookedPackagesService objects for Dagger from nine providers. A call to
 * get() hands the stored providers to provideInstance. That method makes a bare instance and then
 * fills it in three layers: the BaseService fields and setters, the session renew service at the
 * NilBaseService level, and finally this service's own two Observable streams. Nothing is cached
 * between calls. Each value comes from its provider at the moment of injection.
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

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Holds only providers, not values, so one factory can build any number of services and each one
 * pulls fresh dependencies from the providers.
 */
public final class MvfBookedPackagesService_Factory implements Factory<MvfBookedPackagesService> {
    /**
     * The fields are declared in a different order from the constructor parameters, but every
     * assignment is by name, so the order has no effect.
     */
    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<Context> contextProvider;

    /**
     * An Observable stream of home models, not a model itself; the service receives the stream
     * object and decides when to subscribe.
     */
    private final Provider<Observable<MvfHomeModel>> quickCheckModelObservableObservableProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    /**
     * Also a stream, here of master configuration models, injected as is into the service.
     */
    private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

    /**
     * The parameter order here is the one that create, get and provideInstance all use; a caller
     * that swaps two providers of the same type gets no compile error.
     */
    public MvfBookedPackagesService_Factory(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider, Provider<Observable<MvfHomeModel>> quickCheckModelObservableObservableProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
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

    @Override
    public MvfBookedPackagesService get() {
        // Delegates to the static method with the stored providers, so every get() call returns a
        // new service.
        return provideInstance(this.contextProvider, this.baseCacheManagerProvider, this.requestManagerProvider, this.sharedPreferencesManagerProvider, this.trackingManagerProvider, this.securePreferencesProvider, this.sessionRenewServiceProvider, this.quickCheckModelObservableObservableProvider, this.masterConfigModelObservableProvider);
    }

    /**
     * Static so that other wiring code can build an instance from its own providers without first
     * making a factory object.
     */
    public static MvfBookedPackagesService provideInstance(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider, Provider<Observable<MvfHomeModel>> quickCheckModelObservableObservableProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        // The no-argument constructor leaves every dependency unset; the service cannot be used
        // until the injection steps below have run.
        MvfBookedPackagesService instance = new MvfBookedPackagesService();
        // These first six calls assign BaseService fields directly, one for each base dependency.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // The setter injections run after the field injections and ask the shared providers a
        // second time; an unscoped provider may therefore hand the setter a different object from
        // the one placed in the field.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // The session renew service belongs to the NilBaseService layer and is the only dependency
        // injected at that level.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
        // This service's own fields come last, after every inherited dependency is in place.
        MvfBookedPackagesService_MembersInjector.injectQuickCheckModelObservableObservable(instance, quickCheckModelObservableObservableProvider.get());
        MvfBookedPackagesService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
        return instance;
    }

    /**
     * Wraps the providers without calling any of them; dependencies are only resolved when get()
     * is called.
     */
    public static MvfBookedPackagesService_Factory create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider, Provider<Observable<MvfHomeModel>> quickCheckModelObservableObservableProvider, Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
        return new MvfBookedPackagesService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, quickCheckModelObservableObservableProvider, masterConfigModelObservableProvider);
    }

    /**
     * Returns an instance with nothing injected; the caller must supply the dependencies, for
     * example through MvfBookedPackagesService_MembersInjector.
     */
    public static MvfBookedPackagesService newMvfBookedPackagesService() {
        return new MvfBookedPackagesService();
    }
}
