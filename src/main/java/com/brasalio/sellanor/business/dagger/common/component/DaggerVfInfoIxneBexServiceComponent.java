/*
 * Builds VfInfoIxneBexService objects from a BaseModule held by the component. builder() or
 * create() yields the component, and getVfInfoIxneBexService() gets a bare instance from the
 * service factory and passes it through the private inject method. That method sets the
 * BaseService members one provider call at a time and returns the same instance it was given.
 * Nothing is kept between calls, so each request returns a separately built service.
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
import com.brasalio.sellanor.vf.info.service.VfInfoIxneBexService;
import com.brasalio.sellanor.vf.info.service.VfInfoIxneBexService_Factory;

import dagger.internal.Preconditions;

/**
 * Serves VfInfoIxneBexService from a plain BaseModule and injects only BaseService members.
 */
public final class DaggerVfInfoIxneBexServiceComponent implements VfInfoIxneBexServiceComponent {
  /**
   * Copied from the builder on construction; it cannot be null, because build() substitutes a new
   * BaseModule for an unset one.
   */
  private BaseModule baseModule;

  private DaggerVfInfoIxneBexServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfInfoIxneBexServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfInfoIxneBexService getVfInfoIxneBexService() {
    // Two calls give two objects, and the module's provider methods run again for the second one.
    return injectVfInfoIxneBexService(VfInfoIxneBexService_Factory.newVfInfoIxneBexService());
  }

  /**
   * Returns the instance it receives after mutating it, so the object from the factory and the
   * returned object are the same.
   */
  private VfInfoIxneBexService injectVfInfoIxneBexService(VfInfoIxneBexService instance) {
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
    // The injectSet* calls repeat context, request manager, preferences manager and cache manager
    // with new provider calls, so the setter members get values that are separate from those given
    // to the inject* members unless the provider returns a shared object.
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public VfInfoIxneBexServiceComponent build() {
      // The created default is kept on the builder, so repeated build() calls on one builder hand
      // the same module to every component.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfInfoIxneBexServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Fails with NullPointerException on null, so passing null cannot clear a module set
      // earlier.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
