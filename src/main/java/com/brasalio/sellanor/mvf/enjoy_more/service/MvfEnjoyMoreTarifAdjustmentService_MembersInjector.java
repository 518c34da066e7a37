/*
 * Injects all members into an MvfEnjoyMoreTarifAdjustmentService that already exists, from the
 * same eight providers the factory uses. injectMembers runs the same order as the factory's
 * provideInstance: base service members first, then the session renew service, then the master
 * config observable. The static injectMasterConfigModelObservable writes the service's
 * package-private field, and the factory calls it too.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Unlike the factory, it never creates a service; it only fills one handed to it.
 */
public final class MvfEnjoyMoreTarifAdjustmentService_MembersInjector implements MembersInjector<MvfEnjoyMoreTarifAdjustmentService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * Supplies the only member declared by the service itself.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  /**
   * Only stores the providers; they are called each time injectMembers runs.
   */
  public MvfEnjoyMoreTarifAdjustmentService_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Static entry point that returns an injector over the given providers, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MvfEnjoyMoreTarifAdjustmentService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new MvfEnjoyMoreTarifAdjustmentService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, masterConfigModelObservableProvider);
  }

  /**
   * Overwrites every injected member of the given instance, so calling it again replaces earlier
   * values with new provider results.
   */
  @Override
  public void injectMembers(MvfEnjoyMoreTarifAdjustmentService instance) {
    // Base service members are set before the subclass members, with context, request manager,
    // shared preferences manager and cache manager each fetched twice.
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
    // Session renew service is set through the NilBaseService injector, the class that declares
    // it.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
  }

  /**
   * Static so the factory can set the same field without creating an injector.
   */
  public static void injectMasterConfigModelObservable(MvfEnjoyMoreTarifAdjustmentService instance,
      Observable<VfMasterConfigModel> masterConfigModelObservable) {
    // Direct field access works because the field is package-private and this class is in the same
    // package.
    instance.masterConfigModelObservable = masterConfigModelObservable;
  }
}
