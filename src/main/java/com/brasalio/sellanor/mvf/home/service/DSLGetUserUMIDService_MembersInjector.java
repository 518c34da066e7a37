/*
 * Fills a DSLGetUserUMIDService's inherited dependencies from six providers held in final fields.
 * injectMembers first passes the context, cache manager, request manager, shared-preferences
 * manager and tracking manager to the base service's static injectors. It then sets four of them
 * again through the instance's setters, and finally hands the session-renew service to the Nil
 * base injector. Construction only stores the providers, and no provider is read until
 * injectMembers runs.
 */
package com.brasalio.sellanor.mvf.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DSLGetUserUMIDService_MembersInjector implements MembersInjector<DSLGetUserUMIDService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  public DSLGetUserUMIDService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
  }

  /**
   * Takes the same six providers in the same order as the constructor; their types all differ, so
   * a misordered call does not compile.
   */
  public static MembersInjector<DSLGetUserUMIDService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider) {
    return new DSLGetUserUMIDService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        sessionRenewServiceProvider);
  }

  @Override
  public void injectMembers(DSLGetUserUMIDService instance) {
    // A null target is rejected up front, so no injector or setter runs on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These base injectors receive providers rather than values, and what they read from them is
    // decided inside those methods.
    BaseService_MembersInjector.injectContext(instance, contextProvider);
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider);
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider);
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider);
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider);
    // These setters run after the base injectors, so for the four dependencies they cover, the
    // values set here are the last ones applied to the instance.
    instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
    instance.setRequestManager(requestManagerProvider.get());
    instance.setContext(contextProvider.get());
    instance.setBaseCacheManager(baseCacheManagerProvider.get());
    // The session-renew service is passed as a value read from its provider, not as the provider
    // itself, and it is the last dependency set.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
  }
}
