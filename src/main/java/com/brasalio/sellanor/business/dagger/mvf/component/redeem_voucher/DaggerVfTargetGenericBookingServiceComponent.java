/*
 * Builds VfTargetGenericBookingService instances for the VfTargetGenericBookingServiceComponent
 * interface, wiring each one from a single BaseModule. A Builder chooses that module, falling back
 * to a new default BaseModule when none is supplied, and the component keeps it for its whole
 * lifetime. Every call to getVfTargetGenericBookingService creates a new service and passes it
 * through injectVfTargetGenericBookingService, which asks the module for each dependency and hands
 * it to BaseService_MembersInjector.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.redeem_voucher;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.offers.overview.service.VfTargetGenericBookingService;
import com.brasalio.sellanor.vf.offers.overview.service.VfTargetGenericBookingService_Factory;

import dagger.internal.Preconditions;

/**
 * Acts as an injector from the object graph. It is usually
 * implemented by Dagger.
 */
public final class DaggerVfTargetGenericBookingServiceComponent
    implements VfTargetGenericBookingServiceComponent {
  /**
   * Assigned once in the constructor from the Builder and never null afterwards, because build()
   * fills in a default; every provider lookup during injection reads this module.
   */
  private BaseModule baseModule;

  private DaggerVfTargetGenericBookingServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set, so the component runs on a freshly constructed
   * BaseModule.
   */
  public static VfTargetGenericBookingServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Nothing is cached: each call constructs a new service, so two calls give two separate
   * instances that draw their dependencies from the same module.
   */
  @Override
  public VfTargetGenericBookingService getVfTargetGenericBookingService() {
    return injectVfTargetGenericBookingService(
        VfTargetGenericBookingService_Factory.newVfTargetGenericBookingService());
  }

  /**
   * Fills the base-service dependencies in two rounds (context, cache, request manager,
   * preferences manager, tracking and secure preferences first, then four setter-style injections)
   * and returns the same instance it received.
   */
  private VfTargetGenericBookingService injectVfTargetGenericBookingService(
      VfTargetGenericBookingService instance) {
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
    // The module's provider methods run again here rather than reusing the values from the first
    // round, so each of these setters receives whatever a second call to the module returns.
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

    /**
     * If baseModule(...) was never called, a default BaseModule is created here, which is why
     * create() needs no arguments.
     */
    public VfTargetGenericBookingServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfTargetGenericBookingServiceComponent(this);
    }

    /**
     * Passing null fails immediately in checkNotNull instead of later during injection, so a null
     * can never reach build() through this method.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
