/*
 * Dagger members injector that fills the dependencies of an McyUCMTariffService that already
 * exists, rather than constructing one. injectMembers pulls one value from each provider and
 * applies them in the same order the factory uses: BaseService members, then the session renew
 * service, then the three child services. The three static inject methods assign this class's
 * package-private fields directly, which works because the injector is in the same package. The
 * factory calls these static methods too, so both paths set the child services the same way.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McyUCMTariffService_MembersInjector implements MembersInjector<McyUCMTariffService> {
  /**
   * The stored providers are read only inside injectMembers, on each call to it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<McyUcmTariffPlanLandingService> mcyUcmTariffPlanLandingServiceProvider;

  private final Provider<McyUcmTariffExtrasLandingService> mcyUcmTariffExtrasLandingServiceProvider;

  private final Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider;

  public McyUCMTariffService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyUcmTariffPlanLandingService> mcyUcmTariffPlanLandingServiceProvider,
      Provider<McyUcmTariffExtrasLandingService> mcyUcmTariffExtrasLandingServiceProvider,
      Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.mcyUcmTariffPlanLandingServiceProvider = mcyUcmTariffPlanLandingServiceProvider;
    this.mcyUcmTariffExtrasLandingServiceProvider = mcyUcmTariffExtrasLandingServiceProvider;
    this.mcyUnbilledUsageServiceProvider = mcyUnbilledUsageServiceProvider;
  }

  /**
   * Wraps the ten providers in a new injector. The instances are resolved later, when
   * injectMembers runs.
   */
  public static MembersInjector<McyUCMTariffService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyUcmTariffPlanLandingService> mcyUcmTariffPlanLandingServiceProvider,
      Provider<McyUcmTariffExtrasLandingService> mcyUcmTariffExtrasLandingServiceProvider,
      Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider) {
    return new McyUCMTariffService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, mcyUcmTariffPlanLandingServiceProvider, mcyUcmTariffExtrasLandingServiceProvider, mcyUnbilledUsageServiceProvider);
  }

  @Override
  public void injectMembers(McyUCMTariffService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Context, cache manager, request manager and shared preferences are applied twice: once
    // through the plain injectors and once through the set-prefixed ones, each with its own
    // provider call.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The NilBaseService dependency is placed between the base members and this class's fields,
    // matching the factory's order.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // The three child services are injected last, through this class's own static methods below.
    injectMcyUcmTariffPlanLandingService(instance, mcyUcmTariffPlanLandingServiceProvider.get());
    injectMcyUcmTariffExtrasLandingService(instance, mcyUcmTariffExtrasLandingServiceProvider.get());
    injectMcyUnbilledUsageService(instance, mcyUnbilledUsageServiceProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the plan step without
   * a service.
   */
  public static void injectMcyUcmTariffPlanLandingService(McyUCMTariffService instance,
      McyUcmTariffPlanLandingService mcyUcmTariffPlanLandingService) {
    instance.mcyUcmTariffPlanLandingService = mcyUcmTariffPlanLandingService;
  }

  /**
   * Direct field write. The extras step subscribes to this service's observable.
   */
  public static void injectMcyUcmTariffExtrasLandingService(McyUCMTariffService instance,
      McyUcmTariffExtrasLandingService mcyUcmTariffExtrasLandingService) {
    instance.mcyUcmTariffExtrasLandingService = mcyUcmTariffExtrasLandingService;
  }

  /**
   * Direct field write for the service that supplies the balance in the final step.
   */
  public static void injectMcyUnbilledUsageService(McyUCMTariffService instance,
      McyUnbilledUsageService mcyUnbilledUsageService) {
    instance.mcyUnbilledUsageService = mcyUnbilledUsageService;
  }
}
