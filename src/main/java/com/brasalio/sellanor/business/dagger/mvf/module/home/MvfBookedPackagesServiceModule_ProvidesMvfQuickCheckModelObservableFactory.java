/*
 * Dagger Factory for the Observable<MvfHomeModel> from MvfBookedPackagesServiceModule. get calls
 * provideInstance, which calls proxyProvidesMvfQuickCheckModelObservable; that last step invokes
 * the module's @Provides method and requires a non-null result.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.home;

import com.brasalio.sellanor.mvf.home.api_model.MvfHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfBookedPackagesServiceModule_ProvidesMvfQuickCheckModelObservableFactory
  implements Factory<Observable<MvfHomeModel>> {
  /**
   * Kept from construction; each get call asks this same module.
   */
  private final MvfBookedPackagesServiceModule module;

  public MvfBookedPackagesServiceModule_ProvidesMvfQuickCheckModelObservableFactory(MvfBookedPackagesServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfHomeModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfHomeModel> provideInstance(MvfBookedPackagesServiceModule module) {
    return proxyProvidesMvfQuickCheckModelObservable(module);
  }

  public static MvfBookedPackagesServiceModule_ProvidesMvfQuickCheckModelObservableFactory create(MvfBookedPackagesServiceModule module) {
    return new MvfBookedPackagesServiceModule_ProvidesMvfQuickCheckModelObservableFactory(module);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with this message, so
   * callers never receive a null observable.
   */
  public static Observable<MvfHomeModel> proxyProvidesMvfQuickCheckModelObservable(MvfBookedPackagesServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesMvfQuickCheckModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
