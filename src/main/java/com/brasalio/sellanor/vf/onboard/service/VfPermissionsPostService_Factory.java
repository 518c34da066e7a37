/*
 * Builds fully wired VfPermissionsPostService objects from nine providers captured at
 * construction. get() forwards them to the static provideInstance, which constructs the service
 * with no arguments and then assigns the dependencies in a fixed order. The BaseService values
 * come first, the NilBaseService session renew service follows, and the terms-and-conditions and
 * info-post services come last. create builds the factory without resolving anything, and
 * newVfPermissionsPostService yields an object with no dependency set. The factory keeps no
 * instance, so each get() produces a new service.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VfPermissionsPostService_Factory implements Factory<VfPermissionsPostService> {
  /**
   * Provider fields are final and only read inside get(). Dependencies are resolved per service
   * built, not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * Source of the VfTermsAndConditionsService that provideInstance places into the service's
   * vfTermsAndConditionsService field.
   */
  private final Provider<VfTermsAndConditionsService> vfTermsAndConditionsServiceProvider;

  /**
   * Source of the VFInfoPostService, assigned to the service's vfInfoPostService field as the
   * final injection step.
   */
  private final Provider<VFInfoPostService> vfInfoPostServiceProvider;

  /**
   * Keeps references only and performs no null checks. A missing provider surfaces as a
   * NullPointerException on the first get().
   */
  public VfPermissionsPostService_Factory(Provider<Context> contextProvider,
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
   * Delegates straight to provideInstance with the stored providers. Sharing of dependency objects
   * between two results depends entirely on the providers' scoping.
   */
  @Override
  public VfPermissionsPostService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, vfTermsAndConditionsServiceProvider, vfInfoPostServiceProvider);
  }

  public static VfPermissionsPostService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<VfTermsAndConditionsService> vfTermsAndConditionsServiceProvider,
      Provider<VFInfoPostService> vfInfoPostServiceProvider) {
    // The no-argument constructor runs before any dependency is available, so the object stays
    // partly wired until the return.
    VfPermissionsPostService instance = new VfPermissionsPostService();
    // Base-layer field injection comes first. Four of these dependencies are later supplied again
    // through the injectSet calls.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Tracking manager and secure preferences have no second, setter-style injection.
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Each of these four calls resolves its provider again. The setter receives the later get()
    // result, which is a separate object unless the provider is scoped.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The NilBaseService session renew service is placed between the base layer and this service's
    // own fields.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // This service's two dependencies are injected last through
    // VfPermissionsPostService_MembersInjector's static helpers, which assign the fields directly.
    VfPermissionsPostService_MembersInjector.injectVfTermsAndConditionsService(instance, vfTermsAndConditionsServiceProvider.get());
    VfPermissionsPostService_MembersInjector.injectVfInfoPostService(instance, vfInfoPostServiceProvider.get());
    return instance;
  }

  /**
   * Static constructor wrapper; the providers stay unresolved until get() is called on the
   * returned factory.
   */
  public static VfPermissionsPostService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<VfTermsAndConditionsService> vfTermsAndConditionsServiceProvider,
      Provider<VFInfoPostService> vfInfoPostServiceProvider) {
    return new VfPermissionsPostService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, vfTermsAndConditionsServiceProvider, vfInfoPostServiceProvider);
  }

  /**
   * Produces a VfPermissionsPostService without any of the assignments performed in
   * provideInstance.
   */
  public static VfPermissionsPostService newVfPermissionsPostService() {
    return new VfPermissionsPostService();
  }
}
