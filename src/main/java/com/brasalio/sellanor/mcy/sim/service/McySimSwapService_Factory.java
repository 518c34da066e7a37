/*
 * Builds McySimSwapService instances through Dagger. The constructor stores eight providers, and
 * get hands them to provideInstance, which creates the service with its no-argument constructor
 * and then injects it layer by layer. BaseService members come first, fields then setters. The
 * session renew service follows through NilBaseService's injector, then the config service through
 * BaseSimSwapService's injector. create wraps the providers, and newMcySimSwapService returns a
 * bare instance for callers that inject it themselves.
 */
package com.brasalio.sellanor.mcy.sim.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.eSIM.service.BaseSimSwapService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McySimSwapService_Factory implements Factory<McySimSwapService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Session renew and config services are the only providers beyond the six BaseService ones, and
   * only the NilBaseService and BaseSimSwapService injectors use them.
   */
  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<VfConfigService> configServiceProvider;

  public McySimSwapService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<VfConfigService> configServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public McySimSwapService get() {
    // Each call produces a new, fully injected service; nothing is cached in this factory.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, configServiceProvider);
  }

  public static McySimSwapService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<VfConfigService> configServiceProvider) {
    // Members are written only after the constructor returns, so none of them is set while it
    // runs.
    McySimSwapService instance = new McySimSwapService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // A second round for four of the BaseService dependencies, this time through setter methods;
    // each provider is asked again, so scoping decides whether the setter gets the same object as
    // the field above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The order BaseService, then NilBaseService, then BaseSimSwapService matches
    // McySimSwapService_MembersInjector, so both ways of creating a service leave it in the same
    // state.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    BaseSimSwapService_MembersInjector.injectConfigService(instance, configServiceProvider.get());
    return instance;
  }

  public static McySimSwapService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<VfConfigService> configServiceProvider) {
    return new McySimSwapService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, configServiceProvider);
  }

  /**
   * No members are injected; McySimSwapService_MembersInjector can fill them before the service is
   * used.
   */
  public static McySimSwapService newMcySimSwapService() {
    return new McySimSwapService();
  }
}
