/*
 * Hands out CustomerTopupInfoService objects whose shared base dependencies come from one
 * BaseModule. The Builder either takes a BaseModule or makes a default one, and the component
 * keeps that module for its whole life. Each call to getMcyRechargeOverviewService constructs a
 * new service. It then pushes the module's context, cache manager, request manager, preferences
 * managers, tracking manager and secure preferences into the service before returning it.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.overview;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.recharge.service.overview.CustomerTopupInfoService;
import com.brasalio.sellanor.mcy.recharge.service.overview.CustomerTopupInfoService_Factory;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMcyRechargeOverviewServiceComponent
    implements McyRechargeOverviewServiceComponent {
  // Set once from the Builder and never reassigned. Every value injected into a service comes from
  // a fresh call into this module at injection time, not from anything stored in the component.
  private BaseModule baseModule;

  private DaggerMcyRechargeOverviewServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Same as builder().build() with nothing set, so the component always runs on a newly created
  // default BaseModule.
  public static McyRechargeOverviewServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public CustomerTopupInfoService getMcyRechargeOverviewService() {
    // No instance is cached, so two calls return two distinct services, each injected separately.
    return injectCustomerTopupInfoService(
        CustomerTopupInfoService_Factory.newCustomerTopupInfoService());
  }

  private CustomerTopupInfoService injectCustomerTopupInfoService(
      CustomerTopupInfoService instance) {
    // The six field-style injections run first and the four setter-style injections follow with
    // the same kinds of value. Each proxy call asks the module again, so whether the field and the
    // setter receive the same object depends on BaseModule.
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
    // The setter calls come after the field calls. Any work a setter does on top of storing its
    // value therefore sees the fields already filled.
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

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    /**
     * Creates a BaseModule only when none was supplied, so a module passed through baseModule(...)
     * is used exactly as given. Calling build twice on one Builder yields two components that
     * share that module instance.
     */
    public McyRechargeOverviewServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyRechargeOverviewServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module fails here with a NullPointerException from Preconditions, instead of
      // failing later when a service is injected.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
