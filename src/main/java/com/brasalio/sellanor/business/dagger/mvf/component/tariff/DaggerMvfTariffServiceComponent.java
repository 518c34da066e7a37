/*
 * Creates MvfTariffService objects whose base-service dependencies come from a single BaseModule.
 * The Builder can take an explicit module; otherwise build() creates a default one. The getter
 * then builds a new service and hands it to the injection method. That method fills context,
 * cache, request, preferences, tracking and secure-preferences members, first as fields and then
 * through setters.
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
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffService;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfTariffServiceComponent implements MvfTariffServiceComponent {
  /**
   * Fixed at construction and never null, since build() always supplies a module before calling
   * the constructor.
   */
  private BaseModule baseModule;

  private DaggerMvfTariffServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MvfTariffServiceComponent create() {
    // Short form of builder().build(), giving a component backed by a new default BaseModule.
    return builder().build();
  }

  @Override
  public MvfTariffService getMvfTariffService() {
    // Each call yields a new service instance with its own injection pass; no scoping keeps one
    // instance around.
    return injectMvfTariffService(
        MvfTariffService_Factory.newMvfTariffService());
  }

  /**
   * Injects in place and returns the argument. Fields are set before setters. Every provider call
   * consults the module again, so a field and its paired setter share an object only if BaseModule
   * returns the same one.
   */
  private MvfTariffService injectMvfTariffService(MvfTariffService instance) {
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

    public MvfTariffServiceComponent build() {
      // With no module configured, a default BaseModule is created so construction can proceed.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfTariffServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Rejects null immediately with a NullPointerException from checkNotNull.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
