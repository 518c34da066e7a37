/*
 * Creates MvfSpeedBucketService instances for Dagger from nine providers. get() passes the stored
 * providers to provideInstance. provideInstance calls the no-argument constructor, injects the
 * base-class dependencies, then sets the three observables that the service subscribes to in
 * startService. create builds the factory from the same providers. newMvfSpeedBucketService
 * returns a bare instance with none of these fields set.
 */
package com.brasalio.sellanor.mvf.speed_bucket.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfQuickCheckRequestModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfSpeedBucketService_Factory implements Factory<MvfSpeedBucketService> {
  /**
   * Providers are stored, not resolved, so each get() asks all of them afresh for values.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The last three supply the streams the service subscribes to. They are read on each get(), so a
   * provider that returns a new Observable per call gives each service its own stream.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  private final Provider<Observable<MvfQuickCheckRequestModel>> mvfQuickCheckObservableProvider;

  private final Provider<Observable<MvfTariffModel>> mvfMyTariffObservableProvider;

  public MvfSpeedBucketService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfQuickCheckRequestModel>> mvfQuickCheckObservableProvider,
      Provider<Observable<MvfTariffModel>> mvfMyTariffObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    this.mvfQuickCheckObservableProvider = mvfQuickCheckObservableProvider;
    this.mvfMyTariffObservableProvider = mvfMyTariffObservableProvider;
  }

  @Override
  public MvfSpeedBucketService get() {
    // Delegates to the static method, so instance and static callers share one construction path.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, mvfQuickCheckObservableProvider, mvfMyTariffObservableProvider);
  }

  public static MvfSpeedBucketService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfQuickCheckRequestModel>> mvfQuickCheckObservableProvider,
      Provider<Observable<MvfTariffModel>> mvfMyTariffObservableProvider) {
    MvfSpeedBucketService instance = new MvfSpeedBucketService();
    // Context, cache manager, request manager and shared preferences manager are each requested
    // twice, once here for field injection and again for the setter-style injection below. A
    // provider without scoping may therefore hand the field and the setter two different objects.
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
    // The observables are set after construction and after the base members; startService
    // subscribes to them, so it must run only on an instance returned from here.
    MvfSpeedBucketService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    MvfSpeedBucketService_MembersInjector.injectMvfQuickCheckObservable(instance, mvfQuickCheckObservableProvider.get());
    MvfSpeedBucketService_MembersInjector.injectMvfMyTariffObservable(instance, mvfMyTariffObservableProvider.get());
    return instance;
  }

  public static MvfSpeedBucketService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfQuickCheckRequestModel>> mvfQuickCheckObservableProvider,
      Provider<Observable<MvfTariffModel>> mvfMyTariffObservableProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new MvfSpeedBucketService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, mvfQuickCheckObservableProvider, mvfMyTariffObservableProvider);
  }

  /**
   * Skips all injection, so the caller must inject members, for example through
   * MvfSpeedBucketService_MembersInjector, before startService reads the observable fields.
   */
  public static MvfSpeedBucketService newMvfSpeedBucketService() {
    return new MvfSpeedBucketService();
  }
}
