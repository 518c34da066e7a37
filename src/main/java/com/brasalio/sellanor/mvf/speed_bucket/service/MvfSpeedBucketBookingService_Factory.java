/*
 * A Dagger Factory that builds MvfSpeedBucketBookingService. It creates the instance with its
 * no-argument constructor and then fills in the BaseService dependencies through
 * BaseService_MembersInjector. It holds six providers and reads them each time a service is built.
 */
package com.brasalio.sellanor.mvf.speed_bucket.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvfSpeedBucketBookingService_Factory implements Factory<MvfSpeedBucketBookingService> {
  /**
   * Each provider is stored and queried on every get(). Whether repeated get() calls return the
   * same object depends on how each provider is scoped.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public MvfSpeedBucketBookingService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public MvfSpeedBucketBookingService get() {
    // Delegates to the static provideInstance, so building an instance through the factory object
    // and through the static path gives the same result.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  public static MvfSpeedBucketBookingService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // The instance is constructed first, and every injection call below targets it. The field
    // injections run in a fixed order before the setter injections.
    MvfSpeedBucketBookingService instance = new MvfSpeedBucketBookingService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The setter injections call get() again on the shared-preferences, request-manager, context
    // and cache providers. With unscoped providers, the setters may receive different objects from
    // the ones the field injections received.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers. Nothing is resolved until get() is called.
   */
  public static MvfSpeedBucketBookingService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new MvfSpeedBucketBookingService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  /**
   * Returns a service with none of the BaseService_MembersInjector calls made. A caller must
   * inject it before startService, which uses requestManager.
   */
  public static MvfSpeedBucketBookingService newMvfSpeedBucketBookingService() {
    return new MvfSpeedBucketBookingService();
  }
}
