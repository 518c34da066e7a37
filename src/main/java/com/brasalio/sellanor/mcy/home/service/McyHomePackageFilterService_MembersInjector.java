/*
 * Fills a McyHomePackageFilterService instance with its dependencies under Dagger's
 * MembersInjector contract. The seven providers are held from construction and only queried inside
 * injectMembers. That method first hands the five shared providers to
 * BaseService_MembersInjector's static helpers, then calls the instance's setters with fresh get()
 * results, then writes the two service-specific fields directly. The static
 * injectMcyUCMHomePackageService lets other code set that one field without a full injection pass.
 */
package com.brasalio.sellanor.mcy.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class McyHomePackageFilterService_MembersInjector implements MembersInjector<McyHomePackageFilterService> {
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    /**
     * Read once per injectMembers call, to fill bookedPackagesServiceModelObservable.
     */
    private final Provider<Observable<McyBookedPackagesServiceModel>> bookedPackagesServiceModelObservableProvider;
    private final Provider<McyUCMHomePackageService> mcyUCMHomePackageServiceProvider;

    /**
     * Only stores the providers, so building the injector resolves nothing and cannot fail on a
     * dependency; every lookup waits for injectMembers.
     */
    public McyHomePackageFilterService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<McyBookedPackagesServiceModel>> bookedPackagesServiceModelObservableProvider, Provider<McyUCMHomePackageService> mcyUCMHomePackageServiceProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.bookedPackagesServiceModelObservableProvider = bookedPackagesServiceModelObservableProvider;
        this.mcyUCMHomePackageServiceProvider = mcyUCMHomePackageServiceProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same seven providers in the same order.
     */
    public static MembersInjector<McyHomePackageFilterService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<McyBookedPackagesServiceModel>> bookedPackagesServiceModelObservableProvider, Provider<McyUCMHomePackageService> mcyUCMHomePackageServiceProvider) {
        return new McyHomePackageFilterService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, bookedPackagesServiceModelObservableProvider, mcyUCMHomePackageServiceProvider);
    }

    @Override
    public void injectMembers(McyHomePackageFilterService instance) {
        // Rejects a null target before any provider is queried, so a null call resolves no
        // dependency.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class helpers run first; trackingManagerProvider reaches the instance only
        // through this path, while the other four providers are queried again by the setters
        // below.
        BaseService_MembersInjector.injectContext(instance, this.contextProvider);
        BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider);
        BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider);
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider);
        BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider);
        // Each setter receives a second get() from a provider already passed to a helper, so an
        // unscoped provider may hand it a different object than the helper got; because the
        // setters run later, what they store is written after the helpers finish.
        instance.setSharedPreferencesManager(this.sharedPreferencesManagerProvider.get());
        instance.setRequestManager(this.requestManagerProvider.get());
        instance.setContext(this.contextProvider.get());
        instance.setBaseCacheManager(this.baseCacheManagerProvider.get());
        // These direct writes need the fields to be visible from this package, so the service and
        // this injector must stay together.
        instance.bookedPackagesServiceModelObservable = this.bookedPackagesServiceModelObservableProvider.get();
        instance.mcyUCMHomePackageService = this.mcyUCMHomePackageServiceProvider.get();
    }

    /**
     * Sets only mcyUCMHomePackageService with a single get(); unlike injectMembers there is no
     * null check, so a null instance throws NullPointerException at the assignment.
     */
    public static void injectMcyUCMHomePackageService(McyHomePackageFilterService instance, Provider<McyUCMHomePackageService> mcyUCMHomePackageServiceProvider) {
        instance.mcyUCMHomePackageService = mcyUCMHomePackageServiceProvider.get();
    }
}
