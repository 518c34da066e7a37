/*
 * Fills the injectable fields of an MvfQuickCheckService. injectMembers first runs the BaseService
 * injector for the superclass fields, then sets configObservable from its provider. The factory
 * calls it right after construction.
 */
package com.brasalio.sellanor.business.service.mvf.home;

import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.user.MvfQuickCheckModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class MvfQuickCheckService_MembersInjector
    implements MembersInjector<MvfQuickCheckService> {
  private final MembersInjector<BaseService<MvfQuickCheckModel>> supertypeInjector;
  private final Provider<Observable<VfMasterConfigModel>> configObservableProvider;

  public MvfQuickCheckService_MembersInjector(
      MembersInjector<BaseService<MvfQuickCheckModel>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert configObservableProvider != null;
    this.configObservableProvider = configObservableProvider;
  }

  @Override
  public void injectMembers(MvfQuickCheckService instance) {
    // A null target fails at once with a NullPointerException, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass field below is set.
    supertypeInjector.injectMembers(instance);
    // Provider.get is called on every injection, so each instance receives whatever observable the
    // provider returns at that moment.
    instance.configObservable = configObservableProvider.get();
  }

  public static MembersInjector<MvfQuickCheckService> create(
      MembersInjector<BaseService<MvfQuickCheckModel>> supertypeInjector,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider) {
    return new MvfQuickCheckService_MembersInjector(supertypeInjector, configObservableProvider);
  }
}
