/*
 * Dagger MembersInjector that completes a McyBookedPackagesService after construction. It first
 * injects the BaseService superclass fields. It then assigns three fields of the service from
 * their providers: the subscriber model observable, the master config observable and the logged
 * user model. Each provider is held from construction and queried once per injectMembers call, so
 * separate services may receive separate values if a provider returns new objects.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class McyBookedPackagesService_MembersInjector implements MembersInjector<McyBookedPackagesService> {
  private final MembersInjector<BaseService<McyBookedPackagesServiceModel>> supertypeInjector;
  private final Provider<Observable<McySubscriberModel>> mcySubscriberModelObservableProvider;
  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;
  private final Provider<VfLoggedUserModel> vfLoggedUserModelProvider;

  public McyBookedPackagesService_MembersInjector(
      MembersInjector<BaseService<McyBookedPackagesServiceModel>> supertypeInjector,
      Provider<Observable<McySubscriberModel>> mcySubscriberModelObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<VfLoggedUserModel> vfLoggedUserModelProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mcySubscriberModelObservableProvider != null;
    this.mcySubscriberModelObservableProvider = mcySubscriberModelObservableProvider;
    assert masterConfigModelObservableProvider != null;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
    assert vfLoggedUserModelProvider != null;
    this.vfLoggedUserModelProvider = vfLoggedUserModelProvider;
  }

  @Override
  public void injectMembers(McyBookedPackagesService instance) {
    // Null instances are refused before any provider is touched, so no provider is queried for
    // them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mcySubscriberModelObservable = mcySubscriberModelObservableProvider.get();
    instance.masterConfigModelObservable = masterConfigModelObservableProvider.get();
    // The logged user model is taken from the provider once, at injection time, rather than read
    // on each use.
    instance.vfLoggedUserModel = vfLoggedUserModelProvider.get();
  }

  public static MembersInjector<McyBookedPackagesService> create(
      MembersInjector<BaseService<McyBookedPackagesServiceModel>> supertypeInjector,
      Provider<Observable<McySubscriberModel>> mcySubscriberModelObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider,
      Provider<VfLoggedUserModel> vfLoggedUserModelProvider) {
    return new McyBookedPackagesService_MembersInjector(supertypeInjector, mcySubscriberModelObservableProvider, masterConfigModelObservableProvider, vfLoggedUserModelProvider);
  }
}
