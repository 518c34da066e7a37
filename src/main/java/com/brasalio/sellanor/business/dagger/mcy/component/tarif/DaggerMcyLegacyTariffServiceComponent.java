/*
 * Assembles McyLegacyTariffService objects using an McyTarifModule as the source of every
 * dependency. The module is handed to the BaseModule provider proxies, so it supplies both the
 * base service members and the master config observable. Each getMcyTarifService call creates a
 * service through its factory, sets the BaseService members, and then injects the observable. The
 * Builder stores the module, and build() creates a default McyTarifModule if none was set.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyTarifModule;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.tariff.service.McyLegacyTariffService;
import com.brasalio.sellanor.mcy.tariff.service.McyLegacyTariffService_Factory;
import com.brasalio.sellanor.mcy.tariff.service.McyLegacyTariffService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMcyLegacyTariffServiceComponent implements McyLegacyTariffServiceComponent {
  /**
   * The McyTarifModule that every provider proxy below reads from. All services from one component
   * draw on this one instance.
   */
  private McyTarifModule mcyTarifModule;

  private DaggerMcyLegacyTariffServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static McyLegacyTariffServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Copies the module after build() has ensured it is non-null, so the injection methods never see
   * an unset module.
   */
  private void initialize(final Builder builder) {

    this.mcyTarifModule = builder.mcyTarifModule;
  }

  @Override
  public McyLegacyTariffService getMcyTarifService() {
    // Each call goes through the factory and the full injection sequence, so no service instance
    // is shared between callers.
    return injectMcyLegacyTariffService(McyLegacyTariffService_Factory.newMcyLegacyTariffService());
  }

  /**
   * Base members come first, then the service's own member. The returned object has every member
   * set.
   */
  private McyLegacyTariffService injectMcyLegacyTariffService(
      McyLegacyTariffService mcyLegacyTariffService) {
    BaseService_MembersInjector.injectContext(
        mcyLegacyTariffService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyTarifModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        mcyLegacyTariffService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyTarifModule));
    BaseService_MembersInjector.injectRequestManager(
        mcyLegacyTariffService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyTarifModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        mcyLegacyTariffService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyTarifModule));
    BaseService_MembersInjector.injectTrackingManager(
        mcyLegacyTariffService,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyTarifModule));
    BaseService_MembersInjector.injectSecurePreferences(
        mcyLegacyTariffService,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyTarifModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        mcyLegacyTariffService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyTarifModule));
    BaseService_MembersInjector.injectSetRequestManager(
        mcyLegacyTariffService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyTarifModule));
    BaseService_MembersInjector.injectSetContext(
        mcyLegacyTariffService,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyTarifModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        mcyLegacyTariffService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyTarifModule));
    // Set after the base members. The observable is requested from the tariff module through the
    // BaseModule master config proxy.
    McyLegacyTariffService_MembersInjector.injectMasterConfigModelObservable(
        mcyLegacyTariffService,
        BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(
            mcyTarifModule));
    return mcyLegacyTariffService;
  }

  public static final class Builder {
    private McyTarifModule mcyTarifModule;

    private Builder() {}

    public McyLegacyTariffServiceComponent build() {
      // Falls back to a new McyTarifModule only when mcyTarifModule(...) was never called. The
      // field keeps it, so later builds on this Builder share it.
      if (mcyTarifModule == null) {
        this.mcyTarifModule = new McyTarifModule();
      }
      return new DaggerMcyLegacyTariffServiceComponent(this);
    }

    public Builder mcyTarifModule(McyTarifModule mcyTarifModule) {
      // Null fails immediately with a NullPointerException rather than being replaced by a default
      // module.
      this.mcyTarifModule = Preconditions.checkNotNull(mcyTarifModule);
      return this;
    }
  }
}
