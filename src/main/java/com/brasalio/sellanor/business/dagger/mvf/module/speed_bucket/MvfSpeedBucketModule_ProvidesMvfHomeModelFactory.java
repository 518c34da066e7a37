/*
 * Adapts MvfSpeedBucketModule's quick-check provider to Dagger's Factory interface so a component
 * can request the observable on demand. Calls run from get() to provideInstance to
 * proxyProvidesMvfHomeModel, which calls providesMvfHomeModel on the held module. The static
 * methods let callers get the value from any module instance without building a factory.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.speed_bucket;

import com.brasalio.sellanor.mvf.home.api_model.MvfQuickCheckRequestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfSpeedBucketModule_ProvidesMvfHomeModelFactory
    implements Factory<Observable<MvfQuickCheckRequestModel>> {
  /**
   * Set once in the constructor; each get() calls back into this same module.
   */
  private final MvfSpeedBucketModule module;

  public MvfSpeedBucketModule_ProvidesMvfHomeModelFactory(MvfSpeedBucketModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfQuickCheckRequestModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfQuickCheckRequestModel> provideInstance(MvfSpeedBucketModule module) {
    return proxyProvidesMvfHomeModel(module);
  }

  public static MvfSpeedBucketModule_ProvidesMvfHomeModelFactory create(
      MvfSpeedBucketModule module) {
    return new MvfSpeedBucketModule_ProvidesMvfHomeModelFactory(module);
  }

  public static Observable<MvfQuickCheckRequestModel> proxyProvidesMvfHomeModel(
      MvfSpeedBucketModule instance) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providesMvfHomeModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
