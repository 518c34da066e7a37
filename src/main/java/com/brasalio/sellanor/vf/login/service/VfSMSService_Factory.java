/*
 * Creates VfSMSService objects for Dagger. It keeps seven providers. get() hands them to
 * provideInstance, which calls the no-argument constructor, sets the BaseService members, and then
 * sets the Gson field the SMS steps use to serialize request bodies. create is the static entry
 * point for a component, and newVfSMSService returns an instance with nothing set.
 */
package com.brasalio.sellanor.vf.login.service;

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

/**
 * Unscoped at this level: every get() builds a separate VfSMSService, although the last step
 * response each service uses is shared through a static field regardless.
 */
public final class VfSMSService_Factory implements Factory<VfSMSService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The only dependency beyond BaseService's; the step requests serialize their bodies with it.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Stores providers only; they are resolved on each get().
   */
  public VfSMSService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Delegates to the static method so the same wiring can run without a factory object.
   */
  @Override
  public VfSMSService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, gsonProvider);
  }

  /**
   * Values are requested from each provider at the point of use; an exception from any provider
   * aborts construction before the instance is returned.
   */
  public static VfSMSService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Gson> gsonProvider) {
    VfSMSService instance = new VfSMSService();
    // Inherited members are passed before the subclass field, in the same sequence the members
    // injector uses.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // These four calls request the context, preferences manager, request manager and cache again;
    // with unscoped providers they may receive objects distinct from those passed just above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Gson goes last, after all inherited members.
    VfSMSService_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Parameter order must match the constructor's, which is positional across seven Provider
   * arguments.
   */
  public static VfSMSService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new VfSMSService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, gsonProvider);
  }

  /**
   * Returns an uninjected service; gson and the inherited members stay unset and must be injected
   * before startService is called.
   */
  public static VfSMSService newVfSMSService() {
    return new VfSMSService();
  }
}
