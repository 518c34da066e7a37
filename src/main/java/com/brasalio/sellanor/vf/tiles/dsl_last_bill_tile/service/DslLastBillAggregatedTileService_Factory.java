/*
 * Dagger factory that builds DslLastBillAggregatedTileService instances with their base-service
 * dependencies filled in. It holds one Provider per dependency. get delegates to the static
 * provideInstance, which calls the empty constructor and then pushes values through the
 * BaseService and NilBaseService member injectors. A new instance is built on every get call, and
 * each provider is queried again for every injection it feeds. create wraps providers in a
 * factory, while newDslLastBillAggregatedTileService returns a bare instance with nothing
 * injected.
 */
package com.brasalio.sellanor.vf.tiles.dsl_last_bill_tile.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DslLastBillAggregatedTileService_Factory implements Factory<DslLastBillAggregatedTileService> {
  /**
   * Queried twice per instance, once for injectContext and once for injectSetContext.
   */
  private final Provider<Context> contextProvider;

  /**
   * Queried twice per instance, for injectBaseCacheManager and injectSetBaseCacheManager.
   */
  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  /**
   * Queried twice per instance, for injectRequestManager and injectSetRequestManager.
   */
  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  /**
   * Queried twice per instance, for injectSharedPreferencesManager and
   * injectSetSharedPreferencesManager.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Queried once per instance.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Feeds the only NilBaseService injection point, which runs after every BaseService one.
   */
  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  public DslLastBillAggregatedTileService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
  }

  /**
   * Nothing is cached here, so two get calls yield two separate services.
   */
  @Override
  public DslLastBillAggregatedTileService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider);
  }

  public static DslLastBillAggregatedTileService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    // The constructor takes no arguments, so every dependency reaches the instance only through
    // the injector calls below.
    DslLastBillAggregatedTileService instance = new DslLastBillAggregatedTileService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Second pass over four of the dependencies through setter-named injection points, each with
    // its own Provider.get call, so an unscoped provider may hand the setter a different object
    // than the field received.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get is called.
   */
  public static DslLastBillAggregatedTileService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    return new DslLastBillAggregatedTileService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider);
  }

  /**
   * Returns an instance with none of the members injected.
   */
  public static DslLastBillAggregatedTileService newDslLastBillAggregatedTileService() {
    return new DslLastBillAggregatedTileService();
  }
}
