/*
 * Builds MvfCurrentCostService instances for Dagger. The factory keeps one provider per
 * dependency, and get() delegates to provideInstance. provideInstance constructs a fresh service
 * on every call, then injects in order: the base service fields, the base service setter methods,
 * the session-renew service, and finally the service's own unbilled-usage dependency. The static
 * create method wires the factory, and newMvfCurrentCostService returns an object with no
 * injection.
 */
package com.brasalio.sellanor.vf.tiles.actual_cost_tile.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers only, not instances, so no dependency is obtained until get() is called.
 */
public final class MvfCurrentCostService_Factory implements Factory<MvfCurrentCostService> {
  /**
   * The context, cache manager, request manager and shared-preferences providers are each read
   * twice per instance: once for a field and once for a setter.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageServiceProvider;

  public MvfCurrentCostService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.mvfUnbilledUsageServiceProvider = mvfUnbilledUsageServiceProvider;
  }

  /**
   * There is no caching here, so each call yields a new service. Any sharing of one instance has
   * to come from how the component scopes this binding.
   */
  @Override
  public MvfCurrentCostService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, mvfUnbilledUsageServiceProvider);
  }

  public static MvfCurrentCostService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageServiceProvider) {
    // The no-argument constructor runs before any injection, so the constructor itself cannot use
    // an injected dependency.
    MvfCurrentCostService instance = new MvfCurrentCostService();
    // Field injection into the base service fields happens before the setter calls below.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Setter injection follows field injection and requests a new value from each provider. An
    // unscoped provider may return a different object than the one just placed in the matching
    // field, and the setter receives this second value.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The session-renew service belongs to the intermediate base layer. It is injected after the
    // base service members and before this class's own member.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // Reuses the members injector's static helper, which assigns the field directly.
    MvfCurrentCostService_MembersInjector.injectMvfUnbilledUsageService(instance, mvfUnbilledUsageServiceProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor: it stores the eight providers in the same order for later get()
   * calls.
   */
  public static MvfCurrentCostService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<MvfUnbilledUsageNilService> mvfUnbilledUsageServiceProvider) {
    return new MvfCurrentCostService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, mvfUnbilledUsageServiceProvider);
  }

  /**
   * Skips all injection, unlike provideInstance, and returns the bare result of the no-argument
   * constructor.
   */
  public static MvfCurrentCostService newMvfCurrentCostService() {
    return new MvfCurrentCostService();
  }
}
