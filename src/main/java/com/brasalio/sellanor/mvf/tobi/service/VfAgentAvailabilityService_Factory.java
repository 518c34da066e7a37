/*
 * Builds a VfAgentAvailabilityService for Dagger from six stored providers. create and the
 * constructor only keep the providers, and get() passes them to the static provideInstance.
 * provideInstance constructs the service with its no-argument constructor. It then fills the
 * BaseService members through BaseService_MembersInjector, with six direct injections followed by
 * four setter injections. newVfAgentAvailabilityService skips all injection and returns a bare
 * instance.
 */
package com.brasalio.sellanor.mvf.tobi.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VfAgentAvailabilityService_Factory implements Factory<VfAgentAvailabilityService> {
  /**
   * Each provider is held unresolved; its get() is called only inside provideInstance, once or
   * twice for every service built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public VfAgentAvailabilityService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // Only stores the providers; no dependency is requested while the factory itself is being
    // created.
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  /**
   * Every call builds a new service and queries all six providers again, so whether services share
   * objects depends on how each provider is scoped.
   */
  @Override
  public VfAgentAvailabilityService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  /**
   * The six direct injections run before the four setter injections. Context, cache manager,
   * request manager and shared preferences manager are each requested twice, once for the direct
   * call and once for the matching setter call, so an unscoped provider may hand the same service
   * two different objects. Tracking manager and secure preferences are requested once.
   */
  public static VfAgentAvailabilityService provideInstance(Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider, Provider<MCareBaseRequestManager> requestManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<TrackingManager> trackingManagerProvider, Provider<SecurePreferences> securePreferencesProvider) {
    VfAgentAvailabilityService instance = new VfAgentAvailabilityService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The setter-style injections start here, after every direct one, in the order shared
    // preferences, request manager, context, cache manager.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; like it, it resolves none of the providers.
   */
  public static VfAgentAvailabilityService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new VfAgentAvailabilityService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  /**
   * Nothing is injected here, so none of the BaseService members are set on the returned service.
   */
  public static VfAgentAvailabilityService newVfAgentAvailabilityService() {
    return new VfAgentAvailabilityService();
  }
}
