/*
 * Dagger members injector that fills an already created BaseSimSwapService from eight providers.
 * injectMembers first sets the members handled by BaseService's injector, then the session renew
 * service through NilBaseService's injector, and last the configService field of
 * BaseSimSwapService itself. Four dependencies are set twice, once through a field injector and
 * once through a setter-style injector. Each of those calls makes its own get() on the same
 * provider.
 */
package com.brasalio.sellanor.vf.eSIM.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSimSwapService_MembersInjector implements MembersInjector<BaseSimSwapService> {
  /**
   * Providers are kept rather than resolved values, so every injectMembers call resolves its
   * dependencies at injection time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<VfConfigService> configServiceProvider;

  public BaseSimSwapService_MembersInjector(
      Provider<Context> contextProvider,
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

  /**
   * Static entry point that only wraps the providers; nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<BaseSimSwapService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<VfConfigService> configServiceProvider) {
    return new BaseSimSwapService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider,
        configServiceProvider);
  }

  @Override
  public void injectMembers(BaseSimSwapService instance) {
    // Context, cache manager, request manager and shared preferences are fetched here and fetched
    // again below for the injectSet methods. With an unscoped binding, the field and the setter
    // could therefore receive different instances.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The session renew service comes from NilBaseService's injector, the second layer of
    // injection after every BaseService member has been set.
    NilBaseService_MembersInjector.injectSessionRenewService(
        instance, sessionRenewServiceProvider.get());
    // The one member specific to BaseSimSwapService is set last, after all inherited members.
    injectConfigService(instance, configServiceProvider.get());
  }

  /**
   * As a static method it can set the config service on an instance without any provider, and it
   * writes the package-private field directly.
   */
  public static void injectConfigService(
      BaseSimSwapService instance, VfConfigService configService) {
    instance.configService = configService;
  }
}
