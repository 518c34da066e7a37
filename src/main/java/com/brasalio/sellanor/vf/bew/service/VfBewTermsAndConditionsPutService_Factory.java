/*
 * Dagger factory that builds VfBewTermsAndConditionsPutService instances. It keeps one Provider
 * for each dependency the service inherits from BaseService and NilBaseService. get() hands them
 * to the static provideInstance, which constructs the service and fills it through the shared
 * member injectors. create is a static way to build the factory, and
 * newVfBewTermsAndConditionsPutService skips injection altogether.
 */
package com.brasalio.sellanor.vf.bew.service;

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

public final class VfBewTermsAndConditionsPutService_Factory
    implements Factory<VfBewTermsAndConditionsPutService> {
  /**
   * There are seven providers, one per injected dependency; they are stored as given and asked
   * again on every build.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * Keeps the providers without calling any of them; the first calls happen in get().
   */
  public VfBewTermsAndConditionsPutService_Factory(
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

  /**
   * Returns a new service on every call; this factory does not cache instances.
   */
  @Override
  public VfBewTermsAndConditionsPutService get() {
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider
    );
  }

  /**
   * The instance is filled in a fixed order: six BaseService fields, then four BaseService
   * setters, then the NilBaseService session renew service. Context, cache manager, request
   * manager and shared preferences are each provided twice, once per field and once per setter, so
   * their providers are called twice per build.
   */
  public static VfBewTermsAndConditionsPutService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    VfBewTermsAndConditionsPutService instance = new VfBewTermsAndConditionsPutService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector
        .injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The setter injections begin here and run only after every field injection.
    BaseService_MembersInjector
        .injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector
        .injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector
        .injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector
        .injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Injected last, since it belongs to NilBaseService and not to BaseService.
    NilBaseService_MembersInjector
        .injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    return instance;
  }

  /**
   * Builds the factory from the seven providers, in the same order as the constructor.
   */
  public static VfBewTermsAndConditionsPutService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    return new VfBewTermsAndConditionsPutService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider
    );
  }

  /**
   * Returns an instance with no dependencies set. Its members must be injected before startService
   * reads the assets through getContext or uses requestManager.
   */
  public static VfBewTermsAndConditionsPutService newVfBewTermsAndConditionsPutService() {
    return new VfBewTermsAndConditionsPutService();
  }
}
