/*
 * Dagger MembersInjector that fills the injected fields and setters of an existing landing
 * service. injectMembers follows the same order as the factory's provideInstance: BaseService
 * members, then the NilBaseService session renew service, then the three fields of the landing
 * service. The three static inject methods assign the package-private fields directly and are also
 * called by the factory, so a field made private or moved to another package would break both
 * classes. Each dependency is taken from its provider at injection time.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.manager.TariffStatusManager;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McyUcmTariffPlanLandingService_MembersInjector implements MembersInjector<McyUcmTariffPlanLandingService> {
  /**
   * One provider per dependency, in the same order as the constructor and create parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<McyTariffPlansService> mcyTariffPlansServiceProvider;

  private final Provider<McyUcmBookableTariffService> mcyUcmBookableTariffServiceProvider;

  private final Provider<TariffStatusManager> tariffStatusManagerProvider;

  /**
   * Stores the providers; no value is taken from them until injectMembers runs.
   */
  public McyUcmTariffPlanLandingService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyTariffPlansService> mcyTariffPlansServiceProvider,
      Provider<McyUcmBookableTariffService> mcyUcmBookableTariffServiceProvider,
      Provider<TariffStatusManager> tariffStatusManagerProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.mcyTariffPlansServiceProvider = mcyTariffPlansServiceProvider;
    this.mcyUcmBookableTariffServiceProvider = mcyUcmBookableTariffServiceProvider;
    this.tariffStatusManagerProvider = tariffStatusManagerProvider;
  }

  /**
   * Static entry point that builds an injector from the given providers.
   */
  public static MembersInjector<McyUcmTariffPlanLandingService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyTariffPlansService> mcyTariffPlansServiceProvider,
      Provider<McyUcmBookableTariffService> mcyUcmBookableTariffServiceProvider,
      Provider<TariffStatusManager> tariffStatusManagerProvider) {
    return new McyUcmTariffPlanLandingService_MembersInjector(contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider, mcyTariffPlansServiceProvider, mcyUcmBookableTariffServiceProvider, tariffStatusManagerProvider);
  }

  /**
   * Works on an instance built elsewhere, for example by newMcyUcmTariffPlanLandingService, and
   * overwrites any values already present in these fields.
   */
  @Override
  public void injectMembers(McyUcmTariffPlanLandingService instance) {
    // Base class members come first so that later steps can rely on superclass state.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The setter-style injections take a second value from the same providers; whether it is the
    // same object as above depends on each provider's scope.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // The subclass fields are set last; the landing service later replaces the two service fields
    // with component-created instances when it starts.
    injectMcyTariffPlansService(instance, mcyTariffPlansServiceProvider.get());
    injectMcyUcmBookableTariffService(instance, mcyUcmBookableTariffServiceProvider.get());
    injectTariffStatusManager(instance, tariffStatusManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null value is stored as given.
   */
  public static void injectMcyTariffPlansService(McyUcmTariffPlanLandingService instance,
      McyTariffPlansService mcyTariffPlansService) {
    instance.mcyTariffPlansService = mcyTariffPlansService;
  }

  /**
   * Also a direct assignment; the landing service reads this field only after replacing it in its
   * second step.
   */
  public static void injectMcyUcmBookableTariffService(McyUcmTariffPlanLandingService instance,
      McyUcmBookableTariffService mcyUcmBookableTariffService) {
    instance.mcyUcmBookableTariffService = mcyUcmBookableTariffService;
  }

  /**
   * Stores the status manager, which the landing service holds but does not read in its own
   * methods.
   */
  public static void injectTariffStatusManager(McyUcmTariffPlanLandingService instance,
      TariffStatusManager tariffStatusManager) {
    instance.tariffStatusManager = tariffStatusManager;
  }
}
