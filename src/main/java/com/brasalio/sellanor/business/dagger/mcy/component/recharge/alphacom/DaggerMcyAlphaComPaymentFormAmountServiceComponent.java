/*
 * Creates McyAlphaComPaymentFormAmountService objects and fills in their base-service dependencies
 * from a single BaseModule. Callers get a component from builder() or create() and then call the
 * getter. Each getter call builds a new service and passes it to the private inject method, which
 * sets the context, cache, request manager, preferences managers, tracking manager and secure
 * preferences from the module. The module is the component's only state and is fixed when the
 * component is built.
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
import com.brasalio.sellanor.mcy.recharge.service.alphacom.McyAlphaComPaymentFormAmountService;
import com.brasalio.sellanor.mcy.recharge.service.alphacom.McyAlphaComPaymentFormAmountService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyAlphaComPaymentFormAmountServiceComponent implements McyAlphaComPaymentFormAmountServiceComponent {
  /**
   * Assigned once in the constructor and never null, because the builder either rejects a null
   * module or supplies a default one.
   */
  private BaseModule baseModule;

  private DaggerMcyAlphaComPaymentFormAmountServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set, so the component uses a newly constructed
   * BaseModule.
   */
  public static McyAlphaComPaymentFormAmountServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public McyAlphaComPaymentFormAmountService getMcyAlphaComPaymentFormAmountService() {
    // The component keeps no instance, so two calls return two distinct services, each injected
    // separately.
    return injectMcyAlphaComPaymentFormAmountService(McyAlphaComPaymentFormAmountService_Factory.newMcyAlphaComPaymentFormAmountService());
  }

  /**
   * Each value is requested from the module at the moment it is injected. Whether two injections
   * receive the same object depends on BaseModule.
   */
  private McyAlphaComPaymentFormAmountService injectMcyAlphaComPaymentFormAmountService(McyAlphaComPaymentFormAmountService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // The setter-style injections run after all six field injections, so a setter that reads one
    // of those fields already sees it set.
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

    public McyAlphaComPaymentFormAmountServiceComponent build() {
      // The default module is written back into the builder, so calling build() again on the same
      // builder reuses it rather than creating another.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyAlphaComPaymentFormAmountServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module throws NullPointerException here, not at build time. If this is called
      // twice, the last module wins.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
