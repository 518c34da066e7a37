/*
 * Creates DSLLandLineService instances for dependency injection. It keeps one provider per
 * dependency. On each get() it builds a new service with the no-argument constructor and fills in
 * dependencies in a fixed order: the base service's fields and setters first, then the session
 * renew service, then the two DSL services of this class. The static create and provideInstance
 * methods let callers build the factory or an instance directly without going through get().
 */
package com.brasalio.sellanor.vf.tiles.dsl_landline_number_tile.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.dsl.home.service.DslTariffPlanService;
import com.brasalio.sellanor.dsl.tariff.service.DslSubscriptionService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DSLLandLineService_Factory implements Factory<DSLLandLineService> {
  // Providers are held rather than values, so each dependency is resolved only when an instance is
  // built.
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<DslTariffPlanService> dslTariffPlanServiceProvider;

  private final Provider<DslSubscriptionService> dslSubscriptionServiceProvider;

  // Only stores the providers and calls none of them.
  public DSLLandLineService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<DslTariffPlanService> dslTariffPlanServiceProvider,
      Provider<DslSubscriptionService> dslSubscriptionServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.dslTariffPlanServiceProvider = dslTariffPlanServiceProvider;
    this.dslSubscriptionServiceProvider = dslSubscriptionServiceProvider;
  }

  @Override
  public DSLLandLineService get() {
    // Each call builds and injects a new instance; the factory keeps no instance of its own to
    // reuse.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, dslTariffPlanServiceProvider, dslSubscriptionServiceProvider);
  }

  public static DSLLandLineService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<DslTariffPlanService> dslTariffPlanServiceProvider,
      Provider<DslSubscriptionService> dslSubscriptionServiceProvider) {
    // Dependencies are set only after construction, so the service's constructor cannot rely on
    // any of them.
    DSLLandLineService instance = new DSLLandLineService();
    // Field injection for the base service comes first; the same four providers are asked again
    // below for setter injection.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Each provider's get() runs a second time for these setters, so whether field and setter
    // receive the same object depends on how that provider is scoped.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Set after all base-service members and before this class's own two fields.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // The class's own dependencies come last, matching the order used by
    // DSLLandLineService_MembersInjector.injectMembers.
    DSLLandLineService_MembersInjector.injectDslTariffPlanService(instance, dslTariffPlanServiceProvider.get());
    DSLLandLineService_MembersInjector.injectDslSubscriptionService(instance, dslSubscriptionServiceProvider.get());
    // The returned instance has every member shown above assigned, so no further injection step is
    // applied to it.
    return instance;
  }

  // Wraps the given providers in a new factory without calling any of them.
  public static DSLLandLineService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<DslTariffPlanService> dslTariffPlanServiceProvider,
      Provider<DslSubscriptionService> dslSubscriptionServiceProvider) {
    return new DSLLandLineService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, dslTariffPlanServiceProvider, dslSubscriptionServiceProvider);
  }

  // Returns a bare instance with every injected member left unset, so callers must inject it
  // themselves, for example through DSLLandLineService_MembersInjector.
  public static DSLLandLineService newDSLLandLineService() {
    return new DSLLandLineService();
  }
}
