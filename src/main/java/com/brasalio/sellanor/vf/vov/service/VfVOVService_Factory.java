/*
 * A Dagger factory that builds VfVOVService instances. It stores twelve providers and resolves
 * none of them until get is called. get delegates to provideInstance, which creates the service
 * with its no-argument constructor and then injects members in a fixed order: base-service members
 * first, then the VOV-specific ones. Because every injection calls its provider's get separately,
 * unscoped providers can supply different objects to different members of one instance. create
 * builds a factory from providers, and newVfVOVService returns an instance with nothing injected.
 */
package com.brasalio.sellanor.vf.vov.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.home.service.Mcy4GSatisfactionService;
import com.brasalio.sellanor.mcy.home.service.McyBookedPackagesService;
import com.brasalio.sellanor.mcy.home.service.McyPontisService;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VfVOVService_Factory implements Factory<VfVOVService> {
  /**
   * The first six providers feed BaseService members; context, request manager, shared preferences
   * and cache manager are each resolved twice per instance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The next three supply service collaborators that are injected into VfVOVService's own members.
   */
  private final Provider<McyPontisService> mcyPontisServiceProvider;

  private final Provider<Mcy4GSatisfactionService> mcy4GSatisfactionServiceProvider;

  private final Provider<McyBookedPackagesService> mcyBookedPackagesServiceProvider;

  /**
   * These three providers yield Observable streams, not values, so the service receives the
   * streams themselves and each is injected once per instance.
   */
  private final Provider<Observable<MvfRoamingConfigServiceModel>> mvfRoamingConfigServiceModelObservableProvider;

  private final Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  /**
   * Only stores the providers; no dependency is resolved until get runs, so creating the factory
   * has no side effects.
   */
  public VfVOVService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyPontisService> mcyPontisServiceProvider,
      Provider<Mcy4GSatisfactionService> mcy4GSatisfactionServiceProvider,
      Provider<McyBookedPackagesService> mcyBookedPackagesServiceProvider,
      Provider<Observable<MvfRoamingConfigServiceModel>> mvfRoamingConfigServiceModelObservableProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mcyPontisServiceProvider = mcyPontisServiceProvider;
    this.mcy4GSatisfactionServiceProvider = mcy4GSatisfactionServiceProvider;
    this.mcyBookedPackagesServiceProvider = mcyBookedPackagesServiceProvider;
    this.mvfRoamingConfigServiceModelObservableProvider = mvfRoamingConfigServiceModelObservableProvider;
    this.mvfNilSubscriberDetailsModelObservableProvider = mvfNilSubscriberDetailsModelObservableProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  /**
   * Each call builds a new, fully injected instance; the factory caches nothing between calls.
   */
  @Override
  public VfVOVService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mcyPontisServiceProvider, mcy4GSatisfactionServiceProvider, mcyBookedPackagesServiceProvider, mvfRoamingConfigServiceModelObservableProvider, mvfNilSubscriberDetailsModelObservableProvider, masterConfigModelObservableProvider);
  }

  /**
   * Kept static so both get and other generated code can build an instance from the same explicit
   * providers.
   */
  public static VfVOVService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyPontisService> mcyPontisServiceProvider,
      Provider<Mcy4GSatisfactionService> mcy4GSatisfactionServiceProvider,
      Provider<McyBookedPackagesService> mcyBookedPackagesServiceProvider,
      Provider<Observable<MvfRoamingConfigServiceModel>> mvfRoamingConfigServiceModelObservableProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    VfVOVService instance = new VfVOVService();
    // Base members are injected before the VOV members, and the order of these calls fixes the
    // order in which the providers are queried.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // A second pass injects the four setter-style members, each with a new provider.get result
    // instead of the object already injected above; tracking manager and secure preferences are
    // not repeated.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The VOV-specific members come last, after the base class is populated, one injection per
    // provider.
    VfVOVService_MembersInjector.injectMcyPontisService(instance, mcyPontisServiceProvider.get());
    VfVOVService_MembersInjector.injectMcy4GSatisfactionService(instance, mcy4GSatisfactionServiceProvider.get());
    VfVOVService_MembersInjector.injectMcyBookedPackagesService(instance, mcyBookedPackagesServiceProvider.get());
    VfVOVService_MembersInjector.injectMvfRoamingConfigServiceModelObservable(instance, mvfRoamingConfigServiceModelObservableProvider.get());
    VfVOVService_MembersInjector.injectMvfNilSubscriberDetailsModelObservable(instance, mvfNilSubscriberDetailsModelObservableProvider.get());
    VfVOVService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers without resolving them, matching the constructor's argument order
   * exactly.
   */
  public static VfVOVService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyPontisService> mcyPontisServiceProvider,
      Provider<Mcy4GSatisfactionService> mcy4GSatisfactionServiceProvider,
      Provider<McyBookedPackagesService> mcyBookedPackagesServiceProvider,
      Provider<Observable<MvfRoamingConfigServiceModel>> mvfRoamingConfigServiceModelObservableProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new VfVOVService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mcyPontisServiceProvider, mcy4GSatisfactionServiceProvider, mcyBookedPackagesServiceProvider, mvfRoamingConfigServiceModelObservableProvider, mvfNilSubscriberDetailsModelObservableProvider, masterConfigModelObservableProvider);
  }

  /**
   * Returns a bare instance on which no base or VOV member has been injected.
   */
  public static VfVOVService newVfVOVService() {
    return new VfVOVService();
  }
}
