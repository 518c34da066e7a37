/*
 * Dagger Factory that hands out the itemized bill-details Observable from a
 * MvfBillItemizedServiceModule. get(), provideInstance() and the proxy method form one chain that
 * ends in the module's provides method, with a null result rejected on the way out. The static
 * create() and proxy method let callers use the binding without keeping a factory instance.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.bill;

import com.brasalio.sellanor.mvf.bill.model.database.MvfBillDetailsDbModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfBillItemizedServiceModule_ProvidesMvfBillDetailsDbModelFactory implements Factory<Observable<MvfBillDetailsDbModel>> {
  /**
   * The module supplies the date, so the observable depends on how this module was constructed.
   */
  private final MvfBillItemizedServiceModule module;

  public MvfBillItemizedServiceModule_ProvidesMvfBillDetailsDbModelFactory(MvfBillItemizedServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfBillDetailsDbModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfBillDetailsDbModel> provideInstance(MvfBillItemizedServiceModule module) {
    return proxyProvidesMvfBillDetailsDbModel(module);
  }

  public static MvfBillItemizedServiceModule_ProvidesMvfBillDetailsDbModelFactory create(MvfBillItemizedServiceModule module) {
    return new MvfBillItemizedServiceModule_ProvidesMvfBillDetailsDbModelFactory(module);
  }

  public static Observable<MvfBillDetailsDbModel> proxyProvidesMvfBillDetailsDbModel(MvfBillItemizedServiceModule instance) {
    // A null returned by the module throws a NullPointerException carrying this message instead of
    // reaching the consumer.
    return Preconditions.checkNotNull(instance.providesMvfBillDetailsDbModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
