/*
 * Dagger Factory for the billShockMessageObservable binding of MvfBillShockServiceModule. get()
 * and provideInstance() both forward to the proxy method, which calls the module and rejects a
 * null result. The static create() wraps a module, and the static proxy lets callers use the
 * binding without a factory instance.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.bill;

import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfBillShockServiceModule_ProvidesBillShockMessageObservableFactory implements Factory<Observable<MvfBillShockModel>> {
  /**
   * Every get() calls this module again, so each provision goes through a new bill shock message
   * component.
   */
  private final MvfBillShockServiceModule module;

  public MvfBillShockServiceModule_ProvidesBillShockMessageObservableFactory(MvfBillShockServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfBillShockModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfBillShockModel> provideInstance(MvfBillShockServiceModule module) {
    return proxyProvidesBillShockMessageObservable(module);
  }

  public static MvfBillShockServiceModule_ProvidesBillShockMessageObservableFactory create(MvfBillShockServiceModule module) {
    return new MvfBillShockServiceModule_ProvidesBillShockMessageObservableFactory(module);
  }

  public static Observable<MvfBillShockModel> proxyProvidesBillShockMessageObservable(MvfBillShockServiceModule instance) {
    // A null from the module becomes a NullPointerException with this message rather than an
    // injected null.
    return Preconditions.checkNotNull(instance.providesBillShockMessageObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
