/*
 * Dagger MembersInjector that fills a VfTargetService after construction. It first runs the
 * injector for the BaseService superclass and then sets the cookie observable from its provider.
 * The constructor's asserts check the arguments only when assertions are enabled.
 */
package com.brasalio.sellanor.business.service.common.target;

import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfTargetService_MembersInjector<T> implements MembersInjector<VfTargetService<T>> {
  private final MembersInjector<BaseService<T>> supertypeInjector;
  private final Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider;

  public VfTargetService_MembersInjector(
      MembersInjector<BaseService<T>> supertypeInjector,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert vfTargetCookieServiceObservableProvider != null;
    this.vfTargetCookieServiceObservableProvider = vfTargetCookieServiceObservableProvider;
  }

  @Override
  public void injectMembers(VfTargetService<T> instance) {
    // A null instance fails at once with NullPointerException, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, so each service gets whatever observable the
    // provider supplies at that moment.
    instance.vfTargetCookieServiceObservable = vfTargetCookieServiceObservableProvider.get();
  }

  public static <T> MembersInjector<VfTargetService<T>> create(
      MembersInjector<BaseService<T>> supertypeInjector,
      Provider<Observable<Boolean>> vfTargetCookieServiceObservableProvider) {
    return new VfTargetService_MembersInjector<T>(supertypeInjector, vfTargetCookieServiceObservableProvider);
  }
}
