/*
 * Dagger Factory for the prevBillObservable binding of MvfBillShockServiceModule. get() and
 * provideInstance() both lead to the proxy method, which asks the module for the previous date's
 * observable and rejects a null result. Use create() to wrap a module, or the static proxy to skip
 * the factory.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.bill;

import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfBillShockServiceModule_ProvidesPrevBillObservableFactory implements Factory<Observable<MvfBillDetailsDbModel>> {
  /**
   * The module holds the previous date; each get() calls into it again and builds a new bill index
   * service.
   */
  private final MvfBillShockServiceModule module;

  public MvfBillShockServiceModule_ProvidesPrevBillObservableFactory(MvfBillShockServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfBillDetailsDbModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfBillDetailsDbModel> provideInstance(MvfBillShockServiceModule module) {
    return proxyProvidesPrevBillObservable(module);
  }

  public static MvfBillShockServiceModule_ProvidesPrevBillObservableFactory create(MvfBillShockServiceModule module) {
    return new MvfBillShockServiceModule_ProvidesPrevBillObservableFactory(module);
  }

  public static Observable<MvfBillDetailsDbModel> proxyProvidesPrevBillObservable(MvfBillShockServiceModule instance) {
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providesPrevBillObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
