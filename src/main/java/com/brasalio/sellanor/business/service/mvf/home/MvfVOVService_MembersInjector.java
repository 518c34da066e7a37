/*
 * Fills the injected fields of an MvfVOVService. The VfVOVService injector runs first for the
 * inherited fields, then six Observable fields are set, one from each stored Provider. The
 * providers are kept from construction and are only asked for values inside injectMembers. create
 * is a static shortcut to the constructor and takes the same argument order. Four providers share
 * the type Provider<Observable<VfTargetCampaign>>, so only the argument position decides which
 * campaign field each one feeds.
 */
package com.brasalio.sellanor.business.service.mvf.home;

import com.brasalio.sellanor.business.model.api.mvf.user.MvfQuickCheckModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.business.service.common.home.VfVOVService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfVOVService_MembersInjector implements MembersInjector<MvfVOVService> {
  /**
   * Injector for the fields declared on VfVOVService; it is always applied before this class's own
   * fields are set.
   */
  private final MembersInjector<VfVOVService> supertypeInjector;

  private final Provider<Observable<MvfRoamingConfigServiceModel>>
      mvfRoamingConfigServiceModelObservableProvider;

  private final Provider<Observable<MvfQuickCheckModel>> mvfQuickCheckModelObservableProvider;

  /**
   * The four VfTargetCampaign providers cannot be told apart by type, so swapping two constructor
   * arguments compiles but fills the wrong fields.
   */
  private final Provider<Observable<VfTargetCampaign>> vfYoloHighCampaignObservableProvider;

  private final Provider<Observable<VfTargetCampaign>> vfYoloLowCampaignObservableProvider;

  private final Provider<Observable<VfTargetCampaign>> vfVoucherRedeemObservableProvider;

  private final Provider<Observable<VfTargetCampaign>> mvfNewContractVvlObservableProvider;

  public MvfVOVService_MembersInjector(
      MembersInjector<VfVOVService> supertypeInjector,
      Provider<Observable<MvfRoamingConfigServiceModel>>
          mvfRoamingConfigServiceModelObservableProvider,
      Provider<Observable<MvfQuickCheckModel>> mvfQuickCheckModelObservableProvider,
      Provider<Observable<VfTargetCampaign>> vfYoloHighCampaignObservableProvider,
      Provider<Observable<VfTargetCampaign>> vfYoloLowCampaignObservableProvider,
      Provider<Observable<VfTargetCampaign>> vfVoucherRedeemObservableProvider,
      Provider<Observable<VfTargetCampaign>> mvfNewContractVvlObservableProvider) {
    // The asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // stored and fails later with a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mvfRoamingConfigServiceModelObservableProvider != null;
    this.mvfRoamingConfigServiceModelObservableProvider =
        mvfRoamingConfigServiceModelObservableProvider;
    assert mvfQuickCheckModelObservableProvider != null;
    this.mvfQuickCheckModelObservableProvider = mvfQuickCheckModelObservableProvider;
    assert vfYoloHighCampaignObservableProvider != null;
    this.vfYoloHighCampaignObservableProvider = vfYoloHighCampaignObservableProvider;
    assert vfYoloLowCampaignObservableProvider != null;
    this.vfYoloLowCampaignObservableProvider = vfYoloLowCampaignObservableProvider;
    assert vfVoucherRedeemObservableProvider != null;
    this.vfVoucherRedeemObservableProvider = vfVoucherRedeemObservableProvider;
    assert mvfNewContractVvlObservableProvider != null;
    this.mvfNewContractVvlObservableProvider = mvfNewContractVvlObservableProvider;
  }

  @Override
  public void injectMembers(MvfVOVService instance) {
    // A null target is rejected before any provider is touched, so no get() call is made for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields come first, then the subclass fields in declaration order.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether two services share one Observable depends on
    // how the provider is bound.
    instance.mvfRoamingConfigServiceModelObservable =
        mvfRoamingConfigServiceModelObservableProvider.get();
    instance.mvfQuickCheckModelObservable = mvfQuickCheckModelObservableProvider.get();
    instance.vfYoloHighCampaignObservable = vfYoloHighCampaignObservableProvider.get();
    instance.vfYoloLowCampaignObservable = vfYoloLowCampaignObservableProvider.get();
    instance.vfVoucherRedeemObservable = vfVoucherRedeemObservableProvider.get();
    instance.mvfNewContractVvlObservable = mvfNewContractVvlObservableProvider.get();
  }

  public static MembersInjector<MvfVOVService> create(
      MembersInjector<VfVOVService> supertypeInjector,
      Provider<Observable<MvfRoamingConfigServiceModel>>
          mvfRoamingConfigServiceModelObservableProvider,
      Provider<Observable<MvfQuickCheckModel>> mvfQuickCheckModelObservableProvider,
      Provider<Observable<VfTargetCampaign>> vfYoloHighCampaignObservableProvider,
      Provider<Observable<VfTargetCampaign>> vfYoloLowCampaignObservableProvider,
      Provider<Observable<VfTargetCampaign>> vfVoucherRedeemObservableProvider,
      Provider<Observable<VfTargetCampaign>> mvfNewContractVvlObservableProvider) {
    // Arguments are passed straight through in constructor order.
    return new MvfVOVService_MembersInjector(supertypeInjector,
            mvfRoamingConfigServiceModelObservableProvider,
            mvfQuickCheckModelObservableProvider,
            vfYoloHighCampaignObservableProvider,
            vfYoloLowCampaignObservableProvider,
            vfVoucherRedeemObservableProvider,
            mvfNewContractVvlObservableProvider);
  }
}
