/*
 * Fills the injectable members of a MvfHundredMBShowingOfferService from eight Providers that are
 * stored at construction. The injectMembers method first sets the members inherited from the base
 * service, using the static helpers of BaseService_MembersInjector. It then assigns the two
 * Observable fields declared on the offer service, using this class's own static helpers. The
 * providers are kept for the injector's lifetime and are asked again on every injectMembers call.
 * No value is carried over from an earlier injected instance.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfHundredMBShowingOfferService_MembersInjector
        implements MembersInjector<MvfHundredMBShowingOfferService> {
    /**
     * Each provider field is final and is set only in the constructor. The context, request
     * manager, shared preferences manager and base cache manager providers are each read twice per
     * injection: once for a field helper and once for a setter helper.
     */
    private final Provider<Context> contextProvider;

    private final Provider<BaseCacheManager> baseCacheManagerProvider;

    private final Provider<MCareBaseRequestManager> requestManagerProvider;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    private final Provider<SecurePreferences> securePreferencesProvider;

    private final Provider<Observable<VfMasterConfigModel>> configObservableProvider;

    private final Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider;

    public MvfHundredMBShowingOfferService_MembersInjector(Provider<Context> contextProvider,
                                                           Provider<BaseCacheManager> baseCacheManagerProvider,
                                                           Provider<MCareBaseRequestManager> requestManagerProvider,
                                                           Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                           Provider<TrackingManager> trackingManagerProvider,
                                                           Provider<SecurePreferences> securePreferencesProvider,
                                                           Provider<Observable<VfMasterConfigModel>> configObservableProvider,
                                                           Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider) {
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
     * Forwards to the constructor in the same argument order and checks nothing. A null provider
     * is not caught here; it fails only later, when injectMembers calls get() on it.
     */
    public static MembersInjector<MvfHundredMBShowingOfferService> create(
            Provider<Context> contextProvider,
            Provider<BaseCacheManager> baseCacheManagerProvider,
            Provider<MCareBaseRequestManager> requestManagerProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<SecurePreferences> securePreferencesProvider,
            Provider<Observable<VfMasterConfigModel>> configObservableProvider,
            Provider<Observable<MvfNilSubscriberDetailsModel>>
                    mvfNilSubscriberDetailsModelObservableProvider) {
        return new MvfHundredMBShowingOfferService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, configObservableProvider, mvfNilSubscriberDetailsModelObservableProvider);
    }

    @Override
    public void injectMembers(MvfHundredMBShowingOfferService instance) {
        // Base-class members are injected before the offer service's own fields, so the two
        // Observables are the last values set on the instance.
        BaseService_MembersInjector.injectContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
        BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
        BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
        // This second group uses the setter-style helpers of the base injector. Each call asks its
        // provider again, so a provider that returns a new object on every get() hands the setter
        // a different instance from the one given to the field helper above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
        BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
        // Each Observable is taken from its provider once per injection and is stored as given. It
        // is not subscribed here.
        injectConfigObservable(instance, configObservableProvider.get());
        injectMvfNilSubscriberDetailsModelObservable(instance, mvfNilSubscriberDetailsModelObservableProvider.get());
    }

    /**
     * Writes the field directly, so configObservable must be visible to this package on
     * MvfHundredMBShowingOfferService. Because the method is static, the field can be set without
     * building an injector.
     */
    public static void injectConfigObservable(MvfHundredMBShowingOfferService instance,
                                              Observable<VfMasterConfigModel> configObservable) {
        instance.configObservable = configObservable;
    }

    /**
     * Writes the field directly, in the same way as injectConfigObservable, so the field must be
     * reachable from this package.
     */
    public static void injectMvfNilSubscriberDetailsModelObservable(
            MvfHundredMBShowingOfferService instance,
            Observable<MvfNilSubscriberDetailsModel> mvfNilSubscriberDetailsModelObservable) {
        instance.mvfNilSubscriberDetailsModelObservable = mvfNilSubscriberDetailsModelObservable;
    }
}
