/*
 * Fills the @Inject fields of MvfTariffBookablePackagesService for Dagger. injectMembers first
 * delegates the inherited fields to the supertype injector, then sets the tariff and campaign
 * observables from their providers. create is a static factory that builds the injector from the
 * same three parts.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable;

import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff.MvfTariffModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookableServiceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfTariffBookablePackagesService_MembersInjector implements MembersInjector<MvfTariffBookablePackagesService> {
  /**
   * Typed on MvfTariffPackagesService with the bookable model, which matches the service's
   * superclass, so inherited fields are injected there.
   */
  private final MembersInjector<MvfTariffPackagesService<MvfTariffBookableServiceModel>> supertypeInjector;
  private final Provider<Observable<MvfTariffModel>> tariffModelObservableProvider;
  private final Provider<Observable<VfTargetCampaign>> vfTargetCampaignObservableProvider;

  public MvfTariffBookablePackagesService_MembersInjector(
      MembersInjector<MvfTariffPackagesService<MvfTariffBookableServiceModel>> supertypeInjector,
      Provider<Observable<MvfTariffModel>> tariffModelObservableProvider,
      Provider<Observable<VfTargetCampaign>> vfTargetCampaignObservableProvider) {
    // These asserts only run with JVM assertions enabled; otherwise null arguments are stored
    // unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert tariffModelObservableProvider != null;
    this.tariffModelObservableProvider = tariffModelObservableProvider;
    assert vfTargetCampaignObservableProvider != null;
    this.vfTargetCampaignObservableProvider = vfTargetCampaignObservableProvider;
  }

  @Override
  public void injectMembers(MvfTariffBookablePackagesService instance) {
    if (instance == null) {
      // Fails early with a clear message instead of a later null dereference.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before this class's own fields, so base-class state is in
    // place when the observables are set.
    supertypeInjector.injectMembers(instance);
    // Each injection calls Provider.get(), so whether instances share one observable depends on
    // the provider's binding.
    instance.tariffModelObservable = tariffModelObservableProvider.get();
    instance.vfTargetCampaignObservable = vfTargetCampaignObservableProvider.get();
  }

  public static MembersInjector<MvfTariffBookablePackagesService> create(
      MembersInjector<MvfTariffPackagesService<MvfTariffBookableServiceModel>> supertypeInjector,
      Provider<Observable<MvfTariffModel>> tariffModelObservableProvider,
      Provider<Observable<VfTargetCampaign>> vfTargetCampaignObservableProvider) {
    return new MvfTariffBookablePackagesService_MembersInjector(
        supertypeInjector,
        tariffModelObservableProvider,
        vfTargetCampaignObservableProvider);
  }
}
