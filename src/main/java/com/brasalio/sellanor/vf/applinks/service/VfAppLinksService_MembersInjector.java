/*
 * Fills the dependency fields of a VfAppLinksService that already exists, for objects that Dagger
 * did not construct itself. The fourteen providers are held until injectMembers runs. It first
 * injects the inherited BaseService members through BaseService_MembersInjector, then sets the
 * service's own eight fields through the static inject helpers below. Those helpers assign
 * straight into the service's fields, so the fields must be visible within this package.
 * VfAppLinksService_Factory calls the same helpers when it builds new instances.
 */
package com.brasalio.sellanor.vf.applinks.service;

import android.content.Context;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffLandingViewModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.location.VfLocationService;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Exposed to Dagger as MembersInjector, so callers see only injectMembers and the static helpers.
 */
public final class VfAppLinksService_MembersInjector implements MembersInjector<VfAppLinksService> {
  /**
   * As in the factory, the providers are stored unresolved, and each is fetched only when
   * injectMembers runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * The Observable providers yield stream objects, not values, so injection stores a stream that
   * the service subscribes to later, if at all.
   */
  private final Provider<Observable<MvfTariffBookableServiceModel>> mvfTariffBookableServiceModelObservableProvider;

  private final Provider<Observable<McyTariffLandingViewModel>> mcyTariffServiceModelObservableProvider;

  private final Provider<Observable<McySubscriberModel>> subscriberModelObservableProvider;

  private final Provider<Observable<MvfTariffBookedServiceModel>> mvfTariffBookedPackagedModelObservableProvider;

  private final Provider<VfConfigService> vfConfigServiceProvider;

  private final Provider<Observable<MvfBookedPackagesServiceModel>> bookedPackagesServiceModelObservableProvider;

  private final Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider;

  private final Provider<VfLocationService> vfLocationServiceProvider;

