/*
 * Builds fully wired MvfHundredMBOfferBookingService objects for Dagger. The factory stores nine
 * providers, and every get() call resolves them and returns a new service. Construction and
 * injection both happen in provideInstance: it first fills the fields declared by BaseService
 * through BaseService_MembersInjector, then sets the three subclass observables through
 * MvfHundredMBOfferBookingService_MembersInjector. The constructor and create only store
 * providers, so no dependency is resolved until get() or provideInstance runs.
 * newMvfHundredMBOfferBookingService skips every injection step and returns a bare object.
 */
package com.brasalio.sellanor.mvf.hudredmboffer;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.api_model.mva10.PostpaidUserConsumptionModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * This class is generated automatically by Dagger2
 */
public final class MvfHundredMBOfferBookingService_Factory implements Factory<MvfHundredMBOfferBookingService> {
    /**
     * Providers are kept unresolved and read again on every get(), so the factory caches neither
     * the service nor any dependency; whether repeated calls share objects depends only on how
     * each provider is scoped.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    /**
     * The three Observable providers feed fields declared on the service itself, while the first
     * six feed fields declared on BaseService.
     */
    private final Provider<Observable<VfMasterConfigModel>> configObservableProvider;
    private final Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider;
    private final Provider<Observable<PostpaidUserConsumptionModel>> postpaidUserConsumptionModelObservableProvider;

    /**
     * Only stores references; calling Provider.get() here would resolve dependencies before any
     * service is requested.
     */
    public MvfHundredMBOfferBookingService_Factory(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<Observable<VfMasterConfigModel>> configObservableProvider, Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider, Provider<Observable<PostpaidUserConsumptionModel>> postpaidUserConsumptionModelObservableProvider) {  
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.configObservableProvider = configObservableProvider;
        this.mvfNilSubscriberDetailsModelObservableProvider = mvfNilSubscriberDetailsModelObservableProvider;
        this.postpaidUserConsumptionModelObservableProvider = postpaidUserConsumptionModelObservableProvider;
    }

    /**
     * Each call yields a separate service instance, because provideInstance always runs the
     * constructor again and nothing is kept between calls.
     */
    @Override
    public MvfHundredMBOfferBookingService get() {  
        return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, configObservableProvider, mvfNilSubscriberDetailsModelObservableProvider, postpaidUserConsumptionModelObservableProvider);
    }

    /**
     * The context, cache manager, request manager and shared preferences manager providers are
     * each queried twice, once for a field injection and once for the matching setter injection,
     * so an unscoped binding can hand those two slots different objects. Base-class members are
     * injected before subclass members, so the three observables are set last. If any provider
     * throws, the partly built instance is never returned and the exception propagates to the
     * caller.
     */
    public static MvfHundredMBOfferBookingService provideInstance(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<Observable<VfMasterConfigModel>> configObservableProvider, Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider, Provider<Observable<PostpaidUserConsumptionModel>> postpaidUserConsumptionModelObservableProvider) {
        MvfHundredMBOfferBookingService instance = new MvfHundredMBOfferBookingService();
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
        // These static helpers assign the observable fields directly on the new instance, with no
        // null check and no wrapping of the stream.
        MvfHundredMBOfferBookingService_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
        MvfHundredMBOfferBookingService_MembersInjector.injectMvfNilSubscriberDetailsModelObservable(instance, mvfNilSubscriberDetailsModelObservableProvider.get());
        MvfHundredMBOfferBookingService_MembersInjector.injectPostpaidUserConsumptionModelObservable(instance, postpaidUserConsumptionModelObservableProvider.get());
        return instance;
    }

    /**
     * Static entry point for wiring the factory into a component; it resolves nothing and does not
     * check its arguments.
     */
    public static MvfHundredMBOfferBookingService_Factory create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<Observable<VfMasterConfigModel>> configObservableProvider, Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider, Provider<Observable<PostpaidUserConsumptionModel>> postpaidUserConsumptionModelObservableProvider) {  
        return new MvfHundredMBOfferBookingService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, configObservableProvider, mvfNilSubscriberDetailsModelObservableProvider, postpaidUserConsumptionModelObservableProvider);
    }

    /**
     * Returns a service with no fields injected, so every member, including the three observables,
     * stays null until something such as the members injector fills it before the service is
     * started.
     */
    public static MvfHundredMBOfferBookingService newMvfHundredMBOfferBookingService() {  
        return new MvfHundredMBOfferBookingService();
    }
}
