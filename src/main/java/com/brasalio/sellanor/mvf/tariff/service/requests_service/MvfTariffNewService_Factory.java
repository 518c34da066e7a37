/*
 * Builds fully wired MvfTariffNewService instances from six providers. create and the constructor
 * only store the providers; each get delegates to provideInstance, which constructs a new service
 * and feeds provider results into it through BaseService_MembersInjector. Because get never
 * caches, every call yields a separate service and queries the providers again.
 * newMvfTariffNewService is the only path here that skips all injection.
 */
package com.brasalio.sellanor.mvf.tariff.service.requests_service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvfTariffNewService_Factory implements Factory<MvfTariffNewService> {
  /**
   * The six providers are only stored; none is called until get or provideInstance runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public MvfTariffNewService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public MvfTariffNewService get() {
    // Passes the stored providers straight through, so a new instance is built on every call
    // rather than a cached one.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  public static MvfTariffNewService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // Created with the empty constructor, so every dependency arrives through the calls below.
    MvfTariffNewService instance = new MvfTariffNewService();
    // The six plain injections run first, one per provider; the four set-style ones after them ask
    // the context, cache, request manager and shared preferences providers a second time, so an
    // unscoped provider can hand the field and the setter two different objects.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(
        instance, securePreferencesProvider.get());
    // Tracking and secure preferences get no set-style call, so their providers are asked only
    // once per instance.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers in a new factory; none of them is queried
   * here.
   */
  public static MvfTariffNewService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new MvfTariffNewService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  /**
   * Returns a service that got none of the injection calls in provideInstance;
   * MvfTariffNewService_MembersInjector can apply the same set of calls to it afterwards.
   */
  public static MvfTariffNewService newMvfTariffNewService() {
    return new MvfTariffNewService();
  }
}
