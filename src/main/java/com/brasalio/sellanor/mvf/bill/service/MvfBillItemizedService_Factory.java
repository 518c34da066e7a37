/*
 * Creates MvfBillItemizedService instances for Dagger: get builds a new service with its
 * no-argument constructor, then fills the base service members and the bill details observable
 * from the providers held by the factory. provideInstance does the same work with providers passed
 * in directly, and create wraps a set of providers in a new factory without fetching anything from
 * them.
 */
package com.brasalio.sellanor.mvf.bill.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfBillItemizedService_Factory implements Factory<MvfBillItemizedService> {
    /**
     * Each provider is asked for a value on every get call, so whether two services share a member
     * depends on how these providers are scoped.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<Observable<MvfBillDetailsDbModel>> billDbModelObservableProvider;

    /**
     * Only stores the providers; nothing is fetched until get runs.
     */
    public MvfBillItemizedService_Factory(
            Provider<Context> contextProvider, 
            Provider<BaseCacheManager> baseCacheManagerProvider, 
            Provider<MCareBaseRequestManager> requestManagerProvider, 
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, 
            Provider<TrackingManager> trackingManagerProvider, 
            Provider<SecurePreferences> securePreferencesProvider, 
            Provider<Observable<MvfBillDetailsDbModel>> billDbModelObservableProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.billDbModelObservableProvider = billDbModelObservableProvider;
    }

    @Override
    public MvfBillItemizedService get() {
        // Builds a fresh service on every call; the factory keeps no instance.
        return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, billDbModelObservableProvider);
    }

    public static MvfBillItemizedService provideInstance(
            Provider<Context> contextProvider, 
            Provider<BaseCacheManager> baseCacheManagerProvider, 
            Provider<MCareBaseRequestManager> requestManagerProvider, 
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, 
            Provider<TrackingManager> trackingManagerProvider, 
            Provider<SecurePreferences> securePreferencesProvider, 
            Provider<Observable<MvfBillDetailsDbModel>> billDbModelObservableProvider) {
        // Constructor first, members afterwards, so nothing injected is available while the
        // constructor runs.
        MvfBillItemizedService instance = new MvfBillItemizedService();
        // Base service members are injected before the service's own observable.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // Shared preferences, request manager, context and cache manager are fetched a second time
        // for the setter injections, so an unscoped provider may hand out a different object than
        // the one used for the field injection above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // The observable is written through the service's package-visible field by the members
        // injector's static helper.
        MvfBillItemizedService_MembersInjector.injectBillDbModelObservable(instance, billDbModelObservableProvider.get());
        return instance;
    }

    /**
     * Wraps the given providers without asking any of them for a value.
     */
    public static MvfBillItemizedService_Factory create(
            Provider<Context> contextProvider, 
            Provider<BaseCacheManager> baseCacheManagerProvider, 
            Provider<MCareBaseRequestManager> requestManagerProvider, 
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, 
            Provider<TrackingManager> trackingManagerProvider, 
            Provider<SecurePreferences> securePreferencesProvider, 
            Provider<Observable<MvfBillDetailsDbModel>> billDbModelObservableProvider) {
        return new MvfBillItemizedService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, billDbModelObservableProvider);
    }

    /**
     * Returns a service on which none of the injections above have run, so those members stay
     * unset until an injector fills them.
     */
    public static MvfBillItemizedService newMvfBillItemizedService() {
        return new MvfBillItemizedService();
    }
}
