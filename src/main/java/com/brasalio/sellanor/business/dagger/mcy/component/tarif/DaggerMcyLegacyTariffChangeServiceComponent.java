/*
 * Creates McyLegacyTariffChangeService instances and fills only their BaseService members from one
 * BaseModule. The Builder fixes the module, and the private constructor copies it through
 * initialize. Each getMcyLegacyTariffChangeService call makes a service through its factory, then
 * runs the injection sequence before returning it. Unlike the other tariff components in this
 * package, nothing service-specific is injected after the base members.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.tariff.service.McyLegacyTariffChangeService;
import com.brasalio.sellanor.mcy.tariff.service.McyLegacyTariffChangeService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyLegacyTariffChangeServiceComponent implements McyLegacyTariffChangeServiceComponent {
  /**
   * Single source for every provider proxy in this component. It is set in initialize and left
   * unchanged afterwards.
   */
  private BaseModule baseModule;

  private DaggerMcyLegacyTariffChangeServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static McyLegacyTariffChangeServiceComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {

    this.baseModule = builder.baseModule;
  }

  @Override
  public McyLegacyTariffChangeService getMcyLegacyTariffChangeService() {
    // Nothing is held between calls, so every call yields a service created and injected on the
    // spot.
    return injectMcyLegacyTariffChangeService(
        McyLegacyTariffChangeService_Factory.newMcyLegacyTariffChangeService());
  }

  /**
   * Sets the ten BaseService members in a fixed order. Each value is fetched anew from the
   * module's provider through its proxy.
   */
  private McyLegacyTariffChangeService injectMcyLegacyTariffChangeService(
      McyLegacyTariffChangeService mcyLegacyTariffChangeService) {
    BaseService_MembersInjector.injectContext(
        mcyLegacyTariffChangeService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        mcyLegacyTariffChangeService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        mcyLegacyTariffChangeService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        mcyLegacyTariffChangeService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        mcyLegacyTariffChangeService,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        mcyLegacyTariffChangeService,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // The setter-based injectors reuse the same providers as the plain injectors above, so both
    // routes receive values from the one module.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        mcyLegacyTariffChangeService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        mcyLegacyTariffChangeService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        mcyLegacyTariffChangeService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        mcyLegacyTariffChangeService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return mcyLegacyTariffChangeService;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public McyLegacyTariffChangeServiceComponent build() {
      // The default module is used only when none was set, since baseModule(...) cannot store
      // null.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyLegacyTariffChangeServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Rejects null with a NullPointerException. A valid module replaces any module set earlier
      // on this Builder.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
