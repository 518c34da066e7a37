/*
 * Builds McySimAggregatedNilService instances for Dagger from nine providers. Beyond the
 * BaseService members and session renew service shared with the other nil services, each instance
 * receives a McySimGetNilService and a McySimPukGetNilService, injected last. get() forwards to
 * the static provideInstance, which constructs the aggregate, runs the injections in a fixed order
 * and returns it. create() wraps providers in a factory, and newMcySimAggregatedNilService()
 * returns an object with nothing injected. A new aggregate is made per get(), and whether it
 * shares its two sub-services with other objects depends on the scoping of the providers passed
 * in.
 */
package com.brasalio.sellanor.mcy.sim.service;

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

public final class McySimAggregatedNilService_Factory
    implements Factory<McySimAggregatedNilService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * Provider for the first of the two services placed in the aggregate; it is queried once per
   * built instance.
   */
  private final Provider<McySimGetNilService> mcySimGetNilServiceProvider;

  /**
   * Provider for the second service held by the aggregate; it is also queried once per built
   * instance.
   */
  private final Provider<McySimPukGetNilService> mcySimPukGetNilServiceProvider;

  /**
   * Stores all nine providers in parameter order and calls none of them.
   */
  public McySimAggregatedNilService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McySimGetNilService> mcySimGetNilServiceProvider,
      Provider<McySimPukGetNilService> mcySimPukGetNilServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.mcySimGetNilServiceProvider = mcySimGetNilServiceProvider;
    this.mcySimPukGetNilServiceProvider = mcySimPukGetNilServiceProvider;
  }

  @Override
  public McySimAggregatedNilService get() {
    // Hands the stored providers to the static builder, so get() and direct static callers
    // assemble the aggregate the same way.
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider,
        mcySimGetNilServiceProvider,
        mcySimPukGetNilServiceProvider);
  }

  public static McySimAggregatedNilService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McySimGetNilService> mcySimGetNilServiceProvider,
      Provider<McySimPukGetNilService> mcySimPukGetNilServiceProvider) {
    McySimAggregatedNilService instance = new McySimAggregatedNilService();
    // The base injection mirrors the other nil-service factories. Four dependencies are fetched
    // twice, once for the field and once for the setter, so with unscoped providers the two may
    // differ.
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
    // The session renew service comes next, then the two aggregated services, so the aggregate's
    // own members are set only after every BaseService and NilBaseService member.
    NilBaseService_MembersInjector.injectSessionRenewService(
        instance, sessionRenewServiceProvider.get());
    McySimAggregatedNilService_MembersInjector.injectMcySimGetNilService(
        instance, mcySimGetNilServiceProvider.get());
    // Each sub-service provider's get() is called exactly once here, so with unscoped providers
    // every aggregate holds its own pair of sub-services.
    McySimAggregatedNilService_MembersInjector.injectMcySimPukGetNilService(
        instance, mcySimPukGetNilServiceProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the same nine providers in the same order.
   */
  public static McySimAggregatedNilService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McySimGetNilService> mcySimGetNilServiceProvider,
      Provider<McySimPukGetNilService> mcySimPukGetNilServiceProvider) {
    return new McySimAggregatedNilService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider,
        mcySimGetNilServiceProvider,
        mcySimPukGetNilServiceProvider);
  }

  /**
   * Returns an aggregate with neither its base members nor its two sub-services set.
   */
  public static McySimAggregatedNilService newMcySimAggregatedNilService() {
    return new McySimAggregatedNilService();
  }
}
