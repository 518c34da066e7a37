/*
 * Injects dependencies into an already constructed VfPermissionsPostService, mirroring the order
 * used by VfPermissionsPostService_Factory. injectMembers resolves each of the nine providers and
 * writes the BaseService fields, the four setter-style injections, the NilBaseService session
 * renew service, and then the two fields of this service. Those last two go through static helpers
 * that the factory also calls, so both paths assign vfTermsAndConditionsService and
 * vfInfoPostService identically.
 */
package com.brasalio.sellanor.vf.onboard.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.bew.service.VfTermsAndConditionsService;
import com.brasalio.sellanor.vf.fcAPI.VFInfoPostService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VfPermissionsPostService_MembersInjector implements MembersInjector<VfPermissionsPostService> {
  /**
   * Stored unresolved, so each injectMembers call draws new values. The same injector object can
   * wire any number of services.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<VfTermsAndConditionsService> vfTermsAndConditionsServiceProvider;

  private final Provider<VFInfoPostService> vfInfoPostServiceProvider;

  /**
   * The constructor only saves the providers; it calls none of them.
   */
  public VfPermissionsPostService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<VfTermsAndConditionsService> vfTermsAndConditionsServiceProvider,
      Provider<VFInfoPostService> vfInfoPostServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.vfTermsAndConditionsServiceProvider = vfTermsAndConditionsServiceProvider;
    this.vfInfoPostServiceProvider = vfInfoPostServiceProvider;
  }

  /**
   * Static factory that returns the injector under the MembersInjector interface type.
   */
  public static MembersInjector<VfPermissionsPostService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<VfTermsAndConditionsService> vfTermsAndConditionsServiceProvider,
      Provider<VFInfoPostService> vfInfoPostServiceProvider) {
    return new VfPermissionsPostService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, vfTermsAndConditionsServiceProvider, vfInfoPostServiceProvider);
  }

  /**
   * Every call overwrites all of the instance's injected members. Repeating it on one object
   * replaces each dependency with a fresh get() result.
   */
  @Override
  public void injectMembers(VfPermissionsPostService instance) {
    // Base fields are injected in the same order as in the factory, before any setter-style
    // injection.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Second resolution of shared preferences, request manager, context and cache manager.
    // Unscoped providers give these setters other objects than the field injections above
    // received.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The session renew service of the NilBaseService layer precedes this class's own two members.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    injectVfTermsAndConditionsService(instance, vfTermsAndConditionsServiceProvider.get());
    injectVfInfoPostService(instance, vfInfoPostServiceProvider.get());
  }

  /**
   * Writes the field straight onto the instance with no null check, so a null value passes through
   * unchanged.
   */
  public static void injectVfTermsAndConditionsService(VfPermissionsPostService instance,
      VfTermsAndConditionsService vfTermsAndConditionsService) {
    instance.vfTermsAndConditionsService = vfTermsAndConditionsService;
  }

  /**
   * Same direct assignment for the info-post service. The factory's provideInstance shares this
   * helper.
   */
  public static void injectVfInfoPostService(VfPermissionsPostService instance,
      VFInfoPostService vfInfoPostService) {
    instance.vfInfoPostService = vfInfoPostService;
  }
}
