/*
 * Builds fully injected McyUcmTariffExtrasLandingService instances from nine providers. get
 * delegates to provideInstance, which constructs the service and then fills its members in a fixed
 * order. Base service dependencies come first, then the session renew service for NilBaseService,
 * then the two extras services the landing service zips together. create wraps the providers in a
 * new factory, and newMcyUcmTariffExtrasLandingService returns a bare instance with nothing
 * injected.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyUcmTariffExtrasLandingService_Factory implements Factory<McyUcmTariffExtrasLandingService> {
  /**
   * The providers are stored, not their values, so each get asks them again and builds a new
   * service.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<McyTariffExtrasService> tariffExtrasServiceProvider;

  private final Provider<McyBookableTariffExtrasService> bookableTariffExtrasServiceProvider;

  /**
   * Only stores the nine providers; no provider is asked for a value until get or provideInstance
   * runs.
   */
  public McyUcmTariffExtrasLandingService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyTariffExtrasService> tariffExtrasServiceProvider,
      Provider<McyBookableTariffExtrasService> bookableTariffExtrasServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.tariffExtrasServiceProvider = tariffExtrasServiceProvider;
    this.bookableTariffExtrasServiceProvider = bookableTariffExtrasServiceProvider;
  }

  /**
   * Every call delegates to provideInstance with the stored providers, so every call returns a
   * new, separately injected instance.
   */
  @Override
  public McyUcmTariffExtrasLandingService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, tariffExtrasServiceProvider, bookableTariffExtrasServiceProvider);
  }

  /**
   * The constructor runs before any injection, so cacheEnabled is already true while members are
   * still null. The context, cache manager, request manager and shared preferences providers are
   * each asked twice, once for field injection and once for the matching setter injection. The
   * tracking manager and secure preferences providers are asked once.
   */
  public static McyUcmTariffExtrasLandingService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyTariffExtrasService> tariffExtrasServiceProvider,
      Provider<McyBookableTariffExtrasService> bookableTariffExtrasServiceProvider) {
    McyUcmTariffExtrasLandingService instance = new McyUcmTariffExtrasLandingService();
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
    // Injection follows the class hierarchy: BaseService members first, then NilBaseService, then
    // this subclass's own fields.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // These two calls fill the services whose observables startTariffExtrasLandingService zips;
    // without them that method would call getObservable on null.
    McyUcmTariffExtrasLandingService_MembersInjector.injectTariffExtrasService(instance, tariffExtrasServiceProvider.get());
    McyUcmTariffExtrasLandingService_MembersInjector.injectBookableTariffExtrasService(instance, bookableTariffExtrasServiceProvider.get());
    return instance;
  }

  /**
   * A static entry point that only passes the providers to the constructor, with no extra logic.
   */
  public static McyUcmTariffExtrasLandingService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyTariffExtrasService> tariffExtrasServiceProvider,
      Provider<McyBookableTariffExtrasService> bookableTariffExtrasServiceProvider) {
    return new McyUcmTariffExtrasLandingService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, tariffExtrasServiceProvider, bookableTariffExtrasServiceProvider);
  }

  /**
   * Returns an instance with no members injected. The two extras services stay null until
   * injectMembers or the static inject methods set them, so startService must not be called before
   * that.
   */
  public static McyUcmTariffExtrasLandingService newMcyUcmTariffExtrasLandingService() {
    return new McyUcmTariffExtrasLandingService();
  }
}
