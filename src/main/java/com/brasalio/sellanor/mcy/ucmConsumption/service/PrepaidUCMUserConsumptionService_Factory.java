/*
 * Builds fully wired PrepaidUCMUserConsumptionService objects for Dagger. The class holds nine
 * providers, and each get() runs provideInstance. provideInstance constructs a new service with
 * its no-argument constructor. It then fills the BaseService members, NilBaseService's session
 * renewal service and the service's own two dependencies through the injector classes. Nothing is
 * cached, so every get() yields a distinct service object. create() only stores the providers, and
 * no provider is asked for a value until get() or provideInstance runs.
 */
package com.brasalio.sellanor.mcy.ucmConsumption.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class PrepaidUCMUserConsumptionService_Factory implements Factory<PrepaidUCMUserConsumptionService> {
  /**
   * Providers are held rather than their values, so each dependency is fetched at the moment a
   * service is built. Four of them (context, cache manager, request manager, shared preferences
   * manager) are read twice per build.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<UCMAggregatedService> ucmAggregatedServiceProvider;

  /**
   * Supplies the config Observable itself. This class only passes the reference on and never
   * subscribes to it.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigObservableProvider;

  /**
   * Only stores the nine providers, so constructing the factory triggers no dependency lookup.
   */
  public PrepaidUCMUserConsumptionService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<UCMAggregatedService> ucmAggregatedServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.ucmAggregatedServiceProvider = ucmAggregatedServiceProvider;
    this.masterConfigObservableProvider = masterConfigObservableProvider;
  }

  /**
   * Delegates to the static provideInstance with this factory's own providers, so each call builds
   * and injects a new service.
   */
  @Override
  public PrepaidUCMUserConsumptionService get() {
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider,
        ucmAggregatedServiceProvider,
        masterConfigObservableProvider);
  }

  /**
   * Static, so a caller holding its own providers can build a service without a factory object.
   * Injection runs in a fixed order: superclass members before subclass members, and within
   * BaseService fields before setter methods. This matches the javax.inject ordering for member
   * injection.
   */
  public static PrepaidUCMUserConsumptionService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<UCMAggregatedService> ucmAggregatedServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigObservableProvider) {
    // The constructor runs before any dependency is set, so nothing it does can rely on injected
    // members.
    PrepaidUCMUserConsumptionService instance = new PrepaidUCMUserConsumptionService();
    // BaseService's field injection comes first. trackingManager and securePreferences are set
    // only in this group, each with a single provider call.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The same four dependencies are passed again to BaseService's setter methods, each through a
    // fresh provider.get(). For example, contextProvider.get() is called once above for the field
    // and once below for the setter. With an unscoped binding, the two calls can return different
    // objects.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The session renewal service, declared for NilBaseService, is injected after every
    // BaseService member and before the subclass's own fields.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // The service's own members are written last, through the same static helpers that
    // PrepaidUCMUserConsumptionService_MembersInjector.injectMembers uses, so both paths set these
    // fields identically.
    PrepaidUCMUserConsumptionService_MembersInjector.injectUcmAggregatedService(instance, ucmAggregatedServiceProvider.get());
    PrepaidUCMUserConsumptionService_MembersInjector.injectMasterConfigObservable(instance, masterConfigObservableProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without calling any of them, so every lookup is deferred
   * until get().
   */
  public static PrepaidUCMUserConsumptionService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<UCMAggregatedService> ucmAggregatedServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigObservableProvider) {
    return new PrepaidUCMUserConsumptionService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider,
        ucmAggregatedServiceProvider,
        masterConfigObservableProvider);
  }

  /**
   * Returns a bare service with every injected member left unset. A caller must inject it, for
   * example through PrepaidUCMUserConsumptionService_MembersInjector.injectMembers, before relying
   * on those members.
   */
  public static PrepaidUCMUserConsumptionService newPrepaidUCMUserConsumptionService() {
    return new PrepaidUCMUserConsumptionService();
  }
}
