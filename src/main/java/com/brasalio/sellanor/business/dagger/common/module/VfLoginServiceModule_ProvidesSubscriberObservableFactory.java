/*
 * Supplies Observable<McySubscriberModel> from VfLoginServiceModule.providesSubscriberObservable()
 * through Dagger's Factory interface. The module reference is the only field; each get() delegates
 * to it afresh, with no caching, and rejects null.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;

import dagger.internal.Factory;

import io.reactivex.Observable;

public final class VfLoginServiceModule_ProvidesSubscriberObservableFactory implements Factory<Observable<McySubscriberModel>> {
  private final VfLoginServiceModule module;

  public VfLoginServiceModule_ProvidesSubscriberObservableFactory(VfLoginServiceModule module) { 
    assert module != null;
    this.module = module;
  }

  @Override
  public Observable<McySubscriberModel> get() {
    Observable<McySubscriberModel> provided = module.providesSubscriberObservable();
    // Non-@Nullable providers must not return null, so the failure happens here, with a message
    // naming that rule.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Observable<McySubscriberModel>> create(VfLoginServiceModule module) {
    return new VfLoginServiceModule_ProvidesSubscriberObservableFactory(module);
  }
}
