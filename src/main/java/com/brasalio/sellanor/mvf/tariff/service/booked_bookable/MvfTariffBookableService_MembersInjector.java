/*
 * Fills the dependencies of an already constructed MvfTariffBookableService, as Dagger does for
 * objects it did not create itself. The constructor or create captures twelve providers, and
 * injectMembers resolves them in a fixed order. It delegates the base-class members to
 * BaseService_MembersInjector and assigns the six service-specific members itself through the
 * static inject methods. MvfTariffBookableService_Factory.provideInstance calls those same static
 * methods. Both paths therefore share one write per field and set the same members in the same
 * order.
 */
package com.brasalio.sellanor.mvf.tariff.service.booked_bookable;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMoreTariffOptionServiceModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.speed_bucket.model.MvfSpeedBucketHighSpeedModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.yolo.MvfYoloTariffServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Unlike the factory, this injector never constructs the service; it works on the instance passed
 * to injectMembers. It can be applied again to the same object, and each run overwrites the
 * previously injected values.
 */
public final class MvfTariffBookableService_MembersInjector implements MembersInjector<MvfTariffBookableService> {
  /**
   * Providers are stored unresolved and queried only inside injectMembers. Each is called once per
   * injection, except context, cache manager, request manager and shared preferences, which are
   * called twice.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfLoggedUserModel> loggedUserModelProvider;

  /**
   * Holds a provider of the Observable stream. Injection hands the service the stream object, and
   * no subscription happens in this class.
   */
  private final Provider<Observable<MvfTariffBookableServiceModel>> bookableTariffOptionsObservableProvider;

  private final Provider<Observable<MvfYoloTariffServiceModel>> yoloTariffServiceModelObservableProvider;

  private final Provider<Observable<MvfEnjoyMoreTariffOptionServiceModel>> enjoyMoreTariffOptionServiceModelObservableProvider;

  private final Provider<Observable<MvfSpeedBucketHighSpeedModel>> mvfSpeedBucketHighSpeedModelObservableProvider;

  private final Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider;