  /**
   * Stores the providers without calling them or checking them for null. A missing provider
   * surfaces only as a NullPointerException inside injectMembers.
   */
  public VfAppLinksService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfTariffBookableServiceModel>> mvfTariffBookableServiceModelObservableProvider,
      Provider<Observable<McyTariffLandingViewModel>> mcyTariffServiceModelObservableProvider,
      Provider<Observable<McySubscriberModel>> subscriberModelObservableProvider,
      Provider<Observable<MvfTariffBookedServiceModel>> mvfTariffBookedPackagedModelObservableProvider,
      Provider<VfConfigService> vfConfigServiceProvider,
      Provider<Observable<MvfBookedPackagesServiceModel>> bookedPackagesServiceModelObservableProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<VfLocationService> vfLocationServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mvfTariffBookableServiceModelObservableProvider = mvfTariffBookableServiceModelObservableProvider;
    this.mcyTariffServiceModelObservableProvider = mcyTariffServiceModelObservableProvider;
    this.subscriberModelObservableProvider = subscriberModelObservableProvider;
    this.mvfTariffBookedPackagedModelObservableProvider = mvfTariffBookedPackagedModelObservableProvider;
    this.vfConfigServiceProvider = vfConfigServiceProvider;
    this.bookedPackagesServiceModelObservableProvider = bookedPackagesServiceModelObservableProvider;
    this.vfTargetCookieServiceObservableProvider = vfTargetCookieServiceObservableProvider;
    this.vfLocationServiceProvider = vfLocationServiceProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface type. The argument order must match
   * the constructor, because the values are passed through by position.
   */
  public static MembersInjector<VfAppLinksService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfTariffBookableServiceModel>> mvfTariffBookableServiceModelObservableProvider,
      Provider<Observable<McyTariffLandingViewModel>> mcyTariffServiceModelObservableProvider,
      Provider<Observable<McySubscriberModel>> subscriberModelObservableProvider,
      Provider<Observable<MvfTariffBookedServiceModel>> mvfTariffBookedPackagedModelObservableProvider,
      Provider<VfConfigService> vfConfigServiceProvider,
      Provider<Observable<MvfBookedPackagesServiceModel>> bookedPackagesServiceModelObservableProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider,
      Provider<VfLocationService> vfLocationServiceProvider) {
    return new VfAppLinksService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfTariffBookableServiceModelObservableProvider, mcyTariffServiceModelObservableProvider, subscriberModelObservableProvider, mvfTariffBookedPackagedModelObservableProvider, vfConfigServiceProvider, bookedPackagesServiceModelObservableProvider, vfTargetCookieServiceObservableProvider, vfLocationServiceProvider);
  }

  @Override
  public void injectMembers(VfAppLinksService instance) {
    // Supertype members come first, so the BaseService fields are already set when the subclass
    // fields arrive.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The shared-preferences manager, request manager, context and cache manager are fetched and
    // injected a second time here, through the set-named variants. Each extra get() may or may not
    // return the object used above, depending on the provider's scope.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The service's own eight fields follow, each taken from a single get() call on its provider.
    injectMvfTariffBookableServiceModelObservable(instance, mvfTariffBookableServiceModelObservableProvider.get());
    injectMcyTariffServiceModelObservable(instance, mcyTariffServiceModelObservableProvider.get());
    injectSubscriberModelObservable(instance, subscriberModelObservableProvider.get());
    injectMvfTariffBookedPackagedModelObservable(instance, mvfTariffBookedPackagedModelObservableProvider.get());
    injectVfConfigService(instance, vfConfigServiceProvider.get());
    injectBookedPackagesServiceModelObservable(instance, bookedPackagesServiceModelObservableProvider.get());
    injectVfTargetCookieServiceObservable(instance, vfTargetCookieServiceObservableProvider.get());
    // If a provider throws partway through this sequence, the fields set before it keep their new
    // values and the later fields keep their old ones.
    injectVfLocationService(instance, vfLocationServiceProvider.get());
  }

  /**
   * A plain field write with no null check, so passing null clears the field. Being static and
   * public, it lets the factory inject a new instance without creating an injector.
   */
  public static void injectMvfTariffBookableServiceModelObservable(VfAppLinksService instance,
      Observable<MvfTariffBookableServiceModel> mvfTariffBookableServiceModelObservable) {
    instance.mvfTariffBookableServiceModelObservable = mvfTariffBookableServiceModelObservable;
  }

  public static void injectMcyTariffServiceModelObservable(VfAppLinksService instance,
      Observable<McyTariffLandingViewModel> mcyTariffServiceModelObservable) {
    instance.mcyTariffServiceModelObservable = mcyTariffServiceModelObservable;
  }

  /**
   * Stores the subscriber stream as given, without subscribing to it or taking any item from it.
   */
  public static void injectSubscriberModelObservable(VfAppLinksService instance,
      Observable<McySubscriberModel> subscriberModelObservable) {
    instance.subscriberModelObservable = subscriberModelObservable;
  }

  public static void injectMvfTariffBookedPackagedModelObservable(VfAppLinksService instance,
      Observable<MvfTariffBookedServiceModel> mvfTariffBookedPackagedModelObservable) {
    instance.mvfTariffBookedPackagedModelObservable = mvfTariffBookedPackagedModelObservable;
  }

  /**
   * Unlike most of its neighbours, this helper stores a service object rather than an Observable.
   */
  public static void injectVfConfigService(VfAppLinksService instance,
      VfConfigService vfConfigService) {
    instance.vfConfigService = vfConfigService;
  }

  public static void injectBookedPackagesServiceModelObservable(VfAppLinksService instance,
      Observable<MvfBookedPackagesServiceModel> bookedPackagesServiceModelObservable) {
    instance.bookedPackagesServiceModelObservable = bookedPackagesServiceModelObservable;
  }

  /**
   * Stores the Boolean Observable itself, not a value it emits, so the service sees whatever the
   * stream emits only when it subscribes.
   */
  public static void injectVfTargetCookieServiceObservable(VfAppLinksService instance,
      Observable<Boolean> vfTargetCookieServiceObservable) {
    instance.vfTargetCookieServiceObservable = vfTargetCookieServiceObservable;
  }

  /**
   * The last of the service's own fields to be set in injectMembers and in the factory, so it is
   * still unset if an earlier provider throws.
   */
  public static void injectVfLocationService(VfAppLinksService instance,
      VfLocationService vfLocationService) {
    instance.vfLocationService = vfLocationService;
  }
}
