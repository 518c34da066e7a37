/*
 * Builds VfInfoLegalService objects and fills their BaseService members from a BaseModule owned by
 * the component. A component is obtained through builder() or create(), and
 * getVfInfoLegalService() creates a bare service with the factory and then runs the private inject
 * method on it. Only base providers are used, with no injector specific to the service. The
 * component does not hold on to what it returns, so each call produces a fresh, fully injected
 * service.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.info.service.VfInfoLegalService;
import com.brasalio.sellanor.vf.info.service.VfInfoLegalService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfInfoLegalServiceComponent implements VfInfoLegalServiceComponent {
  /**
   * Always set by the constructor; build() guarantees it is non-null by creating a default
   * BaseModule when needed.
   */
  private BaseModule baseModule;

  private DaggerVfInfoLegalServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Convenience path with no custom module, so the component relies on a default BaseModule.
   */
  public static VfInfoLegalServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfInfoLegalService getVfInfoLegalService() {
    // Returns a new instance on every call; the component does no scoping or caching.
    return injectVfInfoLegalService(VfInfoLegalService_Factory.newVfInfoLegalService());
  }

  private VfInfoLegalService injectVfInfoLegalService(VfInfoLegalService instance) {
    // Context, cache manager, request manager and preferences manager go to the instance through
    // both inject* and injectSet* members, each with its own provider call, while tracking manager
    // and secure preferences go through one member each.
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

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public VfInfoLegalServiceComponent build() {
      // The default is assigned to the builder's field, so a second build() reuses it and both
      // components share that module.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfInfoLegalServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module causes NullPointerException here instead of falling back to a default in
      // build().
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
