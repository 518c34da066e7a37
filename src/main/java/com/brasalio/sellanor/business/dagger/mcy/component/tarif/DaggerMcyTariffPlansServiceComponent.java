/*
 * Builds McyTariffPlansService objects on request and fills in their dependencies from a single
 * BaseModule. The builder fixes the module once. Each later call to getMcyTariffPlansService
 * creates a new service, sets the shared base-service members from that module, and then attaches
 * a newly built VfSessionRenewService and a new TariffStatusManager. Nothing is cached between
 * calls, so two services obtained from one component are distinct objects whose module-provided
 * members each come from a fresh provider call on the same module.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.manager.TariffStatusManager;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService_Factory;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyTariffPlansServiceComponent implements McyTariffPlansServiceComponent {
  /**
   * Source of every module-provided dependency. It is set once from the builder and is never null,
   * because build() substitutes a default.
   */
  private BaseModule baseModule;

  private DaggerMcyTariffPlansServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(), so the component uses a default BaseModule.
   */
  public static McyTariffPlansServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Creates a new session renew service on every call. It receives only the BaseService members
   * and no session renew service of its own, so building it does not recurse.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public McyTariffPlansService getMcyTariffPlansService() {
    // Each call returns a new, fully injected service; callers that need one shared instance must
    // keep the result.
    return injectMcyTariffPlansService(McyTariffPlansService_Factory.newMcyTariffPlansService());
  }

  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    // Context, cache manager, request manager, preferences manager, tracking manager and secure
    // preferences are injected first as plain members, each by calling the module's provider
    // again.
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
    // Four of those dependencies are injected a second time through the setter-style injectors.
    // Each receives the result of a separate provider call, so whether the field and the setter
    // see the same object depends on what the module returns.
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

  private McyTariffPlansService injectMcyTariffPlansService(McyTariffPlansService instance) {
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
    // Session renewal and tariff status are set last, after all BaseService members, so each
    // service gets its own renew service and its own TariffStatusManager.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    McyTariffPlansService_MembersInjector.injectTariffStatusManager(
        instance, new TariffStatusManager());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    /**
     * A missing module is replaced by a new BaseModule here, so build() does not fail for want of
     * one. Calling build() again on the same builder gives a second component that shares the same
     * module object.
     */
    public McyTariffPlansServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyTariffPlansServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // checkNotNull rejects null at once with a NullPointerException, so an explicit null is
      // never silently replaced by the default in build().
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
