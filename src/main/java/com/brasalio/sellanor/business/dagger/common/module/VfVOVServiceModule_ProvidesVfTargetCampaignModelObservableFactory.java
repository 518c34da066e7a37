/*
 * Supplies Observable<VfTargetCampaign> to the graph from
 * VfVOVServiceModule.providesVfTargetCampaignModelObservable(). With the module as its only state
 * and no caching, each get() consults the module again and turns a null result into a
 * NullPointerException.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class VfVOVServiceModule_ProvidesVfTargetCampaignModelObservableFactory implements Factory<Observable<VfTargetCampaign>> {
  private final VfVOVServiceModule module;

  public VfVOVServiceModule_ProvidesVfTargetCampaignModelObservableFactory(VfVOVServiceModule module) { 
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<VfTargetCampaign> get() {
    Observable<VfTargetCampaign> provided = module.providesVfTargetCampaignModelObservable();
    // Keeps the non-@Nullable rule: null must never reach an injection point, so it fails here at
    // provision time.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Observable<VfTargetCampaign>> create(VfVOVServiceModule module) {
    return new VfVOVServiceModule_ProvidesVfTargetCampaignModelObservableFactory(module);
  }
}
