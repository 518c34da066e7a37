/*
 * Builds VfShopFinderManualSearchService instances for the DI graph. The constructor only stores
 * the seven providers. Each get() goes through provideInstance, which creates a new service with
 * the no-argument constructor, then fills in the base service dependencies and finally the
 * location observable. No instance is cached here, so each call returns a separate service and
 * queries its providers again.
 */
package com.brasalio.sellanor.vf.shopfinder.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VfShopFinderManualSearchService_Factory implements Factory<VfShopFinderManualSearchService> {
  /**
   * The seven providers are held and queried only when an instance is built, never in the
   * constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<VfLocationServiceModel>> vfLocationObserverProvider;

  public VfShopFinderManualSearchService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfLocationServiceModel>> vfLocationObserverProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.vfLocationObserverProvider = vfLocationObserverProvider;
  }

  @Override
  public VfShopFinderManualSearchService get() {
    // Builds a new instance on every call, so any sharing of services has to come from scoping
    // outside this factory.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfLocationObserverProvider);
  }

  public static VfShopFinderManualSearchService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfLocationServiceModel>> vfLocationObserverProvider) {
    // Dependencies are set after construction, so the service's constructor cannot rely on any
    // injected field.
    VfShopFinderManualSearchService instance = new VfShopFinderManualSearchService();
    // Base members are filled first, in the same order the members injector uses.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The second group sets the same four dependencies through the setter-style injectors. Each of
    // the four providers is queried again, so both writes receive the same object only if that
    // provider returns one.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Set last. startService's location branch subscribes to this observable, so a service used
    // without it cannot take that branch.
    VfShopFinderManualSearchService_MembersInjector.injectVfLocationObserver(instance, vfLocationObserverProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static VfShopFinderManualSearchService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfLocationServiceModel>> vfLocationObserverProvider) {
    return new VfShopFinderManualSearchService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfLocationObserverProvider);
  }

  /**
   * Returns a bare service with every injected field unset. Callers must inject it before calling
   * startService or getUserTypes, which read context and requestManager.
   */
  public static VfShopFinderManualSearchService newVfShopFinderManualSearchService() {
    return new VfShopFinderManualSearchService();
  }
}
