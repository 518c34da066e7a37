/*
 * Creates MvfNextPhoneSmsBookingService instances from six providers. get() delegates to the
 * static provideInstance, which calls the empty constructor and then fills the base-service
 * members through BaseService_MembersInjector; no members of the service's own are injected here.
 * Each get() call builds a new instance and queries each provider again.
 */
package com.brasalio.sellanor.mvf.tariff.service.contract;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps providers instead of values so every instance receives dependencies resolved at the moment
 * it is built.
 */
public final class MvfNextPhoneSmsBookingService_Factory implements Factory<MvfNextPhoneSmsBookingService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public MvfNextPhoneSmsBookingService_Factory(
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

  /**
   * No caching: two get() calls give two separate services, each running its own chain of
   * requests.
   */
  @Override
  public MvfNextPhoneSmsBookingService get() {
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  /**
   * Static so the instance can be built without a factory object; the request manager injected
   * here is what startService uses to send the index, check and store requests.
   */
  public static MvfNextPhoneSmsBookingService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    MvfNextPhoneSmsBookingService instance = new MvfNextPhoneSmsBookingService();
    // Field-style injections come first, then the setter-style ones, which is the order JSR-330
    // requires for fields and methods.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Four dependencies are fetched again for the setters; with an unscoped provider a setter may
    // receive a different object than the field.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory wrapping the providers; nothing is fetched until get() or
   * provideInstance runs.
   */
  public static MvfNextPhoneSmsBookingService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new MvfNextPhoneSmsBookingService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  /**
   * Returns an instance with no members injected; requestManager stays unset, so the instance must
   * be injected before startService runs.
   */
  public static MvfNextPhoneSmsBookingService newMvfNextPhoneSmsBookingService() {
    return new MvfNextPhoneSmsBookingService();
  }
}
