/*
 * Fills a MvfRoamingDetailsService's injected fields from nine providers. The constructor or
 * create only stores the providers. injectMembers then asks each provider for a value and passes
 * it on, first to the BaseService_MembersInjector helpers for the inherited collaborators, then to
 * this class's three static methods, which assign the roaming observable fields directly. The
 * static inject methods can also be called on their own, one field at a time, without building an
 * injector.
 */
package com.brasalio.sellanor.mvf.roaming.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingOfferModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfRoamingDetailsService_MembersInjector implements MembersInjector<MvfRoamingDetailsService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The three observable providers supply streams of the master config, the roaming offer and the
   * roaming config. Only the observable objects are stored on the service; nothing is subscribed
   * here.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  private final Provider<Observable<MvfRoamingOfferModel>> offerModelObservableProvider;

  private final Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs. The same providers are reused for every instance injected.
   */
  public MvfRoamingDetailsService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfRoamingOfferModel>> offerModelObservableProvider,
      Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    this.offerModelObservableProvider = offerModelObservableProvider;
    this.roamingConfigServiceModelObservableProvider = roamingConfigServiceModelObservableProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the injector typed by its
   * interface.
   */
  public static MembersInjector<MvfRoamingDetailsService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfRoamingOfferModel>> offerModelObservableProvider,
      Provider<Observable<MvfRoamingConfigServiceModel>> roamingConfigServiceModelObservableProvider) {
    return new MvfRoamingDetailsService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, offerModelObservableProvider, roamingConfigServiceModelObservableProvider);
  }

  @Override
  public void injectMembers(MvfRoamingDetailsService instance) {
    // Each get() call asks its provider for a value at that moment. With a provider that is not
    // scoped, repeated calls may hand out different objects.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The shared preferences, request, context and cache managers are injected a second time
    // through the setter-style helpers, each with a fresh get() call. A non-scoped provider can
    // therefore give the setter path a different object than the field path above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The roaming observables are set after all base-class members, so the service holds its full
    // set of collaborators once this method returns.
    injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    injectOfferModelObservable(instance, offerModelObservableProvider.get());
    injectRoamingConfigServiceModelObservable(instance, roamingConfigServiceModelObservableProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package. The value is stored
   * without any null check.
   */
  public static void injectMasterConfigModelObservable(MvfRoamingDetailsService instance,
      Observable<VfMasterConfigModel> masterConfigModelObservable) {
    instance.masterConfigModelObservable = masterConfigModelObservable;
  }

  public static void injectOfferModelObservable(MvfRoamingDetailsService instance,
      Observable<MvfRoamingOfferModel> offerModelObservable) {
    instance.offerModelObservable = offerModelObservable;
  }

  public static void injectRoamingConfigServiceModelObservable(
      MvfRoamingDetailsService instance,
      Observable<MvfRoamingConfigServiceModel> roamingConfigServiceModelObservable) {
    instance.roamingConfigServiceModelObservable = roamingConfigServiceModelObservable;
  }
}
