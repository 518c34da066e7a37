/*
 * Builds MvfSecureService objects whose dependencies all come from one BaseModule held by this
 * component. The Builder settles the module once, either one the caller passes in or a default new
 * BaseModule. After that, getMvfSecureService creates a service and fills its dependencies through
 * BaseService_MembersInjector. Fields are filled first and the set-prefixed injections come after,
 * all drawn from the same module.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.secure;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.secure.MvfSecureService;
import com.brasalio.sellanor.mvf.secure.MvfSecureService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfSecureServiceComponent implements MvfSecureServiceComponent {
  /**
   * Copied from the builder in the constructor and never reassigned; every provider call in
   * injectMvfSecureService reads it.
   */
  private BaseModule baseModule;

  private DaggerMvfSecureServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module supplied, so the builder creates a default
   * BaseModule.
   */
  public static MvfSecureServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Creates and injects a new service on every call; nothing is cached here, so two calls return
   * two distinct instances.
   */
  @Override
  public MvfSecureService getMvfSecureService() {
    return injectMvfSecureService(MvfSecureService_Factory.newMvfSecureService());
  }

  /**
   * Six field injections run before four setter injections. The BaseModule provider methods are
   * called again for each one, so context, cache, request manager and preferences manager are each
   * requested twice. Whether a field and its setter receive the same object depends on BaseModule.
   */
  private MvfSecureService injectMvfSecureService(MvfSecureService instance) {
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
    // The set-prefixed injectors start here, after all six fields are filled, so a setter runs
    // against a service whose injected fields are already set.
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

    public MvfSecureServiceComponent build() {
      // A missing module is replaced by a default, so build does not need a module from the
      // caller; create() always takes this path.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfSecureServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null argument fails here with a NullPointerException from Preconditions, rather than
      // later falling back to the default module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
