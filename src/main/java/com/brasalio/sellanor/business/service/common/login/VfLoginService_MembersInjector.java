/*
 * Fills the @Inject fields of a VfLoginService after it is built. It holds one injector for the
 * BaseService<VfLoggedUserModel> parent and one Provider for each of the three observables.
 * injectMembers runs the parent injector first and then asks each Provider for a value. Because
 * get() is called on every injection, whether two services share an observable depends on how the
 * Providers were bound.
 */
package com.brasalio.sellanor.business.service.common.login;

import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfIndexModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VfLoginService_MembersInjector implements MembersInjector<VfLoginService> {
  private final MembersInjector<BaseService<VfLoggedUserModel>> supertypeInjector;
  private final Provider<Observable<McySubscriberModel>> mcySubscriberModelObservableProvider;
  private final Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider;
  private final Provider<Observable<VfLoggedUserModel>> vfLoggedUserModelObservableProvider;

  public VfLoginService_MembersInjector(
      MembersInjector<BaseService<VfLoggedUserModel>> supertypeInjector,
      Provider<Observable<McySubscriberModel>> mcySubscriberModelObservableProvider,
      Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider,
      Provider<Observable<VfLoggedUserModel>> vfLoggedUserModelObservableProvider) {
    // These assertions run only when the JVM has assertions enabled. With them off, a null
    // argument is stored and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mcySubscriberModelObservableProvider != null;
    this.mcySubscriberModelObservableProvider = mcySubscriberModelObservableProvider;
    assert mvfIndexModelObservableProvider != null;
    this.mvfIndexModelObservableProvider = mvfIndexModelObservableProvider;
    assert vfLoggedUserModelObservableProvider != null;
    this.vfLoggedUserModelObservableProvider = vfLoggedUserModelObservableProvider;
  }

  @Override
  public void injectMembers(VfLoginService instance) {
    // Failing here gives a clear message instead of a NullPointerException from deeper inside the
    // parent injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set before the service's own observable fields.
    supertypeInjector.injectMembers(instance);
    instance.mcySubscriberModelObservable = mcySubscriberModelObservableProvider.get();
    instance.mvfIndexModelObservable = mvfIndexModelObservableProvider.get();
    instance.vfLoggedUserModelObservable = vfLoggedUserModelObservableProvider.get();
  }

  public static MembersInjector<VfLoginService> create(
      MembersInjector<BaseService<VfLoggedUserModel>> supertypeInjector,
      Provider<Observable<McySubscriberModel>> mcySubscriberModelObservableProvider,
      Provider<Observable<MvfIndexModel>> mvfIndexModelObservableProvider,
      Provider<Observable<VfLoggedUserModel>> vfLoggedUserModelObservableProvider) {
    return new VfLoginService_MembersInjector(supertypeInjector, mcySubscriberModelObservableProvider, mvfIndexModelObservableProvider, vfLoggedUserModelObservableProvider);
  }
}
