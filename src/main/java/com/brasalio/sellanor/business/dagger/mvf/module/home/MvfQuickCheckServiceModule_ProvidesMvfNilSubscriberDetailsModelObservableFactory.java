/*
 * Factory that gives Dagger the Observable<MvfNilSubscriberDetailsModel> from
 * MvfQuickCheckServiceModule. The instance and static entry points both go through
 * proxyProvidesMvfNilSubscriberDetailsModelObservable, the one place that calls the module and
 * checks for null.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.home;

import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfQuickCheckServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory
  implements Factory<Observable<MvfNilSubscriberDetailsModel>> {
  /**
   * Module stored at construction and used by every get call.
   */
  private final MvfQuickCheckServiceModule module;

  public MvfQuickCheckServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory(
      MvfQuickCheckServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfNilSubscriberDetailsModel> get() {
    return provideInstance(module);
  }

  public static Observable<MvfNilSubscriberDetailsModel> provideInstance(
      MvfQuickCheckServiceModule module) {
    return proxyProvidesMvfNilSubscriberDetailsModelObservable(module);
  }

  /**
   * Static creation helper that does the same as calling the constructor.
   */
  public static MvfQuickCheckServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory create(
      MvfQuickCheckServiceModule module) {
    return new MvfQuickCheckServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory(
        module);
  }

  public static Observable<MvfNilSubscriberDetailsModel> proxyProvidesMvfNilSubscriberDetailsModelObservable(
      MvfQuickCheckServiceModule instance) {
    // Throws NullPointerException with this message when the module's @Provides method returns
    // null.
    return Preconditions.checkNotNull(instance.providesMvfNilSubscriberDetailsModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
