/*
 * Fills the injected members of a MvfRoamingAdviserService that was built elsewhere. It holds the
 * same eight providers as the factory. injectMembers applies the base service injections first and
 * the two observable fields last. The two static helpers assign the public fields directly, so
 * those fields must stay non-private for this class to compile.
 */
package com.brasalio.sellanor.mvf.roaming.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingOfferModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * A Dagger MembersInjector. It overwrites any values the instance already holds for these members.
 */
public final class MvfRoamingAdviserService_MembersInjector implements MembersInjector<MvfRoamingAdviserService> {
  /**
   * Fields are declared in a different order from the constructor's parameters. Assignment is by
   * name, so the order has no effect.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  private final Provider<Observable<MvfRoamingOfferModel>> roamingOfferModelObservableProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Only stores the providers; each one is called during injectMembers.
   */
  public MvfRoamingAdviserService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfRoamingOfferModel>> roamingOfferModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    this.roamingOfferModelObservableProvider = roamingOfferModelObservableProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<MvfRoamingAdviserService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfRoamingOfferModel>> roamingOfferModelObservableProvider) {
    return new MvfRoamingAdviserService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        masterConfigModelObservableProvider,
        roamingOfferModelObservableProvider);
  }

  /**
   * Follows the same sequence as the factory's provideInstance, for an instance constructed
   * elsewhere, for example by newMvfRoamingAdviserService.
   */
  @Override
  public void injectMembers(MvfRoamingAdviserService instance) {
    // The base-class members are set first, before the subclass fields below.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The setter-style base injections ask the shared preferences, request manager, context and
    // cache manager providers a second time.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    // Set last. After this the service can run startService without a null observable.
    injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    injectRoamingOfferModelObservable(instance, roamingOfferModelObservableProvider.get());
  }

  /**
   * A plain assignment. Passing null makes a later startService throw when it subscribes.
   */
  public static void injectMasterConfigModelObservable(
      MvfRoamingAdviserService instance,
      Observable<VfMasterConfigModel> masterConfigModelObservable) {
    instance.masterConfigModelObservable = masterConfigModelObservable;
  }

  /**
   * A plain assignment. This field is read only after a master config with a roaming section has
   * arrived.
   */
  public static void injectRoamingOfferModelObservable(
      MvfRoamingAdviserService instance,
      Observable<MvfRoamingOfferModel> roamingOfferModelObservable) {
    instance.roamingOfferModelObservable = roamingOfferModelObservable;
  }
}
