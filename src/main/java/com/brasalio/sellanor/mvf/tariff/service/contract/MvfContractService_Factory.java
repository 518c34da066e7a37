/*
 * Creates fully injected MvfContractService instances from eight providers. get() delegates to the
 * static provideInstance, which constructs the service with its empty constructor, fills the six
 * base-service members through BaseService_MembersInjector and then the two observables through
 * MvfContractService_MembersInjector, in the same order injectMembers uses. Every get() call
 * builds a new instance and queries each provider again.
 */
package com.brasalio.sellanor.mvf.tariff.service.contract;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so dependencies are resolved on each get() instead of once
 * when the factory is created.
 */
public final class MvfContractService_Factory implements Factory<MvfContractService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * These two providers feed the observables that startService subscribes to, and are the only
   * ones beyond the base-service set.
   */
  private final Provider<Observable<MvfTariffModel>> tariffObservableProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public MvfContractService_Factory(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfTariffModel>> tariffObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.tariffObservableProvider = tariffObservableProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  @Override
  public MvfContractService get() {
    return provideInstance(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        tariffObservableProvider,
        masterConfigModelObservableProvider);
  }

  /**
   * Static so code holding the providers can build an instance without a factory object; the order
   * of calls matches MvfContractService_MembersInjector.injectMembers, fields before setters and
   * base class before subclass.
   */
  public static MvfContractService provideInstance(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfTariffModel>> tariffObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    MvfContractService instance = new MvfContractService();
    // Base-service members are injected first, since MvfContractService extends BaseService and
    // JSR-330 injects superclass members before subclass members.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Setter-style injection repeats four of the dependencies, each fetched from its provider
    // again rather than reused from the field step.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The subclass observables come last; startService on the returned instance subscribes to
    // both, so both must be non-null here.
    MvfContractService_MembersInjector.injectTariffObservable(
        instance, tariffObservableProvider.get());
    MvfContractService_MembersInjector.injectMasterConfigModelObservable(
        instance, masterConfigModelObservableProvider.get());
    return instance;
  }

  /**
   * Returns a new factory around the given providers; no provider is queried until get() or
   * provideInstance runs.
   */
  public static MvfContractService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfTariffModel>> tariffObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new MvfContractService_Factory(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        tariffObservableProvider,
        masterConfigModelObservableProvider);
  }

  /**
   * Returns a bare instance with nothing injected: context, request manager and both observables
   * stay unset, so it must be injected, for example with MvfContractService_MembersInjector,
   * before startService runs.
   */
  public static MvfContractService newMvfContractService() {
    return new MvfContractService();
  }
}
