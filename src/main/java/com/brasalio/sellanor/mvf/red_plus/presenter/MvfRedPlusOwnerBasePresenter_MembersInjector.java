/*
 * Fills the injected observable field of a red plus owner presenter from a provider given at
 * construction. The create method is a static factory equivalent to the constructor, and
 * injectMembers must run on an existing presenter before that field is read.
 */
package com.brasalio.sellanor.mvf.red_plus.presenter;

import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfRedPlusOwnerBasePresenter_MembersInjector implements MembersInjector<MvfRedPlusOwnerBasePresenter> {
  private final Provider<Observable<MvfBookedPackagesServiceModel>> mvfBookedPackagesServiceModelObservableProvider;

  public MvfRedPlusOwnerBasePresenter_MembersInjector(
      Provider<Observable<MvfBookedPackagesServiceModel>>
          mvfBookedPackagesServiceModelObservableProvider) {
    this.mvfBookedPackagesServiceModelObservableProvider =
        mvfBookedPackagesServiceModelObservableProvider;
  }

  public static MembersInjector<MvfRedPlusOwnerBasePresenter> create(
      Provider<Observable<MvfBookedPackagesServiceModel>>
              mvfBookedPackagesServiceModelObservableProvider) {
    return new MvfRedPlusOwnerBasePresenter_MembersInjector(mvfBookedPackagesServiceModelObservableProvider);
  }

  @Override
  public void injectMembers(MvfRedPlusOwnerBasePresenter instance) {
    // A null presenter fails fast with a NullPointerException carrying a clear message, before the
    // field assignment is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs once per injection, so whether two presenters share one observable depends on the
    // provider.
    instance.mvfBookedPackagesServiceModelObservable =
            mvfBookedPackagesServiceModelObservableProvider.get();
  }

}
