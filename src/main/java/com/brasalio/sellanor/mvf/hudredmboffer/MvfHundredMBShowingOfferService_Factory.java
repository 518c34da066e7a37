/*
 * Builds fully wired MvfHundredMBShowingOfferService objects for Dagger. The factory stores eight
 * providers, and every get() resolves them through provideInstance. That method constructs the
 * service, fills the BaseService fields through BaseService_MembersInjector and then sets the
 * config and subscriber details observables through
 * MvfHundredMBShowingOfferService_MembersInjector. Nothing is resolved or cached at construction.
 * newMvfHundredMBShowingOfferService returns a service with no injection at all.
 */
package com.brasalio.sellanor.mvf.hudredmboffer;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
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
public final class MvfHundredMBShowingOfferService_Factory implements Factory<MvfHundredMBShowingOfferService> {
    /**
     * Kept unresolved and read on every get(), so each call may obtain new dependency objects
     * unless the bindings are scoped.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    /**
     * Only these two Observable providers feed fields declared on the service; startService
     * subscribes to both, so leaving either unset breaks the config-then-details chain.
     */
    private final Provider<Observable<VfMasterConfigModel>> configObservableProvider;
    private final Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider;

    /**
     * Stores references only; dependency resolution is deferred until a service is requested.
     */
    public MvfHundredMBShowingOfferService_Factory(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<Observable<VfMasterConfigModel>> configObservableProvider, Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider) {  
        this.contextProvider = contextProvider;
        this.baseCacheManagerProvider = baseCacheManagerProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.securePreferencesProvider = securePreferencesProvider;
        this.configObservableProvider = configObservableProvider;
        this.mvfNilSubscriberDetailsModelObservableProvider = mvfNilSubscriberDetailsModelObservableProvider;
    }

    /**
     * Each call constructs and injects a separate service; nothing is reused across calls.
     */
    @Override
    public MvfHundredMBShowingOfferService get() {  
        return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, configObservableProvider, mvfNilSubscriberDetailsModelObservableProvider);
    }

    /**
     * The context, cache manager, request manager and shared preferences manager providers are
     * each read twice, once for the field injection and once for the matching setter, so unscoped
     * bindings can give those two slots different objects. Base-class members are filled first and
     * the two observables last. If any provider throws, the partly built instance is not returned
     * and the exception reaches the caller.
     */
    public static MvfHundredMBShowingOfferService provideInstance(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<Observable<VfMasterConfigModel>> configObservableProvider, Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider) {
        MvfHundredMBShowingOfferService instance = new MvfHundredMBShowingOfferService();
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
        // Both observables must be set before startService runs, because setMasterConfigModel
        // subscribes to the config stream at once and then subscribes to the details stream on
        // each config value.
        MvfHundredMBShowingOfferService_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
        MvfHundredMBShowingOfferService_MembersInjector.injectMvfNilSubscriberDetailsModelObservable(instance, mvfNilSubscriberDetailsModelObservableProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the eight providers in a new factory without resolving or
     * checking them.
     */
    public static MvfHundredMBShowingOfferService_Factory create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<Observable<VfMasterConfigModel>> configObservableProvider, Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider) {  
        return new MvfHundredMBShowingOfferService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, configObservableProvider, mvfNilSubscriberDetailsModelObservableProvider);
    }

    /**
     * Returns a service whose injected fields are all null; starting it before they are populated
     * would make the config subscription fail immediately.
     */
    public static MvfHundredMBShowingOfferService newMvfHundredMBShowingOfferService() {  
        return new MvfHundredMBShowingOfferService();
    }
}
