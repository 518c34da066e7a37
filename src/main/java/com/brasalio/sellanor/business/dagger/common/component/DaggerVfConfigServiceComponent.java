/*
 * Builds VfConfigService objects and injects them with dependencies drawn from a single
 * BaseModule. The Builder picks that module, or makes a default one, and the component keeps it
 * for its whole life. Each getConfigService call creates a new service and runs
 * injectVfConfigService on it. That method sets the base service members first as fields and then
 * again through setters, calling the module's provider methods once per member each time.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.config.VfConfigService_Factory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfConfigServiceComponent implements VfConfigServiceComponent {
  /**
   * Every provider call in this component reads from this module; it is set only in the
   * constructor, so all services built here draw from the same object.
   */
  private BaseModule baseModule;

  private DaggerVfConfigServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfConfigServiceComponent create() {
    // Shorthand for builder().build() with no module supplied, so build() creates a default
    // BaseModule.
    return new Builder().build();
  }

  @Override
  public VfConfigService getConfigService() {
    // No instance is cached: each call creates and injects a separate VfConfigService.
    return injectVfConfigService(VfConfigService_Factory.newVfConfigService());
  }

  private VfConfigService injectVfConfigService(VfConfigService instance) {
    // The six field injections run first, and each one calls the module's provider method afresh.
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));

    // The setter injections run after the field ones and call the providers again, so whether a
    // setter gets the same object as its field depends on the module; tracking manager and secure
    // preferences have no setter step.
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

    public VfConfigServiceComponent build() {
      // A missing module is replaced by a new one and stored in the builder, so a second build()
      // on the same builder reuses that module.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfConfigServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null argument fails here with a NullPointerException from checkNotNull instead of
      // falling back to the default in build().
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
