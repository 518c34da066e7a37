/*
 * Builds a McySimPukGetNilService ready for use, taking all of its base dependencies from one
 * BaseModule. The Builder takes an optional module or makes a default one, and the component keeps
 * it. Each call to getMcySimPukGetNilService creates a bare service and fills its base-service
 * fields and setters from that module. It then attaches a newly created VfSessionRenewService
 * wired the same way. Nothing is cached between calls, so two calls return two separate services,
 * each with its own session-renew helper.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.sim;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.sim.service.McySimPukGetNilService;
import com.brasalio.sellanor.mcy.sim.service.McySimPukGetNilService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

/**
 * Holds only the module; every service object is created on demand from it.
 */
public final class DaggerMcySimPukGetNilServiceComponent implements McySimPukGetNilServiceComponent {
  /**
   * Never null once constructed, because build() puts in a default BaseModule when none was given.
   */
  private BaseModule baseModule;

  private DaggerMcySimPukGetNilServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  /**
   * Use this when a specific BaseModule must be supplied; otherwise create() gives the same result
   * with a default module.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), so the component is backed by a newly constructed BaseModule.
   */
  public static McySimPukGetNilServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public McySimPukGetNilService getMcySimPukGetNilService() {
    // Construction and injection are separate steps: the factory returns a bare instance, and
    // injectMcySimPukGetNilService then fills it before it is returned.
    return injectMcySimPukGetNilService(
        McySimPukGetNilService_Factory.newMcySimPukGetNilService());
  }

  /**
   * Runs once per main-service request, so each McySimPukGetNilService gets its own session-renew
   * instance rather than a shared one.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Fills the base-service dependencies in two passes, first through the field injectors and then
   * through the setter injectors, asking the module provider again for each one.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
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
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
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
   * Applies the same ten base injections as injectVfSessionRenewService, in the same order, and
   * then adds the session-renew dependency.
   */
  private McySimPukGetNilService injectMcySimPukGetNilService(McySimPukGetNilService instance) {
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
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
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
    // The session-renew helper belongs to the NilBaseService level rather than BaseService, and
    // getVfSessionRenewService fully wires it before it is handed over.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public McySimPukGetNilServiceComponent build() {
      // A missing module is filled in here rather than rejected, so builder().build() works
      // without a call to baseModule(...).
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcySimPukGetNilServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Null is rejected at once, so an explicitly supplied module is always non-null; calling
      // this again replaces the earlier module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
