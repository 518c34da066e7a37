/*
 * Fills the dependencies of any MvfTariffPackagesService instance. It sets the BaseService fields
 * and setters through BaseService_MembersInjector first, then the master config stream that
 * startService subscribes to. The type parameter only carries the service's model type through; no
 * injected value depends on it. The injector of MvfTariffBookedPackagesService also calls its
 * static injectMasterConfigModelObservable, so both injection paths set that field the same way.
 */
package com.brasalio.sellanor.mvf.tariff.service.booked_bookable;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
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
public final class MvfTariffPackagesService_MembersInjector<M> implements MembersInjector<MvfTariffPackagesService<M>> {
  // Each provider stays unresolved until injectMembers calls get() on it.
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  public MvfTariffPackagesService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  // Static factory that forwards its arguments unchanged to the constructor; the type argument is
  // inferred from the caller's target type.
  public static <M> MembersInjector<MvfTariffPackagesService<M>> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new MvfTariffPackagesService_MembersInjector<>(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, masterConfigModelObservableProvider);
  }

  @Override
  public void injectMembers(MvfTariffPackagesService<M> instance) {
    // Field injections come first and setter injections after. Four providers are queried twice,
    // so one dependency may yield two different objects unless its provider returns a shared one.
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
    // The master config stream is set last, after every BaseService member.
    injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
  }

  // Assigns the public field directly with no null check. A null stream is stored as is and only
  // fails when startService subscribes to it.
  public static <M> void injectMasterConfigModelObservable(MvfTariffPackagesService<M> instance,
      Observable<VfMasterConfigModel> masterConfigModelObservable) {
    instance.masterConfigModelObservable = masterConfigModelObservable;
  }
}
