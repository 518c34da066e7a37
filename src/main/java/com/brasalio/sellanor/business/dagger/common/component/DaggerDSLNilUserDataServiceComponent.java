/*
 * Builds AccountLevelUserDataService objects for callers of DSLNilUserDataServiceComponent, and
 * wires each one from a single DSLNilUserDataServiceModule. Builder.build supplies a default
 * module when none was set, and the private constructor copies it into the component. Each
 * getMvfNilUserDataService call creates a new service and runs injectAccountLevelUserDataService
 * on it. That step fills the base service members through the BaseModule provider factories,
 * passing this module, then builds a separate VfSessionRenewService the same way and hands it over
 * as the session renew service. The component caches no instances; the module is the only state it
 * holds.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.DSLNilUserDataServiceModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.service.AccountLevelUserDataService;
import com.brasalio.sellanor.mvf.home.service.AccountLevelUserDataService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerDSLNilUserDataServiceComponent implements DSLNilUserDataServiceComponent {
  /**
   * Every provider call reads from this module. It is set once in initialize and is never null
   * after build, because build falls back to a new default module.
   */
  private DSLNilUserDataServiceModule dSLNilUserDataServiceModule;

  /**
   * Only Builder.build calls this, so the module field is filled before any getter can run.
   */
  private DaggerDSLNilUserDataServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set, so the component always gets a fresh default
   * module.
   */
  public static DSLNilUserDataServiceComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.dSLNilUserDataServiceModule = builder.dSLNilUserDataServiceModule;
  }

  @Override
  public AccountLevelUserDataService getMvfNilUserDataService() {
    // Each call returns a new, separately injected service and also runs getVfSessionRenewService
    // again for it.
    return injectAccountLevelUserDataService(
        AccountLevelUserDataService_Factory.newAccountLevelUserDataService());
  }

  /**
   * Creates a session renew service and fills only its base service members. It gets no session
   * renew service of its own, which keeps the chain one level deep.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Each base dependency is handed in twice: first through the field-style injectors, then through
   * the injectSet ones. Every value comes from a separate call on the module, so whether both
   * injections of one kind get the same object depends on what the module's providers return.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(dSLNilUserDataServiceModule));
    // This is the second, setter-style pass. It repeats preferences manager, request manager,
    // context and cache manager from the same providers used above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dSLNilUserDataServiceModule));
    return instance;
  }

  /**
   * Does the same base injection as injectVfSessionRenewService, then adds the NilBaseService step
   * that links in a newly built session renew service.
   */
  private AccountLevelUserDataService injectAccountLevelUserDataService(
      AccountLevelUserDataService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dSLNilUserDataServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dSLNilUserDataServiceModule));
    // Runs after all base members are set. The renew service is built and injected from this same
    // module, so both objects draw their dependencies from one source.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  /**
   * Holds the optional module until build. A caller may skip setting it and still get a working
   * component.
   */
  public static final class Builder {
    private DSLNilUserDataServiceModule dSLNilUserDataServiceModule;

    private Builder() {}

    public DSLNilUserDataServiceComponent build() {
      // Without an explicit module a default one is created here, so create() and
      // builder().build() behave the same.
      if (dSLNilUserDataServiceModule == null) {
        this.dSLNilUserDataServiceModule = new DSLNilUserDataServiceModule();
      }
      return new DaggerDSLNilUserDataServiceComponent(this);
    }

    public Builder dSLNilUserDataServiceModule(DSLNilUserDataServiceModule dSLNilUserDataServiceModule) {
      // checkNotNull rejects null at once instead of leaving it to the default in build. A later
      // call replaces any module set before.
      this.dSLNilUserDataServiceModule = Preconditions.checkNotNull(dSLNilUserDataServiceModule);
      return this;
    }
  }
}
