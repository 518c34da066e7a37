/*
 * Injects the dependencies of a McyPacService instance under Dagger's MembersInjector contract.
 * Eight providers are captured at construction and consulted only in injectMembers. The five
 * shared ones go first to BaseService_MembersInjector's static helpers, and four of those are read
 * again for the instance's setters. The last three fill the booked-packages observable, the
 * subscriber observable and the McyUCMPacService fields directly. Three static methods each set
 * one of those fields alone, with one get() apiece.
 */
package com.brasalio.sellanor.mcy.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class McyPacService_MembersInjector implements MembersInjector<McyPacService> {
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    /**
     * Each of the last three providers is read exactly once per injectMembers call, while the four
     * base providers with setters are read twice.
     */
    private final Provider<Observable<McyBookedPackagesServiceModel>> mcyBookedPackagesServiceModelObservableProvider;
    private final Provider<Observable<McySubscriberModel>> mcySubscriberModelObservableProvider;
    private final Provider<McyUCMPacService> mcyUCMPacServiceProvider;

    /**
     * Stores the eight providers without calling get(), so resolution is postponed until an
     * instance is injected.
     */
    public McyPacService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<McyBookedPackagesServiceModel>> mcyBookedPackagesServiceModelObservableProvider, Provider<Observable<McySubscriberModel>> mcySubscriberModelObservableProvider, Provider<McyUCMPacService> mcyUCMPacServiceProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.mcyBookedPackagesServiceModelObservableProvider = mcyBookedPackagesServiceModelObservableProvider;
        this.mcySubscriberModelObservableProvider = mcySubscriberModelObservableProvider;
        this.mcyUCMPacServiceProvider = mcyUCMPacServiceProvider;
    }

    /**
     * Static form of the constructor; all eight provider types differ, so a swapped argument fails
     * to compile.
     */
    public static MembersInjector<McyPacService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<Observable<McyBookedPackagesServiceModel>> mcyBookedPackagesServiceModelObservableProvider, Provider<Observable<McySubscriberModel>> mcySubscriberModelObservableProvider, Provider<McyUCMPacService> mcyUCMPacServiceProvider) {
        return new McyPacService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, mcyBookedPackagesServiceModelObservableProvider, mcySubscriberModelObservableProvider, mcyUCMPacServiceProvider);
    }

    @Override
    public void injectMembers(McyPacService instance) {
        // Fails fast on a null target before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class state is handled first; the tracking manager reaches the instance only
        // through this helper path.
        BaseService_MembersInjector.injectContext(instance, this.contextProvider);
        BaseService_MembersInjector.injectBaseCacheManager(instance, this.baseCacheManagerProvider);
        BaseService_MembersInjector.injectRequestManager(instance, this.requestManagerProvider);
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, this.sharedPreferencesManagerProvider);
        BaseService_MembersInjector.injectTrackingManager(instance, this.trackingManagerProvider);
        // These setters take a second result from the same providers; for unscoped bindings that
        // can be a new object, and since they run later, it is what the setters leave in place.
        instance.setSharedPreferencesManager(this.sharedPreferencesManagerProvider.get());
        instance.setRequestManager(this.requestManagerProvider.get());
        instance.setContext(this.contextProvider.get());
        instance.setBaseCacheManager(this.baseCacheManagerProvider.get());
        // Direct assignments need these fields visible from this package, so McyPacService must
        // stay in the same package as this injector.
        instance.mcyBookedPackagesServiceModelObservable = this.mcyBookedPackagesServiceModelObservableProvider.get();
        instance.mcySubscriberModelObservable = this.mcySubscriberModelObservableProvider.get();
        instance.mcyUCMPacService = this.mcyUCMPacServiceProvider.get();
    }

    /**
     * Sets just the booked-packages observable from one get(); with no null check, a null instance
     * throws NullPointerException at the assignment.
     */
    public static void injectMcyBookedPackagesServiceModelObservable(McyPacService instance, Provider<Observable<McyBookedPackagesServiceModel>> mcyBookedPackagesServiceModelObservableProvider) {
        instance.mcyBookedPackagesServiceModelObservable = mcyBookedPackagesServiceModelObservableProvider.get();
    }

    /**
     * Same single-field pattern, for the subscriber observable only.
     */
    public static void injectMcySubscriberModelObservable(McyPacService instance, Provider<Observable<McySubscriberModel>> mcySubscriberModelObservableProvider) {
        instance.mcySubscriberModelObservable = mcySubscriberModelObservableProvider.get();
    }

    /**
     * Same single-field pattern for mcyUCMPacService; the other injected members are left
     * untouched.
     */
    public static void injectMcyUCMPacService(McyPacService instance, Provider<McyUCMPacService> mcyUCMPacServiceProvider) {
        instance.mcyUCMPacService = mcyUCMPacServiceProvider.get();
    }
}
