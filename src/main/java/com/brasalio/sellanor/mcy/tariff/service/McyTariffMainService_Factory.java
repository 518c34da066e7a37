/*
 * Builds fully injected McyTariffMainService instances from ten providers. provideInstance calls
 * the constructor, which sets cacheEnabled, and then injects in three layers. First come the ten
 * BaseService dependencies, then the session renew service through NilBaseService_MembersInjector.
 * Last come the service's own ucmTariffService, legacyTariffService and vfConfigService fields.
 * get delegates to provideInstance with the stored providers, create wraps providers in a factory,
 * and newMcyTariffMainService returns an instance with nothing injected.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyTariffMainService_Factory implements Factory<McyTariffMainService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * This provider and the three below are the ones beyond the six base providers. They feed the
   * NilBaseService layer and the service's own fields.
   */
  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<McyUCMTariffService> ucmTariffServiceProvider;

  private final Provider<McyLegacyTariffService> legacyTariffServiceProvider;

  private final Provider<VfConfigService> vfConfigServiceProvider;

  /**
   * Providers are stored unresolved, and nothing is built until get is called.
   */
  public McyTariffMainService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyUCMTariffService> ucmTariffServiceProvider,
      Provider<McyLegacyTariffService> legacyTariffServiceProvider,
      Provider<VfConfigService> vfConfigServiceProvider) {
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

  @Override
  public McyTariffMainService get() {
    // Every call builds a new instance and asks each provider again, so any reuse of dependencies
    // is decided by the providers, not here.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, ucmTariffServiceProvider, legacyTariffServiceProvider, vfConfigServiceProvider);
  }

  public static McyTariffMainService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyUCMTariffService> ucmTariffServiceProvider,
      Provider<McyLegacyTariffService> legacyTariffServiceProvider,
      Provider<VfConfigService> vfConfigServiceProvider) {
    // The constructor sets cacheEnabled before any dependency is injected.
    McyTariffMainService instance = new McyTariffMainService();
    // These first ten calls match the details factory. Context, cache manager, request manager and
    // shared preferences manager are each fetched twice.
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
    // Runs after the base layer, so the superclass dependencies are set before the subclass ones.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // startService and startConfigService call methods on these three fields: ucmTariffService or
    // legacyTariffService depending on the user, and vfConfigService once a child reports data.
    McyTariffMainService_MembersInjector.injectUcmTariffService(instance, ucmTariffServiceProvider.get());
    McyTariffMainService_MembersInjector.injectLegacyTariffService(instance, legacyTariffServiceProvider.get());
    McyTariffMainService_MembersInjector.injectVfConfigService(instance, vfConfigServiceProvider.get());
    return instance;
  }

  public static McyTariffMainService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyUCMTariffService> ucmTariffServiceProvider,
      Provider<McyLegacyTariffService> legacyTariffServiceProvider,
      Provider<VfConfigService> vfConfigServiceProvider) {
    // Only stores the providers. No provider is read until get is called on the returned factory.
    return new McyTariffMainService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, ucmTariffServiceProvider, legacyTariffServiceProvider, vfConfigServiceProvider);
  }

  /**
   * Returns an instance with cacheEnabled set but without its child services. It must be injected
   * before startService, which calls methods on those fields.
   */
  public static McyTariffMainService newMcyTariffMainService() {
    return new McyTariffMainService();
  }
}
