/*
 * Injects dependencies into an existing McyTariffChangeFiltrationService, using eight providers
 * kept in final fields. injectMembers sets the BaseService members first, through
 * BaseService_MembersInjector. It then sets the legacy and UCM tariff change services through the
 * two static inject methods, which write the fields directly.
 * McyTariffChangeFiltrationService_Factory also calls those static methods, so an instance built
 * by the factory and one injected here end up with the same set of members.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McyTariffChangeFiltrationService_MembersInjector implements MembersInjector<McyTariffChangeFiltrationService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<McyLegacyTariffChangeService> legacyTariffChangeServiceProvider;

  private final Provider<McyUcmTariffChangeService> mcyUcmTariffChangeServiceProvider;

  public McyTariffChangeFiltrationService_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Returns a new injector wrapping the given providers; none of them is asked for a value until
   * injectMembers runs.
   */
  public static MembersInjector<McyTariffChangeFiltrationService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyLegacyTariffChangeService> legacyTariffChangeServiceProvider,
      Provider<McyUcmTariffChangeService> mcyUcmTariffChangeServiceProvider) {
    return new McyTariffChangeFiltrationService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, legacyTariffChangeServiceProvider, mcyUcmTariffChangeServiceProvider);
  }

  @Override
  public void injectMembers(McyTariffChangeFiltrationService instance) {
    // Each get is a separate provider call, so injecting the same instance twice replaces every
    // member with whatever the providers return the second time.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Context, cache manager, request manager and shared preferences manager are fetched again for
    // the setter-style injection points of BaseService.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Subclass fields are set after all inherited members, the same order the factory's
    // provideInstance uses.
    McyTariffChangeFiltrationService_MembersInjector.injectLegacyTariffChangeService(instance, legacyTariffChangeServiceProvider.get());
    McyTariffChangeFiltrationService_MembersInjector.injectMcyUcmTariffChangeService(instance, mcyUcmTariffChangeServiceProvider.get());
  }

  public static void injectLegacyTariffChangeService(
      McyTariffChangeFiltrationService instance,
      McyLegacyTariffChangeService legacyTariffChangeService) {
    // The direct assignment needs the field to be visible from this package, which holds while the
    // filtration service keeps it default-access in the same package. A null argument is assigned
    // as given.
    instance.legacyTariffChangeService = legacyTariffChangeService;
  }

  public static void injectMcyUcmTariffChangeService(
      McyTariffChangeFiltrationService instance,
      McyUcmTariffChangeService mcyUcmTariffChangeService) {
    // The same direct write for the UCM service field; assigning a new value leaves the previously
    // held object untouched.
    instance.mcyUcmTariffChangeService = mcyUcmTariffChangeService;
  }
}
