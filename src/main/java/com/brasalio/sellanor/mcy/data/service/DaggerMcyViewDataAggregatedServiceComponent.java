/*
 * Assembles McyViewCustomerDataAggregatedService instances together with the services they depend
 * on. A call to the public getter constructs the aggregated service and fills its BaseService
 * dependencies from a single McyViewCustomerDataAggregatedServiceModule. It then injects a value
 * from the module's customer-contact-data provision and a newly assembled
 * McyCustomerContactDataNilService. That nil service is wired from the same module and receives
 * its own VfSessionRenewService, so one request builds a chain of three objects. Each outer object
 * is constructed first, and the inner ones are created while it is being injected. No instance is
 * kept between calls.
 */
package com.brasalio.sellanor.mcy.data.service;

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

public final class DaggerMcyViewDataAggregatedServiceComponent implements McyViewDataAggregatedServiceComponent {
  /**
   * This one module object serves both the BaseModule provisions used for every service here and
   * the customer-contact-data provision. The Builder sets it once, and it is never null.
   */
  private McyViewCustomerDataAggregatedServiceModule mcyViewCustomerDataAggregatedServiceModule;

  private DaggerMcyViewDataAggregatedServiceComponent(Builder builder) {
    this.mcyViewCustomerDataAggregatedServiceModule = builder.mcyViewCustomerDataAggregatedServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), so the module is default-constructed.
   */
  public static McyViewDataAggregatedServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Reached only through getMcyCustomerContactDataNilService, so every nil service gets its own
   * session-renew service.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Returns a new nil service per call, fully injected including its session-renew service; its
   * only use is as a dependency of the aggregated service.
   */
  private McyCustomerContactDataNilService getMcyCustomerContactDataNilService() {
    return injectMcyCustomerContactDataNilService(McyCustomerContactDataNilService_Factory.newMcyCustomerContactDataNilService());
  }

  /**
   * Public entry point; each call constructs and injects a fresh aggregated service and a fresh
   * nil service beneath it, so two calls share no service objects built here.
   */
  @Override
  public McyViewCustomerDataAggregatedService getMcyViewCustomerDataAggregatedService() {
    return injectMcyViewCustomerDataAggregatedService(McyViewCustomerDataAggregatedService_Factory.newMcyViewCustomerDataAggregatedService());
  }

  /**
   * Applies the ten BaseService injection points. The four injectSet calls pass the same module
   * provisions again, so the setter-style points receive them as well as the field-style ones.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyViewCustomerDataAggregatedServiceModule));
    return instance;
  }

  /**
   * Same base wiring as the session-renew service, followed by the NilBaseService injection point.
   */
  private McyCustomerContactDataNilService injectMcyCustomerContactDataNilService(McyCustomerContactDataNilService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyViewCustomerDataAggregatedServiceModule));
    // The session-renew service is built here, after this nil service's base fields have been set.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  /**
   * Base wiring comes first, then the two dependencies specific to the aggregated service. The
   * three inject methods in this class each repeat the base wiring separately, so a change to it
   * takes effect only in the method where it is made.
   */
  private McyViewCustomerDataAggregatedService injectMcyViewCustomerDataAggregatedService(McyViewCustomerDataAggregatedService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyViewCustomerDataAggregatedServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyViewCustomerDataAggregatedServiceModule));
    // The value injected as the customer address account-level service comes from the module's
    // customer-contact-data provision, which is called once per aggregated service.
    McyViewCustomerDataAggregatedService_MembersInjector.injectCustomerAddressAccountLevelService(instance, McyViewCustomerDataAggregatedServiceModule_GetCustomerContactDataFactory.proxyGetCustomerContactData(mcyViewCustomerDataAggregatedServiceModule));
    // Triggers the nested build: a new nil service, which in turn creates a new session-renew
    // service.
    McyViewCustomerDataAggregatedService_MembersInjector.injectCustomerContactDataNilService(instance, getMcyCustomerContactDataNilService());
    return instance;
  }

  /**
   * Private constructor; instances come only from builder() or create().
   */
  public static final class Builder {
    private McyViewCustomerDataAggregatedServiceModule mcyViewCustomerDataAggregatedServiceModule;

    private Builder() {
    }

    public Builder mcyViewCustomerDataAggregatedServiceModule(
        McyViewCustomerDataAggregatedServiceModule mcyViewCustomerDataAggregatedServiceModule) {
      // A null module fails immediately in Preconditions.checkNotNull instead of falling back to
      // the default.
      this.mcyViewCustomerDataAggregatedServiceModule = Preconditions.checkNotNull(mcyViewCustomerDataAggregatedServiceModule);
      return this;
    }

    public McyViewDataAggregatedServiceComponent build() {
      // An unset module is replaced by a default-constructed one, so the component always holds a
      // non-null module.
      if (mcyViewCustomerDataAggregatedServiceModule == null) {
        this.mcyViewCustomerDataAggregatedServiceModule = new McyViewCustomerDataAggregatedServiceModule();
      }
      return new DaggerMcyViewDataAggregatedServiceComponent(this);
    }
  }
}
