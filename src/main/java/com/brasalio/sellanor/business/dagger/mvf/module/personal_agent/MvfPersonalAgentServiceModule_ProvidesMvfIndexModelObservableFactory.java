/*
 * Dagger Factory that produces the MvfIndexModel Observable by forwarding to
 * MvfPersonalAgentServiceModule.providesMvfIndexModelObservable on the module passed to its
 * constructor or to create().
 */
package com.brasalio.sellanor.business.dagger.mvf.module.personal_agent;

import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class MvfPersonalAgentServiceModule_ProvidesMvfIndexModelObservableFactory implements Factory<Observable<MvfIndexModel>> {
  private final MvfPersonalAgentServiceModule module;

  public MvfPersonalAgentServiceModule_ProvidesMvfIndexModelObservableFactory(
      MvfPersonalAgentServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<MvfIndexModel> get() {
    // Holds no cached value, so each get() reaches the module method and yields a new Observable.
    return provideInstance(module);
  }

  public static Observable<MvfIndexModel> provideInstance(MvfPersonalAgentServiceModule module) {
    return proxyProvidesMvfIndexModelObservable(module);
  }

  public static MvfPersonalAgentServiceModule_ProvidesMvfIndexModelObservableFactory create(
      MvfPersonalAgentServiceModule module) {
    return new MvfPersonalAgentServiceModule_ProvidesMvfIndexModelObservableFactory(module);
  }

  public static Observable<MvfIndexModel> proxyProvidesMvfIndexModelObservable(
      MvfPersonalAgentServiceModule instance) {
    // Turns a null result from the module into a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.providesMvfIndexModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
