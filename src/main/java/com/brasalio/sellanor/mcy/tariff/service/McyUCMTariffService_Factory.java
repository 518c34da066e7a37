/*
 * Dagger factory that builds a fully injected McyUCMTariffService. It holds ten providers, and
 * each get() call creates a new instance through provideInstance. That method runs the no-argument
 * constructor and then fills members in a fixed order: BaseService members first, then the session
 * renew service from NilBaseService, then this service's three child services. The static create
 * method builds the factory from the same ten providers. newMcyUCMTariffService returns an
 * instance with no injection at all.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyUCMTariffService_Factory implements Factory<McyUCMTariffService> {
  /**
   * The providers are only stored here; none is asked for a value until get or provideInstance
   * runs.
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

  public McyUCMTariffService_Factory(Provider<Context> contextProvider,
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

  @Override
  public McyUCMTariffService get() {
    // A new service object is built on every call. This factory itself caches nothing between
    // calls.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, mcyUcmTariffPlanLandingServiceProvider, mcyUcmTariffExtrasLandingServiceProvider, mcyUnbilledUsageServiceProvider);
  }

  public static McyUCMTariffService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyUcmTariffPlanLandingService> mcyUcmTariffPlanLandingServiceProvider,
      Provider<McyUcmTariffExtrasLandingService> mcyUcmTariffExtrasLandingServiceProvider,
      Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider) {
    // The constructor sets cacheEnabled to true before any member is injected.
    McyUCMTariffService instance = new McyUCMTariffService();
    // The first six BaseService injections each take one provider value, in the order context,
    // cache manager, request manager, shared preferences, tracking, secure preferences.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Four of the base dependencies are injected a second time through the set-prefixed injectors.
    // Each injection calls get() again, so it receives whatever object its provider returns on
    // that call.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The NilBaseService member is injected after every BaseService member and before this class's
    // own fields.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // The three child services that startService chains together are set last. Without them,
    // startService and its steps have no child services to register or subscribe to.
    McyUCMTariffService_MembersInjector.injectMcyUcmTariffPlanLandingService(instance, mcyUcmTariffPlanLandingServiceProvider.get());
    McyUCMTariffService_MembersInjector.injectMcyUcmTariffExtrasLandingService(instance, mcyUcmTariffExtrasLandingServiceProvider.get());
    McyUCMTariffService_MembersInjector.injectMcyUnbilledUsageService(instance, mcyUnbilledUsageServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the given providers. No provider is called until get() is
   * invoked.
   */
  public static McyUCMTariffService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyUcmTariffPlanLandingService> mcyUcmTariffPlanLandingServiceProvider,
      Provider<McyUcmTariffExtrasLandingService> mcyUcmTariffExtrasLandingServiceProvider,
      Provider<McyUnbilledUsageService> mcyUnbilledUsageServiceProvider) {
    return new McyUCMTariffService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, mcyUcmTariffPlanLandingServiceProvider, mcyUcmTariffExtrasLandingServiceProvider, mcyUnbilledUsageServiceProvider);
  }

  /**
   * Returns a service with only the constructor run: cacheEnabled is true, but every injected
   * member stays unset until something injects it.
   */
  public static McyUCMTariffService newMcyUCMTariffService() {
    return new McyUCMTariffService();
  }
}
