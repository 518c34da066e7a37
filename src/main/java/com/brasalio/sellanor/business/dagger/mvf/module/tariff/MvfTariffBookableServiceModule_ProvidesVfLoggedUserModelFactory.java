package com.brasalio.sellanor.business.dagger.mvf.module.tariff;

import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;

import dagger.internal.Preconditions;

/**
 * The static proxy lets DaggerMvfTariffBookableServiceComponent ask the module for the logged
 * user without a factory instance.
 */
public final class MvfTariffBookableServiceModule_ProvidesVfLoggedUserModelFactory {

  public static VfLoggedUserModel proxyProvidesVfLoggedUserModel(
      MvfTariffBookableServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesVfLoggedUserModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
