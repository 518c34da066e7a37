/*
 * Fills the owner presenter's public booked-packages observable field from a Dagger Provider. A
 * component gets the injector through create. injectMembers asks the provider for a value on each
 * call and assigns it through the static helper, which can also be called directly with a ready
 * observable. Because the field is assigned directly, it must stay public and non-final.
 */
package com.brasalio.sellanor.mvf.red_plus.presenter;

import com.brasalio.sellanor.vf.home.model.MvfBookedPackagesServiceModel;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfRedPlusOwnerBaseScreenPresenter_MembersInjector
        implements MembersInjector<MvfRedPlusOwnerBaseScreenPresenter> {
    private final Provider<Observable<MvfBookedPackagesServiceModel>>
            mvfBookedPackagesServiceModelObservableProvider;

    public MvfRedPlusOwnerBaseScreenPresenter_MembersInjector(
            Provider<Observable<MvfBookedPackagesServiceModel>>
                    mvfBookedPackagesServiceModelObservableProvider) {
        this.mvfBookedPackagesServiceModelObservableProvider =
                mvfBookedPackagesServiceModelObservableProvider;
    }

    public static MembersInjector<MvfRedPlusOwnerBaseScreenPresenter>
    create(
            Provider<Observable<MvfBookedPackagesServiceModel>>
                    mvfBookedPackagesServiceModelObservableProvider) {
        return new MvfRedPlusOwnerBaseScreenPresenter_MembersInjector(
                mvfBookedPackagesServiceModelObservableProvider);
    }

    @Override
    public void injectMembers(MvfRedPlusOwnerBaseScreenPresenter instance) {
        // The provider is read at injection time, not at construction, so each injected presenter
        // gets whatever the provider supplies then.
        injectMvfBookedPackagesServiceModelObservable(instance,
                mvfBookedPackagesServiceModelObservableProvider.get());
    }

    /**
     * A plain field assignment with no null check: whatever the caller passes, including null, is
     * stored.
     */
    public static void injectMvfBookedPackagesServiceModelObservable(
            MvfRedPlusOwnerBaseScreenPresenter instance,
            Observable<MvfBookedPackagesServiceModel>
                    mvfBookedPackagesServiceModelObservable) {
        instance.mvfBookedPackagesServiceModelObservable =
                mvfBookedPackagesServiceModelObservable;
    }
}
