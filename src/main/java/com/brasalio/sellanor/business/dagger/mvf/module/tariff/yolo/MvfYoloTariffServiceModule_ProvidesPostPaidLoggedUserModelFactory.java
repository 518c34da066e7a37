package com.brasalio.sellanor.business.dagger.mvf.module.tariff.yolo;

import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;

import dagger.internal.Preconditions;

/**
 * The static proxy lets DaggerMvfYoloTariffServiceComponent ask the module for the postpaid
 * user without a factory instance.
 */
public final class MvfYoloTariffServiceModule_ProvidesPostPaidLoggedUserModelFactory {

  public static VfPostpaidUserModel proxyProvidesPostPaidLoggedUserModel(
      MvfYoloTariffServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPostPaidLoggedUserModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
