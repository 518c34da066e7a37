/*
 * Builds fully wired VfAppLinksService objects for Dagger from fourteen providers that the factory
 * holds. get() passes the stored providers to provideInstance. provideInstance creates the service
 * with its no-argument constructor, fills the inherited BaseService members through
 * BaseService_MembersInjector, and then sets the service's own fields through
 * VfAppLinksService_MembersInjector. create builds the factory itself, and newVfAppLinksService
 * returns a bare object that has had no injection. No instance is cached here, so every get() call
 * yields a new service.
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

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers obtain the service only through get() and never see the
 * provider wiring.
 */
public final class VfAppLinksService_Factory implements Factory<VfAppLinksService> {
  /**
   * The providers are kept unresolved, and none is asked for a value until provideInstance runs,
   * so building the factory creates no dependency at all.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  /**
   * provideInstance fetches this provider twice, once for the field injection and once for the
   * set-named injection, so it receives two get() calls per service.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Six of the dependencies arrive as ready Observable objects; this class only hands them over
   * and never subscribes to them.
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
   * Only stores the providers, without calling any of them. A null provider is not rejected here;
   * it fails with a NullPointerException only when provideInstance reaches its get() call.
   */
  public VfAppLinksService_Factory(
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

  @Override
  public VfAppLinksService get() {
    // Delegates to the static provideInstance with this factory's own providers, so each call
    // resolves every provider again and returns a new service. Any sharing of one service must be
    // handled by whoever calls get().
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfTariffBookableServiceModelObservableProvider, mcyTariffServiceModelObservableProvider, subscriberModelObservableProvider, mvfTariffBookedPackagedModelObservableProvider, vfConfigServiceProvider, bookedPackagesServiceModelObservableProvider, vfTargetCookieServiceObservableProvider, vfLocationServiceProvider);
  }

  /**
   * Because it is static, it can be called with any set of providers without a factory object.
   * Each argument is resolved once for the calls that use it, except the four that are fetched
   * twice.
   */
  public static VfAppLinksService provideInstance(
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
    // The no-argument constructor runs first, and none of the fields filled below is set until the
    // inject calls that follow.
    VfAppLinksService instance = new VfAppLinksService();
    // The inherited BaseService members go in before the service's own fields, following Dagger's
    // rule of injecting supertype members first.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // These four calls inject the shared-preferences manager, request manager, context and cache
    // manager a second time, each with a fresh get(). Whether both fetches return the same object
    // depends on how each provider is scoped.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // From here on, the service's own fields are set through the static helpers of
    // VfAppLinksService_MembersInjector, the same helpers its injectMembers uses, so both paths
    // write identical fields in the same order.
    VfAppLinksService_MembersInjector.injectMvfTariffBookableServiceModelObservable(instance, mvfTariffBookableServiceModelObservableProvider.get());
    VfAppLinksService_MembersInjector.injectMcyTariffServiceModelObservable(instance, mcyTariffServiceModelObservableProvider.get());
    VfAppLinksService_MembersInjector.injectSubscriberModelObservable(instance, subscriberModelObservableProvider.get());
    VfAppLinksService_MembersInjector.injectMvfTariffBookedPackagedModelObservable(instance, mvfTariffBookedPackagedModelObservableProvider.get());
    VfAppLinksService_MembersInjector.injectVfConfigService(instance, vfConfigServiceProvider.get());
    VfAppLinksService_MembersInjector.injectBookedPackagesServiceModelObservable(instance, bookedPackagesServiceModelObservableProvider.get());
    VfAppLinksService_MembersInjector.injectVfTargetCookieServiceObservable(instance, vfTargetCookieServiceObservableProvider.get());
    VfAppLinksService_MembersInjector.injectVfLocationService(instance, vfLocationServiceProvider.get());
    // If any provider throws, the exception leaves this method and the partly injected instance is
    // dropped, so a caller never receives a half-wired service.
    return instance;
  }

  /**
   * Adds nothing beyond the constructor. Its parameter order must stay the same as the
   * constructor's and provideInstance's, because the arguments are passed through by position.
   */
  public static VfAppLinksService_Factory create(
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
    return new VfAppLinksService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfTariffBookableServiceModelObservableProvider, mcyTariffServiceModelObservableProvider, subscriberModelObservableProvider, mvfTariffBookedPackagedModelObservableProvider, vfConfigServiceProvider, bookedPackagesServiceModelObservableProvider, vfTargetCookieServiceObservableProvider, vfLocationServiceProvider);
  }

  /**
   * Returns a bare service on which none of the inject calls above have run, so its dependency
   * fields stay unset until a members injector fills them.
   */
  public static VfAppLinksService newVfAppLinksService() {
    return new VfAppLinksService();
  }
}
