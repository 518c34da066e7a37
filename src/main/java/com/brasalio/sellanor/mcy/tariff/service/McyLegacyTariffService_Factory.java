/*
 * Builds fully injected McyLegacyTariffService objects for Dagger from seven providers held in
 * final fields. create wraps the providers without calling them. Each get delegates to the static
 * provideInstance, which constructs a new service and fills it in two stages: the BaseService
 * members first, through BaseService_MembersInjector, then the service's own master configuration
 * observable, through McyLegacyTariffService_MembersInjector. Every get therefore returns a
 * separate service object, and no provider is asked for a value until get runs.
 */
package com.brasalio.sellanor.mcy.tariff.service;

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

public final class McyLegacyTariffService_Factory implements Factory<McyLegacyTariffService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the stream of VfMasterConfigModel values, the one dependency that
   * McyLegacyTariffService declares itself rather than inheriting from BaseService.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public McyLegacyTariffService_Factory(Provider<Context> contextProvider,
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

  @Override
  public McyLegacyTariffService get() {
    // Delegates so that the whole construction sequence lives in one static method, which other
    // code can also call with its own providers.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider);
  }

  public static McyLegacyTariffService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    // The object is created through its no-argument constructor, so none of its dependencies are
    // set until the calls below run.
    McyLegacyTariffService instance = new McyLegacyTariffService();
    // Base members are injected before the subclass field, the same superclass-first order that
    // injectMembers in McyLegacyTariffService_MembersInjector follows.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Context, cache manager, request manager and shared preferences manager are each requested a
    // second time here for the setter-style injection points. Each get is a separate call, so both
    // points receive the same object only if that provider returns the same one each time, as a
    // scoped binding does.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    McyLegacyTariffService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    return instance;
  }

  public static McyLegacyTariffService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new McyLegacyTariffService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider);
  }

  public static McyLegacyTariffService newMcyLegacyTariffService() {
    // Returns an instance with no dependencies set, so the caller must inject its members, for
    // example through McyLegacyTariffService_MembersInjector, before using it.
    return new McyLegacyTariffService();
  }
}
