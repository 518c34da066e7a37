/*
 * Builds fully wired MvfTariffBookableService objects for Dagger. The factory keeps twelve
 * providers, and each get() passes them to the static provideInstance. That method constructs a
 * bare service, then pushes dependencies into it through BaseService_MembersInjector and
 * MvfTariffBookableService_MembersInjector. No provider is consulted until get() or
 * provideInstance runs, so the factory can be created before any dependency exists. The injection
 * sequence in provideInstance matches MvfTariffBookableService_MembersInjector.injectMembers:
 * base-class members first, then the service's own six. Keep the two in step whenever a dependency
 * is added or removed.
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

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a component can ask for a service with get(). The factory holds
 * no instance itself, so each get() call constructs and injects a separate service object.
 */
public final class MvfTariffBookableService_Factory implements Factory<MvfTariffBookableService> {
  /**
   * The first six providers are consumed only by BaseService_MembersInjector calls, which set the
   * members shared with the base service.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The remaining six providers feed members that MvfTariffBookableService_MembersInjector assigns
   * directly on the service: the logged-in user model and five Observable streams.
   */
  private final Provider<VfLoggedUserModel> loggedUserModelProvider;

  /**
   * Yields the Observable object itself, not an emitted model. Injection only stores that stream,
   * and nothing in this class subscribes to it.
   */
  private final Provider<Observable<MvfTariffBookableServiceModel>> bookableTariffOptionsObservableProvider;

  private final Provider<Observable<MvfYoloTariffServiceModel>> yoloTariffServiceModelObservableProvider;

  private final Provider<Observable<MvfEnjoyMoreTariffOptionServiceModel>> enjoyMoreTariffOptionServiceModelObservableProvider;

  private final Provider<Observable<MvfSpeedBucketHighSpeedModel>> mvfSpeedBucketHighSpeedModelObservableProvider;

  private final Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider;

  /**
   * Only stores the providers and calls none of them, so a failing binding shows up at get() time
   * rather than at construction. Every parameter has a distinct type, so a reordered call fails to
   * compile instead of silently mixing up dependencies.
   */
  public MvfTariffBookableService_Factory(Provider<Context> contextProvider,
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

  @Override
  public MvfTariffBookableService get() {
    // Delegates to the static provideInstance with this factory's stored providers. Construction
    // and injection therefore live in one method that callers can also reach without a factory
    // object.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, loggedUserModelProvider, bookableTariffOptionsObservableProvider, yoloTariffServiceModelObservableProvider, enjoyMoreTariffOptionServiceModelObservableProvider, mvfSpeedBucketHighSpeedModelObservableProvider, mvfNilSubscriberDetailsModelObservableProvider);
  }

  public static MvfTariffBookableService provideInstance(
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
    // Starts from the no-argument constructor and sets every dependency afterwards, so the
    // constructor cannot rely on any of them.
    MvfTariffBookableService instance = new MvfTariffBookableService();
    // Base-class members are injected before the subclass's own, following Dagger's
    // supertype-first order. In this group the context, cache manager, request manager and
    // shared-preferences manager providers are each called twice. The first call is for the plain
    // member and the second for its injectSet counterpart, so each receives the result of its own
    // get() call.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Tracking manager and secure preferences are fetched only once, here and on the next line,
    // and have no injectSet call below.
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Second pass over four base dependencies through their injectSet variants, in the order
    // shared preferences, request manager, context, cache manager.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Service-specific members follow, and each of their providers is asked exactly once in this
    // method. A provider that returns a fresh Observable per get() therefore gives this instance
    // its own stream.
    MvfTariffBookableService_MembersInjector.injectLoggedUserModel(instance, loggedUserModelProvider.get());
    MvfTariffBookableService_MembersInjector.injectBookableTariffOptionsObservable(instance, bookableTariffOptionsObservableProvider.get());
    MvfTariffBookableService_MembersInjector.injectYoloTariffServiceModelObservable(instance, yoloTariffServiceModelObservableProvider.get());
    MvfTariffBookableService_MembersInjector.injectEnjoyMoreTariffOptionServiceModelObservable(instance, enjoyMoreTariffOptionServiceModelObservableProvider.get());
    MvfTariffBookableService_MembersInjector.injectMvfSpeedBucketHighSpeedModelObservable(instance, mvfSpeedBucketHighSpeedModelObservableProvider.get());
    MvfTariffBookableService_MembersInjector.injectMvfNilSubscriberDetailsModelObservable(instance, mvfNilSubscriberDetailsModelObservableProvider.get());
    // The instance is not cached anywhere. A second call repeats all sixteen provider lookups: ten
    // for base members and six for the service's own.
    return instance;
  }

  /**
   * Static entry used to build the factory from a component's providers. It is equivalent to the
   * constructor and takes the same positional order.
   */
  public static MvfTariffBookableService_Factory create(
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
    return new MvfTariffBookableService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, loggedUserModelProvider, bookableTariffOptionsObservableProvider, yoloTariffServiceModelObservableProvider, enjoyMoreTariffOptionServiceModelObservableProvider, mvfSpeedBucketHighSpeedModelObservableProvider, mvfNilSubscriberDetailsModelObservableProvider);
  }

  /**
   * Returns a service with no members injected. All six service fields and the base members stay
   * at their defaults until something like injectMembers fills them.
   */
  public static MvfTariffBookableService newMvfTariffBookableService() {
    return new MvfTariffBookableService();
  }
}
