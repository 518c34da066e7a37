/*
 * Produces RemoveConsumptionService objects whose BaseService dependencies all come from one
 * BaseModule, chosen through the Builder or created by default. The component stores only that
 * module. removeConsumptionService runs the factory and the injection on every call, so callers
 * that need one shared instance must keep it themselves.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.consumption;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.consumption.service.RemoveConsumptionService;
import com.brasalio.sellanor.vf.consumption.service.RemoveConsumptionService_Factory;

import dagger.internal.Preconditions;

public final class DaggerRemoveConsumptionServiceComponent
    implements RemoveConsumptionServiceComponent {
  /**
   * Read by each injection step; set once through initialize and non-null after build.
   */
  private BaseModule baseModule;

  private DaggerRemoveConsumptionServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static RemoveConsumptionServiceComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) { this.baseModule = builder.baseModule; }

  @Override
  public RemoveConsumptionService removeConsumptionService() {
    // Nothing is cached, so repeated calls repeat the full wiring below.
    return injectRemoveConsumptionService(RemoveConsumptionService_Factory.newRemoveConsumptionService());
  }

  /**
   * Ten injection steps: six field injectors for context, cache, request, preferences, tracking
   * and secure preferences, then four setter injectors that receive preferences, request, context
   * and cache again. Each value comes from its own call into baseModule.
   */
  private RemoveConsumptionService injectRemoveConsumptionService(RemoveConsumptionService instance) {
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

  /**
   * Obtained only through builder(); the private constructor blocks direct creation.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public RemoveConsumptionServiceComponent build() {
      // A missing module becomes a new BaseModule, which lets create() work with no setup.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerRemoveConsumptionServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Passing null throws at once from Preconditions.checkNotNull; if this is called more than
      // once, the last module passed wins.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
