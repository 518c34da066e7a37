/*
 * Implements BaseEligibilityServiceComponent by wiring each BaseEligibilityService it hands out.
 * The component keeps only a BaseModule. Each accessor call takes an instance from
 * BaseEligibilityService_Factory and passes in the module's context, cache, request, preferences,
 * tracking and secure-preference objects through BaseService_MembersInjector. The nested Builder
 * chooses the BaseModule and falls back to a default one when none is set.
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
import com.brasalio.sellanor.vf.tiles.services.BaseEligibilityService;
import com.brasalio.sellanor.vf.tiles.services.BaseEligibilityService_Factory;

import dagger.internal.Preconditions;

public final class DaggerBaseEligibilityServiceComponent implements BaseEligibilityServiceComponent {
  /**
   * This is the component's only state. It holds no cached providers, so each injection asks this
   * module for every dependency again.
   */
  private BaseModule baseModule;

  private DaggerBaseEligibilityServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static BaseEligibilityServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public BaseEligibilityService getBaseEligibilityService() {
    // Nothing is kept between calls: each call goes back to the factory and runs the full
    // injection sequence again.
    return injectBaseEligibilityService(BaseEligibilityService_Factory.newBaseEligibilityService());
  }

  private BaseEligibilityService injectBaseEligibilityService(
      BaseEligibilityService instance) {
    // Field injections run before the setter-style ones, following Dagger's field-then-method
    // order. Each proxy call asks baseModule again, so whether a field and its matching setter get
    // one shared object depends on BaseModule.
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

    public BaseEligibilityServiceComponent build() {
      // With no module set, a default BaseModule is created and stored on the builder, so a later
      // build() on the same builder reuses that module.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerBaseEligibilityServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Passing null throws a NullPointerException here instead of at build time.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
