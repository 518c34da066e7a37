/*
 * Injects dependencies into an MvfHundredMBOfferBookingService that already exists rather than
 * creating one. injectMembers resolves each of the nine stored providers and writes the results
 * into the instance, filling base-class members first through BaseService_MembersInjector and then
 * the three observable fields directly. The static inject methods each perform one assignment; the
 * factory calls them after it constructs a new service. The direct field writes depend on this
 * class sharing the service's package and on those fields not being private.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * This class is generated automatically by Dagger2
 */
public final class MvfHundredMBOfferBookingService_MembersInjector implements MembersInjector<MvfHundredMBOfferBookingService> {
    /**
     * Providers are resolved on every injectMembers call, so two injected instances may receive
     * different dependency objects unless the binding is scoped.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BaseCacheManager> baseCacheManagerProvider;
    private final Provider<MCareBaseRequestManager> requestManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<SecurePreferences> securePreferencesProvider;
    private final Provider<Observable<VfMasterConfigModel>> configObservableProvider;
    private final Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider;
    private final Provider<Observable<PostpaidUserConsumptionModel>> postpaidUserConsumptionModelObservableProvider;

    /**
     * Keeps references only; nothing is resolved until injectMembers runs.
     */
    public MvfHundredMBOfferBookingService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<Observable<VfMasterConfigModel>> configObservableProvider, Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider, Provider<Observable<PostpaidUserConsumptionModel>> postpaidUserConsumptionModelObservableProvider) {  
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
     * Thin wrapper over the constructor that takes the same nine providers in the same order and
     * returns the result through the MembersInjector interface type.
     */
    public static MembersInjector<MvfHundredMBOfferBookingService> create(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<Observable<VfMasterConfigModel>> configObservableProvider, Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider, Provider<Observable<PostpaidUserConsumptionModel>> postpaidUserConsumptionModelObservableProvider) {
        return new MvfHundredMBOfferBookingService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, configObservableProvider, mvfNilSubscriberDetailsModelObservableProvider, postpaidUserConsumptionModelObservableProvider);
    }

    /**
     * Overwrites whatever the instance already holds; calling it twice re-resolves every provider
     * and replaces each injected field.
     */
    @Override
    public void injectMembers(MvfHundredMBOfferBookingService instance) {
        // As in the factory, four providers are read twice here, once for a field and once for its
        // matching setter, which can yield two distinct objects for unscoped bindings.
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
        // The observable fields are assigned inline rather than through the static helpers below;
        // both routes store the provided reference as it is.
        instance.configObservable = configObservableProvider.get();
        instance.mvfNilSubscriberDetailsModelObservable = mvfNilSubscriberDetailsModelObservableProvider.get();
        instance.postpaidUserConsumptionModelObservable = postpaidUserConsumptionModelObservableProvider.get();
    }

    /**
     * Called by the factory after construction; a null argument is stored as given and leaves the
     * service without a config stream.
     */
    public static void injectConfigObservable(MvfHundredMBOfferBookingService instance, Observable<VfMasterConfigModel> configObservable) {
        instance.configObservable = configObservable;
    }

    /**
     * Same single-assignment pattern as injectConfigObservable, applied to the subscriber details
     * stream.
     */
    public static void injectMvfNilSubscriberDetailsModelObservable(MvfHundredMBOfferBookingService instance, Observable<MvfNilSubscriberDetailsModel> mvfNilSubscriberDetailsModelObservable) {
        instance.mvfNilSubscriberDetailsModelObservable = mvfNilSubscriberDetailsModelObservable;
    }

    /**
     * Same single-assignment pattern, applied to the postpaid consumption stream.
     */
    public static void injectPostpaidUserConsumptionModelObservable(MvfHundredMBOfferBookingService instance, Observable<PostpaidUserConsumptionModel> postpaidUserConsumptionModelObservable) {
        instance.postpaidUserConsumptionModelObservable = postpaidUserConsumptionModelObservable;
    }
}
