/*
 * Fills every injectable member of McyHundredMBOfferService from ten Dagger providers. The
 * constructor or create only stores the providers. injectMembers then asks each one for a value
 * and writes the inherited BaseService members through BaseService_MembersInjector, followed by
 * the four members the subclass declares, through the static inject methods below. Those static
 * methods assign the fields directly, so the fields must stay visible to this package. Every get()
 * happens at injection time, so the objects come from whatever scope the component binds them in.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class McyHundredMBOfferService_MembersInjector implements MembersInjector<McyHundredMBOfferService> {
    /**
     * Providers are only held here; no dependency is resolved until injectMembers calls get() on
     * them.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    /**
     * The config is supplied as an Observable, so the service receives a stream it must subscribe
     * to rather than a ready VfMasterConfigModel.
     */
    private final Provider<Observable<VfMasterConfigModel>> configObservableProvider;

    private final Provider<McyBookedBookableSubscriberService> subscriberServiceProvider;

    private final Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider;

    private final Provider<McyBookableTariffExtrasService> mcyBookableTariffExtrasServiceProvider;

    /**
     * Stores the ten providers unchanged; a null provider is not checked here and fails only when
     * injectMembers calls get() on it.
     */
    public McyHundredMBOfferService_MembersInjector(Provider<Context> contextProvider,
                                                    Provider<BaseCacheManager> baseCacheManagerProvider,
                                                    Provider<MCareBaseRequestManager> requestManagerProvider,
                                                    Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                    Provider<TrackingManager> trackingManagerProvider,
                                                    Provider<SecurePreferences> securePreferencesProvider,
                                                    Provider<Observable<VfMasterConfigModel>> configObservableProvider,
                                                    Provider<McyBookedBookableSubscriberService> subscriberServiceProvider,
                                                    Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider,
                                                    Provider<McyBookableTariffExtrasService> mcyBookableTariffExtrasServiceProvider) {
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

    /**
     * Static entry point for obtaining the injector; it wraps the constructor, and the argument
     * order must match the constructor's.
     */
    public static MembersInjector<McyHundredMBOfferService> create(Provider<Context> contextProvider,
                                                                   Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider,
                                                                   Provider<SecurePreferences> securePreferencesProvider, Provider<Observable<VfMasterConfigModel>> configObservableProvider, Provider<McyBookedBookableSubscriberService> subscriberServiceProvider,
                                                                   Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider, Provider<McyBookableTariffExtrasService> mcyBookableTariffExtrasServiceProvider
    ) {
        return new McyHundredMBOfferService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, configObservableProvider, subscriberServiceProvider, mcyTariffExtrasServiceProvider, mcyBookableTariffExtrasServiceProvider);
    }

    /**
     * Inherited BaseService members are written before the subclass fields, so the base context,
     * cache, request and preference managers are in place before configObservable and the three
     * service fields are set.
     */
    @Override
    public void injectMembers(McyHundredMBOfferService instance) {
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // These setter-style injections call get() on the same providers a second time; whether
        // the setter receives the same object as the field written above depends on how that
        // binding is scoped, since an unscoped Provider can return a new instance on each call.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // Subclass members follow, with one get() per provider.
        injectConfigObservable(instance, configObservableProvider.get());
        injectSubscriberService(instance, subscriberServiceProvider.get());
        injectMcyTariffExtrasService(instance, mcyTariffExtrasServiceProvider.get());
        injectMcyBookableTariffExtrasService(instance, mcyBookableTariffExtrasServiceProvider.get());
    }

    /**
     * Direct field write with no null check, so whatever the provider returned, null included, is
     * stored as is.
     */
    public static void injectConfigObservable(McyHundredMBOfferService instance, Observable<VfMasterConfigModel> configObservable) {
        instance.configObservable = configObservable;
    }

    /**
     * Like the other static injectors, these can be called on their own to set a single dependency
     * on an instance built elsewhere, as a factory does after calling a constructor.
     */
    public static void injectSubscriberService(McyHundredMBOfferService instance, McyBookedBookableSubscriberService subscriberService) {
        instance.subscriberService = subscriberService;
    }

    public static void injectMcyTariffExtrasService(McyHundredMBOfferService instance, McyTariffExtrasService mcyTariffExtrasService) {
        instance.mcyTariffExtrasService = mcyTariffExtrasService;
    }

    public static void injectMcyBookableTariffExtrasService(McyHundredMBOfferService instance, McyBookableTariffExtrasService mcyBookableTariffExtrasService) {
        instance.mcyBookableTariffExtrasService = mcyBookableTariffExtrasService;
    }
}
