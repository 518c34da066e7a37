/*
 * Builds MvfRoamingConfigService objects for Dagger from eight providers: six BaseService
 * dependencies plus the location and master config observables the service subscribes to. get()
 * delegates to the static provideInstance, which creates the service and applies the BaseService
 * field and setter injections. It then sets the two observables through
 * MvfRoamingConfigService_MembersInjector. create() wraps the providers in a new factory, and
 * newMvfRoamingConfigService() gives an instance with none of these injections, whose observable
 * fields stay null.
 */
package com.brasalio.sellanor.mvf.roaming.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfRoamingConfigService_Factory implements Factory<MvfRoamingConfigService> {
  /**
   * Like the other providers, held unresolved until get() or provideInstance runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the location stream that startService subscribes to when it gets no HashMap
   * parameter.
   */
  private final Provider<Observable<VfLocationServiceModel>> locationServiceModelObservableProvider;

  /**
   * Supplies the master config stream that getRoamingData subscribes to on every lookup.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  /**
   * Only stores references; a null provider fails only when provideInstance calls get() on it.
   */
  public MvfRoamingConfigService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfLocationServiceModel>> locationServiceModelObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.locationServiceModelObservableProvider = locationServiceModelObservableProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public MvfRoamingConfigService get() {
    // Goes through the same static path as direct callers of provideInstance, so both build
    // identical objects.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        locationServiceModelObservableProvider,
        masterConfigModelObservableProvider);
  }

  /**
   * The observables are injected last, after the BaseService fields and setters; the service reads
   * them only in startService and getRoamingData, so they just need to be set before startService
   * is called.
   */
  public static MvfRoamingConfigService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfLocationServiceModel>> locationServiceModelObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    MvfRoamingConfigService instance = new MvfRoamingConfigService();
    // Context, cache manager, request manager and shared preferences providers are each queried
    // twice, once here and once for the setter injections below.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Setter injections follow the field injections; tracking and secure preferences are read only
    // once.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Without these two calls the service's observable fields stay null, and startService or
    // getRoamingData would throw when subscribing.
    MvfRoamingConfigService_MembersInjector.injectLocationServiceModelObservable(instance, locationServiceModelObservableProvider.get());
    MvfRoamingConfigService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    return instance;
  }

  /**
   * Static creation point that stores all eight providers without resolving them.
   */
  public static MvfRoamingConfigService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfLocationServiceModel>> locationServiceModelObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new MvfRoamingConfigService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        locationServiceModelObservableProvider,
        masterConfigModelObservableProvider);
  }

  /**
   * Returns a service with no injections applied, so its two observable fields are null.
   */
  public static MvfRoamingConfigService newMvfRoamingConfigService() {
    return new MvfRoamingConfigService();
  }
}
