/*
 * Builds fully wired VfLoginService objects for Dagger. The constructor only stores ten providers.
 * Each get() call delegates to provideInstance, which creates a new service with its no-argument
 * constructor and fills it in a fixed order: the six plain BaseService injections, then the four
 * injectSet calls, then the four VfLoginService fields. The static create method is the entry
 * point a component can use, and newVfLoginService returns an instance with none of these
 * dependencies set.
 */
package com.brasalio.sellanor.vf.login.service;

import android.content.Context;

import com.google.gson.Gson;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.BaseCookieStore;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * No scoping happens here: every get() returns a new VfLoginService, so any sharing of one
 * instance must come from whatever wraps this factory.
 */
public final class VfLoginService_Factory implements Factory<VfLoginService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<BaseCookieStore> cookieStoreProvider;

  private final Provider<VfLoggedUserService> vfLoggedUserServiceProvider;

  /**
   * Supplies the Boolean stream that the service receives as its logged-user reset signal; the
   * factory only passes it on and never subscribes to it.
   */
  private final Provider<Observable<Boolean>> vfLoggedUserResetObservableProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Providers are stored, not resolved, so no dependency is created until get() runs; a null
   * provider would only fail at that point.
   */
  public VfLoginService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BaseCookieStore> cookieStoreProvider,
      Provider<VfLoggedUserService> vfLoggedUserServiceProvider,
      Provider<Observable<Boolean>> vfLoggedUserResetObservableProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.vfLoggedUserServiceProvider = vfLoggedUserServiceProvider;
    this.vfLoggedUserResetObservableProvider = vfLoggedUserResetObservableProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Delegates to the static method with the stored providers, so the same wiring can also be run
   * without a factory object.
   */
  @Override
  public VfLoginService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider,
        sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider,
        cookieStoreProvider, vfLoggedUserServiceProvider, vfLoggedUserResetObservableProvider,
        gsonProvider);
  }

  /**
   * Each provider is asked for its value at the moment of use. An exception from any provider
   * propagates before the instance is returned, so callers never receive a half-filled service
   * from this method.
   */
  public static VfLoginService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BaseCookieStore> cookieStoreProvider,
      Provider<VfLoggedUserService> vfLoggedUserServiceProvider,
      Provider<Observable<Boolean>> vfLoggedUserResetObservableProvider,
      Provider<Gson> gsonProvider) {
    VfLoginService instance = new VfLoginService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The four injectSet calls repeat dependencies already passed above, and each calls get()
    // again. Whether both calls hand over the same object therefore depends on the provider's
    // scope; a scoped provider yields one instance for both.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // VfLoginService's own fields go last, after every inherited member is in place.
    VfLoginService_MembersInjector.injectCookieStore(instance, cookieStoreProvider.get());
    VfLoginService_MembersInjector.injectVfLoggedUserService(instance, vfLoggedUserServiceProvider.get());
    VfLoginService_MembersInjector.injectVfLoggedUserResetObservable(instance, vfLoggedUserResetObservableProvider.get());
    VfLoginService_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, with the same positional parameter order, which callers must
   * keep matched to the provider types.
   */
  public static VfLoginService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BaseCookieStore> cookieStoreProvider,
      Provider<VfLoggedUserService> vfLoggedUserServiceProvider,
      Provider<Observable<Boolean>> vfLoggedUserResetObservableProvider,
      Provider<Gson> gsonProvider) {
    return new VfLoginService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, cookieStoreProvider, vfLoggedUserServiceProvider, vfLoggedUserResetObservableProvider, gsonProvider);
  }

  /**
   * Returns a bare instance with no members injected; a MembersInjector<VfLoginService> must run
   * on it, or its fields must be assigned, before use.
   */
  public static VfLoginService newVfLoginService() {
    return new VfLoginService();
  }
}
