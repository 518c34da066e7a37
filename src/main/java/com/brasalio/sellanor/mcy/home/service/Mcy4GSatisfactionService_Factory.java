/*
 * Creates Mcy4GSatisfactionService instances for dependency injection. It holds one provider for
 * each dependency, and on every get it builds a new service and fills it from those providers.
 * Base service fields are set first, then the service's own tariff extras service and master
 * config observable, so the instance is fully populated before it is returned. The static create
 * and provideInstance methods let callers do the same work without keeping a factory.
 */
package com.brasalio.sellanor.mcy.home.service;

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

public final class Mcy4GSatisfactionService_Factory implements Factory<Mcy4GSatisfactionService> {
  /**
   * The first six providers feed fields declared on the base service; the last two feed fields of
   * the satisfaction service itself.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider;

  /**
   * Provides the config stream that startService subscribes to, so it must be injected before the
   * service starts.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  /**
   * Stores the providers without calling them, so building the factory fetches no dependency.
   */
  public Mcy4GSatisfactionService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mcyTariffExtrasServiceProvider = mcyTariffExtrasServiceProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public Mcy4GSatisfactionService get() {
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        mcyTariffExtrasServiceProvider,
        masterConfigModelObservableProvider);
  }

  public static Mcy4GSatisfactionService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    // Built with the empty constructor, so no field is set until the inject calls below run.
    Mcy4GSatisfactionService instance = new Mcy4GSatisfactionService();
    // Context, request manager, shared preferences manager and cache manager are each set twice,
    // once directly and once through the set-prefixed injectors. Each of their providers is
    // therefore asked twice per instance.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The service's own fields are set last. startBookedTariffService later replaces the injected
    // tariff extras service with a fresh one.
    Mcy4GSatisfactionService_MembersInjector
        .injectMcyTariffExtrasService(instance, mcyTariffExtrasServiceProvider.get());
    Mcy4GSatisfactionService_MembersInjector
        .injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    return instance;
  }

  /**
   * Only wraps the eight providers; nothing is fetched until get is called.
   */
  public static Mcy4GSatisfactionService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new Mcy4GSatisfactionService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        mcyTariffExtrasServiceProvider,
        masterConfigModelObservableProvider);
  }

  /**
   * Returns a bare instance with no dependency set. masterConfigModelObservable stays null, so
   * starting this instance fails when it subscribes to the config.
   */
  public static Mcy4GSatisfactionService newMcy4GSatisfactionService() {
    return new Mcy4GSatisfactionService();
  }
}
