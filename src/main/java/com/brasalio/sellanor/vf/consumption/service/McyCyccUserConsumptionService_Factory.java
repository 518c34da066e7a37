/*
 * Builds fully wired McyCyccUserConsumptionService objects for Dagger. The constructor only stores
 * seven providers, and nothing is resolved until get() runs. get() hands the stored providers to
 * the static provideInstance. That method creates the service with its no-argument constructor,
 * fills the members it inherits through BaseService_MembersInjector, and finally sets
 * masterConfigObservable through the service's own members injector. The steps match injectMembers
 * in McyCyccUserConsumptionService_MembersInjector, so a dependency added to one must be added to
 * the other in the same position.
 */
package com.brasalio.sellanor.vf.consumption.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class McyCyccUserConsumptionService_Factory implements Factory<McyCyccUserConsumptionService> {
  /**
   * Each field is a Dagger Provider, and a dependency is obtained only when get() is called on it,
   * so holding the providers costs nothing until an instance is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the stream itself rather than a loaded config model; the service receives the
   * Observable without anything here subscribing to it.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigObservableProvider;

  public McyCyccUserConsumptionService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.masterConfigObservableProvider = masterConfigObservableProvider;
  }

  @Override
  public McyCyccUserConsumptionService get() {
    // This factory keeps no instance of its own, so each call returns a newly constructed service.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigObservableProvider);
  }

  /**
   * Static so that a caller holding its own providers can build an instance without a factory
   * object. Base-class members are set first, then the subclass field. Within the base class, the
   * plain injections run before the injectSet ones.
   */
  public static McyCyccUserConsumptionService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigObservableProvider) {
    McyCyccUserConsumptionService instance = newMcyCyccUserConsumptionService();
    // The context, cache manager, request manager and shared preferences manager providers are
    // each asked twice per build, here and in the injectSet calls below. An unscoped provider may
    // therefore hand two different objects to the same service.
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
    // Runs last, after every base-class member is in place; a null from the provider is stored as
    // is, since nothing here checks it.
    McyCyccUserConsumptionService_MembersInjector.injectMasterConfigObservable(instance, masterConfigObservableProvider.get());
    // If any provider above throws, the partly filled instance is never returned and is simply
    // dropped.
    return instance;
  }

  /**
   * Only wraps the providers in a new factory; no provider is called until get().
   */
  public static McyCyccUserConsumptionService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigObservableProvider) {
    return new McyCyccUserConsumptionService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigObservableProvider);
  }

  /**
   * The single place the service's constructor is called, so the service needs a no-argument
   * constructor reachable from this package.
   */
  public static McyCyccUserConsumptionService newMcyCyccUserConsumptionService() {
    return new McyCyccUserConsumptionService();
  }
}
