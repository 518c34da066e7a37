/*
 * Injects dependencies into an already constructed McyQuickCheckFilteredPackagesService, for
 * instances not created by its factory. It captures eight providers. injectMembers fills
 * base-service state through BaseService_MembersInjector, then sets the service's own
 * booked-packages Observable and UCM home-package service. The two static inject methods are also
 * called by McyQuickCheckFilteredPackagesService_Factory, so they are the shared point where those
 * fields are written.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class McyQuickCheckFilteredPackagesService_MembersInjector implements MembersInjector<McyQuickCheckFilteredPackagesService> {
  /**
   * Providers are queried on each injectMembers call, so injecting the same instance twice
   * overwrites every field with newly obtained values.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the stream the service subscribes to for non-UCM users, injected as the Observable
   * itself.
   */
  private final Provider<Observable<McyBookedPackagesServiceModel>> bookedPackagesServiceModelObservableProvider;

  /**
   * Supplies the child service used on the UCM path of startService.
   */
  private final Provider<McyUCMHomePackageService> mcyUCMHomePackageServiceProvider;

  public McyQuickCheckFilteredPackagesService_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Static wrapper around the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<McyQuickCheckFilteredPackagesService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<McyBookedPackagesServiceModel>> bookedPackagesServiceModelObservableProvider,
      Provider<McyUCMHomePackageService> mcyUCMHomePackageServiceProvider) {
    return new McyQuickCheckFilteredPackagesService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, bookedPackagesServiceModelObservableProvider, mcyUCMHomePackageServiceProvider);
  }

  @Override
  public void injectMembers(McyQuickCheckFilteredPackagesService instance) {
    // Runs the same call sequence as the factory's provideInstance, minus the construction step,
    // so both paths leave an instance in the same state.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Only four of the six base dependencies have set* counterparts, and each of these calls
    // triggers its own provider get().
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    injectBookedPackagesServiceModelObservable(instance, bookedPackagesServiceModelObservableProvider.get());
    injectMcyUCMHomePackageService(instance, mcyUCMHomePackageServiceProvider.get());
  }

  /**
   * Direct field assignment, possible because the field is public.
   */
  public static void injectBookedPackagesServiceModelObservable(
      McyQuickCheckFilteredPackagesService instance,
      Observable<McyBookedPackagesServiceModel> bookedPackagesServiceModelObservable) {
    instance.bookedPackagesServiceModelObservable = bookedPackagesServiceModelObservable;
  }

  /**
   * The target field has package visibility, so this assignment compiles only from within
   * com.brasalio.sellanor.mcy.home.service.
   */
  public static void injectMcyUCMHomePackageService(
      McyQuickCheckFilteredPackagesService instance,
      McyUCMHomePackageService mcyUCMHomePackageService) {
    instance.mcyUCMHomePackageService = mcyUCMHomePackageService;
  }
}
