/*
 * Sets every injected field of a McyTariffMainService that already exists, using one provider per
 * dependency. injectMembers works from the top of the class tree down: it fills the BaseService
 * members first, then the NilBaseService session renew service, and then the three fields that
 * McyTariffMainService declares itself. The three static inject methods assign one field each.
 * injectMembers calls them, and other code can call them too when it needs to set a single field.
 * The injector keeps only the providers it is given and keeps no other state, so one injector can
 * be reused for any number of instances.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McyTariffMainService_MembersInjector implements MembersInjector<McyTariffMainService> {
  /**
   * Each field holds the provider for one dependency. No value is fetched here; every get() call
   * happens inside injectMembers, so each instance receives whatever its provider returns at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<McyUCMTariffService> ucmTariffServiceProvider;

  private final Provider<McyLegacyTariffService> legacyTariffServiceProvider;

  private final Provider<VfConfigService> vfConfigServiceProvider;

  /**
   * Stores the ten providers in the same order as the fields. Nothing is checked here, so a null
   * provider only fails later, when injectMembers calls get() on it.
   */
  public McyTariffMainService_MembersInjector(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<VfSessionRenewService> sessionRenewServiceProvider, Provider<McyUCMTariffService> ucmTariffServiceProvider, Provider<McyLegacyTariffService> legacyTariffServiceProvider, Provider<VfConfigService> vfConfigServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.ucmTariffServiceProvider = ucmTariffServiceProvider;
    this.legacyTariffServiceProvider = legacyTariffServiceProvider;
    this.vfConfigServiceProvider = vfConfigServiceProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Callers that pass the
   * providers by position must keep this order, because several of them are easy to swap by
   * mistake.
   */
  public static MembersInjector<McyTariffMainService> create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyUCMTariffService> ucmTariffServiceProvider,
      Provider<McyLegacyTariffService> legacyTariffServiceProvider,
      Provider<VfConfigService> vfConfigServiceProvider) {
    return new McyTariffMainService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, ucmTariffServiceProvider, legacyTariffServiceProvider, vfConfigServiceProvider);
  }

  /**
   * Injects in a fixed order: the superclass members first, then the NilBaseService member, then
   * this class's own three fields.
   */
  @Override
  public void injectMembers(McyTariffMainService instance) {
    // These first six calls fill the BaseService members straight from their providers.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Four providers are read a second time for the injectSet... calls, so two get() calls are
    // made on the same provider. Whether both calls return the same object depends on how that
    // provider is scoped.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Fills the session renew service that NilBaseService declares, after all the BaseService
    // members are in place.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // The tariff-specific fields are set last, once every inherited member is already present.
    injectUcmTariffService(instance, ucmTariffServiceProvider.get());
    injectLegacyTariffService(instance, legacyTariffServiceProvider.get());
    injectVfConfigService(instance, vfConfigServiceProvider.get());
  }

  /**
   * Writes the field directly. This works only because ucmTariffService is visible to this
   * package, so that field must not be made private.
   */
  public static void injectUcmTariffService(McyTariffMainService instance,
      McyUCMTariffService ucmTariffService) {
    instance.ucmTariffService = ucmTariffService;
  }

  /**
   * Direct field write of the legacy tariff service. It needs the same package-level visibility on
   * McyTariffMainService as the field above.
   */
  public static void injectLegacyTariffService(McyTariffMainService instance,
      McyLegacyTariffService legacyTariffService) {
    instance.legacyTariffService = legacyTariffService;
  }

  /**
   * Assigns vfConfigService. No value is checked, so whatever the provider returns, including
   * null, is stored as it is.
   */
  public static void injectVfConfigService(McyTariffMainService instance,
      VfConfigService vfConfigService) {
    instance.vfConfigService = vfConfigService;
  }
}
