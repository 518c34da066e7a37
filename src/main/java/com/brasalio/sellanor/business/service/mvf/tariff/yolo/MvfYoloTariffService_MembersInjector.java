/*
 * Fills the injectable fields of an MvfYoloTariffService after it has been built. injectMembers
 * first hands the instance to the injector for its BaseService supertype, then stores the
 * VfPostpaidUserModel from the provider in its field. The static create method only wraps the two
 * collaborators in a new injector.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.yolo;

import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.yolo.MvfYoloTariffServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MvfYoloTariffService_MembersInjector implements MembersInjector<MvfYoloTariffService> {
    private final MembersInjector<BaseService<MvfYoloTariffServiceModel>> supertypeInjector;
    private final Provider<VfPostpaidUserModel> postpaidLoggedInUserModelProvider;

    public MvfYoloTariffService_MembersInjector(
            MembersInjector<BaseService<MvfYoloTariffServiceModel>> supertypeInjector,
            Provider<VfPostpaidUserModel> postpaidLoggedInUserModelProvider) {
        // These asserts only run when assertions are enabled, so a null collaborator may otherwise
        // go unnoticed until injectMembers runs.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert postpaidLoggedInUserModelProvider != null;
        this.postpaidLoggedInUserModelProvider = postpaidLoggedInUserModelProvider;
    }

    @Override
    public void injectMembers(MvfYoloTariffService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled before the subclass field.
        supertypeInjector.injectMembers(instance);
        // Each call stores whatever the provider returns at that moment, so the provider's scoping
        // decides whether instances share one user model.
        instance.postpaidLoggedInUserModel = postpaidLoggedInUserModelProvider.get();
    }

    public static MembersInjector<MvfYoloTariffService> create(
            MembersInjector<BaseService<MvfYoloTariffServiceModel>> supertypeInjector,
            Provider<VfPostpaidUserModel> postpaidLoggedInUserModelProvider) {
        return new MvfYoloTariffService_MembersInjector(supertypeInjector, postpaidLoggedInUserModelProvider);
    }
}
