/*
 * Fills the injected members of an already constructed McySimAggregatedNilService from nine
 * providers. injectMembers resolves the providers and passes the values on in three stages:
 * members declared through BaseService, then the session renew service through NilBaseService, and
 * last the two SIM sub-services written straight into this class's own fields. The two static
 * inject helpers are public, so other injection code can set those two fields without building
 * this injector.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McySimAggregatedNilService_MembersInjector implements MembersInjector<McySimAggregatedNilService> {
  /**
   * Each dependency is held as a Provider rather than a resolved value, so nothing is created
   * until injectMembers runs, and each run asks the providers again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * These are the two sub-services the aggregated service holds; a factory in this package, such
   * as McySimGetNilService_Factory, can serve as this provider and build a new, fully injected
   * instance on each get().
   */
  private final Provider<McySimGetNilService> mcySimGetNilServiceProvider;

  private final Provider<McySimPukGetNilService> mcySimPukGetNilServiceProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependencies.
   */
  public McySimAggregatedNilService_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<McySimAggregatedNilService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McySimGetNilService> mcySimGetNilServiceProvider,
      Provider<McySimPukGetNilService> mcySimPukGetNilServiceProvider) {
    return new McySimAggregatedNilService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, mcySimGetNilServiceProvider, mcySimPukGetNilServiceProvider);
  }

  @Override
  public void injectMembers(McySimAggregatedNilService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // These setter calls pass four dependencies a second time, each from a fresh get(); whether
    // the setter gets the same object as the field depends on how that provider is scoped.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // Each sub-service provider is asked once per injection, so with an unscoped factory behind
    // it, two aggregated services each get their own sub-service instances.
    injectMcySimGetNilService(instance, mcySimGetNilServiceProvider.get());
    injectMcySimPukGetNilService(instance, mcySimPukGetNilServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible in this package; there is no null
   * check, and a null argument is stored as is.
   */
  public static void injectMcySimGetNilService(McySimAggregatedNilService instance,
      McySimGetNilService mcySimGetNilService) {
    instance.mcySimGetNilService = mcySimGetNilService;
  }

  public static void injectMcySimPukGetNilService(McySimAggregatedNilService instance,
      McySimPukGetNilService mcySimPukGetNilService) {
    instance.mcySimPukGetNilService = mcySimPukGetNilService;
  }
}
