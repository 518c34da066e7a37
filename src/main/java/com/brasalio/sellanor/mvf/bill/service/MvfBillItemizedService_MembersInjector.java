/*
 * Injects dependencies into a MvfBillItemizedService that already exists, in the same order the
 * factory uses: base service members first, then the bill details observable. Providers are stored
 * at construction and only asked for values when injectMembers runs, and the static
 * injectBillDbModelObservable lets the factory set the observable without building an injector.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfBillItemizedService_MembersInjector implements MembersInjector<MvfBillItemizedService> {
    /**
     * Providers are kept as given and queried anew on every injectMembers call.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<Observable<MvfBillDetailsDbModel>> billDbModelObservableProvider;

    public MvfBillItemizedService_MembersInjector(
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

    /**
     * Builds the injector from providers; nothing is fetched yet.
     */
    public static MembersInjector<MvfBillItemizedService> create(
            Provider<Context> contextProvider, 
            Provider<BaseCacheManager> baseCacheManagerProvider, 
            Provider<MCareBaseRequestManager> requestManagerProvider, 
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, 
            Provider<TrackingManager> trackingManagerProvider, 
            Provider<SecurePreferences> securePreferencesProvider, 
            Provider<Observable<MvfBillDetailsDbModel>> billDbModelObservableProvider) {
        return new MvfBillItemizedService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, billDbModelObservableProvider);
    }

    @Override
    public void injectMembers(MvfBillItemizedService instance) {
        // Context, cache manager, request manager, shared preferences, tracking manager and secure
        // preferences go in through the base service injector.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // Four of the providers are queried again for setter injection, so unscoped ones can
        // supply a second, different object.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // The service's own field is filled last.
        injectBillDbModelObservable(instance, billDbModelObservableProvider.get());
    }

    /**
     * Static so the factory can call it too; it assigns the package-visible field directly,
     * replacing any earlier value.
     */
    public static void injectBillDbModelObservable(MvfBillItemizedService instance, Observable<MvfBillDetailsDbModel> billDbModelObservable) {
        instance.billDbModelObservable = billDbModelObservable;
    }
}
