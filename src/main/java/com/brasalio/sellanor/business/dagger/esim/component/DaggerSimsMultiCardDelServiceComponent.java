/*
 * Builds MultiCardCancelService instances for the SimsMultiCardDelServiceComponent interface. Each
 * service is made through its factory, and its base-service dependencies are then filled from one
 * BaseModule. Every call to getMultiCardCancelService returns a new instance. For each one, a new
 * VfSessionRenewService is also built, injected the same way and attached to it. The module is
 * fixed when the Builder builds the component, and a new BaseModule is used when none is given.
 * The component caches no instances; each dependency is asked of the module at injection time.
 */
package com.brasalio.sellanor.business.dagger.esim.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.eSIM.service.MultiCardCancelService;
import com.brasalio.sellanor.vf.eSIM.service.MultiCardCancelService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerSimsMultiCardDelServiceComponent implements SimsMultiCardDelServiceComponent {
  /**
   * Set once by the constructor and read by every injection, so all services from this component
   * share one module.
   */
  private BaseModule baseModule;

  private DaggerSimsMultiCardDelServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), so it always uses a newly created default BaseModule.
   */
  public static SimsMultiCardDelServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Builds a separate renew service per call; only injectMultiCardCancelService uses it.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public MultiCardCancelService getMultiCardCancelService() {
    // Each call yields a new, fully injected instance; a caller that needs one shared instance
    // must keep it.
    return injectMultiCardCancelService(MultiCardCancelService_Factory.newMultiCardCancelService());
  }

  /**
   * Fills the fields and then the setter-style members from the module. Preferences, request
   * manager, context and cache manager are each asked of the module twice, and tracking and secure
   * preferences once.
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
   * Applies the same ten base injections as injectVfSessionRenewService, then adds the session
   * renew service that only this type receives.
   */
  private MultiCardCancelService injectMultiCardCancelService(MultiCardCancelService instance) {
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
    // getVfSessionRenewService runs here, so every cancel service gets its own renew service,
    // fully injected before it is set.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public SimsMultiCardDelServiceComponent build() {
      // Falls back to a default module so the component never holds a null one.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerSimsMultiCardDelServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null argument throws NullPointerException at once rather than at first injection; a
      // later call replaces the earlier module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
