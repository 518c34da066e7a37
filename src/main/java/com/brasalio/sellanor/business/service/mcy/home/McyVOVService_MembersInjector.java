/*
 * Fills the dependency fields of a McyVOVService after it has been constructed. The inherited
 * VfVOVService members are injected first through the supertype injector, then the two observable
 * fields are set from their providers. Each injectMembers call asks both providers for a value
 * again, so the instance keeps whatever the providers hand out at that moment.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.service.mcy.pac.McyPacServiceModel;
import com.brasalio.sellanor.vf.vov.service.VfVOVService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class McyVOVService_MembersInjector implements MembersInjector<McyVOVService> {
  private final MembersInjector<VfVOVService> supertypeInjector;
  private final Provider<Observable<McyPacServiceModel>>
      mcyPacServiceModelObservableProvider;
  private final Provider<Observable<McySubscriberModel>>
      mcySubscriberModelObservableProvider;

  /**
   * Every argument is required. The asserts only check this when Java assertions are enabled;
   * otherwise a null provider fails later with a NullPointerException inside injectMembers.
   */
  public McyVOVService_MembersInjector(MembersInjector<VfVOVService> supertypeInjector,
      Provider<Observable<McyPacServiceModel>>
          mcyPacServiceModelObservableProvider,
      Provider<Observable<McySubscriberModel>>
          mcySubscriberModelObservableProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mcyPacServiceModelObservableProvider != null;
    this.mcyPacServiceModelObservableProvider = mcyPacServiceModelObservableProvider;
    assert mcySubscriberModelObservableProvider != null;
    this.mcySubscriberModelObservableProvider = mcySubscriberModelObservableProvider;
  }

  @Override
  public void injectMembers(McyVOVService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are set before this class's own fields, so the inherited state is in
    // place by the time the subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mcyPacServiceModelObservable = mcyPacServiceModelObservableProvider.get();
    instance.mcySubscriberModelObservable = mcySubscriberModelObservableProvider.get();
  }

  /**
   * Static entry point that only wraps the constructor, with the same non-null requirements.
   */
  public static MembersInjector<McyVOVService> create(
      MembersInjector<VfVOVService> supertypeInjector,
      Provider<Observable<McyPacServiceModel>>
          mcyPacServiceModelObservableProvider,
      Provider<Observable<McySubscriberModel>>
          mcySubscriberModelObservableProvider) {
    return new McyVOVService_MembersInjector(
        supertypeInjector,
        mcyPacServiceModelObservableProvider,
        mcySubscriberModelObservableProvider);
  }
}
