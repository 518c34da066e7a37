/*
 * Supplies MvfOtherTariffDetailService instances to Dagger through its Factory interface. The six
 * providers are stored by the constructor or by create. get() delegates to provideInstance, which
 * builds the service with its no-argument constructor and then pushes one value from each provider
 * into it through BaseService_MembersInjector's static methods. newMvfOtherTariffDetailService is
 * the only path that returns an instance with no dependencies set.
 */
package com.brasalio.sellanor.mvf.tariff.service.details;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvfOtherTariffDetailService_Factory implements Factory<MvfOtherTariffDetailService> {
  /**
   * Providers are queried on every build rather than once, so each new service gets whatever the
   * provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public MvfOtherTariffDetailService_Factory(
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

  /**
   * Each call builds and fills a new service; the factory keeps no instance between calls.
   */
  @Override
  public MvfOtherTariffDetailService get() {
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  public static MvfOtherTariffDetailService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // The instance starts with no dependencies. startOtherTariffDetailRequest reads
    // requestManager, and its response handler reads context, so the instance must not be started
    // before the injection steps below have run.
    MvfOtherTariffDetailService instance = new MvfOtherTariffDetailService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(
        instance, securePreferencesProvider.get());
    // After the six field-style injections, four setter-style injections follow. They ask the
    // shared preferences, request manager, context and cache manager providers a second time,
    // while tracking and secure preferences are injected only once.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public static MvfOtherTariffDetailService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new MvfOtherTariffDetailService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  /**
   * Returns a bare instance with no members injected. Its members must be injected, for example
   * through MvfOtherTariffDetailService_MembersInjector, before startService is called.
   */
  public static MvfOtherTariffDetailService newMvfOtherTariffDetailService() {
    return new MvfOtherTariffDetailService();
  }
}
