/*
 * Builds VfDefaultOffersService instances for Dagger. It holds one Provider for each dependency,
 * and on get it creates the service with its no-argument constructor. It then sets the base
 * service fields, the target service fields and the service's own config service from those
 * providers. The static create builds a factory from the providers, and newVfDefaultOffersService
 * returns an instance with nothing injected.
 */
package com.brasalio.sellanor.vf.offers.overview.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VfDefaultOffersService_Factory implements Factory<VfDefaultOffersService> {
  /**
   * Each provider is queried again on every provideInstance call, so the provider's scoping
   * decides whether dependency instances are shared between services.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the Boolean observable injected into the target service base class.
   */
  private final Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider;

  /**
   * Supplies the mapper that handleMBoxSuccess uses to determine the campaign type.
   */
  private final Provider<TargetCampaignMapper> campaignMapperProvider;

  /**
   * Supplies the offers manager the service relies on for cache reads, saves, clears, removals and
   * request checks.
   */
  private final Provider<GigaliveAndAngeboteManager> managerProvider;

  /**
   * Supplies the config service whose observable startService subscribes to.
   */
  private final Provider<VfConfigService> vfConfigServiceProvider;

  public VfDefaultOffersService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider,
      Provider<VfConfigService> vfConfigServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.vfTargetCookieServiceObservableProvider = vfTargetCookieServiceObservableProvider;
    this.campaignMapperProvider = campaignMapperProvider;
    this.managerProvider = managerProvider;
    this.vfConfigServiceProvider = vfConfigServiceProvider;
  }

  /**
   * Each call builds a new service with fresh provider lookups, so two calls never return the same
   * instance.
   */
  @Override
  public VfDefaultOffersService get() {
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        vfTargetCookieServiceObservableProvider,
        campaignMapperProvider,
        managerProvider,
        vfConfigServiceProvider);
  }

  /**
   * Injection follows the class hierarchy: base service members first, then target service
   * members, then this service's config service. All of them are set before the instance is
   * returned, and startService uses the context, manager, mapper and config service.
   */
  public static VfDefaultOffersService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider,
      Provider<VfConfigService> vfConfigServiceProvider) {
    VfDefaultOffersService instance = new VfDefaultOffersService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Shared preferences, the request manager, the context and the cache manager are each injected
    // twice, once through each injector method. Every time, get() is called again on the same
    // provider.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(
        instance, vfTargetCookieServiceObservableProvider.get());
    VfTargetService_MembersInjector.injectCampaignMapper(instance, campaignMapperProvider.get());
    VfTargetService_MembersInjector.injectManager(instance, managerProvider.get());
    VfDefaultOffersService_MembersInjector.injectVfConfigService(
        instance, vfConfigServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds a factory from the ten providers in the constructor's parameter
   * order.
   */
  public static VfDefaultOffersService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider,
      Provider<VfConfigService> vfConfigServiceProvider) {
    return new VfDefaultOffersService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        vfTargetCookieServiceObservableProvider,
        campaignMapperProvider,
        managerProvider,
        vfConfigServiceProvider);
  }

  /**
   * Returns an instance with no fields injected. Members must be injected before startService
   * runs, because that method reads the context, manager and config service.
   */
  public static VfDefaultOffersService newVfDefaultOffersService() {
    return new VfDefaultOffersService();
  }
}
