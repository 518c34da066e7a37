/*
 * Builds MvfUserConsumptionService objects for Dagger from eight providers. Each get() runs
 * provideInstance, which creates the service and sets the BaseService members and setters through
 * BaseService_MembersInjector. It then sets the service's own two members, the aggregated
 * consumption service and an Observable of VfMasterConfigModel, through
 * MvfUserConsumptionService_MembersInjector. The BaseService members are therefore in place before
 * the service's own members. No instance is cached, so each get() yields a new service.
 */
package com.brasalio.sellanor.vf.consumption.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfUserConsumptionService_Factory implements Factory<MvfUserConsumptionService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Asking this provider may itself build an MvfAggregatedConsumptionService, so creating the user
   * service can create the aggregated one as well.
   */
  private final Provider<MvfAggregatedConsumptionService> mvfAggregatedConsumptionServiceProvider;

  /**
   * Supplies an Observable, not a config value. This code only passes the Observable on and never
   * subscribes to it, so whatever it emits is seen only by code that subscribes later.
   */
  private final Provider<Observable<VfMasterConfigModel>> configObservableProvider;

  public MvfUserConsumptionService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfAggregatedConsumptionService> mvfAggregatedConsumptionServiceProvider,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider) {
    // Stores the eight providers in parameter order; no provider is called here.
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mvfAggregatedConsumptionServiceProvider = mvfAggregatedConsumptionServiceProvider;
    this.configObservableProvider = configObservableProvider;
  }

  @Override
  public MvfUserConsumptionService get() {
    // Each call builds a new service from all eight providers.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfAggregatedConsumptionServiceProvider, configObservableProvider);
  }

  public static MvfUserConsumptionService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfAggregatedConsumptionService> mvfAggregatedConsumptionServiceProvider,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider) {
    // No-arg construction comes first, so the constructor cannot use any injected member,
    // including the config Observable.
    MvfUserConsumptionService instance = new MvfUserConsumptionService();
    // BaseService fields are set first, then the four setter-style calls below. The context,
    // cache, request and preferences providers are each asked twice, and an unscoped binding can
    // give a setter a different object than its field received.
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
    // The service's own members come last, after every BaseService member. They go through static
    // helpers of MvfUserConsumptionService_MembersInjector, which this factory calls without
    // holding an injector instance.
    MvfUserConsumptionService_MembersInjector.injectMvfAggregatedConsumptionService(instance, mvfAggregatedConsumptionServiceProvider.get());
    // If either of these providers throws, the exception propagates and the partly injected
    // instance is never returned.
    MvfUserConsumptionService_MembersInjector.injectConfigObservable(instance, configObservableProvider.get());
    return instance;
  }

  public static MvfUserConsumptionService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfAggregatedConsumptionService> mvfAggregatedConsumptionServiceProvider,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider) {
    // Static counterpart of the constructor, taking the eight providers in the same order.
    return new MvfUserConsumptionService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfAggregatedConsumptionServiceProvider, configObservableProvider);
  }

  /**
   * Returns a service with none of the ten BaseService calls and neither of its own two members
   * applied, so configObservable and the aggregated service stay unset until injected.
   */
  public static MvfUserConsumptionService newMvfUserConsumptionService() {
    return new MvfUserConsumptionService();
  }
}
