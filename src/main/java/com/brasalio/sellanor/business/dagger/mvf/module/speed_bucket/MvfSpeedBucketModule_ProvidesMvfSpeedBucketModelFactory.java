/*
 * Wraps MvfSpeedBucketModule.providesMvfSpeedBucketModel as a Factory of
 * Observable<MvfQuickCheckModel>, and turns a null result into a NullPointerException at the point
 * of use.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.speed_bucket;

import com.brasalio.sellanor.business.model.api.mvf.user.MvfQuickCheckModel;

import dagger.internal.Factory;

import io.reactivex.Observable;

@SuppressWarnings("unchecked")
public final class MvfSpeedBucketModule_ProvidesMvfSpeedBucketModelFactory
        implements Factory<Observable<MvfQuickCheckModel>> {
  private final MvfSpeedBucketModule module;

  public MvfSpeedBucketModule_ProvidesMvfSpeedBucketModelFactory(MvfSpeedBucketModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<MvfQuickCheckModel> get() {
    
    // Nothing is cached, so every get calls the module method again.
    Observable<MvfQuickCheckModel> provided = module.providesMvfSpeedBucketModel();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Observable<MvfQuickCheckModel>> create(MvfSpeedBucketModule module) {
    return new MvfSpeedBucketModule_ProvidesMvfSpeedBucketModelFactory(module);
  }
}
