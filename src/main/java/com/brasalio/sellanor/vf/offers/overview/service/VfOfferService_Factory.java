/*
 * Creates VfOfferService instances with all their dependencies for Dagger. It holds one Provider
 * per dependency, and get() passes them to provideInstance. provideInstance calls the no-argument
 * constructor and then hands each provided value to the base-service and target-service member
 * injectors in a fixed order. The context, cache manager, request manager and shared preferences
 * providers are each queried twice per instance, once for the plain injection methods and once for
 * the set-prefixed ones.
 */
package com.brasalio.sellanor.vf.offers.overview.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
 public final class VfOfferService_Factory implements Factory<VfOfferService> {
  /**
   * Providers are stored unresolved; values are fetched only when an instance is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider;

  private final Provider<TargetCampaignMapper> campaignMapperProvider;

  private final Provider<GigaliveAndAngeboteManager> managerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public VfOfferService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.vfTargetCookieServiceObservableProvider = vfTargetCookieServiceObservableProvider;
    this.campaignMapperProvider = campaignMapperProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public VfOfferService get() {
    // Each call builds a new service; whether dependencies are shared depends on the providers'
    // own scoping.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        vfTargetCookieServiceObservableProvider,
        campaignMapperProvider,
        managerProvider);
  }

  /**
   * Base-service members are injected first and the target-service members afterwards, so every
   * inherited dependency is in place before the cookie observable, campaign mapper and manager.
   */
  public static VfOfferService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider) {
    VfOfferService instance = new VfOfferService();
    // The injectors write into the instance after construction, so the constructor itself cannot
    // use any of these dependencies.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The set-prefixed injections receive a second value from the same providers that were used
    // above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The cookie observable comes from its own provider and is not shared with any base-service
    // dependency.
    VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(instance, vfTargetCookieServiceObservableProvider.get());
    VfTargetService_MembersInjector.injectCampaignMapper(instance, campaignMapperProvider.get());
    VfTargetService_MembersInjector.injectManager(instance, managerProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring this factory with its nine providers.
   */
  public static VfOfferService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider) {
    return new VfOfferService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        vfTargetCookieServiceObservableProvider,
        campaignMapperProvider,
        managerProvider);
  }

  /**
   * Returns a bare instance with no dependencies injected; only cacheEnabled has been set, by the
   * constructor.
   */
  public static VfOfferService newVfOfferService() {
    return new VfOfferService();
  }
}
