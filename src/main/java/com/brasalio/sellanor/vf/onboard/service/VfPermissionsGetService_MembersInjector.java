/*
 * Fills the dependencies of a VfPermissionsGetService that already exists, using the same nine
 * providers and the same write order as the factory's provideInstance. injectMembers first runs
 * BaseService's field and setter injections, then NilBaseService's session renew service, and
 * finally this service's own two fields. The two static helpers assign those last two fields
 * directly. VfPermissionsGetService_Factory calls the same helpers, so changing how either field
 * is written affects both construction paths.
 */
package com.brasalio.sellanor.vf.onboard.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.bew.service.VfCheckBEWPermissionsService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VfPermissionsGetService_MembersInjector implements MembersInjector<VfPermissionsGetService> {
  /**
   * Providers are kept unresolved and asked again on every injectMembers call. One injector can
   * therefore wire many instances, each with fresh get() results.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<VfConfigService> masterConfigModelObservableProvider;

  private final Provider<VfCheckBEWPermissionsService> vfCheckBEWPermissionsServiceProvider;

  /**
   * Only stores the providers; nothing is resolved or validated here.
   */
  public VfPermissionsGetService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<VfConfigService> masterConfigModelObservableProvider,
      Provider<VfCheckBEWPermissionsService> vfCheckBEWPermissionsServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    this.vfCheckBEWPermissionsServiceProvider = vfCheckBEWPermissionsServiceProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers reach it only through
   * injectMembers.
   */
  public static MembersInjector<VfPermissionsGetService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<VfConfigService> masterConfigModelObservableProvider,
      Provider<VfCheckBEWPermissionsService> vfCheckBEWPermissionsServiceProvider) {
    return new VfPermissionsGetService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, masterConfigModelObservableProvider, vfCheckBEWPermissionsServiceProvider);
  }

  /**
   * Overwrites whatever the instance already holds in these members. Calling it twice on one
   * object reassigns every dependency with new get() results.
   */
  @Override
  public void injectMembers(VfPermissionsGetService instance) {
    // Same sequence as the factory: the base field injections, then the four setter-style
    // injections, then the NilBaseService member, then this class's fields.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // A second get() on the shared preferences, request manager, context and cache manager
    // providers. With unscoped providers, these setters receive different objects from the ones
    // injected just above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The session renew service belongs to the NilBaseService layer and is set before this class's
    // own members.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    injectVfCheckBEWPermissionsService(instance, vfCheckBEWPermissionsServiceProvider.get());
  }

  /**
   * Plain package-level field assignment with no null check, so a null config service is stored as
   * given.
   */
  public static void injectMasterConfigModelObservable(VfPermissionsGetService instance,
      VfConfigService masterConfigModelObservable) {
    instance.masterConfigModelObservable = masterConfigModelObservable;
  }

  /**
   * Direct assignment of the permissions check service. The factory's provideInstance also calls
   * this helper, so both paths write the field the same way.
   */
  public static void injectVfCheckBEWPermissionsService(VfPermissionsGetService instance,
      VfCheckBEWPermissionsService vfCheckBEWPermissionsService) {
    instance.vfCheckBEWPermissionsService = vfCheckBEWPermissionsService;
  }
}
