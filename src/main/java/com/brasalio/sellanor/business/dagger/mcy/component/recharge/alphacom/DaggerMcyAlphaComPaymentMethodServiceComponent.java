/*
 * Produces McyAlphaComPaymentMethodService objects and injects their base-service dependencies
 * from one BaseModule. Callers build the component with builder() or create() and then ask it for
 * a service. Each request constructs a new service, fills in context, cache, request manager,
 * preferences managers, tracking manager and secure preferences through the private inject method,
 * and returns it. The module is the only state and does not change after construction.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.alphacom;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.recharge.service.alphacom.McyAlphaComPaymentMethodService;
import com.brasalio.sellanor.mcy.recharge.service.alphacom.McyAlphaComPaymentMethodService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyAlphaComPaymentMethodServiceComponent implements McyAlphaComPaymentMethodServiceComponent {
  /**
   * Never null once constructed, because build() substitutes a default when the builder holds no
   * module.
   */
  private BaseModule baseModule;

  private DaggerMcyAlphaComPaymentMethodServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build() without a module, which leaves the component with a newly
   * created BaseModule.
   */
  public static McyAlphaComPaymentMethodServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public McyAlphaComPaymentMethodService getMcyAlphaComPaymentMethodService() {
    // Each call creates and injects a fresh service, so callers that need a shared instance must
    // keep it themselves.
    return injectMcyAlphaComPaymentMethodService(McyAlphaComPaymentMethodService_Factory.newMcyAlphaComPaymentMethodService());
  }

  /**
   * Every injection calls into the module again. Whether repeated calls return the same object is
   * decided by BaseModule, not here.
   */
  private McyAlphaComPaymentMethodService injectMcyAlphaComPaymentMethodService(McyAlphaComPaymentMethodService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // The setter injections are placed after the six field injections, so setters run against an
    // object whose fields are already filled.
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

    public McyAlphaComPaymentMethodServiceComponent build() {
      // Stores the default on the builder, so a second build() on this builder reuses the same
      // module.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyAlphaComPaymentMethodServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Throws NullPointerException for null right away. Calling it again overwrites the previous
      // module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
