/*
 * Builds a McyRechargeTopupHistoryService from a BaseModule, filling the base members that every
 * service here shares and then a session renew service of its own. The module is the only state.
 * Each request creates a new history service and a new renew service, and both draw their members
 * from that module through static provider proxies.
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
import com.brasalio.sellanor.mcy.recharge.service.history.McyRechargeTopupHistoryService;
import com.brasalio.sellanor.mcy.recharge.service.history.McyRechargeTopupHistoryService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

/**
 * Exposes only the history service; the renew service is built internally and not returned to
 * callers.
 */
public final class DaggerVfRechargeTopupHistoryComponent
    implements VfRechargeTopupHistoryComponent {
  /**
   * Set from the builder, which defaults to a new BaseModule, so it is never null after
   * construction.
   */
  private BaseModule baseModule;

  private DaggerVfRechargeTopupHistoryComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  /**
   * Use this when a prepared BaseModule must be supplied; create() covers the default case.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module supplied.
   */
  public static VfRechargeTopupHistoryComponent create() {
    return builder().build();
  }

  /**
   * Each call yields a new, fully injected renew service, so two history services never hold the
   * same one.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * One call constructs two objects, the history service and its renew service, with all members
   * resolved from baseModule.
   */
  @Override
  public McyRechargeTopupHistoryService getMcyRechargeTopuHistoryService() {
    return injectMcyRechargeTopupHistoryService(
        McyRechargeTopupHistoryService_Factory.newMcyRechargeTopupHistoryService());
  }

  /**
   * Ten injector calls cover six kinds of member. Context, cache manager, request manager and
   * preferences manager are each set twice, once by field and once by setter, with a separate
   * provider call each time.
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
    return instance;
  }

  /**
   * Base members are injected first, then the session renew member through the NilBaseService
   * injector.
   */
  private McyRechargeTopupHistoryService injectMcyRechargeTopupHistoryService(
      McyRechargeTopupHistoryService instance) {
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
    // The renew service is fully injected before it is handed over, because
    // getVfSessionRenewService completes its own injection first.
    NilBaseService_MembersInjector.injectSessionRenewService(
        instance, getVfSessionRenewService());
    return instance;
  }

  /**
   * Holds at most one module until build(). The private constructor means builder() is the only
   * way to obtain one.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    /**
     * Fills in a default module only when none was set. The builder keeps that module, so repeated
     * build() calls share it.
     */
    public VfRechargeTopupHistoryComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfRechargeTopupHistoryComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException rather than later at build time. The last
     * module set wins.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
