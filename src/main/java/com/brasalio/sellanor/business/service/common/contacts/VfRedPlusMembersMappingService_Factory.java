/*
 * Creates VfRedPlusMembersMappingService instances for Dagger. It holds one provider for each
 * BaseService dependency and builds a new, fully injected service each time get is called. get
 * forwards to the static provideInstance. That method constructs the service, makes six field
 * injections, then makes four injectSet calls that take the context, request manager, shared
 * preferences manager and cache manager again from their providers. create wraps providers in a
 * new factory. newVfRedPlusMembersMappingService returns an instance with no dependencies set.
 */
package com.brasalio.sellanor.business.service.common.contacts;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VfRedPlusMembersMappingService_Factory
    implements Factory<VfRedPlusMembersMappingService> {
  /**
   * The six providers match the dependencies that BaseService receives; this service adds none of
   * its own.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Stores the providers without calling them, so dependencies are only resolved when an instance
   * is requested.
   */
  public VfRedPlusMembersMappingService_Factory(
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
  public VfRedPlusMembersMappingService get() {
    // No caching here, so each get yields a distinct service, each with its own freshly provided
    // dependencies.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  public static VfRedPlusMembersMappingService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // Construction needs no arguments; every dependency is pushed in afterwards by the injector
    // calls.
    VfRedPlusMembersMappingService instance = new VfRedPlusMembersMappingService();
    // The order is context, cache manager, request manager, shared preferences manager, tracking
    // manager, secure preferences; then the four setter-style injections follow.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Each provider is queried again for these calls, so with an unscoped provider the setter
    // injection receives a different object than the field injection above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Returned only after all ten injection calls have completed.
    return instance;
  }

  /**
   * Static convenience wrapper equivalent to calling the constructor with the same six providers.
   */
  public static VfRedPlusMembersMappingService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new VfRedPlusMembersMappingService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  /**
   * Bypasses injection entirely, so the service's inherited context is not set by this path.
   * startVfContactsService reads that context when it calls contactExists.
   */
  public static VfRedPlusMembersMappingService newVfRedPlusMembersMappingService() {
    return new VfRedPlusMembersMappingService();
  }
}
