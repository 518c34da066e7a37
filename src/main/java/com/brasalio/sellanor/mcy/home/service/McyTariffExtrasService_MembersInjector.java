/*
 * Injects all eight dependencies into an McyTariffExtrasService that has already been constructed,
 * mirroring the factory's steps. injectMembers first calls the base-class injector helpers, then
 * NilBaseService's. It ends by setting the service's own tariffStatusManager through the static
 * helper at the end of the class, which the factory also calls. Every step reads its provider at
 * call time, so one injector can serve many instances, and each gets whatever the providers return
 * then.
 */
package com.brasalio.sellanor.mcy.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.manager.TariffStatusManager;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Carries no state besides the providers, which are set once in the constructor and never
 * reassigned.
 */
public final class McyTariffExtrasService_MembersInjector
    implements MembersInjector<McyTariffExtrasService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<TariffStatusManager> tariffStatusManagerProvider;

  public McyTariffExtrasService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<TariffStatusManager> tariffStatusManagerProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.tariffStatusManagerProvider = tariffStatusManagerProvider;
  }

  /**
   * Wraps the providers without reading them; injection work happens only in injectMembers.
   */
  public static MembersInjector<McyTariffExtrasService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<TariffStatusManager> tariffStatusManagerProvider) {
    return new McyTariffExtrasService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, tariffStatusManagerProvider);
  }

  /**
   * Calling this on an instance already built by the factory repeats every assignment, replacing
   * its members with fresh provider values.
   */
  @Override
  public void injectMembers(McyTariffExtrasService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Four providers are read again here for the setter-style injections, so each is consulted
    // twice per injected instance.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The session renew service belongs to the NilBaseService layer and is set after all
    // base-class members.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // Last step: the only member injected for McyTariffExtrasService itself, needed when its
    // responses are processed.
    injectTariffStatusManager(instance, tariffStatusManagerProvider.get());
  }

  /**
   * Static and public so the factory can set the field without an injector instance. It writes the
   * package-private field directly, which works because this class shares the service's package. A
   * null argument leaves the field null.
   */
  public static void injectTariffStatusManager(McyTariffExtrasService instance,
      TariffStatusManager tariffStatusManager) {
    instance.tariffStatusManager = tariffStatusManager;
  }
}
