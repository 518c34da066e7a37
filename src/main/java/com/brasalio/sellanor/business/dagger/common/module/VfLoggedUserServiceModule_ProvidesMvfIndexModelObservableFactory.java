/*
 * Provides MvfIndexService through Dagger's Factory interface by forwarding get() through
 * provideInstance to the proxy, which calls providesMvfIndexModelObservable on the stored module
 * and null-checks the result.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mvf.home.service.MvfIndexService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfLoggedUserServiceModule_ProvidesMvfIndexModelObservableFactory implements Factory<MvfIndexService> {
  private final VfLoggedUserServiceModule module;

  public VfLoggedUserServiceModule_ProvidesMvfIndexModelObservableFactory(
      VfLoggedUserServiceModule module) {
    this.module = module;
  }

  @Override
  public MvfIndexService get() {
    return provideInstance(module);
  }

  public static MvfIndexService provideInstance(VfLoggedUserServiceModule module) {
    return proxyProvidesMvfIndexModelObservable(module);
  }

  public static VfLoggedUserServiceModule_ProvidesMvfIndexModelObservableFactory create(
      VfLoggedUserServiceModule module) {
    return new VfLoggedUserServiceModule_ProvidesMvfIndexModelObservableFactory(module);
  }

  /**
   * Being static, it can be called with a module instance alone, without a factory; despite the
   * method's name, the value returned is the service, not an Observable.
   */
  public static MvfIndexService proxyProvidesMvfIndexModelObservable(
      VfLoggedUserServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesMvfIndexModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
