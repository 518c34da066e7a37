/*
 * Builds a ready-to-use MvfRoamingNotifierService from seven providers. get delegates to
 * provideInstance, which constructs the service and then injects the inherited BaseService
 * collaborators, followed by the roaming config observable. It does this through the static
 * helpers of BaseService_MembersInjector and MvfRoamingNotifierService_MembersInjector. A service
 * can only be used for startService once that last step has set its observable.
 */
package com.brasalio.sellanor.mvf.roaming.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfRoamingNotifierService_Factory implements Factory<MvfRoamingNotifierService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider;

  /**
   * Only stores the providers; each later call to get builds a separate service instance from
   * them.
   */
  public MvfRoamingNotifierService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.roamingConfigServiceModelObservableProvider = roamingConfigServiceModelObservableProvider;
  }

  @Override
  public MvfRoamingNotifierService get() {
    // Returns a new instance per call; this factory keeps no reference to the services it builds.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, roamingConfigServiceModelObservableProvider);
  }

  /**
   * Static, so a service can be built without a factory object. The argument order matches the
   * constructor.
   */
  public static MvfRoamingNotifierService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider) {
    // The no-argument constructor runs first and turns caching off. Injection happens afterwards,
    // so the constructor must not use any injected field.
    MvfRoamingNotifierService instance = new MvfRoamingNotifierService();
    // Every get() is a fresh request to its provider, so the same provider is asked twice below
    // for the context, cache, request and shared preference managers.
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
    // Injected last. startService subscribes to this observable, so a service without it cannot be
    // started.
    MvfRoamingNotifierService_MembersInjector.injectRoamingConfigServiceModelObservable(instance, roamingConfigServiceModelObservableProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; callers pass the seven providers in the order shown.
   */
  public static MvfRoamingNotifierService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider) {
    return new MvfRoamingNotifierService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, roamingConfigServiceModelObservableProvider);
  }

  /**
   * Returns a service with no members injected. All injected fields stay unset until an injector
   * fills them, so startService must not be called on it before that.
   */
  public static MvfRoamingNotifierService newMvfRoamingNotifierService() {
    return new MvfRoamingNotifierService();
  }
}
