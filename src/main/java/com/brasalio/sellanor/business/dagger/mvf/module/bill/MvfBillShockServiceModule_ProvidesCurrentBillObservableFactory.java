/*
 * Dagger Factory for the currentBillObservable binding of MvfBillShockServiceModule. Calls to
 * get() and provideInstance() both go through the proxy method, which calls the module with its
 * current date and rejects a null result. Use create() to wrap a module, or the static proxy to
 * call the module without keeping a factory.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.bill;

import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfBillShockServiceModule_ProvidesCurrentBillObservableFactory implements Factory<Observable<MvfBillDetailsDbModel>> {
  /**
   * The module holds the current date, so the observable returned depends on how this module was
   * constructed.
   */
  private final MvfBillShockServiceModule module;

  public MvfBillShockServiceModule_ProvidesCurrentBillObservableFactory(MvfBillShockServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfBillDetailsDbModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfBillDetailsDbModel> provideInstance(MvfBillShockServiceModule module) {
    return proxyProvidesCurrentBillObservable(module);
  }

  public static MvfBillShockServiceModule_ProvidesCurrentBillObservableFactory create(
      MvfBillShockServiceModule module) {
    return new MvfBillShockServiceModule_ProvidesCurrentBillObservableFactory(module);
  }

  public static Observable<MvfBillDetailsDbModel> proxyProvidesCurrentBillObservable(MvfBillShockServiceModule instance) {
    // A null from the module throws a NullPointerException with this message before it can reach
    // the consumer.
    return Preconditions.checkNotNull(instance.providesCurrentBillObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
