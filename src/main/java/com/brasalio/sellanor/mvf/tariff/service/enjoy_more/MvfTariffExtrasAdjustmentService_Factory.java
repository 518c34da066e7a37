/*
 * Creates MvfTariffExtrasAdjustmentService instances for Dagger from eight providers: the seven
 * base dependencies plus the master configuration observable. get() delegates to provideInstance,
 * which builds the service with its no-argument constructor and applies the BaseService and
 * NilBaseService helpers. It then sets the observable through
 * MvfTariffExtrasAdjustmentService_MembersInjector. The constructor and create only store
 * providers and fetch nothing. Only a service filled this way has an observable for startService
 * to subscribe to.
 */
package com.brasalio.sellanor.mvf.tariff.service.enjoy_more;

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

public final class MvfTariffExtrasAdjustmentService_Factory implements Factory<MvfTariffExtrasAdjustmentService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * The one provider the enjoy-more option factory does not have. Without it, the service's
   * observable field stays null and the subscribe call in startService throws a
   * NullPointerException.
   */
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public MvfTariffExtrasAdjustmentService_Factory(Provider<Context> contextProvider,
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
  public MvfTariffExtrasAdjustmentService get() {
    // Returns a new service on every call; this class caches no instance.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, masterConfigModelObservableProvider);
  }

  /**
   * Public and static, so a caller holding the providers can build a service without a factory
   * object.
   */
  public static MvfTariffExtrasAdjustmentService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    // The constructor takes no arguments, so every dependency arrives afterwards through the calls
    // below.
    MvfTariffExtrasAdjustmentService result = new MvfTariffExtrasAdjustmentService();
    BaseService_MembersInjector.injectContext(result, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(result, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(result, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(result, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(result, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(result, securePreferencesProvider.get());
    // These four providers are called a second time. An unscoped binding may therefore give the
    // injectSet helpers different objects from those given to the plain inject helpers above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(result, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(result, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(result, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(result, baseCacheManagerProvider.get());
    NilBaseService_MembersInjector.injectSessionRenewService(result, sessionRenewServiceProvider.get());
    // Set last, after all the base members. The field is written through the injector's static
    // helper, so both construction paths assign it the same way.
    MvfTariffExtrasAdjustmentService_MembersInjector.injectMasterConfigModelObservable(result, masterConfigModelObservableProvider.get());
    return result;
  }

  /**
   * No provider is called here; dependencies are fetched only when get() runs on the returned
   * factory.
   */
  public static MvfTariffExtrasAdjustmentService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new MvfTariffExtrasAdjustmentService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, masterConfigModelObservableProvider);
  }

  /**
   * The returned service has no dependencies and a null configuration observable, so it must be
   * injected before startService is called.
   */
  public static MvfTariffExtrasAdjustmentService newMvfTariffExtrasAdjustmentService() {
    return new MvfTariffExtrasAdjustmentService();
  }
}
