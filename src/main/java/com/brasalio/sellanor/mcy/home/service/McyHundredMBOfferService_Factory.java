/*
 * Builds McyHundredMBOfferService instances for Dagger through its Factory interface. The
 * constructor only keeps the ten providers. Each get() call creates a fresh service and pulls
 * every dependency from its provider at that moment: first the BaseService members, then the four
 * fields declared by McyHundredMBOfferService. create and newMcyHundredMBOfferService are static
 * entry points, and the latter returns an instance with nothing injected.
 */
package com.brasalio.sellanor.mcy.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.tariff.service.McyBookableTariffExtrasService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Holds one provider per dependency and caches no service instance, so two get() calls return two
 * distinct services.
 */
public final class McyHundredMBOfferService_Factory implements Factory<McyHundredMBOfferService> {

    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<Observable<VfMasterConfigModel>> configObservableProvider;

    private final Provider<McyBookedBookableSubscriberService> subscriberServiceProvider;

    private final Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider;

    private final Provider<McyBookableTariffExtrasService> mcyBookableTariffExtrasServiceProvider;

    /**
     * Only stores the providers and calls get() on none of them, so dependencies are resolved at
     * get() time rather than at construction.
     */
    public McyHundredMBOfferService_Factory(Provider<Context> contextProvider,
                                            Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<Observable<VfMasterConfigModel>> configObservableProvider, Provider<McyBookedBookableSubscriberService> subscriberServiceProvider, Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider, Provider<McyBookableTariffExtrasService> mcyBookableTariffExtrasServiceProvider) {
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.configObservableProvider = configObservableProvider;
        this.subscriberServiceProvider = subscriberServiceProvider;
        this.mcyTariffExtrasServiceProvider = mcyTariffExtrasServiceProvider;
        this.mcyBookableTariffExtrasServiceProvider = mcyBookableTariffExtrasServiceProvider;
    }

    @Override
    public McyHundredMBOfferService get() {
        // Delegates to the static builder with the stored providers, so get() and direct
        // provideInstance calls construct services the same way.
        return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, configObservableProvider, subscriberServiceProvider, mcyTariffExtrasServiceProvider, mcyBookableTariffExtrasServiceProvider);
    }

    public static McyHundredMBOfferService provideInstance(Provider<Context> contextProvider,
                                                           Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<Observable<VfMasterConfigModel>> configObservableProvider, Provider<McyBookedBookableSubscriberService> subscriberServiceProvider, Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider, Provider<McyBookableTariffExtrasService> mcyBookableTariffExtrasServiceProvider) {
        // The no-argument constructor sets nothing; every dependency arrives through the member
        // injection below, so the instance is not ready for startService until this method
        // returns.
        McyHundredMBOfferService instance = new McyHundredMBOfferService();
        // BaseService members are injected before the subclass fields, keeping the
        // superclass-first order of member injection.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // The shared preferences, request manager, context and cache manager providers are each
        // queried a second time for setter-style injection. Whether both calls return the same
        // object depends on how each provider is scoped.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // The subclass fields are set last. Three of the service values set here are later
        // replaced inside the service's own flow by instances from newly created components.
        McyHundredMBOfferService_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
        McyHundredMBOfferService_MembersInjector.injectSubscriberService(instance, subscriberServiceProvider.get());
        McyHundredMBOfferService_MembersInjector.injectMcyTariffExtrasService(instance, mcyTariffExtrasServiceProvider.get());
        McyHundredMBOfferService_MembersInjector.injectMcyBookableTariffExtrasService(instance, mcyBookableTariffExtrasServiceProvider.get());
        return instance;
    }

    /**
     * Static construction path that takes the providers in the same positional order as the
     * constructor and provideInstance.
     */
    public static McyHundredMBOfferService_Factory create(Provider<Context> contextProvider,
                                                          Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<Observable<VfMasterConfigModel>> configObservableProvider, Provider<McyBookedBookableSubscriberService> subscriberServiceProvider, Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider, Provider<McyBookableTariffExtrasService> mcyBookableTariffExtrasServiceProvider) {
        return new McyHundredMBOfferService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, configObservableProvider, subscriberServiceProvider, mcyTariffExtrasServiceProvider, mcyBookableTariffExtrasServiceProvider);
    }

    /**
     * Returns a bare instance with no field injected, including configObservable. Callers must
     * supply that observable themselves before startService, which subscribes to it.
     */
    public static McyHundredMBOfferService newMcyHundredMBOfferService() {
        return new McyHundredMBOfferService();
    }
}
