/*
 * Dagger Factory for the roaming configuration Observable of MvfRoamingNotifierServiceModule;
 * get(), provideInstance and the proxy method all lead to providesMvfRoamingConfigService on the
 * stored module.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.roaming;

import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfRoamingNotifierServiceModule_ProvidesMvfRoamingConfigServiceFactory implements Factory<Observable<MvfRoamingConfigServiceModel>> {
  private final MvfRoamingNotifierServiceModule module;

  public MvfRoamingNotifierServiceModule_ProvidesMvfRoamingConfigServiceFactory(
      MvfRoamingNotifierServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfRoamingConfigServiceModel> get() {
    // No value is kept between calls, so each get() sends the module's current parameter map to a
    // new configuration component.
    return provideInstance(module);
  }

  public static Observable<MvfRoamingConfigServiceModel> provideInstance(
      MvfRoamingNotifierServiceModule module) {
    return proxyProvidesMvfRoamingConfigService(module);
  }

  public static MvfRoamingNotifierServiceModule_ProvidesMvfRoamingConfigServiceFactory create(
      MvfRoamingNotifierServiceModule module) {
    return new MvfRoamingNotifierServiceModule_ProvidesMvfRoamingConfigServiceFactory(module);
  }

  public static Observable<MvfRoamingConfigServiceModel> proxyProvidesMvfRoamingConfigService(
      MvfRoamingNotifierServiceModule instance) {
    // If the module returns null, this throws a NullPointerException with the message rather than
    // injecting null.
    return Preconditions.checkNotNull(instance.providesMvfRoamingConfigService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
