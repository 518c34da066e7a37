/*
 * Fills the dependencies of an already constructed DSLLandLineService. injectMembers pulls one
 * value from each provider and applies them in the same order as
 * DSLLandLineService_Factory.provideInstance: base service fields, base service setters, the
 * session renew service, then the two DSL services. The two static inject methods assign the
 * service's fields directly, and the factory calls them as well.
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

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DSLLandLineService_MembersInjector implements MembersInjector<DSLLandLineService> {
  // Each provider is asked for a value every time injectMembers runs, not once at construction.
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<DslTariffPlanService> dslTariffPlanServiceProvider;

  private final Provider<DslSubscriptionService> dslSubscriptionServiceProvider;

  // Stores the providers only, so no dependency is resolved until injectMembers.
  public DSLLandLineService_MembersInjector(Provider<Context> contextProvider,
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

  // Returns the injector through the MembersInjector interface, so callers see only injectMembers.
  public static MembersInjector<DSLLandLineService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<DslTariffPlanService> dslTariffPlanServiceProvider,
      Provider<DslSubscriptionService> dslSubscriptionServiceProvider) {
    return new DSLLandLineService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, dslTariffPlanServiceProvider, dslSubscriptionServiceProvider);
  }

  // Overwrites every injected member on each call. Injecting the same instance twice replaces the
  // earlier values with whatever the providers return at that moment.
  @Override
  public void injectMembers(DSLLandLineService instance) {
    // BaseService fields go first; their setters follow and query the same four providers a second
    // time.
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
    // Set after all BaseService members and before this class's two fields.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // Uses the same static helpers the factory calls, so both paths assign these fields the same
    // way.
    injectDslTariffPlanService(instance, dslTariffPlanServiceProvider.get());
    injectDslSubscriptionService(instance, dslSubscriptionServiceProvider.get());
  }

  // Writes the field directly, so dslTariffPlanService must be visible to this package; a null
  // argument is stored as it is.
  public static void injectDslTariffPlanService(DSLLandLineService instance,
      DslTariffPlanService dslTariffPlanService) {
    instance.dslTariffPlanService = dslTariffPlanService;
  }

  // Same direct field write as above, for the subscription service, with no check on the value.
  public static void injectDslSubscriptionService(DSLLandLineService instance,
      DslSubscriptionService dslSubscriptionService) {
    instance.dslSubscriptionService = dslSubscriptionService;
  }
}
