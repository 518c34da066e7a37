/*
 * Supplies McyAlphaComPaymentFormService objects whose base-service dependencies all come from one
 * BaseModule held by the component. A component is obtained through builder(), with an optional
 * module, or through create(). Every call to getMcyAlphacommPaymentFormService constructs a new
 * service and runs the private inject method on it before returning it. Nothing besides the module
 * is stored, so components are independent unless they share a module.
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
import com.brasalio.sellanor.mcy.recharge.service.alphacom.McyAlphaComPaymentFormService;
import com.brasalio.sellanor.mcy.recharge.service.alphacom.McyAlphaComPaymentFormService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyAlphaComPaymentFormServiceComponent implements McyAlphaComPaymentFormServiceComponent {
  /**
   * Only written by the constructor, which copies it from the builder after build() has made sure
   * it is non-null.
   */
  private BaseModule baseModule;

  private DaggerMcyAlphaComPaymentFormServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component backed by a newly constructed BaseModule; use builder() to supply a
   * specific module.
   */
  public static McyAlphaComPaymentFormServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public McyAlphaComPaymentFormService getMcyAlphacommPaymentFormService() {
    // No caching: each call yields a new, separately injected service object.
    return injectMcyAlphaComPaymentFormService(McyAlphaComPaymentFormService_Factory.newMcyAlphaComPaymentFormService());
  }

  /**
   * Values are fetched from the module for every injection, so whether the field and setter
   * versions of one dependency share an object depends on BaseModule.
   */
  private McyAlphaComPaymentFormService injectMcyAlphaComPaymentFormService(McyAlphaComPaymentFormService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // These setter injections follow the six field injections, so any setter that reads those
    // fields finds them already populated.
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

    public McyAlphaComPaymentFormServiceComponent build() {
      // Because the default is stored back on the builder, repeated build() calls on one builder
      // share the same module.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyAlphaComPaymentFormServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Rejects null immediately with NullPointerException. A later call replaces the module set
      // by an earlier one.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