  /**
   * Only stores the providers. Because all twelve parameter types differ, a caller that swaps two
   * arguments gets a compile error rather than a miswired service.
   */
  public MvfTariffBookableService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfLoggedUserModel> loggedUserModelProvider,
      Provider<Observable<MvfTariffBookableServiceModel>> bookableTariffOptionsObservableProvider,
      Provider<Observable<MvfYoloTariffServiceModel>> yoloTariffServiceModelObservableProvider,
      Provider<Observable<MvfEnjoyMoreTariffOptionServiceModel>> enjoyMoreTariffOptionServiceModelObservableProvider,
      Provider<Observable<MvfSpeedBucketHighSpeedModel>> mvfSpeedBucketHighSpeedModelObservableProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.loggedUserModelProvider = loggedUserModelProvider;
    this.bookableTariffOptionsObservableProvider = bookableTariffOptionsObservableProvider;
    this.yoloTariffServiceModelObservableProvider = yoloTariffServiceModelObservableProvider;
    this.enjoyMoreTariffOptionServiceModelObservableProvider = enjoyMoreTariffOptionServiceModelObservableProvider;
    this.mvfSpeedBucketHighSpeedModelObservableProvider = mvfSpeedBucketHighSpeedModelObservableProvider;
    this.mvfNilSubscriberDetailsModelObservableProvider = mvfNilSubscriberDetailsModelObservableProvider;
  }

  /**
   * Returns the injector typed as Dagger's MembersInjector interface, which is how a component
   * hands it out for injecting instances it did not build.
   */
  public static MembersInjector<MvfTariffBookableService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfLoggedUserModel> loggedUserModelProvider,
      Provider<Observable<MvfTariffBookableServiceModel>> bookableTariffOptionsObservableProvider,
      Provider<Observable<MvfYoloTariffServiceModel>> yoloTariffServiceModelObservableProvider,
      Provider<Observable<MvfEnjoyMoreTariffOptionServiceModel>> enjoyMoreTariffOptionServiceModelObservableProvider,
      Provider<Observable<MvfSpeedBucketHighSpeedModel>> mvfSpeedBucketHighSpeedModelObservableProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider) {
    return new MvfTariffBookableService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, loggedUserModelProvider, bookableTariffOptionsObservableProvider, yoloTariffServiceModelObservableProvider, enjoyMoreTariffOptionServiceModelObservableProvider, mvfSpeedBucketHighSpeedModelObservableProvider, mvfNilSubscriberDetailsModelObservableProvider);
  }

  @Override
  public void injectMembers(MvfTariffBookableService instance) {
    // Base members go first, matching Dagger's supertype-before-subtype order and the sequence in
    // the factory's provideInstance.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Second pass over four base dependencies through their injectSet variants, each with a fresh
    // get() call. Tracking manager and secure preferences appear only in the first pass.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Subclass members are assigned through this class's own static methods, so the factory and
    // this injector share a single write per field.
    injectLoggedUserModel(instance, loggedUserModelProvider.get());
    injectBookableTariffOptionsObservable(instance, bookableTariffOptionsObservableProvider.get());
    injectYoloTariffServiceModelObservable(instance, yoloTariffServiceModelObservableProvider.get());
    injectEnjoyMoreTariffOptionServiceModelObservable(instance, enjoyMoreTariffOptionServiceModelObservableProvider.get());
    injectMvfSpeedBucketHighSpeedModelObservable(instance, mvfSpeedBucketHighSpeedModelObservableProvider.get());
    injectMvfNilSubscriberDetailsModelObservable(instance, mvfNilSubscriberDetailsModelObservableProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null from the provider is stored as is.
   */
  public static void injectLoggedUserModel(MvfTariffBookableService instance,
      VfLoggedUserModel loggedUserModel) {
    instance.loggedUserModel = loggedUserModel;
  }

  /**
   * Overwrites the stored stream reference. Nothing here subscribes to, or disposes of, either the
   * old or the new Observable.
   */
  public static void injectBookableTariffOptionsObservable(MvfTariffBookableService instance,
      Observable<MvfTariffBookableServiceModel> bookableTariffOptionsObservable) {
    instance.bookableTariffOptionsObservable = bookableTariffOptionsObservable;
  }

  /**
   * Same direct assignment as the other inject methods; the stream is kept by reference exactly as
   * the provider returned it.
   */
  public static void injectYoloTariffServiceModelObservable(MvfTariffBookableService instance,
      Observable<MvfYoloTariffServiceModel> yoloTariffServiceModelObservable) {
    instance.yoloTariffServiceModelObservable = yoloTariffServiceModelObservable;
  }

  /**
   * Assigns the stream field in one step. A second call on the same instance replaces the earlier
   * reference without any other effect.
   */
  public static void injectEnjoyMoreTariffOptionServiceModelObservable(
      MvfTariffBookableService instance,
      Observable<MvfEnjoyMoreTariffOptionServiceModel> enjoyMoreTariffOptionServiceModelObservable) {
    instance.enjoyMoreTariffOptionServiceModelObservable = enjoyMoreTariffOptionServiceModelObservable;
  }

  /**
   * Sets the stream field directly, so the field must be visible from this package for the
   * assignment to compile.
   */
  public static void injectMvfSpeedBucketHighSpeedModelObservable(MvfTariffBookableService instance,
      Observable<MvfSpeedBucketHighSpeedModel> mvfSpeedBucketHighSpeedModelObservable) {
    instance.mvfSpeedBucketHighSpeedModelObservable = mvfSpeedBucketHighSpeedModelObservable;
  }

  /**
   * Last member written by injectMembers and provideInstance. Once it returns, all six
   * service-specific fields hold what their providers returned.
   */
  public static void injectMvfNilSubscriberDetailsModelObservable(
      MvfTariffBookableService instance,
      Observable<MvfNilSubscriberDetailsModel> mvfNilSubscriberDetailsModelObservable) {
    instance.mvfNilSubscriberDetailsModelObservable = mvfNilSubscriberDetailsModelObservable;
  }
}
