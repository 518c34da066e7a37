/*
 * Produces BEW permission-check service objects, each wired by hand from the BaseModule the
 * component keeps. getVfCheckBewPermissionsService() makes a new service and gives it the base
 * dependencies through BaseService_MembersInjector. It then builds and wires a separate
 * VfSessionRenewService and attaches it last. The component holds no instances, so each request
 * yields a new permission service with its own session renew service, while every dependency value
 * comes from the same module.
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
import com.brasalio.sellanor.vf.bew.service.VfCheckBEWPermissionsService;
import com.brasalio.sellanor.vf.bew.service.VfCheckBEWPermissionsService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfCheckBEWPermissionsServiceComponent implements VfCheckBEWPermissionsServiceComponent {
  /**
   * Fixed at construction from the Builder; build() guarantees it is non-null before the
   * constructor reads it.
   */
  private BaseModule baseModule;

  private DaggerVfCheckBEWPermissionsServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build() without a module, so a new default BaseModule backs the
   * component.
   */
  public static VfCheckBEWPermissionsServiceComponent create() {
    return builder().build();
  }

  /**
   * Called once per permission service being wired, so session renew services are never shared
   * between permission services.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Entry point for callers; the service is returned only after every base injection is done and
   * its session renew service is in place.
   */
  @Override
  public VfCheckBEWPermissionsService getVfCheckBewPermissionsService() {
    return injectVfCheckBEWPermissionsService(VfCheckBEWPermissionsService_Factory.newVfCheckBEWPermissionsService());
  }

  /**
   * Wires the session renew service with the base dependencies only; it receives no session renew
   * service itself. The four dependencies that appear in both inject and injectSet calls are
   * requested from baseModule separately for each call.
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

  private VfCheckBEWPermissionsService injectVfCheckBEWPermissionsService(VfCheckBEWPermissionsService instance) {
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
    // Comes last, after the base injections, and triggers construction of the nested session renew
    // service right here.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    /**
     * If baseModule was never set, a new one is created and saved in the builder, so later build()
     * calls on the same builder reuse it.
     */
    public VfCheckBEWPermissionsServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfCheckBEWPermissionsServiceComponent(this);
    }

    /**
     * Null throws NullPointerException via checkNotNull. A module set after build() only reaches
     * components built afterwards.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
