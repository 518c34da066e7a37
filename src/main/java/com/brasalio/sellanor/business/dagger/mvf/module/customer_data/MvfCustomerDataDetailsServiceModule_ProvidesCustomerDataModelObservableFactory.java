/*
 * Wraps MvfCustomerDataDetailsServiceModule as a Dagger Factory for
 * Observable<MvfCustomerDataModel>. A call runs from get to provideInstance to
 * proxyProvidesCustomerDataModelObservable, which invokes the module's @Provides method and
 * rejects a null result.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.customer_data;

import com.brasalio.sellanor.mvf.customer_data.api_model.MvfCustomerDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfCustomerDataDetailsServiceModule_ProvidesCustomerDataModelObservableFactory
  implements Factory<Observable<MvfCustomerDataModel>> {
  /**
   * Module held for the factory's lifetime; every get call goes through this same instance.
   */
  private final MvfCustomerDataDetailsServiceModule module;

  public MvfCustomerDataDetailsServiceModule_ProvidesCustomerDataModelObservableFactory(MvfCustomerDataDetailsServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfCustomerDataModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfCustomerDataModel> provideInstance(MvfCustomerDataDetailsServiceModule module) {
    return proxyProvidesCustomerDataModelObservable(module);
  }

  /**
   * Static entry point that does nothing beyond calling the constructor.
   */
  public static MvfCustomerDataDetailsServiceModule_ProvidesCustomerDataModelObservableFactory create(MvfCustomerDataDetailsServiceModule module) {
    return new MvfCustomerDataDetailsServiceModule_ProvidesCustomerDataModelObservableFactory(module);
  }

  public static Observable<MvfCustomerDataModel> proxyProvidesCustomerDataModelObservable(MvfCustomerDataDetailsServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesCustomerDataModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
