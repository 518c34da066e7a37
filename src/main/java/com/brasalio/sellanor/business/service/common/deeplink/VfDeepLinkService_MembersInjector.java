/*
 * Fills the injected fields of a VfDeepLinkService after it has been constructed. The constructor,
 * or create, takes one members injector for the BaseService<String> part and eight providers, one
 * for each Observable field. injectMembers first runs the supertype injector, then calls each
 * provider's get once and writes the result straight into the matching field of the service. The
 * providers are matched to fields by constructor position, so adding a field to the service means
 * adding a parameter here, in create, and in the calls to create.
 */
package com.brasalio.sellanor.business.service.common.deeplink;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.service.common.side_menu.VfSideMenuServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfBookedPackagesServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfDeepLinkService_MembersInjector implements MembersInjector<VfDeepLinkService> {
  /**
   * Injects whatever the BaseService<String> part declares; it can take a VfDeepLinkService only
   * because that class is a BaseService<String>.
   */
  private final MembersInjector<BaseService<String>> supertypeInjector;
  private final Provider<Observable<VfSideMenuServiceModel>> sideMenuServiceModelObservableProvider;
  private final Provider<Observable<MvfTariffBookableServiceModel>>
      mvfTariffBookableServiceModelObservableProvider;
  private final Provider<Observable<McyTariffServiceModel>> mcyTariffServiceModelObservableProvider;
  private final Provider<Observable<McySubscriberModel>> subscriberModelObservableProvider;
  private final Provider<Observable<MvfTariffBookedServiceModel>>
      mvfTariffBookedPackagedModelObservableProvider;
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;
  private final Provider<Observable<MvfBookedPackagesServiceModel>>
      bookedPackagesServiceModelObservableProvider;
  private final Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider;

  public VfDeepLinkService_MembersInjector(
      MembersInjector<BaseService<String>> supertypeInjector,
      Provider<Observable<VfSideMenuServiceModel>> sideMenuServiceModelObservableProvider,
      Provider<Observable<MvfTariffBookableServiceModel>>
          mvfTariffBookableServiceModelObservableProvider,
      Provider<Observable<McyTariffServiceModel>> mcyTariffServiceModelObservableProvider,
      Provider<Observable<McySubscriberModel>> subscriberModelObservableProvider,
      Provider<Observable<MvfTariffBookedServiceModel>>
          mvfTariffBookedPackagedModelObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfBookedPackagesServiceModel>>
          bookedPackagesServiceModelObservableProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider) {
    // Each assert rejects a null argument only when the JVM runs with assertions enabled;
    // otherwise the null is stored and only surfaces at the first get in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert sideMenuServiceModelObservableProvider != null;
    this.sideMenuServiceModelObservableProvider = sideMenuServiceModelObservableProvider;
    assert mvfTariffBookableServiceModelObservableProvider != null;
    this.mvfTariffBookableServiceModelObservableProvider =
        mvfTariffBookableServiceModelObservableProvider;
    assert mcyTariffServiceModelObservableProvider != null;
    this.mcyTariffServiceModelObservableProvider = mcyTariffServiceModelObservableProvider;
    assert subscriberModelObservableProvider != null;
    this.subscriberModelObservableProvider = subscriberModelObservableProvider;
    assert mvfTariffBookedPackagedModelObservableProvider != null;
    this.mvfTariffBookedPackagedModelObservableProvider =
        mvfTariffBookedPackagedModelObservableProvider;
    assert masterConfigModelObservableProvider != null;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    assert bookedPackagesServiceModelObservableProvider != null;
    this.bookedPackagesServiceModelObservableProvider = bookedPackagesServiceModelObservableProvider;
    assert vfTargetCookieServiceObservableProvider != null;
    this.vfTargetCookieServiceObservableProvider = vfTargetCookieServiceObservableProvider;
  }

  @Override
  public void injectMembers(VfDeepLinkService instance) {
    // A null instance is rejected before the supertype injector or any provider runs, so no
    // provider is called for an injection that cannot happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are filled before the subclass fields. If a provider below throws, the base part
    // stays injected and the remaining subclass fields keep their previous values.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injection, so the service holds whatever Observable that
    // single get returned; whether two services share one stream depends on how the provider was
    // bound.
    instance.sideMenuServiceModelObservable = sideMenuServiceModelObservableProvider.get();
    instance.mvfTariffBookableServiceModelObservable =
        mvfTariffBookableServiceModelObservableProvider.get();
    instance.mcyTariffServiceModelObservable = mcyTariffServiceModelObservableProvider.get();
    instance.subscriberModelObservable = subscriberModelObservableProvider.get();
    instance.mvfTariffBookedPackagedModelObservable =
        mvfTariffBookedPackagedModelObservableProvider.get();
    instance.masterConfigModelObservable = masterConfigModelObservableProvider.get();
    instance.bookedPackagesServiceModelObservable = bookedPackagesServiceModelObservableProvider.get();
    // After this last assignment all eight subclass fields are written. VfDeepLinkService_Factory
    // relies on that before it returns the instance.
    instance.vfTargetCookieServiceObservable = vfTargetCookieServiceObservableProvider.get();
  }

  /**
   * Static entry point that only wraps the nine arguments in a new injector, in the constructor's
   * order, so the same null handling applies.
   */
  public static MembersInjector<VfDeepLinkService> create(
      MembersInjector<BaseService<String>> supertypeInjector,
      Provider<Observable<VfSideMenuServiceModel>> sideMenuServiceModelObservableProvider,
      Provider<Observable<MvfTariffBookableServiceModel>>
          mvfTariffBookableServiceModelObservableProvider,
      Provider<Observable<McyTariffServiceModel>> mcyTariffServiceModelObservableProvider,
      Provider<Observable<McySubscriberModel>> subscriberModelObservableProvider,
      Provider<Observable<MvfTariffBookedServiceModel>>
          mvfTariffBookedPackagedModelObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<Observable<MvfBookedPackagesServiceModel>> bookedPackagesServiceModelObservableProvider,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider) {
    return new VfDeepLinkService_MembersInjector(
        supertypeInjector,
        sideMenuServiceModelObservableProvider,
        mvfTariffBookableServiceModelObservableProvider,
        mcyTariffServiceModelObservableProvider,
        subscriberModelObservableProvider,
        mvfTariffBookedPackagedModelObservableProvider,
        masterConfigModelObservableProvider,
            bookedPackagesServiceModelObservableProvider,
            vfTargetCookieServiceObservableProvider);
  }
}
