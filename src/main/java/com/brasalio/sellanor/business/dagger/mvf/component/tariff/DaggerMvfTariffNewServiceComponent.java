/*
 * Creates MvfTariffNewService objects and wires them with the shared base-service dependencies
 * taken from a BaseModule. The Builder holds an optional module and falls back to a new BaseModule
 * in build(), so the component always has one. Each call to getMvfTariffNewService makes a new
 * service and passes it through the injection method. That method sets context, cache, request,
 * preferences, tracking and secure-preferences members, first as fields and then through setters.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffNewService;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffNewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfTariffNewServiceComponent implements MvfTariffNewServiceComponent {
  /**
   * The only source of dependencies for this component. It is assigned once in the constructor and
   * cannot be null, because build() supplies a default.
   */
  private BaseModule baseModule;

  private DaggerMvfTariffNewServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set, so the component is backed by a fresh default
   * BaseModule.
   */
  public static MvfTariffNewServiceComponent create() {
    return builder().build();
  }

  @Override
  public MvfTariffNewService getMvfTariffNewService() {
    // No instance is kept between calls, so every call returns a distinct, separately injected
    // service object.
    return injectMvfTariffNewService(
        MvfTariffNewService_Factory.newMvfTariffNewService());
  }

  /**
   * Mutates and returns the given instance. Field injection runs before setter injection, and each
   * provider call asks the module again, so whether a field and its setter receive the same object
   * depends on BaseModule.
   */
  private MvfTariffNewService injectMvfTariffNewService(MvfTariffNewService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public MvfTariffNewServiceComponent build() {
      // A missing module is not an error: a default one is created here.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfTariffNewServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null argument fails at once with a NullPointerException from checkNotNull, instead of
      // failing later during injection.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
