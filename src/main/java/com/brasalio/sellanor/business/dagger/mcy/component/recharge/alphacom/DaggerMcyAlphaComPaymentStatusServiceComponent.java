/*
 * Hands out McyAlphaComPaymentStatusService objects with their base-service dependencies taken
 * from a single BaseModule. The component comes from builder(), where a module may be supplied, or
 * from create(). Each getter call builds a new service and injects it through the private inject
 * method before returning it. The module, held from construction on, is the only state the
 * component keeps.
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
import com.brasalio.sellanor.mcy.recharge.service.alphacom.McyAlphaComPaymentStatusService;
import com.brasalio.sellanor.mcy.recharge.service.alphacom.McyAlphaComPaymentStatusService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyAlphaComPaymentStatusServiceComponent implements McyAlphaComPaymentStatusServiceComponent {
  /**
   * Copied from the builder in the constructor, after build() has guaranteed it is non-null.
   */
  private BaseModule baseModule;

  private DaggerMcyAlphaComPaymentStatusServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a component with a newly constructed BaseModule; use builder() to pass an existing one
   * instead.
   */
  public static McyAlphaComPaymentStatusServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public McyAlphaComPaymentStatusService getMcyAlphaComPaymentStatusService() {
    // Returns a new, separately injected service on every call, because the component caches
    // nothing.
    return injectMcyAlphaComPaymentStatusService(McyAlphaComPaymentStatusService_Factory.newMcyAlphaComPaymentStatusService());
  }

  /**
   * Each line asks the module for its value anew. Identity between the values given to field and
   * setter injections depends on BaseModule.
   */
  private McyAlphaComPaymentStatusService injectMcyAlphaComPaymentStatusService(McyAlphaComPaymentStatusService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // The setter injections run only after the six field injections, so a setter that reads a
    // field sees it already set.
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

    public McyAlphaComPaymentStatusServiceComponent build() {
      // The newly created default is kept in the builder, so calling build() again yields a
      // component on the same module.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyAlphaComPaymentStatusServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Null is rejected at once with NullPointerException. A second call replaces the earlier
      // module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
