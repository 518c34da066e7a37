/*
 * Fills the injectable members of a VfAppRatingService from six Dagger providers. The constructor
 * or create only captures the providers. injectMembers then reads them in a fixed order: first the
 * five base-service members through BaseService_MembersInjector's static helpers, then four of
 * them again through the instance's setters, and last the master-config observable field. The
 * static method at the end sets only that last field.
 */
package com.brasalio.sellanor.vf.apprating.service;

import android.content.Context;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VfAppRatingService_MembersInjector implements MembersInjector<VfAppRatingService> {
    /**
     * The providers are held rather than their values, so nothing is fetched until injection runs,
     * and each run calls get() again.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<Observable<VfMasterConfigModel>>
            vfMasterConfigModelObservableProvider;

    public VfAppRatingService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
    }

    /**
     * Only wraps the constructor, passing the arguments through in the same order.
     */
    public static MembersInjector<VfAppRatingService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
        return new VfAppRatingService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, vfMasterConfigModelObservableProvider);
    }


    @Override
    public void injectMembers(VfAppRatingService instance) {
        // A null target fails with this message before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base-class helpers are handed the provider itself rather than a fetched value.
            BaseService_MembersInjector.injectContext(instance, contextProvider);
            BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider);
            BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider);
            BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider);
            BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider);
            // These setters call get() a second time after the base helpers ran, so whether both
            // steps receive one object depends on each provider's scope. No setter is called for
            // the tracking manager, so it is set only through the base helper.
            instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
            instance.setRequestManager(requestManagerProvider.get());
            instance.setContext(contextProvider.get());
            instance.setBaseCacheManager(baseCacheManagerProvider.get());
            // The observable is assigned straight to the field, so that field must stay visible to
            // this package for this line to compile.
            instance.vfMasterConfigModelObservable = vfMasterConfigModelObservableProvider.get();
        }
    }

    /**
     * Sets only the observable field and leaves the base members alone. A null instance fails here
     * with a plain NullPointerException, not the message used above.
     */
    public static void injectVfMasterConfigModelObservable(VfAppRatingService instance, Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
        instance.vfMasterConfigModelObservable = vfMasterConfigModelObservableProvider.get();
    }
}
