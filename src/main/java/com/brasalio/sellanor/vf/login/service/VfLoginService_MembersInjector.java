/*
 * Injects dependencies into a VfLoginService that already exists, for cases where Dagger did not
 * construct it. injectMembers walks the same sequence as the factory: ten BaseService calls, then
 * cookie store, logged-user service, reset observable and Gson. The four static inject methods
 * write package-visible fields of VfLoginService directly. This is why the class sits in the same
 * package, and those fields cannot become private without breaking it.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so one injector can serve many instances and each
 * injectMembers call draws fresh values.
 */
public final class VfLoginService_MembersInjector implements MembersInjector<VfLoginService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<BaseCookieStore> cookieStoreProvider;

  private final Provider<VfLoggedUserService> vfLoggedUserServiceProvider;

  private final Provider<Observable<Boolean>> vfLoggedUserResetObservableProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public VfLoginService_MembersInjector(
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
   * Returns the interface type so callers depend only on MembersInjector; the parameter list
   * mirrors the factory's create and must stay in the same order.
   */
  public static MembersInjector<VfLoginService> create(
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
    return new VfLoginService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, cookieStoreProvider, vfLoggedUserServiceProvider, vfLoggedUserResetObservableProvider, gsonProvider);
  }

  /**
   * Any value previously held in these members is overwritten. Inherited members come first, so
   * the subclass fields are assigned on an object whose BaseService part is already set up.
   */
  @Override
  public void injectMembers(VfLoginService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Second pass over four inherited members with new get() calls; if a provider is unscoped, the
    // values here can be different objects from those passed just above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The static methods below are called unqualified here; the factory reaches the same methods
    // as VfLoginService_MembersInjector.injectX.
    injectCookieStore(instance, cookieStoreProvider.get());
    injectVfLoggedUserService(instance, vfLoggedUserServiceProvider.get());
    injectVfLoggedUserResetObservable(instance, vfLoggedUserResetObservableProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null argument leaves the field null.
   */
  public static void injectCookieStore(VfLoginService instance, BaseCookieStore cookieStore) {
    instance.cookieStore = cookieStore;
  }

  /**
   * Same pattern: stores the logged-user service reference on the instance.
   */
  public static void injectVfLoggedUserService(VfLoginService instance,
      VfLoggedUserService vfLoggedUserService) {
    instance.vfLoggedUserService = vfLoggedUserService;
  }

  /**
   * Stores the stream reference only; this class never subscribes to it.
   */
  public static void injectVfLoggedUserResetObservable(VfLoginService instance,
      Observable<Boolean> vfLoggedUserResetObservable) {
    instance.vfLoggedUserResetObservable = vfLoggedUserResetObservable;
  }

  /**
   * Stores the Gson reference; like the other three setters, it is usable from the factory without
   * creating an injector.
   */
  public static void injectGson(VfLoginService instance, Gson gson) {
    instance.gson = gson;
  }
}
