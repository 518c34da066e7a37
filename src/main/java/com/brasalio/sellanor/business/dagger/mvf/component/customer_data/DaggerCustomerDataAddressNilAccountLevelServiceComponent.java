/*
 * Implements CustomerDataAddressNilAccountLevelServiceComponent by creating
 * CustomerDataAddressAccountLevelNilService objects and filling every dependency from one
 * BaseModule held for the component's lifetime. A Builder supplies that module, or creates a
 * default one, before the private constructor copies it in. Each request creates the service
 * through its factory and injects the ten BaseService members. It then builds and injects a fresh
 * VfSessionRenewService and hands it over as the session renew dependency. Nothing is cached, so
 * two calls return two distinct services, each with its own session renew service.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.customer_data.service.CustomerDataAddressAccountLevelNilService;
import com.brasalio.sellanor.mvf.customer_data.service.CustomerDataAddressAccountLevelNilService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerCustomerDataAddressNilAccountLevelServiceComponent implements CustomerDataAddressNilAccountLevelServiceComponent {
  /**
   * Source of every injected value. It is set once from the Builder and is never null, because
   * build() puts in a default module when none was given.
   */
  private BaseModule baseModule;

  private DaggerCustomerDataAddressNilAccountLevelServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  /**
   * Use this path when a configured BaseModule has to be passed in; create() covers the default
   * case.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(), so the component wraps a newly constructed default BaseModule.
   */
  public static CustomerDataAddressNilAccountLevelServiceComponent create() {
    return builder().build();
  }

  /**
   * Returns a new, fully injected session renew service on every call. No instance is shared
   * between the services this component hands out.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public CustomerDataAddressAccountLevelNilService getCustomerDataAddressAccountLevelNilService() {
    // The factory creates a bare instance, which is then member-injected in place, so every field
    // is filled before the caller receives it.
    return injectCustomerDataAddressAccountLevelNilService(CustomerDataAddressAccountLevelNilService_Factory.newCustomerDataAddressAccountLevelNilService());
  }

  /**
   * Fills both the plain and the Set-prefixed BaseService injection points. Each line asks
   * baseModule's provider again instead of reusing a value from an earlier line, so context,
   * cache, request manager and preferences manager are each requested twice.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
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
   * Applies the same ten BaseService injections as for the session renew service, then the single
   * NilBaseService member. This puts the base members in place before the session renew service is
   * attached.
   */
  private CustomerDataAddressAccountLevelNilService injectCustomerDataAddressAccountLevelNilService(CustomerDataAddressAccountLevelNilService instance) {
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
    // A separate session renew service is built here, so every nil service receives its own
    // instance rather than a shared one.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  /**
   * Collects the optional BaseModule. With its constructor private, a Builder can be obtained only
   * through builder().
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public CustomerDataAddressNilAccountLevelServiceComponent build() {
      // A module that was never supplied is replaced with a new BaseModule, so every provider call
      // in the component has a module to use.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerCustomerDataAddressNilAccountLevelServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // checkNotNull throws a NullPointerException at once, so passing null fails here instead of
      // being treated as unset and replaced in build().
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
