/*
 * Creates VfInboundCallGetService objects and wires their base-service dependencies from a single
 * BaseModule held by the component. create() or builder().build() fixes the module.
 * getInboundGetService() then obtains an instance from VfInboundCallGetService_Factory and runs
 * injectVfInboundCallGetService on it before handing it back.
 */
package com.brasalio.sellanor.mvf.tobi.service;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfInboundCallGetServiceComponent implements VfInboundCallGetServiceComponent {
  /**
   * Set once from the builder and never changed afterward; all injections on every returned
   * service read from this same module.
   */
  private BaseModule baseModule;

  private DaggerVfInboundCallGetServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build() without a module, which makes build() construct a default
   * BaseModule.
   */
  public static VfInboundCallGetServiceComponent create() {
    return builder().build();
  }

  /**
   * Nothing is cached between calls: each one goes through the factory and all ten injections
   * again.
   */
  @Override
  public VfInboundCallGetService getInboundGetService() {
    return injectVfInboundCallGetService(VfInboundCallGetService_Factory.newVfInboundCallGetService());
  }

  /**
   * Each of the ten values comes from a separate provider call on baseModule. Context, cache,
   * request manager and preferences manager are fetched twice, once for the plain inject and once
   * for the injectSet variant. The module decides whether those two fetches return the same
   * object.
   */
  private VfInboundCallGetService injectVfInboundCallGetService(VfInboundCallGetService instance) {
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

    /**
     * Creates a BaseModule when none was set, so create() and a bare builder().build() both
     * succeed.
     */
    public VfInboundCallGetServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfInboundCallGetServiceComponent(this);
    }

    /**
     * Rejects null through checkNotNull, which throws NullPointerException, rather than deferring
     * to the default. Returns this so calls can be chained.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
