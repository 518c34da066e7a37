/*
 * Creates injected MvfTariffBookedPackagesService instances for Dagger from ten providers. get
 * delegates to provideInstance, which constructs the service and then sets, in this order, the
 * base-service members, the master config observable of MvfTariffPackagesService, and this
 * service's three observables. create only wraps the providers. newMvfTariffBookedPackagesService
 * returns a bare instance with nothing injected.
 */
package com.brasalio.sellanor.mvf.tariff.service.booked_bookable;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff_new.MvfTariffNewModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfTariffBookedPackagesService_Factory implements Factory<MvfTariffBookedPackagesService> {
  /**
   * One provider per dependency; each is asked for a value only when an instance is built, not
   * when the factory is created.
   */
  private final Provider<Context> contextProvider;
  private final Provider<BaseCacheManager> baseCacheManagerProvider;
  private final Provider<MCareBaseRequestManager> requestManagerProvider;
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
  private final Provider<TrackingManager> trackingManagerProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;
  private final Provider<Observable<MvfTariffModel>> mvfTariffModelObservableProvider;
  private final Provider<Observable<MvfTariffNewModel>> mvfTariffNewModelObservableProvider;
  private final Provider<Observable<Object>> objectObservableProvider;

  /**
   * Stores the providers without calling them.
   */
  public MvfTariffBookedPackagesService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfTariffModel>> mvfTariffModelObservableProvider,
      Provider<Observable<MvfTariffNewModel>> mvfTariffNewModelObservableProvider,
      Provider<Observable<Object>> objectObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    this.mvfTariffModelObservableProvider = mvfTariffModelObservableProvider;
    this.mvfTariffNewModelObservableProvider = mvfTariffNewModelObservableProvider;
    this.objectObservableProvider = objectObservableProvider;
  }

  /**
   * Each call builds a new service, so dependencies are fetched again for each instance, as each
   * provider's own scope allows.
   */
  @Override
  public MvfTariffBookedPackagesService get() {
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, mvfTariffModelObservableProvider, mvfTariffNewModelObservableProvider, objectObservableProvider);
  }

  public static MvfTariffBookedPackagesService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfTariffModel>> mvfTariffModelObservableProvider,
      Provider<Observable<MvfTariffNewModel>> mvfTariffNewModelObservableProvider,
      Provider<Observable<Object>> objectObservableProvider) {
    // Plain construction leaves every injected member unset until the injector calls below run.
    MvfTariffBookedPackagesService instance = new MvfTariffBookedPackagesService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Context, request manager, shared preferences and cache manager are injected twice, first as
    // fields and then through the setter injections. Each get() call here may return a different
    // object unless the provider is scoped.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The superclass member comes next, followed by the three observables this class subscribes to
    // from startProcessing and its helpers.
    MvfTariffPackagesService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    MvfTariffBookedPackagesService_MembersInjector.injectMvfTariffModelObservable(instance, mvfTariffModelObservableProvider.get());
    MvfTariffBookedPackagesService_MembersInjector.injectMvfTariffNewModelObservable(instance, mvfTariffNewModelObservableProvider.get());
    MvfTariffBookedPackagesService_MembersInjector.injectObjectObservable(instance, objectObservableProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory; same result as calling the constructor.
   */
  public static MvfTariffBookedPackagesService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfTariffModel>> mvfTariffModelObservableProvider,
      Provider<Observable<MvfTariffNewModel>> mvfTariffNewModelObservableProvider,
      Provider<Observable<Object>> objectObservableProvider) {
    return new MvfTariffBookedPackagesService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, mvfTariffModelObservableProvider, mvfTariffNewModelObservableProvider, objectObservableProvider);
  }

  /**
   * Skips all injection, so the returned service has no observables or base members until they are
   * injected separately.
   */
  public static MvfTariffBookedPackagesService newMvfTariffBookedPackagesService() {
    return new MvfTariffBookedPackagesService();
  }
}
