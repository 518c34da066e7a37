/*
 * Fills the dependencies of an MvfSpeedGoDeactivateService that already exists. It holds the same
 * six providers as the factory. In injectMembers it makes the same ten BaseService_MembersInjector
 * calls in the same order: six field-style injections followed by four setter-style ones. It works
 * on an instance created by any means, including the bare newMvfSpeedGoDeactivateService() of the
 * factory.
 */
package com.brasalio.sellanor.mvf.speed_go.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvfSpeedGoDeactivateService_MembersInjector implements MembersInjector<MvfSpeedGoDeactivateService> {
  /**
   * The provider order here and in the constructor and create is context, cache manager, request
   * manager, shared preferences, tracking, secure preferences. Each provider has a distinct type,
   * so a misordered argument fails to compile instead of injecting the wrong dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public MvfSpeedGoDeactivateService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers. The providers are stored and
   * not queried until injection.
   */
  public static MembersInjector<MvfSpeedGoDeactivateService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    return new MvfSpeedGoDeactivateService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider);
  }

  /**
   * Constructs nothing. Calling it twice on the same instance runs every injection again and asks
   * each provider again.
   */
  @Override
  public void injectMembers(MvfSpeedGoDeactivateService instance) {
    // Field-style injections run first, in provider declaration order, before the setter-style
    // ones below.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(
        instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(
        instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(
        instance, securePreferencesProvider.get());
    // As in the factory, four dependencies are fetched a second time here, so an unscoped provider
    // can hand the setter a different object from the one given to the field.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
  }
}
