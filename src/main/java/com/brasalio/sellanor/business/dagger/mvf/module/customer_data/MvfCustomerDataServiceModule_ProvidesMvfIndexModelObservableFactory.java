/*
 * Dagger Factory that hands out the Observable<MvfIndexModel> from MvfCustomerDataServiceModule.
 * get delegates to the static provideInstance, which delegates to
 * proxyProvidesMvfIndexModelObservable, so the null check applies on every path.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.customer_data;

import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfCustomerDataServiceModule_ProvidesMvfIndexModelObservableFactory
  implements Factory<Observable<MvfIndexModel>> {
  /**
   * The same module instance backs every get call and is fixed at construction.
   */
  private final MvfCustomerDataServiceModule module;

  public MvfCustomerDataServiceModule_ProvidesMvfIndexModelObservableFactory(MvfCustomerDataServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfIndexModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfIndexModel> provideInstance(MvfCustomerDataServiceModule module) {
    return proxyProvidesMvfIndexModelObservable(module);
  }

  public static MvfCustomerDataServiceModule_ProvidesMvfIndexModelObservableFactory create(MvfCustomerDataServiceModule module) {
    return new MvfCustomerDataServiceModule_ProvidesMvfIndexModelObservableFactory(module);
  }

  /**
   * A null from providesMvfIndexModelObservable becomes a NullPointerException carrying the
   * message shown, instead of reaching the injection site.
   */
  public static Observable<MvfIndexModel> proxyProvidesMvfIndexModelObservable(MvfCustomerDataServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesMvfIndexModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
