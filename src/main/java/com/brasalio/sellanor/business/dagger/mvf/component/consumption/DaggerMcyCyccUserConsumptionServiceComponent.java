/*
 * Builds McyCyccUserConsumptionService objects for McyCyccUserConsumptionServiceComponent from one
 * BaseModule held by the component. The Builder supplies that module, or a new BaseModule when
 * none was given. Each call to getMcyCyccUserConsumptionService creates a new service through its
 * factory and sets its BaseService collaborators. It then sets the master config observable the
 * service needs on top of them.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.consumption;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.consumption.service.McyCyccUserConsumptionService;
import com.brasalio.sellanor.vf.consumption.service.McyCyccUserConsumptionService_Factory;
import com.brasalio.sellanor.vf.consumption.service.McyCyccUserConsumptionService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMcyCyccUserConsumptionServiceComponent implements McyCyccUserConsumptionServiceComponent {
  /**
   * Set once from the Builder; every provider call in the inject method reads from it.
   */
  private BaseModule baseModule;

  private DaggerMcyCyccUserConsumptionServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), giving a component on a default BaseModule.
   */
  public static McyCyccUserConsumptionServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public McyCyccUserConsumptionService getMcyCyccUserConsumptionService() {
    // Nothing is cached: each call returns a distinct, freshly injected service.
    return injectMcyCyccUserConsumptionService(McyCyccUserConsumptionService_Factory.newMcyCyccUserConsumptionService());
  }

  /**
   * Sets the ten BaseService fields, each dependency through both its plain and its Set-named
   * injector, and each call asks BaseModule anew. It then returns the same instance it received.
   */
  private McyCyccUserConsumptionService injectMcyCyccUserConsumptionService(
      McyCyccUserConsumptionService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // The one consumption-specific dependency, also drawn from BaseModule, is set after the base
    // fields.
    McyCyccUserConsumptionService_MembersInjector.injectMasterConfigObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public McyCyccUserConsumptionServiceComponent build() {
      // Uses a default module when the caller set none, so create() and build() work without
      // configuration.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyCyccUserConsumptionServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Null is refused here at once; a later call replaces an earlier module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
