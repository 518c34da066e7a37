/*
 * A Dagger members injector for the abstract NilBaseService, generic over its model type M. It
 * holds seven providers. Six feed the BaseService dependencies through
 * BaseService_MembersInjector, and the seventh supplies the VfSessionRenewService that
 * NilBaseService marks with @Inject. injectMembers runs the ten base injections first and sets
 * sessionRenewService last, through the static injectSessionRenewService. That method is public,
 * so other injectors can reuse it.
 */
package com.brasalio.sellanor.business.service.common.nil;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Typed on NilBaseService<M>, so one class serves every model type. It fills an existing instance
 * and never constructs one, which the abstract class would not allow.
 */
public final class NilBaseService_MembersInjector<M> implements MembersInjector<NilBaseService<M>> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Its value becomes the initial sessionRenewService. NilBaseService replaces it with a
   * component-built instance whenever a mobile session renewal starts.
   */
  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  public NilBaseService_MembersInjector(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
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
   * M is inferred at the call site; for example, assigning the result to
   * MembersInjector<NilBaseService<String>> gives M = String.
   */
  public static <M> MembersInjector<NilBaseService<M>> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    return new NilBaseService_MembersInjector<M>(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider);
  }

  @Override
  public void injectMembers(NilBaseService<M> instance) {
    // Same order as the other injectors here: field injections first, then setter injections with
    // values fetched again from the same providers.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Runs after all the base injections, so the renewal service is the last member set.
    injectSessionRenewService(instance, sessionRenewServiceProvider.get());
  }

  public static <M> void injectSessionRenewService(
      NilBaseService<M> instance, VfSessionRenewService sessionRenewService) {
    // Direct field assignment works because sessionRenewService has package access and this
    // injector sits in NilBaseService's package. A null argument leaves the field null until a
    // mobile renewal assigns it.
    instance.sessionRenewService = sessionRenewService;
  }
}
