/*
 * Implements McyToppingsCheckOptInServiceComponent by creating the opt-in check service through
 * its factory and then injecting its BaseService fields from one BaseModule. Obtain the component
 * with create(), or with builder() when supplying a module, and then call
 * getMcyToppingsCheckOptInService(). The module chosen at build() time backs every returned
 * service. The component keeps no other state between calls.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.toppings;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.toppings.service.McyToppingsCheckOptInService;
import com.brasalio.sellanor.mcy.toppings.service.McyToppingsCheckOptInService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyToppingsCheckOptInServiceComponent implements McyToppingsCheckOptInServiceComponent {
  /**
   * Feeds every injected dependency. It is assigned once from the builder and is never null, since
   * build() falls back to a new BaseModule.
   */
  private BaseModule baseModule;

  private DaggerMcyToppingsCheckOptInServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), so the component uses a BaseModule created with its
   * no-argument constructor.
   */
  public static McyToppingsCheckOptInServiceComponent create() {
    return new Builder().build();
  }

  /**
   * No instance is cached: every call runs the factory and the injector again and returns a
   * distinct object that shares this component's module.
   */
  @Override
  public McyToppingsCheckOptInService getMcyToppingsCheckOptInService() {
    return injectMcyToppingsCheckOptInService(
        McyToppingsCheckOptInService_Factory.newMcyToppingsCheckOptInService());
  }

  /**
   * The six plain inject calls run first, then the four set-prefixed ones. Each argument is
   * obtained by calling the module's provider again rather than by reusing an earlier value.
   */
  private McyToppingsCheckOptInService injectMcyToppingsCheckOptInService(
      McyToppingsCheckOptInService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  /**
   * Collects an optional BaseModule before the component exists. Its private constructor limits
   * access to the component's static builder().
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public McyToppingsCheckOptInServiceComponent build() {
      // A missing module is replaced with a default one that stays in this builder, so repeated
      // build() calls share it.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyToppingsCheckOptInServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module fails here with NullPointerException from Preconditions, instead of silently
      // getting the default that build() applies to an unset one.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
