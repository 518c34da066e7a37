/*
 * Dagger Factory that builds VfTargetService instances from nine providers: the six base-service
 * dependencies plus the cookie-service observable, campaign mapper and manager. get delegates to
 * provideInstance, which calls the no-argument constructor, runs the same ten base-service
 * injection calls as the booking-service factory, and then sets the three subclass fields through
 * VfTargetService_MembersInjector. The type parameter only flows through the signatures; the steps
 * are the same for every T. create wraps the providers, and newVfTargetService returns an instance
 * with nothing injected.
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

/**
 * A single factory type serves every element type T, since T changes only the static types.
 */
public final class VfTargetService_Factory<T> implements Factory<VfTargetService<T>> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The extra providers feed the three injected fields declared on VfTargetService.
   */
  private final Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider;

  private final Provider<TargetCampaignMapper> campaignMapperProvider;

  private final Provider<GigaliveAndAngeboteManager> managerProvider;

  /**
   * All nine providers are stored unresolved and read on each build.
   */
  public VfTargetService_Factory(Provider<Context> contextProvider,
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
  public VfTargetService<T> get() {
    // Each call creates a new service and calls every provider again.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfTargetCookieServiceObservableProvider, campaignMapperProvider, managerProvider);
  }

  public static <T> VfTargetService<T> provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider) {
    // The instance is built empty and is not ready until every injection below has run.
    VfTargetService<T> instance = new VfTargetService<T>();
    // Base-service fields come first, matching the booking-service factory.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The setter calls repeat four base dependencies with fresh provider calls, so an unscoped
    // provider can give the setter a different object than the field.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Subclass fields are set last, after all base-service dependencies.
    VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(instance, vfTargetCookieServiceObservableProvider.get());
    VfTargetService_MembersInjector.injectCampaignMapper(instance, campaignMapperProvider.get());
    VfTargetService_MembersInjector.injectManager(instance, managerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers; nothing is resolved until get runs.
   */
  public static <T> VfTargetService_Factory<T> create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<TargetCampaignMapper> campaignMapperProvider,
      Provider<GigaliveAndAngeboteManager> managerProvider) {
    return new VfTargetService_Factory<T>(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfTargetCookieServiceObservableProvider, campaignMapperProvider, managerProvider);
  }

  /**
   * Returns a bare instance; its base and subclass dependencies must be injected by the caller
   * before use.
   */
  public static <T> VfTargetService<T> newVfTargetService() {
    return new VfTargetService<T>();
  }
}
