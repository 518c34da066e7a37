/*
 * Fills the dependencies of a MvfTariffBookedPackagesService instance from ten providers that are
 * held from construction onward. injectMembers works from the base class down. It first sets the
 * BaseService fields and setters through BaseService_MembersInjector, then the master config
 * stream through the static helper of MvfTariffPackagesService_MembersInjector, and last the three
 * streams this subclass adds, through its own static helpers. Every dependency comes from its
 * provider's get() at injection time, so the instance receives whatever each provider hands out at
 * that moment.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MvfTariffBookedPackagesService_MembersInjector implements MembersInjector<MvfTariffBookedPackagesService> {
  // Providers are stored unresolved, so no dependency is fetched until injectMembers calls get()
  // on it.
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  // MvfTariffPackagesService.startService subscribes to this stream, so it must be injected before
  // that call.
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  private final Provider<Observable<MvfTariffModel>> mvfTariffModelObservableProvider;

  private final Provider<Observable<MvfTariffNewModel>> mvfTariffNewModelObservableProvider;

  private final Provider<Observable<Object>> objectObservableProvider;

  public MvfTariffBookedPackagesService_MembersInjector(Provider<Context> contextProvider,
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

  // Static factory that takes its parameters in the constructor's order and forwards them
  // unchanged.
  public static MembersInjector<MvfTariffBookedPackagesService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfTariffModel>> mvfTariffModelObservableProvider,
      Provider<Observable<MvfTariffNewModel>> mvfTariffNewModelObservableProvider,
      Provider<Observable<Object>> objectObservableProvider) {
    return new MvfTariffBookedPackagesService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider, mvfTariffModelObservableProvider, mvfTariffNewModelObservableProvider, objectObservableProvider);
  }

  @Override
  public void injectMembers(MvfTariffBookedPackagesService instance) {
    // Context, cache manager, request manager and shared preferences manager are each fetched
    // twice: once here for the field and again below for the matching setter. The field and the
    // setter may therefore receive different objects unless the provider returns a shared one.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    // The tracking manager and secure preferences are injected only once, with no setter
    // counterpart.
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Setter-based injections come after all field injections, so each setter runs with the fields
    // already filled.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The master config stream belongs to the parent class, so the parent injector's helper is
    // reused here.
    MvfTariffPackagesService_MembersInjector.injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
    // The subclass's own streams are set last, after every inherited member.
    injectMvfTariffModelObservable(instance, mvfTariffModelObservableProvider.get());
    injectMvfTariffNewModelObservable(instance, mvfTariffNewModelObservableProvider.get());
    injectObjectObservable(instance, objectObservableProvider.get());
  }

  // Assigns the field directly with no null check, so a null stream from the provider is stored as
  // is. The field must be visible from this package for the assignment to work.
  public static void injectMvfTariffModelObservable(MvfTariffBookedPackagesService instance,
      Observable<MvfTariffModel> mvfTariffModelObservable) {
    instance.mvfTariffModelObservable = mvfTariffModelObservable;
  }

  public static void injectMvfTariffNewModelObservable(MvfTariffBookedPackagesService instance,
      Observable<MvfTariffNewModel> mvfTariffNewModelObservable) {
    instance.mvfTariffNewModelObservable = mvfTariffNewModelObservable;
  }

  public static void injectObjectObservable(MvfTariffBookedPackagesService instance,
      Observable<Object> objectObservable) {
    instance.objectObservable = objectObservable;
  }
}
