/*
 * Builds fully injected McyQuickCheckFilteredPackagesService instances for Dagger. The factory
 * keeps eight providers, and get() passes them to provideInstance. provideInstance calls the empty
 * constructor, sets the base-service dependencies through BaseService_MembersInjector, then sets
 * the service's own two members through McyQuickCheckFilteredPackagesService_MembersInjector, in
 * the same order as that injector's injectMembers. Every get() call creates a new service, so
 * nothing here keeps one instance across requests.
 */
package com.brasalio.sellanor.mcy.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class McyQuickCheckFilteredPackagesService_Factory implements Factory<McyQuickCheckFilteredPackagesService> {
  /**
   * Providers are resolved only inside provideInstance, so constructing the factory creates no
   * dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<McyBookedPackagesServiceModel>> bookedPackagesServiceModelObservableProvider;

  private final Provider<McyUCMHomePackageService> mcyUCMHomePackageServiceProvider;

  public McyQuickCheckFilteredPackagesService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<McyBookedPackagesServiceModel>> bookedPackagesServiceModelObservableProvider,
      Provider<McyUCMHomePackageService> mcyUCMHomePackageServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.bookedPackagesServiceModelObservableProvider = bookedPackagesServiceModelObservableProvider;
    this.mcyUCMHomePackageServiceProvider = mcyUCMHomePackageServiceProvider;
  }

  @Override
  public McyQuickCheckFilteredPackagesService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, bookedPackagesServiceModelObservableProvider, mcyUCMHomePackageServiceProvider);
  }

  /**
   * Static, so other code can build an instance from its own providers without holding a factory
   * object.
   */
  public static McyQuickCheckFilteredPackagesService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<McyBookedPackagesServiceModel>> bookedPackagesServiceModelObservableProvider,
      Provider<McyUCMHomePackageService> mcyUCMHomePackageServiceProvider) {
    // The constructor does nothing, so the instance has no dependencies until the injection calls
    // that follow complete.
    McyQuickCheckFilteredPackagesService instance = new McyQuickCheckFilteredPackagesService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // As in the members injector, four providers are queried a second time for the set* variants;
    // with unscoped bindings these calls may receive objects different from those passed just
    // above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The service's own members are assigned last, after all base-class state, in the same order
    // injectMembers uses.
    McyQuickCheckFilteredPackagesService_MembersInjector.injectBookedPackagesServiceModelObservable(instance, bookedPackagesServiceModelObservableProvider.get());
    McyQuickCheckFilteredPackagesService_MembersInjector.injectMcyUCMHomePackageService(instance, mcyUCMHomePackageServiceProvider.get());
    return instance;
  }

  /**
   * Static constructor wrapper that returns the concrete factory type rather than the bare Factory
   * interface.
   */
  public static McyQuickCheckFilteredPackagesService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<McyBookedPackagesServiceModel>> bookedPackagesServiceModelObservableProvider,
      Provider<McyUCMHomePackageService> mcyUCMHomePackageServiceProvider) {
    return new McyQuickCheckFilteredPackagesService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, bookedPackagesServiceModelObservableProvider, mcyUCMHomePackageServiceProvider);
  }

  /**
   * Returns an instance with no members injected, so its startService would find
   * bookedPackagesServiceModelObservable and mcyUCMHomePackageService null; the caller must inject
   * it before use.
   */
  public static McyQuickCheckFilteredPackagesService newMcyQuickCheckFilteredPackagesService() {
    return new McyQuickCheckFilteredPackagesService();
  }
}
