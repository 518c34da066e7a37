/*
 * Assembles McyRechargeBankRegistrationService objects with all the shared components they inherit
 * from BaseService. The factory holds six providers; get() passes them to the static
 * provideInstance. provideInstance constructs the service and then sets each dependency through
 * BaseService_MembersInjector, in the same order the members injector uses. create() makes the
 * factory itself, while newMcyRechargeBankRegistrationService() returns an object that has not yet
 * been injected.
 */
package com.brasalio.sellanor.mcy.recharge.service.bank;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Callers can obtain a fully wired registration service through the Factory interface without
 * knowing which six components it needs.
 */
public final class McyRechargeBankRegistrationService_Factory implements Factory<McyRechargeBankRegistrationService> {
  /**
   * The six providers stay unresolved until a service is assembled, and every assembly resolves
   * them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public McyRechargeBankRegistrationService_Factory(Provider<Context> contextProvider,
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
   * Returns a new service on each call, because provideInstance always constructs one.
   */
  @Override
  public McyRechargeBankRegistrationService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider,
        sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  /**
   * Usable without a factory instance when a caller already holds the six providers.
   */
  public static McyRechargeBankRegistrationService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    // The empty constructor leaves every inherited dependency unset, so startService must not run
    // before the injection below has finished.
    McyRechargeBankRegistrationService instance = new McyRechargeBankRegistrationService();
    // The first six calls resolve each provider once and cover every dependency, including the
    // tracking manager and secure preferences.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The next four calls hand the shared preferences manager, request manager, context and cache
    // manager over again through separate inject methods, so those four providers are asked twice
    // for each service.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    return instance;
  }

  /**
   * Only keeps references to the six providers; nothing is resolved here.
   */
  public static McyRechargeBankRegistrationService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new McyRechargeBankRegistrationService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider);
  }

  /**
   * Returns a service without context, request manager or any other dependency set;
   * startRegistrationRequest would find requestManager unset unless injectMembers runs first.
   */
  public static McyRechargeBankRegistrationService newMcyRechargeBankRegistrationService() {
    return new McyRechargeBankRegistrationService();
  }
}
