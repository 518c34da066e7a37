/*
 * Builds fully wired VfPermissionsGetService objects on demand from nine providers held since
 * construction. get() passes those providers to the static provideInstance, which calls the
 * no-argument constructor and then pushes one value per dependency through the injector helpers.
 * It sets the BaseService dependencies first, then the NilBaseService session renew service, then
 * the two fields specific to this service. create is the static way to build the factory, and
 * newVfPermissionsGetService returns a bare object with nothing injected. Nothing is cached here,
 * so every get() returns a new service.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VfPermissionsGetService_Factory implements Factory<VfPermissionsGetService> {
  /**
   * The nine provider fields are set once in the constructor and never reassigned. None is
   * resolved until get() runs, so building the factory builds no dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * Supplies a VfConfigService even though the field is named after an observable. Its value ends
   * up in the service's masterConfigModelObservable field.
   */
  private final Provider<VfConfigService> masterConfigModelObservableProvider;

  private final Provider<VfCheckBEWPermissionsService> vfCheckBEWPermissionsServiceProvider;

  /**
   * Stores the providers without calling or checking them. A null provider only fails later, with
   * a NullPointerException when provideInstance calls get() on it.
   */
  public VfPermissionsGetService_Factory(Provider<Context> contextProvider,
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
   * Each call builds a separate service. Whether its dependencies are shared across calls depends
   * on each provider's own scoping, not on this factory.
   */
  @Override
  public VfPermissionsGetService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, masterConfigModelObservableProvider, vfCheckBEWPermissionsServiceProvider);
  }

  public static VfPermissionsGetService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<VfConfigService> masterConfigModelObservableProvider,
      Provider<VfCheckBEWPermissionsService> vfCheckBEWPermissionsServiceProvider) {
    // The object is constructed with no arguments, so every dependency arrives afterwards by
    // assignment. Until the return below, the instance is only partly wired.
    VfPermissionsGetService instance = new VfPermissionsGetService();
    // BaseService-level dependencies go in first. Context, cache manager, request manager and
    // shared preferences are each written twice: once by these field injectors and again by the
    // injectSet calls further down.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // Tracking manager and secure preferences are injected only once; no setter-style call follows
    // for them.
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // These four setter-style injections call get() on the same providers a second time. For an
    // unscoped provider they receive a different object from the one assigned above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The NilBaseService layer's session renew service is set after the BaseService values and
    // before this service's own fields.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // The two fields declared on VfPermissionsGetService are set last. The static helpers of its
    // members injector assign them directly, so this step shares their behaviour.
    VfPermissionsGetService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    VfPermissionsGetService_MembersInjector.injectVfCheckBEWPermissionsService(instance, vfCheckBEWPermissionsServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers in a new factory. Like the constructor, it
   * resolves nothing yet.
   */
  public static VfPermissionsGetService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<VfConfigService> masterConfigModelObservableProvider,
      Provider<VfCheckBEWPermissionsService> vfCheckBEWPermissionsServiceProvider) {
    return new VfPermissionsGetService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, masterConfigModelObservableProvider, vfCheckBEWPermissionsServiceProvider);
  }

  /**
   * Returns a service on which none of the injection steps in provideInstance has run.
   */
  public static VfPermissionsGetService newVfPermissionsGetService() {
    return new VfPermissionsGetService();
  }
}
