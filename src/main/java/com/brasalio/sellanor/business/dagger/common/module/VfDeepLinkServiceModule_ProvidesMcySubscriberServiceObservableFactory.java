/*
 * Exposes VfDeepLinkServiceModule.providesMcySubscriberServiceObservable to the dependency graph
 * as a Factory of the McySubscriberModel Observable. get delegates to provideInstance and then to
 * the proxy, where the module method runs and its result is checked for null. Each get therefore
 * builds a new DaggerMcySubscriberServiceComponent inside the module.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class VfDeepLinkServiceModule_ProvidesMcySubscriberServiceObservableFactory implements Factory<Observable<McySubscriberModel>> {
  private final VfDeepLinkServiceModule module;

  public VfDeepLinkServiceModule_ProvidesMcySubscriberServiceObservableFactory(
      VfDeepLinkServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<McySubscriberModel> get() {
    return provideInstance(module);
  }

  public static Observable<McySubscriberModel> provideInstance(VfDeepLinkServiceModule module) {
    return proxyProvidesMcySubscriberServiceObservable(module);
  }

  public static VfDeepLinkServiceModule_ProvidesMcySubscriberServiceObservableFactory create(
      VfDeepLinkServiceModule module) {
    return new VfDeepLinkServiceModule_ProvidesMcySubscriberServiceObservableFactory(module);
  }

  public static Observable<McySubscriberModel> proxyProvidesMcySubscriberServiceObservable(
      VfDeepLinkServiceModule instance) {
    // A null return throws a NullPointerException with this message instead of being handed to the
    // consumer.
    return Preconditions.checkNotNull(instance.providesMcySubscriberServiceObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
