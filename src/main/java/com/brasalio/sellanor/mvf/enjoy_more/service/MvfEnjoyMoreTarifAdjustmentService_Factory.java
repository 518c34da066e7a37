/*
 * Dagger factory that builds a fully injected MvfEnjoyMoreTarifAdjustmentService from eight
 * providers. get delegates to provideInstance. provideInstance creates the service with its no-arg
 * constructor, then fills the base service members, the session renew service and the master
 * config observable, in that fixed order. create wraps the providers in a new factory.
 * newMvfEnjoyMoreTarifAdjustmentService returns an instance with no members injected.
 */
package com.brasalio.sellanor.mvf.enjoy_more.service;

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

/**
 * Holds the providers for the life of the factory, and each get call builds a new service from
 * them.
 */
public final class MvfEnjoyMoreTarifAdjustmentService_Factory implements Factory<MvfEnjoyMoreTarifAdjustmentService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * The one provider this service needs for itself; the other seven feed members of its base
   * classes.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public MvfEnjoyMoreTarifAdjustmentService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public MvfEnjoyMoreTarifAdjustmentService get() {
    // Every call creates a separate service and asks every provider again.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, masterConfigModelObservableProvider);
  }

  public static MvfEnjoyMoreTarifAdjustmentService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    // The instance is built first and its members are set afterwards, so it is not ready for
    // startService until the last injection has run.
    MvfEnjoyMoreTarifAdjustmentService instance = new MvfEnjoyMoreTarifAdjustmentService();
    // Context, request manager, shared preferences manager and cache manager are each fetched
    // twice, once for a field injection and once for a setter injection. Each get call is a
    // separate request to its provider.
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
    // Uses the NilBaseService injector because this member belongs to that class.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // The service's own field is set last, through the members injector's static helper, which
    // writes the package-private field.
    MvfEnjoyMoreTarifAdjustmentService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    return instance;
  }

  /**
   * Static entry point that returns a factory over the given providers, equal to calling the
   * constructor.
   */
  public static MvfEnjoyMoreTarifAdjustmentService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new MvfEnjoyMoreTarifAdjustmentService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, masterConfigModelObservableProvider);
  }

  /**
   * Returns a service with no members set, so masterConfigModelObservable stays null until
   * something injects it. It must be injected before startService runs.
   */
  public static MvfEnjoyMoreTarifAdjustmentService newMvfEnjoyMoreTarifAdjustmentService() {
    return new MvfEnjoyMoreTarifAdjustmentService();
  }
}
