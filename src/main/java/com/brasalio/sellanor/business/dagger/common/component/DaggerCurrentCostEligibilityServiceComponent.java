/*
 * Implements CurrentCostEligibilityServiceComponent on top of a single BaseModule. Each accessor
 * call takes a CurrentCostEligibilityService from its factory and fills the base service members
 * with context, cache, request, preferences, tracking and secure-preference objects drawn from
 * that module. The nested Builder takes a caller's BaseModule or creates a default one.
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
import com.brasalio.sellanor.vf.tiles.services.CurrentCostEligibilityService;
import com.brasalio.sellanor.vf.tiles.services.CurrentCostEligibilityService_Factory;

import dagger.internal.Preconditions;

public final class DaggerCurrentCostEligibilityServiceComponent implements CurrentCostEligibilityServiceComponent {
  /**
   * This is the only state kept. No provider caches values, so every dependency comes from this
   * module anew on each injection.
   */
  private BaseModule baseModule;

  private DaggerCurrentCostEligibilityServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static CurrentCostEligibilityServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public CurrentCostEligibilityService getCurrentCostEligibilityService() {
    // Each call returns a separately injected service, because the component stores no instance
    // between calls.
    return injectCurrentCostEligibilityService(CurrentCostEligibilityService_Factory.newCurrentCostEligibilityService());
  }

  private CurrentCostEligibilityService injectCurrentCostEligibilityService(
      CurrentCostEligibilityService instance) {
    // Fields are injected first, then the setter-style members, following Dagger's
    // field-then-method order. Each dependency is requested from baseModule per call, so the field
    // and setter copies share an object only if BaseModule returns the same one.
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

    public CurrentCostEligibilityServiceComponent build() {
      // A missing module is replaced by a default BaseModule kept on the builder, so repeated
      // build() calls share it.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerCurrentCostEligibilityServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null argument fails immediately with a NullPointerException.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
