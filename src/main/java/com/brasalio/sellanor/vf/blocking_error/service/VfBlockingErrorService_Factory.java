/*
 * Builds VfBlockingErrorService instances for Dagger, keeping one Provider per dependency. Each
 * get() call creates a new service through the no-argument constructor and then fills its fields
 * from Provider.get() calls. The base service fields are set first through
 * BaseService_MembersInjector, then the gson field through VfBlockingErrorService_MembersInjector,
 * so the instance is complete before it is returned. The context, cache manager, request manager
 * and shared preferences providers are each asked twice per instance: once for the plain field
 * injection and once more for the matching injectSet call.
 */
package com.brasalio.sellanor.vf.blocking_error.service;

import android.content.Context;

import com.google.gson.Gson;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VfBlockingErrorService_Factory implements Factory<VfBlockingErrorService> {
  /**
   * Providers are stored rather than resolved, so no dependency is obtained until an instance is
   * requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public VfBlockingErrorService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VfBlockingErrorService get() {
    // Delegates to the static provideInstance so the same wiring can run without a factory object;
    // every call returns a new service.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, gsonProvider);
  }

  public static VfBlockingErrorService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider, Provider<Gson> gsonProvider) {
    // The service exists here with no dependencies yet, so nothing that uses context,
    // requestManager or gson may run before the injection lines below finish.
    VfBlockingErrorService instance = new VfBlockingErrorService();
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
    // gson is set last; startService needs it non-null when it rewrites a session start request
    // body on Wi-Fi.
    VfBlockingErrorService_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static VfBlockingErrorService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider, Provider<Gson> gsonProvider) {
    // Only stores the providers; none of them is called until get().
    return new VfBlockingErrorService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, gsonProvider);
  }

  /**
   * Returns a service with no fields injected, so the caller must inject its members before
   * starting it.
   */
  public static VfBlockingErrorService newVfBlockingErrorService() {
    return new VfBlockingErrorService();
  }
}
