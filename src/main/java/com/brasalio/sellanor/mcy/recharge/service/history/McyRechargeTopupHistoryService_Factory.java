/*
 * Dagger factory that builds a McyRechargeTopupHistoryService with its dependencies in place. It
 * holds seven providers, and get defers to the static provideInstance. provideInstance calls the
 * no-argument constructor, then pushes each dependency in through the BaseService and
 * NilBaseService members injectors. create wraps a set of providers in a new factory, and
 * newMcyRechargeTopupHistoryService returns an instance with no injection at all. This factory has
 * a session renew provider because the service extends NilBaseService.
 */
package com.brasalio.sellanor.mcy.recharge.service.history;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyRechargeTopupHistoryService_Factory
    implements Factory<McyRechargeTopupHistoryService> {
  /**
   * There is one provider per dependency, and each is read with get only when an instance is
   * built, not when the factory is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Feeds NilBaseService's session renew member; the other six providers feed BaseService members.
   */
  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  public McyRechargeTopupHistoryService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
  }

  @Override
  public McyRechargeTopupHistoryService get() {
    return provideInstance(contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider);
  }

  public static McyRechargeTopupHistoryService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    // The constructor does no work, so every member the service relies on, such as the request
    // manager used on its network path, arrives only through the injections that follow.
    McyRechargeTopupHistoryService instance = new McyRechargeTopupHistoryService();
    // Context, cache manager, request manager and shared preferences are each handed over twice:
    // first through an inject method, then through its injectSet counterpart. Each hand-over calls
    // the provider's get again, so an unscoped provider can yield two different objects for the
    // same dependency.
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
    // Runs after all BaseService injections and is the only NilBaseService-specific step.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    return instance;
  }

  /**
   * Static entry that is equivalent to calling the constructor with the same seven providers.
   */
  public static McyRechargeTopupHistoryService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    return new McyRechargeTopupHistoryService_Factory(contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider);
  }

  /**
   * Returns a bare instance with none of the injections above applied. Its members have to be
   * supplied separately, for example by McyRechargeTopupHistoryService_MembersInjector, before
   * startService can reach the request manager.
   */
  public static McyRechargeTopupHistoryService newMcyRechargeTopupHistoryService() {
    return new McyRechargeTopupHistoryService();
  }
}
