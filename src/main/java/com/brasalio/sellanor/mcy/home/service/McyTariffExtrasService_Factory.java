/*
 * Builds McyTariffExtrasService objects for Dagger from eight providers: the six base-service
 * ones, one for the session renew service and one for the tariff status manager. Each get()
 * constructs a fresh service and injects its members in layers: base class first, then
 * NilBaseService, then the service's own field. Each layer reuses the static helpers of its
 * members injector. Constructing the factory only stores the providers; nothing is resolved until
 * an instance is requested.
 */
package com.brasalio.sellanor.mcy.home.service;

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

public final class McyTariffExtrasService_Factory
    implements Factory<McyTariffExtrasService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Feeds the member set by NilBaseService_MembersInjector, the layer between the base service and
   * this service.
   */
  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * Feeds the tariffStatusManager field that the service reads whenever it processes a response.
   */
  private final Provider<TariffStatusManager> tariffStatusManagerProvider;

  public McyTariffExtrasService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<TariffStatusManager> tariffStatusManagerProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.tariffStatusManagerProvider = tariffStatusManagerProvider;
  }

  @Override
  public McyTariffExtrasService get() {
    // Each call returns a new, fully injected service; nothing is cached between calls.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, tariffStatusManagerProvider);
  }

  public static McyTariffExtrasService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<TariffStatusManager> tariffStatusManagerProvider) {
    // Members are filled after the no-argument constructor runs, so the constructor only sets
    // cacheEnabled and cannot use them.
    McyTariffExtrasService instance = new McyTariffExtrasService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Setter-style calls read the shared-preferences, request-manager, context and cache providers
    // a second time, so each of those is asked twice per instance.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Layer order follows the class hierarchy: base members, then NilBaseService's, then the
    // subclass field, all before the instance is returned.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // Reuses the static helper from the members injector, so the field assignment lives in one
    // place for both construction paths.
    McyTariffExtrasService_MembersInjector.injectTariffStatusManager(instance, tariffStatusManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is called until get() runs.
   */
  public static McyTariffExtrasService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<TariffStatusManager> tariffStatusManagerProvider) {
    return new McyTariffExtrasService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, tariffStatusManagerProvider);
  }

  /**
   * Returns an uninjected service whose tariffStatusManager and base members stay unset until a
   * members injector fills them, so it must not start requests before that.
   */
  public static McyTariffExtrasService newMcyTariffExtrasService() {
    return new McyTariffExtrasService();
  }
}
