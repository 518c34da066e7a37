/*
 * Creates MvfRedPlusSetLimitService objects, handed out through getMvfRedPlusUpdateLimitService,
 * and injects their base dependencies from one BaseModule. Once those are set, the service gets a
 * newly built VfSessionRenewService, which is itself injected from the same module first. The
 * Builder provides the module or defaults to a new BaseModule, and that reference is the only
 * state the component keeps.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.red_plus;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.red_plus.service.MvfRedPlusSetLimitService;
import com.brasalio.sellanor.mvf.red_plus.service.MvfRedPlusSetLimitService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfRedPlusUpdateLimitServiceComponent implements MvfRedPlusUpdateLimitServiceComponent {
  /**
   * Assigned once in initialize. It is non-null because build() supplies a default before
   * construction.
   */
  private BaseModule baseModule;

  private DaggerMvfRedPlusUpdateLimitServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set, so a new BaseModule backs the component.
   */
  public static MvfRedPlusUpdateLimitServiceComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    this.baseModule = builder.baseModule;
  }

  @Override
  public MvfRedPlusSetLimitService getMvfRedPlusUpdateLimitService() {
    return injectMvfRedPlusSetLimitService(MvfRedPlusSetLimitService_Factory.newMvfRedPlusSetLimitService());
  }

  /**
   * Makes a fresh VfSessionRenewService on each call, so every set limit service gets its own.
   */
  private com.brasalio.sellanor.vf.login.service.VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(
        com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Wires the session renew service exactly like the outer service's base members: six
   * dependencies, each injected through both the field-style and the setter-style paths.
   */
  private com.brasalio.sellanor.vf.login.service.VfSessionRenewService injectVfSessionRenewService(
    com.brasalio.sellanor.vf.login.service.VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  /**
   * Base dependencies are injected first and the session renew service last. Unlike the data
   * sharing component, no master config observable is injected here.
   */
  private MvfRedPlusSetLimitService injectMvfRedPlusSetLimitService(
      MvfRedPlusSetLimitService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // The nested service is fully injected by getVfSessionRenewService before this call stores it.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    /**
     * Defaults to new BaseModule() when none was set. Building twice from one Builder shares that
     * module.
     */
    public MvfRedPlusUpdateLimitServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfRedPlusUpdateLimitServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module throws NullPointerException here through checkNotNull.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
