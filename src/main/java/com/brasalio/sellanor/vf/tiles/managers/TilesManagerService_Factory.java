/*
 * Builds TilesManagerService instances for dependency injection. get calls the no-argument
 * constructor, fills the BaseService members from the providers, then sets vfConfigService through
 * the members injector's static method. Each get returns a new, fully injected instance, and the
 * providers are asked for values only then, not when the factory is made.
 */
package com.brasalio.sellanor.vf.tiles.managers;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TilesManagerService_Factory implements Factory<TilesManagerService> {
  /**
   * The providers are stored, not resolved; each one is called when an instance is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfConfigService> vfConfigServiceProvider;

  /**
   * Only stores the providers; none is called here.
   */
  public TilesManagerService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfConfigServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.vfConfigServiceProvider = vfConfigServiceProvider;
  }

  @Override
  public TilesManagerService get() {
    // Each call builds a new instance; this factory keeps none.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfConfigServiceProvider);
  }

  /**
   * Order: construction, then the BaseService field injections, then its setter-named injections,
   * then this class's own field. The context, cache manager, request manager and shared
   * preferences providers are each called twice, so a provider that returns a new object per call
   * may give the field and setter injections different objects.
   */
  public static TilesManagerService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfConfigServiceProvider) {
    TilesManagerService instance = new TilesManagerService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Second round for the same four dependencies, through BaseService's setter-named injection
    // methods.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Uses the injector's static method, so both the factory path and the injector path assign the
    // field the same way.
    TilesManagerService_MembersInjector.injectVfConfigService(instance, vfConfigServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor for callers that hold the seven providers.
   */
  public static TilesManagerService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfConfigService> vfConfigServiceProvider) {
    return new TilesManagerService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, vfConfigServiceProvider);
  }

  /**
   * Returns an instance with nothing injected; the caller must supply its members, for example
   * through TilesManagerService_MembersInjector.
   */
  public static TilesManagerService newTilesManagerService() {
    return new TilesManagerService();
  }
}
