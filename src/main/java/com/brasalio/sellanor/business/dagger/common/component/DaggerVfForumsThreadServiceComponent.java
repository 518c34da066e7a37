/*
 * Assembles a VfForumsThreadService for callers of VfForumsThreadServiceComponent. The Builder
 * supplies a BaseModule, either passed in or created at build, and the component holds it for its
 * lifetime. Each service request creates an instance through its factory and then sets its
 * context, cache, request, preference, tracking and secure-preference dependencies through the
 * shared BaseService injector, calling the module's proxies for each one.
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
import com.brasalio.sellanor.vf.forum.service.VfForumsThreadService;
import com.brasalio.sellanor.vf.forum.service.VfForumsThreadService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfForumsThreadServiceComponent implements VfForumsThreadServiceComponent {
  /**
   * The only module that the injection code reads from; it is set once in the constructor from the
   * builder.
   */
  private BaseModule baseModule;

  private DaggerVfForumsThreadServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), so the component uses a new default BaseModule.
   */
  public static VfForumsThreadServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Builds a separate service on every call, since the component keeps no reference to earlier
   * instances.
   */
  @Override
  public VfForumsThreadService getVfForumsThreadService() {
    return injectVfForumsThreadService(VfForumsThreadService_Factory.newVfForumsThreadService());
  }

  /**
   * Fills the field-style BaseService points first and then the setter-style ones, and returns the
   * same object it was given.
   */
  private VfForumsThreadService injectVfForumsThreadService(VfForumsThreadService instance) {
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
    // The setter injections ask the module again for objects already requested above, so each of
    // these four providers runs twice per service.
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

    public VfForumsThreadServiceComponent build() {
      // When no module was supplied, build creates a default one, so creating the component needs
      // no argument.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfForumsThreadServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module fails here with a NullPointerException from checkNotNull.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
