/*
 * Exposes VfSuperHeroServiceModule.getVfCheckBEWPermissionsServiceModelObservable as a Factory of
 * Observable<VfCheckBEWPermissionsServiceModel>. Control runs from get() to provideInstance to the
 * proxy to the module, with one null check at the end. Nothing is cached, so each get() yields
 * whatever the module returns on that call.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.vf.bew.model.VfCheckBEWPermissionsServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfSuperHeroServiceModule_GetVfCheckBEWPermissionsServiceModelObservableFactory implements Factory<Observable<VfCheckBEWPermissionsServiceModel>> {
  private final VfSuperHeroServiceModule module;

  public VfSuperHeroServiceModule_GetVfCheckBEWPermissionsServiceModelObservableFactory(
      VfSuperHeroServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<VfCheckBEWPermissionsServiceModel> get() {
    return provideInstance(module);
  }

  /**
   * Static entry for callers holding only a module; it takes the same path as get().
   */
  public static Observable<VfCheckBEWPermissionsServiceModel> provideInstance(
      VfSuperHeroServiceModule module) {
    return proxyGetVfCheckBEWPermissionsServiceModelObservable(module);
  }

  public static VfSuperHeroServiceModule_GetVfCheckBEWPermissionsServiceModelObservableFactory create(
      VfSuperHeroServiceModule module) {
    return new VfSuperHeroServiceModule_GetVfCheckBEWPermissionsServiceModelObservableFactory(module);
  }

  public static Observable<VfCheckBEWPermissionsServiceModel> proxyGetVfCheckBEWPermissionsServiceModelObservable(
      VfSuperHeroServiceModule instance) {
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.getVfCheckBEWPermissionsServiceModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
