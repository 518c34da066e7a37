/*
 * Wraps the module's subscriber-observable provider in a Factory so Dagger can obtain
 * Observable<McySubscriberModel> on demand. get() goes through provideInstance to
 * proxyProvidesMcySubscriberModelObservable, which calls the module method and rejects a null
 * result.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class McyBookedPackagesServiceModule_ProvidesMcySubscriberModelObservableFactory implements Factory<Observable<McySubscriberModel>> {
  /**
   * The module whose provider method runs on every get(); the factory caches no Observable itself.
   */
  private final McyBookedPackagesServiceModule module;

  public McyBookedPackagesServiceModule_ProvidesMcySubscriberModelObservableFactory(
      McyBookedPackagesServiceModule module) {
    this.module = module;
  }

  @Override
  public Observable<McySubscriberModel> get() {
    return provideInstance(module);
  }

  public static Observable<McySubscriberModel> provideInstance(McyBookedPackagesServiceModule module) {
    return proxyProvidesMcySubscriberModelObservable(module);
  }

  public static McyBookedPackagesServiceModule_ProvidesMcySubscriberModelObservableFactory create(
      McyBookedPackagesServiceModule module) {
    return new McyBookedPackagesServiceModule_ProvidesMcySubscriberModelObservableFactory(module);
  }

  public static Observable<McySubscriberModel> proxyProvidesMcySubscriberModelObservable(
      McyBookedPackagesServiceModule instance) {
    // Only the Observable reference is checked for null; the items it later emits are not
    // inspected here.
    return Preconditions.checkNotNull(instance.providesMcySubscriberModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
