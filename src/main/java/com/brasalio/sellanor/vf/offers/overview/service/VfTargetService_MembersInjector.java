/*
 * Fills a VfTargetService's injectable fields through Dagger's MembersInjector contract. Nine
 * providers are stored when the injector is built, either by the constructor or by create. Each
 * injectMembers call then pulls a value from every provider. Values for inherited members go to
 * BaseService_MembersInjector, and values for the service's own fields go to the three static
 * inject methods below. The type parameter T is only carried through to VfTargetService<T> and is
 * never inspected.
 */
package com.brasalio.sellanor.vf.offers.overview.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can serve any number of service instances;
 * each injection asks the providers again rather than reusing earlier results.
 */
public final class VfTargetService_MembersInjector<T> implements MembersInjector<VfTargetService<T>> {
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    /**
     * Supplies a stream of Boolean values that is handed over as is; this injector never
     * subscribes to it.
     */
    private final Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider;

    private final Provider<TargetCampaignMapper> campaignMapperProvider;

    private final Provider<GigaliveAndAngeboteManager> managerProvider;

    public VfTargetService_MembersInjector(Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
            Provider<TargetCampaignMapper> campaignMapperProvider,
            Provider<GigaliveAndAngeboteManager> managerProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.vfTargetCookieServiceObservableProvider = vfTargetCookieServiceObservableProvider;
        this.campaignMapperProvider = campaignMapperProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * Static factory equal to the constructor; its own type parameter lets callers get a typed
     * MembersInjector<VfTargetService<T>> without naming the class.
     */
    public static <T> MembersInjector<VfTargetService<T>> create(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
            Provider<TargetCampaignMapper> campaignMapperProvider,
            Provider<GigaliveAndAngeboteManager> managerProvider) {
        return new VfTargetService_MembersInjector<T>(
                contextProvider,
                baseCacheManagerProvider,
                requestManagerProvider,
                sharedPreferencesManagerProvider,
                trackingManagerProvider,
                securePreferencesProvider,
                vfTargetCookieServiceObservableProvider,
                campaignMapperProvider,
                managerProvider);
    }

    /**
     * Base-class members are set first and the three VfTargetService fields last. Every get() call
     * is a separate request to its provider, so the shared-preferences, request-manager, context
     * and cache-manager providers are each asked twice. The two results are the same object only
     * if the provider hands out one shared instance.
     */
    @Override
    public void injectMembers(VfTargetService<T> instance) {
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(
                instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(
                instance, securePreferencesProvider.get());
        // These four calls reach the base members again through the injectSet methods, with values
        // fetched anew from the same four providers.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(
                instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(
                instance, baseCacheManagerProvider.get());
        // Runs after all base injection, so the inherited members already hold their values when
        // these fields are set.
        injectVfTargetCookieServiceObservable(instance, vfTargetCookieServiceObservableProvider.get());
        injectCampaignMapper(instance, campaignMapperProvider.get());
        injectManager(instance, managerProvider.get());
    }

    /**
     * Writes the field directly, which needs the field to be non-private and visible from this
     * package; a null argument is stored as null with no check.
     */
    public static <T> void injectVfTargetCookieServiceObservable(
            VfTargetService<T> instance,
            Observable<Boolean> vfTargetCookieServiceObservable) {
        instance.vfTargetCookieServiceObservable = vfTargetCookieServiceObservable;
    }

    /**
     * Same direct field write as above; the mapper is stored without any copy or validation.
     */
    public static <T> void injectCampaignMapper(
            VfTargetService<T> instance, TargetCampaignMapper campaignMapper) {
        instance.campaignMapper = campaignMapper;
    }

    /**
     * Direct write of the manager field; calling this twice keeps the last value.
     */
    public static <T> void injectManager(
            VfTargetService<T> instance, GigaliveAndAngeboteManager manager) {
        instance.manager = manager;
    }
}
