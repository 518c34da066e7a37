/*
 * Dagger Factory that creates and fully injects the landing service. It keeps one Provider for
 * each dependency of the service and its base classes. get() delegates to the static
 * provideInstance, which calls the no-argument constructor and then sets dependencies in a fixed
 * order: BaseService members first, then the NilBaseService session renew service, then the three
 * fields declared in the landing service. The last three are set through the landing service's
 * MembersInjector static methods.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyUcmTariffPlanLandingService_Factory implements Factory<McyUcmTariffPlanLandingService> {
  /**
   * The providers are kept rather than their values, so each injection step calls get() at the
   * moment the instance is built.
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
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public McyUcmTariffPlanLandingService_Factory(Provider<Context> contextProvider,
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
   * Every call builds a new service, and any caching depends on the scope of the providers.
   */
  @Override
  public McyUcmTariffPlanLandingService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider,
        sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider,
        sessionRenewServiceProvider, mcyTariffPlansServiceProvider, mcyUcmBookableTariffServiceProvider, tariffStatusManagerProvider);
  }

  /**
   * Static so that a component can build the service from its own providers without holding a
   * factory instance.
   */
  public static McyUcmTariffPlanLandingService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyTariffPlansService> mcyTariffPlansServiceProvider,
      Provider<McyUcmBookableTariffService> mcyUcmBookableTariffServiceProvider,
      Provider<TariffStatusManager> tariffStatusManagerProvider) {
    // The constructor takes no arguments, so every dependency arrives afterwards by member
    // injection.
    McyUcmTariffPlanLandingService instance = new McyUcmTariffPlanLandingService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The setter-style injections run after the field injections and call each provider's get() a
    // second time; whether both get the same object depends on that provider's scope.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The NilBaseService member comes after all BaseService members and before those of the
    // subclass, so superclass state is in place first.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // These static methods write the package-private fields directly, which works because both
    // classes share a package.
    McyUcmTariffPlanLandingService_MembersInjector.injectMcyTariffPlansService(instance, mcyTariffPlansServiceProvider.get());
    McyUcmTariffPlanLandingService_MembersInjector.injectMcyUcmBookableTariffService(instance, mcyUcmBookableTariffServiceProvider.get());
    McyUcmTariffPlanLandingService_MembersInjector.injectTariffStatusManager(instance, tariffStatusManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers in a new factory; nothing is built until get().
   */
  public static McyUcmTariffPlanLandingService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyTariffPlansService> mcyTariffPlansServiceProvider,
      Provider<McyUcmBookableTariffService> mcyUcmBookableTariffServiceProvider,
      Provider<TariffStatusManager> tariffStatusManagerProvider) {
    return new McyUcmTariffPlanLandingService_Factory(contextProvider, baseCacheManagerProvider,
        requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider,
        securePreferencesProvider, sessionRenewServiceProvider, mcyTariffPlansServiceProvider, mcyUcmBookableTariffServiceProvider, tariffStatusManagerProvider);
  }

  /**
   * Returns an instance with no members injected: every injected field stays null until a
   * MembersInjector runs on it.
   */
  public static McyUcmTariffPlanLandingService newMcyUcmTariffPlanLandingService() {
    return new McyUcmTariffPlanLandingService();
  }
}
