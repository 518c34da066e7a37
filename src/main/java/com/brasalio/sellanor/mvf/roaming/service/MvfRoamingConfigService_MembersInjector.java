/*
 * Fills the dependencies of an already constructed MvfRoamingConfigService as a Dagger
 * MembersInjector, using eight providers held for the injector's lifetime. injectMembers first
 * sets the fields and setters declared on BaseService through BaseService_MembersInjector. It then
 * assigns the two observables that belong to the roaming config service itself. Every value comes
 * from a fresh get() call at injection time, so whether objects are shared depends on how the
 * providers are scoped. The two static inject methods can also be called on their own, for example
 * by code that builds the instance itself and then fills these fields.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfRoamingConfigService_MembersInjector implements MembersInjector<MvfRoamingConfigService> {
  /**
   * Providers are stored unresolved, and nothing is fetched from them until injectMembers runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<VfLocationServiceModel>> locationServiceModelObservableProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  /**
   * Each provider is kept as given, so a null provider only fails later, when injectMembers calls
   * get() on it.
   */
  public MvfRoamingConfigService_MembersInjector(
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

  /**
   * Static entry point that only wraps the providers and resolves none of them.
   */
  public static MembersInjector<MvfRoamingConfigService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfLocationServiceModel>> locationServiceModelObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new MvfRoamingConfigService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        locationServiceModelObservableProvider,
        masterConfigModelObservableProvider);
  }

  @Override
  public void injectMembers(MvfRoamingConfigService instance) {
    // Base class dependencies go in first, so the subclass assignments at the end run only after
    // all inherited dependencies are in place.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The Set-named calls pass four dependencies to the base class a second time, each through its
    // own get() call, so an unscoped provider can supply a different object than the matching
    // field injection above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Both observables are stored as given, and nothing subscribes to them here.
    injectLocationServiceModelObservable(instance, locationServiceModelObservableProvider.get());
    injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
  }

  public static void injectLocationServiceModelObservable(
      MvfRoamingConfigService instance,
      Observable<VfLocationServiceModel> locationServiceModelObservable) {
    // Direct field write, so the field must be visible to this package rather than private; a null
    // argument is stored as is.
    instance.locationServiceModelObservable = locationServiceModelObservable;
  }

  public static void injectMasterConfigModelObservable(
      MvfRoamingConfigService instance,
      Observable<VfMasterConfigModel> masterConfigModelObservable) {
    // Same direct write as the location observable, and it replaces any value the field already
    // held.
    instance.masterConfigModelObservable = masterConfigModelObservable;
  }
}
