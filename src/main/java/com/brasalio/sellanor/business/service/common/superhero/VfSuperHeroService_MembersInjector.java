/*
 * Fills the injected fields of VfSuperHeroService for Dagger: first the superclass fields through
 * the supertype injector, then vfMasterConfigModelObservable from its provider. The provider is
 * asked again on every injectMembers call, so whether instances share one observable depends on
 * how that provider is bound.
 */
package com.brasalio.sellanor.business.service.common.superhero;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.service.common.target.VfTargetService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfSuperHeroService_MembersInjector implements MembersInjector<VfSuperHeroService> {
  private final MembersInjector<VfTargetService<VfTargetCampaign>> supertypeInjector;
  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  public VfSuperHeroService_MembersInjector(MembersInjector<VfTargetService<VfTargetCampaign>> supertypeInjector, Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert vfMasterConfigModelObservableProvider != null;
    this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
  }

  @Override
  public void injectMembers(VfSuperHeroService instance) {  
    if (instance == null) {
      // A null instance is rejected before any injector or provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first so the VfTargetService part is complete before the
    // subclass field is set.
    supertypeInjector.injectMembers(instance);
    instance.vfMasterConfigModelObservable = vfMasterConfigModelObservableProvider.get();
  }

  /**
   * Static creation method that keeps both dependencies for later injectMembers calls.
   */
  public static MembersInjector<VfSuperHeroService> create(MembersInjector<VfTargetService<VfTargetCampaign>> supertypeInjector, Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {  
    return new VfSuperHeroService_MembersInjector(supertypeInjector, vfMasterConfigModelObservableProvider);
  }
}
