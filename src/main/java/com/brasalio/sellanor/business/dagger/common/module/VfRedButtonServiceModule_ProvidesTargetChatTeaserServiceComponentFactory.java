/*
 * Provides Observable<VfTargetCampaign> by delegating to
 * providesTargetChatTeaserServiceComponent() on the held VfRedButtonServiceModule, which obtains
 * it from a newly built red-button component each time. get() caches nothing, so that build
 * repeats per call, and a null result raises a NullPointerException.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class VfRedButtonServiceModule_ProvidesTargetChatTeaserServiceComponentFactory implements Factory<Observable<VfTargetCampaign>> {
  private final VfRedButtonServiceModule module;

  public VfRedButtonServiceModule_ProvidesTargetChatTeaserServiceComponentFactory(VfRedButtonServiceModule module) { 
    // Enforced only with assertions on; a null module otherwise fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<VfTargetCampaign> get() {
    Observable<VfTargetCampaign> provided = module.providesTargetChatTeaserServiceComponent();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Observable<VfTargetCampaign>> create(VfRedButtonServiceModule module) {
    return new VfRedButtonServiceModule_ProvidesTargetChatTeaserServiceComponentFactory(module);
  }
}
