/*
 * Dagger members injector that fills the dependencies of an already constructed
 * VfBewTermsAndConditionsGetService. It stores one Provider per dependency, and create wraps them
 * in a new injector. injectMembers pushes the provided values into the instance in the same order
 * the factory's provideInstance uses: base field injections, then base setter injections, then the
 * NilBaseService session renew service.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VfBewTermsAndConditionsGetService_MembersInjector
    implements MembersInjector<VfBewTermsAndConditionsGetService> {
  /**
   * The providers are kept unchanged and are only called inside injectMembers.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * Stores the seven providers without calling any of them.
   */
  public VfBewTermsAndConditionsGetService_MembersInjector(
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
   * Returns the injector typed as MembersInjector, so callers depend only on that interface and
   * not on this class.
   */
  public static MembersInjector<VfBewTermsAndConditionsGetService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    return new VfBewTermsAndConditionsGetService_MembersInjector(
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
   * Every call asks each provider again. Injecting the same instance twice overwrites its members
   * with whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(VfBewTermsAndConditionsGetService instance) {
    // Field injections come first. Context, cache manager, request manager and shared preferences
    // are passed again later through setters, so each of those four providers is called twice per
    // injection.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector
        .injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The setter injections run only after all six field injections are done.
    BaseService_MembersInjector
        .injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector
        .injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector
        .injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector
        .injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // This is the last step. The dependency belongs to NilBaseService and is injected after every
    // BaseService member.
    NilBaseService_MembersInjector
        .injectSessionRenewService(instance, sessionRenewServiceProvider.get());
  }
}
