/*
 * Adapts VfLoginServiceModule.providesMvfIndexModelObservable to Dagger's Factory interface so a
 * component can request an Observable<MvfIndexModel>. get(), provideInstance and
 * proxyProvidesMvfIndexModelObservable form one chain that ends in the module call, with a null
 * check on the result.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfLoginServiceModule_ProvidesMvfIndexModelObservableFactory implements Factory<Observable<MvfIndexModel>> {
  /**
   * The module the factory delegates to; it is held as given and asked again on every get(),
   * because the factory caches nothing.
   */
  private final VfLoginServiceModule module;

  public VfLoginServiceModule_ProvidesMvfIndexModelObservableFactory(VfLoginServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfIndexModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfIndexModel> provideInstance(VfLoginServiceModule module) {
    return proxyProvidesMvfIndexModelObservable(module);
  }

  public static VfLoginServiceModule_ProvidesMvfIndexModelObservableFactory create(VfLoginServiceModule module) {
    return new VfLoginServiceModule_ProvidesMvfIndexModelObservableFactory(module);
  }

  public static Observable<MvfIndexModel> proxyProvidesMvfIndexModelObservable(VfLoginServiceModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(
        instance.providesMvfIndexModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
