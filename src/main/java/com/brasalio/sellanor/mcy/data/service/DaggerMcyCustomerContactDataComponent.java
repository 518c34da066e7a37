/*
 * Builds McyCustomerContactDataNilService objects from a single BaseModule. The Builder fixes the
 * module, using a default one if none is given, and the component keeps it for life. Each
 * getMcyCustomerContactDataNilService call creates a new service and fills its base-service
 * dependencies from the module's provider methods. It then hands the service a newly built and
 * equally wired VfSessionRenewService. Nothing is cached here, so two calls give two services with
 * two separate session renew services.
 */
package com.brasalio.sellanor.mcy.data.service;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerMcyCustomerContactDataComponent implements McyCustomerContactDataComponent {
  /**
   * Set once from the Builder and never null afterwards; every dependency below is drawn from it.
   */
  private BaseModule baseModule;

  private DaggerMcyCustomerContactDataComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set, so a default BaseModule is used.
   */
  public static McyCustomerContactDataComponent create() {
    return builder().build();
  }

  /**
   * Creates and wires a new session renew service on every call. It is used only as a dependency
   * of the nil service, one per nil service.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @SuppressWarnings("unused")
  @Override
  public McyCustomerContactDataNilService getMcyCustomerContactDataNilService() {
    // Returns a newly created and fully injected nil service each time.
    return injectMcyCustomerContactDataNilService(McyCustomerContactDataNilService_Factory.newMcyCustomerContactDataNilService());
  }

  private VfSessionRenewService injectVfSessionRenewService(
      VfSessionRenewService instance) {
    // Each value comes from calling the module's matching provider method. The four setter-style
    // lines below call those methods again, so whether field and setter get the same object
    // depends on BaseModule.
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

  private McyCustomerContactDataNilService injectMcyCustomerContactDataNilService(
      McyCustomerContactDataNilService instance) {
    // The same ten base-service injections as the session renew service receives, in the same
    // order.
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
    // Runs after the base dependencies are set, and wires in a session renew service built just
    // for this instance.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public McyCustomerContactDataComponent build() {
      // A module is created here only if baseModule(...) was never called. An explicit module
      // always takes precedence.
      if (baseModule == null) {
         this.baseModule = new BaseModule();
      }
      return new DaggerMcyCustomerContactDataComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // checkNotNull rejects null with an exception, so the default in build cannot be reached by
      // passing null. Returns the builder for chaining.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
