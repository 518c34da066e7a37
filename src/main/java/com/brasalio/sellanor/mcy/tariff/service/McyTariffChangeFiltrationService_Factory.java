/*
 * Builds McyTariffChangeFiltrationService objects for Dagger from eight providers: six for the
 * BaseService members and two for the tariff change services that the filtration service holds.
 * get delegates to the static provideInstance. That method calls the no-argument constructor,
 * injects the inherited members through BaseService_MembersInjector, then sets the two subclass
 * fields through the static methods of McyTariffChangeFiltrationService_MembersInjector. create
 * only stores the providers, so every get resolves them anew and returns a separate service.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyTariffChangeFiltrationService_Factory implements Factory<McyTariffChangeFiltrationService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the legacy tariff change service stored in the filtration service's
   * legacyTariffChangeService field.
   */
  private final Provider<McyLegacyTariffChangeService> legacyTariffChangeServiceProvider;

  /**
   * Supplies the UCM tariff change service stored in the filtration service's
   * mcyUcmTariffChangeService field.
   */
  private final Provider<McyUcmTariffChangeService> mcyUcmTariffChangeServiceProvider;

  public McyTariffChangeFiltrationService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyLegacyTariffChangeService> legacyTariffChangeServiceProvider,
      Provider<McyUcmTariffChangeService> mcyUcmTariffChangeServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.legacyTariffChangeServiceProvider = legacyTariffChangeServiceProvider;
    this.mcyUcmTariffChangeServiceProvider = mcyUcmTariffChangeServiceProvider;
  }

  @Override
  public McyTariffChangeFiltrationService get() {
    // Delegates so the construction sequence stays in one static method shared with any caller
    // holding its own providers.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, legacyTariffChangeServiceProvider, mcyUcmTariffChangeServiceProvider);
  }

  public static McyTariffChangeFiltrationService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyLegacyTariffChangeService> legacyTariffChangeServiceProvider,
      Provider<McyUcmTariffChangeService> mcyUcmTariffChangeServiceProvider) {
    // The constructor already sets cacheEnabled to true, so the cache flag is in place before any
    // member is injected.
    McyTariffChangeFiltrationService instance = new McyTariffChangeFiltrationService();
    // Inherited members come first and the two subclass fields last, the same order that
    // injectMembers follows.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Four providers are read twice: once for the field-style injection point and once for the
    // setter-style one. Both receive one object only when that provider returns the same instance
    // on each get.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Both tariff change services are resolved on every provideInstance call, whichever path
    // startService later takes.
    McyTariffChangeFiltrationService_MembersInjector.injectLegacyTariffChangeService(instance, legacyTariffChangeServiceProvider.get());
    McyTariffChangeFiltrationService_MembersInjector.injectMcyUcmTariffChangeService(instance, mcyUcmTariffChangeServiceProvider.get());
    return instance;
  }

  public static McyTariffChangeFiltrationService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyLegacyTariffChangeService> legacyTariffChangeServiceProvider,
      Provider<McyUcmTariffChangeService> mcyUcmTariffChangeServiceProvider) {
    // Providers are stored, not called, so a provider that throws does so only when get runs.
    return new McyTariffChangeFiltrationService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, legacyTariffChangeServiceProvider, mcyUcmTariffChangeServiceProvider);
  }

  public static McyTariffChangeFiltrationService newMcyTariffChangeFiltrationService() {
    // Returns an instance whose constructor has enabled caching but whose injected members are all
    // unset.
    return new McyTariffChangeFiltrationService();
  }
}
