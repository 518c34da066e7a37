/*
 * Creates MvfYoloTariffService objects and fills their members from one MvfYoloTariffServiceModule
 * held for the life of the component. getMvfYoloTariffService() constructs a new service and sets
 * the shared base-service members. It then sets the postpaid logged-in user model. Unlike the
 * tutorial and contract components, this injection sets no master-config observable; its only
 * type-specific member is the user model.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff.yolo;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.yolo.MvfYoloTariffServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.yolo.MvfYoloTariffServiceModule_ProvidesPostPaidLoggedUserModelFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.yolo.MvfYoloTariffService;
import com.brasalio.sellanor.mvf.tariff.service.yolo.MvfYoloTariffService_Factory;
import com.brasalio.sellanor.mvf.tariff.service.yolo.MvfYoloTariffService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfYoloTariffServiceComponent implements MvfYoloTariffServiceComponent {
  /**
   * Set once from the builder in initialize; all eleven provider calls in the injection method
   * read this one reference.
   */
  private MvfYoloTariffServiceModule mvfYoloTariffServiceModule;

  private DaggerMvfYoloTariffServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with nothing set, so a default MvfYoloTariffServiceModule is
   * created.
   */
  public static MvfYoloTariffServiceComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mvfYoloTariffServiceModule = builder.mvfYoloTariffServiceModule;
  }

  @Override
  public MvfYoloTariffService getMvfYoloTariffService() {
    // Each call yields a separate service with its own injection pass.
    return injectMvfYoloTariffService(MvfYoloTariffService_Factory.newMvfYoloTariffService());
  }

  /**
   * Base members are set first, and the service-specific member is set last. Context, cache,
   * request manager and preferences manager each go through a field injector and then a setter
   * injector. The module's provider for each therefore runs twice, which can hand the field and
   * the setter different objects if the provider makes one per call.
   */
  private MvfYoloTariffService injectMvfYoloTariffService(MvfYoloTariffService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfYoloTariffServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfYoloTariffServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfYoloTariffServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfYoloTariffServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mvfYoloTariffServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfYoloTariffServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfYoloTariffServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfYoloTariffServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfYoloTariffServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfYoloTariffServiceModule));
    // The user model is read from the module at injection time, so a service built later receives
    // whatever the module's provider returns at that moment.
    MvfYoloTariffService_MembersInjector.injectPostpaidLoggedInUserModel(
        instance,
        MvfYoloTariffServiceModule_ProvidesPostPaidLoggedUserModelFactory
            .proxyProvidesPostPaidLoggedUserModel(mvfYoloTariffServiceModule));
    return instance;
  }

  public static final class Builder {
    private MvfYoloTariffServiceModule mvfYoloTariffServiceModule;

    private Builder() {}

    public MvfYoloTariffServiceComponent build() {
      // The default module is written back to the builder, so repeated build() calls on one
      // builder share it.
      if (mvfYoloTariffServiceModule == null) {
        this.mvfYoloTariffServiceModule = new MvfYoloTariffServiceModule();
      }
      return new DaggerMvfYoloTariffServiceComponent(this);
    }

    public Builder mvfYoloTariffServiceModule(MvfYoloTariffServiceModule mvfYoloTariffServiceModule) {
      // Passing null throws a NullPointerException here rather than later during injection.
      this.mvfYoloTariffServiceModule = Preconditions.checkNotNull(mvfYoloTariffServiceModule);
      return this;
    }
  }
}
