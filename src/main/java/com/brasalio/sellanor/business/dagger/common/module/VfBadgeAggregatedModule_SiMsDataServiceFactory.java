/*
 * Provides the Observable of a LinkedList of SIMServiceModel from
 * VfBadgeAggregatedModule.siMsDataService. get, provideInstance and the proxy form a straight
 * chain, and create is the static way to build the factory around a module. Each get reaches the
 * module, which builds a new DaggerSIMsDataServiceComponent.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.eSIM.service_model.SIMServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.util.LinkedList;

public final class VfBadgeAggregatedModule_SiMsDataServiceFactory implements Factory<Observable<LinkedList<SIMServiceModel>>> {
  private final VfBadgeAggregatedModule module;

  public VfBadgeAggregatedModule_SiMsDataServiceFactory(VfBadgeAggregatedModule module) {
    this.module = module;
  }

  @Override
  public Observable<LinkedList<SIMServiceModel>> get() {
    return provideInstance(module);
  }

  public static Observable<LinkedList<SIMServiceModel>> provideInstance(VfBadgeAggregatedModule module) {
    return proxySiMsDataService(module);
  }

  public static VfBadgeAggregatedModule_SiMsDataServiceFactory create(VfBadgeAggregatedModule module) {
    return new VfBadgeAggregatedModule_SiMsDataServiceFactory(module);
  }

  public static Observable<LinkedList<SIMServiceModel>> proxySiMsDataService(
      VfBadgeAggregatedModule instance) {
    // The null check turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.siMsDataService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
