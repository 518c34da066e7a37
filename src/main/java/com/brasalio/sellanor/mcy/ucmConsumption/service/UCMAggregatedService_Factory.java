/*
 * Builds UCMAggregatedService objects for Dagger from ten providers.
 * PrepaidUCMUserConsumptionService's factory also takes a provider of this type. get() calls
 * provideInstance, which creates a new service and injects the BaseService and NilBaseService
 * members. It then injects three services of its own: unbilled usage, tariff extras and tariff
 * plans. Nothing is cached, so two get() calls return two separate services, and each call asks
 * every provider again.
 */
package com.brasalio.sellanor.mcy.ucmConsumption.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCMAggregatedService_Factory implements Factory<UCMAggregatedService> {
  /**
   * The first seven providers match those of PrepaidUCMUserConsumptionService_Factory and feed the
   * shared base-class members. The last three are specific to this service.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * These three service providers are read once per build, after all base-class members are set.
   */
  private final Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider;

  private final Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider;

  private final Provider<McyTariffPlansService> mcyTariffPlansServiceProvider;

  /**
   * Stores the ten providers without calling any of them, so creating the factory performs no
   * lookup.
   */
  public UCMAggregatedService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider,
      Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider,
      Provider<McyTariffPlansService> mcyTariffPlansServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.mcyUnbilledUsageServiceProvider = mcyUnbilledUsageServiceProvider;
    this.mcyTariffExtrasServiceProvider = mcyTariffExtrasServiceProvider;
    this.mcyTariffPlansServiceProvider = mcyTariffPlansServiceProvider;
  }

  /**
   * Delegates to provideInstance, so each call produces a newly constructed and injected service.
   */
  @Override
  public UCMAggregatedService get() {
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider,
        mcyUnbilledUsageServiceProvider,
        mcyTariffExtrasServiceProvider,
        mcyTariffPlansServiceProvider);
  }

  /**
   * Static so the same build can run from any set of providers. Injection goes in a fixed order:
   * BaseService fields, BaseService setters, NilBaseService's member, then this class's three
   * service fields. Fourteen injection calls are made in total for the ten providers.
   */
  public static UCMAggregatedService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider,
      Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider,
      Provider<McyTariffPlansService> mcyTariffPlansServiceProvider) {
    // The no-argument constructor runs before any member is set, so it cannot depend on injected
    // dependencies.
    UCMAggregatedService instance = new UCMAggregatedService();
    // BaseService's field group. trackingManager and securePreferences appear only here, so their
    // providers are read once per build.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The setter group fetches context, request manager, cache manager and shared preferences
    // manager a second time. That makes four of the fourteen calls repeated lookups. Under an
    // unscoped binding, a setter may receive a different object than the field.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The session renewal service, declared for NilBaseService, is set between the base-class
    // groups and this class's own fields.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // The three service dependencies are written through UCMAggregatedService_MembersInjector's
    // static helpers, the same ones its injectMembers uses.
    UCMAggregatedService_MembersInjector.injectMcyUnbilledUsageService(instance, mcyUnbilledUsageServiceProvider.get());
    UCMAggregatedService_MembersInjector.injectMcyTariffExtrasService(instance, mcyTariffExtrasServiceProvider.get());
    // Tariff plans is the last member set, and the instance is returned only after all fourteen
    // injections have completed.
    UCMAggregatedService_MembersInjector.injectMcyTariffPlansService(instance, mcyTariffPlansServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading them; lookups happen only when get() runs.
   */
  public static UCMAggregatedService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider,
      Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider,
      Provider<McyTariffPlansService> mcyTariffPlansServiceProvider) {
    return new UCMAggregatedService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider,
        mcyUnbilledUsageServiceProvider,
        mcyTariffExtrasServiceProvider,
        mcyTariffPlansServiceProvider);
  }

  /**
   * Returns a service with no member injected. It needs
   * UCMAggregatedService_MembersInjector.injectMembers, or equivalent calls, before use.
   */
  public static UCMAggregatedService newUCMAggregatedService() {
    return new UCMAggregatedService();
  }
}
