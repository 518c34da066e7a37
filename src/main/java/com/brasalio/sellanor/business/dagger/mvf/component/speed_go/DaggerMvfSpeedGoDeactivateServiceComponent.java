/*
 * Produces MvfSpeedGoDeactivateService objects wired from a single BaseModule that this component
 * keeps. The Builder fixes that module, taking a caller-supplied one or a default new BaseModule.
 * Then getMvfSpeedGoDeactivateService creates a fresh service through its factory on each call and
 * injects it. Six fields are set first and the four set-prefixed injections follow, all through
 * BaseService_MembersInjector.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.speed_go;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.speed_go.service.MvfSpeedGoDeactivateService;
import com.brasalio.sellanor.mvf.speed_go.service.MvfSpeedGoDeactivateService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfSpeedGoDeactivateServiceComponent
    implements MvfSpeedGoDeactivateServiceComponent {
  /**
   * Taken from the Builder in the constructor and not changed afterwards; all provider calls
   * during injection read this one module.
   */
  private BaseModule baseModule;

  private DaggerMvfSpeedGoDeactivateServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build() with no module given, so a default BaseModule is created by
   * the builder.
   */
  public static MvfSpeedGoDeactivateServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Returns a newly created and injected service each time; this component keeps no reference to
   * earlier instances.
   */
  @Override
  public MvfSpeedGoDeactivateService getMvfSpeedGoDeactivateService() {
    return injectMvfSpeedGoDeactivateService(
        MvfSpeedGoDeactivateService_Factory.newMvfSpeedGoDeactivateService());
  }

  /**
   * Field injections run before setter injections. The provider methods are called once per
   * injection, so context, cache, request manager and preferences manager are each requested
   * twice. BaseModule decides whether those pairs are the same object.
   */
  private MvfSpeedGoDeactivateService injectMvfSpeedGoDeactivateService(
      MvfSpeedGoDeactivateService instance) {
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
    // From here the set-prefixed injectors run, after all six fields have been assigned, so a
    // setter can rely on those fields being set.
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
   * Collects the module before construction; the component's constructor is private, so only
   * builder() or create() make instances.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public MvfSpeedGoDeactivateServiceComponent build() {
      // If no module was supplied, a new BaseModule is used, so build does not need a module from
      // the caller.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfSpeedGoDeactivateServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module fails here with a NullPointerException from Preconditions instead of
      // silently falling back to the default.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
