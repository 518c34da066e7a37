/*
 * Builds RedPlusTileEligibilityService objects for Dagger with all eight dependencies filled in.
 * The constructor stores eight providers, and get() passes them to the static provideInstance.
 * That method constructs the service, applies the ten base-class injections through
 * BaseService_MembersInjector, then sets the service's own subscriber-details service and
 * master-config observable through RedPlusTileEligibilityService_MembersInjector. create is the
 * static entry point for building the factory, while newRedPlusTileEligibilityService yields an
 * instance with no injection at all.
 */
package com.brasalio.sellanor.vf.tiles.services;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Each get() builds and returns a new service; no instance is cached here.
 */
public final class RedPlusTileEligibilityService_Factory implements Factory<RedPlusTileEligibilityService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider;

  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  public RedPlusTileEligibilityService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mvfNilSubscriberDetailsServiceProvider = mvfNilSubscriberDetailsServiceProvider;
    this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
  }

  @Override
  public RedPlusTileEligibilityService get() {
    // Holds no state of its own, so repeated calls differ only in what the providers return.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfNilSubscriberDetailsServiceProvider, vfMasterConfigModelObservableProvider);
  }

  public static RedPlusTileEligibilityService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    // The constructor already creates the service's BaseEligibilityServiceModel, so the model
    // exists before any dependency is injected. Base-class injections come first, plain before
    // set-style as in PrepaidCreditEligibilityService_Factory, and the service's own two fields
    // come last.
    RedPlusTileEligibilityService instance = new RedPlusTileEligibilityService();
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
    // Both must be set before startService is called, since it subscribes to the observable and
    // then reaches the details service from that subscription.
    RedPlusTileEligibilityService_MembersInjector.injectMvfNilSubscriberDetailsService(instance, mvfNilSubscriberDetailsServiceProvider.get());
    RedPlusTileEligibilityService_MembersInjector.injectVfMasterConfigModelObservable(instance, vfMasterConfigModelObservableProvider.get());
    return instance;
  }

  public static RedPlusTileEligibilityService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new RedPlusTileEligibilityService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfNilSubscriberDetailsServiceProvider, vfMasterConfigModelObservableProvider);
  }

  /**
   * Returns a service whose constructor has run but whose injected fields are all unset. Calling
   * startService on it before member injection dereferences the null master-config observable.
   */
  public static RedPlusTileEligibilityService newRedPlusTileEligibilityService() {
    return new RedPlusTileEligibilityService();
  }
}
