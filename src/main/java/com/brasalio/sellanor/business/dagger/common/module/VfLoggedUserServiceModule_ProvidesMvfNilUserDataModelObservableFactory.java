/*
 * Adapts the module's AccountLevelUserDataService provider to Dagger's Factory interface. The
 * static provideInstance and proxy methods let the binding be resolved from a module instance
 * alone, while get() uses the module stored at construction; on both paths a null from the module
 * causes a NullPointerException with a fixed message.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.mvf.home.service.AccountLevelUserDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VfLoggedUserServiceModule_ProvidesMvfNilUserDataModelObservableFactory implements Factory<AccountLevelUserDataService> {
  private final VfLoggedUserServiceModule module;

  public VfLoggedUserServiceModule_ProvidesMvfNilUserDataModelObservableFactory(
      VfLoggedUserServiceModule module) {
    this.module = module;
  }

  @Override
  public AccountLevelUserDataService get() {
    return provideInstance(module);
  }

  public static AccountLevelUserDataService provideInstance(VfLoggedUserServiceModule module) {
    return proxyProvidesMvfNilUserDataModelObservable(module);
  }

  public static VfLoggedUserServiceModule_ProvidesMvfNilUserDataModelObservableFactory create(
      VfLoggedUserServiceModule module) {
    return new VfLoggedUserServiceModule_ProvidesMvfNilUserDataModelObservableFactory(module);
  }

  public static AccountLevelUserDataService proxyProvidesMvfNilUserDataModelObservable(
      VfLoggedUserServiceModule instance) {
    // The module obtains this service from DaggerDSLNilUserDataServiceComponent, creating that
    // component on each call.
    return Preconditions.checkNotNull(instance.providesMvfNilUserDataModelObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
