/*
 * Dagger module that provides the currently logged-in user from VfLoggedUserManager, cast to
 * VfPostpaidUserModel.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.tariff.yolo;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;

import dagger.Provides;

@dagger.Module
public class MvfYoloTariffServiceModule extends BaseModule {

    @Provides
    public VfPostpaidUserModel providesPostPaidLoggedUserModel() {
        // The cast throws ClassCastException when the logged user model is some other,
        // non-postpaid type.
        return (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
    }
}
