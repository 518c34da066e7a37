/*
 * Creates MvfRoamingAdviserService instances for Dagger. The factory holds eight providers and
 * calls none of them until get(). Each get() builds a new service and fills the base-class members
 * first, then the two observables the service subscribes to. create builds the factory.
 * newMvfRoamingAdviserService returns a bare instance that needs the matching MembersInjector
 * before use.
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

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * A Dagger Factory: get() returns a newly built and injected service on each call.
 */
public final class MvfRoamingAdviserService_Factory implements Factory<MvfRoamingAdviserService> {
  /**
   * Providers are stored instead of values, so every get() asks them again for their objects.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  private final Provider<Observable<MvfRoamingOfferModel>> roamingOfferModelObservableProvider;

  /**
   * Only stores the providers; no dependency is resolved at construction time.
   */
  public MvfRoamingAdviserService_Factory(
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
   * Uses the same static path as callers of provideInstance, so both build services identically.
   */
  @Override
  public MvfRoamingAdviserService get() {
    return provideInstance(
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
   * Injection order is: construct, set the base fields, call the base setters, then set the two
   * observables. The context, request manager, shared preferences and cache manager providers are
   * each asked twice, once for the field and once for the setter.
   */
  public static MvfRoamingAdviserService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfRoamingOfferModel>> roamingOfferModelObservableProvider) {
    MvfRoamingAdviserService instance = new MvfRoamingAdviserService();
    // These base-class injections run before the observables are set; each value comes from a
    // fresh call to its provider.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // This second group passes the same four kinds of dependency through the base class's
    // setter-style inject methods.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    // startService and its callbacks subscribe to these two fields. Without them, the first
    // subscribe throws NullPointerException.
    MvfRoamingAdviserService_MembersInjector.injectMasterConfigModelObservable(
        instance, masterConfigModelObservableProvider.get());
    MvfRoamingAdviserService_MembersInjector.injectRoamingOfferModelObservable(
        instance, roamingOfferModelObservableProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; construction happens only in get().
   */
  public static MvfRoamingAdviserService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfRoamingOfferModel>> roamingOfferModelObservableProvider) {
    return new MvfRoamingAdviserService_Factory(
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
   * Returns an instance with every injected member still null. Members must be injected before
   * startService, because startService subscribes to masterConfigModelObservable.
   */
  public static MvfRoamingAdviserService newMvfRoamingAdviserService() {
    return new MvfRoamingAdviserService();
  }
}
