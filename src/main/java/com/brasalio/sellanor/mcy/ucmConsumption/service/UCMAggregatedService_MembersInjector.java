/*
 * Fills the dependencies of an already constructed UCMAggregatedService. injectMembers reads all
 * ten providers and assigns the values in the same order as the factory's provideInstance. That
 * order is BaseService fields, BaseService setters, NilBaseService's session renewal service, then
 * the unbilled usage, tariff extras and tariff plans services. The three static helpers are shared
 * with the factory, so either path sets these fields the same way. Every call fetches fresh values
 * and overwrites whatever the instance held before.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCMAggregatedService_MembersInjector implements MembersInjector<UCMAggregatedService> {
  /**
   * Providers rather than values are kept, so each injectMembers call reads the current binding of
   * every dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * The three service providers unique to UCMAggregatedService are read last during injection.
   */
  private final Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider;

  private final Provider<McyTariffExtrasService> mcyTariffExtrasServiceProvider;

  private final Provider<McyTariffPlansService> mcyTariffPlansServiceProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public UCMAggregatedService_MembersInjector(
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
   * Returns the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<UCMAggregatedService> create(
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
    return new UCMAggregatedService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, mcyUnbilledUsageServiceProvider, mcyTariffExtrasServiceProvider, mcyTariffPlansServiceProvider);
  }

  @Override
  public void injectMembers(UCMAggregatedService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Second lookup of four dependencies for BaseService's setter methods. With an unscoped
    // binding, field and setter can hold different objects.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // NilBaseService's member is set after every BaseService member and before the service's own
    // fields.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // Own service dependencies are assigned last, in the order unbilled usage, tariff extras,
    // tariff plans.
    injectMcyUnbilledUsageService(instance, mcyUnbilledUsageServiceProvider.get());
    injectMcyTariffExtrasService(instance, mcyTariffExtrasServiceProvider.get());
    injectMcyTariffPlansService(instance, mcyTariffPlansServiceProvider.get());
  }

  /**
   * Plain field assignment, which requires package visibility of the field. A null argument is
   * stored as is.
   */
  public static void injectMcyUnbilledUsageService(
      UCMAggregatedService instance, McyUnbilledUsageService mcyUnbilledUsageService) {
    instance.mcyUnbilledUsageService = mcyUnbilledUsageService;
  }

  /**
   * Same direct write as the other helpers, with no check on the argument.
   */
  public static void injectMcyTariffExtrasService(
      UCMAggregatedService instance, McyTariffExtrasService mcyTariffExtrasService) {
    instance.mcyTariffExtrasService = mcyTariffExtrasService;
  }

  /**
   * Stores the tariff plans service reference exactly as passed, so a null argument leaves the
   * field null.
   */
  public static void injectMcyTariffPlansService(
      UCMAggregatedService instance, McyTariffPlansService mcyTariffPlansService) {
    instance.mcyTariffPlansService = mcyTariffPlansService;
  }
}
