/*
 * Fills the injectable members of an MvfSpeedBucketService that already exists, the case where
 * Dagger injects into an instance it did not create. injectMembers follows the same sequence as
 * the factory's provideInstance. It first runs the ten base-class injections through
 * BaseService_MembersInjector, then sets the three observables through the static methods below,
 * which the factory also calls directly. Providers are resolved on each injectMembers call, not
 * when the injector is built.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfSpeedBucketService_MembersInjector implements MembersInjector<MvfSpeedBucketService> {
  /**
   * The same nine providers, in the same order, that the factory takes; create and the constructor
   * only store them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  private final Provider<Observable<MvfQuickCheckRequestModel>> mvfQuickCheckObservableProvider;

  private final Provider<Observable<MvfTariffModel>> mvfMyTariffObservableProvider;

  public MvfSpeedBucketService_MembersInjector(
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

  public static MembersInjector<MvfSpeedBucketService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfQuickCheckRequestModel>> mvfQuickCheckObservableProvider,
      Provider<Observable<MvfTariffModel>> mvfMyTariffObservableProvider) {
    return new MvfSpeedBucketService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, mvfQuickCheckObservableProvider, mvfMyTariffObservableProvider);
  }

  @Override
  public void injectMembers(MvfSpeedBucketService instance) {
    // Works on an existing instance, so any value already in these members is overwritten.
    // Injecting again after startService leaves earlier subscriptions tied to the old observables.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // This second group asks four providers for values again, so without scoping a setter may
    // receive a different object from the field set above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Observables come last; startService subscribes to these fields, so it has to run after this
    // point.
    injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    injectMvfQuickCheckObservable(instance, mvfQuickCheckObservableProvider.get());
    injectMvfMyTariffObservable(instance, mvfMyTariffObservableProvider.get());
  }

  /**
   * Writes the public field directly, so it can be called without an injector instance; the
   * factory uses it this way right after construction.
   */
  public static void injectMasterConfigModelObservable(
      MvfSpeedBucketService instance,
      Observable<VfMasterConfigModel> masterConfigModelObservable) {
    instance.masterConfigModelObservable = masterConfigModelObservable;
  }

  /**
   * Same direct assignment for the quick-check stream; it affects only subscriptions made
   * afterwards.
   */
  public static void injectMvfQuickCheckObservable(
      MvfSpeedBucketService instance,
      Observable<MvfQuickCheckRequestModel> mvfQuickCheckObservable) {
    instance.mvfQuickCheckObservable = mvfQuickCheckObservable;
  }

  /**
   * Same direct assignment for the tariff stream, which feeds the high-speed package list.
   */
  public static void injectMvfMyTariffObservable(
      MvfSpeedBucketService instance,
      Observable<MvfTariffModel> mvfMyTariffObservable) {
    instance.mvfMyTariffObservable = mvfMyTariffObservable;
  }
}
