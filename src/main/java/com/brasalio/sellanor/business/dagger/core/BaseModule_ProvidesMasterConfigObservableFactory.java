/*
 * Factory form of BaseModule.providesMasterConfigObservable. get() and the static provideInstance
 * both end in the proxy, which calls the module and refuses a null Observable.
 */
package com.brasalio.sellanor.business.dagger.core;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class BaseModule_ProvidesMasterConfigObservableFactory implements Factory<Observable<VfMasterConfigModel>> {
  private final BaseModule module;

  public BaseModule_ProvidesMasterConfigObservableFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Observable<VfMasterConfigModel> get() {
    // No caching: each get() reaches the module, which builds a new config component per call.
    return provideInstance(module);
  }

  public static Observable<VfMasterConfigModel> provideInstance(BaseModule module) {
    return proxyProvidesMasterConfigObservable(module);
  }

  public static BaseModule_ProvidesMasterConfigObservableFactory create(BaseModule module) {
    return new BaseModule_ProvidesMasterConfigObservableFactory(module);
  }

  public static Observable<VfMasterConfigModel> proxyProvidesMasterConfigObservable(
      BaseModule instance) {
    // A null Observable fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesMasterConfigObservable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
