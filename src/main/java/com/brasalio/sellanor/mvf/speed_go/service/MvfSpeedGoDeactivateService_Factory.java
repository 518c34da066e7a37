/*
 * Builds MvfSpeedGoDeactivateService instances for Dagger. The factory keeps six providers, one
 * for each dependency of the service's base class. get() passes them to provideInstance, which
 * calls the no-argument constructor and then pushes each dependency in through
 * BaseService_MembersInjector. create() wraps the providers in a factory, and
 * newMvfSpeedGoDeactivateService() returns a bare instance with nothing injected.
 */
package com.brasalio.sellanor.mvf.speed_go.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvfSpeedGoDeactivateService_Factory implements Factory<MvfSpeedGoDeactivateService> {
  /**
   * Providers are held instead of values, so each get() call below asks for the dependency again.
   * Whether that yields a shared or a fresh object depends on the binding's scope.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public MvfSpeedGoDeactivateService_Factory(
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
   * Each call produces a new service instance, and nothing is cached in the factory.
   */
  @Override
  public MvfSpeedGoDeactivateService get() {
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  /**
   * Static, so code that holds the providers can build an instance without a factory object. Every
   * provider is dereferenced, so none may be null.
   */
  public static MvfSpeedGoDeactivateService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    MvfSpeedGoDeactivateService instance = new MvfSpeedGoDeactivateService();
    // The first six injections fill the base class's dependencies, one per provider, in the same
    // order as the fields above.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(
        instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(
        instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(
        instance, securePreferencesProvider.get());
    // Four dependencies are injected a second time through setter-style entry points, each with
    // its own provider.get() call. Context, cache manager, request manager and shared preferences
    // are each requested twice per instance, while tracking and secure preferences are requested
    // once.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The instance is returned only after all ten injection calls have finished.
    return instance;
  }

  /**
   * Only stores the providers; no dependency is fetched until get() runs.
   */
  public static MvfSpeedGoDeactivateService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new MvfSpeedGoDeactivateService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  /**
   * Skips every injection, so none of the six dependencies are set on the returned service. Its
   * members need injecting, for example through the members injector, before startService uses
   * requestManager.
   */
  public static MvfSpeedGoDeactivateService newMvfSpeedGoDeactivateService() {
    return new MvfSpeedGoDeactivateService();
  }
}
