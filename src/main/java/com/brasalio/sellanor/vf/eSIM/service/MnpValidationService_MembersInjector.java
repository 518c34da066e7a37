/*
 * Fills the injectable members of an already constructed MnpValidationService from eleven
 * providers that it keeps for its whole lifetime. The constructor and create only store the
 * providers, and nothing is fetched until injectMembers runs. injectMembers calls get on each
 * provider and passes each result to the static inject methods of BaseService, NilBaseService and
 * this class, in that order. The four static inject methods of this class can also be called on
 * their own, and each one assigns a single field of the instance.
 */
package com.brasalio.sellanor.vf.eSIM.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.tariff.service.enjoy_more.MvfTariffExtrasAdjustmentService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MnpValidationService_MembersInjector implements MembersInjector<MnpValidationService> {
  /**
   * These first six providers feed members declared by BaseService. Context, cache manager,
   * request manager and shared preferences are each read twice per injection.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the session renewal service, which is set through NilBaseService's injector.
   */
  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * The last four providers feed fields declared on MnpValidationService itself. Two of them yield
   * RxJava Observables, so the service receives the stream itself and not a resolved model value.
   */
  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  private final Provider<SIMsDataService> siMsDataServiceProvider;

  private final Provider<MvfTariffExtrasAdjustmentService> mvfTariffExtrasAdjustmentServiceProvider;

  private final Provider<Observable<MvfNilSubscriberDetailsModel>> mvfSubscriberDetailsObservableProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector creates no
   * dependency. A null provider here only fails later, when injectMembers calls get on it.
   */
  public MnpValidationService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider,
      Provider<SIMsDataService> siMsDataServiceProvider,
      Provider<MvfTariffExtrasAdjustmentService> mvfTariffExtrasAdjustmentServiceProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfSubscriberDetailsObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
    this.siMsDataServiceProvider = siMsDataServiceProvider;
    this.mvfTariffExtrasAdjustmentServiceProvider = mvfTariffExtrasAdjustmentServiceProvider;
    this.mvfSubscriberDetailsObservableProvider = mvfSubscriberDetailsObservableProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface. It is
   * equivalent to calling the constructor.
   */
  public static MembersInjector<MnpValidationService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider,
      Provider<SIMsDataService> siMsDataServiceProvider,
      Provider<MvfTariffExtrasAdjustmentService> mvfTariffExtrasAdjustmentServiceProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfSubscriberDetailsObservableProvider) {
    return new MnpValidationService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, vfMasterConfigModelObservableProvider, siMsDataServiceProvider, mvfTariffExtrasAdjustmentServiceProvider, mvfSubscriberDetailsObservableProvider);
  }

  @Override
  public void injectMembers(MnpValidationService instance) {
    // Base class members go first, then NilBaseService, then this class, so the subclass fields
    // are set last. Each get call may return a new object if the provider is unscoped.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // These setter-style injections repeat context, request manager, cache manager and shared
    // preferences through separate get calls. They may therefore receive different instances from
    // the field injections above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // These fields belong to MnpValidationService and are assigned directly, so they must be
    // visible within this package.
    injectVfMasterConfigModelObservable(instance, vfMasterConfigModelObservableProvider.get());
    injectSiMsDataService(instance, siMsDataServiceProvider.get());
    injectMvfTariffExtrasAdjustmentService(instance, mvfTariffExtrasAdjustmentServiceProvider.get());
    injectMvfSubscriberDetailsObservable(instance, mvfSubscriberDetailsObservableProvider.get());
  }

  /**
   * Assigns the config Observable field directly. Nothing subscribes to it here, and a null
   * argument is stored as is.
   */
  public static void injectVfMasterConfigModelObservable(MnpValidationService instance,
      Observable<VfMasterConfigModel> vfMasterConfigModelObservable) {
    instance.vfMasterConfigModelObservable = vfMasterConfigModelObservable;
  }

  /**
   * Sets the SIMsDataService field on the instance, replacing any earlier value.
   */
  public static void injectSiMsDataService(MnpValidationService instance,
      SIMsDataService siMsDataService) {
    instance.siMsDataService = siMsDataService;
  }

  public static void injectMvfTariffExtrasAdjustmentService(MnpValidationService instance,
      MvfTariffExtrasAdjustmentService mvfTariffExtrasAdjustmentService) {
    instance.mvfTariffExtrasAdjustmentService = mvfTariffExtrasAdjustmentService;
  }

  /**
   * Stores the subscriber details stream without subscribing to it.
   */
  public static void injectMvfSubscriberDetailsObservable(MnpValidationService instance,
      Observable<MvfNilSubscriberDetailsModel> mvfSubscriberDetailsObservable) {
    instance.mvfSubscriberDetailsObservable = mvfSubscriberDetailsObservable;
  }
}
