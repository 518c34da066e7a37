/*
 * Assembles a VfForumsMessageService for callers of VfForumsMessageServiceComponent. A Builder
 * takes an optional BaseModule and fills in a default one if none is given, and the component
 * keeps that module for its whole lifetime. Each request creates a new service through its factory
 * and then pushes every base-service dependency into it, calling the module's provider proxy once
 * per injection point.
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
import com.brasalio.sellanor.vf.forum.service.VfForumsMessageService;
import com.brasalio.sellanor.vf.forum.service.VfForumsMessageService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfForumsMessageServiceComponent implements VfForumsMessageServiceComponent {
  /**
   * The single module that every provider proxy reads from; it is copied from the builder, which
   * never leaves it null.
   */
  private BaseModule baseModule;

  private DaggerVfForumsMessageServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gives the same result as builder().build(), so the component runs on a default BaseModule.
   */
  public static VfForumsMessageServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Returns a new, fully injected service on every call; nothing here keeps the instance, so two
   * calls give two separate objects.
   */
  @Override
  public VfForumsMessageService getVfForumsMessageService() {
    return injectVfForumsMessageService(VfForumsMessageService_Factory.newVfForumsMessageService());
  }

  /**
   * Fills the inherited BaseService injection points on the given object and returns that same
   * object, so the service is complete before any caller sees it.
   */
  private VfForumsMessageService injectVfForumsMessageService(VfForumsMessageService instance) {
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
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // The setter-style injection points run after the field-style ones and call the proxies again,
    // so the preferences manager, request manager, context and cache manager are each requested
    // twice per service.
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

    public VfForumsMessageServiceComponent build() {
      // A missing module is replaced by a new BaseModule, so both create() and a builder that
      // never called baseModule(...) still work.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfForumsMessageServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module is rejected here by checkNotNull with a NullPointerException, instead of
      // failing later at build.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
