/*
 * Factory for the Observable<McySubscriberModel> binding. get uses the module held since
 * construction, while provideInstance and the proxy take the module as an argument and need no
 * factory object. Every path calls the module's providesMcySubscriberServiceObservable afresh, so
 * each request builds a new subscriber component.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfAppLinksServiceModule_ProvidesMcySubscriberServiceObservableFactory implements Factory<Observable<McySubscriberModel>> {
  private final VfAppLinksServiceModule module;

  public VfAppLinksServiceModule_ProvidesMcySubscriberServiceObservableFactory(
      VfAppLinksServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<McySubscriberModel> get() {
    return provideInstance(module);
  }

  public static Observable<McySubscriberModel> provideInstance(VfAppLinksServiceModule module) {
    return proxyProvidesMcySubscriberServiceObservable(module);
  }

  public static VfAppLinksServiceModule_ProvidesMcySubscriberServiceObservableFactory create(
      VfAppLinksServiceModule module) {
    return new VfAppLinksServiceModule_ProvidesMcySubscriberServiceObservableFactory(module);
  }

  public static Observable<McySubscriberModel> proxyProvidesMcySubscriberServiceObservable(
      VfAppLinksServiceModule instance) {
    // A null observable stops injection here with a NullPointerException carrying this message,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNull(
        instance.providesMcySubscriberServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
