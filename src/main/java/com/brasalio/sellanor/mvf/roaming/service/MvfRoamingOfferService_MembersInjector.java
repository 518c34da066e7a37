/*
 * Fills the dependencies of an MvfRoamingOfferService that already exists, for Dagger's
 * members-injection path. The seven providers are kept from construction and read only in
 * injectMembers, which sets the base-class fields, then the base-class setters, then the service's
 * own master-config observable. The static injectMasterConfigModelObservable is also called by
 * MvfRoamingOfferService_Factory, so both the factory path and this path write that field the same
 * way.
 */
package com.brasalio.sellanor.mvf.roaming.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfRoamingOfferService_MembersInjector implements MembersInjector<MvfRoamingOfferService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public MvfRoamingOfferService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as a MembersInjector, the form
   * that wiring code asks for.
   */
  public static MembersInjector<MvfRoamingOfferService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new MvfRoamingOfferService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider);
  }

  @Override
  public void injectMembers(MvfRoamingOfferService instance) {
    // Each provider is asked once per member here. The context, cache-manager, request-manager and
    // shared-preferences providers are asked again at the setter calls below, so they are called
    // twice for each injected instance.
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
    // The subclass field is set last, and any value already on the instance is overwritten.
    injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
  }

  public static void injectMasterConfigModelObservable(MvfRoamingOfferService instance,
      Observable<VfMasterConfigModel> masterConfigModelObservable) {
    // Writes the field directly, so the field must be visible from this package; the observable is
    // stored exactly as given, null included.
    instance.masterConfigModelObservable = masterConfigModelObservable;
  }
}
