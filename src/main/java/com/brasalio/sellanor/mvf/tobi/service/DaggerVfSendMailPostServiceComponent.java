/*
 * Creates VfSendMailPostService objects with their base-service dependencies supplied by one
 * BaseModule kept in the component. A component comes from create() or builder(), with an optional
 * custom module. getSendMailService() then obtains an instance from VfSendMailPostService_Factory
 * and runs injectVfSendMailPostService on it before returning.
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

public final class DaggerVfSendMailPostServiceComponent implements VfSendMailPostServiceComponent {
  /**
   * Taken from the builder in the constructor and never reassigned; non-null because build()
   * supplies a default.
   */
  private BaseModule baseModule;

  private DaggerVfSendMailPostServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls builder().build() with nothing set, so the default BaseModule path in build() is taken.
   */
  public static VfSendMailPostServiceComponent create() {
    return builder().build();
  }

  /**
   * Holds no state beyond the module, so every call produces a separately injected service from
   * the factory.
   */
  @Override
  public VfSendMailPostService getSendMailService() {
    return injectVfSendMailPostService(VfSendMailPostService_Factory.newVfSendMailPostService());
  }

  /**
   * Performs ten injections, each value from its own provider call on baseModule. Context, cache,
   * request manager and preferences manager are each fetched twice, for inject and injectSet.
   * Whether those pairs match depends on the module.
   */
  private VfSendMailPostService injectVfSendMailPostService(VfSendMailPostService instance) {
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
     * Builds a default module only if baseModule(...) was never called, so construction never
     * lacks one.
     */
    public VfSendMailPostServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfSendMailPostServiceComponent(this);
    }

    /**
     * A null argument makes checkNotNull throw rather than falling through to the default. Returns
     * this so the builder can be chained.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
