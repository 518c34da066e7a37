/*
 * Creates fully injected McyTariffPlansService instances. get() builds a new instance each time it
 * is called: it constructs the service, which turns caching on, and then sets the BaseService
 * members, the NilBaseService session renew service and the TariffStatusManager, in that order.
 * The factory holds only the providers it was given. newMcyTariffPlansService returns a bare
 * instance with no injection done.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.manager.TariffStatusManager;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyTariffPlansService_Factory implements Factory<McyTariffPlansService> {
  /**
   * One provider per dependency. The values are fetched only when an instance is built, never when
   * the factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * This is the only provider that McyTariffPlansService_MembersInjector does not share with the
   * base-class injectors. It supplies the manager that updateStatus uses.
   */
  private final Provider<TariffStatusManager> tariffStatusManagerProvider;

  /**
   * Only stores the providers. A null provider is not found until get() is called.
   */
  public McyTariffPlansService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<TariffStatusManager> tariffStatusManagerProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.tariffStatusManagerProvider = tariffStatusManagerProvider;
  }

  /**
   * Each call builds a separate service and gets new values from every provider. No instance is
   * reused by this factory itself.
   */
  @Override
  public McyTariffPlansService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, tariffStatusManagerProvider);
  }

  /**
   * Static so that it can be called without a factory instance. The injection order must stay
   * superclass first, so that inherited members are already set when the subclass field is
   * assigned.
   */
  public static McyTariffPlansService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<TariffStatusManager> tariffStatusManagerProvider) {
    // The no-argument constructor already sets cacheEnabled, so a cached answer is possible before
    // any field is injected.
    McyTariffPlansService instance = new McyTariffPlansService();
    // These ten calls fill the BaseService members. Four providers are read twice, once for the
    // field call and once for the matching injectSet call.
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
    // The session renew service is filled next, after all the BaseService members.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // The subclass field is filled last, by reusing the static injector method rather than writing
    // the field here.
    McyTariffPlansService_MembersInjector.injectTariffStatusManager(instance, tariffStatusManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the eight providers in a new factory. The parameter order is the
   * same as the constructor's.
   */
  public static McyTariffPlansService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<TariffStatusManager> tariffStatusManagerProvider) {
    return new McyTariffPlansService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, tariffStatusManagerProvider);
  }

  /**
   * Returns an instance without injection, so requestManager, tariffStatusManager and the other
   * members stay unset until they are injected separately.
   */
  public static McyTariffPlansService newMcyTariffPlansService() {
    return new McyTariffPlansService();
  }
}
