/*
 * Builds MvfUnbilledUsageNilService instances for a Dagger graph. The factory keeps one Provider
 * per dependency; get() or the static provideInstance creates the service with its no-argument
 * constructor and then fills its inherited fields through the BaseService and NilBaseService
 * member injectors. create() wraps a set of providers in a new factory.
 * newMvfUnbilledUsageNilService returns an instance with nothing injected.
 */
package com.brasalio.sellanor.mvf.inactivity_campaign.service;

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

public final class MvfUnbilledUsageNilService_Factory implements Factory<MvfUnbilledUsageNilService> {
  /**
   * Each provider is called again on every get(), so whether instances are shared depends on how
   * the provider passed in is scoped.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  /**
   * This provider is read twice per instance, once for the field injection and once for the setter
   * injection.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  public MvfUnbilledUsageNilService_Factory(
      Provider<Context> contextProvider,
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
  public MvfUnbilledUsageNilService get() {
    // Delegates to provideInstance with this factory's stored providers, so both paths build the
    // service the same way.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider);
  }

  public static MvfUnbilledUsageNilService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    // The instance is constructed first, and its dependencies are injected only afterwards. Code
    // in the constructor therefore cannot use them.
    MvfUnbilledUsageNilService instance = new MvfUnbilledUsageNilService();
    // The BaseService fields are injected first, in a fixed order, ahead of the setter-style
    // injections below.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Shared preferences, request manager, context and cache manager are injected a second time
    // through the set-style methods, each with a new get() call. With unscoped providers, the
    // field and the setter may receive different instances.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The session renew service belongs to the NilBaseService layer and is injected last.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    return instance;
  }

  /**
   * Holds the given providers without calling them; nothing is resolved until get() runs.
   */
  public static MvfUnbilledUsageNilService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    return new MvfUnbilledUsageNilService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider);
  }

  /**
   * The returned service has no context, cache manager, request manager or session renew service
   * set until something injects its members.
   */
  public static MvfUnbilledUsageNilService newMvfUnbilledUsageNilService() {
    return new MvfUnbilledUsageNilService();
  }
}
