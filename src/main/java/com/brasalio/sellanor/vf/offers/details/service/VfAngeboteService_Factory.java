/*
 * Builds fully wired VfAngeboteService objects for Dagger. The factory keeps ten providers and, on
 * each get(), hands them to provideInstance. That method constructs the service with its
 * no-argument constructor, then fills its dependencies through the BaseService, VfTargetService
 * and VfAngeboteService members injectors. No provider is called until get() runs, so dependencies
 * are resolved when a service is built, not when the factory is created. create() is the static
 * way to obtain a factory, and newVfAngeboteService() returns an instance with nothing injected.
 */
package com.brasalio.sellanor.vf.offers.details.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.offers.overview.service.GigaliveAndAngeboteManager;
import com.brasalio.sellanor.vf.offers.overview.service.TargetCampaignMapper;
import com.brasalio.sellanor.vf.offers.overview.service.VfTargetService_MembersInjector;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VfAngeboteService_Factory implements Factory<VfAngeboteService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the Boolean observable that the VfTargetService injector sets as the target cookie
   * service stream.
   */
  private final Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider;

  private final Provider<TargetCampaignMapper> campaignMapperProvider;

  private final Provider<GigaliveAndAngeboteManager> managerProvider;

  /**
   * Supplies the master config stream. It is the one dependency set by this service's own injector
   * rather than by the BaseService or VfTargetService injectors.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public VfAngeboteService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.vfTargetCookieServiceObservableProvider = vfTargetCookieServiceObservableProvider;
    this.campaignMapperProvider = campaignMapperProvider;
    this.managerProvider = managerProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  /**
   * Each call builds a new service object because this factory caches no instance. Any sharing of
   * dependencies across calls must come from the providers themselves.
   */
  @Override
  public VfAngeboteService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfTargetCookieServiceObservableProvider, campaignMapperProvider, managerProvider, masterConfigModelObservableProvider);
  }

  public static VfAngeboteService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    // The instance is returned only after all fourteen injection calls below, so callers of this
    // method never receive a partly wired service.
    VfAngeboteService instance = new VfAngeboteService();
    // Base members are injected first, then the VfTargetService members, then the service's own
    // field. Each value is whatever its provider returns, with no null check here.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Shared preferences, request manager, context and cache manager are handed over a second time
    // through their setter injectors, which calls each of those providers again. With an unscoped
    // provider, a setter may receive a different object from the one injected above. That adds up
    // to 14 get() calls across the 10 providers per build.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Reuses the VfTargetService injector methods to set the cookie observable, campaign mapper
    // and manager on this instance.
    VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(instance, vfTargetCookieServiceObservableProvider.get());
    VfTargetService_MembersInjector.injectCampaignMapper(instance, campaignMapperProvider.get());
    VfTargetService_MembersInjector.injectManager(instance, managerProvider.get());
    // Uses this service's own injector for the master config observable, as the final step before
    // returning.
    VfAngeboteService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called on the returned factory.
   */
  public static VfAngeboteService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new VfAngeboteService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfTargetCookieServiceObservableProvider, campaignMapperProvider, managerProvider, masterConfigModelObservableProvider);
  }

  /**
   * Returns a bare instance with every injected member unset. Before use, it must pass through
   * VfAngeboteService_MembersInjector or the same calls that provideInstance makes.
   */
  public static VfAngeboteService newVfAngeboteService() {
    return new VfAngeboteService();
  }
}
