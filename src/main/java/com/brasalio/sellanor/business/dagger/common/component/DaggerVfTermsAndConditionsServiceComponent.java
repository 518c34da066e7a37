/*
 * Supplies VfTermsAndConditionsService instances, each wired from one BaseModule plus its own
 * VfSessionRenewService. The Builder fixes the module, defaulting to a new BaseModule. Every
 * getVfTermsAndConditionsService call does the following: it constructs a service, fills the
 * BaseService dependencies from that module, then builds and injects a separate session renew
 * service through the same module and passes it in via NilBaseService_MembersInjector. No instance
 * is kept between calls, so each terms service gets its own session renew service.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.bew.service.VfTermsAndConditionsService;
import com.brasalio.sellanor.vf.bew.service.VfTermsAndConditionsService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfTermsAndConditionsServiceComponent implements VfTermsAndConditionsServiceComponent {
  /**
   * Shared by both inject methods. It is non-null once the component exists, because build() fills
   * in a default.
   */
  private BaseModule baseModule;

  private DaggerVfTermsAndConditionsServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfTermsAndConditionsServiceComponent create() {
    // Equivalent to builder().build() with no module supplied.
    return new Builder().build();
  }

  @Override
  public VfTermsAndConditionsService getVfTermsAndConditionsService() {
    // Two calls give two terms services, each holding its own distinct session renew service.
    return injectVfTermsAndConditionsService(VfTermsAndConditionsService_Factory.newVfTermsAndConditionsService());
  }

  /**
   * Private helper that is not part of the component interface. It creates a new, fully injected
   * session renew service on every call and serves only as a dependency of the terms service.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Performs the same ten base injections as the terms service below, so the nested session renew
   * service reads from the same module as its owner.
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
   * Sets the ten BaseService dependencies first and the NilBaseService one last. The nested
   * session renew service is constructed at that last step, not before.
   */
  private VfTermsAndConditionsService injectVfTermsAndConditionsService(
      VfTermsAndConditionsService instance) {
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
    // getVfSessionRenewService() runs its own ten injections before its result is handed to this
    // injector.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public VfTermsAndConditionsServiceComponent build() {
      // Falls back to a fresh BaseModule only when the setter was never called.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfTermsAndConditionsServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Null is refused here. If the setter is called twice, only the last module is kept.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
